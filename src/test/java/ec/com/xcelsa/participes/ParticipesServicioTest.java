/*
 * Exercises the participes service facade against the configured database. Each test writes its
 * own rows through the facade, then checks them through lookups, filtered lists, paged counts and
 * views, and most tests end by deleting them. The Spring factory supplies the participes facade,
 * the administration facade and a JdbcTemplate once per class. The JdbcTemplate only reads
 * sequence counters, so that generated codes can be checked against them. Documents, states and
 * years are made unique with System.nanoTime, which is what lets assertions expect exact counts
 * such as 1 or 2 in a shared database.
 */
package ec.com.xcelsa.participes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.com.xcelsa.administracion.servicio.AdminsitracionServicio;
import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.ParAdjuntoTO;
import ec.com.xcelsa.participes.to.ParAlertaTO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParIngresoTO;
import ec.com.xcelsa.participes.to.ParObservacionTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.ParPrestamoTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.participes.vo.VaportesaniomesVO;
import ec.com.xcelsa.participes.vo.VaportesparticipeVO;
import ec.com.xcelsa.participes.vo.VaportesparticipeanioVO;
import ec.com.xcelsa.participes.vo.VtotalVO;
import ec.com.xcelsa.participes.vo.VtotalpuceVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

import org.hibernate.tools.commons.to.RangeValueTO;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Participes, antiguedad, alertas, expediente y vistas por la fachada participesTrans, sobre filas
 * que la prueba escribe: documentos, estados y anios unicos por corrida; los detalles de aportes se
 * eliminan al final.
 */
public class ParticipesServicioTest {

	/**
	 * Static so that the static helpers and every test share the one bean looked up in iniciar.
	 */
	static ParticipesServicio servicio;
	private static AdminsitracionServicio administracion;
	/**
	 * Used only by contador, to read counter rows with plain SQL.
	 */
	private static JdbcTemplate jdbc;
	/**
	 * Details to delete after the current test. JUnit 4 builds a new instance for each test
	 * method, so this list starts empty every time and limpiar sees only that test's rows.
	 */
	private final List<ParDetaporteTO> detalles = new ArrayList<ParDetaporteTO>();

	/**
	 * Runs once before any test, and every other member depends on these three fields being set.
	 */
	@BeforeClass
	public static void iniciar() {
		DefaultListableBeanFactory factory = Factory.getFactory();
		servicio = (ParticipesServicio) factory.getBean("participesTrans");
		administracion = (AdminsitracionServicio) factory.getBean("administracionTrans");
		// The data source bean backs a plain JdbcTemplate so that counter rows can be read
		// directly.
		jdbc = new JdbcTemplate((DataSource) factory.getBean("dataSource"));
	}

	/**
	 * Runs after every test, passed or failed, so the details saved for a run's private year do
	 * not stay behind.
	 */
	@After
	public void limpiar() throws Exception {
		for (ParDetaporteTO detalle : detalles) {
			servicio.transEliminarDetaporte(detalle);
		}
	}

	/**
	 * Reads the current value of a participes counter. The sequence code comes from the message
	 * resources under "ec.com.xcelsa.participe.secuencia." plus clave, for example clave
	 * "participe" or "paralerta".
	 */
	static long contador(String clave) {
		return jdbc.queryForObject("select VALOR from xcparsecuencia where SECUENCIACODIGO = ?", Long.class,
				MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia." + clave));
	}

	/**
	 * Creates a participe whose document is unique to this nanosecond and whose name contains that
	 * document, so a search by either matches only this row; callers read the id that the facade
	 * fills in.
	 */
	static ParParticipeTO participe(ParticipesServicio servicio, String estado) throws Exception {
		ParParticipeTO participe = new ParParticipeTO();
		participe.setDocumento("D" + System.nanoTime());
		participe.setNombre("PEREZ LOPEZ " + participe.getDocumento());
		participe.setEstado(estado);
		servicio.transCrearModificarParticipe(participe);
		return participe;
	}

	/** Detalle en estado dado, fechado el primer dia del mes, con los montos no dados en 0. */
	static ParDetaporteTO detalle(Long participe, int anio, int mes, String estado, double personal) throws Exception {
		ParDetaporteTO detalle = new ParDetaporteTO();
		// The participe may be null, as in alertas, where transCerrarAlerta receives the detail
		// before the participe exists.
		detalle.setParticipeCodigo(participe);
		detalle.setAnio(anio);
		detalle.setMes(mes);
		detalle.setEstado(estado);
		// The date is built without zero padding: anio 1567 and mes 2 give "1567-2-01".
		detalle.setFecha(UtilGeneral.parseStringToDate(anio + "-" + mes + "-01"));
		detalle.setPersonal(personal);
		detalle.setRendimiento(0D);
		detalle.setDevolucion(0D);
		detalle.setRescate(0D);
		detalle.setRescatejub(0D);
		detalle.setPatronalobligatorio(0D);
		detalle.setPatronalespecial(0D);
		detalle.setPatronaltotal(0D);
		detalle.setJubilado(0D);
		detalle.setDevolucionpuce(0D);
		detalle.setAjuste(0D);
		return detalle;
	}

	/**
	 * Saves through the facade first and only then records the detail for deletion, so a failed
	 * save leaves nothing for limpiar.
	 */
	private ParDetaporteTO grabar(ParDetaporteTO detalle) throws Exception {
		servicio.transCrearModificarDetAporte(detalle);
		detalles.add(detalle);
		return detalle;
	}

	/** Anio propio de la corrida, anterior a los datos de los demas (los saldos suman hasta la fecha). */
	static int anio() {
		// Microseconds modulo 700 are added to 1100. A reading of 1234567 microseconds gives
		// 1234567 % 700 = 467, so the year is 1567; runs started apart usually pick different
		// years.
		return 1100 + (int) (System.nanoTime() / 1000 % 700);
	}

	/**
	 * Codigo del parametro y el contador, busqueda rapida, usuario web con la clave MD5 de la
	 * cedula, enlace al grupo participe; validacion por cedula o nombre; totales por estado;
	 * modificacion, lista, pagina, lectura y eliminacion.
	 */
	@Test
	public void participe() throws Exception {
		// A state no other run shares, so the per-state total and the list by state must contain
		// exactly this participe.
		String estado = "E" + System.nanoTime();
		// The counter is read before creating. The new code must be above that value and no higher
		// than the counter read afterwards, which tolerates other writers in between.
		long antes = contador("participe");
		ParParticipeTO participe = new ParParticipeTO();
		participe.setDocumento("D" + System.nanoTime());
		participe.setNombre("XXXX " + participe.getDocumento());
		participe.setEstado(estado);
		// Unit code 0 is expected to read back as null.
		participe.setUnidadCodigo(0);
		servicio.transCrearModificarParticipe(participe);
		ParParticipeID id = participe.getId();
		long codigo = id.getParticipeCodigo();
		assertTrue(codigo > antes && codigo <= contador("participe"));
		// The visible code is the configured prefix followed by the numeric code, with one leading
		// zero added only when the number has four digits: 1234 gives prefix + "01234", while
		// 12345 gives prefix + "12345".
		String prefijo = administracion.transObtenerParametroTO(
				Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros.codigoparticipe"))).getValor();
		String numero = String.valueOf(codigo);
		assertEquals(prefijo + (numero.length() == 4 ? "0" : "") + numero, participe.getCodigo());
		ParParticipeTO leido = servicio.transObtenerParticipeTO(id);
		// The quick-search field is the code, document and name joined by commas, and the facade
		// fills it in on save.
		assertEquals(participe.getCodigo() + "," + participe.getDocumento() + "," + participe.getNombre(), leido.getBusquedarapida());
		// A new participe reads back with estadoprestamo 0 and a photo path built from its numeric
		// code, for example /archivos/fotos/1234.jpg for code 1234.
		assertEquals(Long.valueOf(0), leido.getEstadoprestamo());
		assertEquals("/archivos/fotos/" + codigo + ".jpg", leido.getFoto());
		assertNull(leido.getUnidadCodigo());

		// Creating the participe also creates a web user whose login is the document; the lookup
		// takes the first match.
		UsuarioTO usuario = new UsuarioTO();
		usuario.setUsuario(participe.getDocumento());
		usuario = administracion.transObtenerUsuario(usuario).iterator().next();
		// Lowercase hex MD5 of the document's UTF-8 bytes, left-padded to 32 digits by %032x
		// because BigInteger drops leading zeros.
		String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(participe.getDocumento().getBytes("UTF-8"))));
		assertEquals(md5, usuario.getClave());
		// Both cambiarclave and estado are expected as "1". The user type comes from the key
		// usuario.tipo.participe, and idreferencia holds the numeric participe code.
		assertEquals("1", usuario.getCambiarclave());
		assertEquals("1", usuario.getEstado());
		assertEquals(MensajesAplicacion.getString("usuario.tipo.participe"), usuario.getTipousuario());
		assertEquals(Long.valueOf(codigo), usuario.getIdreferencia());
		// The user must be linked to the group whose code is configured under grupo.participe.
		GrupoUsuarioTO grupo = new GrupoUsuarioTO();
		grupo.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
		assertEquals(Integer.valueOf(MensajesAplicacion.getString("grupo.participe")),
				administracion.transObtenerGrupoUsuario(grupo).iterator().next().getGrupoCodigo());

		// Validation by document, with "-" as the name, returns one row of code, name, document
		// and state in that order. The next call swaps the criteria and matches by name alone.
		Object[] fila = servicio.transValidarParticipe(participe.getDocumento(), "-").iterator().next();
		assertEquals(Arrays.asList(codigo, participe.getNombre(), participe.getDocumento(), estado), Arrays.asList(fila));
		assertEquals(1, servicio.transValidarParticipe("-", participe.getNombre()).size());
		// The per-state totals map each state to a count, and the unique state gives exactly 1.
		assertEquals(Long.valueOf(1), servicio.transObtieneTotalParticipesxEstado().get(estado));

		// Saving the same object again modifies the row, because it already has an id, and
		// rebuilds the quick-search field from the new name.
		participe.setNombre("YYYY " + participe.getDocumento());
		servicio.transCrearModificarParticipe(participe);
		leido = servicio.transObtenerParticipeTO(id);
		assertEquals(participe.getCodigo() + "," + participe.getDocumento() + "," + participe.getNombre(), leido.getBusquedarapida());
		ParParticipeTO ejemplo = new ParParticipeTO();
		ejemplo.setEstado(estado);
		assertEquals("YYYY " + participe.getDocumento(), servicio.transObtenerParticipe(ejemplo).iterator().next().getNombre());
		// The paged query on the same example counts all matches, which is 1 here because the
		// state is unique.
		ejemplo.setFirstResult(0);
		ejemplo.setMaxResults(10);
		assertEquals(Long.valueOf(1), servicio.transObtenerParticipePaginado(ejemplo).getCountResults());
		// After deletion the lookup returns null, and the unique state disappears from the totals
		// map instead of showing 0.
		servicio.transEliminarParticipe(participe);
		assertNull(servicio.transObtenerParticipeTO(id));
		assertNull(servicio.transObtieneTotalParticipesxEstado().get(estado));
	}

	/** Antiguedad con codigo del contador, lista, pagina, lectura (con su texto) y eliminacion. */
	@Test
	public void antiguedad() throws Exception {
		// The antiguedad refers to a helper participe in state "1" by its numeric code.
		Long codigo = participe(servicio, "1").getId().getParticipeCodigo();
		ParAntiguedadTO antiguedad = new ParAntiguedadTO();
		antiguedad.setParticipeCodigo(codigo);
		// The value is text with a comma. On read, NpAntiguedadFispuce must equal what
		// UtilGeneral.formatearAnioMes gives for the same "2,5".
		antiguedad.setAntiguedadfispuce("2,5");
		antiguedad.setAntiguedadpuce("0");
		servicio.transCrearModificarAntiguedad(antiguedad);
		ParAntiguedadTO leida = servicio.transObtenerAntigueadTO(antiguedad.getId());
		assertEquals(codigo, leida.getParticipeCodigo());
		assertEquals(UtilGeneral.formatearAnioMes("2,5"), leida.getNpAntiguedadFispuce());
		ParAntiguedadTO ejemplo = new ParAntiguedadTO();
		ejemplo.setParticipeCodigo(codigo);
		assertEquals(antiguedad.getId().getAntiguedadCodigo(), servicio.transObtenerAntiguedad(ejemplo).iterator().next().getId().getAntiguedadCodigo());
		assertEquals(Long.valueOf(1), servicio.transObtenerAntiguedadPaginado(ejemplo).getCountResults());
		// Deletes the row that was read back; afterwards the lookup by the original id must return
		// null.
		servicio.transEliminarAntiguedad(leida);
		assertNull(servicio.transObtenerAntigueadTO(antiguedad.getId()));
	}

	/**
	 * Lote de alertas con codigos seguidos y el aporte dado (el contador queda en el ultimo + 1);
	 * cierre de una alerta: guarda observaciones, antiguedad, detalle y participe, y enlaza la alerta
	 * al participe; lista, pagina, lectura y eliminacion.
	 */
	@Test
	public void alertas() throws Exception {
		// A nanoTime value used as the aporte code, so filtering alerts by it finds only this
		// test's alerts.
		long aporte = System.nanoTime();
		ParAlertaTO a = new ParAlertaTO();
		a.setTipo("3");
		a.setMensaje("cedula no registrada");
		ParAlertaTO b = new ParAlertaTO();
		b.setTipo("1");
		// The batch save gives the two alerts consecutive codes a and a+1 and leaves the counter
		// at a+2, one past the last code used.
		servicio.transCrearModificarAlertas(Arrays.asList(a, b), aporte);
		long codigo = a.getId().getAlertaCodigo();
		assertEquals(codigo + 1, b.getId().getAlertaCodigo().longValue());
		assertEquals(codigo + 2, contador("paralerta"));
		assertEquals(Long.valueOf(aporte), servicio.transObtenerAlertaTO(b.getId()).getAporteCodigo());

		// The closing call receives a participe without an id, an observation, an antiguedad and a
		// detail with no participe. It must save them all and link alert a to the new participe.
		ParParticipeTO participe = new ParParticipeTO();
		participe.setDocumento("D" + System.nanoTime());
		participe.setNombre("NUEVO " + participe.getDocumento());
		ParObservacionTO observacion = new ParObservacionTO();
		observacion.setObservacion("alta por alerta");
		ParAntiguedadTO antiguedad = new ParAntiguedadTO();
		antiguedad.setAportes(1);
		ParDetaporteTO detalle = detalle(null, anio(), 1, "0", 10);
		a.setEstado("0");
		servicio.transCerrarAlerta(Arrays.asList(observacion), antiguedad, detalle, a, participe);
		// The detail gets its id only from the closing call, so it is queued for cleanup after
		// that call.
		detalles.add(detalle);
		assertNotNull(servicio.transObtenerObservacionTO(observacion.getId()));
		assertNotNull(servicio.transObtenerAntigueadTO(antiguedad.getId()));
		assertNotNull(servicio.transObtenerDetaporteTO(detalle.getId()));
		ParAlertaTO cerrada = servicio.transObtenerAlertaTO(a.getId());
		assertEquals(participe.getId().getParticipeCodigo(), cerrada.getParticipeCodigo());
		assertEquals("0", cerrada.getEstado());
		assertEquals(participe.getDocumento(), cerrada.getParticipeTO().getDocumento());

		ParAlertaTO ejemplo = new ParAlertaTO();
		ejemplo.setAporteCodigo(aporte);
		// Both batch alerts carry the aporte code, so the list and the count give 2 until b is
		// deleted.
		assertEquals(2, servicio.transObtenerAlerta(ejemplo).size());
		assertEquals(Long.valueOf(2), servicio.transObtenerAlertaPaginado(ejemplo).getCountResults());
		servicio.transEliminarAlerta(b);
		assertEquals(1, servicio.transObtenerAlerta(ejemplo).size());
		ParAlertaTO sola = new ParAlertaTO();
		// A single save after the batch: with the counter at a+2, the new code is expected to be
		// a+3.
		servicio.transCrearModificarAlerta(sola);
		assertEquals(codigo + 3, sola.getId().getAlertaCodigo().longValue());
	}

	/**
	 * Un beneficiario nuevo queda solicitado (estado.inactivo) aunque pida otro estado, y
	 * firmado al modificarlo; lote de beneficiarios; adjuntos, observaciones (tambien a la vez desde
	 * varios hilos), ingresos (uno y lote) y prestamos: crear, listar, paginar, leer, eliminar.
	 */
	@Test
	public void expediente() throws Exception {
		Long codigo = participe(servicio, "1").getId().getParticipeCodigo();
		ParBeneficiarioTO beneficiario = new ParBeneficiarioTO();
		beneficiario.setParticipeCodigo(codigo);
		beneficiario.setNombre("HIJA");
		beneficiario.setEstado("1");
		beneficiario.setCatalogoValorCodigo(0);
		// The beneficiary asks for estado "1" and catalog value 0, but it must read back as "0"
		// ("Solicitado") with a null catalog value.
		servicio.transCrearModificarBeneficiario(beneficiario);
		ParBeneficiarioTO leido = servicio.transObtenerBeneficiarioTO(beneficiario.getId());
		assertEquals("0", leido.getEstado());
		assertEquals("Solicitado", leido.getNpestado());
		assertNull(leido.getCatalogoValorCodigo());
		// Saving the read object with estado "1" modifies it, and its label becomes "Firmado".
		leido.setEstado("1");
		servicio.transCrearModificarBeneficiario(leido);
		assertEquals("Firmado", servicio.transObtenerBeneficiarioTO(beneficiario.getId()).getNpestado());
		ParBeneficiarioTO otro = new ParBeneficiarioTO();
		otro.setParticipeCodigo(codigo);
		// The batch mixes a new beneficiary with an existing one. The new one still starts at "0",
		// and the participe ends with 2 beneficiaries.
		servicio.transCrearModificarBeneficiarios(Arrays.asList(otro, leido));
		assertEquals("0", servicio.transObtenerBeneficiarioTO(otro.getId()).getEstado());
		ParBeneficiarioTO beneficiarios = new ParBeneficiarioTO();
		beneficiarios.setParticipeCodigo(codigo);
		assertEquals(2, servicio.transObtenerBeneficiario(beneficiarios).size());
		assertEquals(Long.valueOf(2), servicio.transObtenerBeneficiarioPaginado(beneficiarios).getCountResults());
		servicio.transEliminarBeneficiario(otro);
		assertEquals(1, servicio.transObtenerBeneficiario(beneficiarios).size());

		ParAdjuntoTO adjunto = new ParAdjuntoTO();
		adjunto.setParticipeCodigo(codigo);
		adjunto.setNombre("cedula.pdf");
		servicio.transCrearModificarAdjunto(adjunto);
		assertEquals("cedula.pdf", servicio.transObtenerAjduntoTO(adjunto.getId()).getNombre());
		ParAdjuntoTO adjuntos = new ParAdjuntoTO();
		adjuntos.setParticipeCodigo(codigo);
		assertEquals(1, servicio.transObtenerAdjunto(adjuntos).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerAdjuntoPaginado(adjuntos).getCountResults());
		servicio.transEliminarAdjunto(adjunto);
		assertNull(servicio.transObtenerAjduntoTO(adjunto.getId()));

		ParObservacionTO observacion = new ParObservacionTO();
		observacion.setParticipeCodigo(codigo);
		// User code 0 reads back as null, while the three-byte attachment is stored and read back
		// whole.
		observacion.setUsuarioCodigo(0L);
		observacion.setAdjunto(new byte[] { 1, 2, 3 });
		servicio.transCrearModificarObservacion(observacion);
		ParObservacionTO observacionLeida = servicio.transObtenerObservacionTO(observacion.getId());
		assertNull(observacionLeida.getUsuarioCodigo());
		assertEquals(3, observacionLeida.getAdjunto().length);
		ParObservacionTO observaciones = new ParObservacionTO();
		observaciones.setParticipeCodigo(codigo);
		assertEquals(1, servicio.transObtenerObservacion(observaciones).size());
		assertEquals(Long.valueOf(1), servicio.transObtenerObservacionPaginado(observaciones).getCountResults());
		servicio.transEliminarObservacion(observacion);
		assertNull(servicio.transObtenerObservacionTO(observacion.getId()));
		// cuatro hilos que graban a la vez toman codigos distintos del mismo contador
		Thread[] hilos = new Thread[4];
		// Each thread saves 10 observations, so 4 x 10 = 40 rows are expected, because the
		// observation deleted above no longer counts. A MyException is only printed, so a failed
		// save shows up as a count below 40.
		for (int h = 0; h < hilos.length; h++) {
			hilos[h] = new Thread(() -> {
				try {
					for (int i = 0; i < 10; i++) {
						ParObservacionTO nueva = new ParObservacionTO();
						nueva.setParticipeCodigo(codigo);
						servicio.transCrearModificarObservacion(nueva);
					}
				} catch (MyException e) {
					e.printStackTrace();
				}
			});
			hilos[h].start();
		}
		// Every thread is joined before counting, so all 40 saves have finished.
		for (Thread hilo : hilos) {
			hilo.join();
		}
		assertEquals(Long.valueOf(40), servicio.transObtenerObservacionPaginado(observaciones).getCountResults());

		ParIngresoTO ingreso = new ParIngresoTO();
		ingreso.setParticipeCodigo(codigo);
		ingreso.setTipo(1);
		servicio.transCrearModificarIngreso(ingreso);
		ParIngresoTO salida = new ParIngresoTO();
		salida.setParticipeCodigo(codigo);
		salida.setTipo(2);
		// The batch holds a new salida and the existing ingreso. The participe ends with 2
		// ingresos, and salida's tipo reads back as 2.
		servicio.transCrearModificarIngresos(Arrays.asList(salida, ingreso));
		assertEquals(Integer.valueOf(2), servicio.transObtenerIngresoTO(salida.getId()).getTipo());
		ParIngresoTO ingresos = new ParIngresoTO();
		ingresos.setParticipeCodigo(codigo);
		assertEquals(2, servicio.transObtenerIngreso(ingresos).size());
		assertEquals(Long.valueOf(2), servicio.transObtenerIngresoPaginado(ingresos).getCountResults());
		servicio.transEliminarIngreso(ingreso);
		assertNull(servicio.transObtenerIngresoTO(ingreso.getId()));

		ParPrestamoTO prestamo = new ParPrestamoTO();
		prestamo.setParticipeCodigo(codigo);
		prestamo.setMonto(1000D);
		prestamo.setPlazo(12);
		// The loan stays in place; only creation, list, count and read are checked.
		servicio.transCrearModificarPrestamo(prestamo);
		assertEquals(12, servicio.transObtenerPrestamoTO(prestamo.getId()).getPlazo());
		ParPrestamoTO prestamos = new ParPrestamoTO();
		prestamos.setParticipeCodigo(codigo);
		assertEquals(1000D, servicio.transObtenerPrestamo(prestamos).iterator().next().getMonto(), 0);
		assertEquals(Long.valueOf(1), servicio.transObtenerPrestamoPaginado(prestamos).getCountResults());
	}

	/**
	 * Cada vista devuelve las sumas de los detalles en estado 1 que selecciona: por anio y mes
	 * (con el participe 0), por participe, por participe y anio, por estado del participe (sin el 0) y
	 * la cuenta de la institucion.
	 */
	@Test
	public void vistas() throws Exception {
		// A year private to this run, so the month and range views see only the details saved
		// below.
		int anio = anio();
		String estado = "V" + System.nanoTime();
		ParParticipeTO participe = participe(servicio, estado);
		Long codigo = participe.getId().getParticipeCodigo();
		// A second participe in state "1", so the January totals add the details of two
		// participes.
		Long activo = participe(servicio, "1").getId().getParticipeCodigo();
		// The PUCE totals cover all data, so they are read before saving and only their
		// differences are asserted.
		VtotalpuceVO puceAntes = servicio.transVtotalpuce();
		ParDetaporteTO enero = detalle(codigo, anio, 1, "1", 1000);
		enero.setRendimiento(50D);
		enero.setDevolucion(20D);
		enero.setRescate(100D);
		enero.setRescatejub(10D);
		enero.setPatronaltotal(200D);
		enero.setAjuste(1D);
		grabar(enero);
		grabar(detalle(codigo, anio, 2, "1", 300));
		// A February detail in estado "0" for 999; the expected sums below show that every view
		// leaves it out.
		grabar(detalle(codigo, anio, 2, "0", 999));
		grabar(detalle(activo, anio, 1, "1", 10));
		// A row for participe code 0 with only patronal obligatorio 200 and devolucion PUCE 7, so
		// the PUCE totals must grow by 200 and by 200 + 7 = 207.
		ParDetaporteTO puce = detalle(0L, anio, 1, "1", 0);
		puce.setPatronalobligatorio(200D);
		puce.setDevolucionpuce(7D);
		grabar(puce);

		VaportesaniomesVO mes = new VaportesaniomesVO();
		mes.getId().setAnio(anio);
		mes.getId().setMes(1);
		// For January, personal is 1000 + 10 = 1010 from the two participes, and total aportes
		// 1210 is that plus January's patronal total of 200.
		mes = servicio.transVaportesaniomes(mes);
		assertEquals(1010D, mes.getPersonal(), 0);
		assertEquals(1210D, mes.getTotalaportes(), 0);
		VaportesaniomesVO rango = new VaportesaniomesVO();
		rango.setRangoFecha(new RangeValueTO<java.util.Date>(UtilGeneral.parseStringToDate(anio + "-1-01"),
				UtilGeneral.parseStringToDate(anio + "-12-31")));
		// The whole-year range yields one row per month with details, January and February, so
		// both the list and the count give 2.
		Collection<VaportesaniomesVO> meses = servicio.transObtenerResumenAportes(rango);
		assertEquals(2, meses.size());
		assertEquals(Long.valueOf(2), servicio.transObtenerResumenAportesPaginado(rango).getCountResults());

		VaportesparticipeVO porParticipe = new VaportesparticipeVO();
		porParticipe.setParticipecodigo(codigo);
		// The totals for one participe carry the state of the participe row, which is the unique
		// state here.
		porParticipe = servicio.transVaportesparticipe(porParticipe);
		assertEquals(estado, porParticipe.getEstado());
		assertEquals(1240D, porParticipe.getTotalAporteParticipe(), 0);

		VaportesparticipeanioVO porAnio = new VaportesparticipeanioVO();
		porAnio.setDocumento(participe.getDocumento());
		// Per year for one document there is a single row: personal 1000 + 300 = 1300, with the
		// 999 in estado "0" left out, and patronal total 200.
		assertEquals(1, servicio.transVaportesparticipeanioTos(porAnio).size());
		porAnio = servicio.transVaportesparticipeanio(porAnio);
		assertEquals(1300D, porAnio.getPersonal(), 0);
		assertEquals(200D, porAnio.getPartronaltotal(), 0);

		VtotalVO total = new VtotalVO();
		// Filtering the per-state view by the unique state gives the same 1240 as the
		// per-participe view.
		total.setEstado(estado);
		assertEquals(1240D, servicio.transObtenervtotal(total).iterator().next().getTotalAportes(), 0);
		assertTrue(Arrays.asList("1", "0").contains(servicio.transVtotal().getEstado()));

		VtotalpuceVO puceDespues = servicio.transVtotalpuce();
		assertEquals(puceAntes.getPatronalobligatorio() + 200, puceDespues.getPatronalobligatorio(), 0.001);
		assertEquals(puceAntes.getTotalaporte() + 207, puceDespues.getTotalaporte(), 0.001);
	}
}
