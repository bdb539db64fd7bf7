/*
 * Exercises the administration facade bean "administracionTrans" end to end against the database,
 * with a JdbcTemplate on the "dataSource" bean that reads the code counters in xcsgsecuencia
 * directly. Most tests follow one path: read the counter, create through transCrearModificar*,
 * expect the assigned code to be the counter plus one, save again to modify, find the row by
 * example, page through it, read it by key, delete it and expect null. Every value a test writes
 * carries the suffix u, so searches by example match only that test's rows. iniciar must run
 * before any test, because all helpers use the two static fields it fills.
 */
package ec.com.xcelsa.administracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.xcelsa.administracion.servicio.AdminsitracionServicio;
import ec.com.xcelsa.administracion.to.AuditoriaTO;
import ec.com.xcelsa.administracion.to.CatalogotipoTO;
import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.administracion.to.CorreoTO;
import ec.com.xcelsa.administracion.to.GrupoRolesTO;
import ec.com.xcelsa.administracion.to.GrupoTO;
import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.administracion.to.NacionalidadTO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.RolTO;
import ec.com.xcelsa.administracion.to.SelecauditoriaTO;
import ec.com.xcelsa.administracion.to.TransaccionTO;
import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.administracion.to.UsuarioRolTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.administracion.to.id.CatalogoTipoID;
import ec.com.xcelsa.administracion.to.id.CatalogoValorID;
import ec.com.xcelsa.administracion.to.id.CorreoID;
import ec.com.xcelsa.administracion.to.id.ParametroID;
import ec.com.xcelsa.administracion.to.id.SelecauditoriaID;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.hibernate.tools.commons.to.SearchResultTO;
import org.hibernate.tools.commons.to.SearchTO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Trabajos de administracion por la fachada administracionTrans, sobre filas que cada prueba
 * escribe con valores unicos (System.nanoTime()). Los contadores se leen de xcsgsecuencia antes de
 * crear.
 */
public class AdministracionServicioTest {

	/**
	 * Shared by all tests and set once in iniciar; every create, read and delete goes through this
	 * facade.
	 */
	private static AdminsitracionServicio servicio;
	/**
	 * Used only by contador, to read counters without going through the facade under test.
	 */
	private static JdbcTemplate jdbc;
	/**
	 * An instance field, so JUnit 4 gives each test method its own value; letter prefixes such as
	 * "R" or "G" keep different kinds of rows apart within one test.
	 */
	private final String u = String.valueOf(System.nanoTime());

	@BeforeClass
	public static void iniciar() {
		// Both beans come from the same factory, so the counters read by jdbc are in the database
		// the facade writes to.
		DefaultListableBeanFactory factory = Factory.getFactory();
		servicio = (AdminsitracionServicio) factory.getBean("administracionTrans");
		jdbc = new JdbcTemplate((DataSource) factory.getBean("dataSource"));
	}

	/** Ultimo codigo entregado por el contador de la clave. */
	private static long contador(String clave) {
		// Returns the last code handed out for the key, so a create that follows should get this
		// value plus one; queryForObject throws if the key has no row, which stops the test before
		// any create.
		return jdbc.queryForObject("select valor from xcsgsecuencia where SECUENCIACODIGO = ?", Long.class, clave);
	}

	/** Pide la primera pagina de tamano maximo al ejemplo. */
	private static <T extends SearchTO> T pagina(T ejemplo, int maximo) {
		// Mutates and returns the same example, so it can be passed inline; the example keeps
		// these paging values for any later call.
		ejemplo.setFirstResult(0);
		ejemplo.setMaxResults(maximo);
		return ejemplo;
	}

	/**
	 * tamano is the size of the returned page and total the count of all matches; in unidad three
	 * matches paged by two give 2 and 3.
	 */
	private static <T> void assertPagina(SearchResultTO<T> resultado, int tamano, long total) {
		assertEquals(tamano, resultado.getResults().size());
		assertEquals(Long.valueOf(total), resultado.getCountResults());
	}

	private static <T> T unico(Collection<T> lista) {
		// Fails unless exactly one row matches, which is what the unique suffix should guarantee.
		assertEquals(1, lista.size());
		return lista.iterator().next();
	}

	private RolTO nuevoRol(String nombre) throws MyException {
		RolTO rol = new RolTO();
		rol.setNombre(nombre);
		rol.setEstado("1");
		// The facade fills the key on this same object, so callers read the new code from
		// rol.getId() afterwards.
		servicio.transCrearModificarRol(rol);
		return rol;
	}

	private UsuarioTO nuevoUsuario(String nombre, String cedula, String estado) throws MyException {
		UsuarioTO usuario = new UsuarioTO();
		usuario.setNombre(nombre);
		usuario.setCedula(cedula);
		usuario.setEstado(estado);
		// A fixed password; the usuario test checks that it comes back unchanged after the row is
		// modified.
		usuario.setClave("secreta");
		servicio.transCrearModificarUsuario(usuario);
		return usuario;
	}

	private GrupoTO nuevoGrupo(String nombre) throws MyException {
		GrupoTO grupo = new GrupoTO();
		grupo.setNombre(nombre);
		servicio.transCrearModificarGrupo(grupo);
		return grupo;
	}

	/**
	 * Only builds the object; it is used both for creating units and as a search example.
	 */
	private UnidadTO unidad(String nombre) {
		UnidadTO unidad = new UnidadTO();
		unidad.setNombre(nombre);
		return unidad;
	}

	/** Valores de catalogo (tipo 1 sembrado) y tipos de catalogo. */
	@Test
	public void catalogoValor() throws Exception {
		long antes = contador("catalogovalor");
		CatalogovalorTO valor = new CatalogovalorTO();
		// Catalogue type 1 is seeded with name "GENERAL" and description "Catalogo general", which
		// the asserts below rely on.
		valor.getId().setCatalogoTipoCodigo(1);
		valor.setNombre("CV" + u);
		servicio.transCrearModificarCatalogoValor(valor);
		int codigo = valor.getId().getCatalogoValorCodigo();
		assertEquals(antes + 1, codigo);
		valor.setDescripcion("modificado");
		// The key is already set from the first call, so this saves over the same row instead of
		// creating another.
		servicio.transCrearModificarCatalogoValor(valor);
		CatalogovalorTO ejemplo = new CatalogovalorTO();
		ejemplo.setNombre("CV" + u);
		CatalogovalorTO leido = unico(servicio.transObtenerCatalogoValor(ejemplo));
		assertEquals("modificado", leido.getDescripcion());
		// The search result carries the type name in a field that is not a column of the value
		// row.
		assertEquals("GENERAL", leido.getNpCatalogoTipo());
		assertPagina(servicio.transObtenerCatalogoValorPaginado(pagina(ejemplo, 5)), 1, 1);
		// The key takes the value code first and the type code second.
		assertEquals("modificado", servicio.transObtenerCatalogoValorTO(new CatalogoValorID(codigo, 1)).getDescripcion());
		assertEquals("GENERAL", servicio.transObtenerCatalogoTipoTO(new CatalogoTipoID(1)).getNombre());
		CatalogotipoTO tipo = new CatalogotipoTO(new CatalogoTipoID(1));
		assertEquals("Catalogo general", unico(servicio.transObtenerCatalogoTipo(tipo)).getDescripcion());
		servicio.transEliminarCatalogoValor(valor);
		// Reading a deleted key returns null rather than throwing.
		assertNull(servicio.transObtenerCatalogoValorTO(new CatalogoValorID(codigo, 1)));
		// Un tipo 0 pasa a null; es parte de la clave, asi que la insercion falla.
		CatalogovalorTO sinTipo = new CatalogovalorTO();
		sinTipo.getId().setCatalogoTipoCodigo(0);
		try {
			servicio.transCrearModificarCatalogoValor(sinTipo);
			fail();
		} catch (MyException e) {
			// The failure reaches the caller as MyException, and by then the type code on the
			// caller's own key object has already been turned into null.
			assertNull(sinTipo.getId().getCatalogoTipoCodigo());
		}
	}

	/** Parametros, solo modificacion; codigo desconocido devuelve la sonda; codigo nulo no hace nada. */
	@Test
	public void parametro() throws Exception {
		// Parameters are never created here; row 1 is seeded and only its value changes.
		ParametroTO parametro = new ParametroTO(new ParametroID(1));
		parametro.setNombre("GENERAL");
		parametro.setValor("V" + u);
		servicio.transModificarParametro(parametro);
		assertEquals("V" + u, servicio.transObtenerParametroTO(1).getValor());
		ParametroTO ejemplo = new ParametroTO();
		ejemplo.setValor("V" + u);
		assertEquals(Integer.valueOf(1), unico(servicio.transObtenerParametro(ejemplo)).getId().getParametroCodigo());
		// An unknown code does not give null but an object holding just that code, with every
		// other field empty.
		ParametroTO sonda = servicio.transObtenerParametroTO(-7);
		assertEquals(Integer.valueOf(-7), sonda.getId().getParametroCodigo());
		assertNull(sonda.getNombre());
		ParametroTO sinCodigo = new ParametroTO();
		sinCodigo.setValor("N" + u);
		// With no key the call neither throws nor writes; the search for its value finding nothing
		// is the proof.
		servicio.transModificarParametro(sinCodigo);
		ejemplo.setValor("N" + u);
		assertTrue(servicio.transObtenerParametro(ejemplo).isEmpty());
	}

	/** Correo 1 (sembrado), solo modificacion. */
	@Test
	public void correo() throws Exception {
		// Mail row 1 is seeded; only its destination and active flag are written.
		CorreoTO correo = new CorreoTO(new CorreoID(1));
		correo.setDestino("d" + u + "@xcelsa.ec");
		correo.setActivo("1");
		servicio.transModificarCorreo(correo);
		assertEquals("d" + u + "@xcelsa.ec", servicio.transObtenerCorreoTO(1).getDestino());
		CorreoTO ejemplo = new CorreoTO();
		ejemplo.setDestino(correo.getDestino());
		assertEquals(Integer.valueOf(1), unico(servicio.transObtenerCorreo(ejemplo)).getId().getCorreoCodigo());
		CorreoTO sinCodigo = new CorreoTO();
		sinCodigo.setDestino("n" + u);
		// As with parameters, saving without a key leaves the table untouched.
		servicio.transModificarCorreo(sinCodigo);
		ejemplo.setDestino("n" + u);
		assertTrue(servicio.transObtenerCorreo(ejemplo).isEmpty());
	}

	/** Seleccion de auditoria 1 (sembrada), solo modificacion. */
	@Test
	public void selecauditoria() throws Exception {
		// Saving with key 1 and saving with no key both have to finish without error; no field is
		// set, so only the row's presence is checked after.
		servicio.transModificarSelecauditoria(new SelecauditoriaTO(new SelecauditoriaID(1)));
		servicio.transModificarSelecauditoria(new SelecauditoriaTO());
		assertEquals(Integer.valueOf(1), servicio.transObtenerSelecauditoriaTO(1).getId().getSelectAuditoriaCodigo());
		unico(servicio.transObtenerSelecauditoria(new SelecauditoriaTO(new SelecauditoriaID(1))));
	}

	/** Roles. */
	@Test
	public void rol() throws Exception {
		long antes = contador("rol");
		RolTO rol = nuevoRol("R" + u);
		assertEquals(antes + 1, rol.getId().getRolCodigo().longValue());
		// Saved again with the same key, so the search by name still finds a single row, now
		// inactive.
		rol.setEstado("0");
		servicio.transCrearModificarRol(rol);
		RolTO ejemplo = new RolTO();
		ejemplo.setNombre("R" + u);
		assertEquals("0", unico(servicio.transObtenerRol(ejemplo)).getEstado());
		assertEquals("R" + u, servicio.transObtenerRolTO(rol.getId()).getNombre());
	}

	/** Usuarios y busqueda de activos por parte del nombre o de la cedula. */
	@Test
	public void usuario() throws Exception {
		long antes = contador("usuario");
		// Active user; the second user below is inactive ("0") and shares the name part "P" plus
		// u.
		UsuarioTO juan = nuevoUsuario("Juan P" + u, "1" + u, "1");
		assertEquals(antes + 1, juan.getId().getUsuarioCodigo().longValue());
		UsuarioTO ana = nuevoUsuario("Ana P" + u, "2" + u, "0");
		// The search matches part of the name or of the identity number but returns only active
		// users, so of the two users that share "P" plus u only the first comes back.
		assertEquals(juan.getId().getUsuarioCodigo(), unico(servicio.transObtenerUsuarioOr("P" + u)).getId().getUsuarioCodigo());
		assertEquals("Juan P" + u, unico(servicio.transObtenerUsuarioOr("1" + u)).getNombre());
		// This is the inactive user's identity number, so nothing is returned; a null text also
		// returns an empty list.
		assertTrue(servicio.transObtenerUsuarioOr("2" + u).isEmpty());
		assertTrue(servicio.transObtenerUsuarioOr(null).isEmpty());
		juan.setEmail(u + "@xcelsa.ec");
		servicio.transCrearModificarUsuario(juan);
		UsuarioTO leido = servicio.transObtenerUsuarioTO(juan.getId());
		assertEquals(u + "@xcelsa.ec", leido.getEmail());
		// Modifying the user through the facade keeps the stored password.
		assertEquals("secreta", leido.getClave());
		UsuarioTO ejemplo = new UsuarioTO();
		ejemplo.setEmail(u + "@xcelsa.ec");
		unico(servicio.transObtenerUsuario(ejemplo));
		assertPagina(servicio.transObtenerUsuarioPaginado(pagina(ejemplo, 5)), 1, 1);
		// Deletes the inactive user, which no search above could find.
		servicio.transEliminarUsuario(ana);
		assertNull(servicio.transObtenerUsuarioTO(ana.getId()));
	}

	/** Grupos. */
	@Test
	public void grupo() throws Exception {
		long antes = contador("grupo");
		GrupoTO grupo = nuevoGrupo("G" + u);
		assertEquals(antes + 1, grupo.getId().getGrupoCodigo().longValue());
		grupo.setEstado("1");
		servicio.transCrearModificarGrupo(grupo);
		GrupoTO ejemplo = new GrupoTO();
		ejemplo.setNombre("G" + u);
		assertEquals("1", unico(servicio.transObtenerGrupo(ejemplo)).getEstado());
		assertEquals("G" + u, servicio.transObtenerGrupoTO(grupo.getId()).getNombre());
		servicio.transEliminarGrupo(grupo);
		assertNull(servicio.transObtenerGrupoTO(grupo.getId()));
	}

	/** Roles de un grupo; la pagina trae grupo y rol cargados; un rol 0 se guarda nulo. */
	@Test
	public void grupoRoles() throws Exception {
		GrupoTO grupo = nuevoGrupo("G" + u);
		// Read after the group is created, because creating the group moves a different counter;
		// each role link then moves this one.
		long antes = contador("grupo.rol");
		GrupoRolesTO enlace = null;
		for (String nombre : new String[] { "A" + u, "B" + u }) {
			enlace = new GrupoRolesTO();
			enlace.setGrupoCodigo(grupo.getId().getGrupoCodigo());
			enlace.setRolCodigo(nuevoRol(nombre).getId().getRolCodigo());
			servicio.transCrearModificarGrupoRoles(enlace);
		}
		// enlace holds the second link, so its code is two above the counter read before the loop.
		assertEquals(antes + 2, enlace.getId().getGrupoRolesCodigo().longValue());
		GrupoRolesTO ejemplo = new GrupoRolesTO();
		ejemplo.setGrupoCodigo(grupo.getId().getGrupoCodigo());
		// The example also carries an empty group and role; the rows that come back are then read
		// with both loaded.
		ejemplo.setGrupoTO(new GrupoTO());
		ejemplo.setRolTO(new RolTO());
		assertEquals(2, servicio.transObtenerGrupoRoles(ejemplo).size());
		// A page of one row out of the two links of the group.
		SearchResultTO<GrupoRolesTO> resultado = servicio.transObtenerGrupoRolesPaginado(pagina(ejemplo, 1));
		assertPagina(resultado, 1, 2);
		GrupoRolesTO leido = resultado.getResults().iterator().next();
		assertEquals("G" + u, leido.getGrupoTO().getNombre());
		// Which of the two roles comes first is not fixed, so only the shared suffix is checked.
		assertTrue(leido.getRolTO().getNombre().endsWith(u));
		// A role code of 0 is saved as null, while the group code stays as it was.
		enlace.setRolCodigo(0);
		servicio.transCrearModificarGrupoRoles(enlace);
		GrupoRolesTO guardado = servicio.transObtenerGrupoRolesTO(enlace.getId());
		assertNull(guardado.getRolCodigo());
		assertEquals(grupo.getId().getGrupoCodigo(), guardado.getGrupoCodigo());
		servicio.transEliminarGrupoRoles(enlace);
		assertNull(servicio.transObtenerGrupoRolesTO(enlace.getId()));
	}

	/** Usuarios de un grupo; la lista trae grupo y usuario cargados; un grupo 0 se guarda nulo. */
	@Test
	public void grupoUsuario() throws Exception {
		GrupoTO grupo = nuevoGrupo("G" + u);
		UsuarioTO usuario = nuevoUsuario("U" + u, u, "1");
		// Read after the group and user exist, so only the link itself moves this counter.
		long antes = contador("grupo.usuario");
		GrupoUsuarioTO enlace = new GrupoUsuarioTO();
		enlace.setGrupoCodigo(grupo.getId().getGrupoCodigo());
		enlace.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
		servicio.transCrearModificarGrupoUsuario(enlace);
		assertEquals(antes + 1, enlace.getId().getGrupoUsuarioCodigo().longValue());
		GrupoUsuarioTO ejemplo = new GrupoUsuarioTO();
		ejemplo.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
		ejemplo.setGrupoTO(new GrupoTO());
		ejemplo.setUsuarioTO(new UsuarioTO());
		GrupoUsuarioTO leido = unico(servicio.transObtenerGrupoUsuario(ejemplo));
		assertEquals("G" + u, leido.getGrupoTO().getNombre());
		assertEquals("U" + u, leido.getUsuarioTO().getNombre());
		assertPagina(servicio.transObtenerGrupoUsuarioPaginado(pagina(ejemplo, 5)), 1, 1);
		// A group code of 0 is saved as null; the user code is kept.
		enlace.setGrupoCodigo(0);
		servicio.transCrearModificarGrupoUsuario(enlace);
		GrupoUsuarioTO guardado = servicio.transObtenerGrupoUsuarioTO(enlace.getId());
		assertNull(guardado.getGrupoCodigo());
		assertEquals(usuario.getId().getUsuarioCodigo(), guardado.getUsuarioCodigo());
		servicio.transEliminarGrupoUsuario(enlace);
		assertNull(servicio.transObtenerGrupoUsuarioTO(enlace.getId()));
	}

	/**
	 * Roles de un usuario; la lista trae usuario y rol cargados; un usuario 0 se guarda nulo; un
	 * error al grabar llega a quien llama.
	 */
	@Test
	public void usuarioRol() throws Exception {
		RolTO rol = nuevoRol("R" + u);
		UsuarioTO usuario = nuevoUsuario("U" + u, u, "1");
		// Read after the role and user are created, for the same reason as in grupoUsuario.
		long antes = contador("usuario.rol");
		UsuarioRolTO enlace = new UsuarioRolTO();
		enlace.setRolCodigo(rol.getId().getRolCodigo());
		enlace.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
		servicio.transCrearModificarUsuarioRol(enlace);
		assertEquals(antes + 1, enlace.getId().getUsuarioRolCodigo().longValue());
		UsuarioRolTO ejemplo = new UsuarioRolTO();
		ejemplo.setRolCodigo(rol.getId().getRolCodigo());
		ejemplo.setRolTO(new RolTO());
		ejemplo.setUsuarioTO(new UsuarioTO());
		UsuarioRolTO leido = unico(servicio.transObtenerUsuarioRol(ejemplo));
		assertEquals("R" + u, leido.getRolTO().getNombre());
		assertEquals("U" + u, leido.getUsuarioTO().getNombre());
		assertPagina(servicio.transObtenerUsuarioRolPaginado(pagina(ejemplo, 5)), 1, 1);
		// A user code of 0 is saved as null; the role code is kept.
		enlace.setUsuarioCodigo(0L);
		servicio.transCrearModificarUsuarioRol(enlace);
		UsuarioRolTO guardado = servicio.transObtenerUsuarioRolTO(enlace.getId());
		assertNull(guardado.getUsuarioCodigo());
		assertEquals(rol.getId().getRolCodigo(), guardado.getRolCodigo());
		servicio.transEliminarUsuarioRol(enlace);
		assertNull(servicio.transObtenerUsuarioRolTO(enlace.getId()));
		// modificar el enlace ya eliminado falla ante quien llama
		assertThrows(MyException.class, () -> servicio.transCrearModificarUsuarioRol(enlace));
	}

	/** Unidades sueltas y por lote; tras el lote, una nueva toma el siguiente codigo libre. */
	@Test
	public void unidad() throws Exception {
		long antes = contador("unidad");
		UnidadTO primera = unidad("U" + u);
		// A single create takes the next code from the unit counter.
		servicio.transCrearModificarUnidad(primera);
		assertEquals(antes + 1, primera.getId().getUnidadCodigo().longValue());
		// This unit already has its key, so inside the batch it is modified and renamed instead of
		// inserted.
		primera.setNombre("M" + u);
		List<UnidadTO> lote = Arrays.asList(primera, unidad("L" + u), unidad("L" + u), unidad("L" + u));
		// The three new units get consecutive codes in list order, two to four above the counter
		// read at the start.
		servicio.transCrearModificarUnidades(lote);
		for (int i = 1; i < 4; i++) {
			// For i from 1 to 3 the expected codes are antes plus 2, 3 and 4.
			assertEquals(antes + 1 + i, lote.get(i).getId().getUnidadCodigo().longValue());
		}
		UnidadTO suelta = unidad("S" + u);
		servicio.transCrearModificarUnidad(suelta);
		// The batch moved the counter by three, so a later single create continues at antes plus
		// 5.
		assertEquals(antes + 5, suelta.getId().getUnidadCodigo().longValue());
		assertEquals("M" + u, servicio.transObtenerUnidadTO(primera.getId()).getNombre());
		UnidadTO ejemplo = unidad("L" + u);
		assertEquals(3, servicio.transObtenerUnidad(ejemplo).size());
		// The three batch units match; a page of at most two shows two of the three.
		assertPagina(servicio.transObtenerUnidadPaginado(pagina(ejemplo, 2)), 2, 3);
		servicio.transEliminarUnidad(suelta);
		assertNull(servicio.transObtenerUnidadTO(suelta.getId()));
	}

	/** Nacionalidades. */
	@Test
	public void nacionalidad() throws Exception {
		long antes = contador("nacionalidad");
		NacionalidadTO nacionalidad = new NacionalidadTO();
		nacionalidad.setNombre("N" + u);
		servicio.transCrearModificarNacionalidad(nacionalidad);
		// Renaming below saves over this same code, so the search by the new name finds a single
		// row.
		assertEquals(antes + 1, nacionalidad.getId().getNacionalidadCodigo().longValue());
		nacionalidad.setNombre("M" + u);
		servicio.transCrearModificarNacionalidad(nacionalidad);
		NacionalidadTO ejemplo = new NacionalidadTO();
		ejemplo.setNombre("M" + u);
		assertEquals(nacionalidad.getId().getNacionalidadCodigo(), unico(servicio.transObtenerNacionalidad(ejemplo)).getId().getNacionalidadCodigo());
		assertPagina(servicio.transObtenerNacionalidadPaginado(pagina(ejemplo, 5)), 1, 1);
		assertEquals("M" + u, servicio.transObtenerNacionalidadTO(nacionalidad.getId()).getNombre());
		servicio.transEliminarNacionalidad(nacionalidad);
		assertNull(servicio.transObtenerNacionalidadTO(nacionalidad.getId()));
	}

	/** Cheques; un usuario 0 se guarda nulo. */
	@Test
	public void cheque() throws Exception {
		long antes = contador("cheque");
		ChequeTO cheque = new ChequeTO();
		cheque.setEstado("E" + u);
		// A user code of 0 is already turned into null on creation.
		cheque.setUsuarioCodigo(0L);
		servicio.transCrearModificarCheque(cheque);
		assertEquals(antes + 1, cheque.getId().getChequeCodigo().longValue());
		assertNull(servicio.transObtenerChequeTO(cheque.getId()).getUsuarioCodigo());
		cheque.setEstado("P" + u);
		// Saved again with its key, so only the state changes and the search by the new state
		// finds one row.
		servicio.transCrearModificarCheque(cheque);
		ChequeTO ejemplo = new ChequeTO();
		ejemplo.setEstado("P" + u);
		assertEquals(cheque.getId().getChequeCodigo(), unico(servicio.transObtenerCheque(ejemplo)).getId().getChequeCodigo());
		assertPagina(servicio.transObtenerChequePaginado(pagina(ejemplo, 5)), 1, 1);
		servicio.transEliminarCheque(cheque);
		assertNull(servicio.transObtenerChequeTO(cheque.getId()));
	}

	/** Transacciones; el codigo 0 tambien es nuevo y toma el contador de cheques. */
	@Test
	public void transaccion() throws Exception {
		// Transactions draw their codes from the cheque counter, not from a counter of their own.
		long antes = contador("cheque");
		TransaccionTO transaccion = new TransaccionTO();
		// A code of 0 counts as new, just like a null code.
		transaccion.getId().setTransaccionCodigo(0);
		servicio.transCrearModificarTransaccion(transaccion);
		assertEquals(antes + 1, transaccion.getId().getTransaccionCodigo().longValue());
		servicio.transCrearModificarTransaccion(transaccion);
		// The second save has a real code, so it modifies and the counter does not move.
		assertEquals(antes + 1, contador("cheque"));
		// Searching with an example that holds only the key finds exactly the one transaction.
		TransaccionTO ejemplo = new TransaccionTO(transaccion.getId());
		unico(servicio.transObtenerTransaccion(ejemplo));
		assertPagina(servicio.transObtenerTransaccionPaginado(pagina(ejemplo, 5)), 1, 1);
		assertEquals(transaccion.getId().getTransaccionCodigo(), servicio.transObtenerTransaccionTO(transaccion.getId()).getId().getTransaccionCodigo());
		servicio.transEliminarTransaccion(transaccion);
		assertNull(servicio.transObtenerTransaccionTO(transaccion.getId()));
	}

	/** Bitacora de auditoria; la lista trae el usuario cargado; un usuario 0 se guarda nulo. */
	@Test
	public void auditoria() throws Exception {
		UsuarioTO usuario = nuevoUsuario("U" + u, u, "1");
		// Read after the user is created, so only the audit entry moves this counter.
		long antes = contador("auditoria");
		AuditoriaTO auditoria = new AuditoriaTO();
		auditoria.setDetalle("prueba");
		auditoria.setFecha(new Date());
		auditoria.setTipo("T" + u);
		auditoria.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
		servicio.transCrearModificarAuditoria(auditoria);
		assertEquals(antes + 1, auditoria.getId().getAutidotriaCodigo().longValue());
		AuditoriaTO ejemplo = new AuditoriaTO();
		ejemplo.setTipo("T" + u);
		// With an empty user on the example, each row returned carries the user's name.
		ejemplo.setUsuarioTO(new UsuarioTO());
		AuditoriaTO leida = unico(servicio.transObtenerAuditoria(ejemplo));
		assertEquals("U" + u, leida.getNpUsuario());
		assertEquals("prueba", leida.getDetalle());
		assertPagina(servicio.transObtenerAuditoriaPaginado(pagina(ejemplo, 5)), 1, 1);
		// Modifying with a user code of 0 stores null for that column.
		auditoria.setUsuarioCodigo(0L);
		servicio.transCrearModificarAuditoria(auditoria);
		assertNull(servicio.transObtenerAuditoriaTO(auditoria.getId()).getUsuarioCodigo());
	}
}
