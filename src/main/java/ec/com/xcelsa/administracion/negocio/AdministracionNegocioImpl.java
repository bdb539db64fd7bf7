/*
 * Business facade for the administration module. Each public operation passes a transfer object,
 * an ID or a numeric code to one matching DAO and returns what that DAO gives back. The DAOs sit
 * in instance fields filled through setter methods, so each setter a caller relies on must have
 * run before the first business call. Every operation wraps its DAO call in a try block that turns
 * any Exception into MyException, which gives callers a single checked failure type. Reads come in
 * three shapes: filtered collections, paged SearchResultTO results, and single records fetched by
 * ID or by code.
 */
package ec.com.xcelsa.administracion.negocio;

import ec.com.xcelsa.administracion.dao.AuditoriaDAO;
import ec.com.xcelsa.administracion.dao.CatalogoTipoDAO;
import ec.com.xcelsa.administracion.dao.CatalogoValorDAO;
import ec.com.xcelsa.administracion.dao.ChequeDAO;
import ec.com.xcelsa.administracion.dao.CorreoDAO;
import ec.com.xcelsa.administracion.dao.GrupoDAO;
import ec.com.xcelsa.administracion.dao.GrupoRolesDAO;
import ec.com.xcelsa.administracion.dao.GrupoUsuarioDAO;
import ec.com.xcelsa.administracion.dao.NacionalidadDAO;
import ec.com.xcelsa.administracion.dao.ParametroDAO;
import ec.com.xcelsa.administracion.dao.RolDAO;
import ec.com.xcelsa.administracion.dao.SelecauditoriaDAO;
import ec.com.xcelsa.administracion.dao.SgSecuenciaDAO;
import ec.com.xcelsa.administracion.dao.TransaccionDAO;
import ec.com.xcelsa.administracion.dao.UnidadDAO;
import ec.com.xcelsa.administracion.dao.UsuarioDAO;
import ec.com.xcelsa.administracion.dao.UsuarioRolDAO;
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
import ec.com.xcelsa.utilitario.metodos.Log;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * The only fields are the DAO references and the static logger. No business method stores anything
 * in them, so concurrent calls share only those references.
 */
public class AdministracionNegocioImpl implements AdministracionNegocio {
    /**
     * Every DAO field starts as null. If a business method runs before its setter, the
     * NullPointerException is raised inside the try block, caught as Exception and rethrown as
     * MyException, so a missing wiring shows up as a MyException and not as a bare
     * NullPointerException.
     */
    private CatalogoTipoDAO catalogoTipoDAO;
    private CatalogoValorDAO catalogoValorDAO;
    private SgSecuenciaDAO sgSecuenciaDAO;
    private ParametroDAO parametroDAO;
    private RolDAO rolDAO;
    private UsuarioDAO usuarioDAO;
    private GrupoDAO grupoDAO;
    private GrupoRolesDAO grupoRolesDAO;
    private GrupoUsuarioDAO grupoUsuarioDAO;
    private UsuarioRolDAO usuarioRolDAO;
    private UnidadDAO unidadDAO;
    private NacionalidadDAO nacionalidadDAO;
    private AuditoriaDAO auditoriaDAO;        
    private CorreoDAO correoDAO;
    private ChequeDAO chequeDAO;
    private TransaccionDAO transaccionDAO;
    private SelecauditoriaDAO selecauditoriaDAO;           
    /**
     * Static, so all instances share one logger. Only the delete methods and
     * crearModificarUnidades write to it, and only after their DAO call has returned normally.
     */
    private static Log log = new Log(AdministracionNegocioImpl.class);  
                                                                                                                                            
    /**
     * The DAO alone decides whether the value is inserted or updated. This layer adds no
     * validation, so a null argument reaches catalogoValorDAO unchanged.
     */
    public void crearModificarCatalogoValor(CatalogovalorTO catalogoValorTO) throws MyException {                        
    	try {
    		catalogoValorDAO.crearModificarCatalogoValor(catalogoValorTO);
		} catch (Exception e) {
			// The catch handles checked and unchecked exceptions alike, so callers only need to
			// handle MyException from this method.
			throw new MyException(e);
		}
	}
	    
    /**
     * Calls only the DAO's modify operation. No create operation is invoked for parameters
     * anywhere in this class.
     */
    public void modificarParametro(ParametroTO parametroTO) throws MyException {                        
    	try {
    		parametroDAO.modificarParametro(parametroTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}    
    
    /**
     * Uses the same single-call pattern for the audit selection record. The matching reads are the
     * two obtenerSelecauditoria overloads further down.
     */
    public void modificarSelecauditoria(SelecauditoriaTO selecauditoriaTO) throws MyException {                        
    	try {
    		selecauditoriaDAO.modificarSelecauditoria(selecauditoriaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
    /**
     * Modify-only, like modificarParametro. Reads of the same records go through obtenerCorreo and
     * obtenerCorreoTO.
     */
    public void modificarCorreo(CorreoTO correoTO) throws MyException {                        
    	try {
    		correoDAO.modificarCorreo(correoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}    
	
    public void crearModificarCheque(ChequeTO chequeTO) throws MyException {                        
    	try {
    		chequeDAO.crearModificarCheque(chequeTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}    

	/**
	 * The facade method is crearModificarRol but the DAO method it reaches is creaModificarRol.
	 * Callers use the first name and the DAO is reached only through the second.
	 */
	public void crearModificarRol(RolTO rolTO) throws MyException {
		try {
			rolDAO.creaModificarRol(rolTO);
		} catch (Exception e) {	
			throw new MyException(e);
		}
		
	}

	/**
	 * Delegates to creaModificarUsuario. Any rejection of the user data surfaces only as the
	 * MyException built from whatever the DAO throws.
	 */
	public void crearModificarUsuario(UsuarioTO usuarioTO) throws MyException {
		try {
			usuarioDAO.creaModificarUsuario(usuarioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	public void crearModificarGrupo(GrupoTO grupoTO) throws MyException {
		try {
			grupoDAO.crearModificarGrupo(grupoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	public void crearModificarGrupoRoles(GrupoRolesTO grupoRolesTO) throws MyException {
		try {
			grupoRolesDAO.crearModificarGrupoRoles(grupoRolesTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	public void crearModificarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO) throws MyException {
		try {
			grupoUsuarioDAO.creaModificarGrupoUsuario(grupoUsuarioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	public void crearModificarUsuarioRol(UsuarioRolTO usuarioRolTO) throws MyException {
		try {
			usuarioRolDAO.creaModificarUsuarioRol(usuarioRolTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	/**
	 * Single-record variant. crearModificarUnidades further down sends a whole collection to the
	 * DAO in one call.
	 */
	public void crearModificarUnidad(UnidadTO unidadTO) throws MyException {
		
		try {
			unidadDAO.crearModificarUnidad(unidadTO);
		} catch (Exception e) {
			throw new MyException(e); 
		}
		
	}

	public void crearModificarTransaccion(TransaccionTO transaccionTO) throws MyException {
		
		try {
			transaccionDAO.crearModificarTransaccion(transaccionTO);
		} catch (Exception e) {
			throw new MyException(e); 
		}
		
	}
	
	public void crearModificarNacionalidad(NacionalidadTO nacionalidadTO) throws MyException {
		try {
			nacionalidadDAO.crearModificarNacionalidad(nacionalidadTO);	
		} catch (Exception e) {
			throw new MyException(e); 
		}
		
	}

	/**
	 * Audit rows are written through the same create-or-modify delegation as any other entity.
	 * Nothing here sets fields on the TO before the DAO call.
	 */
	public void crearModificarAuditoria(AuditoriaTO auditoriaTO) throws MyException {
		try {
			auditoriaDAO.crearModificarAuditoria(auditoriaTO);	
		} catch (Exception e) {
			throw new MyException(e); 
		}
		
	}
	
    /**
     * The argument acts as a filter example for findBySimpleCriteriaQuery. The collection comes
     * back exactly as the DAO built it, with no sorting or null check here.
     */
    public Collection<CatalogotipoTO> obtenerCatalogoTipo(CatalogotipoTO catalogoTipoTO) throws MyException {                        
    	 // Declared outside the try so it can be returned after it. The compiler accepts the
    	 // unassigned path because the catch block always throws.
    	 Collection<CatalogotipoTO> catalogoTipoTOCol;
    	try {
    		catalogoTipoTOCol = catalogoTipoDAO.findBySimpleCriteriaQuery(catalogoTipoTO);
    	} catch (Exception e) {
			throw new MyException(e);
		}
    	return catalogoTipoTOCol;
    }

    public Collection<CatalogovalorTO> obtenerCatalogoValor(CatalogovalorTO catalogoValorTO) throws MyException {                        
   	 	Collection<CatalogovalorTO> catalogoValorTOCol;
   	 	try {
   	 		catalogoValorTOCol = catalogoValorDAO.findBySimpleCriteriaQuery(catalogoValorTO);
   	 	} catch (Exception e) {
   	 		throw new MyException(e);
   	 	}
   	 	return catalogoValorTOCol;
    }

    /**
     * The same DAO query also serves obtenerParametroTO, which builds its own probe with only the
     * code set and keeps the first hit.
     */
    public Collection<ParametroTO> obtenerParametro(ParametroTO parametroTO) throws MyException {                        
      	 Collection<ParametroTO> parametroTOCol;
    	 try { 
       	parametroTOCol = parametroDAO.findBySimpleCriteriaQuery(parametroTO);
       	} catch (Exception e) {
			throw new MyException(e);
		}
       	return parametroTOCol;
    }

    /**
     * Collection form of the overload. The Integer overload below builds a probe from a code and
     * returns a single record.
     */
    public Collection<SelecauditoriaTO> obtenerSelecauditoria(SelecauditoriaTO selecauditoriaTO) throws MyException {                        
      	 Collection<SelecauditoriaTO> selecauditoriaTOs;
    	 try { 
       	selecauditoriaTOs = selecauditoriaDAO.findBySimpleCriteriaQuery(selecauditoriaTO);
       	} catch (Exception e) {
			throw new MyException(e);
		}
       	return selecauditoriaTOs;
    }
    
    public Collection<CorreoTO> obtenerCorreo(CorreoTO correoTO) throws MyException {                        
   	 	Collection<CorreoTO> correoTOCol;
   	 	try {
   	 		correoTOCol = correoDAO.findBySimpleCriteriaQuery(correoTO);
   	 	} catch (Exception e) {
   	    	throw new MyException(e);
   	    }
   	    return correoTOCol;
    }
    
    /**
     * Returns every cheque matching the probe. For one cheque by its ID use obtenerChequeTO, and
     * for a SearchResultTO use obtenerChequePaginado.
     */
    public Collection<ChequeTO> obtenerCheque(ChequeTO chequeTO) throws MyException {                        
 	 	Collection<ChequeTO> chequeTOs;
 	 	try {
 	 		chequeTOs = chequeDAO.findBySimpleCriteriaQuery(chequeTO);
 	 	} catch (Exception e) {
 	    	throw new MyException(e);
 	    }
 	    return chequeTOs;
    }    
    
    public Collection<RolTO> obtenerRol(RolTO rolTO) throws MyException {
    	Collection<RolTO> rolTOCol;
    	try{
    		rolTOCol = rolDAO.findBySimpleCriteriaQuery(rolTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return rolTOCol;
    }
    
    /**
     * One of three user searches. This one filters by the probe's fields, obtenerUsuarioPaginado
     * returns a SearchResultTO, and obtenerUsuarioOr takes a single search string.
     */
    public Collection<UsuarioTO> obtenerUsuario(UsuarioTO usuarioTO) throws MyException {
    	Collection<UsuarioTO> usuarioTOCol;
    	try{
    		usuarioTOCol = usuarioDAO.findBySimpleCriteriaQuery(usuarioTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return usuarioTOCol;
    }
    
    public Collection<GrupoTO> obtenerGrupo(GrupoTO grupoTO) throws MyException {
    	Collection<GrupoTO> grupoTOCol;
    	try{
    		grupoTOCol = grupoDAO.findBySimpleCriteriaQuery(grupoTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return grupoTOCol;
    }

	public Collection<GrupoRolesTO> obtenerGrupoRoles(GrupoRolesTO grupoRolesTO) throws MyException {
		Collection<GrupoRolesTO> grupoRolesTOCol;
    	try{
    		grupoRolesTOCol = grupoRolesDAO.findBySimpleCriteriaQuery(grupoRolesTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return grupoRolesTOCol;
	}
	
	public Collection<GrupoUsuarioTO> obtenerGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO) throws MyException {
		Collection<GrupoUsuarioTO> grupoUsuarioTOCol;
    	try{
    		grupoUsuarioTOCol = grupoUsuarioDAO.findBySimpleCriteriaQuery(grupoUsuarioTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return grupoUsuarioTOCol;
	}

	public Collection<UsuarioRolTO> obtenerUsuarioRol(UsuarioRolTO usuarioRolTO) throws MyException {
		Collection<UsuarioRolTO> usuarioRolTOCol;
    	try{
    		usuarioRolTOCol = usuarioRolDAO.findBySimpleCriteriaQuery(usuarioRolTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return usuarioRolTOCol;
	}	
	
	public Collection<UnidadTO> obtenerUnidad(UnidadTO unidadTO) throws MyException {
		Collection<UnidadTO> unidadTOs;
    	try{
    		unidadTOs = unidadDAO.findBySimpleCriteriaQuery(unidadTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return unidadTOs;
	}

	public Collection<TransaccionTO> obtenerTransaccion(TransaccionTO transaccionTO) throws MyException {
		Collection<TransaccionTO> transaccionTOs;
    	try{
    		transaccionTOs = transaccionDAO.findBySimpleCriteriaQuery(transaccionTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return transaccionTOs;
	}
	
	public Collection<NacionalidadTO> obtenerNacionalidad(NacionalidadTO nacionalidadTO) throws MyException {
		Collection<NacionalidadTO> nacionalidadTOs;
    	try{
    		nacionalidadTOs = nacionalidadDAO.findBySimpleCriteriaQuery(nacionalidadTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return nacionalidadTOs;
	}

	public Collection<AuditoriaTO> obtenerAuditoria(AuditoriaTO auditoriaTO) throws MyException {
		Collection<AuditoriaTO> auditoriaTOs;
    	try{
    		auditoriaTOs = auditoriaDAO.findBySimpleCriteriaQuery(auditoriaTO);
    	} catch (Exception e) {
    		throw new MyException(e);
    	}
    	return auditoriaTOs;
	}
	
	/**
	 * Paged read. Only the TO is passed, so this layer sets no page window of its own and returns
	 * the SearchResultTO from findPagedResults unchanged.
	 */
	public SearchResultTO<CatalogovalorTO> obtenerCatalogoValorPaginado(
			CatalogovalorTO catalogoValorTO) throws MyException {
		SearchResultTO<CatalogovalorTO> resultado;
		try {
			resultado = catalogoValorDAO.findPagedResults(catalogoValorTO);
		} catch (Exception e) {
			// The stack trace goes to standard error before the wrap, so it appears even if a
			// caller swallows the MyException. The non-paged reads above skip this step.
			e.printStackTrace(); 
			throw new MyException(e);
		}
		return resultado;
	}

	public SearchResultTO<UsuarioTO> obtenerUsuarioPaginado(
			UsuarioTO usuarioTO) throws MyException {
		SearchResultTO<UsuarioTO> resultado;
		try {
			resultado = usuarioDAO.findPagedResults(usuarioTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}

	public SearchResultTO<GrupoRolesTO> obtenerGrupoRolesPaginado(
			GrupoRolesTO grupoRolesTO) throws MyException {
		SearchResultTO<GrupoRolesTO> resultado;
		try {
			resultado = grupoRolesDAO.findPagedResults(grupoRolesTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}

	public SearchResultTO<GrupoUsuarioTO> obtenerGrupoUsuarioPaginado(
			GrupoUsuarioTO grupoUsuarioTO) throws MyException {
		SearchResultTO<GrupoUsuarioTO> resultado;
		try {
			resultado = grupoUsuarioDAO.findPagedResults(grupoUsuarioTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}

	public SearchResultTO<UsuarioRolTO> obtenerUsuarioRolPaginado(
			UsuarioRolTO usuarioRolTO) throws MyException {
		SearchResultTO<UsuarioRolTO> resultado;
		try {
			resultado = usuarioRolDAO.findPagedResults(usuarioRolTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}
	
	public SearchResultTO<UnidadTO> obtenerUnidadPaginado(UnidadTO unidadTO) throws MyException {
		SearchResultTO<UnidadTO> resultado;
		try {
			resultado = unidadDAO.findPagedResults(unidadTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}

	public SearchResultTO<TransaccionTO> obtenerTransaccionPaginado(TransaccionTO transaccionTO) throws MyException {
		SearchResultTO<TransaccionTO> resultado;
		try {
			resultado = transaccionDAO.findPagedResults(transaccionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}	
	
	public SearchResultTO<ChequeTO> obtenerChequePaginado(ChequeTO chequeTO) throws MyException {
		SearchResultTO<ChequeTO> resultado;
		try {
			resultado = chequeDAO.findPagedResults(chequeTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}	
	
	public SearchResultTO<NacionalidadTO> obtenerNacionalidadPaginado(NacionalidadTO nacionalidadTO) throws MyException {
		SearchResultTO<NacionalidadTO> resultado;
		try {
			resultado = nacionalidadDAO.findPagedResults(nacionalidadTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}

	/**
	 * Same paged pattern for audit rows. Roles, groups, parameters, mail records and catalog types
	 * have no paged method in this class.
	 */
	public SearchResultTO<AuditoriaTO> obtenerAuditoriaPaginado(AuditoriaTO auditoriaTO) throws MyException {
		SearchResultTO<AuditoriaTO> resultado;
		try {
			resultado = auditoriaDAO.findPagedResults(auditoriaTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
		return resultado;
	}

	/**
	 * Builds a probe holding only the ID and lets findUniqueBySimpleCriteriaQuery replace it. The
	 * probe is discarded, so a null from the DAO is returned as null, unlike obtenerParametroTO,
	 * which falls back to its probe.
	 */
	public UsuarioTO obtenerUsuarioTO(UsuarioID usuarioID) throws MyException {
		UsuarioTO usuario=new UsuarioTO(usuarioID);
		try {				
			// A ClassCastException from this cast would also be caught and rethrown as
			// MyException.
			usuario=(UsuarioTO)usuarioDAO.findUniqueBySimpleCriteriaQuery(usuario);
		} catch (Exception e) {
			throw new MyException(e);
		}		
		return usuario;
	}
	
	/**
	 * Looks a parameter up by code through the collection query and not a unique query. For
	 * example, for codigo 7 with one matching row, that row is returned; with no row, the new
	 * ParametroTO carrying parametroCodigo 7 is returned instead of null.
	 */
	public ParametroTO obtenerParametroTO(Integer codigo) throws MyException {
		ParametroTO parametroTO=new ParametroTO();
		// Runs before the try, so an exception raised while filling the probe propagates as it is,
		// not as MyException.
		parametroTO.getId().setParametroCodigo(codigo);
		try {				
			Collection<ParametroTO> parametroTOs=parametroDAO.findBySimpleCriteriaQuery(parametroTO);
			// The size check keeps iterator().next() from throwing NoSuchElementException on an
			// empty result. With several matches, only the first in the collection's iteration
			// order is kept.
			if(parametroTOs.size()>0){
				parametroTO=(ParametroTO)parametroTOs.iterator().next();				
			}
		} catch (Exception e) {
			throw new MyException(e);
		}		
		// A code that is not found returns the probe built above rather than null, so a null check
		// by the caller cannot detect it.
		return parametroTO;
	}
	
	/**
	 * Overload that takes a code. It follows the same first-hit-or-probe rule as
	 * obtenerParametroTO, so an unknown code yields the probe carrying that selectAuditoriaCodigo.
	 */
	public SelecauditoriaTO obtenerSelecauditoria(Integer codigo) throws MyException {
		SelecauditoriaTO selecauditoriaTO=new SelecauditoriaTO();
		selecauditoriaTO.getId().setSelectAuditoriaCodigo(codigo);		
		try {				
			Collection<SelecauditoriaTO> selecauditoriaTOs=selecauditoriaDAO.findBySimpleCriteriaQuery(selecauditoriaTO);
			if(selecauditoriaTOs.size()>0){
				selecauditoriaTO=(SelecauditoriaTO)selecauditoriaTOs.iterator().next();				
			}
		} catch (Exception e) {
			throw new MyException(e);
		}		
		return selecauditoriaTO;
	}	
	
	/**
	 * Same first-hit-or-probe lookup, keyed on correoCodigo. The code is set before the try, as in
	 * obtenerParametroTO.
	 */
	public CorreoTO obtenerCorreoTO(Integer codigo) throws MyException {
		CorreoTO correoTO=new CorreoTO();
		correoTO.getId().setCorreoCodigo(codigo);
		try {				
			Collection<CorreoTO> correoTOs=correoDAO.findBySimpleCriteriaQuery(correoTO);
			if(correoTOs.size()>0){
				correoTO=(CorreoTO)correoTOs.iterator().next();				
			}
		} catch (Exception e) {
			throw new MyException(e);
		}		
		return correoTO;
	}
	
	/**
	 * Lookup by full ID through the unique query. The DAO result replaces the probe, so a missing
	 * cheque is reported however the DAO reports it, including a null return.
	 */
	public ChequeTO obtenerChequeTO(ChequeID chequeID) throws MyException {
		ChequeTO chequeTO=new ChequeTO(chequeID);
		try {				
			chequeTO=(ChequeTO)chequeDAO.findUniqueBySimpleCriteriaQuery(chequeTO);
		} catch (Exception e) {
			throw new MyException(e);
		}		
		return chequeTO;
	}	
	

	/**
	 * Catalog type by its ID. obtenerCatalogoValorTO below follows the same replace-the-probe
	 * pattern for catalog values.
	 */
	public CatalogotipoTO obtenerCatalogoTipoTO(CatalogoTipoID catalogoTipoID) throws MyException {
		CatalogotipoTO catalogotipo=new CatalogotipoTO(catalogoTipoID);
		try {				
			catalogotipo=(CatalogotipoTO)catalogoTipoDAO.findUniqueBySimpleCriteriaQuery(catalogotipo);
		} catch (Exception e) {
			throw new MyException(e);
		}		
		return catalogotipo;
	}

	public CatalogovalorTO obtenerCatalogoValorTO(CatalogoValorID catalogoValorID) throws MyException {
		CatalogovalorTO catalogovalor=new CatalogovalorTO(catalogoValorID);
		try {				
			catalogovalor=(CatalogovalorTO)catalogoValorDAO.findUniqueBySimpleCriteriaQuery(catalogovalor);
		} catch (Exception e) {
			throw new MyException(e);
		}		
		return catalogovalor;
	}

	public RolTO obtenerRolTO(RolID rolID) throws MyException {
		RolTO rol = new RolTO(rolID);
		try {
			rol = (RolTO)rolDAO.findUniqueBySimpleCriteriaQuery(rol);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return rol;
	}
	
	public GrupoTO obtenerGrupoTO(GrupoID grupoID) throws MyException {
		GrupoTO grupo = new GrupoTO(grupoID);
		try {
			grupo = (GrupoTO)grupoDAO.findUniqueBySimpleCriteriaQuery(grupo);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return grupo;
	}

	public GrupoRolesTO obtenerGrupoRolesTO(GrupoRolesID grupoRolesID) throws MyException {
		GrupoRolesTO grupoRoles = new GrupoRolesTO(grupoRolesID);
		try {
			grupoRoles = (GrupoRolesTO)grupoRolesDAO.findUniqueBySimpleCriteriaQuery(grupoRoles);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return grupoRoles;
	}

	public GrupoUsuarioTO obtenerGrupoUsuarioTO(GrupoUsuarioID grupoUsuarioID) throws MyException {
		GrupoUsuarioTO grupoUsuario = new GrupoUsuarioTO(grupoUsuarioID);
		try {
			grupoUsuario = (GrupoUsuarioTO)grupoUsuarioDAO.findUniqueBySimpleCriteriaQuery(grupoUsuario);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return grupoUsuario;
	}

	public UsuarioRolTO obtenerUsuarioRolTO(UsuarioRolID usuarioRolID) throws MyException {
		UsuarioRolTO usuarioRol = new UsuarioRolTO(usuarioRolID);
		try {
			usuarioRol = (UsuarioRolTO)usuarioRolDAO.findUniqueBySimpleCriteriaQuery(usuarioRol);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return usuarioRol;
	}

	public UnidadTO obtenerUnidadTO(UnidadID unidadID) throws MyException {
		UnidadTO unidadTO = new UnidadTO(unidadID);
		try {
			unidadTO = (UnidadTO)unidadDAO.findUniqueBySimpleCriteriaQuery(unidadTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return unidadTO;
	}
	
	public TransaccionTO obtenerTransaccionTO(TransaccionID transaccionID) throws MyException {
		TransaccionTO transaccionTO = new TransaccionTO(transaccionID);
		try {
			transaccionTO = (TransaccionTO)transaccionDAO.findUniqueBySimpleCriteriaQuery(transaccionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return transaccionTO;
	}
	
	public NacionalidadTO obtenerNacionalidadTO(NacionalidadID nacionalidadID) throws MyException {
		NacionalidadTO nacionalidadTO = new NacionalidadTO(nacionalidadID);
		try {
			nacionalidadTO = (NacionalidadTO)nacionalidadDAO.findUniqueBySimpleCriteriaQuery(nacionalidadTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return nacionalidadTO;
	}

	/**
	 * The probe is built before the try here too, so only the DAO query and the cast are wrapped
	 * in MyException.
	 */
	public AuditoriaTO obtenerAuditoriaTO(AuditoriaID auditoriaID) throws MyException {
		AuditoriaTO auditoriaTO = new AuditoriaTO(auditoriaID);
		try {
			auditoriaTO = (AuditoriaTO)auditoriaDAO.findUniqueBySimpleCriteriaQuery(auditoriaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return auditoriaTO;
	}
	
	/**
	 * Removes the value through the generic eliminarObjeto rather than a typed delete method. Like
	 * eliminarCheque, it writes no log line, whereas most deletes below do.
	 */
	public void eliminarCatalogoValor(CatalogovalorTO catalogoValorTO) throws MyException {
		try{
    		catalogoValorDAO.eliminarObjeto(catalogoValorTO);
    	} catch (Exception e) {
    		// Prints the trace to standard error, then wraps it. Every delete method in this class
    		// does both.
    		e.printStackTrace();
    		throw new MyException(e);
    	}
	}
	
	/**
	 * The log line sits after the DAO call inside the try, so it is printed only when
	 * eliminarGrupo returns normally. A failure skips it and goes straight to the catch.
	 */
	public void eliminarGrupo(GrupoTO grupoTO) throws MyException {
		try{
    		grupoDAO.eliminarGrupo(grupoTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}
	
	public void eliminarGrupoRoles(GrupoRolesTO grupoRolesTO) throws MyException {
		try{
    		grupoRolesDAO.eliminarGrupoRoles(grupoRolesTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}
	
	public void eliminarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO) throws MyException {
		try{
    		grupoUsuarioDAO.eliminarGrupoUsuario(grupoUsuarioTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}

	/**
	 * Only usuarioDAO is called here. This method does not itself call eliminarGrupoUsuario or
	 * eliminarUsuarioRol.
	 */
	public void eliminarUsuario(UsuarioTO usuarioTO) throws MyException {
		try{
    		usuarioDAO.eliminarUsuario(usuarioTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}	
	
	/**
	 * Like eliminarCatalogoValor, it logs nothing on success. Only the printed trace and the
	 * MyException mark a failure.
	 */
	public void eliminarCheque(ChequeTO chequeTO) throws MyException {
		try{
			chequeDAO.eliminarCheque(chequeTO);
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}	

	public void eliminarUsuarioRol(UsuarioRolTO usuarioRolTO) throws MyException {
		try{
    		usuarioRolDAO.eliminarUsuarioRol(usuarioRolTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}

	public void eliminarUnidad(UnidadTO unidadTO) throws MyException {
		try{
    		unidadDAO.eliminarUnidad(unidadTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}
	
	public void eliminarTransaccion(TransaccionTO transaccionTO) throws MyException {
		try{
    		transaccionDAO.eliminarTransaccion(transaccionTO);
    		log.println("elimina el objeto de negocio");
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}

	public void eliminarNacionalidad(NacionalidadTO nacionalidadTO) throws MyException {
		try{
    		nacionalidadDAO.eliminarNacionalidad(nacionalidadTO);
    		log.println("elimina el objeto de negocio");
    		} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}

	/**
	 * Batch write: the whole collection goes to the DAO in one call. How a failure part-way
	 * through is handled, and what an empty or null collection does, is decided by unidadDAO; this
	 * layer only prints and wraps the exception.
	 */
	public void crearModificarUnidades(Collection<UnidadTO> unidadTOs) throws MyException {
		try{
    		unidadDAO.crearModificarUnidades(unidadTOs);
    		log.println("elimina el objeto de negocio");
    		} catch (Exception e) {
    		e.printStackTrace();
    		throw new MyException(e);
    	}
		
	}

	/**
	 * The search string goes to the DAO unchanged, with no trimming or null check. What the text
	 * matches, and what an empty or null value does, is set by usuarioDAO.obtenerUsuarioOr.
	 */
	public Collection<UsuarioTO> obtenerUsuarioOr(String busqueda) throws MyException {
		Collection<UsuarioTO> usuarioTOs;
		try {
			usuarioTOs=usuarioDAO.obtenerUsuarioOr(busqueda);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return usuarioTOs;
	}

	/**
	 * Plain accessors for the injected DAOs. Each getter hands out the reference the field holds,
	 * so callers share the instance this facade uses.
	 */
	public CatalogoTipoDAO getCatalogoTipoDAO() {
		return catalogoTipoDAO;
	}

	/**
	 * No null check. Passing null brings back the case where the matching business methods fail
	 * with a wrapped NullPointerException.
	 */
	public void setCatalogoTipoDAO(CatalogoTipoDAO catalogoTipoDAO) {
		this.catalogoTipoDAO = catalogoTipoDAO;
	}

	public CatalogoValorDAO getCatalogoValorDAO() {
		return catalogoValorDAO;
	}

	public void setCatalogoValorDAO(CatalogoValorDAO catalogoValorDAO) {
		this.catalogoValorDAO = catalogoValorDAO;
	}

	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}

	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}

	public ParametroDAO getParametroDAO() {
		return parametroDAO;
	}

	public void setParametroDAO(ParametroDAO parametroDAO) {
		this.parametroDAO = parametroDAO;
	}

	public RolDAO getRolDAO() {
		return rolDAO;
	}

	public void setRolDAO(RolDAO rolDAO) {
		this.rolDAO = rolDAO;
	}

	public UsuarioDAO getUsuarioDAO() {
		return usuarioDAO;
	}

	/**
	 * Replacing usuarioDAO affects every user operation above from the next call on, including
	 * obtenerUsuarioOr, obtenerUsuarioTO and the paged search.
	 */
	public void setUsuarioDAO(UsuarioDAO usuarioDAO) {
		this.usuarioDAO = usuarioDAO;
	}

	public GrupoDAO getGrupoDAO() {
		return grupoDAO;
	}

	public void setGrupoDAO(GrupoDAO grupoDAO) {
		this.grupoDAO = grupoDAO;
	}

	public GrupoRolesDAO getGrupoRolesDAO() {
		return grupoRolesDAO;
	}

	public void setGrupoRolesDAO(GrupoRolesDAO grupoRolesDAO) {
		this.grupoRolesDAO = grupoRolesDAO;
	}

	public GrupoUsuarioDAO getGrupoUsuarioDAO() {
		return grupoUsuarioDAO;
	}

	public void setGrupoUsuarioDAO(GrupoUsuarioDAO grupoUsuarioDAO) {
		this.grupoUsuarioDAO = grupoUsuarioDAO;
	}

	public UsuarioRolDAO getUsuarioRolDAO() {
		return usuarioRolDAO;
	}

	public void setUsuarioRolDAO(UsuarioRolDAO usuarioRolDAO) {
		this.usuarioRolDAO = usuarioRolDAO;
	}

	public UnidadDAO getUnidadDAO() {
		return unidadDAO;
	}

	public void setUnidadDAO(UnidadDAO unidadDAO) {
		this.unidadDAO = unidadDAO;
	}

	public NacionalidadDAO getNacionalidadDAO() {
		return nacionalidadDAO;
	}

	public void setNacionalidadDAO(NacionalidadDAO nacionalidadDAO) {
		this.nacionalidadDAO = nacionalidadDAO;
	}

	public AuditoriaDAO getAuditoriaDAO() {
		return auditoriaDAO;
	}

	public void setAuditoriaDAO(AuditoriaDAO auditoriaDAO) {
		this.auditoriaDAO = auditoriaDAO;
	}
	
	public CorreoDAO getCorreoDAO() {
		return correoDAO;
	}

	public void setCorreoDAO(CorreoDAO correoDAO) {
		this.correoDAO = correoDAO;
	}	
	
	public SelecauditoriaDAO getSelecauditoriaDAO() {
		return selecauditoriaDAO;
	}

	public void setSelecauditoriaDAO(SelecauditoriaDAO selecauditoriaDAO) {
		this.selecauditoriaDAO = selecauditoriaDAO;
	}
	
	public ChequeDAO getChequeDAO() {
		return chequeDAO;
	}

	/**
	 * chequeDAO backs the cheque create-or-modify, collection, paged, by-ID and delete methods, so
	 * all of them switch together when this setter runs.
	 */
	public void setChequeDAO(ChequeDAO chequeDAO) {
		this.chequeDAO = chequeDAO;
	}	
	
	public TransaccionDAO getTransaccionDAO() {
		return transaccionDAO;
	}

	/**
	 * transaccionDAO serves the transaction create-or-modify, collection, paged, by-ID and delete
	 * methods. Those methods fail as wrapped NullPointerExceptions until this setter has run.
	 */
	public void setTransaccionDAO(TransaccionDAO transaccionDAO) {
		this.transaccionDAO = transaccionDAO;
	}
}
