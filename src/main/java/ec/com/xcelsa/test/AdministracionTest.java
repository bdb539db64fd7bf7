/*
 * Console checks of the administration service: each private method gets a new bean factory from
 * Factory, looks up the bean named administracionTrans as an AdminsitracionServicio, hands it a
 * transfer object and prints counts or fields from the result. Read methods send newly built TOs
 * with few or no fields set, and attach empty related TOs for link types such as user-role and
 * group-user. Write methods fill a TO with fixed values and call a create-or-modify or modify
 * operation. Each method catches every Exception and prints its stack trace, so a failure ends
 * only that method.
 */
package ec.com.xcelsa.test;

import ec.com.xcelsa.administracion.servicio.AdminsitracionServicio;
import ec.com.xcelsa.administracion.to.AuditoriaTO;
import ec.com.xcelsa.administracion.to.CatalogotipoTO;
import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.administracion.to.GrupoRolesTO;
import ec.com.xcelsa.administracion.to.GrupoTO;
import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.administracion.to.NacionalidadTO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.RolTO;
import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.administracion.to.UsuarioRolTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.Log;

import java.util.Collection;
import java.util.Date;

import org.hibernate.tools.commons.to.SearchResultTO;

public class AdministracionTest {

	private static Log log = new Log(AdministracionTest.class);

	public static void main(String[] args) throws Exception {
	}

	/**
	 * Asks for the audit selection with key 1 and ignores the returned value, so the only visible
	 * outcome is a stack trace when the call fails.
	 */
	private static void obtenerSelecauditoria() {
		try {
			// getBean returns Object; the cast binds the bean name to the service interface, and a
			// bean of another type fails here with ClassCastException, which the catch below
			// prints. Factory.getFactory() parses the XML definitions again on every call, so each
			// method pays the full setup cost.
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			dao.transObtenerSelecauditoriaTO(1);
		} catch (Exception e) {

			// printStackTrace writes to standard error, while results go to standard output
			// through System.out, so the two may interleave on the console.
			e.printStackTrace();
		}

	}

	private static void obtenerUsuarioRol() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			// The filter holds empty RolTO and UsuarioTO objects instead of leaving those links
			// null.
			UsuarioRolTO usuarioRolTO = new UsuarioRolTO();
			usuarioRolTO.setRolTO(new RolTO());
			usuarioRolTO.setUsuarioTO(new UsuarioTO());
			Collection<UsuarioRolTO> usuarioRolTOCol = dao.transObtenerUsuarioRol(usuarioRolTO);

			// The count is printed before the loop, so this line appears even when printing a
			// later row fails.
			System.out.println("usuarioRol: " + usuarioRolTOCol.size());
			// Reads the user and the role of each row; a row with either link null throws
			// NullPointerException, and the catch prints the trace after the lines already
			// written.
			for (UsuarioRolTO usuarioRol : usuarioRolTOCol) {
				System.out.println("usuario: " + usuarioRol.getUsuarioTO().getNombre());
				System.out.println("rol: " + usuarioRol.getRolTO().getNombre());
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Passes a blank NacionalidadTO and prints only how many nationalities came back; cheques,
	 * units, audits and catalog types below use the same count-only shape.
	 */
	private static void obtenerNacionalidad() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			NacionalidadTO nacionalidadTO = new NacionalidadTO();
			Collection<NacionalidadTO> nacionalidadTOs = dao.transObtenerNacionalidad(nacionalidadTO);

			System.out.println("nacionalidad: " + nacionalidadTOs.size());
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerCheque() {

		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			ChequeTO chequeTO = new ChequeTO();
			Collection<ChequeTO> chequeTOs = dao.transObtenerCheque(chequeTO);

			System.out.println("chequeTOs: " + chequeTOs.size());
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerUnidad() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			UnidadTO unidadTO = new UnidadTO();
			Collection<UnidadTO> unidadTOs = dao.transObtenerUnidad(unidadTO);

			System.out.println("Unidad: " + unidadTOs.size());

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerAuditoria() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			AuditoriaTO auditoriaTO = new AuditoriaTO();
			Collection<AuditoriaTO> auditoriaTOs = dao.transObtenerAuditoria(auditoriaTO);

			System.out.println("auditoria: " + auditoriaTOs.size());

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerCatalogoTipo() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			CatalogotipoTO catalogotipoTO = new CatalogotipoTO();
			Collection<CatalogotipoTO> catalogotipoTOs = dao.transObtenerCatalogoTipo(catalogotipoTO);

			System.out.println("CatalogoTipoTO: " + catalogotipoTOs.size());

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerGrupoUsuario() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			// Same shape as obtenerUsuarioRol: empty GrupoTO and UsuarioTO go into the filter, and
			// the loop prints the user and group name of each row, failing on a row with a null
			// link.
			GrupoUsuarioTO grupoUsuarioTO = new GrupoUsuarioTO();
			grupoUsuarioTO.setGrupoTO(new GrupoTO());
			grupoUsuarioTO.setUsuarioTO(new UsuarioTO());
			Collection<GrupoUsuarioTO> grupoUsuarioTOCol = dao.transObtenerGrupoUsuario(grupoUsuarioTO);

			System.out.println("GrupoUsuario: " + grupoUsuarioTOCol.size());
			for (GrupoUsuarioTO grupoUsuario : grupoUsuarioTOCol) {
				System.out.println("usuario: " + grupoUsuario.getUsuarioTO().getNombre());
				System.out.println("grupo: " + grupoUsuario.getGrupoTO().getNombre());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerRol() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			RolTO rolTO = new RolTO();
			Collection<RolTO> rolTOCol = dao.transObtenerRol(rolTO);

			System.out.println("roles: " + rolTOCol.size());
			// Prints the name, description and state of each role; values are joined by string
			// concatenation, so a null one prints as the text null.
			for (RolTO rol : rolTOCol) {
				System.out.println("nombre: " + rol.getNombre());
				System.out.println("descripcion: " + rol.getDescripcion());
				System.out.println("estado: " + rol.getEstado());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private static void obtenerUsuario() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			UsuarioTO usuarioTO = new UsuarioTO();
			// The key is set through getId() of a fresh UsuarioTO, so the id object must exist
			// once the TO is built; only that id, with user code 1L, is sent to the service.
			usuarioTO.getId().setUsuarioCodigo(1L);
			// The returned TO replaces the local one; if the service gives back null for an
			// unknown code, getNombre below throws NullPointerException and the catch prints it.
			usuarioTO = dao.transObtenerUsuarioTO(usuarioTO.getId());

			System.out.println("usuarios: " + usuarioTO.getNombre());
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private static void obtenerCatalogoValor() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			Collection<CatalogovalorTO> catalogoValorTOCol = dao.transObtenerCatalogoValor(catalogoValorTO);

			System.out.println("catalogo valor: " + catalogoValorTOCol.size());
			for (CatalogovalorTO catalogoValor : catalogoValorTOCol) {
				// The printed code comes from the embedded id, not from a plain field of the TO.
				System.out.println("codigo: " + catalogoValor.getId().getCatalogoValorCodigo());
				System.out.println("nombre: " + catalogoValor.getNombre());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private static void obtenerParametro() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			ParametroTO parametroTO = new ParametroTO();
			Collection<ParametroTO> parametroTOCol = dao.transObtenerParametro(parametroTO);

			System.out.println("parametro: " + parametroTOCol.size());
			for (ParametroTO parametro : parametroTOCol) {
				// Each parameter is printed with its key code, name, description and value.
				System.out.println("codigo: " + parametro.getId().getParametroCodigo());
				System.out.println("nombre: " + parametro.getNombre());
				System.out.println("area: " + parametro.getDescripcion());
				System.out.println("area: " + parametro.getValor());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerGrupo() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			GrupoTO grupoTO = new GrupoTO();
			Collection<GrupoTO> grupoTOCol = dao.transObtenerGrupo(grupoTO);

			System.out.println("grupo: " + grupoTOCol.size());
			for (GrupoTO grupo : grupoTOCol) {
				// Each group is printed with the code from its id and its name.
				System.out.println("codigo: " + grupo.getId().getGrupoCodigo());
				System.out.println("nombre: " + grupo.getNombre());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void obtenerGrupoRoles() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");

			GrupoRolesTO grupoRolesTO = new GrupoRolesTO();
			// Paging starts at offset 0 with at most 25 rows requested; the second page would use
			// firstResult 25 with the same size, and the third 50.
			grupoRolesTO.setFirstResult(0);
			grupoRolesTO.setMaxResults(25);
			grupoRolesTO.setGrupoTO(new GrupoTO());
			grupoRolesTO.setRolTO(new RolTO());
			// The paged call wraps its rows in a SearchResultTO, so the count and the loop read
			// getResults() instead of a plain collection.
			SearchResultTO<GrupoRolesTO> grupoRolesTOCol = dao.transObtenerGrupoRolesPaginado(grupoRolesTO);

			System.out.println("grupoRoles: " + grupoRolesTOCol.getResults().size());
			for (GrupoRolesTO grupoRoles : grupoRolesTOCol.getResults()) {
				System.out.println("codigo: " + grupoRoles.getId().getGrupoRolesCodigo());
				// Group and role names are read from each row, so both links must be filled in the
				// results.
				System.out.println("grupo: " + grupoRoles.getGrupoTO().getNombre());
				System.out.println("rol: " + grupoRoles.getRolTO().getNombre());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearAdudditoria() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			AuditoriaTO auditoriaTO = new AuditoriaTO();
			// Fills detail, type and user code 1L with fixed values and stamps the current time
			// with new Date() before the create-or-modify call.
			auditoriaTO.setDetalle("prueba");
			auditoriaTO.setFecha(new Date());
			auditoriaTO.setTipo("tipo");
			auditoriaTO.setUsuarioCodigo(1L);
			dao.transCrearModificarAuditoria(auditoriaTO);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private static void crearNacionalidad() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			NacionalidadTO nacionalidadTO = new NacionalidadTO();
			// Only the name is set before the TO goes to the create-or-modify call.
			nacionalidadTO.setNombre("Ecuatoriana");
			dao.transCrearModificarNacionalidad(nacionalidadTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearParametro() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			ParametroTO parametroTO = new ParametroTO();
			// Code 1 is placed in the key before the modify call, so the service receives
			// parameter 1 with a fixed name and value.
			parametroTO.getId().setParametroCodigo(1);
			parametroTO.setNombre("parametro");
			parametroTO.setValor("valor");
			dao.transModificarParametro(parametroTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearRol() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearUsuario() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearGrupo() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearGrupoRoles() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearGrupoUsuario() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearUsuarioRol() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearUnidad() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private static void crearCatalogoValor() {
		try {
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean("administracionTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			// Puts catalog type code 1 into the key of the new value and leaves the value's own
			// code unset, then sends name and description through the create-or-modify call.
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

}
