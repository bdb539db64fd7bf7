/*
 * Integration tests that run the retirement service facade, taken from a Spring bean factory,
 * against a live data source. Each test writes its own rows through that facade or through the
 * participant and loan facades, then reads them back to check stored values, derived totals and
 * side effects on participants, contributions, loans and guarantors. A class-level setup fills the
 * static facade fields and a JdbcTemplate once, and every test and helper shares them. Generated
 * codes are compared with the last value in xcjubsecuencia, so each such assertion must run right
 * after the create call that advanced that counter.
 */
package ec.com.xcelsa.jubilacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.xcelsa.administracion.servicio.AdminsitracionServicio;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.jubilacion.servicio.JubilacionServicio;
import ec.com.xcelsa.jubilacion.to.JubBancoTO;
import ec.com.xcelsa.jubilacion.to.JubBeneficiomuerteTO;
import ec.com.xcelsa.jubilacion.to.JubDescuentoTO;
import ec.com.xcelsa.jubilacion.to.JubDescuentomesTO;
import ec.com.xcelsa.jubilacion.to.JubDevolucionTO;
import ec.com.xcelsa.jubilacion.to.JubPagoprestamoTO;
import ec.com.xcelsa.jubilacion.to.JubRolpagoTO;
import ec.com.xcelsa.jubilacion.to.JubSolicitudTO;
import ec.com.xcelsa.jubilacion.to.JubTipoTO;
import ec.com.xcelsa.jubilacion.to.id.JubBancoID;
import ec.com.xcelsa.jubilacion.to.id.JubTipoID;
import ec.com.xcelsa.jubilacion.vo.VjubbeneficiomuerteVO;
import ec.com.xcelsa.jubilacion.vo.VjubdevolucionesVO;
import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.quirografario.servicio.QuirografarioServicio;
import ec.com.xcelsa.quirografario.to.QuiAmortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiAnalisisTO;
import ec.com.xcelsa.quirografario.to.QuiComentarioTO;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.quirografario.to.id.QuiAnalisisID;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.test.JubilacionTest;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import javax.sql.DataSource;

import org.hibernate.tools.commons.to.RangeValueTO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Trabajos de jubilacion por la fachada jubilacionTrans y programa JubilacionTest, sobre filas que
 * la prueba escribe; participes y prestamos por sus propias fachadas. Los contadores se leen de
 * xcjubsecuencia; el anio de pago y de salida (ANIO) es propio de cada corrida.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class JubilacionServicioTest {

	// Math.floorMod with a positive divisor returns 0 to 4999 even when nanoTime is negative, so
	// ANIO falls between 3000 and 7999; for example, a remainder of 1234 gives 4234. The per-year
	// queries, totals and views below filter on this year, and their size and sum checks assume
	// that no other rows exist for the chosen year.
	private static final int ANIO = 3000 + (int) Math.floorMod(System.nanoTime(), 5000L);
	// Null until iniciar runs; JUnit runs the @BeforeClass method before any test, so every test
	// and helper can use these fields directly.
	private static JubilacionServicio servicio;
	private static ParticipesServicio participes;
	private static QuirografarioServicio quirografario;
	private static AdminsitracionServicio administracion;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void iniciar() {
		// All four facades and the data source come from the same shared factory, so the service
		// calls and the raw counter query work on the same database.
		DefaultListableBeanFactory factory = Factory.getFactory();
		servicio = (JubilacionServicio) factory.getBean("jubilacionTrans");
		participes = (ParticipesServicio) factory.getBean("participesTrans");
		quirografario = (QuirografarioServicio) factory.getBean("quirografarioTrans");
		administracion = (AdminsitracionServicio) factory.getBean("administracionTrans");
		// Used only by contador, to read counter values directly and bypass the facades.
		jdbc = new JdbcTemplate((DataSource) factory.getBean("dataSource"));
	}

	/** Ultimo codigo entregado por el contador de la clave. */
	private static long contador(String clave) {
		// Spring's queryForObject fails if the key has no row or has several rows. The value is
		// the code most recently handed out, so it equals a new id only if nothing else advanced
		// that counter after the create.
		return jdbc.queryForObject("select VALOR from xcjubsecuencia where SECUENCIACODIGO = ?", Long.class, clave);
	}

	private static Date fecha(String texto) throws Exception {
		// The callers pass year-month-day text such as 2017-03-15 or ANIO + "-05-10".
		return UtilGeneral.parseStringToDate(texto);
	}

	/** Participe nuevo (activo, vivo) por participesTrans. */
	private static ParParticipeTO participe() throws Exception {
		ParParticipeTO participe = new ParParticipeTO();
		// The nanoTime suffix gives each call a different document, so the helper can be called
		// twice in one test, as for the debtor and the guarantor.
		participe.setDocumento("J" + System.nanoTime());
		participe.setNombre("JUBILACION " + participe.getDocumento());
		// State "1" and vivo "1" are the starting values that the closing tests later expect to
		// become "0" or to stay the same.
		participe.setEstado("1");
		participe.setVivo("1");
		// The create call fills the id on this same object; every caller reads participe.getId()
		// afterwards.
		participes.transCrearModificarParticipe(participe);
		return participe;
	}

	private static ParParticipeTO leerParticipe(ParParticipeTO participe) throws Exception {
		// Rereads the participant from storage so the test sees the flags that a service call
		// changed, not the values still held in memory.
		return participes.transObtenerParticipeTO(participe.getId());
	}

	/** Participe con antiguedad (2,3 / 5 aportes) y dos aportes; devuelve el ultimo aporte. */
	private static ParDetaporteTO participeConAportes(ParParticipeTO participe) throws Exception {
		ParAntiguedadTO antiguedad = new ParAntiguedadTO();
		antiguedad.setParticipeCodigo(participe.getId().getParticipeCodigo());
		// Non-zero seniority ("2,3" and 5 contributions) lets comprobarCierre detect the reset to
		// "0" and 0.
		antiguedad.setAntiguedadfispuce("2,3");
		antiguedad.setAportes(5);
		participes.transCrearModificarAntiguedad(antiguedad);
		ParDetaporteTO aporte = null;
		// Two contributions are saved for months 1 and 2 of 2016, with 100 each; the loop leaves
		// aporte pointing at month 2, the one the closing is expected to mark.
		for (int mes = 1; mes <= 2; mes++) {
			aporte = new ParDetaporteTO();
			aporte.setParticipeCodigo(participe.getId().getParticipeCodigo());
			aporte.setAnio(2016);
			aporte.setMes(mes);
			aporte.setPersonal(100d);
			participes.transCrearModificarDetAporte(aporte);
		}
		return aporte;
	}

	/** Comprueba el cierre de ficha: antiguedad en cero y el ultimo aporte con la devolucion. */
	private static void comprobarCierre(ParParticipeTO participe, ParDetaporteTO ultimo, double devolucion,
			String observacion) throws Exception {
		ParAntiguedadTO antiguedad = new ParAntiguedadTO();
		antiguedad.setParticipeCodigo(participe.getId().getParticipeCodigo());
		// Takes the first seniority row of the participant; next() throws NoSuchElementException
		// if the participant has none.
		antiguedad = participes.transObtenerAntiguedad(antiguedad).iterator().next();
		assertEquals("0", antiguedad.getAntiguedadfispuce());
		assertEquals(Integer.valueOf(0), antiguedad.getAportes());
		// Rereads the contribution, because the closing updates the stored row and not the object
		// the test holds.
		ultimo = participes.transObtenerDetaporteTO(ultimo.getId());
		assertEquals(devolucion, ultimo.getDevolucion(), 0.001);
		// The expected note is the closing prefix followed by today's date as parseDateToString
		// formats it, so the check depends on running on the same day as the service call.
		assertEquals(observacion + UtilGeneral.parseDateToString(new Date()), ultimo.getObservacion());
	}

	private static JubRolpagoTO rol(Long participe, String tipo, int mespago, String fechapago, double pension,
			double neto) throws Exception {
		// Builds an unsaved payroll row whose accrual year and month equal its payment year and
		// month, both in ANIO. A null payment date stays null, and the row is stored only when a
		// caller passes it to the service.
		JubRolpagoTO rol = new JubRolpagoTO();
		rol.setParticipecodigo(participe);
		rol.setTipo(tipo);
		rol.setAnio(ANIO);
		rol.setMes(mespago);
		rol.setAniopago(ANIO);
		rol.setMespago(mespago);
		rol.setFechapago(fechapago == null ? null : fecha(fechapago));
		rol.setPension(pension);
		rol.setNeto(neto);
		return rol;
	}

	private static JubRolpagoTO buscar(Collection<JubRolpagoTO> roles, Integer mespago) {
		// Returns the first row paid in ANIO with the given month, and null when there is none.
		// Rows from other years or runs are skipped; mespago must not be null.
		for (JubRolpagoTO rol : roles) {
			// The null check comes before the unboxing comparison with ANIO, so a row without a
			// payment year is skipped instead of throwing a NullPointerException.
			if (rol.getAniopago() != null && rol.getAniopago() == ANIO && mespago.equals(rol.getMespago())) {
				return rol;
			}
		}
		return null;
	}

	/** Codigo del contador, 0 en catalogo se guarda null, modificacion, lista, pagina, lectura y eliminacion. */
	@Test
	public void bancos() throws Exception {
		JubBancoTO banco = new JubBancoTO();
		banco.setNombre("PICHINCHA");
		// Catalog value 0 is sent so that the next read can show it stored as null.
		banco.setCatalogoValorCodigo(0);
		servicio.transCrearModificarBanco(banco);
		JubBancoID id = banco.getId();
		assertEquals(contador("jubbanco"), id.getBancocodigo().longValue());
		assertNull(servicio.transObtenerBancoTO(id).getCatalogoValorCodigo());
		assertEquals("PICHINCHA", servicio.transObtenerBancoTO(id).getNombre());
		banco.setNombre("GUAYAQUIL");
		servicio.transCrearModificarBanco(banco);
		// A template that holds only the id, used for the lookup-by-example and paged queries.
		JubBancoTO ejemplo = new JubBancoTO(id);
		assertEquals("GUAYAQUIL", servicio.transObtenerBanco(ejemplo).iterator().next().getNombre());
		// With a page size of 1, the paged result still reports the total count of matches, which
		// is 1 here.
		ejemplo.setMaxResults(1);
		assertEquals(Long.valueOf(1), servicio.transObtenerBancoPaginado(ejemplo).getCountResults());
		servicio.transEliminarBanco(banco);
		// After the delete, the single read returns null instead of throwing.
		assertNull(servicio.transObtenerBancoTO(id));
	}

	/** Tipos de jubilacion; la solicitud muestra el nombre de su tipo. */
	@Test
	public void tipos() throws Exception {
		JubTipoTO tipo = new JubTipoTO();
		tipo.setNombre("VEJEZ");
		servicio.transCrearModificarTipo(tipo);
		JubTipoID id = tipo.getId();
		assertEquals(contador("jubtipo"), id.getTipocodigo().longValue());
		// The type is read back through transObtenerEgresoTO, which takes a JubTipoID.
		assertEquals("VEJEZ", servicio.transObtenerEgresoTO(id).getNombre());
		JubSolicitudTO solicitud = new JubSolicitudTO();
		solicitud.setTipocodigo(id.getTipocodigo());
		// Participant 0 is sent to show that it is stored as null, as the read below confirms.
		solicitud.setParticipecodigo(0L);
		// false creates the request without the closing work that solicitudConCierre exercises
		// with true.
		servicio.transCrearModificarSolicitud(solicitud, false);
		JubSolicitudTO leida = servicio.transObtenerSolicitudTO(solicitud.getId());
		assertEquals("VEJEZ", leida.getNpTipo());
		assertNull(leida.getParticipecodigo());
		// The request is removed first, so that no request from this test still refers to the type
		// when the type is deleted.
		servicio.transEliminarSolicitud(solicitud);
		JubTipoTO ejemplo = new JubTipoTO(id);
		assertEquals(1, servicio.transObtenerTipo(ejemplo).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerTipoPaginado(ejemplo).getCountResults());
		servicio.transEliminarTipo(tipo);
		assertNull(servicio.transObtenerEgresoTO(id));
	}

	/**
	 * La solicitud guarda sus descuentos enlazados; con cierre el participe queda jubilado e
	 * inactivo, su antiguedad en cero y el ultimo aporte lleva el capital como devolucion; totales
	 * de pension por anio y mes; solicitudes del participe en dos estados.
	 */
	@Test
	public void solicitudConCierre() throws Exception {
		ParParticipeTO participe = participe();
		ParDetaporteTO ultimo = participeConAportes(participe);
		JubSolicitudTO solicitud = new JubSolicitudTO();
		// Capital 5000 is the amount that the closing is expected to write as the return on the
		// last contribution; benefit 100, employer 200 and pension 300 reappear in the totals
		// below.
		solicitud.setCapital(5000d);
		solicitud.setBeneficio(100d);
		solicitud.setPatronal(200d);
		solicitud.setPension(300d);
		solicitud.setEstadocodigo("1");
		solicitud.setParticipecodigo(participe.getId().getParticipeCodigo());
		JubDescuentoTO descuento = new JubDescuentoTO();
		descuento.setCuota(50d);
		// The end date is given as text in the np field, and the service is expected to store it
		// in fechafin, as the parsed-back check shows.
		descuento.setNpFechafin("2018-12-31");
		solicitud.setJubDescuentoTOs(Collections.singletonList(descuento));
		// true requests the closing: the linked discounts are stored with this request's code,
		// discount number 1 and state "1", and the participant's file is closed.
		servicio.transCrearModificarSolicitud(solicitud, true);
		Long codigo = solicitud.getId().getSolicitudcodigo();
		assertEquals(contador("jubsolicitud"), codigo.longValue());
		descuento = servicio.transObtenerDescuentoTO(descuento.getId());
		assertEquals(codigo, descuento.getSolicitudcodigo());
		assertEquals(Integer.valueOf(1), descuento.getDescuento());
		assertEquals("1", descuento.getEstado());
		assertEquals("2018-12-31", UtilGeneral.parseDateToString(descuento.getFechafin()));
		ParParticipeTO cerrado = leerParticipe(participe);
		assertTrue(cerrado.getJubilado());
		assertTrue(cerrado.getDevolucion());
		assertEquals("0", cerrado.getEstado());
		// Vivo stays "1", in contrast with the death-benefit path, where it becomes "0".
		assertEquals("1", cerrado.getVivo());
		comprobarCierre(participe, ultimo, 5000, "CIERRE FICHA DEVOLUCION POR JUBILACION ");

		// Totales de pension de los roles con solicitud, por anio y mes de pago o solo por anio.
		JubRolpagoTO rol = rol(participe.getId().getParticipeCodigo(), "0", 4, null, 300, 300);
		rol.setSolicitudcodigo(codigo);
		servicio.transCrearModificarRolpago(rol);
		// For ANIO, month 4, the totals repeat the request's 100, 200 and 300, and npTotal is 300.
		JubSolicitudTO totales = servicio.transObtieneTotalespension(ANIO, 4);
		assertEquals(100d, totales.getBeneficio(), 0.001);
		assertEquals(200d, totales.getPatronal(), 0.001);
		assertEquals(300d, totales.getPension(), 0.001);
		assertEquals(300d, totales.getNpTotal(), 0.001);
		// Month 5 has no row, so the pension total comes back null while npTotal comes back as 0.
		totales = servicio.transObtieneTotalespension(ANIO, 5);
		assertNull(totales.getPension());
		assertEquals(0d, totales.getNpTotal(), 0.001);
		// A null month sums the whole year; it gives 300, because the only row with a request is
		// in month 4.
		assertEquals(300d, servicio.transObtieneTotalespension(ANIO, null).getPension(), 0.001);

		// Solicitudes del participe en uno de dos estados; con menos de dos estados falla.
		JubSolicitudTO otra = new JubSolicitudTO();
		otra.setEstadocodigo("2");
		otra.setParticipecodigo(participe.getId().getParticipeCodigo());
		servicio.transCrearModificarSolicitud(otra, false);
		JubSolicitudTO tercera = new JubSolicitudTO();
		tercera.setEstadocodigo("3");
		tercera.setParticipecodigo(participe.getId().getParticipeCodigo());
		servicio.transCrearModificarSolicitud(tercera, false);
		// The requests are in states 1, 2 and 3; asking for {"1","2"} matches the closed request
		// and otra, so the result has 2.
		assertEquals(2, servicio.transObtenerSolicitudesporestadone(participe.getId().getParticipeCodigo(),
				new String[] { "1", "2" }).size());
		try {
			// A one-element state array is expected to raise MyException, so reaching fail() means
			// the guard is missing.
			servicio.transObtenerSolicitudesporestadone(participe.getId().getParticipeCodigo(), new String[] { "1" });
			fail();
		} catch (MyException e) {
		}
		JubSolicitudTO ejemplo = new JubSolicitudTO();
		ejemplo.setParticipecodigo(participe.getId().getParticipeCodigo());
		// The template holds only the participant code, so all three requests match, whatever
		// their state.
		assertEquals(3, servicio.transObtenerSolicitud(ejemplo).size());
		assertEquals(Long.valueOf(3), servicio.transObtenerSolicitudPaginado(ejemplo).getCountResults());
	}

	/** Descuento inactivo nuevo toma la cuota como saldo; activo guarda su saldo; la modificacion guarda lo enviado. */
	@Test
	public void descuentos() throws Exception {
		JubDescuentoTO inactivo = new JubDescuentoTO();
		// Discount number 0 with no saldo set: the saved row is expected to have state "0" and
		// saldo equal to the cuota of 120.
		inactivo.setDescuento(0);
		inactivo.setCuota(120d);
		// Request and bank codes of 0 are expected to come back as null.
		inactivo.setSolicitudcodigo(0L);
		inactivo.setBancocodigo(0L);
		servicio.transCrearModificarDescuento(inactivo);
		assertEquals(contador("jubdescuento"), inactivo.getId().getDescuentocodigo().longValue());
		JubDescuentoTO leido = servicio.transObtenerDescuentoTO(inactivo.getId());
		assertEquals(120d, leido.getSaldo(), 0.001);
		assertEquals("0", leido.getEstado());
		assertNull(leido.getSolicitudcodigo());
		assertNull(leido.getBancocodigo());
		JubDescuentoTO activo = new JubDescuentoTO();
		// Discount number 1 is expected to give state "1" and to keep the saldo it was sent (10),
		// not the cuota.
		activo.setDescuento(1);
		activo.setCuota(80d);
		activo.setSaldo(10d);
		servicio.transCrearModificarDescuento(activo);
		leido = servicio.transObtenerDescuentoTO(activo.getId());
		assertEquals("1", leido.getEstado());
		assertEquals(10d, leido.getSaldo(), 0.001);
		// Updating with discount 0 and saldo 5 leaves the stored state at "1" while saving the new
		// saldo, so only creation derives state and saldo.
		activo.setDescuento(0);
		activo.setSaldo(5d);
		servicio.transCrearModificarDescuento(activo);
		leido = servicio.transObtenerDescuentoTO(activo.getId());
		assertEquals("1", leido.getEstado());
		assertEquals(5d, leido.getSaldo(), 0.001);
		JubDescuentoTO ejemplo = new JubDescuentoTO(activo.getId());
		assertEquals(1, servicio.transObtenerDescuento(ejemplo).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerDescuentoPaginado(ejemplo).getCountResults());
		servicio.transEliminarDescuento(activo);
		assertNull(servicio.transObtenerDescuentoTO(activo.getId()));
	}

	/** Descuentos mensuales; rol y banco en 0 se guardan null. */
	@Test
	public void descuentosMes() throws Exception {
		JubDescuentomesTO descuento = new JubDescuentomesTO();
		descuento.setValor(25d);
		// Payroll and bank codes of 0 are expected to come back as null, as for the other
		// entities.
		descuento.setRolpagocodigo(0L);
		descuento.setBancocodigo(0L);
		servicio.transCrearModificarDescuentomes(descuento);
		assertEquals(contador("jubdescuentomes"), descuento.getId().getDescuentomescodigo().longValue());
		JubDescuentomesTO leido = servicio.transObtenerDescuentomesTO(descuento.getId());
		assertEquals(25d, leido.getValor(), 0.001);
		assertNull(leido.getRolpagocodigo());
		assertNull(leido.getBancocodigo());
		JubDescuentomesTO ejemplo = new JubDescuentomesTO(descuento.getId());
		assertEquals(1, servicio.transObtenerDescuentomes(ejemplo).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerDescuentomesPaginado(ejemplo).getCountResults());
		servicio.transEliminarDescuentomes(descuento);
		assertNull(servicio.transObtenerDescuentomesTO(descuento.getId()));
	}

	/**
	 * Roles sueltos y en lote con sus descuentos del mes enlazados; roles sin solicitud y
	 * egresos por anio y mes de pago (pago normal o no).
	 */
	@Test
	public void roles() throws Exception {
		ParParticipeTO participe = participe();
		Long codigoParticipe = participe.getId().getParticipeCodigo();
		// Participant 0 and request 0 on a standalone row are expected to be stored as null.
		JubRolpagoTO suelto = rol(0L, "0", 2, null, 10, 10);
		suelto.setSolicitudcodigo(0L);
		servicio.transCrearModificarRolpago(suelto);
		assertEquals(contador("jubrolpago"), suelto.getId().getRolpagocodigo().longValue());
		JubRolpagoTO leido = servicio.transObtenerRolpagoTO(suelto.getId());
		assertNull(leido.getParticipecodigo());
		assertNull(leido.getSolicitudcodigo());
		JubRolpagoTO ejemplo = new JubRolpagoTO(suelto.getId());
		assertEquals(1, servicio.transObtenerRolpago(ejemplo).size());
		// This paged query is named transObtenerrolpagoPaginado, with a lowercase r.
		assertEquals(Long.valueOf(1), servicio.transObtenerrolpagoPaginado(ejemplo).getCountResults());
		servicio.transEliminarRolpago(suelto);
		assertNull(servicio.transObtenerRolpagoTO(suelto.getId()));

		JubRolpagoTO primero = rol(codigoParticipe, "0", 3, "2017-03-15", 500, 450);
		JubDescuentomesTO enlazado = new JubDescuentomesTO();
		enlazado.setValor(50d);
		// Only primero carries a linked month discount; the batch call is expected to give it
		// primero's new code.
		primero.setJubDescuentomesTOs(Collections.singletonList(enlazado));
		JubRolpagoTO segundo = rol(codigoParticipe, "0", 3, "2017-03-15", 300, 300);
		segundo.setJubDescuentomesTOs(Collections.<JubDescuentomesTO> emptyList());
		JubRolpagoTO otro = rol(codigoParticipe, "1", 4, "2017-04-15", 100, 90);
		otro.setJubDescuentomesTOs(Collections.<JubDescuentomesTO> emptyList());
		JubDescuentomesTO extra = new JubDescuentomesTO();
		extra.setValor(7d);
		// The batch call saves the three rows and also the separate extra list, whose entries stay
		// without a payroll code.
		servicio.transCrearModificarRolpago(Arrays.asList(primero, segundo, otro), Collections.singletonList(extra));
		assertEquals(primero.getId().getRolpagocodigo(),
				servicio.transObtenerDescuentomesTO(enlazado.getId()).getRolpagocodigo());
		assertNull(servicio.transObtenerDescuentomesTO(extra.getId()).getRolpagocodigo());

		// Egresos del 2017-01-01 al 2017-08-30: pago normal (tipo 0) u otro (tipo 1).
		JubRolpagoTO normal = buscar(servicio.transObtenerEgresosjubilaciones("2017-01-01", "2017-08-30", true), 3);
		assertEquals(800d, normal.getPension(), 0.001);
		assertEquals(750d, normal.getNeto(), 0.001);
		// otro has type "1", so it is missing from the regular list and appears only when false is
		// passed, with its net of 90.
		assertNull(buscar(servicio.transObtenerEgresosjubilaciones("2017-01-01", "2017-08-30", true), 4));
		assertEquals(90d, buscar(servicio.transObtenerEgresosjubilaciones("2017-01-01", "2017-08-30", false), 4)
				.getNeto(), 0.001);

		// Roles normales sin solicitud, o con solicitud pagados en el anio y mes dados.
		JubSolicitudTO solicitud = new JubSolicitudTO();
		// An empty request, saved without closing, only supplies a code to link conSolicitud to.
		servicio.transCrearModificarSolicitud(solicitud, false);
		JubRolpagoTO conSolicitud = rol(codigoParticipe, "0", 6, null, 40, 40);
		conSolicitud.setSolicitudcodigo(solicitud.getId().getSolicitudcodigo());
		servicio.transCrearModificarRolpago(conSolicitud);
		// For ANIO, month 6, the result holds primero, which is type 0 with no request, and
		// conSolicitud, which has a request and is paid in month 6. otro is type "1" and is left
		// out.
		Collection<JubRolpagoTO> sinSolicitud = servicio.transObtenerRolessinSolicitud(ANIO, 6);
		assertTrue(contiene(sinSolicitud, primero));
		assertTrue(contiene(sinSolicitud, conSolicitud));
		assertFalse(contiene(sinSolicitud, otro));
		// In month 7, conSolicitud no longer qualifies, because its request link counts only for
		// its own payment month.
		assertFalse(contiene(servicio.transObtenerRolessinSolicitud(ANIO, 7), conSolicitud));
	}

	private static boolean contiene(Collection<JubRolpagoTO> roles, JubRolpagoTO rol) {
		for (JubRolpagoTO r : roles) {
			// Rows from this query carry their code in getNprolpagocodigo, not in getId; the rol
			// passed in must already be saved, or getId() is null.
			if (rol.getId().getRolpagocodigo().equals(r.getNprolpagocodigo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * La corrida de pagos pone neto = pension, guarda los descuentos, paga la cuota (valor,
	 * fecha, estado) y con la ultima cuota cierra el prestamo: tabla inactiva, analisis cerrado,
	 * garante liberado y comentario; grabarpagos guarda todo tal como llega.
	 */
	@Test
	public void pagos() throws Exception {
		ParParticipeTO deudor = participe();
		// The debtor starts with loan state 2, and after the last installment is paid it is
		// expected to read 1.
		deudor.setEstadoprestamo(2L);
		participes.transCrearModificarParticipe(deudor);
		ParParticipeTO garante = participe();
		QuiPrestamoTO prestamo = new QuiPrestamoTO();
		prestamo.setParticipeCodigo(deudor.getId().getParticipeCodigo());
		QuiAmortizacionTO tabla = new QuiAmortizacionTO();
		tabla.setParticipeCodigo(deudor.getId().getParticipeCodigo());
		tabla.setEstado("1");
		// The loan and its table, in state "1", are created together under type "Q"; both objects
		// then hold their generated ids.
		quirografario.transCrearModificarPrestamo(prestamo, tabla, "Q");
		QuiAnalisisTO analisis = new QuiAnalisisTO();
		analisis.setCodigoestado("2");
		analisis.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		analisis.setGaranteCodigo(garante.getId().getParticipeCodigo());
		analisis.setGaranteTO(leerParticipe(garante));
		analisis.setAmortizacion(tabla);
		// Saving the analysis with a guarantor is expected to set the guarantor flag, which the
		// payment run must clear again.
		quirografario.transCrearModificarAnalisis(analisis, prestamo, "Q", 1L);
		assertTrue(leerParticipe(garante).getGarante());
		QuiDetamortizacionTO cuota = new QuiDetamortizacionTO();
		cuota.setAmortizacionCodigo(tabla.getId().getAmortizacionCodigo());
		// Dividend 100, fire insurance 5 and interest 3 add up to 108, which equals the month
		// discount value, the loan discount quota and the payment expected on this installment.
		cuota.setDividendo(100d);
		cuota.setIncendio(5d);
		cuota.setValorinteres(3d);
		cuota.setEstado("1");
		quirografario.transCrearModificarDetamortizacion(cuota);
		// Ultima cuota: el prestamo llega cerrado, con su tabla, prestamo y deudor cargados.
		cuota.setQuiAmortizacionTO(quirografario.transObtenerAmortizacionTO(tabla.getId()));
		// Only the in-memory loan object passed to the run gets state "5"; it is not saved here.
		cuota.getQuiAmortizacionTO().getPrestamo().setCodigoestado("5");

		// Net starts at 0, and the run is expected to overwrite it with the pension of 300.
		JubRolpagoTO rol = rol(deudor.getId().getParticipeCodigo(), "0", 8, null, 300, 0);
		JubDescuentomesTO descuentoMes = new JubDescuentomesTO();
		descuentoMes.setValor(108d);
		rol.setJubDescuentomesTOs(Collections.singletonList(descuentoMes));
		JubDescuentoTO descuento = new JubDescuentoTO();
		descuento.setDescuento(1);
		descuento.setCuota(108d);
		// User 1 is the code that the closing comment is expected to record.
		servicio.transCrearPagos(Collections.singletonList(rol), Collections.singletonList(descuento),
				Collections.singletonList(cuota), 1L);
		assertEquals(300d, servicio.transObtenerRolpagoTO(rol.getId()).getNeto(), 0.001);
		assertEquals(rol.getId().getRolpagocodigo(),
				servicio.transObtenerDescuentomesTO(descuentoMes.getId()).getRolpagocodigo());
		// A discount created by the run with number 1 keeps state "1".
		assertEquals("1", servicio.transObtenerDescuentoTO(descuento.getId()).getEstado());
		QuiDetamortizacionTO pagada = quirografario.transObtenerAporteTO(cuota.getId());
		assertEquals(108d, pagada.getPago(), 0.001);
		// The paid installment is expected to move to state "2", with today's date as its payment
		// date.
		assertEquals("2", pagada.getEstado());
		assertEquals(UtilGeneral.parseDateToString(new Date()), UtilGeneral.parseDateToString(pagada.getFechapago()));
		QuiAmortizacionTO cerrada = quirografario.transObtenerAmortizacionTO(tabla.getId());
		// Closing the table sets state "0", type "Cerrado" and a cancellation date.
		assertEquals("0", cerrada.getEstado());
		assertEquals("Cerrado", cerrada.getTipo());
		assertNotNull(cerrada.getFechacancelacion());
		// The analysis is read again by its code, because the run updates it in storage.
		QuiAnalisisTO analisisCerrado = quirografario.transObtenerAnalisisTO(new QuiAnalisisID(analisis.getId()
				.getAnalisisCodigo()));
		assertEquals("5", analisisCerrado.getCodigoestado());
		assertEquals("CERRADO", analisisCerrado.getEstado());
		// The guarantor flag that was set when the analysis was saved is expected to be cleared by
		// the closing.
		assertFalse(leerParticipe(garante).getGarante());
		ParParticipeTO deudorLeido = leerParticipe(deudor);
		assertEquals(Long.valueOf(1), deudorLeido.getEstadoprestamo());
		assertFalse(deudorLeido.getQuirografario());
		QuiComentarioTO comentario = new QuiComentarioTO();
		comentario.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		// Takes the first comment of the loan; this test writes only the closing comment for this
		// loan.
		comentario = quirografario.transObtenerComentario(comentario).iterator().next();
		assertEquals("Pago de última cuota del préstamo", comentario.getDescripcion());
		assertEquals(tabla.getId().getAmortizacionCodigo(), comentario.getIdtabla());
		assertEquals(Long.valueOf(1), comentario.getUsuarioCodigo());

		// grabarpagos: sin neto calculado y sin enlazar los descuentos del mes.
		JubRolpagoTO grabado = rol(deudor.getId().getParticipeCodigo(), "0", 9, null, 500, 450);
		JubDescuentomesTO suelto = new JubDescuentomesTO();
		suelto.setValor(50d);
		// Unlike transCrearPagos, this call is expected to keep net at 450 instead of copying the
		// pension of 500, and to leave suelto without a payroll code.
		servicio.transGrabarpagosjubilaciones(Collections.singletonList(grabado), Collections.singletonList(suelto),
				null, Collections.<QuiDetamortizacionTO> emptyList(), 1L);
		assertEquals(450d, servicio.transObtenerRolpagoTO(grabado.getId()).getNeto(), 0.001);
		assertNull(servicio.transObtenerDescuentomesTO(suelto.getId()).getRolpagocodigo());
	}

	/** Con el parametro de rescate activo, el total de la corrida se reparte segun el capital de cada participe. */
	@Test
	public void pagosConRescate() throws Exception {
		ParParticipeTO uno = participe();
		ParParticipeTO dos = participe();
		// Capitals of 1000 and 2000 are in a 1:2 ratio, so the pension of 300 splits into 300 ×
		// 1000 / 3000 = 100 and 300 × 2000 / 3000 = 200.
		ParDetaporteTO[] aportes = { aporteRescate(uno, 1000), aporteRescate(dos, 2000) };
		// Parameter 30 turns the rescate distribution on. The try/finally sets it back to "0" and
		// deletes the two contributions even when an assertion fails.
		ParametroTO rescate = administracion.transObtenerParametroTO(30);
		rescate.setValor("1");
		administracion.transModificarParametro(rescate);
		try {
			JubRolpagoTO rol = rol(uno.getId().getParticipeCodigo(), "0", 4, null, 300, 0);
			// Accrual year 1901 and month 4 point the run at the April 1901 contributions made
			// just above.
			rol.setAnio(1901);
			servicio.transCrearPagos(Collections.singletonList(rol), Collections.<JubDescuentoTO> emptyList(),
					Collections.<QuiDetamortizacionTO> emptyList(), 1L);
			assertEquals(100d, participes.transObtenerDetaporteTO(aportes[0].getId()).getRescate(), 0.001);
			assertEquals(200d, participes.transObtenerDetaporteTO(aportes[1].getId()).getRescate(), 0.001);
		} finally {
			rescate.setValor("0");
			administracion.transModificarParametro(rescate);
			for (ParDetaporteTO aporte : aportes) {
				participes.transEliminarDetaporte(aporte);
			}
		}
	}

	/** Aporte de abril de 1901 (solo los de esta prueba llegan a esa fecha) con el capital dado. */
	private static ParDetaporteTO aporteRescate(ParParticipeTO participe, double capital) throws Exception {
		ParDetaporteTO aporte = new ParDetaporteTO();
		aporte.setParticipeCodigo(participe.getId().getParticipeCodigo());
		aporte.setAnio(1901);
		aporte.setMes(4);
		aporte.setFecha(fecha("1901-04-01"));
		aporte.setEstado("1");
		aporte.setPersonal(capital);
		aporte.setRendimiento(0d);
		// Rescate and the other amounts start at 0, so the asserted rescate is only what the run
		// adds.
		aporte.setRescate(0d);
		aporte.setRescatejub(0d);
		aporte.setDevolucion(0d);
		participes.transCrearModificarDetAporte(aporte);
		return aporte;
	}

	/**
	 * La devolucion con cierre deja al participe con devolucion e inactivo (sigue no jubilado);
	 * lote sin cierre; devoluciones por mes desde la vista.
	 */
	@Test
	public void devoluciones() throws Exception {
		ParParticipeTO participe = participe();
		ParDetaporteTO ultimo = participeConAportes(participe);
		JubDevolucionTO devolucion = new JubDevolucionTO();
		devolucion.setParticipecodigo(participe.getId().getParticipeCodigo());
		devolucion.setCapital(3000d);
		// Capital 3000 minus payment 1000 gives the npTotal of 2000 checked below.
		devolucion.setPago(1000d);
		devolucion.setCatalogoValorCodigo(0);
		devolucion.setFechasalida(fecha(ANIO + "-05-10"));
		// true closes the participant's file; unlike the request path, jubilado is left null.
		servicio.transCrearModificarDevolucion(devolucion, true);
		assertEquals(contador("jubdevolucion"), devolucion.getId().getDevolucioncodigo().longValue());
		JubDevolucionTO leida = servicio.transObtenerDevolucionTO(devolucion.getId());
		assertEquals(2000d, leida.getNptotal(), 0.001);
		assertNull(leida.getCatalogoValorCodigo());
		ParParticipeTO cerrado = leerParticipe(participe);
		assertTrue(cerrado.getDevolucion());
		assertEquals("0", cerrado.getEstado());
		assertNull(cerrado.getJubilado());
		// The closing puts the capital of 3000 as the return on the last contribution, with the
		// plain return prefix.
		comprobarCierre(participe, ultimo, 3000, "CIERRE FICHA DEVOLUCION ");

		JubDevolucionTO mayo = new JubDevolucionTO();
		mayo.setCapital(1000d);
		mayo.setFechasalida(fecha(ANIO + "-05-20"));
		JubDevolucionTO junio = new JubDevolucionTO();
		junio.setCapital(500d);
		junio.setFechasalida(fecha(ANIO + "-06-01"));
		// The batch call saves both entries without closing and without a participant.
		servicio.transCrearModificarDevoluciones(Arrays.asList(mayo, junio));
		assertNotNull(servicio.transObtenerDevolucionTO(junio.getId()));
		VjubdevolucionesVO filtro = new VjubdevolucionesVO();
		// January 1 to May 31 of ANIO holds the 3000 return dated May 10 and the 1000 one dated
		// May 20. Their sum, 4000, is the only month returned; the June 1 row falls outside.
		filtro.setRangoFecha(new RangeValueTO(fecha(ANIO + "-01-01"), fecha(ANIO + "-05-31")));
		Collection<VjubdevolucionesVO> meses = servicio.transObtenerDevolucionesporfecha(filtro);
		assertEquals(1, meses.size());
		VjubdevolucionesVO mes = meses.iterator().next();
		assertEquals(Integer.valueOf(ANIO), mes.getId().getAnio());
		assertEquals(Integer.valueOf(5), mes.getId().getMes());
		assertEquals(4000d, mes.getValor(), 0.001);

		JubDevolucionTO ejemplo = new JubDevolucionTO(junio.getId());
		assertEquals(1, servicio.transObtenerDevolucion(ejemplo).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerDevolucionPaginado(ejemplo).getCountResults());
		servicio.transEliminarDevolucion(junio);
		assertNull(servicio.transObtenerDevolucionTO(junio.getId()));
	}

	/** Pagos de prestamo desde una devolucion, en su propia tabla; banco en 0 se guarda null. */
	@Test
	public void pagosPrestamo() throws Exception {
		JubDevolucionTO devolucion = new JubDevolucionTO();
		devolucion.setCapital(100d);
		// A return without closing serves only as the parent of the loan payment.
		servicio.transCrearModificarDevolucion(devolucion, false);
		JubPagoprestamoTO pago = new JubPagoprestamoTO();
		pago.setValor(100d);
		pago.setDevolucioncodigo(devolucion.getId().getDevolucioncodigo());
		pago.setBancocodigo(0L);
		servicio.transCrearModificarPagoprestamo(pago);
		// The bank code of 0 is expected to be read back as null from the list below.
		assertEquals(contador("jubpagoprestamo"), pago.getId().getPagoprestamocodigo().longValue());
		JubPagoprestamoTO ejemplo = new JubPagoprestamoTO();
		ejemplo.setDevolucioncodigo(devolucion.getId().getDevolucioncodigo());
		Collection<JubPagoprestamoTO> pagos = servicio.transObtenerPagoprestamo(ejemplo);
		assertEquals(1, pagos.size());
		assertEquals(100d, pagos.iterator().next().getValor(), 0.001);
		assertNull(pagos.iterator().next().getBancocodigo());
	}

	/**
	 * Accion 0 solo guarda; accion 1 pasa el beneficio a firmas y da a cada beneficiario
	 * porcentaje x beneficio; accion 2 cierra la ficha sin guardar el beneficio; vista mensual.
	 */
	@Test
	public void beneficiosMuerte() throws Exception {
		ParParticipeTO participe = participe();
		ParDetaporteTO ultimo = participeConAportes(participe);
		Long codigoParticipe = participe.getId().getParticipeCodigo();
		ParBeneficiarioTO[] beneficiarios = new ParBeneficiarioTO[2];
		// The two shares add up to 1, so the amounts checked below split the benefit of 8000 into
		// 0.25 × 8000 = 2000 and 0.75 × 8000 = 6000.
		double[] porcentajes = { 0.25, 0.75 };
		for (int i = 0; i < 2; i++) {
			beneficiarios[i] = new ParBeneficiarioTO();
			beneficiarios[i].setParticipeCodigo(codigoParticipe);
			beneficiarios[i].setPorcentaje(porcentajes[i]);
			participes.transCrearModificarBeneficiario(beneficiarios[i]);
		}
		JubBeneficiomuerteTO beneficio = new JubBeneficiomuerteTO();
		beneficio.setParticipecodigo(codigoParticipe);
		beneficio.setBeneficio(8000d);
		beneficio.setCapital(9000d);
		beneficio.setSueldo(1000d);
		beneficio.setDescuento(200d);
		beneficio.setFechasalida(fecha(ANIO + "-06-15"));
		// Action 1 is expected to store the benefit in state "3" with status FIRMAS and today as
		// session date, write each beneficiary's amount, and mark the participant as returned and
		// not living while the state stays "1".
		servicio.transCrearModificarBeneficiomuerte(beneficio, 1);
		assertEquals(contador("jubbeneficiomuerte"), beneficio.getId().getBeneficiomuertecodigo().longValue());
		JubBeneficiomuerteTO leido = servicio.transObtenerBeneficiomuerteTO(beneficio.getId());
		assertEquals("FIRMAS", leido.getEstado());
		assertEquals("3", leido.getEstadocodigo());
		assertEquals(UtilGeneral.parseDateToString(new Date()), UtilGeneral.parseDateToString(leido.getFechasesion()));
		assertEquals(800d, leido.getValorbeneficio(), 0.001);
		assertEquals(2000d, participes.transObtenerBeneficiarioTO(beneficiarios[0].getId()).getValor(), 0.001);
		assertEquals(6000d, participes.transObtenerBeneficiarioTO(beneficiarios[1].getId()).getValor(), 0.001);
		ParParticipeTO leidoParticipe = leerParticipe(participe);
		assertTrue(leidoParticipe.getDevolucion());
		assertEquals("0", leidoParticipe.getVivo());
		assertEquals("1", leidoParticipe.getEstado());

		JubBeneficiomuerteTO cierre = new JubBeneficiomuerteTO();
		cierre.setParticipecodigo(codigoParticipe);
		cierre.setCapital(9000d);
		// Action 2 is expected to save no benefit row, so the id code stays null. It sets the
		// participant to state "0" and writes the capital of 9000 onto the last contribution.
		servicio.transCrearModificarBeneficiomuerte(cierre, 2);
		assertNull(cierre.getId().getBeneficiomuertecodigo());
		assertEquals("0", leerParticipe(participe).getEstado());
		comprobarCierre(participe, ultimo, 9000, "CIERRE FICHA DEVOLUCION BENEFICIO ");

		JubBeneficiomuerteTO otro = new JubBeneficiomuerteTO();
		otro.setParticipecodigo(0L);
		otro.setBeneficio(1000d);
		otro.setFechasalida(fecha(ANIO + "-06-20"));
		// Action 0 only saves the row; participant 0 is stored as null.
		servicio.transCrearModificarBeneficiomuerte(otro, 0);
		assertNull(servicio.transObtenerBeneficiomuerteTO(otro.getId()).getParticipecodigo());
		VjubbeneficiomuerteVO filtro = new VjubbeneficiomuerteVO();
		// The range covers all of ANIO, and both saved benefits are dated in June, so the monthly
		// view yields a single row.
		filtro.setRangoFecha(new RangeValueTO(fecha(ANIO + "-01-01"), fecha(ANIO + "-12-31")));
		Collection<VjubbeneficiomuerteVO> meses = servicio.transObtenerBeneficiomuerte(filtro);
		assertEquals(1, meses.size());
		assertEquals(9000d, meses.iterator().next().getValor(), 0.001);

		JubBeneficiomuerteTO ejemplo = new JubBeneficiomuerteTO(otro.getId());
		assertEquals(1, servicio.transObtenerBeneficiomuerte(ejemplo).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerBeneficiomuertePaginado(ejemplo).getCountResults());
		servicio.transEliminarBeneficiomuerte(otro);
		assertNull(servicio.transObtenerBeneficiomuerteTO(otro.getId()));
	}

	/** JubilacionTest.main imprime anio, mes y neto de los egresos pagados en 2017 (hasta el 30 de agosto). */
	@Test
	public void programaJubilacionTest() throws Exception {
		// Saves a type 0 row paid on 2017-07-10, inside the range that the program prints, with no
		// participant and a net of 640.
		JubRolpagoTO rol = rol(null, "0", 7, "2017-07-10", 700, 640);
		servicio.transCrearModificarRolpago(rol);
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		// Standard output is redirected into a buffer while main runs, and the finally block
		// restores it even if main throws.
		System.setOut(new PrintStream(impreso, true));
		try {
			JubilacionTest.main(new String[0]);
		} finally {
			System.setOut(salida);
		}
		String fin = System.lineSeparator();
		// The expected block uses the platform line separator and the double formatting of 640 as
		// 640.0. Including ANIO picks out this run's row among the other rows the program prints.
		assertTrue(impreso.toString().contains("anio: " + ANIO + fin + "mes: 7" + fin + "pago: 640.0" + fin));
	}
}
