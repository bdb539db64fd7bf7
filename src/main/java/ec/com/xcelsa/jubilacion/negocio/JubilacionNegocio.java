package ec.com.xcelsa.jubilacion.negocio;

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
 * Business operations for the retirement module: create or update, search, paged search, lookup by
 * ID and delete for each entity, plus the payment-processing operations. Every method reports
 * failures as MyException.
 */
public interface JubilacionNegocio {

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubbanco
	public void crearModificarBanco(JubBancoTO jubBancoTO) throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubbeneficiomuerte
	public void crearModificarBeneficiomuerte(
			JubBeneficiomuerteTO jubBeneficiomuerteTO, int mdo)
			throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubdescuento
	public void crearModificarDescuento(JubDescuentoTO jubDescuentoTO)
			throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubdescuentomes
	public void crearModificarDescuentomes(
			JubDescuentomesTO jubDescuentomesTO) throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR JUBDEVOLUCION
	public void crearModificarDevolucion(JubDevolucionTO jubDevolucionTO,
			boolean eliminar) throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubrolpago
	public void crearModificarRolpago(JubRolpagoTO jubRolpagoTO)
			throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR JUBSOLICITUD
	public void crearModificarSolicitud(JubSolicitudTO jubSolicitudTO,
			boolean volver) throws MyException;

	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubtipo
	public void crearModificarTipo(JubTipoTO jubTipoTO) throws MyException;
	
	// METODO DE NEGOCIO PARA CREAR/MODIFICAR Jubpagoprestamo
	public void crearModificarPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubbanco
	public Collection<JubBancoTO> obtenerBanco(JubBancoTO jubBancoTO)
			throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubbeneficiomuerte
	public Collection<JubBeneficiomuerteTO> obtenerBeneficiomuerte(
			JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubdescuento
	public Collection<JubDescuentoTO> obtenerDescuento(
			JubDescuentoTO jubDescuentoTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubdescuentomes
	public Collection<JubDescuentomesTO> obtenerDescuentomes(
			JubDescuentomesTO jubDescuentomesTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER JUBDEVOLUCION
	public Collection<JubDevolucionTO> obtenerDevolucion(
			JubDevolucionTO jubDevolucionTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubrolpago
	public Collection<JubRolpagoTO> obtenerRolpago(JubRolpagoTO jubRolpagoTO)
			throws MyException;

	
	// METODO DE NEGOCIO PARA OBTENER JUBSOLICITUD
	public Collection<JubSolicitudTO> obtenerSolicitud(
			JubSolicitudTO jubSolicitudTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubtipo
	public Collection<JubTipoTO> obtenerTipo(JubTipoTO jubTipoTO)
			throws MyException;
	
	// METODO DE NEGOCIO PARA OBTENER Jubpagoprestamo
	public Collection<JubPagoprestamoTO> obtenerPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO)
			throws MyException;
	
	/**
	 * Returns payroll entries between the two dates, given as strings; estadoCuenta selects an
	 * alternate mode of the query.
	 */
	public Collection<JubRolpagoTO> obtenerEgresosjubilaciones(String fechaInicial,String fechaFinal,boolean estadoCuenta)throws MyException;
	
	/**
	 * Searches the returns view using the criteria carried in the given value object.
	 */
	public Collection<VjubdevolucionesVO> obtenerDevolucionesporfecha(
			VjubdevolucionesVO vjubdevolucionesVO)throws MyException;
	
	/**
	 * Overloads obtenerBeneficiomuerte; this version queries the death-benefit view and not the
	 * table-backed entity.
	 */
	public Collection<VjubbeneficiomuerteVO> obtenerBeneficiomuerte(VjubbeneficiomuerteVO vjubbeneficiomuerteVO)throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO Jubbanco
	public SearchResultTO<JubBancoTO> obtenerBancoPaginado(
			JubBancoTO jubBancoTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO Jubbeneficiomuerte
	public SearchResultTO<JubBeneficiomuerteTO> obtenerBeneficiomuertePaginado(
			JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO Jubdescuento
	public SearchResultTO<JubDescuentoTO> obtenerDescuentoPaginado(
			JubDescuentoTO jubDescuentoTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO Jubdescuentomes
	public SearchResultTO<JubDescuentomesTO> obtenerDescuentomesPaginado(
			JubDescuentomesTO jubDescuentomesTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO JUBDEVOLUCION
	public SearchResultTO<JubDevolucionTO> obtenerDevolucionPaginado(
			JubDevolucionTO jubDevolucionTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO Jubrolpago
	public SearchResultTO<JubRolpagoTO> obtenerrolpagoPaginado(
			JubRolpagoTO jubRolpagoTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO JUBSOLICITUD
	public SearchResultTO<JubSolicitudTO> obtenerSolicitudPaginado(
			JubSolicitudTO jubSolicitudTO) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER PAGINADO Jubtipo
	public SearchResultTO<JubTipoTO> obtenerTipoPaginado(JubTipoTO jubTipoTO)
			throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubbanco POR ID
	public JubBancoTO obtenerBancoTO(JubBancoID jubBancoID) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubbeneficiomuerte POR ID
	public JubBeneficiomuerteTO obtenerBeneficiomuerteTO(
			JubBeneficiomuerteID jubBeneficiomuerteID) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubdescuento POR ID
	public JubDescuentoTO obtenerDescuentoTO(JubDescuentoID jubDescuentoID)
			throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubdescuentomes POR ID
	public JubDescuentomesTO obtenerDescuentomesTO(
			JubDescuentomesID jubDescuentomesID) throws MyException;

	// METODO DE NEGOCIO PARA OBTENER JUBDEVOLUCION POR ID
	public JubDevolucionTO obtenerDevolucionTO(JubDevolucionID jubDevolucionID)
			throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubrolpago POR ID
	public JubRolpagoTO obtenerRolpagoTO(JubRolpagoID jubRolpagoID)
			throws MyException;

	// METODO DE NEGOCIO PARA OBTENER JUBSOLICITUD POR ID
	public JubSolicitudTO obtenerSolicitudTO(JubSolicitudID jubSolicitudID)
			throws MyException;

	// METODO DE NEGOCIO PARA OBTENER Jubtipo POR ID
	public JubTipoTO obtenerEgresoTO(JubTipoID jubTipoID) throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR Jubbanco
	public void eliminarBanco(JubBancoTO jubBancoTO) throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR Jubbeneficiomuerte
	public void eliminarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO)
			throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR Jubdescuento
	public void eliminarDescuento(JubDescuentoTO jubDescuentoTO)
			throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR Jubdescuentomes
	public void eliminarDescuentomes(JubDescuentomesTO jubDescuentomesTO)
			throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR JUBDEVOLUCION
	public void eliminarDevolucion(JubDevolucionTO jubDevolucionTO)
			throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR Jubrolpago
	public void eliminarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR JUBSOLICITUD
	public void eliminarSolicitud(JubSolicitudTO jubSolicitudTO)
			throws MyException;

	// METODO DE NEGOCIO PARA ELIMINAR Jubtipo
	public void eliminarTipo(JubTipoTO jubTipoTO) throws MyException;

	/**
	 * Returns the participant's requests in either of the first two states of estados; at least
	 * two states must be supplied.
	 */
	public Collection<JubSolicitudTO> obtenerSolicitudesporestadone(Long participeCodigo,String[] estados)
			throws MyException;
	
	/*****************************METODOS DE PAGO**********************************************************/
	public void crearModificarRolpago(Collection<JubRolpagoTO> jubRolpagoTO,Collection<JubDescuentomesTO> descuentosmes) throws MyException;
	
	/**
	 * Creates payroll, discount and amortization rows as one payment for the given request code.
	 */
	public void crearPagos(Collection<JubRolpagoTO> jubrolpagoTO,Collection<JubDescuentoTO> jubdescuentoTO,Collection<QuiDetamortizacionTO> quidetamortiTO,Long codigosolicitud)throws MyException;
	
	/**
	 * Records pension payments together with their monthly and permanent discounts and loan
	 * amortization rows for one person.
	 */
	public void grabarpagosjubilaciones(Collection<JubRolpagoTO> jubrolpagoTO,Collection<JubDescuentomesTO> jubdescuentoMes,Collection<JubDescuentoTO> jubdescuentoPerma,Collection<QuiDetamortizacionTO> quidetamortizacionTO,Long codigopersona) throws MyException;
	
	/**
	 * Creates or updates a batch of returns.
	 */
	public void crearModificarDevoluciones(Collection<JubDevolucionTO> jubdevolucionTO)throws MyException;

	/**
	 * Returns payroll entries for the given year and month that have no linked request.
	 */
	public Collection<JubRolpagoTO> obtenerRolessinSolicitud(Integer anio,Integer mes)throws MyException;
	/**
	 * Returns pension totals for the given year and month as a single request object; a null for
	 * either argument affects the filter.
	 */
	public JubSolicitudTO obtieneTotalespension(Integer anio,Integer mes) throws MyException;
}
