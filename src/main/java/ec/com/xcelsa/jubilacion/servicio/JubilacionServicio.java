/*
 * Declares the service contract for the Jub transfer objects and for QuiDetamortizacionTO, without
 * implementing it. For most entity types it offers five kinds of operation: create or modify, list
 * by an example object, list in pages, fetch one by its ID class, and delete. Some types get only
 * some of these, and JubPagoprestamoTO has only create-or-modify and list. A further group of
 * methods works on whole collections or on period and date criteria in a single call. Every method
 * declares MyException, so callers must handle or propagate it.
 */
package ec.com.xcelsa.jubilacion.servicio;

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
import ec.com.xcelsa.jubilacion.to.id.JubBeneficiomuerteID;
import ec.com.xcelsa.jubilacion.to.id.JubDescuentoID;
import ec.com.xcelsa.jubilacion.to.id.JubDescuentomesID;
import ec.com.xcelsa.jubilacion.to.id.JubDevolucionID;
import ec.com.xcelsa.jubilacion.to.id.JubRolpagoID;
import ec.com.xcelsa.jubilacion.to.id.JubSolicitudID;
import ec.com.xcelsa.jubilacion.to.id.JubTipoID;
import ec.com.xcelsa.jubilacion.vo.VjubbeneficiomuerteVO;
import ec.com.xcelsa.jubilacion.vo.VjubdevolucionesVO;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

public interface JubilacionServicio {

    //--- CREAR Y MODIFICAR LOGICA DE NEGOCIOS
    public void transCrearModificarBanco(JubBancoTO jubBancoTO) throws MyException;
    /**
     * Unlike the banco variant above it, this create-or-modify takes an extra int accion. The
     * interface does not fix which values are valid, so check the implementation before passing a
     * new value.
     */
    public void transCrearModificarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO, int accion) throws MyException;
    public void transCrearModificarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException;
    public void transCrearModificarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException;
    /**
     * The esNueva flag lets the caller state whether the devolucion is to be created or updated,
     * instead of leaving the implementation to decide.
     */
    public void transCrearModificarDevolucion(JubDevolucionTO jubDevolucionTO,boolean esNueva) throws MyException;
    public void transCrearModificarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException;
    /**
     * The boolean esTrabajador is an extra switch the caller must supply; its effect on the saved
     * solicitud is left to the implementation.
     */
    public void transCrearModificarSolicitud(JubSolicitudTO jubSolicitudTO,boolean esTrabajador) throws MyException;
    public void transCrearModificarTipo(JubTipoTO jubTipoTO) throws MyException;
    public void transCrearModificarPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException;

    //--- OBTENER TODO LOGICA DE NEGOCIOS
    public Collection<JubBancoTO> transObtenerBanco(JubBancoTO jubBancoTO) throws MyException;
    /**
     * The list methods take a TO of the same type as the result element, so one object serves as
     * the search criteria.
     */
    public Collection<JubBeneficiomuerteTO> transObtenerBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException;
    public Collection<JubDescuentoTO> transObtenerDescuento(JubDescuentoTO jubDescuentoTO) throws MyException;
    public Collection<JubDescuentomesTO> transObtenerDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException;
    public Collection<JubDevolucionTO> transObtenerDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException;
    public Collection<JubRolpagoTO> transObtenerRolpago(JubRolpagoTO jubRolpagoTO) throws MyException;
    public Collection<JubSolicitudTO> transObtenerSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException;
    public Collection<JubTipoTO> transObtenerTipo(JubTipoTO jubTipoTO) throws MyException;
    public Collection<JubPagoprestamoTO> transObtenerPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException;

   //------------------------ Logica Unica -----------------------------------------------------------------
    public Collection<JubRolpagoTO> transObtenerEgresosjubilaciones(String idPeriodoDesde,String idPeriodoHasta,boolean esEgreso) throws MyException;
    public Collection<VjubdevolucionesVO> transObtenerDevolucionesporfecha(VjubdevolucionesVO vjubdevolucionesVO) throws MyException;
    /**
     * This overloads transObtenerBeneficiomuerte above: passing a VjubbeneficiomuerteVO instead of
     * a JubBeneficiomuerteTO selects this version and returns VO rows.
     */
    public Collection<VjubbeneficiomuerteVO> transObtenerBeneficiomuerte(VjubbeneficiomuerteVO vjubbeneficiomuerteVO) throws MyException;

    //--- OBTENER TODO LOGICA DE NEGOCIOS PAGINADO
    public SearchResultTO<JubBancoTO> transObtenerBancoPaginado(JubBancoTO jubBancoTO) throws MyException;
    /**
     * The paged variants return a SearchResultTO wrapper instead of a bare Collection, so paging
     * data travels with the rows.
     */
    public SearchResultTO<JubBeneficiomuerteTO> transObtenerBeneficiomuertePaginado(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException;
    public SearchResultTO<JubDescuentoTO> transObtenerDescuentoPaginado(JubDescuentoTO jubDescuentoTO) throws MyException;
    public SearchResultTO<JubDescuentomesTO> transObtenerDescuentomesPaginado(JubDescuentomesTO jubDescuentomesTO) throws MyException;
    public SearchResultTO<JubDevolucionTO> transObtenerDevolucionPaginado(JubDevolucionTO jubDevolucionTO) throws MyException;
    /**
     * The lower-case r in rolpago differs from the other paged methods, so callers must spell it
     * exactly.
     */
    public SearchResultTO<JubRolpagoTO> transObtenerrolpagoPaginado(JubRolpagoTO jubRolpagoTO) throws MyException;
    public SearchResultTO<JubSolicitudTO> transObtenerSolicitudPaginado(JubSolicitudTO jubSolicitudTO) throws MyException;
    public SearchResultTO<JubTipoTO> transObtenerTipoPaginado(JubTipoTO jubTipoTO) throws MyException;

    //--- OBTENER EN UN OBJETO LOGICA DE NEGOCIOS
    public JubBancoTO transObtenerBancoTO(JubBancoID jubBancoID) throws MyException;
    /**
     * Lookups by ID take the matching ID class from the to.id package rather than a full TO.
     */
    public JubBeneficiomuerteTO transObtenerBeneficiomuerteTO(JubBeneficiomuerteID jubBeneficiomuerteID) throws MyException;
    public JubDescuentoTO transObtenerDescuentoTO(JubDescuentoID jubDescuentoID) throws MyException;
    public JubDescuentomesTO transObtenerDescuentomesTO(JubDescuentomesID jubDescuentomesID) throws MyException;
    public JubDevolucionTO transObtenerDevolucionTO(JubDevolucionID jubDevolucionID) throws MyException;
    public JubRolpagoTO transObtenerRolpagoTO(JubRolpagoID jubRolpagoID) throws MyException;
    public JubSolicitudTO transObtenerSolicitudTO(JubSolicitudID jubSolicitudID) throws MyException;
    /**
     * Despite its name, this is the single-object lookup for JubTipoTO, keyed by JubTipoID.
     */
    public JubTipoTO transObtenerEgresoTO(JubTipoID jubTipoID) throws MyException;
    
    //--- ELIMINAR LOGICA DE NEGOCIOS
    public void transEliminarBanco(JubBancoTO jubBancoTO) throws MyException;
    /**
     * Deletes receive the whole TO, not just its ID class.
     */
    public void transEliminarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException;
    public void transEliminarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException;
    public void transEliminarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException;
    public void transEliminarDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException;
    public void transEliminarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException;
    public void transEliminarSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException;
    public void transEliminarTipo(JubTipoTO jubTipoTO) throws MyException;

    /** Logica unica**/
   
    public Collection<JubSolicitudTO> transObtenerSolicitudesporestadone(Long estado,String[] fechaset)throws MyException;

     //--- CREAR Y MODIFICAR LOGICA DE NEGOCIOS
    public void transCrearModificarRolpago(Collection<JubRolpagoTO> rolpagos,Collection<JubDescuentomesTO> descuentomes)throws MyException;
    /**
     * prestamoId is passed alongside the amortization detail rows, which tells the implementation
     * which loan the rows belong to.
     */
    public void transCrearPagos(Collection<JubRolpagoTO> rolpagos,Collection<JubDescuentoTO> descuentos,Collection<QuiDetamortizacionTO> detamortizacionTOs,Long prestamoId)throws MyException;
    /**
     * Takes every collection used by the two methods above plus a loan id, so one call covers
     * rolpagos, descuentomes, descuentos and amortization details.
     */
    public void transGrabarpagosjubilaciones(Collection<JubRolpagoTO> rolpagos,Collection<JubDescuentomesTO> descuentomes,Collection<JubDescuentoTO> descuento,Collection<QuiDetamortizacionTO> detamortizacionTOs,Long preestamoId)throws MyException;
    public void transCrearModificarDevoluciones(Collection<JubDevolucionTO> devoluciones) throws MyException;
    /**
     * Selects by fiscal year and month given as Integer.
     */
    public Collection<JubRolpagoTO> transObtenerRolessinSolicitud(Integer anio_fiscal,Integer mes)throws MyException;
    /**
     * Returns one JubSolicitudTO for the given fiscal year and month, not a collection.
     */
    public JubSolicitudTO transObtieneTotalespension(Integer anio_fiscal,Integer mes)throws MyException;
    }
