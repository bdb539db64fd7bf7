package ec.com.xcelsa;

import static org.junit.Assert.assertEquals;

import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.test.ParticipesTest;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Date;

import org.junit.Test;

/**
 * Programa ParticipesTest.main: completa la fecha de ingreso de la antiguedad con la del
 * participe y separa su nombre en apellidos y nombres (los que pasan del segundo, separados por
 * espacios). El programa recorre todos los participes y se detiene en el primero que no tiene fecha
 * de ingreso ni aportes, por eso esta clase corre antes que las de los modulos (orden alfabetico de
 * surefire), con la base recien creada.
 */
public class ProgramaParticipesTest {

	@Test
	public void separaNombresYCompletaFechaDeIngreso() throws Exception {
		ParticipesServicio servicio = (ParticipesServicio) Factory.getFactory().getBean("participesTrans");
		Date ingreso = UtilGeneral.parseStringToDate("2010-03-01");
		// Four words give two surnames, a first name and a second name.
		ParParticipeTO participe = participe(servicio, "PEREZ LOPEZ JUAN CARLOS", ingreso);
		// The antiguedad is saved without fechaingreso, so the program has to copy the participe's
		// fechaingresofondo into it (checked last).
		ParAntiguedadTO antiguedad = new ParAntiguedadTO();
		antiguedad.setParticipeCodigo(participe.getId().getParticipeCodigo());
		servicio.transCrearModificarAntiguedad(antiguedad);
		// With five words, the fifth word joins the fourth in the second name ("CARLOS ANDRES").
		ParParticipeTO cinco = participe(servicio, "PEREZ LOPEZ JUAN CARLOS ANDRES", ingreso);

		// This runs over every participe in the base, not just the two created here.
		ParticipesTest.main(new String[0]);

		ParParticipeTO leido = servicio.transObtenerParticipeTO(participe.getId());
		assertEquals("PEREZ", leido.getPrimerapellido());
		assertEquals("LOPEZ", leido.getSegundoapellido());
		assertEquals("JUAN", leido.getPrimernombre());
		assertEquals("CARLOS", leido.getSegundonombre());
		assertEquals("CARLOS ANDRES", servicio.transObtenerParticipeTO(cinco.getId()).getSegundonombre());
		assertEquals("2010-03-01", UtilGeneral.parseDateToString(servicio.transObtenerAntigueadTO(antiguedad.getId()).getFechaingreso()));
	}

	private static ParParticipeTO participe(ParticipesServicio servicio, String nombre, Date ingreso) throws Exception {
		ParParticipeTO participe = new ParParticipeTO();
		// nanoTime gives each run a different document, so the rows do not collide with earlier
		// runs.
		participe.setDocumento("M" + System.nanoTime());
		participe.setNombre(nombre);
		participe.setEstado("1");
		participe.setFechaingresofondo(ingreso);
		servicio.transCrearModificarParticipe(participe);
		return participe;
	}
}
