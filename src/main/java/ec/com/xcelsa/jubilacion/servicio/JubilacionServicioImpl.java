/*
 * Exposes the retirement module's operations to callers as a thin layer over a JubilacionNegocio
 * instance held in a single field. Each public method passes its arguments unchanged to the
 * business method of matching name and returns whatever that method returns. Any Exception that
 * method raises is turned into a MyException that wraps the original as its cause. The operations
 * cover create-or-modify, list, paginated list, fetch-by-ID, delete, and a few batch and aggregate
 * calls. The business object must be injected through setJubilacionNegocio before any call, and
 * this class keeps no other state and does no validation of its own.
 */
package ec.com.xcelsa.jubilacion.servicio;

import ec.com.xcelsa.jubilacion.negocio.JubilacionNegocio;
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

/**
 * Every operation follows one pattern: call into jubilacionNegocio inside a try block and rethrow
 * any Exception as MyException, so callers deal with a single checked exception type. Because the
 * delegate call sits inside the try, even a RuntimeException, such as a NullPointerException from
 * a delegate that was never injected, reaches the caller as MyException. Errors are not
 * Exceptions, so they are not caught and pass through as they are.
 */
public class JubilacionServicioImpl implements JubilacionServicio {

	/**
	 * Sole collaborator and only state. It is assigned after construction through the setter, so
	 * it is null until then and every operation depends on it being set.
	 */
	private JubilacionNegocio	jubilacionNegocio;
	
	/**
	 * Creation and modification share one entry point, and whether a record is inserted or updated
	 * is decided by the business layer, not here. The method returns nothing, so any key assigned
	 * on insert can reach the caller only through the passed object or a later query.
	 */
	public void transCrearModificarBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			jubilacionNegocio.crearModificarBanco(jubBancoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * The int tipo is passed through without checks. Its accepted values and their effect are
	 * defined by crearModificarBeneficiomuerte in the business layer.
	 */
	public void transCrearModificarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO, int tipo) throws MyException {
		try {
			jubilacionNegocio.crearModificarBeneficiomuerte(jubBeneficiomuerteTO, tipo);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException {
		try {
			jubilacionNegocio.crearModificarPagoprestamo(jubPagoprestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Overload that hands a batch of JubRolpagoTO records together with JubDescuentomesTO records
	 * to a single business call, so both collections are processed together there. Empty or null
	 * collections are passed on as they are.
	 */
	public void transCrearModificarRolpago(Collection<JubRolpagoTO> jubRolpagoTOs, Collection<JubDescuentomesTO> descuentomesTOs) throws MyException {
		try {
			jubilacionNegocio.crearModificarRolpago(jubRolpagoTOs, descuentomesTOs);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * JubDescuentoTO and JubDescuentomesTO have parallel operations throughout this class, each
	 * with its own create-or-modify, list, paginated list, fetch-by-ID and delete method. A change
	 * to one entity's flow usually needs a matching look at the other's.
	 */
	public void transCrearModificarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			jubilacionNegocio.crearModificarDescuento(jubDescuentoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			jubilacionNegocio.crearModificarDescuentomes(jubDescuentomesTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * The cerrar flag is forwarded untouched, and the business layer decides what it changes.
	 * transCrearModificarSolicitud takes the same flag.
	 */
	public void transCrearModificarDevolucion(JubDevolucionTO jubDevolucionTO, boolean cerrar) throws MyException {
		try {
			jubilacionNegocio.crearModificarDevolucion(jubDevolucionTO, cerrar);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Single-record overload of transCrearModificarRolpago. Unlike the collection form, it carries
	 * no JubDescuentomesTO records and reaches a different overload of crearModificarRolpago.
	 */
	public void transCrearModificarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			jubilacionNegocio.crearModificarRolpago(jubRolpagoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Like transCrearModificarDevolucion, this takes a cerrar flag and passes it straight through
	 * with the record.
	 */
	public void transCrearModificarSolicitud(JubSolicitudTO jubSolicitudTO, boolean cerrar) throws MyException {
		try {
			jubilacionNegocio.crearModificarSolicitud(jubSolicitudTO, cerrar);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public void transCrearModificarTipo(JubTipoTO jubTipoTO) throws MyException {
		try {
			jubilacionNegocio.crearModificarTipo(jubTipoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * List queries use the passed TO as a filter whose meaning the business layer defines. The
	 * returned collection is handed back unchanged, so whether no match yields an empty collection
	 * or null depends on obtenerBanco. The same holds for the other TO-based list methods down to
	 * transObtenerPagoprestamo.
	 */
	public Collection<JubBancoTO> transObtenerBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			Collection<JubBancoTO> jubBancoTOs = jubilacionNegocio.obtenerBanco(jubBancoTO);
			return jubBancoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubBeneficiomuerteTO> transObtenerBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		try {
			Collection<JubBeneficiomuerteTO> jubBeneficiomuerteTOs = jubilacionNegocio.obtenerBeneficiomuerte(jubBeneficiomuerteTO);
			return jubBeneficiomuerteTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubDescuentoTO> transObtenerDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			Collection<JubDescuentoTO> jubDescuentoTOs = jubilacionNegocio.obtenerDescuento(jubDescuentoTO);
			return jubDescuentoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubDescuentomesTO> transObtenerDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			Collection<JubDescuentomesTO> jubDescuentomesTOs = jubilacionNegocio.obtenerDescuentomes(jubDescuentomesTO);
			return jubDescuentomesTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubDevolucionTO> transObtenerDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException {
		try {
			Collection<JubDevolucionTO> jubDevolucionTOs = jubilacionNegocio.obtenerDevolucion(jubDevolucionTO);
			return jubDevolucionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubRolpagoTO> transObtenerRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			Collection<JubRolpagoTO> jubRolpagoTOs = jubilacionNegocio.obtenerRolpago(jubRolpagoTO);
			return jubRolpagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubSolicitudTO> transObtenerSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException {
		try {
			Collection<JubSolicitudTO> jubSolicitudTOs = jubilacionNegocio.obtenerSolicitud(jubSolicitudTO);
			return jubSolicitudTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubTipoTO> transObtenerTipo(JubTipoTO jubTipoTO) throws MyException {
		try {
			Collection<JubTipoTO> jubTipoTOs = jubilacionNegocio.obtenerTipo(jubTipoTO);
			return jubTipoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public Collection<JubPagoprestamoTO> transObtenerPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException {
		try {
			Collection<JubPagoprestamoTO> jubPagoprestamoTOs = jubilacionNegocio.obtenerPagoprestamo(jubPagoprestamoTO);
			return jubPagoprestamoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * The date bounds arrive as Strings and are neither parsed nor checked here. Their format, and
	 * whether the range is inclusive, are set by obtenerEgresosjubilaciones, and pagonormal is
	 * forwarded as given.
	 */
	public Collection<JubRolpagoTO> transObtenerEgresosjubilaciones(String fechainicio, String fechafin, boolean pagonormal) throws MyException {
		try {
			Collection<JubRolpagoTO> jubRolpagoTOs = jubilacionNegocio.obtenerEgresosjubilaciones(fechainicio, fechafin, pagonormal);
			return jubRolpagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Returns VjubdevolucionesVO objects rather than a TO type. The VO passed in serves as the
	 * criteria for obtenerDevolucionesporfecha.
	 */
	public Collection<VjubdevolucionesVO> transObtenerDevolucionesporfecha(VjubdevolucionesVO vjubdevolucionesVO) throws MyException {
		try {
			Collection<VjubdevolucionesVO> vjubdevolucionesVOs = jubilacionNegocio.obtenerDevolucionesporfecha(vjubdevolucionesVO);
			return vjubdevolucionesVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Overload of transObtenerBeneficiomuerte that differs only in parameter type. Passing a
	 * VjubbeneficiomuerteVO selects this query, while passing a JubBeneficiomuerteTO selects the
	 * TO-based one above, so the static type of the argument at the call site decides which one
	 * runs.
	 */
	public Collection<VjubbeneficiomuerteVO> transObtenerBeneficiomuerte(VjubbeneficiomuerteVO vjubbeneficiomuerteVO) throws MyException {
		try {
			Collection<VjubbeneficiomuerteVO> vjubbeneficiomuerteVOs = jubilacionNegocio.obtenerBeneficiomuerte(vjubbeneficiomuerteVO);
			return vjubbeneficiomuerteVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Paginated variant that returns a SearchResultTO built entirely by the business layer. This
	 * method adds no paging parameters of its own, so whatever selects the page comes through the
	 * passed TO or is decided downstream.
	 */
	public SearchResultTO<JubBancoTO> transObtenerBancoPaginado(JubBancoTO jubBancoTO) throws MyException {
		try {
			SearchResultTO<JubBancoTO> resultado = jubilacionNegocio.obtenerBancoPaginado(jubBancoTO);
			return resultado;
		} catch (Exception e) {
			// In the paginated queries and the deletes, the stack trace is printed to standard
			// error before wrapping. A failure there therefore shows up on the console as well as
			// in the MyException, while the other operations only wrap.
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubBeneficiomuerteTO> transObtenerBeneficiomuertePaginado(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		try {
			SearchResultTO<JubBeneficiomuerteTO> resultado = jubilacionNegocio.obtenerBeneficiomuertePaginado(jubBeneficiomuerteTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubDescuentoTO> transObtenerDescuentoPaginado(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			SearchResultTO<JubDescuentoTO> resultado = jubilacionNegocio.obtenerDescuentoPaginado(jubDescuentoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubDescuentomesTO> transObtenerDescuentomesPaginado(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			SearchResultTO<JubDescuentomesTO> resultado = jubilacionNegocio.obtenerDescuentomesPaginado(jubDescuentomesTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubDevolucionTO> transObtenerDevolucionPaginado(JubDevolucionTO jubDevolucionTO) throws MyException {
		try {
			SearchResultTO<JubDevolucionTO> resultado = jubilacionNegocio.obtenerDevolucionPaginado(jubDevolucionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubRolpagoTO> transObtenerrolpagoPaginado(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			SearchResultTO<JubRolpagoTO> resultado = jubilacionNegocio.obtenerrolpagoPaginado(jubRolpagoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubSolicitudTO> transObtenerSolicitudPaginado(JubSolicitudTO jubSolicitudTO) throws MyException {
		try {
			SearchResultTO<JubSolicitudTO> resultado = jubilacionNegocio.obtenerSolicitudPaginado(jubSolicitudTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public SearchResultTO<JubTipoTO> transObtenerTipoPaginado(JubTipoTO jubTipoTO) throws MyException {
		try {
			SearchResultTO<JubTipoTO> resultado = jubilacionNegocio.obtenerTipoPaginado(jubTipoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Fetch-by-ID methods share this shape: a provisional TO is built from the ID, then replaced
	 * by the business result.
	 */
	public JubBancoTO transObtenerBancoTO(JubBancoID jubBancoID) throws MyException {
		// This constructor runs before the try block, so an exception thrown while building the TO
		// from the ID propagates unwrapped rather than as MyException.
		JubBancoTO jubBancoTO = new JubBancoTO(jubBancoID);
		try {
			// On success the variable is replaced by the business layer's result, so the caller
			// receives exactly what obtenerBancoTO returns, including null if it returns null.
			jubBancoTO = jubilacionNegocio.obtenerBancoTO(jubBancoID);
			return jubBancoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Same lookup shape as transObtenerBancoTO, and the same holds for the other fetch-by-ID
	 * methods up to transObtenerSolicitudTO.
	 */
	public JubBeneficiomuerteTO transObtenerBeneficiomuerteTO(JubBeneficiomuerteID jubBeneficiomuerteID) throws MyException {
		JubBeneficiomuerteTO jubBeneficiomuerteTO = new JubBeneficiomuerteTO(jubBeneficiomuerteID);
		try {
			jubBeneficiomuerteTO = jubilacionNegocio.obtenerBeneficiomuerteTO(jubBeneficiomuerteID);
			return jubBeneficiomuerteTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public JubDescuentoTO transObtenerDescuentoTO(JubDescuentoID jubDescuentoID) throws MyException {
		JubDescuentoTO jubDescuentoTO = new JubDescuentoTO(jubDescuentoID);
		try {
			jubDescuentoTO = jubilacionNegocio.obtenerDescuentoTO(jubDescuentoID);
			return jubDescuentoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public JubDescuentomesTO transObtenerDescuentomesTO(JubDescuentomesID jubDescuentomesID) throws MyException {
		JubDescuentomesTO jubDescuentomesTO = new JubDescuentomesTO(jubDescuentomesID);
		try {
			jubDescuentomesTO = jubilacionNegocio.obtenerDescuentomesTO(jubDescuentomesID);
			return jubDescuentomesTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public JubDevolucionTO transObtenerDevolucionTO(JubDevolucionID jubDevolucionID) throws MyException {
		JubDevolucionTO jubDevolucionTO = new JubDevolucionTO(jubDevolucionID);
		try {
			jubDevolucionTO = jubilacionNegocio.obtenerDevolucionTO(jubDevolucionID);
			return jubDevolucionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public JubRolpagoTO transObtenerRolpagoTO(JubRolpagoID jubRolpagoID) throws MyException {
		JubRolpagoTO jubRolpagoTO = new JubRolpagoTO(jubRolpagoID);
		try {
			jubRolpagoTO = jubilacionNegocio.obtenerRolpagoTO(jubRolpagoID);
			return jubRolpagoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	public JubSolicitudTO transObtenerSolicitudTO(JubSolicitudID jubSolicitudID) throws MyException {
		JubSolicitudTO jubSolicitudTO = new JubSolicitudTO(jubSolicitudID);
		try {
			jubSolicitudTO = jubilacionNegocio.obtenerSolicitudTO(jubSolicitudID);
			return jubSolicitudTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Takes a JubTipoID and returns a JubTipoTO, but delegates to obtenerEgresoTO. Any change to
	 * fetching a JubTipoTO by ID must follow that business method.
	 */
	public JubTipoTO transObtenerEgresoTO(JubTipoID jubTipoID) throws MyException {
		JubTipoTO jubTipoTO = new JubTipoTO(jubTipoID);
		try {
			jubTipoTO = jubilacionNegocio.obtenerEgresoTO(jubTipoID);
			return jubTipoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Deletes take the whole TO rather than just an ID, and the business layer decides which
	 * fields locate the record. Like the paginated queries, every delete prints the stack trace
	 * before rethrowing.
	 */
	public void transEliminarBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			jubilacionNegocio.eliminarBanco(jubBancoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		try {
			jubilacionNegocio.eliminarBeneficiomuerte(jubBeneficiomuerteTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			jubilacionNegocio.eliminarDescuento(jubDescuentoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			jubilacionNegocio.eliminarDescuentomes(jubDescuentomesTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException {
		try {
			jubilacionNegocio.eliminarDevolucion(jubDevolucionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			jubilacionNegocio.eliminarRolpago(jubRolpagoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException {
		try {
			jubilacionNegocio.eliminarSolicitud(jubSolicitudTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void transEliminarTipo(JubTipoTO jubTipoTO) throws MyException {
		try {
			jubilacionNegocio.eliminarTipo(jubTipoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * participeCodigo and the estados array are forwarded as given. A null or empty array is not
	 * checked here, so its handling belongs to obtenerSolicitudesporestadone.
	 */
	public Collection<JubSolicitudTO> transObtenerSolicitudesporestadone(Long participeCodigo, String[] estados) throws MyException {
		try {
			Collection<JubSolicitudTO> jubSolicitudTOs = jubilacionNegocio.obtenerSolicitudesporestadone(participeCodigo, estados);
			return jubSolicitudTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Passes the JubRolpagoTO records, JubDescuentoTO records, QuiDetamortizacionTO rows from the
	 * quirografario package and the usuario code to crearPagos in one call. All four inputs are
	 * therefore handled by a single business method, and this layer adds no grouping of its own.
	 */
	public void transCrearPagos(Collection<JubRolpagoTO> jubRolpagoTOs, Collection<JubDescuentoTO> jubDescuentoTOs, Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, Long usuario) throws MyException{
		try {
			jubilacionNegocio.crearPagos(jubRolpagoTOs, jubDescuentoTOs, quiDetamortizacionTOs, usuario);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Takes the same inputs as transCrearPagos plus JubDescuentomesTO records, and forwards all
	 * five to grabarpagosjubilaciones in the same order as its signature.
	 */
	public void transGrabarpagosjubilaciones(Collection<JubRolpagoTO> jubRolpagoTOs, Collection<JubDescuentomesTO> descuentomesTOs, Collection<JubDescuentoTO> jubDescuentoTOs, Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, Long usuario) throws MyException {
		try {
			jubilacionNegocio.grabarpagosjubilaciones(jubRolpagoTOs, descuentomesTOs, jubDescuentoTOs, quiDetamortizacionTOs, usuario);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Batch counterpart of transCrearModificarDevolucion that takes no cerrar flag. The whole
	 * collection goes to crearModificarDevoluciones in one call.
	 */
	public void transCrearModificarDevoluciones(Collection<JubDevolucionTO> jubDevolucionTOs) throws MyException {
		try {
			jubilacionNegocio.crearModificarDevoluciones(jubDevolucionTOs);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * Year and month are boxed Integers forwarded unchanged, so a null argument reaches
	 * obtenerRolessinSolicitud as null.
	 */
	public Collection<JubRolpagoTO> transObtenerRolessinSolicitud(Integer aniopago, Integer mespago) throws MyException{
		try {
			Collection<JubRolpagoTO> jubRolpagoTOs = jubilacionNegocio.obtenerRolessinSolicitud(aniopago, mespago);
			return jubRolpagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
		
		
	}
	
	/**
	 * Takes an anio and mes and returns the JubSolicitudTO produced by obtieneTotalespension for
	 * them. The caller receives exactly the business layer's result.
	 */
	public JubSolicitudTO transObtieneTotalespension(Integer anio, Integer mes) throws MyException{
		JubSolicitudTO jubSolicitudTO = new JubSolicitudTO();
		try {
			jubSolicitudTO = jubilacionNegocio.obtieneTotalespension(anio, mes);
			return jubSolicitudTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Returns the injected delegate, or null if the setter was never called.
	 */
	public JubilacionNegocio getJubilacionNegocio() {
		return jubilacionNegocio;
	}

	/**
	 * Injection point for the delegate, which must be called before any trans method. The
	 * reference is stored as given, so a later call replaces the delegate for every operation that
	 * follows.
	 */
	public void setJubilacionNegocio(JubilacionNegocio jubilacionNegocio) {
		this.jubilacionNegocio = jubilacionNegocio;
	}
	
	
}
