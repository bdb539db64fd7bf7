/*
 * Exposes the loan operations (credit analyses, loans, amortization tables and their rows,
 * disbursements and their payments, cash records, and the Hip-prefixed records) as a thin layer
 * over one QuirografarioNegocio instance. Every public operation forwards its arguments unchanged
 * to the business method of matching name and hands back that method's result as is. The only
 * behaviour added here is exception translation: any Exception raised by the delegate, or by the
 * call itself, is wrapped in MyException, and many methods print the stack trace first. The
 * delegate field is the only shared state, and it must be injected through setQuirografarioNegocio
 * before any operation is called.
 */
package ec.com.xcelsa.quirografario.servicio;

import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.quirografario.negocio.QuirografarioNegocio;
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
 * Implements QuirografarioServicio by delegation alone. No method here validates, transforms,
 * copies or caches its inputs or outputs, so every rule about nulls, empty collections, duplicates
 * or ranges is whatever the matching QuirografarioNegocio method enforces. Concurrent callers
 * share only the single delegate reference.
 */
public class QuirografarioServicioImpl implements QuirografarioServicio {

	/**
	 * Target of every operation in this class, assigned only through setQuirografarioNegocio.
	 * Until it is set, each call throws a NullPointerException inside its try block, so callers
	 * see a MyException rather than a raw NullPointerException.
	 */
	private QuirografarioNegocio quirografarioNegocio;

	/**
	 * Overload for saving an analysis together with its loan information rows, documentation rows,
	 * amortization header, external information rows, a guarantor value, the acting user as a
	 * UsuarioTO and the loan type. All nine arguments go to crearModificarAnalisis in the same
	 * order. The overload taking a QuiPrestamoTO and a Long user id is a different entry point
	 * into the business layer.
	 */
	public void transCrearModificarAnalisis(QuiAnalisisTO quiAnalisisTO, Collection<QuiInfoprestamoTO> quiInfoprestamoTOs, Collection<QuiDocumentacionTO> quiDocumentacionTOs, QuiAmortizacionTO amortizacionTO,  Collection<QuiInfoexternoTO> quiInfoexternoTOs, String garante, UsuarioTO usuario, String tipoprestamo) throws MyException {
		try {			
			quirografarioNegocio.crearModificarAnalisis(quiAnalisisTO, quiInfoprestamoTOs, quiDocumentacionTOs, amortizacionTO, quiInfoexternoTOs, garante, usuario, tipoprestamo);
		} catch (Exception e) {
			// Catching Exception covers both checked and runtime failures, including a
			// NullPointerException from an unset delegate, so callers only have to handle
			// MyException. Errors are not Exceptions, so they pass through unwrapped. This method
			// rethrows without printing the stack trace.
			throw new MyException(e);
		}
	}
	
	/**
	 * Updates a loan from its analysis, amortization header and detail rows. The desactivarTabla
	 * flag, the user and the loan type go through untouched, so whatever effect the flag has is
	 * decided entirely inside modificarPrestamo.
	 */
	public void transModificarPrestamo(QuiAnalisisTO quiAnalisisTO, QuiPrestamoTO quiPrestamoTO, QuiAmortizacionTO amortizacionTO, Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, boolean desactivarTabla, UsuarioTO usuario, String tipoprestamo) throws MyException{
		try {			
			quirografarioNegocio.modificarPrestamo(quiAnalisisTO, quiPrestamoTO, amortizacionTO, quiDetamortizacionTOs, desactivarTabla, usuario, tipoprestamo);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Second overload of the analysis save. This one identifies the user by a Long code instead of
	 * a UsuarioTO and takes a QuiPrestamoTO in place of the detail collections. Java picks the
	 * overload from the argument types at compile time, so passing a UsuarioTO here does not
	 * compile.
	 */
	public void transCrearModificarAnalisis(QuiAnalisisTO quiAnalisisTO, QuiPrestamoTO quiPrestamoTO, String tipoprestamo, Long usuario) throws MyException {
		try {
			quirografarioNegocio.crearModificarAnalisis(quiAnalisisTO, quiPrestamoTO, tipoprestamo, usuario);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Single-record create-or-modify operations, this one and the ones that follow it, each
	 * forward one transfer object to the matching crearModificar method. Any decision between
	 * inserting and updating is made in the business layer, and it is not made here.
	 */
	public void transCrearModificarAmortizacion(QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarAmortizacion(quiAmortizacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void transCrearModificarComentario(QuiComentarioTO quiComentarioTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarComentario(quiComentarioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void transCrearModificarDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarDetamortizacion(quiDetamortizacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void transCrearModificarDocumentacion(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarDocumentacion(quiDocumentacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Unlike its neighbours, this operation takes a whole collection of loan information rows and
	 * passes it on as a single argument, so the entire batch goes to the business layer in one
	 * call and is not iterated here.
	 */
	public void transCrearModificarInfoprestamo(Collection<QuiInfoprestamoTO> quiInfoprestamoTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarInfoprestamo(quiInfoprestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Forwards the full collection of cash rows in one call, in the same way as the loan
	 * information batch.
	 */
	public void transCrearModificarCash(Collection<QuiCashTO> quiCashTOs) throws MyException {
		try {
			quirografarioNegocio.crearModificarCash(quiCashTOs);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarInfoexterno(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarInfoexterno(quiInfoexternoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarEgreso(quiEgresoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Pairs a disbursement payment with a ChequeTO from the administration module. Both objects
	 * are handed over together in one delegate call, so any link the business layer makes between
	 * the payment and the cheque is created within that call.
	 */
	public void transCrearModificarPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO, ChequeTO chequeTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarPagosEgreso(quiPagosEgresoTO, chequeTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Creates or updates a loan with its amortization header, using the loan type string to select
	 * behaviour in crearModificarPrestamo.
	 */
	public void transCrearModificarPrestamo(QuiPrestamoTO quiPrestamoTO, QuiAmortizacionTO amortizacionTO, String tipoprestamo) throws MyException {
		try {
			quirografarioNegocio.crearModificarPrestamo(quiPrestamoTO, amortizacionTO, tipoprestamo);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	
	/**
	 * Creates amortization detail rows together with a collection of InvPapelTO from the
	 * investments module. Both collections are passed as received, so their sizes and element
	 * order are whatever the caller supplies.
	 */
	public void transCrearDetamortizacionCol(Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, Collection<InvPapelTO> invPapelTOs) throws MyException {
		try {
			quirografarioNegocio.crearDetamortizacionCol(quiDetamortizacionTOs, invPapelTOs);
		} catch (Exception e) {
			throw new MyException(e);
	}
	}
	/**
	 * The Hip-prefixed save operations, this one and the three single-object ones that follow it,
	 * take one transfer object each. The dispago variant alone accepts a collection.
	 */
	public void transCrearModificarHipActivo(HipActivoTO hipActivoTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarHipActivo(hipActivoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void transCrearModificarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarHipBancaria(hipBancariaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Accepts a collection of HipDispagoTO, while the matching query and delete operations each
	 * work on a single HipDispagoTO.
	 */
	public void transCrearModificarHipDispago(Collection<HipDispagoTO> hipDispagoTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarHipDispago(hipDispagoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarHipDistribucion(hipDistribucionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException {
		try {
			quirografarioNegocio.crearModificarHipReferencia(hipReferenciaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Declares its detail parameter as ArrayList rather than Collection, so callers must pass an
	 * ArrayList or a subclass of it. The detail rows, the amortization header, the investment
	 * paper and the loan are then handed to crearTablaamortizacion together in a single call.
	 */
	public void transCrearTablaamortizacion(ArrayList<QuiDetamortizacionTO> quiDetamortizacionTOs, QuiAmortizacionTO quiAmortizacionTO, InvPapelTO invPapelTO, QuiPrestamoTO quiPrestamoTO) throws MyException {
		try {
			quirografarioNegocio.crearTablaamortizacion(quiDetamortizacionTOs, quiAmortizacionTO, invPapelTO, quiPrestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
	}
	}

	/**
	 * Query-by-example operations, this one and those that follow it, pass a filter transfer
	 * object to the matching obtener method and return its collection unchanged. An empty or null
	 * result is returned as is, because no default collection is substituted here.
	 */
	public Collection<QuiAnalisisTO> transObtenerAnalisis(QuiAnalisisTO quiAnalisisTO) throws MyException {
		try {
			Collection<QuiAnalisisTO> quiAnalisisTOs = quirografarioNegocio.obtenerAnalisis(quiAnalisisTO);
			return quiAnalisisTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiAmortizacionTO> transObtenerAmortizacion(QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try {
			Collection<QuiAmortizacionTO> quiAmortizacionTOs = quirografarioNegocio.obtenerAmortizacion(quiAmortizacionTO);
			return quiAmortizacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiComentarioTO> transObtenerComentario(QuiComentarioTO quiComentarioTO) throws MyException {
		try {
			Collection<QuiComentarioTO> quiComentarioTOs = quirografarioNegocio.obtenerComentario(quiComentarioTO);
			return quiComentarioTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Queries amortization detail rows by amortization code, status, year, month and participant.
	 * Although this variant returns a plain Collection and not a SearchResultTO, it still forwards
	 * the inicio and maxresultado paging values together with the quirografario flag, so any limit
	 * or offset is applied by the business layer.
	 */
	public Collection<QuiDetamortizacionTO> transObtenerDetalleAmortizacion(Long amortizacionCodigo, String estado, Integer anio, Integer mes, String participe, Integer inicio, Integer maxresultado, boolean quirografario) throws MyException {
		try {
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = quirografarioNegocio.obtenerDetalleAmortizacion(amortizacionCodigo, estado, anio, mes, participe, inicio, maxresultado, quirografario);
			return quiDetamortizacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiDocumentacionTO> transObtenerDocumentacion(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try {
			Collection<QuiDocumentacionTO> quiDocumentacionTOs = quirografarioNegocio.obtenerDocumentacion(quiDocumentacionTO);
			return quiDocumentacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiInfoprestamoTO> transObtenerInformacionPrestamo(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
		try {
			Collection<QuiInfoprestamoTO> quiInfoprestamoTOs = quirografarioNegocio.obtenerInformacionPrestamo(quiInfoprestamoTO);
			return quiInfoprestamoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiInfoexternoTO> transObtenerInformacionexterno(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try {
			Collection<QuiInfoexternoTO> quiInfoexternoTOs = quirografarioNegocio.obtenerInformacionexterno(quiInfoexternoTO);
			return quiInfoexternoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<QuiEgresoTO> transObtenerEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
		try {
			Collection<QuiEgresoTO> quiEgresoTOs = quirografarioNegocio.obtenerEgreso(quiEgresoTO);
			return quiEgresoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiPagosEgresoTO> transObtenerPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
		try {
			Collection<QuiPagosEgresoTO> quiPagosEgresoTOs = quirografarioNegocio.obtenerPagosEgreso(quiPagosEgresoTO);
			return quiPagosEgresoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<QuiPrestamoTO> transObtenerPrestamo(QuiPrestamoTO quiPrestamoTO) throws MyException {
		try {
			Collection<QuiPrestamoTO> quiPrestamoTOs = quirografarioNegocio.obtenerPrestamo(quiPrestamoTO);
			return quiPrestamoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Looks up a participant's loans using an array of status strings and a loan type. The array
	 * reference is passed through as received, so a null or empty array reaches
	 * obtenerPrestamosDistintoEstado untouched.
	 */
	public Collection<QuiPrestamoTO> transObtenerPrestamosDistintoEstado(Long participeCodigo, String[] estado, String tipo) throws MyException {
		try {
			Collection<QuiPrestamoTO> quiPrestamoTOs = quirografarioNegocio.obtenerPrestamosDistintoEstado(participeCodigo, estado, tipo);
			return quiPrestamoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Has the same parameters as the previous lookup but calls a separate business method,
	 * obtenerPrestamosDistintoEstadoyPrestamo, so the two can return different rows for identical
	 * arguments.
	 */
	public Collection<QuiPrestamoTO> transObtenerPrestamosDistintoEstadoyPrestamo(Long participeCodigo, String[] estado, String tipo) throws MyException {
		try {
			Collection<QuiPrestamoTO> quiPrestamoTOs = quirografarioNegocio.obtenerPrestamosDistintoEstadoyPrestamo(participeCodigo, estado, tipo);
			return quiPrestamoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<QuiDetamortizacionTO> transObtenerDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try {
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = quirografarioNegocio.obtenerDetamortizacion(quiDetamortizacionTO);
			return quiDetamortizacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Returns the HipActivoTO rows that match the filter object, exactly as obtenerHipActivo
	 * produces them.
	 */
	public Collection<HipActivoTO> transObtenerHipActivo(HipActivoTO hipActivoTO) throws MyException {
		try {
			Collection<HipActivoTO> hipActivoTOs = quirografarioNegocio.obtenerHipActivo(hipActivoTO);
			return hipActivoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
}
	
	public Collection<HipBancariaTO> transObtenerHipBancaria(HipBancariaTO hipBancariaTO) throws MyException {
		try {
			Collection<HipBancariaTO> hipBancariaTOs = quirografarioNegocio.obtenerHipBancaria(hipBancariaTO);
			return hipBancariaTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
}
	public Collection<HipDispagoTO> transObtenerHipDispago(HipDispagoTO hipDispagoTO) throws MyException {
		try {
			Collection<HipDispagoTO> hipDispagoTOs = quirografarioNegocio.obtenerHipDispago(hipDispagoTO);
			return hipDispagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<HipReferenciaTO> transObtenerHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException {
		try {
			Collection<HipReferenciaTO> hipReferenciaTOs = quirografarioNegocio.obtenerHipReferencia(hipReferenciaTO);
			return hipReferenciaTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<HipDistribucionTO> transObtenerHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException {
		try {
			Collection<HipDistribucionTO> hipDistribucionTOs = quirografarioNegocio.obtenerHipDistribucion(hipDistribucionTO);
			return hipDistribucionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Payment report query that takes java.util.Date bounds and a boolean flag. The Date objects
	 * are passed by reference without being copied or checked for order, so a start date later
	 * than the end date is handled only by the business layer.
	 */
	public Collection<VpagosprestamoVO> transObtenerPagosprestamos(Date fechainicio, Date fechafin, boolean quirografario) throws MyException {
		try {
			Collection<VpagosprestamoVO> vpagosprestamoVOs = quirografarioNegocio.obtenerPagosprestamos(fechainicio, fechafin, quirografario);
			return vpagosprestamoVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Portfolio report query whose date bounds and flags are all Strings, unlike the payment
	 * report. Nothing here parses or formats them, so their expected text format is defined by
	 * obtenerCarteraprestamo.
	 */
	public Collection<VcarterprestamoVO> transObtenerCarteraprestamo(String fechainicio, String fechafin, String quirografario, String propio) throws MyException {
		try {
			Collection<VcarterprestamoVO> vcarterprestamoVOs = quirografarioNegocio.obtenerCarteraprestamo(fechainicio, fechafin, quirografario, propio);
			return vcarterprestamoVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Returns the cash rows that match the filter object.
	 */
	public Collection<QuiCashTO> transObtenerCash(QuiCashTO quiCashTO) throws MyException {
		try {
			Collection<QuiCashTO> quiCashTOs = quirografarioNegocio.obtenerCash(quiCashTO);
			return quiCashTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}


	/**
	 * Paginated queries, this one and the others that follow it, return the SearchResultTO built
	 * by the business layer. No page size or offset is computed here, so any paging values travel
	 * inside the filter object or the explicit parameters.
	 */
	@Override
	public SearchResultTO<QuiAnalisisTO> transObtenerAnalisisPaginado(QuiAnalisisTO quiAnalisisTO) throws MyException {
		try {
			SearchResultTO<QuiAnalisisTO> resultado = quirografarioNegocio.obtenerAnalisisPaginado(quiAnalisisTO);
			return resultado;
		} catch (Exception e) {
			// Prints the stack trace to standard error before wrapping, so a failure in a
			// paginated query leaves a trace even if the caller discards the MyException. The
			// plain collection queries above do not print.
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@Override
	public SearchResultTO<QuiAmortizacionTO> transObtenerAmortizacionPaginado(QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try {
			SearchResultTO<QuiAmortizacionTO> resultado = quirografarioNegocio.obtenerAmortizacionPaginado(quiAmortizacionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<QuiComentarioTO> transObtenerComentarioPaginado(QuiComentarioTO quiComentarioTO) throws MyException {
		try {
			SearchResultTO<QuiComentarioTO> resultado = quirografarioNegocio.obtenerComentarioPaginado(quiComentarioTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Paginated counterpart of the detail query. It takes the same eight arguments in the same
	 * order but returns a SearchResultTO from obtenerDetalleAmortizacionPaginado.
	 */
	@Override
	public SearchResultTO<QuiDetamortizacionTO> transObtenerDetalleAmortizacionPaginado(Long amortizacionCodigo, String estado, Integer anio, Integer mes, String participe, Integer inicio, Integer maxresultado, boolean quirografario) throws MyException {
		try {
			SearchResultTO<QuiDetamortizacionTO> resultado = quirografarioNegocio.obtenerDetalleAmortizacionPaginado(amortizacionCodigo, estado, anio, mes, participe, inicio, maxresultado, quirografario);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<QuiDocumentacionTO> transObtenerDocumentacionPaginado(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try {
			SearchResultTO<QuiDocumentacionTO> resultado = quirografarioNegocio.obtenerDocumentacionPaginado(quiDocumentacionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<QuiInfoprestamoTO> transObtenerInformacionPrestamoPaginado(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
		try {
			SearchResultTO<QuiInfoprestamoTO> resultado = quirografarioNegocio.obtenerInformacionPrestamoPaginado(quiInfoprestamoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<QuiInfoexternoTO> transObtenerInformacionexternoPaginado(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try {
			SearchResultTO<QuiInfoexternoTO> resultado = quirografarioNegocio.obtenerInformacionexternoPaginado(quiInfoexternoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<QuiEgresoTO> transObtenerEgresoPaginado(QuiEgresoTO quiEgresoTO) throws MyException {
		try {
			SearchResultTO<QuiEgresoTO> resultado = quirografarioNegocio.obtenerEgresoPaginado(quiEgresoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<QuiPagosEgresoTO> transObtenerPagosEgresoPaginado(QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
		try {
			SearchResultTO<QuiPagosEgresoTO> resultado = quirografarioNegocio.obtenerPagosEgresoPaginado(quiPagosEgresoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	
	/**
	 * Paginated loan query, forwarding the filter QuiPrestamoTO exactly as received.
	 */
	@Override
	public SearchResultTO<QuiPrestamoTO> transObtenerPrestamoPaginado(QuiPrestamoTO quiPrestamoTO) throws MyException {
		try {
			SearchResultTO<QuiPrestamoTO> resultado = quirografarioNegocio.obtenerPrestamoPaginado(quiPrestamoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<HipActivoTO> transObtenerHipActivoPaginado(HipActivoTO hipActivoTO) throws MyException {
		try {
			SearchResultTO<HipActivoTO> resultado = quirografarioNegocio.obtenerHipActivoPaginado(hipActivoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<HipBancariaTO> transObtenerHipBancariaPaginado(HipBancariaTO hipBancariaTO) throws MyException {
		try {
			SearchResultTO<HipBancariaTO> resultado = quirografarioNegocio.obtenerHipBancariaPaginado(hipBancariaTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<HipDispagoTO> transObtenerHipDispagoPaginado(HipDispagoTO hipDispagoTO) throws MyException {
		try {
			SearchResultTO<HipDispagoTO> resultado = quirografarioNegocio.obtenerHipDispagoPaginado(hipDispagoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<HipDistribucionTO> transObtenerHipDistribucionPaginado(HipDistribucionTO hipDistribucionTO) throws MyException {
		try {
			SearchResultTO<HipDistribucionTO> resultado = quirografarioNegocio.obtenerHipDistribucionPaginado(hipDistribucionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<HipReferenciaTO> transObtenerHipReferenciaPaginado(HipReferenciaTO hipReferenciaTO) throws MyException {
		try {
			SearchResultTO<HipReferenciaTO> resultado = quirografarioNegocio.obtenerHipReferenciaPaginado(hipReferenciaTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Lookups by identifier, this one and those that follow it, return exactly the object that the
	 * matching business method yields for the ID. On failure MyException is thrown, so no value is
	 * ever returned from the catch path.
	 */
	public QuiAnalisisTO transObtenerAnalisisTO(QuiAnalisisID quiAnalisisID) throws MyException {
		QuiAnalisisTO quiAnalisisTO = new QuiAnalisisTO();
		try {
			quiAnalisisTO = quirografarioNegocio.obtenerAnalisisTO(quiAnalisisID);
			return quiAnalisisTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiAmortizacionTO transObtenerAmortizacionTO(QuiAmortizacionID quiAmortizacionID) throws MyException {
		QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
		try {
			quiAmortizacionTO = quirografarioNegocio.obtenerAmortizacionTO(quiAmortizacionID);
			return quiAmortizacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiComentarioTO transObtenerComentarioTO(QuiComentarioID quiComentarioID) throws MyException {
		QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
		try {
			quiComentarioTO = quirografarioNegocio.obtenerComentarioTO(quiComentarioID);
			return quiComentarioTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Although its name differs from the other amortization lookups, this operation takes a
	 * QuiDetamortizacionID and returns a single QuiDetamortizacionTO produced by obtenerAporteTO.
	 */
	public QuiDetamortizacionTO transObtenerAporteTO(QuiDetamortizacionID quiDetamortizacionID) throws MyException {
		QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
		try {
			quiDetamortizacionTO = quirografarioNegocio.obtenerAporteTO(quiDetamortizacionID);
			return quiDetamortizacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiDocumentacionTO transObtenerDocumentacionTO(QuiDocumentacionID quiDocumentacionID) throws MyException {
		QuiDocumentacionTO quiDocumentacionTO = new QuiDocumentacionTO();
		try {
			quiDocumentacionTO = quirografarioNegocio.obtenerDocumentacionTO(quiDocumentacionID);
			return quiDocumentacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Looks up one loan information row by its composite identifier.
	 */
	public QuiInfoprestamoTO transObtenerInformacionPrestamoTO(QuiInfoprestamoID quiInfoprestamosID) throws MyException {
		QuiInfoprestamoTO quiInfoprestamoTO = new QuiInfoprestamoTO();
		try {
			quiInfoprestamoTO = quirografarioNegocio.obtenerInformacionPrestamoTO(quiInfoprestamosID);
			return quiInfoprestamoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiInfoexternoTO transObtenerInformacionexternoTO(QuiInfoexternoID quiInfoexternoID) throws MyException {
		QuiInfoexternoTO quiInfoexternoTO = new QuiInfoexternoTO();
		try {
			quiInfoexternoTO = quirografarioNegocio.obtenerInformacionexternoTO(quiInfoexternoID);
			return quiInfoexternoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiEgresoTO transObtenerEgresoTO(QuiEgresoID quiEgresoID) throws MyException {
		QuiEgresoTO quiEgresoTO = new QuiEgresoTO();
		try {
			quiEgresoTO = quirografarioNegocio.obtenerEgresoTO(quiEgresoID);
			return quiEgresoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiPagosEgresoTO transObtenerPagosEgresoTO(QuiPagosEgresoID quiPagosEgresoID) throws MyException {
		QuiPagosEgresoTO quiPagosEgresoTO = new QuiPagosEgresoTO();
		try {
			quiPagosEgresoTO = quirografarioNegocio.obtenerPagosEgresoTO(quiPagosEgresoID);
			return quiPagosEgresoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public QuiPrestamoTO transObtenerPrestamoTO(QuiPrestamoID quiPrestamoID) throws MyException {
		QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();
		try {
			quiPrestamoTO = quirografarioNegocio.obtenerPrestamoTO(quiPrestamoID);
			return quiPrestamoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Takes a bare Long loan code instead of an ID object and returns one QuiDetamortizacionTO
	 * from obtieneTotalDetalle, so any totals are carried in the fields of that single row.
	 */
	public QuiDetamortizacionTO transObtieneTotalDetalle(Long codigoprestamo) throws MyException {
		QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
		try {
			quiDetamortizacionTO = quirografarioNegocio.obtieneTotalDetalle(codigoprestamo);
			return quiDetamortizacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	
	/**
	 * Generates the disbursement voucher from an analysis and its disbursement rows in one
	 * delegate call. Nothing is returned, so callers learn of failure only through MyException.
	 */
	public void transGenerarComprobanteEgreso(QuiAnalisisTO quiAnalisisTO, Collection<QuiEgresoTO> quiEgresoTOs) throws MyException {
		try {
			quirografarioNegocio.generarComprobanteEgreso(quiAnalisisTO, quiEgresoTOs);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Looks up one HipActivoTO by its identifier.
	 */
	public HipActivoTO transObtenerHipActivoTO(HipActivoID hipActivoID) throws MyException {
	HipActivoTO hipActivoTO = new HipActivoTO();
	try {
		hipActivoTO = quirografarioNegocio.obtenerHipActivoTO(hipActivoID);
		return hipActivoTO;
	} catch (Exception e) {
		throw new MyException(e);
	}
}

	public HipBancariaTO transObtenerHipBancariaTO(HipBancariaID hipBancariaID) throws MyException {
		HipBancariaTO hipBancariaTO = new HipBancariaTO();
		try {
			hipBancariaTO = quirografarioNegocio.obtenerHipBancariaTO(hipBancariaID);
			return hipBancariaTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	public HipDispagoTO transObtenerHipDispagoTO(HipDispagoID hipDispagoID) throws MyException {
		HipDispagoTO hipDispagoTO = new HipDispagoTO();
		try {
			hipDispagoTO = quirografarioNegocio.obtenerHipDispagoTO(hipDispagoID);
			return hipDispagoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The method name leaves out the Hip prefix that the distribution and reference lookups carry
	 * elsewhere, and it calls obtenerDistribucionTO. Callers searching for a HipDistribucion
	 * lookup by ID must use this name.
	 */
	public HipDistribucionTO transObtenerDistribucionTO(HipDistribucionID hipDistribucionID) throws MyException {
		HipDistribucionTO hipDistribucionTO = new HipDistribucionTO();
		try {
			hipDistribucionTO = quirografarioNegocio.obtenerDistribucionTO(hipDistribucionID);
			return hipDistribucionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public HipReferenciaTO transObtenerReferenciaTO(HipReferenciaID hipReferenciaID) throws MyException {
		HipReferenciaTO hipReferenciaTO = new HipReferenciaTO();
		try {
			hipReferenciaTO = quirografarioNegocio.obtenerReferenciaTO(hipReferenciaID);
			return hipReferenciaTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Delete operations, this one and those that follow it, pass the whole transfer object, not
	 * just its ID, to the matching eliminar method. Each one prints the stack trace before
	 * wrapping a failure in MyException.
	 */
	public void transEliminarAnalisis(QuiAnalisisTO quiAnalisisTO) throws MyException {
		try {
			quirografarioNegocio.eliminarAnalisis(quiAnalisisTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarAmortizacion(QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try {
			quirografarioNegocio.eliminarAmortizacion(quiAmortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarComentario(QuiComentarioTO quiComentarioTO) throws MyException {
		try {
			quirografarioNegocio.eliminarComentario(quiComentarioTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarDetalleAmortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try {
			quirografarioNegocio.eliminarDetalleAmortizacion(quiDetamortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarDocumentacion(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try {
			quirografarioNegocio.eliminarDocumentacion(quiDocumentacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarInformacionPrestamo(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarInformacionPrestamo(quiInfoprestamoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarEgreso(quiEgresoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarPagosEgreso(quiPagosEgresoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarInformacionexterno(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarInformacionexterno(quiInfoexternoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Deletes a loan through eliminarPrestamo. Any cascading to its amortization data is decided
	 * in the business layer, not here.
	 */
	public void transEliminarPrestamo(QuiPrestamoTO quiPrestamoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarPrestamo(quiPrestamoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarHipActivo(HipActivoTO hipActivoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarHipActivo(hipActivoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException {
		try {
			quirografarioNegocio.eliminarHipBancaria(hipBancariaTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarHipDispago(HipDispagoTO hipDispagoTO) throws MyException {
		try {
			quirografarioNegocio.eliminarHipDispago(hipDispagoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException {
		try {
			quirografarioNegocio.eliminarHipDistribucion(hipDistribucionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void transEliminarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException {
		try {
			quirografarioNegocio.eliminarHipReferencia(hipReferenciaTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Batch create-or-modify for amortization detail rows. The importacion flag, the loan type, a
	 * Long user code and an investment paper collection are forwarded with the rows, in the same
	 * order as the business method's parameters.
	 */
	@Override
	public void transCrearModificarDetamortizacionCol(Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, boolean importacion, String tipoprestamo, Long usuario, Collection<InvPapelTO> invPapelTOs) throws MyException {
		try {
			quirografarioNegocio.crearModificarDetamortizacionCol(quiDetamortizacionTOs, importacion, tipoprestamo, usuario, invPapelTOs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Overload returning a paginated SearchResultTO of pending instalments for a participant and
	 * an amortization header. The registrarmora flag is passed through untouched, so any late-fee
	 * handling it triggers happens inside obtienePagosPorRealizar.
	 */
	@Override
	public SearchResultTO<QuiDetamortizacionTO> transObtienePagosPorRealizar(Long codigoParticipe, QuiAmortizacionTO quiAmortizacionTO, String participe, Integer inicio, Integer maxresultado, boolean registrarmora, String tipoprestamo) throws MyException {
		try {
			// Returning straight from inside the try block means that a failure while computing
			// the result is still caught and wrapped.
			return quirografarioNegocio.obtienePagosPorRealizar(codigoParticipe, quiAmortizacionTO, participe, inicio, maxresultado, registrarmora, tipoprestamo);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Returns the pending instalments for the given amortization header as a plain collection,
	 * with no paging arguments.
	 */
	@Override
	public Collection<QuiDetamortizacionTO> transObtienePagosPorRealizarAntiguos(QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try {
			return quirografarioNegocio.obtienePagosPorRealizarAntiguos(quiAmortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Records a partial or full instalment payment from one detail row. Nothing is returned, so
	 * the outcome is visible only through later queries or a MyException.
	 */
	@Override
	public void transAbonoCuota(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try {
			quirografarioNegocio.abonoCuota(quiDetamortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Paginated mortgage loan search. The sidx and sord strings are forwarded without checking, so
	 * the accepted sort columns and directions are defined by obtenerPrestamosHipotecarios.
	 */
	@Override
	public SearchResultTO<QuiPrestamoTO> transObtenerPrestamosHipotecarios(QuiPrestamoTO quiPrestamoTO, Date fechainicio, Date fechafin, String tipoprestamo, String sidx, String sord) throws MyException {
		try {
			return quirografarioNegocio.obtenerPrestamosHipotecarios(quiPrestamoTO, fechainicio, fechafin, tipoprestamo, sidx, sord);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Mortgage variant of the analysis save. It adds a spouse value and five Hip collections
	 * (distribution, assets, references, bank data and payment distribution) to the standard
	 * analysis arguments, and all of them go to crearModificarAnalisisHipotecario in one call.
	 */
	public void transCrearModificarAnalisisHipotecario(QuiAnalisisTO quiAnalisisTO, Collection<QuiInfoprestamoTO> quiInfoprestamoTOs, Collection<QuiDocumentacionTO> quiDocumentacionTOs, QuiAmortizacionTO amortizacionTO,  Collection<QuiInfoexternoTO> quiInfoexternoTOs, String conyuge, UsuarioTO usuario, String tipoprestamo, Collection<HipDistribucionTO> distribucionTOs, Collection<HipActivoTO> activoTOs, Collection<HipReferenciaTO> referenciaTOs, Collection<HipBancariaTO> bancariaTOs, Collection<HipDispagoTO> dispagoTOs) throws MyException {
		try {			
			quirografarioNegocio.crearModificarAnalisisHipotecario(quiAnalisisTO, quiInfoprestamoTOs, quiDocumentacionTOs, amortizacionTO, quiInfoexternoTOs, conyuge, usuario, tipoprestamo, distribucionTOs, activoTOs, referenciaTOs, bancariaTOs, dispagoTOs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Second overload of the pending-payment query. It takes a consultation date and a participant
	 * type instead of an amortization header, and it returns a plain Collection. Unlike the
	 * paginated overload, it does not print the stack trace on failure.
	 */
	@Override
	public Collection<QuiDetamortizacionTO> transObtienePagosPorRealizar(Long codigoParticipe, Date fechaconsulta, String tipoparticipe, String participe, Integer inicio, Integer maxresultado, String tipoprestamo) throws MyException {
		try {			
			Collection<QuiDetamortizacionTO> resultado = quirografarioNegocio.obtienePagosPorRealizar(codigoParticipe, fechaconsulta, tipoparticipe, participe, inicio, maxresultado, tipoprestamo);
			return resultado;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Builds the cash rows for one analysis code through armarCash and returns the collection
	 * without persisting it here.
	 */
	public Collection<QuiCashTO> transArmarCash(Long codigoanalisis) throws MyException {
		try {
			Collection<QuiCashTO> quiCashTOs = quirografarioNegocio.armarCash(codigoanalisis);
			return quiCashTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Exposes the injected delegate, for example so that a container can inspect it.
	 */
	public QuirografarioNegocio getQuirografarioNegocio() {
		return quirografarioNegocio;
	}

	/**
	 * Injection point for the delegate. Replacing it affects every later call on this instance,
	 * and passing null makes each operation fail with a wrapped NullPointerException.
	 */
	public void setQuirografarioNegocio(QuirografarioNegocio quirografarioNegocio) {
		this.quirografarioNegocio = quirografarioNegocio;
	}
	
	
	

}
