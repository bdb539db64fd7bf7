/*
 * Declares the business operations of the quirografario module over analyses, loans, amortization
 * tables and their detail rows, disbursements and their payments, external and loan information,
 * documentation, comments, cash rows and the Hip records. Most record types come with a matching
 * set of methods: a crearModificar save, an obtener search by example that returns a Collection, a
 * Paginado search that returns a SearchResultTO, an obtener...TO lookup by the type's ID class,
 * and an eliminar. Every method declares MyException. The remaining methods take several record
 * types in one call, such as an analysis together with its loan information, documents,
 * amortization and external information.
 */
package ec.com.xcelsa.quirografario.negocio;

import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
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
import ec.com.xcelsa.quirografario.to.id.HipActivoID;
import ec.com.xcelsa.quirografario.to.id.HipBancariaID;
import ec.com.xcelsa.quirografario.to.id.HipDispagoID;
import ec.com.xcelsa.quirografario.to.id.HipDistribucionID;
import ec.com.xcelsa.quirografario.to.id.HipReferenciaID;
import ec.com.xcelsa.quirografario.to.id.QuiAmortizacionID;
import ec.com.xcelsa.quirografario.to.id.QuiAnalisisID;
import ec.com.xcelsa.quirografario.to.id.QuiComentarioID;
import ec.com.xcelsa.quirografario.to.id.QuiDetamortizacionID;
import ec.com.xcelsa.quirografario.to.id.QuiDocumentacionID;
import ec.com.xcelsa.quirografario.to.id.QuiEgresoID;
import ec.com.xcelsa.quirografario.to.id.QuiInfoexternoID;
import ec.com.xcelsa.quirografario.to.id.QuiInfoprestamoID;
import ec.com.xcelsa.quirografario.to.id.QuiPagosEgresoID;
import ec.com.xcelsa.quirografario.to.id.QuiPrestamoID;
import ec.com.xcelsa.quirografario.vo.VcarterprestamoVO;
import ec.com.xcelsa.quirografario.vo.VpagosprestamoVO;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * Servicios para el módulo de QUIROGRAFARIO del aplicativo
 */
public interface QuirografarioNegocio {
    
    /**
     * Accepts an analysis with three collections of related records and a single amortization,
     * plus the project, the acting user and an approval state.
     */
    public void crearModificarAnalisis(QuiAnalisisTO analisis, Collection<QuiInfoprestamoTO> infoprestamo, Collection<QuiDocumentacionTO> documentacion, QuiAmortizacionTO amortizacion, Collection<QuiInfoexternoTO> infoexterno, String proyecto, UsuarioTO usuario, String estadoAprobacion) throws MyException;
    
    /**
     * Overload with a different arity. It takes a loan record and a numeric user code instead of
     * the related collections and the UsuarioTO.
     */
    public void crearModificarAnalisis(QuiAnalisisTO analisis, QuiPrestamoTO prestamo, String proyecto, Long codUsuario) throws MyException;
    
    public void crearModificarAmortizacion(QuiAmortizacionTO amortizacion) throws MyException;
    
    public void crearModificarComentario(QuiComentarioTO comentario) throws MyException;
    
    public void crearModificarDetamortizacion(QuiDetamortizacionTO detamortizacion) throws MyException;
    
    public void crearModificarDocumentacion(QuiDocumentacionTO documentacion) throws MyException;
    
    /**
     * Takes a collection of records, unlike the single-record crearModificar methods around it.
     */
    public void crearModificarInfoprestamo(Collection<QuiInfoprestamoTO> infoprestamo) throws MyException;
    
    public void crearModificarInfoexterno(QuiInfoexternoTO infoexterno) throws MyException;
    
    public void crearModificarEgreso(QuiEgresoTO egreso) throws MyException;
    
    /**
     * Pairs a payment record with a ChequeTO from the administration module.
     */
    public void crearModificarPagosEgreso(QuiPagosEgresoTO pagosegreso,ChequeTO cheque) throws MyException;
    
    public void crearModificarPrestamo(QuiPrestamoTO prestamo,QuiAmortizacionTO amortizacion,String proyecto) throws MyException;


	public void crearModificarHipActivo(HipActivoTO hipActivo) throws MyException;

	public void crearModificarHipBancaria(HipBancariaTO hipBancaria) throws MyException;

	/**
	 * Takes a collection of records, as crearModificarCash below also does.
	 */
	public void crearModificarHipDispago(Collection<HipDispagoTO> hipDispagos) throws MyException;

	public void crearModificarHipDistribucion(HipDistribucionTO hipDistribucion) throws MyException;

	public void crearModificarHipReferencia(HipReferenciaTO hipReferencia) throws MyException;

	public void crearModificarCash(Collection<QuiCashTO> quiCashTOs) throws MyException;

    public Collection<QuiAnalisisTO> obtenerAnalisis(QuiAnalisisTO analisis) throws MyException;
    
    public Collection<QuiAmortizacionTO> obtenerAmortizacion(QuiAmortizacionTO amortizacion) throws MyException;
    
    public Collection<QuiComentarioTO> obtenerComentario(QuiComentarioTO comentario) throws MyException;
    
    /**
     * Filters by scalar arguments rather than an example object. porRealizar is a primitive and
     * cannot be null, while the other filters are boxed and can be. The Paginado variant further
     * down takes the same arguments.
     */
    public Collection<QuiDetamortizacionTO> obtenerDetalleAmortizacion(Long id,String quirografario,Integer anio,Integer mes,String proyecto,Integer valor,Integer valorAnios,boolean porRealizar) throws MyException;
    
    public Collection<QuiDocumentacionTO> obtenerDocumentacion(QuiDocumentacionTO documentacion) throws MyException;
    
    public Collection<QuiInfoprestamoTO> obtenerInformacionPrestamo(QuiInfoprestamoTO infoprestamo) throws MyException;
    
    public Collection<QuiInfoexternoTO> obtenerInformacionexterno(QuiInfoexternoTO infoexterno) throws MyException;
    
    public Collection<QuiEgresoTO> obtenerEgreso(QuiEgresoTO egreso) throws MyException;
    
    public Collection<QuiPagosEgresoTO> obtenerPagosEgreso(QuiPagosEgresoTO pagosegreso) throws MyException;
    
    public Collection<QuiPrestamoTO> obtenerPrestamo(QuiPrestamoTO prestamo) throws MyException;

	public Collection<HipActivoTO> obtenerHipActivo(HipActivoTO hipActivo) throws MyException;

	public Collection<HipBancariaTO> obtenerHipBancaria(HipBancariaTO hipBancaria) throws MyException;

	public Collection<HipDispagoTO> obtenerHipDispago(HipDispagoTO hipDispago) throws MyException;

	public Collection<HipReferenciaTO> obtenerHipReferencia(HipReferenciaTO hipReferencia) throws MyException;

	public Collection<HipDistribucionTO> obtenerHipDistribucion(HipDistribucionTO hipDistribucion) throws MyException;


	/**
	 * A search by example object, separate from obtenerDetalleAmortizacion, which uses scalar
	 * filters.
	 */
	public Collection<QuiDetamortizacionTO> obtenerDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException;

    /**
     * Same parameter types as VpagosprestamoDAO.obtenerPagosprestamo. In that DAO, true keeps the
     * configured quirografario type and false keeps every other type.
     */
    public Collection<VpagosprestamoVO> obtenerPagosprestamos(Date fechainicio,Date fechafin,boolean quirografario) throws MyException;
    
    /**
     * Same parameters as VcarterprestamoDAO.obtenerCarteraprestamo, where the dates are strings
     * and a null quirografario or proyecto drops that filter.
     */
    public Collection<VcarterprestamoVO> obtenerCarteraprestamo(String fechainicio,String fechafin,String quirografario,String proyecto) throws MyException;
    
    public Collection<QuiCashTO> obtenerCash(QuiCashTO cashTO) throws MyException;
    
    /**
     * Each Paginado method takes the same example object as its Collection counterpart but returns
     * a SearchResultTO.
     */
    public SearchResultTO<QuiAnalisisTO> obtenerAnalisisPaginado(QuiAnalisisTO analisis) throws MyException;
    
    public SearchResultTO<QuiAmortizacionTO> obtenerAmortizacionPaginado(QuiAmortizacionTO amortizacion) throws MyException;
    
    public SearchResultTO<QuiComentarioTO> obtenerComentarioPaginado(QuiComentarioTO comentario) throws MyException;
    
    public SearchResultTO<QuiDetamortizacionTO> obtenerDetalleAmortizacionPaginado(Long id,String quirografario,Integer anio,Integer mes,String proyecto,Integer valor,Integer valorAnios,boolean porRealizar) throws MyException;
    
    public SearchResultTO<QuiDocumentacionTO> obtenerDocumentacionPaginado(QuiDocumentacionTO documentacion) throws MyException;
    
    public SearchResultTO<QuiInfoprestamoTO> obtenerInformacionPrestamoPaginado(QuiInfoprestamoTO infoprestamo) throws MyException;
    
    public SearchResultTO<QuiInfoexternoTO> obtenerInformacionexternoPaginado(QuiInfoexternoTO infoexterno) throws MyException;
    
    public SearchResultTO<QuiEgresoTO> obtenerEgresoPaginado(QuiEgresoTO egreso) throws MyException;
    
    public SearchResultTO<QuiPagosEgresoTO> obtenerPagosEgresoPaginado(QuiPagosEgresoTO pagosegreso) throws MyException;
    
    public SearchResultTO<QuiPrestamoTO> obtenerPrestamoPaginado(QuiPrestamoTO prestamo) throws MyException;

	public SearchResultTO<HipActivoTO> obtenerHipActivoPaginado(HipActivoTO hipActivo)	throws MyException;

	public SearchResultTO<HipBancariaTO> obtenerHipBancariaPaginado(HipBancariaTO hipBancaria) throws MyException;

	public SearchResultTO<HipDispagoTO> obtenerHipDispagoPaginado(HipDispagoTO hipDispago) throws MyException;

	public SearchResultTO<HipDistribucionTO> obtenerHipDistribucionPaginado(HipDistribucionTO hipDistribucion) throws MyException;

	public SearchResultTO<HipReferenciaTO> obtenerHipReferenciaPaginado(HipReferenciaTO hipReferencia) throws MyException;

	/**
	 * Each ...TO lookup takes the entity's ID class and returns a single record instead of a
	 * collection.
	 */
	public QuiAnalisisTO obtenerAnalisisTO(QuiAnalisisID analisisID) throws MyException;
	
	public QuiAmortizacionTO obtenerAmortizacionTO(QuiAmortizacionID amortizacionID) throws MyException;
	
	public QuiComentarioTO obtenerComentarioTO(QuiComentarioID comentarioID) throws MyException;
	
	/**
	 * Despite the name, this is the lookup by ID for QuiDetamortizacionTO.
	 */
	public QuiDetamortizacionTO obtenerAporteTO(QuiDetamortizacionID detamortizacionID) throws MyException;
	
	public QuiDocumentacionTO obtenerDocumentacionTO(QuiDocumentacionID documentacionID) throws MyException;
	
	public QuiInfoprestamoTO obtenerInformacionPrestamoTO(QuiInfoprestamoID infoprestamoID) throws MyException;
	
	public QuiInfoexternoTO obtenerInformacionexternoTO(QuiInfoexternoID infoexternoID) throws MyException;
	
	public QuiEgresoTO obtenerEgresoTO(QuiEgresoID egresoID) throws MyException;
	
	public QuiPagosEgresoTO obtenerPagosEgresoTO(QuiPagosEgresoID pagosegresoID) throws MyException;
	
	public QuiPrestamoTO obtenerPrestamoTO(QuiPrestamoID prestamoID) throws MyException;

	public HipActivoTO obtenerHipActivoTO(HipActivoID activoID) throws MyException;

	public HipBancariaTO obtenerHipBancariaTO(HipBancariaID id) throws MyException;

	public HipDispagoTO obtenerHipDispagoTO(HipDispagoID id) throws MyException;

	/**
	 * These two names drop the Hip prefix but return HipDistribucionTO and HipReferenciaTO.
	 */
	public HipDistribucionTO obtenerDistribucionTO(HipDistribucionID id) throws MyException;

	public HipReferenciaTO obtenerReferenciaTO(HipReferenciaID id) throws MyException;

	/**
	 * Each eliminar method takes the whole record, not just its ID.
	 */
	public void eliminarAnalisis(QuiAnalisisTO analisisTO) throws MyException;
	
	public void eliminarAmortizacion(QuiAmortizacionTO amortizacionTO) throws MyException;
	
	public void eliminarComentario(QuiComentarioTO comentarioTO) throws MyException;
	
	public void eliminarDetalleAmortizacion(QuiDetamortizacionTO detamortizacionTO) throws MyException;
	
	public void eliminarDocumentacion(QuiDocumentacionTO documentacionTO) throws MyException;
	
	public void eliminarInformacionPrestamo(QuiInfoprestamoTO infoprestamoTO) throws MyException;
	
	public void eliminarInformacionexterno(QuiInfoexternoTO infoexternoTO) throws MyException;
	
	public void eliminarEgreso(QuiEgresoTO egresoTO) throws MyException;
	
	public void eliminarPagosEgreso(QuiPagosEgresoTO pagosegresoTO) throws MyException;
	
	public void eliminarPrestamo(QuiPrestamoTO prestamoTO) throws MyException;

	public void eliminarHipActivo(HipActivoTO hipActivoTO) throws MyException;

	public void eliminarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException;

	public void eliminarHipDispago(HipDispagoTO hipDispagoTO) throws MyException;

	public void eliminarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException;

	public void eliminarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException;

    /**
     * Takes amortization detail rows together with InvPapelTO records, the user id, the
     * quirografario type string and a flag.
     */
    public void crearModificarDetamortizacionCol(Collection<QuiDetamortizacionTO> amortizacion, boolean todosanticipados,String quirografario,Long idusuario,Collection<InvPapelTO> aportes) throws MyException;

    /**
     * estado is an array, so several states can be passed in one call. The next method has the
     * same parameter list.
     */
    public Collection<QuiPrestamoTO> obtenerPrestamosDistintoEstado(Long id,String[] estado,String quirografario) throws MyException;
    
    public Collection<QuiPrestamoTO> obtenerPrestamosDistintoEstadoyPrestamo(Long id,String[] estado,String quirografario) throws MyException;
    
    /**
     * Returns a single detail record for a loan id rather than a list.
     */
    public QuiDetamortizacionTO obtieneTotalDetalle(Long id) throws MyException;
    
    /**
     * Takes an analysis and a collection of disbursement records in one call.
     */
    public void generarComprobanteEgreso(QuiAnalisisTO analisis,Collection<QuiEgresoTO> egresos) throws MyException;
    
    /**
     * Combines an analysis, a loan, its amortization and detail rows, a flag, the user and the
     * quirografario type in one call.
     */
    public void modificarPrestamo(QuiAnalisisTO analisisTO,QuiPrestamoTO prestamo,QuiAmortizacionTO amortizacion,Collection<QuiDetamortizacionTO> detamortizacions,boolean todosanticipado,UsuarioTO usuario,String quirografario) throws MyException;
    
    /**
     * Overload of the method at the end of the interface. This one takes an amortization and a
     * boolean analisis flag and returns a SearchResultTO. The other takes a Date and
     * naturAccionOperacion and returns a plain Collection, although both accept pagina and
     * tamanio.
     */
    public SearchResultTO<QuiDetamortizacionTO> obtienePagosPorRealizar(Long secuenciaprestamo,QuiAmortizacionTO amortizacion,String quirografario,Integer pagina,Integer tamanio,boolean analisis ,String proyecto) throws MyException;
    
    /**
     * Takes one amortization detail row.
     */
    public void abonoCuota(QuiDetamortizacionTO detamortizacion) throws MyException;

    /**
     * Takes the detail rows together with InvPapelTO records.
     */
    public void crearDetamortizacionCol(Collection<QuiDetamortizacionTO> detamortizacion,Collection<InvPapelTO> invpapel) throws MyException;
    
    /**
     * Declares the concrete ArrayList type for the detail rows, where the other methods use
     * Collection. Callers must therefore pass an ArrayList.
     */
    public void crearTablaamortizacion(ArrayList<QuiDetamortizacionTO> alDetamortizacion,QuiAmortizacionTO amortizacion,InvPapelTO invPapelTO,QuiPrestamoTO prestamo) throws MyException;
    
    /**
     * Takes only an amortization and returns its detail rows as a Collection.
     */
    public Collection<QuiDetamortizacionTO> obtienePagosPorRealizarAntiguos(QuiAmortizacionTO amortizacion) throws MyException;
    
    /**
     * Combines an example loan with a date range and three string filters, and returns a
     * SearchResultTO.
     */
    public SearchResultTO<QuiPrestamoTO> obtenerPrestamosHipotecarios(QuiPrestamoTO prestamo,Date fechainicio,Date fechafin,String funcionario,String proyecto,String hipotecario) throws MyException;
    
    /**
     * Extends the parameter list of the first crearModificarAnalisis with five Hip collections:
     * distributions, assets, references, bank records and payment distributions.
     */
    public void crearModificarAnalisisHipotecario(QuiAnalisisTO analisis, Collection<QuiInfoprestamoTO> infoprestamo, Collection<QuiDocumentacionTO> documentacion, QuiAmortizacionTO amortizacion, Collection<QuiInfoexternoTO> infoexterno, String proyecto, UsuarioTO usuario, String estadoAprobacion, Collection<HipDistribucionTO> hipDistribuciones, Collection<HipActivoTO> hipActivoTOs, Collection<HipReferenciaTO> hipReferenciaTOs, Collection<HipBancariaTO> hipBancariaTOs, Collection<HipDispagoTO> hipDispagoTOs) throws MyException;
    
    public Collection<QuiDetamortizacionTO> obtienePagosPorRealizar(Long secuenciaprestamo,Date fecha,String quirografario,String naturAccionOperacion,Integer pagina,Integer tamanio,String proyecto) throws MyException;

    /**
     * Needs only a loan id and returns QuiCashTO rows, the same element type that
     * crearModificarCash accepts.
     */
    public Collection<QuiCashTO> armarCash(Long idprestamo)throws MyException;

}
