/*
 * Checks the personal facade. A new record takes the next code of the 'personal' counter, and
 * saving the same object again, or an object with code 0, does not create a row or advance the
 * counter. Lists, pages, reads and deletes must agree with a direct count(*) on xcperpersonal.
 * programaPersonalTest runs PersonalTest.main with standard output captured and compares the
 * number it prints with that same count.
 */
package ec.com.xcelsa.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ec.com.xcelsa.personal.servicio.PersonalServicio;
import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.personal.to.id.PerPersonalID;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.test.PersonalTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.hibernate.tools.commons.to.SearchResultTO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Personal por la fachada personalTrans y programa PersonalTest, sobre filas que la prueba
 * escribe. El contador se lee de xcsgsecuencia antes de crear.
 */
public class PersonalServicioTest {

	private static PersonalServicio servicio;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void iniciar() {
		DefaultListableBeanFactory factory = Factory.getFactory();
		servicio = (PersonalServicio) factory.getBean("personalTrans");
		jdbc = new JdbcTemplate((DataSource) factory.getBean("dataSource"));
	}

	private static long contador() {
		// Reads the counter row named 'personal' directly, outside the facade.
		return jdbc.queryForObject("select valor from xcsgsecuencia where SECUENCIACODIGO = 'personal'", Long.class);
	}

	private static long filas() {
		return jdbc.queryForObject("select count(*) from xcperpersonal", Long.class);
	}

	/** Codigo del contador, lista, pagina, lectura por clave, modificacion en sitio y eliminacion. */
	@Test
	public void personal() throws Exception {
		long antes = contador();
		PerPerpersonalTO personal = new PerPerpersonalTO();
		// The first save of an object without an id must take antes + 1 and set that id on the
		// object.
		servicio.transCrearModificarPersonal(personal);
		PerPersonalID id = personal.getId();
		assertEquals(antes + 1, id.getPersonalCodigo().longValue());
		// Saving again with the id already set modifies the row, so the counter stays at antes +
		// 1.
		servicio.transCrearModificarPersonal(personal);
		assertEquals(antes + 1, contador());
		assertEquals(1, servicio.transObtenerPersonal(new PerPerpersonalTO(id)).size());
		PerPerpersonalTO todos = new PerPerpersonalTO();
		todos.setFirstResult(0);
		// A page size of 1 returns one row, while the count covers the whole table and must equal
		// count(*) read directly.
		todos.setMaxResults(1);
		SearchResultTO<PerPerpersonalTO> pagina = servicio.transObtenerPersonalPaginado(todos);
		assertEquals(1, pagina.getResults().size());
		assertEquals(Long.valueOf(filas()), pagina.getCountResults());
		assertNotNull(servicio.transObtenerPersonalTO(id));
		servicio.transEliminarPersonal(personal);
		assertNull(servicio.transObtenerPersonalTO(id));
		// El codigo 0 no es nuevo: va a modificar, no crea la fila ni toma el contador.
		servicio.transCrearModificarPersonal(new PerPerpersonalTO(new PerPersonalID(0)));
		assertNull(servicio.transObtenerPersonalTO(new PerPersonalID(0)));
		assertEquals(antes + 1, contador());
	}

	/** PersonalTest.main imprime cuantas filas de personal hay. */
	@Test
	public void programaPersonalTest() throws Exception {
		// Two new rows, so the table is not empty when the program runs.
		servicio.transCrearModificarPersonal(new PerPerpersonalTO());
		servicio.transCrearModificarPersonal(new PerPerpersonalTO());
		PrintStream salida = System.out;
		ByteArrayOutputStream capturado = new ByteArrayOutputStream();
		// An autoflushing UTF-8 stream collects everything main prints, and the finally block
		// restores System.out even if main throws.
		System.setOut(new PrintStream(capturado, true, "UTF-8"));
		try {
			PersonalTest.main(new String[0]);
		} finally {
			System.setOut(salida);
		}
		// Takes the digits after "total puce: " and compares them with count(*), read after main
		// returns.
		Matcher total = Pattern.compile("total puce: (\\d+)").matcher(capturado.toString("UTF-8"));
		assertEquals(true, total.find());
		assertEquals(filas(), Long.parseLong(total.group(1)));
	}
}
