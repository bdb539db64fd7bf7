/*
 * Integration tests for the investment service bean registered as "inversionesTrans", running
 * against a live MariaDB database. Every name and abbreviation a test creates carries the suffix
 * N, so filters match only this run's rows. New codes are checked against the counter rows of
 * xcinvsecuencia, which are read directly over JDBC. The helpers build, save and re-read emisores,
 * subtypes and papeles through the same static servicio. The tests cover several things: create,
 * update, read, list, page and delete round trips; reference values of 0 coming back as null;
 * papel display codes; renewal; portfolio shares; monthly cancellation sums; and the emisor
 * linking done by InversionesTest.
 */
package ec.com.xcelsa.inversiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ec.com.xcelsa.inversiones.est.PortafolioEST;
import ec.com.xcelsa.inversiones.servicio.InversionesServicio;
import ec.com.xcelsa.inversiones.to.InvAmortizacionTO;
import ec.com.xcelsa.inversiones.to.InvDetamortizacionTO;
import ec.com.xcelsa.inversiones.to.InvEmisorTO;
import ec.com.xcelsa.inversiones.to.InvObservacionTO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.inversiones.to.InvSectorTO;
import ec.com.xcelsa.inversiones.to.InvSubtipopapelTO;
import ec.com.xcelsa.inversiones.to.InvTasavariableTO;
import ec.com.xcelsa.inversiones.to.id.InvAmortizacionID;
import ec.com.xcelsa.inversiones.to.id.InvDetamortizacionID;
import ec.com.xcelsa.inversiones.to.id.InvEmisorID;
import ec.com.xcelsa.inversiones.to.id.InvObservacionID;
import ec.com.xcelsa.inversiones.to.id.InvSectorID;
import ec.com.xcelsa.inversiones.to.id.InvSubtipopapelID;
import ec.com.xcelsa.inversiones.vo.VainvportafolioVO;
import ec.com.xcelsa.inversiones.vo.VcancelacionpapelVO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.test.InversionesTest;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchResultTO;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Investment jobs and the InversionesTest program through "inversionesTrans", on rows each test
 * writes itself.
 */
public class InversionesServicioTest {

	/**
	 * Shared by every test and helper; it is null until iniciar runs, so nothing may call the
	 * service before the BeforeClass hook.
	 */
	private static InversionesServicio servicio;
	/**
	 * Taken once per class load, so all tests in a run share one suffix; name filters such as
	 * "SECTOR " + N then find exactly the rows this run wrote, even on a shared database.
	 */
	private static final String N = String.valueOf(System.nanoTime());

	@BeforeClass
	public static void iniciar() {
		// The bean must implement InversionesServicio; otherwise the cast throws and every test in
		// the class fails.
		servicio = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	}

	/** Current VALOR of a counter row of xcinvsecuencia. */
	private static long contador(String codigo) throws Exception {
		// Each call opens its own connection, so it reads the counter as committed by the service.
		// The tests expect a create to leave VALOR equal to the new code, for example antes 41 and
		// code 42, while an update leaves VALOR untouched.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/xcelsa", "root", "");
				PreparedStatement ps = c.prepareStatement("SELECT VALOR FROM xcinvsecuencia WHERE SECUENCIACODIGO = ?")) {
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			// A row must exist for codigo; if next() returns false, the following getLong throws
			// SQLException and fails the test.
			rs.next();
			return rs.getLong(1);
		}
	}

	private static Date fecha(String texto) throws Exception {
		// Dates are passed as year-month-day text and parsed by UtilGeneral.
		return UtilGeneral.parseStringToDate(texto);
	}

	/**
	 * Saves an emisor with only name and vendedor set; the service writes the new id into this
	 * same object, which callers read through getId().
	 */
	private static InvEmisorTO emisor(String nombre, String vendedor) throws Exception {
		InvEmisorTO emisor = new InvEmisorTO();
		emisor.setNombre(nombre);
		emisor.setVendedor(vendedor);
		servicio.transCrearModificarEmisor(emisor);
		return emisor;
	}

	/**
	 * The catalog type is fixed at 4 and catalogo picks the value under it. In portafolio, 94 is
	 * counted as nacional and 95 as internacional. The code returned is the one the service set on
	 * the TO's id.
	 */
	private static Integer subtipo(String abreviatura, Integer catalogo) throws Exception {
		InvSubtipopapelTO subtipo = new InvSubtipopapelTO();
		subtipo.setNombre("SUBTIPO " + abreviatura);
		subtipo.setAbreviatura(abreviatura);
		subtipo.setCatalogoTipoCodigo(4);
		subtipo.setCatalogoValorCodigo(catalogo);
		servicio.transCrearModificarSubtipopapel(subtipo);
		return subtipo.getId().getSubtipopapelcodigo();
	}

	/**
	 * Builds a papel without saving it. A catalog value of 96 yields an RF code and 97 an RV code;
	 * 0 with no subtype gives an RA code.
	 */
	private static InvPapelTO papel(Integer catalogo, Integer subtipo, Integer emisor, String estadocodigo, Double valornominal) throws Exception {
		InvPapelTO papel = new InvPapelTO();
		papel.setCatalogoTipoCodigo(4);
		papel.setCatalogoValorCodigo(catalogo);
		papel.setSubtipopapelcodigo(subtipo);
		papel.setEmisorcodigo(emisor);
		papel.setEstadocodigo(estadocodigo);
		papel.setValornominal(valornominal);
		return papel;
	}

	/**
	 * Returns the same instance it saved, so calls chain as guardar(papel(...)) and the id written
	 * by the service is visible to the caller.
	 */
	private static InvPapelTO guardar(InvPapelTO papel) throws Exception {
		servicio.transCrearModificarPapel(papel);
		return papel;
	}

	private static InvPapelTO leer(InvPapelTO papel) throws Exception {
		// Re-reads by id so that assertions see what was stored, not the in-memory TO; the result
		// is null once the papel has been deleted.
		return servicio.transObtenerPapelTO(papel.getId());
	}

	@Test
	public void sectores() throws Exception {
		// Read before the create so the new code can be checked as antes + 1; this holds only if
		// nothing else inserts sectors in between.
		long antes = contador("invsector");
		InvSectorTO sector = new InvSectorTO();
		sector.setNombre("SECTOR " + N);
		servicio.transCrearModificarSector(sector);
		Integer codigo = sector.getId().getSectorcodigo();
		assertEquals(antes + 1, codigo.longValue());
		sector.setEstado("0");
		// The sector now carries an id, so this save is an update: the counter stays at antes + 1
		// and only the estado changes.
		servicio.transCrearModificarSector(sector);
		assertEquals(antes + 1, contador("invsector"));
		assertEquals("0", servicio.transObtenerSectorTO(new InvSectorID(codigo)).getEstado());
		InvSectorTO filtro = new InvSectorTO();
		filtro.setNombre("SECTOR " + N);
		assertEquals(1, servicio.transObtenerSector(filtro).size());
		assertEquals(1L, servicio.transObtenerSectorPaginado(filtro).getCountResults().longValue());
		servicio.transEliminarSector(sector);
		// After deletion the lookup returns null rather than throwing.
		assertNull(servicio.transObtenerSectorTO(new InvSectorID(codigo)));
	}

	@Test
	public void emisores() throws Exception {
		long antes = contador("invemisor");
		InvEmisorTO emisor = new InvEmisorTO();
		emisor.setNombre("BANCO " + N);
		emisor.setVendedor("VENDEDOR " + N);
		emisor.setSectorcodigo(1);
		emisor.setCatalogoTipoCodigo(4);
		emisor.setCatalogoValorCodigo(0);
		servicio.transCrearModificarEmisor(emisor);
		InvEmisorID id = emisor.getId();
		assertEquals(antes + 1, id.getEmisorcodigo().longValue());
		InvEmisorTO leido = servicio.transObtenerEmisorTO(id);
		assertEquals(Integer.valueOf(1), leido.getSectorcodigo());
		assertNull(leido.getCatalogoValorCodigo());
		assertNull(leido.getCatalogoTipoCodigo());
		leido.setNombre("BANCO Y " + N);
		// Saving the object that was read back renames the emisor in place; the unchanged counter
		// shows that no second code was taken.
		servicio.transCrearModificarEmisor(leido);
		assertEquals(antes + 1, contador("invemisor"));
		InvEmisorTO filtro = new InvEmisorTO();
		filtro.setNombre("BANCO Y " + N);
		assertEquals(id.getEmisorcodigo(), servicio.transObtenerEmisor(filtro).iterator().next().getId().getEmisorcodigo());
		assertEquals(1L, servicio.transObtenerEmisorPaginado(filtro).getCountResults().longValue());
		servicio.transEliminarEmisor(leido);
		assertNull(servicio.transObtenerEmisorTO(id));
	}

	@Test
	public void subtipos() throws Exception {
		long antes = contador("invsubtipopapel");
		Integer codigo = subtipo("S" + N, 94);
		assertEquals(antes + 1, codigo.longValue());
		InvSubtipopapelTO leido = servicio.transObtenerSubtipopapelTO(new InvSubtipopapelID(codigo));
		assertEquals(Integer.valueOf(94), leido.getCatalogoValorCodigo());
		leido.setCatalogoValorCodigo(0);
		servicio.transCrearModificarSubtipopapel(leido);
		assertEquals(antes + 1, contador("invsubtipopapel"));
		leido = servicio.transObtenerSubtipopapelTO(new InvSubtipopapelID(codigo));
		assertNull(leido.getCatalogoValorCodigo());
		assertNull(leido.getCatalogoTipoCodigo());
		InvSubtipopapelTO filtro = new InvSubtipopapelTO();
		filtro.setAbreviatura("S" + N);
		assertEquals(1, servicio.transObtenerSubtipopapel(filtro).size());
		assertEquals(1L, servicio.transObtenerSubtipopapelPaginado(filtro).getCountResults().longValue());
		servicio.transEliminarSubtipopapel(leido);
		assertNull(servicio.transObtenerSubtipopapelTO(new InvSubtipopapelID(codigo)));
	}

	/** Display codes, instrumento, 0 references, update in place, paged list by both date ranges. */
	@Test
	public void papeles() throws Exception {
		// The unique abbreviation forms the middle of the display codes, so the four-digit numbers
		// start from 0000 for this subtype on every run.
		String ab = "C" + N;
		Integer sub = subtipo(ab, 94);
		long antes = contador("invpapel");
		InvPapelTO fija = papel(96, sub, 0, "2", 100d);
		fija.setFechaemision(fecha("2990-01-10"));
		fija.setFechavencimiento(fecha("2991-01-10"));
		guardar(fija);
		InvPapelTO variable = papel(97, sub, null, "2", 100d);
		variable.setFechaemision(fecha("2990-02-10"));
		variable.setFechavencimiento(fecha("2991-02-10"));
		guardar(variable);
		// With catalog value 0, subtype 8 gives instrumento HIPOTECARIA and subtype 6 gives
		// QUIROGRAFARIA. Subtype 0 gives "0" and a null subtype. A 96 papel instead takes the
		// subtype code as text.
		InvPapelTO hipotecaria = guardar(papel(0, 8, null, null, 100d));
		InvPapelTO quirografaria = guardar(papel(0, 6, null, null, 100d));
		InvPapelTO otro = guardar(papel(0, 0, null, null, 100d));
		// Only "greater than" is asserted, because the counter is compared before five papeles are
		// saved.
		assertTrue(fija.getId().getPapelcodigo() > antes);
		InvPapelTO leido = leer(fija);
		assertEquals("RF-" + ab + "-0000", leido.getCodigo());
		assertEquals(sub.toString(), leido.getInstrumento());
		assertNull(leido.getEmisorcodigo());
		// Numbering is shared between RF and RV within one subtype: fija took 0000, so variable
		// takes 0001.
		assertEquals("RV-" + ab + "-0001", leer(variable).getCodigo());
		leido = leer(hipotecaria);
		assertEquals("RA-0000", leido.getCodigo());
		assertEquals("HIPOTECARIA", leido.getInstrumento());
		assertNull(leido.getCatalogoValorCodigo());
		assertEquals("QUIROGRAFARIA", leer(quirografaria).getInstrumento());
		leido = leer(otro);
		assertEquals("0", leido.getInstrumento());
		assertNull(leido.getSubtipopapelcodigo());
		// an existing code updates in place and keeps its display code
		fija.setValornominal(300d);
		guardar(fija);
		assertEquals(Double.valueOf(300d), leer(fija).getValornominal());
		assertEquals("RF-" + ab + "-0000", leer(fija).getCodigo());

		InvPapelTO filtro = new InvPapelTO();
		filtro.setSubtipopapelcodigo(sub);
		// Only fija and variable use subtype sub; the three catalog-0 papeles have other subtypes.
		assertEquals(2, servicio.transObtenerPapel(filtro).size());
		// The page holds one row while getCountResults still reports the full match of 2.
		filtro.setMaxResults(1);
		SearchResultTO<InvPapelTO> pagina = servicio.transObtenerPapelPaginado(filtro);
		assertEquals(1, pagina.getResults().size());
		assertEquals(2L, pagina.getCountResults().longValue());
		// Only fija was issued in January 2990, so the emission range selects it alone.
		filtro.setRangoFechaemision(new RangeValueTO<Date>(fecha("2990-01-01"), fecha("2990-01-31")));
		assertEquals(fija.getId().getPapelcodigo(), servicio.transObtenerPapelPaginado(filtro).getResults().iterator().next().getId().getPapelcodigo());
		filtro.setRangoFechaemision(null);
		// rangoFecha falls on the maturity dates: February 2991 matches variable's maturity and
		// excludes fija's January 2991 maturity.
		filtro.setRangoFecha(new RangeValueTO<Date>(fecha("2991-02-01"), fecha("2991-02-28")));
		pagina = servicio.transObtenerPapelPaginado(filtro);
		assertEquals(1L, pagina.getCountResults().longValue());
		assertEquals(variable.getId().getPapelcodigo(), pagina.getResults().iterator().next().getId().getPapelcodigo());

		servicio.transEliminarPapel(otro);
		assertNull(leer(otro));
		// papeles not yet approved take a number each
		guardar(papel(96, sub, null, null, 1d));
		assertEquals("RF-" + ab + "-0003", leer(guardar(papel(96, sub, null, null, 1d))).getCodigo());
		// no catalog value, or fixed income with a missing subtype
		assertThrows(MyException.class, () -> servicio.transCrearModificarPapel(papel(null, sub, null, null, 1d)));
		// Subtype -1 does not exist, so a fixed-income papel with it is rejected like one with no
		// catalog value.
		assertThrows(MyException.class, () -> servicio.transCrearModificarPapel(papel(96, -1, null, null, 1d)));
	}

	@Test
	public void renovacionCierraElPapelAnterior() throws Exception {
		InvPapelTO anterior = papel(0, 0, null, "2", 1000d);
		anterior.setInteres(50d);
		guardar(anterior);
		InvPapelTO nuevo = papel(0, 0, null, "2", 800d);
		nuevo.setRenovado("1");
		nuevo.setPapelanterior(anterior.getId().getPapelcodigo());
		guardar(nuevo);
		InvPapelTO cerrado = leer(anterior);
		assertEquals("CERRADO", cerrado.getEstado());
		assertEquals("3", cerrado.getEstadocodigo());
		assertEquals(Double.valueOf(250d), cerrado.getValorcancelado());
		// Both dates are formatted to text so only the day is compared, not the time of day.
		assertEquals(UtilGeneral.parseDateToString(new Date()), UtilGeneral.parseDateToString(cerrado.getFechacancelacion()));
		assertEquals(Double.valueOf(800d), leer(nuevo).getValornominal());
		// a previous papel that does not exist: nothing is saved
		InvPapelTO huerfano = papel(0, 0, null, null, 1d);
		huerfano.setRenovado("1");
		// Papel -1 does not exist: the save throws MyException and no code is written into the
		// TO's id.
		huerfano.setPapelanterior(-1L);
		assertThrows(MyException.class, () -> servicio.transCrearModificarPapel(huerfano));
		assertNull(huerfano.getId().getPapelcodigo());
	}

	@Test
	public void observacionGuardaSuPapel() throws Exception {
		InvPapelTO papel = guardar(papel(0, 0, null, null, 1d));
		// Read after the papel is saved, so the only new observation code expected is antes + 1.
		long antes = contador("invobservacion");
		InvObservacionTO observacion = new InvObservacionTO();
		observacion.setPapelcodigo(papel.getId().getPapelcodigo());
		observacion.setUsuariocodigo(1L);
		observacion.setObservacion("OBS " + N);
		observacion.setFecha(new Date());
		observacion.setAdjunto1("a" + N + ".pdf");
		papel.setEstado("OBSERVADO");
		observacion.setInvPapelTO(papel);
		servicio.transCrearModificarObservacion(observacion);
		InvObservacionID id = observacion.getId();
		assertEquals(antes + 1, id.getObservacioncodigo().longValue());
		assertEquals("OBSERVADO", leer(papel).getEstado());
		assertEquals("a" + N + ".pdf", servicio.transObtenerObservacionTO(id).getAdjunto1());
		InvObservacionTO filtro = new InvObservacionTO();
		filtro.setPapelcodigo(papel.getId().getPapelcodigo());
		assertEquals(1, servicio.transObtenerObservacion(filtro).size());
		assertEquals(1L, servicio.transObtenerObservacionPaginado(filtro).getCountResults().longValue());
		InvObservacionTO sinPapel = new InvObservacionTO();
		// Papel code 0 is stored as null, as for other references.
		sinPapel.setPapelcodigo(0L);
		sinPapel.setInvPapelTO(papel);
		servicio.transCrearModificarObservacion(sinPapel);
		assertNull(servicio.transObtenerObservacionTO(sinPapel.getId()).getPapelcodigo());
		servicio.transEliminarObservacion(observacion);
		assertNull(servicio.transObtenerObservacionTO(id));
	}

	@Test
	public void amortizacionConDetalles() throws Exception {
		long antes = contador("invamortizacion");
		long antesDetalle = contador("invdetamortizacion");
		InvAmortizacionTO cabecera = new InvAmortizacionTO();
		cabecera.setPapelcodigo(0L);
		cabecera.setValor(1000d);
		InvDetamortizacionTO uno = new InvDetamortizacionTO();
		uno.setAmortizacioncodigo(-5L);
		uno.setDividendo(510d);
		InvDetamortizacionTO dos = new InvDetamortizacionTO();
		dos.setDividendo(505d);
		// Details get consecutive codes in list order: uno antesDetalle + 1, dos antesDetalle + 2.
		cabecera.setInvDetamortizacionTOs(new ArrayList<InvDetamortizacionTO>(Arrays.asList(uno, dos)));
		servicio.transCrearModificarAmortizacion(cabecera);
		Long codigo = cabecera.getId().getAmortizacioncodigo();
		assertEquals(antes + 1, codigo.longValue());
		assertEquals(antesDetalle + 1, uno.getId().getDetamortizacioncodigo().longValue());
		assertEquals(antesDetalle + 2, dos.getId().getDetamortizacioncodigo().longValue());
		assertNull(servicio.transObtenerAmortizacionTO(new InvAmortizacionID(codigo)).getPapelcodigo());
		InvDetamortizacionTO filtro = new InvDetamortizacionTO();
		filtro.setAmortizacioncodigo(codigo);
		assertEquals(2, servicio.transObtenerDetamortizacion(filtro).size());
		assertEquals(codigo, servicio.transObtenerDetamortizacionTO(new InvDetamortizacionID(antesDetalle + 1)).getAmortizacioncodigo());
		InvDetamortizacionTO suelto = new InvDetamortizacionTO();
		// A standalone detail with amortization 0 is saved with a null header reference.
		suelto.setAmortizacioncodigo(0L);
		servicio.transCrearModificarDetamortizacion(suelto);
		assertNull(servicio.transObtenerDetamortizacionTO(suelto.getId()).getAmortizacioncodigo());
		servicio.transEliminarDetamortizacion(suelto);
		assertNull(servicio.transObtenerDetamortizacionTO(suelto.getId()));
		InvAmortizacionTO filtroCabecera = new InvAmortizacionTO();
		// The header is filtered by its own id, so exactly one row matches.
		filtroCabecera.setId(new InvAmortizacionID(codigo));
		assertEquals(1, servicio.transObtenerAmortizacion(filtroCabecera).size());
		assertEquals(1L, servicio.transObtenerAmortizacionPaginado(filtroCabecera).getCountResults().longValue());
		// deleting the header leaves its details
		servicio.transEliminarAmortizacion(servicio.transObtenerAmortizacionTO(new InvAmortizacionID(codigo)));
		assertNull(servicio.transObtenerAmortizacionTO(new InvAmortizacionID(codigo)));
		assertEquals(2L, servicio.transObtenerDetamortizacionPaginado(filtro).getCountResults().longValue());
	}

	@Test
	public void tasaVariable() throws Exception {
		long antes = contador("invtasavariable");
		InvTasavariableTO tasa = new InvTasavariableTO();
		tasa.setPapelcodigo(0L);
		tasa.setTasa(7.5);
		tasa.setFecha(fecha("2017-01-01"));
		tasa.setObservacion("TASA " + N);
		servicio.transCrearModificarTrasavariable(tasa);
		assertEquals(antes + 1, tasa.getId().getTasavariablecodigo().longValue());
		tasa.setTasa(8d);
		servicio.transCrearModificarTrasavariable(tasa);
		assertEquals(antes + 1, contador("invtasavariable"));
		InvTasavariableTO leida = servicio.transObtenerTasavariableTO(tasa.getId());
		assertEquals(Double.valueOf(8d), leida.getTasa());
		// Papel 0 is stored as null.
		assertNull(leida.getPapelcodigo());
		InvTasavariableTO filtro = new InvTasavariableTO();
		filtro.setObservacion("TASA " + N);
		assertEquals(1, servicio.transObtenerTasavariable(filtro).size());
		assertEquals(1L, servicio.transObtenerTasavariablePaginado(filtro).getCountResults().longValue());
		servicio.transEliminarTasavariable(leida);
		assertNull(servicio.transObtenerTasavariableTO(tasa.getId()));
	}

	/**
	 * Portfolio shares on the note's worked example, scaled by 10^6 so that the other approved
	 * papeles of the shared database do not move the percentages; its papeles are deleted at the
	 * end.
	 */
	@Test
	public void portafolio() throws Exception {
		Integer nacional = subtipo("N" + N, 94);
		Integer internacional = subtipo("I" + N, 95);
		Integer emisor = emisor("E1 " + N, "E1 " + N).getId().getEmisorcodigo();
		Integer otro = emisor("E2 " + N, "E2 " + N).getId().getEmisorcodigo();
		double m = 1e6;
		// The baseline is taken before the three papeles exist, so totals are asserted as
		// differences and other rows in the database cancel out.
		PortafolioEST antes = servicio.transObtenerPortafolioVO(new VainvportafolioVO(), emisor, 1e5 * m, 0d);
		// Nacional has 1e6 fixed income (emisor) and 5e5 variable income (otro); internacional has
		// 5e5 fixed income (otro); the total is 2e6, all times m.
		InvPapelTO[] papeles = { guardar(papel(96, nacional, emisor, "2", 1e6 * m)), guardar(papel(97, nacional, otro, "2", 5e5 * m)),
				guardar(papel(96, internacional, otro, "2", 5e5 * m)) };
		try {
			PortafolioEST est = servicio.transObtenerPortafolioVO(new VainvportafolioVO(), emisor, 1e5 * m, 0d);
			// A tolerance of 1e-3 allows for floating-point rounding on sums near 1e12.
			assertEquals(2e6 * m, est.getTotalportafolio() - antes.getTotalportafolio(), 1e-3);
			assertEquals(1.5e6 * m, est.getTotalnacional() - antes.getTotalnacional(), 1e-3);
			assertEquals(5e5 * m, est.getTotalinternacional() - antes.getTotalinternacional(), 1e-3);
			assertEquals(1e6 * m, est.getTotalnacionalrentafija() - antes.getTotalnacionalrentafija(), 1e-3);
			assertEquals(5e5 * m, est.getTotalnacionalrentavariable() - antes.getTotalnacionalrentavariable(), 1e-3);
			assertEquals(5e5 * m, est.getTotalinternacionalrentafija() - antes.getTotalinternacionalrentafija(), 1e-3);
			assertEquals(0d, est.getTotalinternacionalrentavariable() - antes.getTotalinternacionalrentavariable(), 1e-3);
			// This is absolute, not a difference: the emisor is new, so its portfolio is exactly
			// its one papel of 1e6 * m.
			assertEquals(1e6 * m, est.getPortafolioemisor(), 1e-3);
			assertEquals(80.0, est.getPorcentajenacional(), 1e-3);
			assertEquals(30.0, est.getPorcentajeinternacional(), 1e-3);
			assertEquals(73.333, est.getPorcentajenacionalfija(), 1e-3);
			assertEquals(40.0, est.getPorcentajenacionalvariable(), 1e-3);
			assertEquals(120.0, est.getPorcentajeinternacionalfija(), 1e-3);
			assertEquals(20.0, est.getPorcentajeinternacionalvariable(), 1e-3);
			assertNull(est.getPorcentajeportafolioemisor());
			// the previous nominal comes off every total; the filter is applied to the view
			PortafolioEST editado = servicio.transObtenerPortafolioVO(new VainvportafolioVO(), emisor, 1e5 * m, 2e5 * m);
			// The fourth argument, 2e5 * m, is taken off the total and off the emisor's portfolio:
			// 1e6 - 2e5 = 8e5, times m.
			assertEquals(est.getTotalportafolio() - 2e5 * m, editado.getTotalportafolio(), 1e-3);
			assertEquals(8e5 * m, editado.getPortafolioemisor(), 1e-3);
			VainvportafolioVO filtro = new VainvportafolioVO();
			filtro.getId().setEmisor(otro);
			// With the view filtered to otro, only otro's two papeles of 5e5 * m each remain, 1e6
			// * m in total.
			assertEquals(1e6 * m, servicio.transObtenerPortafolioVO(filtro, emisor, 0d, 0d).getTotalportafolio(), 1e-3);
			// sin papeles internacionales sus porcentajes son 0
			filtro.getId().setEmisor(emisor);
			assertEquals(0.0, servicio.transObtenerPortafolioVO(filtro, emisor, 1d, 0d).getPorcentajeinternacionalfija(), 1e-3);
			assertThrows(MyException.class, () -> servicio.transObtenerPortafolioVO(new VainvportafolioVO(), null, 1d, 0d));
			assertThrows(MyException.class, () -> servicio.transObtenerPortafolioVO(new VainvportafolioVO(), emisor, 1d, null));
		} finally {
			// Runs even when an assertion fails, so these very large papeles are not left behind
			// in the portfolio totals of later runs.
			for (InvPapelTO papel : papeles) {
				servicio.transEliminarPapel(papel);
			}
		}
	}

	@Test
	public void cancelacionesPorMes() throws Exception {
		String nombre = "BANCO C " + N;
		Integer emisor = emisor(nombre, nombre).getId().getEmisorcodigo();
		// The first two rows fall in March (100 + 150), one in May (40), and one in November,
		// outside the range ending 2017-10-30.
		String[][] cancelados = { { "2017-03-15", "100" }, { "2017-03-20", "150" }, { "2017-05-02", "40" }, { "2017-11-05", "999" } };
		for (String[] cancelado : cancelados) {
			InvPapelTO papel = papel(0, 0, emisor, null, 1d);
			papel.setFechacancelacion(fecha(cancelado[0]));
			papel.setValorcancelado(Double.valueOf(cancelado[1]));
			guardar(papel);
		}
		VcancelacionpapelVO filtro = new VcancelacionpapelVO();
		// Filtering by the unique emisor name keeps other emisores' cancellations out of the
		// result.
		filtro.getId().setNombre(nombre);
		filtro.setRangoFecha(new RangeValueTO<Date>(fecha("2017-01-01"), fecha("2017-10-30")));
		ArrayList<String> filas = new ArrayList<String>();
		for (VcancelacionpapelVO fila : servicio.transObtenerCancelacionpapel(filtro)) {
			// Each row is flattened to name/year/month/value; the month has no leading zero.
			filas.add(fila.getId().getNombre() + "/" + fila.getId().getAnio() + "/" + fila.getId().getMes() + "/" + fila.getValor());
		}
		// Sorted because only the content of the rows is asserted, not the order in which the
		// service returns them.
		Collections.sort(filas);
		assertEquals(Arrays.asList(nombre + "/2017/3/250.0", nombre + "/2017/5/40.0"), filas);
	}

	/** InversionesTest links a papel to the emisor whose vendedor equals its nomemisor. */
	@Test
	public void programaEnlazaPapelesConEmisor() throws Exception {
		Integer emisor = emisor("BANCO M " + N, "VENDEDOR M " + N).getId().getEmisorcodigo();
		InvPapelTO papel = papel(0, 0, null, null, 1d);
		// The N suffix makes this vendedor unique, so exactly one emisor can match.
		papel.setNomemisor("VENDEDOR M " + N);
		guardar(papel);
		// Runs over the whole database; afterwards the papel's emisor code must be the emisor
		// created above.
		InversionesTest.main(new String[0]);
		assertEquals(emisor, leer(papel).getEmisorcodigo());
	}
}
