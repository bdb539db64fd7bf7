/*
 * Tests the second part of the loans facade against the configured database. It covers overdue
 * instalments and arrears, payments and partial payments, disbursement, monthly reports, and the
 * create/list/page/read/delete cycle of simple records. Participes and catalog rows are inserted
 * with plain JDBC on one connection, opened in iniciar and closed in cerrar; everything else goes
 * through the facade. Participe codes and name texts derive from siguiente, a static counter
 * seeded from the clock, so searches on "QUI2-" plus its value see only this run's rows. The
 * helpers prestamo, cuota and pagada build loans with a 1000 table and instalments with fixed
 * amounts, saving each one before the tests assert.
 */
package ec.com.xcelsa.quirografario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ec.com.xcelsa.administracion.to.ChequeTO;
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
import ec.com.xcelsa.quirografario.to.QuiEgresoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoexternoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoprestamoTO;
import ec.com.xcelsa.quirografario.to.QuiPagosEgresoTO;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.quirografario.to.id.QuiAnalisisID;
import ec.com.xcelsa.quirografario.to.id.QuiPagosEgresoID;
import ec.com.xcelsa.quirografario.to.id.QuiPrestamoID;
import ec.com.xcelsa.quirografario.vo.VcarterprestamoVO;
import ec.com.xcelsa.quirografario.vo.VpagosprestamoVO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.sql.DataSource;

import org.hibernate.tools.commons.to.SearchResultTO;
import org.hibernate.tools.commons.to.SearchTO;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

/**
 * Prestamos, parte 2: cuotas por cobrar y mora, pagos y abonos, desembolso, reportes y
 * registros simples, por la fachada quirografarioTrans sobre filas que la prueba escribe.
 */
public class QuirografarioPagosTest {

	private static QuirografarioServicio servicio;
	/**
	 * One connection shared by ejecutar and numero across all tests, closed once in cerrar.
	 */
	private static Connection conexion;
	/** Codigos de participe y textos unicos de esta corrida. */
	private static long siguiente = 8000000000000L + System.currentTimeMillis() % 1000000000L * 100;

	@BeforeClass
	public static void iniciar() throws Exception {
		DefaultListableBeanFactory fabrica = Factory.getFactory();
		servicio = (QuirografarioServicio) fabrica.getBean("quirografarioTrans");
		// The connection is taken once, straight from the data source bean.
		conexion = ((DataSource) fabrica.getBean("dataSource")).getConnection();
	}

	@AfterClass
	public static void cerrar() throws Exception {
		conexion.close();
	}

	/** Cuotas vencidas hasta fin de mes, meses de atraso, interes de mora, filtros y paginacion. */
	@Test
	public void pagosPorRealizar() throws Exception {
		// Taken before participe advances siguiente, so this text also equals the numeric code of
		// the active participe.
		String texto = "QUI2-" + siguiente;
		long activo = participe(texto + " A", false, false);
		long jubilado = participe(texto + " J", true, false);
		// Only this test's jubilado moves to estado "2"; the JUBILADOSH query below must find its
		// 300 instalment.
		ejecutar("update xcparparticipe set estado='2' where PARTICIPECODIGO=?", jubilado);
		// The activo's Q table carries instalments 1 to 4, a paid row and an abono row. Separate
		// tables give the jubilado a Q instalment of 300 and the activo an H instalment of 700,
		// which the type filters must keep apart.
		QuiAmortizacionTO tabla = prestamo(activo, "Q", "2", null).getAmortizacion();
		QuiDetamortizacionTO primera = cuota(tabla, 1, "2024-01-15", "1", 500);
		// A rate of 12 on the first instalment only, so it alone earns arrears interest.
		primera.setInterescob(12.0);
		servicio.transCrearModificarDetamortizacion(primera);
		cuota(tabla, 2, "2024-02-15", "3", 500);
		cuota(tabla, 3, "2024-03-20", "1", 500);
		cuota(tabla, 4, "2024-04-15", "1", 500);
		// A paid row (estado "2"), number 0, due 2023-12-15. cuota already set its id, so this
		// second save updates the same row with the payment date.
		QuiDetamortizacionTO pagada = cuota(tabla, 0, "2023-12-15", "2", 500);
		pagada.setFechapago(UtilGeneral.parseStringToDate("2023-12-20"));
		servicio.transCrearModificarDetamortizacion(pagada);
		// An abono row (estado "5") paid on 2023-12-22, so it falls in December 2023 for the
		// detail query below.
		QuiDetamortizacionTO abono = cuota(tabla, 4, "2024-04-15", "5", 500);
		abono.setFechapago(UtilGeneral.parseStringToDate("2023-12-22"));
		servicio.transCrearModificarDetamortizacion(abono);
		cuota(prestamo(jubilado, "Q", "2", null).getAmortizacion(), 1, "2024-01-15", "1", 300);
		cuota(prestamo(activo, "H", "2", null).getAmortizacion(), 1, "2024-01-15", "1", 700);

		// 2024-01-15 a 2024-03-31: 76 dias, 2 meses; 12 x 2 x 500 / 1200 = 10; la cuenta busca el
		// texto como la lista, en cualquier parte
		SearchResultTO<QuiDetamortizacionTO> pagina = servicio.transObtienePagosPorRealizar(null, mes(2024, 3, "ACTIVOS"), texto + " ", 0, 2, false, "Q");
		// With the cutoff at the end of March, instalments 1, 2 (estado "3") and 3 (due March 20)
		// are due, giving 3. Instalment 4 falls in April, and the paid and abono rows are left
		// out. The page of 2 holds instalment 1 (2 months) and instalment 2, which is 1 month late
		// and has no rate, so its interest is 0.
		assertEquals(3L, pagina.getCountResults().longValue());
		List<QuiDetamortizacionTO> filas = new ArrayList<QuiDetamortizacionTO>(pagina.getResults());
		assertEquals(2, filas.size());
		assertEquals(2L, filas.get(0).getMesesatraso().longValue());
		assertEquals(10.0, filas.get(0).getValorinteres(), 0.001);
		assertEquals(1L, filas.get(1).getMesesatraso().longValue());
		assertEquals(0.0, filas.get(1).getValorinteres(), 0.001);
		// tipo de participe (la cuenta toma el nombre con H como la lista) y tipo de prestamo
		SearchResultTO<QuiDetamortizacionTO> jubilados = servicio.transObtienePagosPorRealizar(null, mes(2024, 3, "JUBILADOSH"), "%" + texto + " %", null, null, false, "Q");
		// The jubilado's Q table holds a single 300 instalment, and the count must agree with the
		// list.
		assertEquals(300.0, unica(jubilados.getResults()).getDividendo(), 0.001);
		assertEquals(1L, jubilados.getCountResults().longValue());
		assertEquals(700.0, unica(servicio.transObtienePagosPorRealizar(null, mes(2024, 3, "ACTIVOS"), "%" + texto + " %", null, null, false, "H").getResults()).getDividendo(), 0.001);
		// sobrecarga por participe y fecha
		assertEquals(3, servicio.transObtienePagosPorRealizar(activo, UtilGeneral.parseStringToDate("2024-03-31"), null, null, null, null, "Q").size());

		// detalle de la tabla: excluye el estado dado; por mes, las pagadas y abonos en ese mes,
		// contadas como se listan; el texto del participe filtra lista y cuenta
		Long codigo = tabla.getId().getAmortizacionCodigo();
		// Excluding estado "1" leaves the paid (2), partial (3) and abono (5) rows, read back in
		// that order.
		List<QuiDetamortizacionTO> detalle = new ArrayList<QuiDetamortizacionTO>(servicio.transObtenerDetalleAmortizacion(codigo, "1", null, null, null, null, null, true));
		assertEquals(3, detalle.size());
		assertEquals("2", detalle.get(0).getEstado());
		assertEquals("3", detalle.get(1).getEstado());
		assertEquals("5", detalle.get(2).getEstado());
		// December 2023 holds the row paid on the 20th and the abono of the 22nd; the count equals
		// the list size, and the paid row comes first.
		SearchResultTO<QuiDetamortizacionTO> pagadas = servicio.transObtenerDetalleAmortizacionPaginado(codigo, null, 2023, 12, null, 0, 10, true);
		assertEquals(2L, pagadas.getCountResults().longValue());
		assertEquals(2, pagadas.getResults().size());
		assertEquals(pagada.getId().getDetamortizacionCodigo(), pagadas.getResults().iterator().next().getId().getDetamortizacionCodigo());
		// The same month filtered by the jubilado's name finds nothing in the activo's table, in
		// both the list and the count.
		SearchResultTO<QuiDetamortizacionTO> otro = servicio.transObtenerDetalleAmortizacionPaginado(codigo, null, 2023, 12, "%" + texto + " J", 0, 10, true);
		assertEquals(0, otro.getResults().size());
		assertEquals(0L, otro.getCountResults().longValue());

		// tablas antiguas, ligadas directo al participe (estado 2, sin prestamo)
		QuiAmortizacionTO antigua = new QuiAmortizacionTO();
		antigua.setParticipeCodigo(activo);
		antigua.setEstado("2");
		servicio.transCrearModificarAmortizacion(antigua);
		QuiDetamortizacionTO vieja = cuota(antigua, 1, "2024-02-10", "1", 400);
		// Other runs may leave old tables behind, so only the row with this test's code is
		// counted. It must appear once and be 1 month late, from 2024-02-10 to the March cutoff.
		int encontradas = 0;
		for (QuiDetamortizacionTO fila : servicio.transObtienePagosPorRealizarAntiguos(mes(2024, 3, null))) {
			if (fila.getId().getDetamortizacionCodigo().equals(vieja.getId().getDetamortizacionCodigo())) {
				assertEquals(1L, fila.getMesesatraso().longValue());
				encontradas++;
			}
		}
		assertEquals(1, encontradas);
	}

	/**
	 * Cuotas por cobrar con registro de mora: dos o mas cuotas vencidas dan el conteo y el prestamo
	 * abierto en mora, tambien para quien sigue a un participe de una sola cuota y para el ultimo;
	 * la fila de una sola cuota no vuelve marcada en mora.
	 */
	@Test
	public void registrarMora() throws Exception {
		// Each later test advances siguiente for its text, so its participes get fresh codes.
		String texto = "QUI2-" + siguiente++;
		long moroso = participe(texto + " B", false, false);
		long puntual = participe(texto + " C", false, false);
		long ultimo = participe(texto + " D", false, false);
		// A second loan of the same participe in estado "9", with no instalments; it must keep
		// enmora 0.
		QuiPrestamoTO rechazado = prestamo(moroso, "Q", "9", null);
		QuiPrestamoTO abierto = prestamo(moroso, "Q", "2", null);
		cuota(abierto.getAmortizacion(), 1, "2024-01-15", "1", 100);
		cuota(abierto.getAmortizacion(), 2, "2024-02-15", "1", 100);
		QuiPrestamoTO otro = prestamo(puntual, "Q", "2", null);
		QuiDetamortizacionTO sola = cuota(otro.getAmortizacion(), 1, "2024-03-15", "1", 100);
		QuiPrestamoTO tercero = prestamo(ultimo, "Q", "2", null);
		cuota(tercero.getAmortizacion(), 1, "2024-01-15", "1", 100);
		cuota(tercero.getAmortizacion(), 2, "2024-02-15", "1", 100);

		// The true flag records arrears while listing. The 2 + 1 + 2 = 5 due instalments come
		// back, moroso and ultimo with two overdue each get estadoprestamo 2 and their open loans
		// enmora 1, and puntual stays at 0.
		Collection<QuiDetamortizacionTO> filas = servicio.transObtienePagosPorRealizar(null, mes(2024, 3, null), "%" + texto + " %", null, null, true, "Q").getResults();
		assertEquals(5, filas.size());
		assertEquals(2L, numero("select estadoprestamo from xcparparticipe where PARTICIPECODIGO=?", moroso));
		assertEquals(1, prestamoTO(abierto).getEnmora().intValue());
		assertEquals(0, prestamoTO(rechazado).getEnmora().intValue());
		assertEquals(0L, numero("select estadoprestamo from xcparparticipe where PARTICIPECODIGO=?", puntual));
		assertEquals(0, prestamoTO(otro).getEnmora().intValue());
		assertEquals(2L, numero("select estadoprestamo from xcparparticipe where PARTICIPECODIGO=?", ultimo));
		assertEquals(1, prestamoTO(tercero).getEnmora().intValue());
		// For the single-instalment row, the loan reached through the returned row must also show
		// enmora 0.
		for (QuiDetamortizacionTO fila : filas)
			if (fila.getId().getDetamortizacionCodigo().equals(sola.getId().getDetamortizacionCodigo()))
				assertEquals(0, fila.getQuiAmortizacionTO().getPrestamo().getEnmora().intValue());
	}

	/**
	 * Pago de cuotas; la ultima cierra el prestamo, la tabla y el analisis y libera al garante y al
	 * deudor.
	 */
	@Test
	public void pagoCuotas() throws Exception {
		String texto = "QUI2-" + siguiente++;
		long socio = participe(texto + " P", false, false);
		long garante = participe(texto + " G", false, true);
		// Marks socio with an open loan (estadoprestamo 2, quirografario 1), so the payments can
		// be seen lowering it to 1 and then to 0.
		ejecutar("update xcparparticipe set estadoprestamo=2, quirografario=1 where PARTICIPECODIGO=?", socio);
		QuiPrestamoTO prestamo = prestamo(socio, "Q", "1", null);
		QuiAmortizacionTO tabla = prestamo.getAmortizacion();
		cuota(tabla, 1, "2024-01-15", "1", 100);
		cuota(tabla, 2, "2024-02-15", "1", 100);
		// aprobacion con el garante
		QuiAnalisisTO analisis = new QuiAnalisisTO();
		// Approval with the garante and the amortization table, together with the loan in estado
		// "2"; the final payment later closes this analysis.
		analisis.setCodigoestado("2");
		analisis.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		analisis.setGaranteCodigo(garante);
		analisis.setNpFechaFormulario("2024-01-10");
		analisis.setAmortizacion(tabla);
		prestamo.setCodigoestado("2");
		servicio.transCrearModificarAnalisis(analisis, prestamo, "Q", 1L);

		// The socio's two due instalments in listed order. The loan loaded with the first one is
		// the object whose numcuota and codigoestado are set before each payment.
		Iterator<QuiDetamortizacionTO> cuotas = servicio.transObtienePagosPorRealizar(socio, mes(2024, 3, null), null, null, null, false, "Q").getResults().iterator();
		QuiDetamortizacionTO primera = cuotas.next();
		QuiDetamortizacionTO segunda = cuotas.next();
		QuiPrestamoTO cargado = primera.getQuiAmortizacionTO().getPrestamo();
		// numcuota 1 out of two instalments, so this payment is not the last and the loan stays
		// open.
		cargado.setNumcuota(1);
		servicio.transCrearModificarDetamortizacionCol(Collections.singletonList(primera), true, "Q", 1L, null);
		QuiDetamortizacionTO leida = servicio.transObtenerAporteTO(primera.getId());
		assertEquals("2", leida.getEstado());
		// The amount paid is 102, the dividend 100 plus desgravamen 2, as in the 100 + 0 + 2 of
		// abonoCuota. estadoprestamo drops from 2 to 1, and the table stays at "1".
		assertEquals(102.0, leida.getPago(), 0.001);
		assertNotNull(leida.getFechapago());
		assertEquals(1L, numero("select estadoprestamo from xcparparticipe where PARTICIPECODIGO=?", socio));
		assertEquals("1", servicio.transObtenerAmortizacionTO(tabla.getId()).getEstado());

		cargado.setNumcuota(2);
		// numcuota 2 with codigoestado "5" is the last payment. The table closes ("0", "Cerrado",
		// with a cancellation date), the analysis goes to "5"/"CERRADO", the garante and
		// quirografario flags go to 0, and a comment is written.
		cargado.setCodigoestado("5");
		servicio.transCrearModificarDetamortizacionCol(Collections.singletonList(segunda), true, "Q", 1L, null);
		assertEquals(0L, numero("select estadoprestamo from xcparparticipe where PARTICIPECODIGO=?", socio));
		QuiAmortizacionTO cerrada = servicio.transObtenerAmortizacionTO(tabla.getId());
		assertEquals("0", cerrada.getEstado());
		assertEquals("Cerrado", cerrada.getTipo());
		assertNotNull(cerrada.getFechacancelacion());
		QuiAnalisisTO cerrado = servicio.transObtenerAnalisisTO(new QuiAnalisisID(analisis.getId().getAnalisisCodigo()));
		assertEquals("5", cerrado.getCodigoestado());
		assertEquals("CERRADO", cerrado.getEstado());
		assertEquals(0L, numero("select garante from xcparparticipe where PARTICIPECODIGO=?", garante));
		assertEquals(0L, numero("select quirografario from xcparparticipe where PARTICIPECODIGO=?", socio));
		QuiComentarioTO comentario = new QuiComentarioTO();
		comentario.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		assertEquals("Pago de última cuota del préstamo", unica(servicio.transObtenerComentario(comentario)).getDescripcion());
	}

	/** Abono parcial en fila aparte; la cuota queda pagada parcial y luego pagada con abonos. */
	@Test
	public void abonoCuota() throws Exception {
		QuiAmortizacionTO tabla = prestamo(participe("QUI2-" + siguiente++ + " D", false, false), "Q", "2", null).getAmortizacion();
		QuiDetamortizacionTO cuota = cuota(tabla, 1, "2024-01-15", "1", 100);
		cuota.setValorinteres(0.0);
		cuota.setNpFecha("2024-01-15");
		cuota.setNpFechainicio("2023-12-15");
		// A partial payment of 50 on a 100 instalment with no arrears interest. It is stored in a
		// separate row, and the instalment becomes estado "3" with pago 50.
		cuota.setAbono(50.0);
		servicio.transAbonoCuota(cuota);
		QuiDetamortizacionTO leida = servicio.transObtenerAporteTO(cuota.getId());
		assertEquals("3", leida.getEstado());
		assertEquals(50.0, leida.getPago(), 0.001);
		// el resto (100 + 0 + 2 - 50 = 52) por la importacion de pagos
		servicio.transCrearModificarDetamortizacionCol(Collections.singletonList(cuota), true, "Q", 1L, null);
		leida = servicio.transObtenerAporteTO(cuota.getId());
		// Once the rest is paid, the instalment shows estado "6" with pago 102.
		assertEquals("6", leida.getEstado());
		assertEquals(102.0, leida.getPago(), 0.001);
		QuiDetamortizacionTO abonos = new QuiDetamortizacionTO();
		abonos.setAmortizacionCodigo(tabla.getId().getAmortizacionCodigo());
		abonos.setEstado("5");
		double suma = 0;
		// The abono rows (estado "5") of the table must add up to 50 + 52 = 102.
		for (QuiDetamortizacionTO abono : servicio.transObtenerDetamortizacion(abonos)) {
			suma += abono.getPago();
		}
		assertEquals(102.0, suma, 0.001);
	}

	/** Cash desde el analisis, comprobante de egreso y orden de pago con su cheque. */
	@Test
	public void desembolso() throws Exception {
		long socio = participe("QUI2-" + siguiente++ + " E", false, false);
		// A catalog code derived from siguiente: for example, 8012345678905 % 1000000000 =
		// 345678905.
		int clave = (int) (siguiente % 1000000000L);
		// The same code is used in catalog types 5 ("BANCO PRUEBA") and 6 ("PRESTAMO INTERNO").
		// The bank row numbered '777' points to type 5, and the participe gets that bank with
		// account '555'.
		ejecutar("insert into xcadmcatalogovalor (CATALOGOTIPOCODIGO, CATALOGOVALORCODIGO, nombre, descripcion) values (5, ?, 'BANCO', 'BANCO PRUEBA')", clave);
		ejecutar("insert into xcadmcatalogovalor (CATALOGOTIPOCODIGO, CATALOGOVALORCODIGO, nombre, descripcion) values (6, ?, 'PRESTAMO INTERNO', 'PRESTAMO INTERNO')", clave);
		ejecutar("insert into xcjubbanco (BANCOCODIGO, CATALOGOTIPOCODIGO, CATALOGOVALORCODIGO, referenciacat, numero) values (?, 5, ?, ?, '777')", siguiente, clave, clave);
		ejecutar("update xcparparticipe set banco=?, cuenta='555' where PARTICIPECODIGO=?", clave, socio);
		QuiPrestamoTO prestamo = prestamo(socio, "Q", "1", null);
		QuiAnalisisTO analisis = new QuiAnalisisTO();
		analisis.setCodigoestado("1");
		analisis.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		analisis.setNpFechaFormulario("2024-01-10");
		// The analysis saldo of 4500 becomes the participe's cash line below.
		analisis.setSaldo(4500.0);
		servicio.transCrearModificarAnalisis(analisis, null, "Q", 1L);
		Long codigo = analisis.getId().getAnalisisCodigo();
		QuiInfoprestamoTO interno = new QuiInfoprestamoTO();
		interno.setAnalisisCodigo(codigo);
		interno.setCatalogoValorCodigo(clave);
		interno.setConsolidado(true);
		interno.setPendiente(300.0);
		servicio.transCrearModificarInfoprestamo(Collections.singletonList(interno));
		QuiInfoexternoTO externo = new QuiInfoexternoTO();
		externo.setAnalisisCodigo(codigo);
		externo.setConsolidado(true);
		externo.setEntidad("BANCO EXTERNO");
		externo.setPendiente(200.0);
		servicio.transCrearModificarInfoexterno(externo);

		// Cash lines come in this order: internal loans (300, with the bank row's number 777),
		// external loans (200), then the participe (4500, with account 555 and the bank
		// description).
		List<QuiCashTO> cash = new ArrayList<QuiCashTO>(servicio.transArmarCash(codigo));
		assertEquals(3, cash.size());
		assertEquals("PRESTAMOS INTERNOS", cash.get(0).getDescripcion());
		assertEquals(300.0, cash.get(0).getValor(), 0.001);
		assertEquals("777", cash.get(0).getCuenta());
		assertEquals("PRESTAMOS EXTERNOS", cash.get(1).getDescripcion());
		assertEquals(200.0, cash.get(1).getValor(), 0.001);
		assertEquals("PARTICIPE", cash.get(2).getDescripcion());
		assertEquals(4500.0, cash.get(2).getValor(), 0.001);
		assertEquals("555", cash.get(2).getCuenta());
		assertEquals("BANCO PRUEBA", cash.get(2).getCodigobanco());
		// All three lines are saved, and listing by analysis finds all 3.
		servicio.transCrearModificarCash(cash);
		QuiCashTO guardados = new QuiCashTO();
		guardados.setAnalisisCodigo(codigo);
		assertEquals(3, servicio.transObtenerCash(guardados).size());

		// comprobante: lineas de debe y haber
		QuiEgresoTO debe = new QuiEgresoTO();
		debe.setAmortizacionCodigo(prestamo.getAmortizacion().getId().getAmortizacionCodigo());
		debe.setCuenta("1.1");
		debe.setDebe(5000.0);
		QuiEgresoTO haber = new QuiEgresoTO();
		haber.setAmortizacionCodigo(debe.getAmortizacionCodigo());
		haber.setCuenta("2.1");
		haber.setHaber(5000.0);
		// A debe line and a haber line of 5000 each on the loan's table, both found again by the
		// table code.
		servicio.transGenerarComprobanteEgreso(analisis, Arrays.asList(debe, haber));
		QuiEgresoTO lineas = new QuiEgresoTO();
		lineas.setAmortizacionCodigo(debe.getAmortizacionCodigo());
		assertEquals(2, servicio.transObtenerEgreso(lineas).size());

		// orden de pago: el cheque se liga solo si esta pagado
		assertNotNull(ordenPago(debe.getAmortizacionCodigo(), "P"));
		assertNull(ordenPago(debe.getAmortizacionCodigo(), "E"));
	}

	/** Cobros y cartera por mes desde sus vistas, hipotecarios, estados excluidos y totales. */
	@Test
	public void reportes() throws Exception {
		// The year is 2200 plus siguiente % 700, moved forward until no payment date or table
		// entry date falls in it, so the yearly views see only this test's rows. For example, a
		// remainder of 305 tries 2505 first.
		int anio = 2200 + (int) (siguiente % 700);
		while (numero("select count(*) from xcquidetamortizacion where year(fechapago)=?", anio)
				+ numero("select count(*) from xcquiamortizacion where year(fechaingreso)=?", anio) > 0) {
			anio++;
		}
		long socio = participe("QUI2-" + siguiente++ + " F", false, false);
		// A Q loan in estado "2" whose table is entered in March; the loans in estados "9" and "5"
		// get no entry date here.
		QuiPrestamoTO quirografario = prestamo(socio, "Q", "2", anio + "-03-05");
		prestamo(socio, "Q", "9", null);
		prestamo(socio, "Q", "5", null);
		QuiPrestamoTO hipotecario = prestamo(socio, "H", "2", anio + "-03-09");
		// The H loan is dated 2024-05-10 with proyecto "1", and the HS loan is dated 2024-05-20;
		// both fall in the May 2024 hipotecarios range.
		hipotecario.setFecha(UtilGeneral.parseStringToDate("2024-05-10"));
		hipotecario.setProyecto("1");
		servicio.transCrearModificarPrestamo(hipotecario, null, "H");
		QuiPrestamoTO hs = prestamo(socio, "HS", "1", null);
		hs.setFecha(UtilGeneral.parseStringToDate("2024-05-20"));
		servicio.transCrearModificarPrestamo(hs, null, "HS");
		QuiAmortizacionTO tabla = quirografario.getAmortizacion();
		// March payments of 100 (estado "2"), 30 (estado "5") and 80 (estado "6"), and 100 in
		// April.
		pagada(tabla, "2", anio + "-03-10", 100);
		pagada(tabla, "5", anio + "-03-25", 30);
		pagada(tabla, "6", anio + "-03-26", 80);
		pagada(tabla, "2", anio + "-04-10", 100);
		pagada(hipotecario.getAmortizacion(), "2", anio + "-03-10", 900);

		List<VpagosprestamoVO> cobros = new ArrayList<VpagosprestamoVO>(servicio.transObtenerPagosprestamos(
				UtilGeneral.parseStringToDate(anio + "-01-01"), UtilGeneral.parseStringToDate(anio + "-12-31"), true));
		// The Q view gives two months: March 130 = 100 + 30, without the 80 in estado "6", and
		// April 100. The false flag gives only the H payment of 900.
		assertEquals(2, cobros.size());
		assertEquals(3, cobros.get(0).getId().getMes().intValue());
		assertEquals(130.0, cobros.get(0).getPago(), 0.001);
		assertEquals(100.0, cobros.get(1).getPago(), 0.001);
		assertEquals(900.0, unica(servicio.transObtenerPagosprestamos(UtilGeneral.parseStringToDate(anio + "-01-01"), UtilGeneral.parseStringToDate(anio + "-12-31"), false)).getPago(), 0.001);
		// The Q portfolio has one March row holding the 1000 table. H with proyecto "1" finds the
		// H loan and with "0" finds nothing; without a type, both March tables add up to 2000.
		VcarterprestamoVO cartera = unica(servicio.transObtenerCarteraprestamo(anio + "-01-01", anio + "-12-31", "Q", null));
		assertEquals(anio, cartera.getId().getAnio().intValue());
		assertEquals(3, cartera.getId().getMes().intValue());
		assertEquals(1000.0, cartera.getValor(), 0.001);
		assertEquals("H", unica(servicio.transObtenerCarteraprestamo(anio + "-01-01", anio + "-12-31", "H", "1")).getId().getTipoprestamo());
		assertEquals(0, servicio.transObtenerCarteraprestamo(anio + "-01-01", anio + "-12-31", "H", "0").size());
		assertEquals(2000.0, unica(servicio.transObtenerCarteraprestamo(anio + "-01-01", anio + "-12-31", null, null)).getValor(), 0.001);

		// hipotecarios: excluye el tipo dado, filtra, ordena, pagina y cuenta
		QuiPrestamoTO filtro = new QuiPrestamoTO();
		filtro.setParticipeCodigo(socio);
		filtro.setFirstResult(0);
		filtro.setMaxResults(1);
		// Type Q is excluded, so the May H and HS loans give a count of 2; a page of 1 ordered by
		// fecha descending returns HS, dated May 20.
		SearchResultTO<QuiPrestamoTO> hipotecarios = servicio.transObtenerPrestamosHipotecarios(filtro, UtilGeneral.parseStringToDate("2024-05-01"),
				UtilGeneral.parseStringToDate("2024-05-31"), "Q", "fecha", "desc");
		assertEquals(2L, hipotecarios.getCountResults().longValue());
		assertEquals(hs.getId().getQuirografarioCodigo(), unica(hipotecarios.getResults()).getId().getQuirografarioCodigo());

		// prestamos fuera de tres estados, del tipo dado o de otro tipo
		String[] estados = { "5", "9", "10" };
		// Outside states 5, 9 and 10 the participe keeps the Q loan in estado "2" for type Q, and
		// two loans of other types (H in "2", HS in "1").
		assertEquals(quirografario.getId().getQuirografarioCodigo(), unica(servicio.transObtenerPrestamosDistintoEstado(socio, estados, "Q")).getId().getQuirografarioCodigo());
		assertEquals(2, servicio.transObtenerPrestamosDistintoEstadoyPrestamo(socio, estados, "Q").size());

		// totales de la tabla: capital, interes y dividendo
		QuiDetamortizacionTO total = servicio.transObtieneTotalDetalle(tabla.getId().getAmortizacionCodigo());
		// Four paid rows give capital 4 x 90 and interest 4 x 10, while the dividend adds the
		// payments 100 + 30 + 80 + 100 = 310.
		assertEquals(4 * 90.0, total.getAbonocapital(), 0.001);
		assertEquals(4 * 10.0, total.getInteres(), 0.001);
		assertEquals(310.0, total.getDividendo(), 0.001);
	}

	/** Cada registro simple toma el siguiente codigo de su contador, se lista, pagina, lee y elimina. */
	@Test
	public void registrosSimples() throws Exception {
		QuiPrestamoTO prestamo = prestamo(participe("QUI2-" + siguiente++ + " R", false, false), "Q", "1", null);
		Long codigoTabla = prestamo.getAmortizacion().getId().getAmortizacionCodigo();
		QuiAnalisisTO analisis = new QuiAnalisisTO();
		analisis.setCodigoestado("1");
		analisis.setNpFechaFormulario("2024-01-10");
		registro("quianalisis", analisis, () -> servicio.transCrearModificarAnalisis(analisis, null, "Q", 1L), () -> analisis.getId().getAnalisisCodigo(),
				servicio::transObtenerAnalisis, servicio::transObtenerAnalisisPaginado, () -> servicio.transObtenerAnalisisTO(analisis.getId()), servicio::transEliminarAnalisis);
		QuiAmortizacionTO otra = new QuiAmortizacionTO();
		otra.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		registro("quiamortizacion", otra, () -> servicio.transCrearModificarAmortizacion(otra), () -> otra.getId().getAmortizacionCodigo(),
				servicio::transObtenerAmortizacion, servicio::transObtenerAmortizacionPaginado, () -> servicio.transObtenerAmortizacionTO(otra.getId()), servicio::transEliminarAmortizacion);
		QuiDetamortizacionTO cuota = new QuiDetamortizacionTO();
		cuota.setAmortizacionCodigo(codigoTabla);
		// Instalments have no paged query, so null makes registro skip the page step.
		registro("quidetamortizacion", cuota, () -> servicio.transCrearModificarDetamortizacion(cuota), () -> cuota.getId().getDetamortizacionCodigo(),
				servicio::transObtenerDetamortizacion, null, () -> servicio.transObtenerAporteTO(cuota.getId()), servicio::transEliminarDetalleAmortizacion);
		QuiComentarioTO comentario = new QuiComentarioTO();
		comentario.setQuirografarioCodigo(prestamo.getId().getQuirografarioCodigo());
		comentario.setAdjunto(new byte[] { 1, 2, 3 });
		registro("quicomentario", comentario, () -> servicio.transCrearModificarComentario(comentario), () -> comentario.getId().getComentarioCodigo(),
				servicio::transObtenerComentario, servicio::transObtenerComentarioPaginado, () -> servicio.transObtenerComentarioTO(comentario.getId()), servicio::transEliminarComentario);
		QuiDocumentacionTO documento = new QuiDocumentacionTO();
		registro("quidocumentacion", documento, () -> servicio.transCrearModificarDocumentacion(documento), () -> documento.getId().getDocumentacionCodigo(),
				servicio::transObtenerDocumentacion, servicio::transObtenerDocumentacionPaginado, () -> servicio.transObtenerDocumentacionTO(documento.getId()), servicio::transEliminarDocumentacion);
		QuiInfoprestamoTO info = new QuiInfoprestamoTO();
		registro("quiinfoprestamo", info, () -> servicio.transCrearModificarInfoprestamo(Collections.singletonList(info)), () -> info.getId().getInfoprestamoCodigo(),
				servicio::transObtenerInformacionPrestamo, servicio::transObtenerInformacionPrestamoPaginado, () -> servicio.transObtenerInformacionPrestamoTO(info.getId()), servicio::transEliminarInformacionPrestamo);
		QuiInfoexternoTO externo = new QuiInfoexternoTO();
		registro("quiinfoexterno", externo, () -> servicio.transCrearModificarInfoexterno(externo), () -> externo.getId().getInfoexternoCodigo(),
				servicio::transObtenerInformacionexterno, servicio::transObtenerInformacionexternoPaginado, () -> servicio.transObtenerInformacionexternoTO(externo.getId()), servicio::transEliminarInformacionexterno);
		QuiEgresoTO egreso = new QuiEgresoTO();
		egreso.setAmortizacionCodigo(codigoTabla);
		registro("quiegreso", egreso, () -> servicio.transCrearModificarEgreso(egreso), () -> egreso.getId().getEgresoCodigo(),
				servicio::transObtenerEgreso, servicio::transObtenerEgresoPaginado, () -> servicio.transObtenerEgresoTO(egreso.getId()), servicio::transEliminarEgreso);
		// las ordenes de pago toman su codigo del contador de informacion externa
		QuiPagosEgresoTO pago = new QuiPagosEgresoTO();
		pago.setAmortizacionCodigo(codigoTabla);
		registro("quiinfoexterno", pago, () -> servicio.transCrearModificarPagosEgreso(pago, cheque("E")), () -> pago.getId().getPagoEgresoCodigo(),
				servicio::transObtenerPagosEgreso, servicio::transObtenerPagosEgresoPaginado, () -> servicio.transObtenerPagosEgresoTO(pago.getId()), servicio::transEliminarPagosEgreso);
		// A second loan for the same participe, created without a table, must still take the next
		// quiprestamo code.
		QuiPrestamoTO otro = new QuiPrestamoTO();
		otro.setParticipeCodigo(prestamo.getParticipeCodigo());
		registro("quiprestamo", otro, () -> servicio.transCrearModificarPrestamo(otro, null, "Q"), () -> otro.getId().getQuirografarioCodigo(),
				servicio::transObtenerPrestamo, servicio::transObtenerPrestamoPaginado, () -> servicio.transObtenerPrestamoTO(otro.getId()), servicio::transEliminarPrestamo);
		HipActivoTO activo = new HipActivoTO();
		registro("hipactivo", activo, () -> servicio.transCrearModificarHipActivo(activo), () -> activo.getId().getActivocodigo(),
				servicio::transObtenerHipActivo, servicio::transObtenerHipActivoPaginado, () -> servicio.transObtenerHipActivoTO(activo.getId()), servicio::transEliminarHipActivo);
		HipBancariaTO bancaria = new HipBancariaTO();
		registro("hipbancaria", bancaria, () -> servicio.transCrearModificarHipBancaria(bancaria), () -> bancaria.getId().getBancariacodigo(),
				servicio::transObtenerHipBancaria, servicio::transObtenerHipBancariaPaginado, () -> servicio.transObtenerHipBancariaTO(bancaria.getId()), servicio::transEliminarHipBancaria);
		HipDispagoTO dispago = new HipDispagoTO();
		registro("hipdispago", dispago, () -> servicio.transCrearModificarHipDispago(Collections.singletonList(dispago)), () -> dispago.getId().getDispagocodigo(),
				servicio::transObtenerHipDispago, servicio::transObtenerHipDispagoPaginado, () -> servicio.transObtenerHipDispagoTO(dispago.getId()), servicio::transEliminarHipDispago);
		HipDistribucionTO distribucion = new HipDistribucionTO();
		registro("hipdistribucion", distribucion, () -> servicio.transCrearModificarHipDistribucion(distribucion), () -> distribucion.getId().getDistribucion(),
				servicio::transObtenerHipDistribucion, servicio::transObtenerHipDistribucionPaginado, () -> servicio.transObtenerDistribucionTO(distribucion.getId()), servicio::transEliminarHipDistribucion);
		HipReferenciaTO referencia = new HipReferenciaTO();
		registro("hipreferencia", referencia, () -> servicio.transCrearModificarHipReferencia(referencia), () -> referencia.getId().getReferenciacodigo(),
				servicio::transObtenerHipReferencia, servicio::transObtenerHipReferenciaPaginado, () -> servicio.transObtenerReferenciaTO(referencia.getId()), servicio::transEliminarHipReferencia);
	}

	/**
	 * A create step that may throw, so facade calls fit in lambdas.
	 */
	private interface Accion {
		void hacer() throws Exception;
	}

	/**
	 * A list or page query on the example record.
	 */
	private interface Consulta<T, R> {
		R con(T ejemplo) throws Exception;
	}

	/**
	 * A delete step taking the record.
	 */
	private interface Uso<T> {
		void con(T registro) throws Exception;
	}

	/** Crea con el siguiente codigo del contador, lista por ejemplo, pagina (si hay), lee por clave y elimina. */
	private static <T extends SearchTO> void registro(String contador, T registro, Accion crear, Callable<Long> codigo, Consulta<T, Collection<T>> listar,
			Consulta<T, SearchResultTO<T>> paginar, Callable<T> leer, Uso<T> eliminar) throws Exception {
		// The counter is read right before creating. Each assertion carries the counter name as
		// its message, so a failure names the record type; the expected antes + 1 and counts of 1
		// require that no other writer use this counter or match the example in the meantime.
		long antes = numero("select VALOR from xcquisecuencia where SECUENCIACODIGO=?", contador);
		crear.hacer();
		assertEquals(contador, antes + 1, codigo.call().longValue());
		assertEquals(contador, 1, listar.con(registro).size());
		// A page of up to 5 on the same example must hold the one record and count 1.
		if (paginar != null) {
			registro.setFirstResult(0);
			registro.setMaxResults(5);
			SearchResultTO<T> pagina = paginar.con(registro);
			assertEquals(contador, 1, pagina.getResults().size());
			assertEquals(contador, 1L, pagina.getCountResults().longValue());
		}
		assertNotNull(contador, leer.call());
		// Deletes the record, then reads it again by its key, which must now give null.
		eliminar.con(registro);
		assertNull(contador, leer.call());
	}

	/** Participe activo escrito por la prueba, con codigo propio. */
	private static long participe(String nombre, boolean jubilado, boolean garante) throws Exception {
		// Uses the current siguiente as the code and advances it. The row gets code "T" plus the
		// number, the number as document, quick search "T<code>,<code>,<name>", estado "1", and
		// every loan flag at 0.
		long codigo = siguiente++;
		ejecutar("insert into xcparparticipe (PARTICIPECODIGO, codigo, documento, nombre, busquedarapida, estado, jubilado, garante, quirografario, hipotecario, estadoprestamo)"
				+ " values (?, ?, ?, ?, ?, '1', ?, ?, 0, 0, 0)", codigo, "T" + codigo, String.valueOf(codigo), nombre, "T" + codigo + "," + codigo + "," + nombre, jubilado, garante);
		return codigo;
	}

	/** Prestamo nuevo con su tabla activa de 1000 (ingresada en la fecha dada), pasado al estado dado. */
	private static QuiPrestamoTO prestamo(long participe, String tipo, String estado, String ingreso) throws Exception {
		QuiPrestamoTO prestamo = new QuiPrestamoTO();
		prestamo.setParticipeCodigo(participe);
		prestamo.setPropio("0");
		prestamo.setProyecto("0");
		QuiAmortizacionTO tabla = new QuiAmortizacionTO();
		tabla.setEstado("1");
		tabla.setTipo("Vigente");
		tabla.setValor(1000.0);
		if (ingreso != null) {
			tabla.setFechaingreso(UtilGeneral.parseStringToDate(ingreso));
		}
		// The first save creates the loan and its table; the second, without a table, applies the
		// requested state. setAmortizacion then lets callers reach the table's id.
		servicio.transCrearModificarPrestamo(prestamo, tabla, tipo);
		prestamo.setCodigoestado(estado);
		servicio.transCrearModificarPrestamo(prestamo, null, tipo);
		prestamo.setAmortizacion(tabla);
		return prestamo;
	}

	/** Cuota de la tabla: capital 90, interes 10, desgravamen 2, pago 0. */
	private static QuiDetamortizacionTO cuota(QuiAmortizacionTO tabla, int numero, String fecha, String estado, double dividendo) throws Exception {
		QuiDetamortizacionTO cuota = new QuiDetamortizacionTO();
		cuota.setAmortizacionCodigo(tabla.getId().getAmortizacionCodigo());
		cuota.setNumero(numero);
		cuota.setFecha(UtilGeneral.parseStringToDate(fecha));
		cuota.setEstado(estado);
		cuota.setDividendo(dividendo);
		cuota.setAbonocapital(90.0);
		cuota.setInteres(10.0);
		cuota.setDesgravamen(2.0);
		cuota.setPago(0.0);
		// Saved at once, so the id is set; callers that change fields save again to update the
		// same row.
		servicio.transCrearModificarDetamortizacion(cuota);
		return cuota;
	}

	/** Cuota cobrada en la fecha dada, con el estado dado. */
	private static void pagada(QuiAmortizacionTO tabla, String estado, String fecha, double pago) throws Exception {
		// Always number 1, with the dividend equal to the payment: pagada(tabla, "2", fecha, 100)
		// gives a 100 row paid on its due date.
		QuiDetamortizacionTO cuota = cuota(tabla, 1, fecha, estado, pago);
		cuota.setPago(pago);
		cuota.setFechapago(UtilGeneral.parseStringToDate(fecha));
		servicio.transCrearModificarDetamortizacion(cuota);
	}

	/** Orden de pago con un cheque en el estado dado; devuelve el cheque ligado. */
	private static Long ordenPago(Long tabla, String estadoCheque) throws Exception {
		QuiPagosEgresoTO pago = new QuiPagosEgresoTO();
		pago.setAmortizacionCodigo(tabla);
		ChequeTO cheque = cheque(estadoCheque);
		servicio.transCrearModificarPagosEgreso(pago, cheque);
		// The cheque gets an id in either state; only the cheque code stored on the order differs.
		assertNotNull(cheque.getId().getChequeCodigo());
		return servicio.transObtenerPagosEgresoTO(new QuiPagosEgresoID(pago.getId().getPagoEgresoCodigo())).getChequecodigo();
	}

	private static ChequeTO cheque(String estado) {
		ChequeTO cheque = new ChequeTO();
		cheque.setEstado(estado);
		return cheque;
	}

	/**
	 * A query holder carrying year, month and participe type, as the pending-instalment queries
	 * take it.
	 */
	private static QuiAmortizacionTO mes(int anio, int mes, String tipoparticipe) {
		QuiAmortizacionTO consulta = new QuiAmortizacionTO();
		consulta.setAnio(anio);
		consulta.setMes(mes);
		consulta.setTipoparticipe(tipoparticipe);
		return consulta;
	}

	private static QuiPrestamoTO prestamoTO(QuiPrestamoTO prestamo) throws Exception {
		return servicio.transObtenerPrestamoTO(new QuiPrestamoID(prestamo.getId().getQuirografarioCodigo()));
	}

	private static <T> T unica(Collection<T> filas) {
		assertEquals(1, filas.size());
		return filas.iterator().next();
	}

	/**
	 * Binds the values to the ? placeholders in order, at index i + 1 because JDBC counts from 1.
	 */
	private static void ejecutar(String sql, Object... valores) throws Exception {
		PreparedStatement sentencia = conexion.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			sentencia.setObject(i + 1, valores[i]);
		}
		sentencia.executeUpdate();
		sentencia.close();
	}

	/**
	 * Reads the first column of the first row as a long; a SQL NULL reads as 0.
	 */
	private static long numero(String sql, Object valor) throws Exception {
		PreparedStatement sentencia = conexion.prepareStatement(sql);
		sentencia.setObject(1, valor);
		ResultSet fila = sentencia.executeQuery();
		fila.next();
		long numero = fila.getLong(1);
		sentencia.close();
		return numero;
	}
}
