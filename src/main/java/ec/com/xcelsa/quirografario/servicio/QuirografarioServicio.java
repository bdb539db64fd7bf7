/*
 * Declares a service contract that has no implementation or state of its own. It covers the
 * transfer objects of the quirografario package, plus a few from the administracion and
 * inversiones packages. The methods come in four shapes: void methods that take one TO or a
 * collection of TOs, queries that take a TO and return a Collection of that type, paged queries
 * that return a SearchResultTO of the same type, and single-record lookups that take the matching
 * class from the to.id package. A few methods take several TOs, flags and ranges together. Every
 * method declares MyException, so each caller must catch or propagate it.
 */
package ec.com.xcelsa.quirografario.servicio;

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
 * All members are abstract instance methods, and the public modifier on each is implicit in an
 * interface. No default methods or constants are declared, so each implementing class must supply
 * every method.
 */
public interface QuirografarioServicio
{
	/**
	 * Overloaded with the next declaration. The two differ in arity, eight parameters here and
	 * four there, so a call never resolves ambiguously even when null is passed for an argument.
	 * This form receives the user twice, as a UsuarioTO and as a String.
	 */
	public void transCrearModificarAnalisis(QuiAnalisisTO quiAnalisisTO, Collection<QuiInfoprestamoTO> quiInfoprestamoTO, Collection<QuiDocumentacionTO> quiDocumentacionTO, QuiAmortizacionTO quiAmortizacionTO, Collection<QuiInfoexternoTO> quiInfoexternoTO, String obs, UsuarioTO usuarioEntidad, String usuario)throws MyException;
	/**
	 * The shorter overload pairs the QuiAnalisisTO with a single QuiPrestamoTO and a Long
	 * puntoventa instead of the collections and observation text.
	 */
	public void transCrearModificarAnalisis(QuiAnalisisTO quiAnalisisTO, QuiPrestamoTO quiPrestamoTO, String usuario, Long puntoventa) throws MyException;
	public void transCrearModificarAmortizacion(QuiAmortizacionTO quiAmortizacionTO)throws MyException;
	public void transCrearModificarComentario(QuiComentarioTO quiComentarioTO)throws MyException;
	public void transCrearModificarDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO)throws MyException;
	public void transCrearModificarDocumentacion(QuiDocumentacionTO quiDocumentacionTO)throws MyException;
	/**
	 * Takes a Collection where the neighbouring write methods take a single TO;
	 * transCrearModificarHipDispago and transCrearModificarCash follow the same collection
	 * pattern.
	 */
	public void transCrearModificarInfoprestamo(Collection<QuiInfoprestamoTO> quiInfoprestamoTO)throws MyException;
	public void transCrearModificarInfoexterno(QuiInfoexternoTO quiInfoexternoTO)throws MyException;
	public void transCrearModificarEgreso(QuiEgresoTO quiEgresoTO)throws MyException;
	/**
	 * The only single-record write here that also receives a ChequeTO from the administracion
	 * package alongside its own TO.
	 */
	public void transCrearModificarPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO, ChequeTO chequeTO)throws MyException;
	/**
	 * Receives a prestamo and an amortizacion in the same call, together with the user as a
	 * String.
	 */
	public void transCrearModificarPrestamo(QuiPrestamoTO quiPrestamoTO, QuiAmortizacionTO quiAmortizacionTO, String usuario)throws MyException;
	public void transCrearModificarHipActivo(HipActivoTO hipActivoTO) throws MyException;
	public void transCrearModificarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException;
	public void transCrearModificarHipDispago(Collection<HipDispagoTO> hipDispagoTO) throws MyException;
	public void transCrearModificarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException;
	public void transCrearModificarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException;
	public void transCrearModificarCash (Collection<QuiCashTO> quiCashTO) throws MyException ;
	public Collection<QuiAnalisisTO> transObtenerAnalisis(QuiAnalisisTO quiAnalisisTO)throws MyException;
	public Collection<QuiAmortizacionTO> transObtenerAmortizacion(QuiAmortizacionTO quiAmortizacionTO)throws MyException;
	public Collection<QuiComentarioTO> transObtenerComentario(QuiComentarioTO quiComentarioTO)throws MyException;
	/**
	 * Has the same parameter types in the same order as transObtenerDetalleAmortizacionPaginado,
	 * which returns a SearchResultTO instead. The fifth and eighth parameters are named
	 * differently there but share their types, so swapped String or boolean arguments compile
	 * without complaint. The inicio and cantidad arguments are both Integer and can likewise be
	 * swapped unnoticed.
	 */
	public Collection<QuiDetamortizacionTO> transObtenerDetalleAmortizacion(Long lAmortId, String estPrest, Integer inicio, Integer cantidad, String order, Integer anio, Integer mes, boolean solo_pendientes)throws MyException;
	public Collection<QuiDocumentacionTO> transObtenerDocumentacion(QuiDocumentacionTO quiDocumentacionTO)throws MyException;
	public Collection<QuiInfoprestamoTO> transObtenerInformacionPrestamo(QuiInfoprestamoTO quiInfoprestamoTO)throws MyException;
	public Collection<QuiInfoexternoTO> transObtenerInformacionexterno(QuiInfoexternoTO quiInfoexternoTO)throws MyException;
	public Collection<QuiEgresoTO> transObtenerEgreso(QuiEgresoTO quiEgresoTO)throws MyException;
	public Collection<QuiPagosEgresoTO> transObtenerPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO)throws MyException;
	public Collection<QuiDetamortizacionTO> transObtenerDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO)throws MyException;
	public Collection<QuiPrestamoTO> transObtenerPrestamo(QuiPrestamoTO quiPrestamoTO)throws MyException;
	public Collection<HipActivoTO> transObtenerHipActivo(HipActivoTO hipActivoTO) throws MyException;
	public Collection<HipBancariaTO> transObtenerHipBancaria(HipBancariaTO hipBancariaTO) throws MyException;
	public Collection<HipDispagoTO> transObtenerHipDispago(HipDispagoTO hipDispagoTO) throws MyException;
	public Collection<HipReferenciaTO> transObtenerHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException;	
	public Collection<HipDistribucionTO> transObtenerHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException;
	/**
	 * The range bounds here are java.util.Date values, while transObtenerCarteraprestamo takes its
	 * bounds as Strings, so callers must format dates themselves before calling that method.
	 */
	public Collection<VpagosprestamoVO> transObtenerPagosprestamos(Date desde, Date hasta, boolean anuladosIncluidos)throws MyException;
	public Collection<VcarterprestamoVO> transObtenerCarteraprestamo(String socio, String tipo, String desde, String hasta)throws MyException;
	public Collection<QuiCashTO> transObtenerCash(QuiCashTO quiCashTO)throws MyException;
	/**
	 * The paged counterparts of the Collection queries start here. Each returns a SearchResultTO
	 * parameterised with the same TO type it receives.
	 */
	public SearchResultTO<QuiAnalisisTO> transObtenerAnalisisPaginado(QuiAnalisisTO quiAnalisisTO)throws MyException;
	public SearchResultTO<QuiAmortizacionTO> transObtenerAmortizacionPaginado(QuiAmortizacionTO quiAmortizacionTO)throws MyException;
	public SearchResultTO<QuiComentarioTO> transObtenerComentarioPaginado(QuiComentarioTO quiComentarioTO)throws MyException;
	public SearchResultTO<QuiDetamortizacionTO> transObtenerDetalleAmortizacionPaginado(Long lAmortId, String estPrest, Integer inicio, Integer cantidad, String tipo, Integer anio, Integer mes, boolean estado)throws MyException;
	public SearchResultTO<QuiDocumentacionTO> transObtenerDocumentacionPaginado(QuiDocumentacionTO quiDocumentacionTO)throws MyException;
	public SearchResultTO<QuiInfoprestamoTO> transObtenerInformacionPrestamoPaginado(QuiInfoprestamoTO quiInfoprestamoTO)throws MyException;
	public SearchResultTO<QuiInfoexternoTO> transObtenerInformacionexternoPaginado(QuiInfoexternoTO quiInfoexternoTO)throws MyException;
	public SearchResultTO<QuiEgresoTO> transObtenerEgresoPaginado(QuiEgresoTO quiEgresoTO)throws MyException;
	public SearchResultTO<QuiPagosEgresoTO> transObtenerPagosEgresoPaginado(QuiPagosEgresoTO quiPagosEgresoTO)throws MyException;
	public SearchResultTO<QuiPrestamoTO> transObtenerPrestamoPaginado(QuiPrestamoTO quiPrestamoTO)throws MyException;
	public SearchResultTO<HipActivoTO> transObtenerHipActivoPaginado(HipActivoTO hipActivoTO) throws MyException;
	public SearchResultTO<HipBancariaTO> transObtenerHipBancariaPaginado(HipBancariaTO hipBancariaTO) throws MyException;
	public SearchResultTO<HipDispagoTO> transObtenerHipDispagoPaginado(HipDispagoTO hipDispagoTO) throws MyException;
	public SearchResultTO<HipDistribucionTO> transObtenerHipDistribucionPaginado(HipDistribucionTO hipDistribucionTO) throws MyException;
	public SearchResultTO<HipReferenciaTO> transObtenerHipReferenciaPaginado(HipReferenciaTO hipReferenciaTO) throws MyException;
	/**
	 * The single-record lookups start here. Each takes the ID class from the to.id package whose
	 * name matches the returned TO, rather than a TO.
	 */
	public QuiAnalisisTO transObtenerAnalisisTO(QuiAnalisisID quiAnalisisID)throws MyException;
	public QuiAmortizacionTO transObtenerAmortizacionTO(QuiAmortizacionID quiAmortizacionID)throws MyException;
	public QuiComentarioTO transObtenerComentarioTO(QuiComentarioID quiComentarioID)throws MyException;
	/**
	 * Keyed by QuiDetamortizacionID and returns QuiDetamortizacionTO, so it is the single-record
	 * lookup for that type even though its name breaks the pattern of its neighbours.
	 */
	public QuiDetamortizacionTO transObtenerAporteTO(QuiDetamortizacionID quiDetamortizacionID)throws MyException;
	public QuiDocumentacionTO transObtenerDocumentacionTO(QuiDocumentacionID quiDocumentacionID)throws MyException;
	public QuiInfoprestamoTO transObtenerInformacionPrestamoTO(QuiInfoprestamoID quiInfoprestamoID)throws MyException;
	public QuiInfoexternoTO transObtenerInformacionexternoTO(QuiInfoexternoID quiInfoexternoID)throws MyException;
	public QuiEgresoTO transObtenerEgresoTO(QuiEgresoID quiEgresoID)throws MyException;
	public QuiPagosEgresoTO transObtenerPagosEgresoTO(QuiPagosEgresoID quiPagosEgresoID)throws MyException;
	public QuiPrestamoTO transObtenerPrestamoTO(QuiPrestamoID quiPrestamoID)throws MyException;
	public HipActivoTO transObtenerHipActivoTO(HipActivoID hipActivoID) throws MyException;
	public HipBancariaTO transObtenerHipBancariaTO(HipBancariaID hipBancariaID) throws MyException;
	public HipDispagoTO transObtenerHipDispagoTO(HipDispagoID hipDispagoID) throws MyException;
	/**
	 * This lookup and the next take and return Hip types, yet their names drop the Hip prefix used
	 * by the matching collection and paged queries.
	 */
	public HipDistribucionTO transObtenerDistribucionTO(HipDistribucionID hipDistribucionID) throws MyException;
	public HipReferenciaTO transObtenerReferenciaTO(HipReferenciaID hipReferenciaID) throws MyException;
	/**
	 * The removal methods start here. Each receives a full TO rather than an ID class.
	 */
	public void transEliminarAnalisis(QuiAnalisisTO quiAnalisisTO)throws MyException;
	public void transEliminarAmortizacion(QuiAmortizacionTO quiAmortizacionTO)throws MyException;
	public void transEliminarComentario(QuiComentarioTO quiComentarioTO)throws MyException;
	public void transEliminarDetalleAmortizacion(QuiDetamortizacionTO quiDetamortizacionTO)throws MyException;
	public void transEliminarDocumentacion(QuiDocumentacionTO quiDocumentacionTO)throws MyException;
	public void transEliminarInformacionPrestamo(QuiInfoprestamoTO quiInfoprestamoTO)throws MyException;
	public void transEliminarInformacionexterno(QuiInfoexternoTO quiInfoexternoTO)throws MyException;
	public void transEliminarEgreso(QuiEgresoTO quiEgresoTO)throws MyException;
	public void transEliminarPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO)throws MyException;
	public void transEliminarPrestamo(QuiPrestamoTO quiPrestamoTO)throws MyException;
	public void transEliminarHipActivo(HipActivoTO hipActivoTO) throws MyException;
	public void transEliminarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException;
	public void transEliminarHipDispago(HipDispagoTO hipDispagoTO) throws MyException;
	public void transEliminarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException;
	public void transEliminarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException;
	/**
	 * A bulk write that takes a collection of InvPapelTO from the inversiones package alongside
	 * the detail rows, plus a boolean, a String and a Long id.
	 */
	public void transCrearModificarDetamortizacionCol(Collection <QuiDetamortizacionTO> quiDetamortizacionTO, boolean junto, String estPrest, Long idpuntoventa, Collection<InvPapelTO> papeltoCol)throws MyException;
	/**
	 * estados is declared as a plain array, not varargs, so callers must build a String[]. The
	 * next declaration has an identical parameter list under a different name.
	 */
	public Collection<QuiPrestamoTO> transObtenerPrestamosDistintoEstado(Long lPuntVent, String[] estados, String tipo) throws MyException;
	public Collection<QuiPrestamoTO> transObtenerPrestamosDistintoEstadoyPrestamo(Long lPuntVent, String[] estados, String tipo) throws MyException;
	/**
	 * Takes a raw Long rather than a QuiAmortizacionID and returns a single QuiDetamortizacionTO.
	 */
	public QuiDetamortizacionTO transObtieneTotalDetalle(Long quiAmort) throws MyException;
	/**
	 * Receives one QuiAnalisisTO with a collection of QuiEgresoTO and returns nothing, so any
	 * outcome must be observed through the TOs or a later query.
	 */
	public void transGenerarComprobanteEgreso(QuiAnalisisTO quiAnalisisTO, Collection<QuiEgresoTO> quiEgreTOs)throws MyException;
	/**
	 * The broadest update in the contract. It carries analisis, prestamo, amortizacion and a
	 * collection of detail rows in one call, along with a boolean and the user as both a UsuarioTO
	 * and a String.
	 */
	public void transModificarPrestamo(QuiAnalisisTO quiAnaTO,QuiPrestamoTO quiPrestTO, QuiAmortizacionTO quiAmortTO, Collection <QuiDetamortizacionTO> quiDetamortTOpagos, boolean bSoloPropovr, UsuarioTO usuarioEntidad, String usuSesion)throws MyException;
	/**
	 * Overloaded with the later transObtienePagosPorRealizar, and both take seven parameters, so
	 * the compiler picks by type. The second parameter is QuiAmortizacionTO here versus Date
	 * there, and the sixth is boolean here versus Integer there. For example, a call whose sixth
	 * argument is the literal null can only match the other form, because a boolean cannot be
	 * null, and that call then returns a plain Collection instead of a SearchResultTO.
	 */
	public SearchResultTO<QuiDetamortizacionTO> transObtienePagosPorRealizar(Long quiAmort, QuiAmortizacionTO quiAmortTO, String estado, Integer inicio, Integer cantidad, boolean sinPagos, String criterio) throws MyException;
	/**
	 * Takes one detail row and returns nothing.
	 */
	public void transAbonoCuota(QuiDetamortizacionTO quiDetamortTO) throws MyException;
	/**
	 * Like transCrearModificarDetamortizacionCol, but without the boolean, String and Long
	 * arguments: it receives only the detail rows and the InvPapelTO collection.
	 */
	public void transCrearDetamortizacionCol(Collection <QuiDetamortizacionTO> quiDetamortizacionTO, Collection<InvPapelTO> papeles) throws MyException;
	/**
	 * The first parameter is declared as ArrayList, not Collection, so a caller holding any other
	 * Collection type must copy it into an ArrayList first.
	 */
	public void transCrearTablaamortizacion(ArrayList <QuiDetamortizacionTO> quiDetTmp, QuiAmortizacionTO quiAmortTO, InvPapelTO papelTO, QuiPrestamoTO quiPresTO) throws MyException;	
	/**
	 * Takes a whole QuiAmortizacionTO instead of an id and returns an unpaged Collection.
	 */
	public Collection<QuiDetamortizacionTO> transObtienePagosPorRealizarAntiguos(QuiAmortizacionTO quiAmortTO) throws MyException;
	/**
	 * Combines a QuiPrestamoTO with a Date range, a state string, an anio_mes string and an order
	 * string, and returns a paged result.
	 */
	public SearchResultTO<QuiPrestamoTO> transObtenerPrestamosHipotecarios(QuiPrestamoTO quiPrestamoTO, Date fecd, Date fech , String estado, String anio_mes, String order) throws MyException;
	/**
	 * Its first eight parameters match the eight-argument transCrearModificarAnalisis in type and
	 * order, followed by five Hip collections. Callers of that overload can therefore extend an
	 * existing call without reordering arguments.
	 */
	public void transCrearModificarAnalisisHipotecario(QuiAnalisisTO quiAnalisisTO, Collection<QuiInfoprestamoTO> quiInfoprestamoTO, Collection<QuiDocumentacionTO> quiDocumentacionTO, QuiAmortizacionTO quiAmortizacionTO, Collection<QuiInfoexternoTO> quiInfoexternoTO, String obs, UsuarioTO usuarioEntidad, String usuario, Collection<HipDistribucionTO> hipDistribucionTOs, Collection<HipActivoTO> hipActivoTOs, Collection<HipReferenciaTO> hipReferenciaTOs, Collection<HipBancariaTO> hipBancariaTOs, Collection<HipDispagoTO> hipDispagoTOs) throws MyException;
	/**
	 * This overload takes a Date where the other takes a QuiAmortizacionTO, and it has two Integer
	 * paging arguments, paginacion and inicio, in the fifth and sixth positions.
	 */
	public Collection<QuiDetamortizacionTO> transObtienePagosPorRealizar(Long codPrestamo, Date fechaSolicitud, String otorgado, String ordenconsulta, Integer paginacion, Integer inicio, String flcuota) throws MyException;
	/**
	 * Returns Collection<QuiCashTO>, the exact type that transCrearModificarCash accepts, so its
	 * result can be passed there without conversion.
	 */
	public Collection<QuiCashTO> transArmarCash(Long lQuiPrestamoID) throws MyException;

}
