/*
 * Integration tests that drive the quirografario service facade against a real data source, one
 * loan flow step per test, then read the rows back through the same facades to check what was
 * written. The beans, the acting user and five catalog values are set up once in iniciar and
 * shared by the tests. Participes, analyses and tables are created fresh in each test with
 * System.nanoTime suffixes, so no test depends on another's rows. The helpers solicitar and then
 * aprobar reach an approved loan, and prestamo, leer, tablas, comentarios and estados re-read what
 * the service stored. One test runs the QuirografarioTest program with System.out captured and
 * checks its printed count against direct COUNT queries.
 */
package ec.com.xcelsa.quirografario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ec.com.xcelsa.administracion.servicio.AdminsitracionServicio;
import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.administracion.to.id.CatalogoValorID;
import ec.com.xcelsa.inversiones.servicio.InversionesServicio;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.quirografario.servicio.QuirografarioServicio;
import ec.com.xcelsa.quirografario.to.HipActivoTO;
import ec.com.xcelsa.quirografario.to.HipBancariaTO;
import ec.com.xcelsa.quirografario.to.HipDispagoTO;
import ec.com.xcelsa.quirografario.to.HipDistribucionTO;
import ec.com.xcelsa.quirografario.to.HipReferenciaTO;
import ec.com.xcelsa.quirografario.to.QuiAmortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiAnalisisTO;
import ec.com.xcelsa.quirografario.to.QuiCashTO;
import ec.com.xcelsa.quirografario.to.QuiComentarioTO;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiDocumentacionTO;
import ec.com.xcelsa.quirografario.to.QuiInfoexternoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoprestamoTO;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.quirografario.to.id.QuiAmortizacionID;
import ec.com.xcelsa.quirografario.to.id.QuiPrestamoID;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.test.QuirografarioTest;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Solicitudes, analisis, decisiones, cambios de prestamo y tablas de amortizacion por la fachada
 * quirografarioTrans, y el programa QuirografarioTest; cada prueba escribe sus propios registros.
 */
public class QuirografarioPrestamoTest {

	/**
	 * Used only by contarTablas, which counts rows straight from the table without going through
	 * the facades.
	 */
	private static JdbcTemplate jdbc;
	private static QuirografarioServicio servicio;
	private static ParticipesServicio participes;
	private static AdminsitracionServicio administracion;
	private static InversionesServicio inversiones;
	/**
	 * The acting user: the whole object is passed to the long create/modify overloads, and only
	 * its code goes to the short transCrearModificarAnalisis overload used by aprobar and the
	 * rejection tests.
	 */
	private static UsuarioTO usuario;
	/**
	 * Catalog value put on every cash row that solicitar builds; the first test expects the cash
	 * row to report this value's description as its bank.
	 */
	private static CatalogovalorTO banco;
	/** Valores de catalogo de la prueba para las filas de solicitudes quirografarias e hipotecarias. */
	private static CatalogovalorTO infoprestamo, tipoDistribucion, destinoDistribucion, tipoActivo;

	@BeforeClass
	public static void iniciar() throws Exception {
		// Beans are looked up by name and cast, so a renamed or retyped bean makes iniciar fail
		// and every test in the class fail with it.
		DefaultListableBeanFactory factory = Factory.getFactory();
		servicio = (QuirografarioServicio) factory.getBean("quirografarioTrans");
		participes = (ParticipesServicio) factory.getBean("participesTrans");
		administracion = (AdminsitracionServicio) factory.getBean("administracionTrans");
		inversiones = (InversionesServicio) factory.getBean("inversionesTrans");
		jdbc = new JdbcTemplate((DataSource) factory.getBean("dataSource"));
		usuario = new UsuarioTO();
		// The nanoTime suffix keeps the user name unique when the suite runs again against the
		// same database.
		usuario.setUsuario("qui" + System.nanoTime());
		usuario.setEstado("1");
		// Must run before any test, because the tests later read usuario.getId(); the creation
		// call is relied on to fill that id in place.
		administracion.transCrearModificarUsuario(usuario);
		banco = catalogo("jubilacion.banco.tipo");
		infoprestamo = catalogo("quirografario.catalogo.infoprestamos");
		tipoDistribucion = catalogo("hipotecario.distribucion.tipo");
		destinoDistribucion = catalogo("hipotecario.distribucion.destino");
		tipoActivo = catalogo("hipotecario.activo.tipo");
	}

	/** Valor nuevo del tipo de catalogo que da la clave, con nombre y descripcion unicos. */
	private static CatalogovalorTO catalogo(String tipo) throws Exception {
		// The configuration entry must hold numeric text, or Integer.valueOf throws
		// NumberFormatException. The value code is left null for the service to assign, and
		// callers later read getId().getCatalogoValorCodigo() from this same object.
		CatalogovalorTO valor = new CatalogovalorTO(new CatalogoValorID(null, Integer.valueOf(MensajesAplicacion.getString(tipo))));
		valor.setNombre("CATALOGO " + System.nanoTime());
		// Description equals the name, so assertions can compare against either field.
		valor.setDescripcion(valor.getNombre());
		valor.setEstado("1");
		administracion.transCrearModificarCatalogoValor(valor);
		return valor;
	}

	// solicitud nueva con sus hijos, numero del prestamo y contador que avanza
	@Test
	public void solicitudNuevaCreaPrestamoNumerado() throws Exception {
		// The counter is read before the solicitud is created, so the expected number is built
		// from the value the service consumes.
		int contador = Integer.parseInt(parametro("secuenciaquirografario"));
		ParParticipeTO participe = participe(false);
		QuiAnalisisTO analisis = solicitar(participe, null, 5000d);

		QuiPrestamoTO prestamo = prestamo(analisis);
		// String.format pads the counter to at least three digits: a counter of 7 gives the suffix
		// "-007", while 1234 stays "1234".
		assertEquals(parametro("codigoquirografario") + "-" + Calendar.getInstance().get(Calendar.YEAR) + "-"
				+ String.format("%03d", contador), prestamo.getNumero());
		// The parameter holds the next sequence value as text, so one solicitud must advance it by
		// exactly one.
		assertEquals(String.valueOf(contador + 1), parametro("secuenciaquirografario"));
		assertEquals("1", prestamo.getCodigoestado());
		assertEquals("SOLICITUD", prestamo.getEstado());
		assertEquals("SIN GARANTE", prestamo.getGarante());
		assertEquals(5000d, prestamo.getSaldopagar(), 0);
		assertEquals(Integer.valueOf(24), prestamo.getPlazo());
		QuiAnalisisTO grabado = servicio.transObtenerAnalisisTO(analisis.getId());
		assertEquals(prestamo.getId().getQuirografarioCodigo(), grabado.getQuirografarioCodigo());
		assertEquals("1", grabado.getEnproceso());
		assertEquals("0", grabado.getPoraprobar());
		assertEquals(5000d, grabado.getSolicitado(), 0);
		// The formulario date is given with an unpadded month in analisis(), and it must come back
		// zero-padded once stored and formatted.
		assertEquals("2024-03-01", UtilGeneral.parseDateToString(grabado.getFecha()));
		// unico fails unless exactly one table is linked to the loan, so a new solicitud must not
		// write a second table.
		QuiAmortizacionTO tabla = unico(tablas(prestamo));
		assertEquals("Analisis", tabla.getTipo());
		assertEquals(analisis.getId().getAnalisisCodigo(), tabla.getAnalisiscodigo());
		// The dividend is the 230.72 that analisis() sets by hand; the test expects the stored
		// table to keep it as it was given.
		assertEquals(230.72, tabla.getDividendo(), 0);
		// las filas de informacion de prestamos vuelven leidas de nuevo, con su catalogo
		assertEquals(infoprestamo.getNombre(), unico(analisis.getInfoprestamos()).getNpCatalogoValor());

		Long codigo = analisis.getId().getAnalisisCodigo();
		QuiInfoprestamoTO info = new QuiInfoprestamoTO();
		info.setAnalisisCodigo(codigo);
		// Each child row is re-read with a probe object that carries only the analysis code, and
		// each query must return exactly one row.
		assertEquals(Integer.valueOf(6), unico(servicio.transObtenerInformacionPrestamo(info)).getCatalogoTipoCodigo());
		QuiDocumentacionTO documento = new QuiDocumentacionTO();
		documento.setAnalisisCodigo(codigo);
		assertTrue(unico(servicio.transObtenerDocumentacion(documento)).getEstado());
		QuiInfoexternoTO externo = new QuiInfoexternoTO();
		externo.setAnalisisCodigo(codigo);
		assertEquals("COOPERATIVA", unico(servicio.transObtenerInformacionexterno(externo)).getEntidad());
		QuiCashTO cash = new QuiCashTO();
		cash.setAnalisisCodigo(codigo);
		cash = unico(servicio.transObtenerCash(cash));
		assertEquals(Integer.valueOf(5), cash.getCatalogoTipoCodigo());
		assertEquals(participe.getCodigo(), cash.getCodigoparticipe());
		assertEquals(banco.getDescripcion(), cash.getCodigobanco());
	}

	// otro garante al modificar la solicitud: la marca pasa al nuevo y la tabla activa se
	// reescribe con su mismo codigo
	@Test
	public void cambioDeGaranteMueveLaMarca() throws Exception {
		// The previous garante starts already marked, so the test can see the mark being removed
		// when the garante changes.
		ParParticipeTO anterior = participe(true);
		ParParticipeTO nuevo = participe(false);
		QuiAnalisisTO analisis = solicitar(participe(false), anterior, 5000d);
		// Keep the code of the table written at solicitud time, to prove the later modification
		// overwrites that row instead of inserting another.
		Long tabla = analisis.getAmortizacion().getId().getAmortizacionCodigo();

		analisis.setGaranteCodigo(nuevo.getId().getParticipeCodigo());
		analisis.setGaranteTO(nuevo);
		// A new table object without an id and with a different value; the assertions below expect
		// the service to write it onto the existing table code.
		analisis.setAmortizacion(tabla(6000d));
		// The info, document and external lists are null here, so only the analysis, its table and
		// the garante name are sent on this modification.
		servicio.transCrearModificarAnalisis(analisis, null, null, analisis.getAmortizacion(), null, nuevo.getNombre(), usuario, "Q");

		assertFalse(leer(anterior).getGarante());
		assertTrue(leer(nuevo).getGarante());
		QuiPrestamoTO prestamo = prestamo(analisis);
		assertEquals(nuevo.getNombre(), prestamo.getGarante());
		assertEquals(6000d, prestamo.getAprobado(), 0);
		assertEquals(tabla, unico(tablas(prestamo)).getId().getAmortizacionCodigo());
		assertEquals(6000d, unico(tablas(prestamo)).getValor(), 0);
		// Exactly one comment is expected, which shows the first solicitud writes none and the
		// garante change writes one.
		assertEquals("Se realizó cambio de garante", unico(comentarios(prestamo)).getDescripcion());
	}

	// solicitud hipotecaria; los tipos de catalogo de sus filas salen de la configuracion
	@Test
	public void solicitudHipotecariaGrabaSusFilas() throws Exception {
		int contador = Integer.parseInt(parametro("secuenciahipotecario"));
		ParParticipeTO participe = participe(false);
		// Built with analisis() rather than solicitar, so no cash, info or document rows exist;
		// the hipotecario service call below is the only write.
		QuiAnalisisTO analisis = analisis(participe, null, 60000d);
		analisis.setValorreposicion(80000d);
		analisis.setPropio("1");
		// The remainder keeps at most eight digits, for example 12345678 gives "0912345678"; the
		// test compares whatever string it built, so a shorter remainder still works.
		analisis.setTelefono("09" + System.nanoTime() % 100000000);
		analisis.setDireccion("CUMBAYA");
		List<HipDistribucionTO> distribuciones = new ArrayList<HipDistribucionTO>();
		for (int i = 0; i < 2; i++) {
			HipDistribucionTO distribucion = new HipDistribucionTO();
			// The distribution code and catalog type 99 are placeholders; the assertions further
			// down expect the service to replace the type with the configured values 7 and 8.
			distribucion.getId().setDistribucion(0L);
			distribucion.setCatalogotipocodigo(99);
			distribucion.setCatalogoValorCodigo(tipoDistribucion.getId().getCatalogoValorCodigo());
			distribucion.setCatalogoValorDestino(destinoDistribucion.getId().getCatalogoValorCodigo());
			distribuciones.add(distribucion);
		}
		HipActivoTO activo = new HipActivoTO();
		activo.setCatalogoValorCodigo(tipoActivo.getId().getCatalogoValorCodigo());
		HipReferenciaTO referencia = new HipReferenciaTO();
		HipBancariaTO bancaria = new HipBancariaTO();
		bancaria.setInstitucion("BANCO");
		HipDispagoTO dispago = new HipDispagoTO();
		dispago.setMonto(60000d);
		// "H" selects the hipotecario path, and "CONYUGE" is sent as the garante text with no
		// garante participe.
		servicio.transCrearModificarAnalisisHipotecario(analisis, null, null, analisis.getAmortizacion(), Arrays.asList(externo()), "CONYUGE", usuario,
				"H", distribuciones, Arrays.asList(activo), Arrays.asList(referencia), Arrays.asList(bancaria), Arrays.asList(dispago));

		QuiPrestamoTO prestamo = prestamo(analisis);
		// Only the suffix is checked, since the prefix comes from a parameter this test does not
		// read.
		assertTrue(prestamo.getNumero().endsWith("-" + String.format("%03d", contador)));
		assertEquals(String.valueOf(contador + 1), parametro("secuenciahipotecario"));
		assertEquals("H", prestamo.getTipoprestamo());
		assertEquals("CONYUGE", prestamo.getGarante());
		assertEquals(80000d, prestamo.getReposicion(), 0);
		assertEquals("1", prestamo.getPropio());
		assertEquals(60000d, prestamo.getSaldopagar(), 0);
		// The phone set on the analysis must be copied onto the participe record.
		assertEquals(analisis.getTelefono(), leer(participe).getTelefonos());
		assertEquals(analisis.getId().getAnalisisCodigo(), unico(tablas(prestamo)).getAnalisiscodigo());
		// distribuciones y activos vuelven leidos de nuevo, con sus catalogos
		assertEquals(2, analisis.getInfodistribucion().size());
		for (HipDistribucionTO leida : analisis.getInfodistribucion()) {
			assertEquals(tipoDistribucion.getNombre(), leida.getTipoTO().getNombre());
			assertEquals(destinoDistribucion.getNombre(), leida.getDestinoTO().getNombre());
		}
		assertEquals(tipoActivo.getNombre(), unico(analisis.getInfoactivos()).getCatalogovalorTO().getNombre());

		Long codigo = analisis.getId().getAnalisisCodigo();
		HipDistribucionTO distribucion = new HipDistribucionTO();
		distribucion.setAnalisisCodigo(codigo);
		// Re-read from storage with a probe object carrying only the analysis code, independent of
		// the lists the service returned on the analysis object.
		Collection<HipDistribucionTO> grabadas = servicio.transObtenerHipDistribucion(distribucion);
		assertEquals(2, grabadas.size());
		for (HipDistribucionTO grabada : grabadas) {
			assertEquals(Integer.valueOf(7), grabada.getCatalogotipocodigo());
			assertEquals(Integer.valueOf(8), grabada.getCatalogotipodestino());
		}
		// The activo and referencia ids are read from the objects passed in, so the service must
		// fill them on save.
		assertEquals(Integer.valueOf(9), servicio.transObtenerHipActivoTO(activo.getId()).getCatalogoTipoCodigo());
		assertEquals(Integer.valueOf(10), servicio.transObtenerReferenciaTO(referencia.getId()).getCatalogoTipoCodigo());
		assertEquals(codigo, servicio.transObtenerHipBancariaTO(bancaria.getId()).getAnalisisCodigo());
		assertEquals(codigo, servicio.transObtenerHipDispagoTO(dispago.getId()).getAnalisisCodigo());
		QuiInfoexternoTO externo = new QuiInfoexternoTO();
		externo.setAnalisisCodigo(codigo);
		// externo() sets only the entidad, so this type value is one the service writes itself.
		assertEquals("Partícipe", unico(servicio.transObtenerInformacionexterno(externo)).getTipo());
	}

	// aprobar abre el analisis y el prestamo y marca garante y participe; cerrar con el
	// analisis los libera y cierra la tabla
	@Test
	public void aprobarMarcaYCerrarLibera() throws Exception {
		ParParticipeTO participe = participe(false);
		ParParticipeTO garante = participe(false);
		QuiAnalisisTO analisis = solicitar(participe, garante, 5000d);
		// After approval the stored analysis is re-read, because the local object does not show
		// the enproceso flag the service changes.
		QuiPrestamoTO prestamo = aprobar(analisis);
		analisis = servicio.transObtenerAnalisisTO(analisis.getId());
		assertEquals("0", analisis.getEnproceso());
		assertEquals("Vigente", prestamo(analisis).getTipo());
		assertTrue(leer(participe).getQuirografario());
		assertTrue(leer(garante).getGarante());

		// The loan is re-read so the close works on the stored row left by aprobar rather than on
		// the object aprobar built.
		prestamo = prestamo(analisis);
		prestamo.setCodigoestado("5");
		analisis.setCodigoestado("5");
		// Code 5 on both loan and analysis, with the analysis passed, is the close path: the
		// assertions expect the table closed with a cancellation date, one comment, and both marks
		// released.
		servicio.transModificarPrestamo(analisis, prestamo, null, null, true, usuario, "Q");
		QuiAmortizacionTO tabla = unico(tablas(prestamo));
		assertEquals("0", tabla.getEstado());
		assertEquals("Cerrado", tabla.getTipo());
		assertNotNull(tabla.getFechacancelacion());
		assertEquals("Realizó un: Cerrado", unico(comentarios(prestamo)).getDescripcion());
		assertEquals("5", prestamo(analisis).getCodigoestado());
		assertFalse(leer(participe).getQuirografario());
		assertFalse(leer(garante).getGarante());
	}

	// rechazar sin tabla anterior libera garante y participe; sin ejecutar solo retira la tabla
	@Test
	public void rechazarYSinEjecutarRetiranLaTabla() throws Exception {
		// Both are marked beforehand so that releasing them on rejection can be seen.
		ParParticipeTO participe = participe(true);
		ParParticipeTO garante = participe(true);
		QuiAnalisisTO analisis = solicitar(participe, garante, 5000d);
		// Code 9 is the rejection path; with no earlier table, the garante and participe marks are
		// cleared.
		analisis.setCodigoestado("9");
		servicio.transCrearModificarAnalisis(analisis, prestamo(analisis), "Q", usuario.getId().getUsuarioCodigo());
		assertEquals("0", unico(tablas(prestamo(analisis))).getEstado());
		assertEquals("Rechazado", prestamo(analisis).getTipo());
		assertEquals("0", servicio.transObtenerAnalisisTO(analisis.getId()).getEnproceso());
		assertFalse(leer(garante).getGarante());
		assertFalse(leer(participe).getQuirografario());

		// A separate marked participe for code 10, which per the assertions retires the table but
		// leaves the participe mark set.
		ParParticipeTO otro = participe(true);
		analisis = solicitar(otro, null, 3000d);
		analisis.setCodigoestado("10");
		servicio.transCrearModificarAnalisis(analisis, prestamo(analisis), "Q", usuario.getId().getUsuarioCodigo());
		assertEquals("0", unico(tablas(prestamo(analisis))).getEstado());
		assertEquals("Sin ejecutar", prestamo(analisis).getTipo());
		assertTrue(leer(otro).getQuirografario());
	}

	// ampliacion: cierra el analisis abierto y retira la tabla activa; rechazar la
	// ampliacion devuelve la tabla, el analisis y el prestamo anteriores
	@Test
	public void ampliacionYRechazoRestauranElPrestamo() throws Exception {
		// The ampliacion needs an approved loan with a real schedule whose first two quotas are
		// paid.
		QuiAnalisisTO primero = solicitar(participe(false), null, 5000d);
		QuiPrestamoTO prestamo = aprobar(primero);
		QuiAmortizacionTO anterior = primero.getAmortizacion();
		ArrayList<QuiDetamortizacionTO> cuotas = cuotas(3);
		servicio.transCrearTablaamortizacion(cuotas, anterior, papel(), prestamo);
		// Quotas 1 and 2 are marked paid with their remaining capital; the rejection later must
		// restore the loan balance from the last of these.
		for (int i = 0; i < 2; i++) {
			cuotas.get(i).setEstado("2");
			cuotas.get(i).setSaldocapital(i == 0 ? 3400.5 : 3152.13);
			servicio.transCrearModificarDetamortizacion(cuotas.get(i));
		}

		ParParticipeTO garante = participe(false);
		// The participe is re-read from the loan's participe code, so the ampliacion belongs to
		// the same participe as the original loan.
		QuiAnalisisTO ampliacion = analisis(participes.transObtenerParticipeTO(new ParParticipeID(prestamo.getParticipeCodigo())), garante, 7000d);
		// Setting the existing loan code on a new analysis makes this an ampliacion of that loan:
		// the number is kept and the previous analysis and table are closed instead of a new loan
		// being created.
		ampliacion.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		servicio.transCrearModificarAnalisis(ampliacion, null, null, ampliacion.getAmortizacion(), null, garante.getNombre(), usuario, "Q");

		QuiAnalisisTO cerrado = servicio.transObtenerAnalisisTO(primero.getId());
		assertEquals("5", cerrado.getCodigoestado());
		assertEquals("CERRADO", cerrado.getEstado());
		assertEquals("0", leer(anterior).getEstado());
		assertEquals("Ampliación", leer(anterior).getTipo());
		QuiAmortizacionTO nueva = leer(ampliacion.getAmortizacion());
		assertEquals("1", nueva.getEstado());
		assertEquals(ampliacion.getId().getAnalisisCodigo(), nueva.getAnalisiscodigo());
		assertEquals(prestamo.getId().getQuirografarioCodigo(), nueva.getQuirografarioCodigo());
		QuiPrestamoTO ampliado = prestamo(ampliacion);
		assertEquals(prestamo.getNumero(), ampliado.getNumero());
		assertEquals(7000d, ampliado.getSaldopagar(), 0);
		assertEquals(Integer.valueOf(0), ampliado.getNumcuota());
		// The ampliacion comment points at the retired table, which is what lets the rejection
		// find it again.
		assertEquals(anterior.getId().getAmortizacionCodigo(), comentario(prestamo, "Realizó una: Ampliación").getIdtabla());

		// Rejecting with code 9 while an earlier table exists restores that table, analysis and
		// loan instead of just releasing the marks.
		ampliacion.setCodigoestado("9");
		servicio.transCrearModificarAnalisis(ampliacion, prestamo(ampliacion), "Q", usuario.getId().getUsuarioCodigo());
		assertEquals("1", leer(anterior).getEstado());
		assertEquals("0", leer(nueva).getEstado());
		assertEquals("2", servicio.transObtenerAnalisisTO(primero.getId()).getCodigoestado());
		QuiPrestamoTO restaurado = prestamo(primero);
		assertEquals("2", restaurado.getCodigoestado());
		assertEquals("Vigente", restaurado.getTipo());
		assertEquals(5000d, restaurado.getAprobado(), 0);
		// saldo de capital de la ultima cuota pagada, la 2
		assertEquals(3152.13, restaurado.getSaldopagar(), 0);
		assertEquals(Integer.valueOf(24), restaurado.getPlazo());
		// 248.37 is the dividend of every quota after the first in cuotas(), not the 250.1 of the
		// first row.
		assertEquals(248.37, restaurado.getDividendo(), 0);
		assertFalse(leer(garante).getGarante());
		// The rejection comment points at the ampliacion table that was withdrawn.
		assertEquals(nueva.getId().getAmortizacionCodigo(), comentario(prestamo, "Rechazo la solicitud").getIdtabla());
	}

	// el abono retira la tabla activa con el monto y sus cuotas pendientes, y graba la nueva
	@Test
	public void abonoCambiaLaTabla() throws Exception {
		QuiAnalisisTO analisis = solicitar(participe(false), null, 5000d);
		QuiPrestamoTO prestamo = aprobar(analisis);
		QuiAmortizacionTO anterior = analisis.getAmortizacion();
		ArrayList<QuiDetamortizacionTO> cuotas = cuotas(3);
		servicio.transCrearTablaamortizacion(cuotas, anterior, papel(), prestamo);
		// Only the first quota is paid, so two remain pending when the abono arrives.
		cuotas.get(0).setEstado("2");
		servicio.transCrearModificarDetamortizacion(cuotas.get(0));

		prestamo = prestamo(analisis);
		// The abono amount travels on the loan; its Double text 1000.0 appears in the expected
		// comment below.
		prestamo.setNpabono(1000d);
		QuiAmortizacionTO nueva = tabla(4000d);
		nueva.setPlazoc(60);
		nueva.setPlazod(3);
		nueva.setTipo("Abono");
		// The analysis is null: the abono path needs only the loan, the new table and its two new
		// quotas.
		servicio.transModificarPrestamo(null, prestamo, nueva, cuotas(2), true, usuario, "Q");

		QuiAmortizacionTO retirada = leer(anterior);
		assertEquals("0", retirada.getEstado());
		assertEquals("Abono", retirada.getTipo());
		assertEquals(1000d, retirada.getAbono(), 0);
		// The paid quota keeps state "2" and the two pending ones become "4" when the table is
		// retired.
		assertEquals(Arrays.asList("2", "4", "4"), estados(anterior));
		assertEquals("Realizó un: Abono de: 1000.0", unico(comentarios(prestamo)).getDescripcion());
		nueva = leer(nueva);
		assertEquals(Integer.valueOf(20), nueva.getNumerod());
		assertEquals("Vigente", nueva.getTipo());
		assertEquals(0d, nueva.getAbono(), 0);
		assertEquals(anterior.getAnalisiscodigo(), nueva.getAnalisiscodigo());
		assertEquals(prestamo.getId().getQuirografarioCodigo(), nueva.getQuirografarioCodigo());
		assertEquals(Arrays.asList("1", "1"), estados(nueva));
	}

	// la tabla nueva graba sus cuotas pendientes con codigos seguidos, y prestamo y tabla toman
	// el dividendo de la segunda fila; filas ya grabadas no reescriben la cabecera
	@Test
	public void tablaNuevaTomaElDividendoDeLaSegundaFila() throws Exception {
		QuiAnalisisTO analisis = solicitar(participe(false), null, 5000d);
		QuiPrestamoTO prestamo = aprobar(analisis);
		QuiAmortizacionTO tabla = analisis.getAmortizacion();
		ArrayList<QuiDetamortizacionTO> cuotas = cuotas(3);
		// The nominal value is set before the call so the test can check that creating the
		// schedule leaves it unchanged.
		InvPapelTO papel = papel();
		papel.setValornominal(5000d);
		servicio.transCrearTablaamortizacion(cuotas, tabla, papel, prestamo);

		// The header takes the second row's dividend, 248.37, not the first row's 250.1.
		assertEquals(248.37, leer(tabla).getDividendo(), 0);
		assertEquals(248.37, prestamo(analisis).getDividendo(), 0);
		assertEquals(Arrays.asList("1", "1", "1"), estados(tabla));
		// The third quota has a contribution record with zero payment.
		assertEquals(0d, servicio.transObtenerAporteTO(cuotas.get(2).getId()).getPago(), 0);
		consecutivos(cuotas);
		assertEquals(5000d, inversiones.transObtenerPapelTO(papel.getId()).getValornominal(), 0);

		// The header dividend is set to 1 and the same, already saved quotas are sent again; the
		// stored dividend must stay 248.37, so saved rows do not rewrite the header.
		tabla.setDividendo(1d);
		servicio.transCrearTablaamortizacion(cuotas, tabla, papel, prestamo);
		assertEquals(248.37, leer(tabla).getDividendo(), 0);

		// A fresh batch of three attached by hand to the same table; with the earlier three, the
		// table must hold six quotas.
		ArrayList<QuiDetamortizacionTO> lote = cuotas(3);
		for (QuiDetamortizacionTO cuota : lote)
			cuota.setAmortizacionCodigo(tabla.getId().getAmortizacionCodigo());
		// An empty paper list, so this batch writes quota rows only.
		servicio.transCrearDetamortizacionCol(lote, new ArrayList<InvPapelTO>());
		consecutivos(lote);
		assertEquals(6, estados(tabla).size());
	}

	// QuirografarioTest.main imprime cuantas tablas de amortizacion hay
	@Test
	public void programaCuentaLasTablas() throws Exception {
		// Two tables are written first so the program has rows to count.
		for (int i = 0; i < 2; i++)
			servicio.transCrearModificarAmortizacion(tabla(100d));
		long antes = contarTablas();
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		// Autoflush is on, so each println reaches the buffer before main returns; UTF-8 is used
		// both to encode and to decode the captured text.
		System.setOut(new PrintStream(impreso, true, "UTF-8"));
		try {
			QuirografarioTest.main(new String[0]);
		} finally {
			// Restored in finally so an exception from main cannot leave System.out redirected for
			// later tests.
			System.setOut(salida);
		}
		long despues = contarTablas();
		// find() takes the first "total: " followed by digits in the captured output; other
		// printed text is ignored.
		Matcher total = Pattern.compile("total: (\\d+)").matcher(impreso.toString("UTF-8"));
		assertTrue(impreso.toString("UTF-8"), total.find());
		long cuenta = Long.parseLong(total.group(1));
		// otras pruebas escriben a la vez: la cuenta impresa cae entre las dos lecturas
		assertTrue(cuenta + " fuera de " + antes + ".." + despues, antes <= cuenta && cuenta <= despues);
	}

	private static long contarTablas() {
		// Counts every row in the table, including rows written by other tests, which is why the
		// test checks a range.
		return jdbc.queryForObject("SELECT COUNT(*) FROM xcquiamortizacion", Long.class);
	}

	/** Valor del parametro cuyo codigo da la clave ec.com.xcelsa.parametros.<nombre>. */
	private static String parametro(String nombre) throws Exception {
		// Two lookups: the configuration key gives the parameter code, and the parameter row gives
		// the text value.
		return administracion.transObtenerParametroTO(Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros." + nombre))).getValor();
	}

	/** Participe nuevo, con nombre y documento unicos, por la fachada de participes. */
	private static ParParticipeTO participe(boolean marcado) throws Exception {
		String n = String.valueOf(System.nanoTime());
		ParParticipeTO participe = new ParParticipeTO();
		participe.setNombre("PARTICIPE " + n);
		// The document is the last ten digits of nanoTime, which keeps it unique between calls in
		// a run.
		participe.setDocumento(n.substring(n.length() - 10));
		participe.setEstado("1");
		participe.setTelefonos("022000000");
		participe.setDireccion("QUITO");
		// One flag sets both the garante and quirografario marks, so tests can start from a marked
		// or unmarked participe.
		participe.setGarante(marcado);
		participe.setQuirografario(marcado);
		participes.transCrearModificarParticipe(participe);
		return participe;
	}

	/** Analisis nuevo como lo arma el formulario, con su tabla activa. */
	private static QuiAnalisisTO analisis(ParParticipeTO participe, ParParticipeTO garante, Double valor) {
		QuiAnalisisTO analisis = new QuiAnalisisTO();
		analisis.setParticipeCodigo(participe.getId().getParticipeCodigo());
		analisis.setNpFechaFormulario("2024-3-01");
		analisis.setCodigoestado("1");
		analisis.setEstado("SOLICITUD");
		analisis.setAprobado(valor);
		analisis.setDividendo(230.72);
		// The garante flag is the text "1" or "0", and the garante code and object are set only
		// when a garante is given.
		analisis.setCongarante(garante == null ? "0" : "1");
		if (garante != null) {
			analisis.setGaranteCodigo(garante.getId().getParticipeCodigo());
			analisis.setGaranteTO(garante);
		}
		// Every analysis gets its own new table object for the requested value, saved along with
		// the analysis.
		analisis.setAmortizacion(tabla(valor));
		return analisis;
	}

	/** Solicitud quirografaria nueva con una fila de cada hijo y una de cash. */
	private static QuiAnalisisTO solicitar(ParParticipeTO participe, ParParticipeTO garante, Double valor) throws Exception {
		QuiAnalisisTO analisis = analisis(participe, garante, valor);
		// One cash row for the full requested value on the shared bank catalog value.
		QuiCashTO cash = new QuiCashTO();
		cash.setCatalogoValorCodigo(banco.getId().getCatalogoValorCodigo());
		cash.setValor(valor);
		analisis.setCashTOs(Arrays.asList(cash));
		QuiDocumentacionTO documento = new QuiDocumentacionTO();
		documento.setEstado(true);
		QuiInfoprestamoTO info = new QuiInfoprestamoTO();
		info.setCatalogoValorCodigo(infoprestamo.getId().getCatalogoValorCodigo());
		// "Q" selects the quirografario path; the garante name is passed only when there is a
		// garante.
		servicio.transCrearModificarAnalisis(analisis, Arrays.asList(info), Arrays.asList(documento), analisis.getAmortizacion(),
				Arrays.asList(externo()), garante == null ? null : garante.getNombre(), usuario, "Q");
		return analisis;
	}

	private static QuiInfoexternoTO externo() {
		QuiInfoexternoTO externo = new QuiInfoexternoTO();
		externo.setEntidad("COOPERATIVA");
		return externo;
	}

	/** Aprueba como el ultimo paso del flujo: analisis y prestamo abiertos. */
	private static QuiPrestamoTO aprobar(QuiAnalisisTO analisis) throws Exception {
		QuiPrestamoTO prestamo = prestamo(analisis);
		// Code 2 on both loan and analysis, sent through the short overload with the user code, is
		// the approval step the tests build on.
		prestamo.setCodigoestado("2");
		analisis.setCodigoestado("2");
		analisis.setEstado("Vigente");
		servicio.transCrearModificarAnalisis(analisis, prestamo, "Q", usuario.getId().getUsuarioCodigo());
		return prestamo;
	}

	private static QuiAmortizacionTO tabla(Double valor) {
		QuiAmortizacionTO tabla = new QuiAmortizacionTO();
		tabla.setValor(valor);
		// A 24-period term at rate 10 and active state "1"; the tests expect the loan to report
		// this same term of 24.
		tabla.setPlazoc(24);
		tabla.setTaza(10d);
		tabla.setEstado("1");
		return tabla;
	}

	private static ArrayList<QuiDetamortizacionTO> cuotas(int n) {
		ArrayList<QuiDetamortizacionTO> cuotas = new ArrayList<QuiDetamortizacionTO>();
		for (int i = 0; i < n; i++) {
			QuiDetamortizacionTO cuota = new QuiDetamortizacionTO();
			cuota.setNumero(i + 1);
			// Quota 1 has dividend 250.1 and every later quota 248.37, which lets tests tell which
			// row the header dividend came from.
			cuota.setDividendo(i == 0 ? 250.1 : 248.37);
			cuotas.add(cuota);
		}
		return cuotas;
	}

	/** Papel del prestamo por la fachada de inversiones (renta fija, subtipo quirografario). */
	private static InvPapelTO papel() throws Exception {
		InvPapelTO papel = new InvPapelTO();
		papel.setCatalogoValorCodigo(96);
		papel.setSubtipopapelcodigo(6);
		inversiones.transCrearModificarPapel(papel);
		return papel;
	}

	private static QuiPrestamoTO prestamo(QuiAnalisisTO analisis) throws Exception {
		// Relies on the service having filled quirografarioCodigo on the analysis object when it
		// was saved.
		return servicio.transObtenerPrestamoTO(new QuiPrestamoID(analisis.getQuirografarioCodigo()));
	}

	private static ParParticipeTO leer(ParParticipeTO participe) throws Exception {
		return participes.transObtenerParticipeTO(participe.getId());
	}

	private static QuiAmortizacionTO leer(QuiAmortizacionTO tabla) throws Exception {
		return servicio.transObtenerAmortizacionTO(new QuiAmortizacionID(tabla.getId().getAmortizacionCodigo()));
	}

	private static Collection<QuiAmortizacionTO> tablas(QuiPrestamoTO prestamo) throws Exception {
		QuiAmortizacionTO tabla = new QuiAmortizacionTO();
		tabla.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		return servicio.transObtenerAmortizacion(tabla);
	}

	private static Collection<QuiComentarioTO> comentarios(QuiPrestamoTO prestamo) throws Exception {
		QuiComentarioTO comentario = new QuiComentarioTO();
		comentario.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		return servicio.transObtenerComentario(comentario);
	}

	private static QuiComentarioTO comentario(QuiPrestamoTO prestamo, String descripcion) throws Exception {
		// Returns the first comment with exactly this text, or null when none matches.
		for (QuiComentarioTO comentario : comentarios(prestamo))
			if (comentario.getDescripcion().equals(descripcion))
				return comentario;
		return null;
	}

	/** Estados de las cuotas de la tabla, en el orden en que se grabaron. */
	private static List<String> estados(QuiAmortizacionTO tabla) throws Exception {
		QuiDetamortizacionTO cuota = new QuiDetamortizacionTO();
		cuota.setAmortizacionCodigo(tabla.getId().getAmortizacionCodigo());
		List<String> estados = new ArrayList<String>();
		for (QuiDetamortizacionTO grabada : servicio.transObtenerDetamortizacion(cuota))
			estados.add(grabada.getEstado());
		return estados;
	}

	private static void consecutivos(List<QuiDetamortizacionTO> cuotas) {
		for (int i = 1; i < cuotas.size(); i++)
			assertEquals(cuotas.get(0).getId().getDetamortizacionCodigo() + i, cuotas.get(i).getId().getDetamortizacionCodigo().longValue());
	}

	private static <T> T unico(Collection<T> filas) {
		// Fails on an empty result and on duplicates alike, then returns the single row.
		assertEquals(1, filas.size());
		return filas.iterator().next();
	}
}
