/*
 * Implements AdminsitracionServicio as a thin layer over one AdministracionNegocio. Every method
 * except the getter and setter passes its single argument to one business method with a matching
 * name and returns that method's result unchanged. Each call sits in a try block that catches any
 * Exception and rethrows it wrapped in a MyException, so callers see one checked type for all
 * failures short of an Error. The methods form five groups: create-or-modify and delete calls that
 * return nothing, filtered lookups that return a Collection, paged lookups that return a
 * SearchResultTO, single-record lookups by ID class or Integer code, and a free-text user search.
 * The only state is the business reference, which must be set through the setter before any call.
 */
package ec.com.xcelsa.administracion.servicio;

import ec.com.xcelsa.administracion.negocio.AdministracionNegocio;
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
import ec.com.xcelsa.administracion.to.id.AuditoriaID;
import ec.com.xcelsa.administracion.to.id.CatalogoTipoID;
import ec.com.xcelsa.administracion.to.id.CatalogoValorID;
import ec.com.xcelsa.administracion.to.id.ChequeID;
import ec.com.xcelsa.administracion.to.id.GrupoID;
import ec.com.xcelsa.administracion.to.id.GrupoRolesID;
import ec.com.xcelsa.administracion.to.id.GrupoUsuarioID;
import ec.com.xcelsa.administracion.to.id.NacionalidadID;
import ec.com.xcelsa.administracion.to.id.RolID;
import ec.com.xcelsa.administracion.to.id.TransaccionID;
import ec.com.xcelsa.administracion.to.id.UnidadID;
import ec.com.xcelsa.administracion.to.id.UsuarioID;
import ec.com.xcelsa.administracion.to.id.UsuarioRolID;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * Holds no data of its own besides the business reference. No method checks or alters its
 * argument, so null and empty inputs go straight to the business layer and are handled, or fail,
 * there.
 */
public class AdministracionServicioImpl implements AdminsitracionServicio {

	/**
	 * Assigned only by setAdministracionNegocio and null until then. A call made before that
	 * throws a NullPointerException inside the try block, and the catch wraps it into MyException
	 * like any other failure.
	 */
	private AdministracionNegocio administracionNegocio;

	@Override
	public void transCrearModificarCatalogoValor(CatalogovalorTO catalogoValorTO)
			throws MyException {
		// This method neither inspects nor copies the TO. Any defaults or validation come from
		// crearModificarCatalogoValor, so changes to save rules belong in the business layer, not
		// here.
		try{
			administracionNegocio.crearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			// Catching Exception rather than Throwable turns checked and runtime failures alike
			// into MyException, with the caught exception handed to its constructor. Errors such
			// as OutOfMemoryError are not Exceptions, so they propagate unwrapped.
			throw new MyException(e);
		}
    }

	@Override
	public void transModificarParametro(ParametroTO parametroTO)
			throws MyException {
		try{
			// The method returns void, so the caller learns of success only because no MyException
			// was thrown.
			administracionNegocio.modificarParametro(parametroTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    	
    }

	@Override
	public void transModificarSelecauditoria(SelecauditoriaTO selecauditoriaTO)
			throws MyException {
		try{
			// The TO passed here is the same reference the caller holds. Any changes the business
			// method makes to it are visible to the caller after return.
			administracionNegocio.modificarSelecauditoria(selecauditoriaTO);
		}catch(Exception e){
			throw new MyException(e);
		}
		
    }

	@Override
	public void transModificarCorreo(CorreoTO correoTO) throws MyException {
		try{
			// Like the parameter method above, this calls only a modify operation, with no create
			// counterpart in the business call's name.
			administracionNegocio.modificarCorreo(correoTO);
		}catch(Exception e){
			throw new MyException(e);
		}
		
    }

	@Override
	public void transCrearModificarRol(RolTO rolTO) throws MyException {
		try{
			// Role saves go through this single call. Changing role fields for assignment should
			// be done through the group-role and user-role methods further down.
			administracionNegocio.crearModificarRol(rolTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarUsuario(UsuarioTO usuarioTO)
			throws MyException {
		try{
			// Users follow the same forward-and-wrap pattern. The paged, single-ID and free-text
			// lookups for users appear later in this class.
			administracionNegocio.crearModificarUsuario(usuarioTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarGrupo(GrupoTO grupoTO) throws MyException {
		try{
			administracionNegocio.crearModificarGrupo(grupoTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarGrupoRoles(GrupoRolesTO grupoRolesTO)
			throws MyException {
		try{
			// Group-role links have their own TO and ID types and are saved separately from the
			// group and role records they connect.
			administracionNegocio.crearModificarGrupoRoles(grupoRolesTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO)
			throws MyException {
		try{
			// Group-user links are stored as records of their own, so they are created and deleted
			// apart from users and groups.
			administracionNegocio.crearModificarGrupoUsuario(grupoUsuarioTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarUsuarioRol(UsuarioRolTO usuarioRolTO)
			throws MyException {
		try{
			administracionNegocio.crearModificarUsuarioRol(usuarioRolTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarUnidad(UnidadTO unidadTO)
			throws MyException {
		try{
			// This handles a single unit. A batch of units goes through
			// transCrearModificarUnidades near the end of the class.
			administracionNegocio.crearModificarUnidad(unidadTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarTransaccion(TransaccionTO transaccionTO)
			throws MyException {
		try{
			administracionNegocio.crearModificarTransaccion(transaccionTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarCheque(ChequeTO chequeTO)
			throws MyException {
		try{
			// The cheque TO is forwarded as received. Any amount or numbering rules live in
			// crearModificarCheque.
			administracionNegocio.crearModificarCheque(chequeTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarNacionalidad(NacionalidadTO nacionalidadTO)
			throws MyException {
		try{
			administracionNegocio.crearModificarNacionalidad(nacionalidadTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarAuditoria(AuditoriaTO auditoriaTO)
			throws MyException {
		try{
			// Audit records can be created or modified here through the same path as the catalog
			// entities. No delete method for them appears in this class.
			administracionNegocio.crearModificarAuditoria(auditoriaTO);
		}catch(Exception e){
			throw new MyException(e);
		}
    }

	@Override
	public Collection<CatalogotipoTO> transObtenerCatalogoTipo(
			CatalogotipoTO catalogoTipoTO) throws MyException {
		try{
			// The TO acts as the search filter for the business layer. The returned Collection is
			// passed back as the same reference with no copying, so an empty or null result
			// reaches the caller unchanged.
			Collection<CatalogotipoTO> catalogoTipoTOCol = administracionNegocio.obtenerCatalogoTipo(catalogoTipoTO);
			return catalogoTipoTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<CatalogovalorTO> transObtenerCatalogoValor(
			CatalogovalorTO catalogoValorTO) throws MyException {
		try{
			// Catalog values have both this unpaged lookup and the paged variant below. The two
			// call different business methods, so their filters may not behave alike.
			Collection<CatalogovalorTO> catalogoValorTOCol = administracionNegocio.obtenerCatalogoValor(catalogoValorTO);
			return catalogoValorTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<ParametroTO> transObtenerParametro(ParametroTO parametroTO)
			throws MyException {
		try{
			Collection<ParametroTO> parametroTOCol = administracionNegocio.obtenerParametro(parametroTO);
			return parametroTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<SelecauditoriaTO> transObtenerSelecauditoria(
			SelecauditoriaTO selecauditoriaTO) throws MyException {
		try{
			// The business method is the TO-argument overload of obtenerSelecauditoria. Java picks
			// it over the Integer overload used further down by the static type SelecauditoriaTO.
			Collection<SelecauditoriaTO> selecauditoriaTOs = administracionNegocio.obtenerSelecauditoria(selecauditoriaTO);
			return selecauditoriaTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<CorreoTO> transObtenerCorreo(CorreoTO correoTO)
			throws MyException {
		try{
			Collection<CorreoTO> correoTOs = administracionNegocio.obtenerCorreo(correoTO);
			return correoTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<RolTO> transObtenerRol(RolTO rolTO) throws MyException {
		try{
			// The local variable only names the result. Removing it and returning the call
			// directly would not change behaviour or exception wrapping.
			Collection<RolTO> rolTOCol = administracionNegocio.obtenerRol(rolTO);
			return rolTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<UsuarioTO> transObtenerUsuario(UsuarioTO usuarioTO)
			throws MyException {
		try{
			Collection<UsuarioTO> usuarioTOCol = administracionNegocio.obtenerUsuario(usuarioTO);
			return usuarioTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<GrupoTO> transObtenerGrupo(GrupoTO grupoTO)
			throws MyException {
		try{
			Collection<GrupoTO> grupoTOCol = administracionNegocio.obtenerGrupo(grupoTO);
			return grupoTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<GrupoRolesTO> transObtenerGrupoRoles(GrupoRolesTO grupoRolesTO)
			throws MyException {
		try{
			// Any failure, including one inside the business layer's query, reaches the caller as
			// MyException. The caller therefore cannot tell a data-access error from a validation
			// error by type alone.
			Collection<GrupoRolesTO> grupoRolesTOCol = administracionNegocio.obtenerGrupoRoles(grupoRolesTO);
			return grupoRolesTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}
	
	@Override
	public Collection<GrupoUsuarioTO> transObtenerGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO)
			throws MyException {
		try{
			Collection<GrupoUsuarioTO> grupoUsuarioTOCol = administracionNegocio.obtenerGrupoUsuario(grupoUsuarioTO);
			return grupoUsuarioTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<UsuarioRolTO> transObtenerUsuarioRol(UsuarioRolTO usuarioRolTO)
			throws MyException {
		try{
			// User-role links are looked up by a filter TO here. The ID-based lookup of a single
			// link is transObtenerUsuarioRolTO.
			Collection<UsuarioRolTO> usuarioRolTOCol = administracionNegocio.obtenerUsuarioRol(usuarioRolTO);
			return usuarioRolTOCol;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<UnidadTO> transObtenerUnidad(UnidadTO unidadTO)
			throws MyException {
		try{
			Collection<UnidadTO> unidadTOs = administracionNegocio.obtenerUnidad(unidadTO);
			return unidadTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<TransaccionTO> transObtenerTransaccion(
			TransaccionTO transaccionTO) throws MyException {
		try{
			Collection<TransaccionTO> transaccionTOs = administracionNegocio.obtenerTransaccion(transaccionTO);
			return transaccionTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<ChequeTO> transObtenerCheque(ChequeTO chequeTO)
			throws MyException {
		try{
    		// The extra indentation has no effect. The body is the same forward, return and wrap
    		// as the other Collection lookups.
    		Collection<ChequeTO> chequeTOs = administracionNegocio.obtenerCheque(chequeTO);
    		return chequeTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<NacionalidadTO> transObtenerNacionalidad(
			NacionalidadTO nacionalidadTO) throws MyException {
		try{
				// Nationalities have this filtered lookup, a paged lookup, an ID lookup,
				// create-or-modify and delete, so this entity covers every operation group in the
				// class.
				Collection<NacionalidadTO> nacionalidadTOs = administracionNegocio.obtenerNacionalidad(nacionalidadTO);
				return nacionalidadTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public Collection<AuditoriaTO> transObtenerAuditoria(AuditoriaTO auditoriaTO)
			throws MyException {
		try{
			// Reading audit records goes through the same wrapper as any other entity. Nothing in
			// this class logs or audits the call itself.
			Collection<AuditoriaTO> auditoriaTOs = administracionNegocio.obtenerAuditoria(auditoriaTO);
			return auditoriaTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<CatalogovalorTO> transObtenerCatalogoValorPaginado(
			CatalogovalorTO catalogoValorTO) throws MyException {
		try{
			// The filter TO also carries whatever paging input obtenerCatalogoValorPaginado reads,
			// and the SearchResultTO comes back as returned.
			SearchResultTO<CatalogovalorTO> resultado = administracionNegocio.obtenerCatalogoValorPaginado(catalogoValorTO);
			return resultado;
		}catch(Exception e){
			// The paged, delete, batch and free-text methods print the stack trace to standard
			// error before wrapping. Each such failure shows up twice: once on the console and
			// once to whoever handles the MyException. The other methods print nothing.
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<UsuarioTO> transObtenerUsuarioPaginado(
			UsuarioTO usuarioTO) throws MyException {
		try{
			// This is the paged counterpart of transObtenerUsuario. The TO goes to a separate
			// business method, so changing one lookup's filtering does not affect the other.
			SearchResultTO<UsuarioTO> resultado = administracionNegocio.obtenerUsuarioPaginado(usuarioTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<GrupoRolesTO> transObtenerGrupoRolesPaginado(
			GrupoRolesTO grupoRolesTO) throws MyException {
		try{
			// Every paged method in this class has the same shape: one business call, return the
			// SearchResultTO, and on failure print and wrap.
			SearchResultTO<GrupoRolesTO> resultado = administracionNegocio.obtenerGrupoRolesPaginado(grupoRolesTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<GrupoUsuarioTO> transObtenerGrupoUsuarioPaginado(
			GrupoUsuarioTO grupoUsuarioTO) throws MyException {
		try{
			SearchResultTO<GrupoUsuarioTO> resultado = administracionNegocio.obtenerGrupoUsuarioPaginado(grupoUsuarioTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<UsuarioRolTO> transObtenerUsuarioRolPaginado(
			UsuarioRolTO usuarioRolTO) throws MyException {
		try{
			SearchResultTO<UsuarioRolTO> resultado = administracionNegocio.obtenerUsuarioRolPaginado(usuarioRolTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<NacionalidadTO> transObtenerNacionalidadPaginado(
			NacionalidadTO nacionalidadTO) throws MyException {
		try{
			SearchResultTO<NacionalidadTO> resultado = administracionNegocio.obtenerNacionalidadPaginado(nacionalidadTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<UnidadTO> transObtenerUnidadPaginado(
			UnidadTO unidadTO) throws MyException {
		try{
			// Units support paged lookup here, filtered lookup, single and batch save, ID lookup
			// and delete.
			SearchResultTO<UnidadTO> resultado = administracionNegocio.obtenerUnidadPaginado(unidadTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<TransaccionTO> transObtenerTransaccionPaginado(
			TransaccionTO transaccionTO) throws MyException {
		try{
			SearchResultTO<TransaccionTO> resultado = administracionNegocio.obtenerTransaccionPaginado(transaccionTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<ChequeTO> transObtenerChequePaginado(
			ChequeTO chequeTO) throws MyException {
		try{
			// Cheques support paged lookup, matching the other entities that have a delete method
			// in this class.
			SearchResultTO<ChequeTO> resultado = administracionNegocio.obtenerChequePaginado(chequeTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<AuditoriaTO> transObtenerAuditoriaPaginado(
			AuditoriaTO auditoriaTO) throws MyException {
		try{
			// Audit records have a paged lookup as well as a filtered one. Large audit tables can
			// therefore be read page by page.
			SearchResultTO<AuditoriaTO> resultado = administracionNegocio.obtenerAuditoriaPaginado(auditoriaTO);
			return resultado;
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public UsuarioTO transObtenerUsuarioTO(UsuarioID usuarioID) throws MyException {
    	// Returns whatever obtenerUsuarioTO yields for the ID, null included. When the business
    	// call throws, the caller gets only the MyException.
    	UsuarioTO usuario = new UsuarioTO();
    	try{
    		usuario=administracionNegocio.obtenerUsuarioTO(usuarioID);
    		return usuario;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
    }

    @Override
    public ParametroTO transObtenerParametroTO(Integer codigo) throws MyException {
    	ParametroTO parametroTO = new ParametroTO();
    	try{
    		parametroTO=administracionNegocio.obtenerParametroTO(codigo);
    		return parametroTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public SelecauditoriaTO transObtenerSelecauditoriaTO(Integer codigo) throws MyException {
		SelecauditoriaTO selecauditoriaTO = new SelecauditoriaTO();
    	try{
    		// This calls the Integer overload of obtenerSelecauditoria, not the filter overload
    		// used by transObtenerSelecauditoria. Both share one name on the business object, and
    		// the argument type picks between them.
    		selecauditoriaTO=administracionNegocio.obtenerSelecauditoria(codigo);
    		return selecauditoriaTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public CorreoTO transObtenerCorreoTO(Integer codigo) throws MyException {
		CorreoTO correoTO = new CorreoTO();
    	try{
    		// Mail settings are fetched by Integer code, like parameters and audit selections.
    		// These three are also the entities with modify-only save methods above.
    		correoTO=administracionNegocio.obtenerCorreoTO(codigo);
    		return correoTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

    @Override
    public CatalogotipoTO transObtenerCatalogoTipoTO(CatalogoTipoID catalogoTipoID) throws MyException {
    	CatalogotipoTO catalogotipo = new CatalogotipoTO();
    	try{
    		// The CatalogoTipoID passes through unchanged. Which key fields it must carry is
    		// decided by obtenerCatalogoTipoTO.
    		catalogotipo=administracionNegocio.obtenerCatalogoTipoTO(catalogoTipoID);
    		return catalogotipo;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public CatalogovalorTO transObtenerCatalogoValorTO(CatalogoValorID catalogoValorID) throws MyException {
		CatalogovalorTO catalogovalor = new CatalogovalorTO();
    	try{
    		catalogovalor=administracionNegocio.obtenerCatalogoValorTO(catalogoValorID);
    		return catalogovalor;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public RolTO transObtenerRolTO(RolID rolID) throws MyException {
		RolTO rol = new RolTO();
    	try{
    		// For every ID-based lookup, a record that isn't found yields whatever the business
    		// method returns, or a MyException if it throws. This layer adds no not-found handling
    		// of its own.
    		rol=administracionNegocio.obtenerRolTO(rolID);
    		return rol;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public GrupoTO transObtenerGrupoTO(GrupoID grupoID) throws MyException {
		GrupoTO grupo = new GrupoTO();
    	try{
    		grupo=administracionNegocio.obtenerGrupoTO(grupoID);
    		return grupo;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public GrupoRolesTO transObtenerGrupoRolesTO(GrupoRolesID grupoRolesID) throws MyException {
		GrupoRolesTO grupoRoles = new GrupoRolesTO();
    	try{
    		grupoRoles=administracionNegocio.obtenerGrupoRolesTO(grupoRolesID);
    		return grupoRoles;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public GrupoUsuarioTO transObtenerGrupoUsuarioTO(GrupoUsuarioID grupoUsuarioID) throws MyException {
		GrupoUsuarioTO grupoUsuario = new GrupoUsuarioTO();
    	try{
    		grupoUsuario=administracionNegocio.obtenerGrupoUsuarioTO(grupoUsuarioID);
    		return grupoUsuario;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public UsuarioRolTO transObtenerUsuarioRolTO(UsuarioRolID usuarioRolID) throws MyException {
		UsuarioRolTO usuarioRol = new UsuarioRolTO();
    	try{
    		// The composite user-role ID is forwarded as is. A partly filled ID reaches the
    		// business layer unchanged.
    		usuarioRol=administracionNegocio.obtenerUsuarioRolTO(usuarioRolID);
    		return usuarioRol;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public UnidadTO transObtenerUnidadTO(UnidadID unidadID) throws MyException {
		UnidadTO unidadTO = new UnidadTO();
    	try{
    		unidadTO=administracionNegocio.obtenerUnidadTO(unidadID);
    		return unidadTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public TransaccionTO transObtenerTransaccionTO(TransaccionID transaccionID) throws MyException {
		TransaccionTO transaccionTO = new TransaccionTO();
    	try{
    		// The trailing tab after the throw statement has no effect. The method behaves like
    		// the other ID lookups.
    		transaccionTO=administracionNegocio.obtenerTransaccionTO(transaccionID);
    		return transaccionTO;
    	}catch(Exception e){
    		throw new MyException(e);	
    	}
	}

	@Override
	public ChequeTO transObtenerChequeTO(ChequeID chequeID) throws MyException {
		ChequeTO chequeTO = new ChequeTO();
    	try{
    		chequeTO=administracionNegocio.obtenerChequeTO(chequeID);
    		return chequeTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public NacionalidadTO transObtenerNacionalidadTO(NacionalidadID nacionalidadID) throws MyException {
		NacionalidadTO nacionalidadTO = new NacionalidadTO();
    	try{
    		nacionalidadTO=administracionNegocio.obtenerNacionalidadTO(nacionalidadID);
    		return nacionalidadTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}

	@Override
	public AuditoriaTO transObtenerAuditoriaTO(AuditoriaID auditoriaID) throws MyException {
		AuditoriaTO auditoriaTO = new AuditoriaTO();
    	try{
    		auditoriaTO=administracionNegocio.obtenerAuditoriaTO(auditoriaID);
    		return auditoriaTO;
    	}catch(Exception e){
    		throw new MyException(e);
    	}
	}
	
	@Override
	public void transEliminarCatalogoValor(CatalogovalorTO catalogoValorTO)
			throws MyException {
		try{
			// Deletion takes the whole TO rather than an ID. Which fields identify the row is up
			// to eliminarCatalogoValor.
			administracionNegocio.eliminarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarGrupo(GrupoTO grupoTO)
			throws MyException {
		try{
			// Removing a group is a separate call from removing its group-role and group-user
			// links. The order in which callers must make these calls is set by the business layer
			// and the data it checks.
			administracionNegocio.eliminarGrupo(grupoTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarGrupoRoles(GrupoRolesTO grupoRolesTO)
			throws MyException {
		try{
			administracionNegocio.eliminarGrupoRoles(grupoRolesTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }

	@Override
	public void transEliminarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO)
			throws MyException {
		try{
			administracionNegocio.eliminarGrupoUsuario(grupoUsuarioTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarUsuario(UsuarioTO usuarioTO)
			throws MyException {
		try{
			// A user deleted here may still be referenced by user-role or group-user links.
			// Whether that fails or cascades shows up only as a wrapped exception from
			// eliminarUsuario.
			administracionNegocio.eliminarUsuario(usuarioTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarUsuarioRol(UsuarioRolTO usuarioRolTO)
			throws MyException {
		try{
			administracionNegocio.eliminarUsuarioRol(usuarioRolTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	
	@Override
	public void transEliminarUnidad(UnidadTO unidadTO)
			throws MyException {
		try{
			// Deletes a single unit. There is no batch delete to match the batch save below.
			administracionNegocio.eliminarUnidad(unidadTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarTransaccion(TransaccionTO transaccionTO)
			throws MyException {
		try{
			administracionNegocio.eliminarTransaccion(transaccionTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarCheque(ChequeTO chequeTO)
			throws MyException {
		try{
			// The cheque TO is forwarded for deletion exactly as received, with the stack trace
			// printed on failure.
			administracionNegocio.eliminarCheque(chequeTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }
	
	@Override
	public void transEliminarNacionalidad(NacionalidadTO nacionalidadTO)
			throws MyException {
		try{
			administracionNegocio.eliminarNacionalidad(nacionalidadTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }

	@Override
	public void transCrearModificarUnidades(Collection<UnidadTO> unidadTOs)
			throws MyException {
		try{
			// Passes the whole collection in one call, unchecked, including when it is empty or
			// null. Whether all units are saved together or stop partway on a failure depends on
			// crearModificarUnidades.
			administracionNegocio.crearModificarUnidades(unidadTOs);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
    }

	@Override
	public Collection<UsuarioTO> transObtenerUsuarioOr(String busqueda)
			throws MyException {
		try {
			// Takes a free-text search string instead of a filter TO. The business method's name
			// suggests matching joined by OR, but that logic is not in this class. The catch
			// variable is named ex but is handled like e elsewhere.
			Collection<UsuarioTO> usuarioTOs=administracionNegocio.obtenerUsuarioOr(busqueda);
			return usuarioTOs;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	public AdministracionNegocio getAdministracionNegocio() {
		// Returns the same reference the setter stored, or null if it was never set.
		return administracionNegocio;
	}

	public void setAdministracionNegocio(AdministracionNegocio administracionNegocio) {
		// Must be called before any service method. Passing null returns the instance to the state
		// where every call fails with a wrapped NullPointerException.
		this.administracionNegocio = administracionNegocio;
	}

}
