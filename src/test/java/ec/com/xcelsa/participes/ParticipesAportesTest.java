/*
 * Integration tests for the participant service, reusing the service, counter reader, year picker
 * and detail builder from ParticipesServicioTest. Every detail row a test saves is recorded in
 * detalles, and the After hook deletes those rows. The tests cover four areas: monthly imports of
 * headers, details and alerts, together with the seniority they add; standalone aportes and
 * details; monthly yield distribution and saving; and the balance queries. Each balance is checked
 * against numbers traced from the rows that test saved.
 */
package ec.com.xcelsa.participes;

import static ec.com.xcelsa.participes.ParticipesServicioTest.anio;
import static ec.com.xcelsa.participes.ParticipesServicioTest.contador;
import static ec.com.xcelsa.participes.ParticipesServicioTest.detalle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.NpParDetaporteTO;
import ec.com.xcelsa.participes.to.ParAlertaTO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParAporteTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParIngresoTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.ParRendimientoTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Aportes, rendimientos y saldos por la fachada participesTrans. Los saldos suman hasta una fecha:
 * cada prueba usa un anio propio anterior a los datos de los demas y elimina sus detalles al final.
 */
public class ParticipesAportesTest {

	/**
	 * Taken from ParticipesServicioTest after its own iniciar has run, so both classes use one
	 * service instance.
	 */
	private static ParticipesServicio servicio;
	/**
	 * JUnit creates a fresh instance for each test, so this list holds only the current test's
	 * rows.
	 */
	private final List<ParDetaporteTO> detalles = new ArrayList<ParDetaporteTO>();

	@BeforeClass
	public static void iniciar() {
		ParticipesServicioTest.iniciar();
		servicio = ParticipesServicioTest.servicio;
	}

	@After
	public void limpiar() throws Exception {
		// Only details registered here are deleted; headers, alerts, seniority rows and participes
		// created by a test stay in the database.
		for (ParDetaporteTO detalle : detalles) {
			servicio.transEliminarDetaporte(detalle);
		}
	}

	private Long participe() throws Exception {
		// Creates a new participe on each call and returns only its code.
		return ParticipesServicioTest.participe(servicio, "1").getId().getParticipeCodigo();
	}

	private ParDetaporteTO grabar(ParDetaporteTO detalle) throws Exception {
		// Registered after the save, so a save that throws leaves nothing for limpiar to delete.
		servicio.transCrearModificarDetAporte(detalle);
		detalles.add(detalle);
		return detalle;
	}

	private ParAntiguedadTO antiguedad(Long participe) throws Exception {
		ParAntiguedadTO antiguedad = new ParAntiguedadTO();
		antiguedad.setParticipeCodigo(participe);
		// Takes the first row for the participe; if none exists, next() throws
		// NoSuchElementException.
		return servicio.transObtenerAntiguedad(antiguedad).iterator().next();
	}

	/**
	 * La importacion mensual graba cabecera, detalles y alertas con codigos seguidos y el
	 * codigo de la cabecera, y suma un mes de antiguedad a quien tiene aporte personal (fila nueva
	 * en "0,1" con el primer dia del mes); sin cabecera los detalles guardan su aporte y las alertas
	 * quedan sin aporte. La importacion de sueldos copia el sueldo al participe.
	 */
	@Test
	public void importacionMensual() throws Exception {
		int anio = anio();
		Long a = participe();
		Long b = participe();
		ParAntiguedadTO antiguaB = new ParAntiguedadTO();
		antiguaB.setParticipeCodigo(b);
		antiguaB.setAportes(35);
		// Values are read as "years,months": B starts with 35 aportes, 2 years 11 months in one
		// field and 1 year 3 months in the other.
		antiguaB.setAntiguedadfispuce("2,11");
		antiguaB.setAntiguedadpuce("1,3");
		servicio.transCrearModificarAntiguedad(antiguaB);
		long aporteAntes = contador("paraporte");
		ParAporteTO aporte = new ParAporteTO();
		aporte.setAnio(anio);
		aporte.setMes(7);
		aporte.setUsuarioCodigo(0L);
		ParDetaporteTO detalleA = detalle(a, anio, 7, "1", 100);
		ParDetaporteTO detalleB = detalle(b, anio, 7, "1", 100);
		// A second July row for B with personal 0: B still gains only one month (36 aportes, not
		// 37).
		ParDetaporteTO sinPersonal = detalle(b, anio, 7, "1", 0);
		ParAlertaTO alerta = new ParAlertaTO();
		alerta.setTipo("1");
		detalles.addAll(Arrays.asList(detalleA, detalleB, sinPersonal));
		servicio.transImportacionAportesMensuales(aporte, Arrays.asList(detalleA, detalleB, sinPersonal), Arrays.asList(alerta));
		Long codigoAporte = aporte.getId().getAporteCodigo();
		assertEquals(aporteAntes + 1, codigoAporte.longValue());
		// User code 0 is stored as null.
		assertNull(servicio.transObtenerAporteTO(aporte.getId()).getUsuarioCodigo());
		long codigo = detalleA.getId().getDetaporteCodigo();
		// Details get consecutive codes in list order.
		assertEquals(codigo + 1, detalleB.getId().getDetaporteCodigo().longValue());
		assertEquals(codigo + 2, sinPersonal.getId().getDetaporteCodigo().longValue());
		assertEquals(codigoAporte, servicio.transObtenerDetaporteTO(detalleB.getId()).getAporteCodigo());
		assertEquals(codigoAporte, servicio.transObtenerAlertaTO(alerta.getId()).getAporteCodigo());
		ParAntiguedadTO nuevaA = antiguedad(a);
		assertEquals(Integer.valueOf(1), nuevaA.getAportes());
		assertEquals("0,1", nuevaA.getAntiguedadfispuce());
		assertEquals("0,1", nuevaA.getAntiguedadpuce());
		assertEquals(UtilGeneral.parseStringToDate(anio + "-7-01"), nuevaA.getFechaingreso());
		ParAntiguedadTO sumadaB = antiguedad(b);
		assertEquals(Integer.valueOf(36), sumadaB.getAportes());
		// Adding a month makes "2,11" roll over to "3,0", and "1,3" becomes "1,4".
		assertEquals("3,0", sumadaB.getAntiguedadfispuce());
		assertEquals("1,4", sumadaB.getAntiguedadpuce());
		// Un detalle ya grabado, otra vez en un lote: modifica sin tomar codigo y vuelve a sumar.
		servicio.transCrearModificarDetAporte(Arrays.asList(detalleA), null);
		// A had "0,1" after the import; the repeated save adds another month, giving "0,2".
		assertEquals("0,2", antiguedad(a).getAntiguedadfispuce());

		ParDetaporteTO suelto = detalle(a, anio, 8, "1", 0);
		suelto.setAporteCodigo(codigoAporte);
		ParAlertaTO alertaSuelta = new ParAlertaTO();
		detalles.add(suelto);
		servicio.transImportacionAportesMensuales(null, Arrays.asList(suelto), Arrays.asList(alertaSuelta));
		assertEquals(codigoAporte, servicio.transObtenerDetaporteTO(suelto.getId()).getAporteCodigo());
		assertNull(servicio.transObtenerAlertaTO(alertaSuelta.getId()).getAporteCodigo());

		ParDetaporteTO conSueldo = servicio.transObtenerDetaporteTO(detalleA.getId());
		conSueldo.setSueldo(1500D);
		aporte.setResultadosueldos("sueldos");
		ParParticipeTO otro = servicio.transObtenerParticipeTO(new ParParticipeID(b));
		otro.setTelefonos("0999");
		ParIngresoTO ingreso = new ParIngresoTO();
		ingreso.setParticipeCodigo(b);
		ingreso.setTipo(1);
		servicio.transImportacionSueldosAltasBajas(aporte, Arrays.asList(conSueldo), Arrays.asList(otro), Arrays.asList(ingreso));
		// The detail's sueldo of 1500 is copied to the participe as ultimosueldo, and the detail
		// itself keeps 1500.
		assertEquals(1500D, servicio.transObtenerParticipeTO(new ParParticipeID(a)).getUltimosueldo(), 0);
		assertEquals(1500D, servicio.transObtenerDetaporteTO(detalleA.getId()).getSueldo(), 0);
		assertEquals("0999", servicio.transObtenerParticipeTO(new ParParticipeID(b)).getTelefonos());
		assertEquals("sueldos", servicio.transObtenerAporteTO(aporte.getId()).getResultadosueldos());
		assertEquals(b, servicio.transObtenerIngresoTO(ingreso.getId()).getParticipeCodigo());
	}

	/** Aportes y detalles sueltos: crear (aporte 0 queda nulo), listar, paginar, leer, eliminar. */
	@Test
	public void aportesYDetalles() throws Exception {
		int anio = anio();
		ParAporteTO aporte = new ParAporteTO();
		aporte.setAnio(anio);
		aporte.setMes(1);
		servicio.transCrearModificarAporte(aporte);
		ParAporteTO aportes = new ParAporteTO();
		aportes.setAnio(anio);
		// The year comes from anio() and is not used by other rows, so filtering by it finds
		// exactly this aporte.
		assertEquals(aporte.getId().getAporteCodigo(), servicio.transObtenerAporte(aportes).iterator().next().getId().getAporteCodigo());
		assertEquals(Long.valueOf(1), servicio.transObtenerAportePaginado(aportes).getCountResults());
		servicio.transEliminarAporte(aporte);
		assertNull(servicio.transObtenerAporteTO(aporte.getId()));

		ParDetaporteTO detalle = detalle(participe(), anio, 1, "1", 5);
		detalle.setAporteCodigo(0L);
		servicio.transCrearModificarDetAporte(detalle);
		// Aporte code 0 is stored as null.
		assertNull(servicio.transObtenerDetaporteTO(detalle.getId()).getAporteCodigo());
		ParDetaporteTO ejemplo = new ParDetaporteTO();
		ejemplo.setAnio(anio);
		assertEquals(1, servicio.transObtenerDetAporte(ejemplo).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerDetaportePaginado(ejemplo).getCountResults());
		servicio.transEliminarDetaporte(detalle);
		assertNull(servicio.transObtenerDetaporteTO(detalle.getId()));
	}

	/**
	 * Rendimiento mensual con el ejemplo de la nota: participe 0 con 200 patronal, A 300 y B 500
	 * personal; un rendimiento de 100 da 80 a los participes; el reparto da 30 a A, 50 a B y el
	 * resto, 20, al participe 0, y el registro queda con otros 80 y puce 20. Grabar guarda
	 * registros y detalles. Un mes sin detalle del participe 0 no crea uno sin participe.
	 */
	@Test
	public void rendimientoMensual() throws Exception {
		int anio = anio();
		ParDetaporteTO puce = detalle(0L, anio, 3, "1", 0);
		puce.setPatronalobligatorio(200D);
		grabar(puce);
		ParDetaporteTO a = grabar(detalle(participe(), anio, 3, "1", 300));
		ParDetaporteTO b = grabar(detalle(participe(), anio, 3, "1", 500));
		ParRendimientoTO rendimiento = new ParRendimientoTO();
		rendimiento.setAnio(anio);
		rendimiento.setMes(3);
		rendimiento.setFecha(UtilGeneral.parseStringToDate(anio + "-3-01"));
		rendimiento.setRendimiento(100D);
		// Totals before distribution: of the 100 yield, 80 goes to the participes.
		assertEquals(80D, servicio.transObtieneTotalesRendimiento(rendimiento).get("participes"), 0);

		// Writes the yield into each detail row of the month and saves the rendimiento record with
		// otros 80 and puce 20.
		servicio.transCalcularRendimiento(rendimiento, null);
		assertEquals(30D, servicio.transObtenerDetaporteTO(a.getId()).getRendimiento(), 0);
		assertEquals(50D, servicio.transObtenerDetaporteTO(b.getId()).getRendimiento(), 0);
		assertEquals(20D, servicio.transObtenerDetaporteTO(puce.getId()).getRendimiento(), 0);
		ParRendimientoTO grabado = servicio.transObtenerRendimientoTO(rendimiento.getId());
		assertEquals(80D, grabado.getOtros(), 0);
		assertEquals(20D, grabado.getPuce(), 0);

		ParRendimientoTO siguiente = new ParRendimientoTO();
		siguiente.setAnio(anio);
		siguiente.setMes(4);
		servicio.transCrearModificarRendimiento(siguiente);
		siguiente.setObservacion("redistribuido");
		grabado.setEstado("1");
		ParDetaporteTO detalleA = servicio.transObtenerDetaporteTO(a.getId());
		detalleA.setRendimiento(31D);
		servicio.transGrabarRendimientosMensuales(siguiente, grabado, Arrays.asList(detalleA));
		assertEquals(31D, servicio.transObtenerDetaporteTO(a.getId()).getRendimiento(), 0);
		assertEquals("1", servicio.transObtenerRendimientoTO(rendimiento.getId()).getEstado());
		assertEquals("redistribuido", servicio.transObtenerRendimientoTO(siguiente.getId()).getObservacion());
		ParRendimientoTO rendimientos = new ParRendimientoTO();
		rendimientos.setAnio(anio);
		assertEquals(2, servicio.transObtenerRendimiento(rendimientos).size());
		assertEquals(Long.valueOf(2), servicio.transObtenerRendimientoPaginado(rendimientos).getCountResults());
		servicio.transEliminarRendimiento(siguiente);
		servicio.transEliminarRendimiento(grabado);
		assertNull(servicio.transObtenerRendimientoTO(rendimiento.getId()));

		// un mes sin detalle del participe 0: el remanente no se graba en un detalle sin participe
		grabar(detalle(a.getParticipeCodigo(), anio, 6, "1", 300));
		ParRendimientoTO junio = new ParRendimientoTO();
		junio.setAnio(anio);
		junio.setMes(6);
		junio.setFecha(UtilGeneral.parseStringToDate(anio + "-6-01"));
		junio.setRendimiento(10D);
		// The counter is read after June's only detail is saved, so an unchanged value shows the
		// calculation added no detail row.
		long ultimoDetalle = contador("pardetaporte");
		servicio.transCalcularRendimiento(junio, null);
		assertEquals(ultimoDetalle, contador("pardetaporte"));
		servicio.transEliminarRendimiento(junio);
	}

	/**
	 * Cada saldo suma solo las filas que sus filtros eligen (mes, participe, aporte, estado 1 en
	 * fideicomiso, con aporte fuera de el; el total de los participes deja fuera al participe 0); el
	 * de fideicomiso suma a cada participe su propio rendimiento del mes siguiente, enero del
	 * anio siguiente para diciembre.
	 */
	@Test
	public void saldos() throws Exception {
		int anio = anio();
		Long a = participe();
		Long b = participe();
		// nanoTime serves as an aporte code that no other row shares, so filtering by aporte sees
		// only this test's three rows for A.
		long aporte = System.nanoTime();
		ParDetaporteTO febreroA = detalle(a, anio, 2, "1", 100);
		febreroA.setAporteCodigo(aporte);
		grabar(febreroA);
		ParDetaporteTO marzoA = detalle(a, anio, 3, "1", 300);
		marzoA.setAporteCodigo(aporte);
		marzoA.setRendimiento(10D);
		grabar(marzoA);
		ParDetaporteTO anuladoA = detalle(a, anio, 3, "0", 7);
		anuladoA.setAporteCodigo(aporte);
		grabar(anuladoA);
		grabar(detalle(b, anio, 3, "1", 500));
		ParDetaporteTO puce = detalle(0L, anio, 3, "1", 0);
		puce.setPatronalobligatorio(200D);
		puce.setRendimiento(20D);
		grabar(puce);
		String anioTexto = String.valueOf(anio);

		// In fideicomiso mode only estado "1" rows count: March personal 300, plus yield 10 gives
		// 310.
		Map<?, ?> totales = (Map<?, ?>) servicio.transObtieneTotales(a, null, anioTexto, "3", true);
		assertEquals(300D, totales.get("sumpersonal"));
		assertEquals(310D, totales.get("personalrendimiento"));
		// Outside fideicomiso the annulled 7 is included: 300 + 7 = 307.
		assertEquals(307D, ((Map<?, ?>) servicio.transObtieneTotales(a, null, anioTexto, "3", false)).get("sumpersonal"));
		// With only the aporte given, all three of A's rows in every month count: 100 + 300 + 7 =
		// 407.
		assertEquals(407D, ((Map<?, ?>) servicio.transObtieneTotales(null, aporte, null, null, false)).get("sumpersonal"));

		Collection<ParDetaporteTO> fideicomiso = servicio.transObtieneTotales(anioTexto, "3", true);
		assertEquals(3, fideicomiso.size());
		ParDetaporteTO totalA = porParticipe(fideicomiso, a);
		// Sums up to March: February 100 plus March 300; the annulled 7 is left out.
		assertEquals(400D, totalA.getPersonal(), 0);
		assertEquals(10D, totalA.getRendimiento(), 0);
		assertEquals(500D, porParticipe(fideicomiso, b).getPersonal(), 0);
		Collection<ParDetaporteTO> conAporte = servicio.transObtieneTotales(anioTexto, "3", false);
		assertEquals(407D, porParticipe(conAporte, a).getPersonal(), 0);
		// B's detail has no aporte code, so B is missing when the query is not in fideicomiso
		// mode.
		assertNull(porParticipe(conAporte, b));

		assertEquals(410D, servicio.transObtieneTotalesAportesxMesAnioParticipes(anio, 3, a).get("sumtotal"), 0);
		assertEquals(100D, servicio.transObtieneTotalesAportesxMesAnioParticipes(anio, 2, a).get("sumtotal"), 0);
		assertEquals(910D, servicio.transObtieneTotalesAportesxMesAnioParticipes(anio, 3, null).get("sumtotal"), 0);
		assertEquals(220D, servicio.transObtieneTotalesAportesxMesAnioPuce(anio, 3).get("sumtotal"), 0);
		Map<String, Double> participeMes = servicio.transObtieneTotalesAportesxParticipeMesAnio(a, anio, 3);
		assertEquals(400D, participeMes.get("sumpersonal"), 0);
		assertEquals(10D, participeMes.get("sumrendimiento"), 0);
		// Exactly two rows come back, A's first; participe 0 is not among them.
		Iterator<Object> porDocumento = servicio.transObtieneTotalAportesPorParticipe(anio, 3).iterator();
		NpParDetaporteTO primero = (NpParDetaporteTO) porDocumento.next();
		assertEquals(400D, primero.getPersonal(), 0);
		assertEquals(500D, ((NpParDetaporteTO) porDocumento.next()).getPersonal(), 0);
		assertTrue(!porDocumento.hasNext());

		ParDetaporteTO abrilA = detalle(a, anio, 4, "1", 0);
		abrilA.setRendimiento(5D);
		grabar(abrilA);
		ParDetaporteTO abrilB = detalle(b, anio, 4, "1", 0);
		abrilB.setRendimiento(8D);
		grabar(abrilB);
		Collection<ParDetaporteTO> conSiguiente = servicio.transObtienetotalesFideicomiso(anioTexto, "3");
		// March yield plus the following month's: A 10 + 5 = 15, B 0 + 8 = 8; participe 0 has no
		// April row and stays at 20.
		assertEquals(15D, porParticipe(conSiguiente, a).getRendimiento(), 0);
		assertEquals(8D, porParticipe(conSiguiente, b).getRendimiento(), 0);
		assertEquals(20D, porParticipe(conSiguiente, 0L).getRendimiento(), 0);
		// Diciembre toma el rendimiento de enero del anio siguiente.
		ParDetaporteTO eneroA = detalle(a, anio + 1, 1, "1", 0);
		eneroA.setRendimiento(2D);
		grabar(eneroA);
		// For December, A sums 10 + 5 through the year plus January's 2 of the next year = 17.
		assertEquals(17D, porParticipe(servicio.transObtienetotalesFideicomiso(anioTexto, "12"), a).getRendimiento(), 0);
		// el saldo descuenta la devolucion una sola vez
		abrilA.setDevolucion(5D);
		servicio.transCrearModificarDetAporte(abrilA);
		// A's total is 400 personal + 15 yield − 5 returned = 410.
		assertEquals(410D, ((NpParDetaporteTO) servicio.transObtieneTotalAportesPorParticipe(anio, 4).iterator().next()).getTotal(), 0);
	}

	private static ParDetaporteTO porParticipe(Collection<ParDetaporteTO> totales, Long participe) {
		// Linear scan that returns null when the participe is absent; comparing with equals lets
		// 0L find participe 0's row.
		for (ParDetaporteTO total : totales) {
			if (total.getParticipeCodigo().equals(participe)) {
				return total;
			}
		}
		return null;
	}
}
