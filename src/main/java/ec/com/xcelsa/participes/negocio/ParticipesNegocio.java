package ec.com.xcelsa.participes.negocio;

import ec.com.xcelsa.participes.to.ParAdjuntoTO;
import ec.com.xcelsa.participes.to.ParAlertaTO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParAporteTO;
import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParIngresoTO;
import ec.com.xcelsa.participes.to.ParObservacionTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.ParPrestamoTO;
import ec.com.xcelsa.participes.to.ParRendimientoTO;
import ec.com.xcelsa.participes.to.id.ParAdjuntoID;
import ec.com.xcelsa.participes.to.id.ParAlertaID;
import ec.com.xcelsa.participes.to.id.ParAntiguedadID;
import ec.com.xcelsa.participes.to.id.ParAporteID;
import ec.com.xcelsa.participes.to.id.ParBeneficiarioID;
import ec.com.xcelsa.participes.to.id.ParDetaporteID;
import ec.com.xcelsa.participes.to.id.ParIngresoID;
import ec.com.xcelsa.participes.to.id.ParObservacionID;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.participes.to.id.ParPrestamoID;
import ec.com.xcelsa.participes.to.id.ParRendimientoID;
import ec.com.xcelsa.participes.vo.VaportesaniomesVO;
import ec.com.xcelsa.participes.vo.VaportesparticipeVO;
import ec.com.xcelsa.participes.vo.VaportesparticipeanioVO;
import ec.com.xcelsa.participes.vo.VtotalVO;
import ec.com.xcelsa.participes.vo.VtotalpuceVO;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;
import java.util.Map;

import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * Módulo Participes, contiene todos los métodos 
 * que tienen que ver con los participes.
 */
public interface ParticipesNegocio {

	/**
	 * Permite crear o modificar un Adjunto en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Adjunto si no modificarlo
	 * 
	 * 
	 * @param adjunto
	 * @throws MyException	
	 */
	public void crearModificarAdjunto(ParAdjuntoTO adjunto) throws MyException;	
	
	/**
	 * Permite crear o modificar un Alerta en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Alerta si no modificarlo
	 * 
	 * 
	 * @param alerta
	 * @throws MyException
	 */
	public void crearModificarAlerta(ParAlertaTO alerta) throws MyException;	
	
	/**
	 * Permite crear o modificar un Antiguedad en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Antiguedad si no modificarla
	 * 
	 * 
	 * @param antiguedad
	 * @throws MyException
	 */
	public void crearModificarAntiguedad(ParAntiguedadTO antiguedad) throws MyException;	
	
	/**
	 * Permite crear o modificar un Aporte en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Aporte si no modificarlo
	 * 
	 * 
	 * @param aporte
	 * @throws MyException
	 */
	public void crearModificarAporte(ParAporteTO aporte) throws MyException;	
	
	/**
	 * Permite crear o modificar un Beneficiario en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Beneficiario si no modificarlo
	 * 
	 * 
	 * @param beneficiario
	 * @throws MyException
	 */
	public void crearModificarBeneficiario(ParBeneficiarioTO beneficiario) throws MyException;	
	
	/**
	 * Permite crear o modificar un Prestamo en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Prestamo si no modificarlo
	 * 
	 * 
	 * @param prestamo
	 * @throws MyException
	 */
	public void crearModificarPrestamo(ParPrestamoTO prestamo) throws MyException;	
	
	/**
	 * Permite crear o modificar un Detaporte en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Detaporte si no modificarlo
	 * 
	 * 
	 * @param detalleAporte
	 * @throws MyException
	 */
	public void crearModificarDetAporte(ParDetaporteTO detalleAporte) throws MyException;	
	
	/**
	 * Permite crear o modificar un Ingreso en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Ingreso si no modificarlo
	 * 
	 * 
	 * @param ingreso
	 * @throws MyException
	 */
	public void crearModificarIngreso(ParIngresoTO ingreso) throws MyException;	
	
	/**
	 * Permite crear o modificar un Observacion en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Observacion si no modificarlo
	 * 
	 * 
	 * @param observacion
	 * @throws MyException
	 */
	public void crearModificarObservacion(ParObservacionTO observacion) throws MyException;	
	
	/**
	 * Permite crear o modificar un Participes en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Participes si no modificarlo
	 * 
	 * 
	 * @param participe
	 * @throws MyException
	 */
	public void crearModificarParticipe(ParParticipeTO participe) throws MyException;	
	
	/**
	 * Permite crear o modificar un Rendimiento en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Rendimiento si no modificarlo
	 * 
	 * @param rendimiento
	 * @throws MyException
	 */
	public void crearModificarRendimiento(ParRendimientoTO rendimiento) throws MyException;	
	
	/**
	 * Obtiene la lista de Adjunto existentes por criterios 
	 * en el sistema.
	 * 
	 * @param adjunto
	 * @return
	 * @throws MyException
	 */
	public Collection<ParAdjuntoTO> obtenerAdjunto(ParAdjuntoTO adjunto) throws MyException;	
	
	/**
	 * Obtiene la lista de Alerta existentes por criterios 
	 * en el sistema.
	 * 
	 * @param alerta
	 * @return
	 * @throws MyException
	 */
	public Collection<ParAlertaTO> obtenerAlerta(ParAlertaTO alerta) throws MyException;	
	
	/**
	 * Obtiene la lista de Antiguedad existentes por criterios 
	 * en el sistema.
	 *  
	 * @param antiguedad
	 * @return
	 * @throws MyException
	 */
	public Collection<ParAntiguedadTO> obtenerAntiguedad(ParAntiguedadTO antiguedad) throws MyException;	
	
	/**
	 * Obtiene la lista de Aporte existentes por criterios 
	 * en el sistema.
	 *  
	 * @param aporte
	 * @return
	 * @throws MyException
	 */
	public Collection<ParAporteTO> obtenerAporte(ParAporteTO aporte) throws MyException;	
	
	/**
	 * Obtiene la lista de Beneficiario existentes por criterios 
	 * en el sistema.
	 *  
	 * @param beneficiario
	 * @return
	 * @throws MyException
	 */
	public Collection<ParBeneficiarioTO> obtenerBeneficiario(ParBeneficiarioTO beneficiario) throws MyException;	
	
	/**
	 * Obtiene la lista de Prestamo existentes por criterios 
	 * en el sistema.
	 *  
	 * @param prestamo
	 * @return
	 * @throws MyException
	 */
	public Collection<ParPrestamoTO> obtenerPrestamo(ParPrestamoTO prestamo) throws MyException;	
	
	/**
	 * Obtiene la lista de Detaporte existentes por criterios 
	 * en el sistema.
	 *  
	 * @param detalleAporte
	 * @return
	 * @throws MyException
	 */
	public Collection<ParDetaporteTO> obtenerDetAporte(ParDetaporteTO detalleAporte) throws MyException;	
	
	/**
	 * Obtiene la lista de Ingreso existentes por criterios 
	 * en el sistema.
	 *  
	 * @param ingreso
	 * @return
	 * @throws MyException
	 */
	public Collection<ParIngresoTO> obtenerIngreso(ParIngresoTO ingreso) throws MyException;	
	
	/**
	 * Obtiene la lista de Observacion existentes por criterios 
	 * en el sistema.
	 *  
	 * @param observacion
	 * @return
	 * @throws MyException
	 */
	public Collection<ParObservacionTO> obtenerObservacion(ParObservacionTO observacion) throws MyException;	
	
	/**
	 * Obtiene la lista de Participes existentes por criterios 
	 * en el sistema.
	 *  
	 * @param participe
	 * @return
	 * @throws MyException
	 */
	public Collection<ParParticipeTO> obtenerParticipe(ParParticipeTO participe) throws MyException;	
	
	/**
	 * Obtiene la lista de Rendimiento existentes por criterios 
	 * en el sistema.
	 *  
	 * @param rendimiento
	 * @return
	 * @throws MyException
	 */
	public Collection<ParRendimientoTO> obtenerRendimiento(ParRendimientoTO rendimiento) throws MyException;	
	
	/**
	 * Obtiene la lista de Adjunto existentes por criterios 
	 * en el sistema, y paginado.
	 * 
	 * @param adjunto
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParAdjuntoTO> obtenerAdjuntoPaginado(ParAdjuntoTO adjunto) throws MyException;	
	
	/**
	 * Obtiene la lista de Alerta existentes por criterios 
	 * en el sistema, y paginado.
	 * 
	 * @param alerta
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParAlertaTO> obtenerAlertaPaginado(ParAlertaTO alerta) throws MyException;	
	
	/**
	 * Obtiene la lista de Antiguedad existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param antiguedad
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParAntiguedadTO> obtenerAntiguedadPaginado(ParAntiguedadTO antiguedad) throws MyException;	
	
	/**
	 * Obtiene la lista de Aporte existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param aporte
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParAporteTO> obtenerAportePaginado(ParAporteTO aporte) throws MyException;	
	
	/**
	 * Obtiene la lista de Beneficiario existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param beneficiario
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParBeneficiarioTO> obtenerBeneficiarioPaginado(ParBeneficiarioTO beneficiario) throws MyException;	
	
	/**
	 * Obtiene la lista de Prestamo existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param prestamo
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParPrestamoTO> obtenerPrestamoPaginado(ParPrestamoTO prestamo) throws MyException;	
	
	/**
	 * Obtiene la lista de Detaporte existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param detalleAporte
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParDetaporteTO> obtenerDetaportePaginado(ParDetaporteTO detalleAporte) throws MyException;	
	
	/**
	 * Obtiene la lista de Ingreso existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param ingreso
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParIngresoTO> obtenerIngresoPaginado(ParIngresoTO ingreso) throws MyException;	
	
	/**
	 * Obtiene la lista de Observacion existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param observacion
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParObservacionTO> obtenerObservacionPaginado(ParObservacionTO observacion) throws MyException;	
	
	/**
	 * Obtiene la lista de Participes existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param participe
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParParticipeTO> obtenerParticipePaginado(ParParticipeTO participe) throws MyException;	
	
	/**
	 * Obtiene la lista de Rendimiento existentes por criterios 
	 * en el sistema, y paginado.
	 *  
	 * @param rendimiento
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<ParRendimientoTO> obtenerRendimientoPaginado(ParRendimientoTO rendimiento) throws MyException;	
	
	/**
	 * Obtiene un Adjunto TO por su ID
	 * 
	 * @param adjuntoId
	 * @return
	 * @throws MyException
	 */
	public ParAdjuntoTO obtenerAjduntoTO(ParAdjuntoID adjuntoId) throws MyException;
	
	/**
	 * Obtiene un Alerta TO por su ID
	 * 
	 * @param alertaId
	 * @return
	 * @throws MyException
	 */
	public ParAlertaTO obtenerAlertaTO(ParAlertaID alertaId) throws MyException;
	
	/**
	 * Obtiene un Aporte TO por su ID
	 * 
	 * @param aporteId
	 * @return
	 * @throws MyException
	 */
	public ParAporteTO obtenerAporteTO(ParAporteID aporteId) throws MyException;
	
	/**
	 * Obtiene un Antiguedad TO por su ID
	 * 
	 * @param antigueadId
	 * @return
	 * @throws MyException
	 */
	public ParAntiguedadTO obtenerAntigueadTO(ParAntiguedadID antigueadId) throws MyException;
	
	/**
	 * Obtiene un Beneficiario TO por su ID
	 * 
	 * @param beneficiarioId
	 * @return
	 * @throws MyException
	 */
	public ParBeneficiarioTO obtenerBeneficiarioTO(ParBeneficiarioID beneficiarioId) throws MyException;
	
	/**
	 * Obtiene un Prestamo TO por su ID
	 * 
	 * @param prestamoId
	 * @return
	 * @throws MyException
	 */
	public ParPrestamoTO obtenerPrestamoTO(ParPrestamoID prestamoId) throws MyException;
	
	/**
	 * Obtiene un Detaporte TO por su ID
	 * 
	 * @param detalleAporteId
	 * @return
	 * @throws MyException
	 */
	public ParDetaporteTO obtenerDetaporteTO(ParDetaporteID detalleAporteId) throws MyException;
	
	/**
	 * Obtiene un Detaporte TO a partir de otro Detaporte TO
	 * 
	 * @param detalleAporte
	 * @return
	 * @throws MyException
	 */
	public ParDetaporteTO obtenerDetaporteTO(ParDetaporteTO detalleAporte) throws MyException;
	
	/**
	 * Obtiene un Ingreso TO por su ID
	 * 
	 * @param ingresoId
	 * @return
	 * @throws MyException
	 */
	public ParIngresoTO obtenerIngresoTO(ParIngresoID ingresoId) throws MyException;
	
	/**
	 * Obtiene un Observacion TO por su ID
	 * 
	 * @param observacionId
	 * @return
	 * @throws MyException
	 */
	public ParObservacionTO obtenerObservacionTO(ParObservacionID observacionId) throws MyException;
	
	/**
	 * Obtiene un Participes TO por su ID
	 * 
	 * @param participeId
	 * @return
	 * @throws MyException
	 */
	public ParParticipeTO obtenerParticipeTO(ParParticipeID participeId) throws MyException;
	
	/**
	 * Obtiene un Rendimiento TO por su ID
	 * 
	 * @param rendimientoId
	 * @return
	 * @throws MyException
	 */
	public ParRendimientoTO obtenerRendimientoTO(ParRendimientoID rendimientoId) throws MyException;
	
	/**
	 * Permite eliminar un Adjunto en el sistema.
	 * 
	 * @param adjunto
	 * @throws MyException
	 */
	public void eliminarAdjunto(ParAdjuntoTO adjunto) throws MyException;	
	
	/**
	 * Permite eliminar un Alerta en el sistema.
	 * 
	 * @param alerta
	 * @throws MyException
	 */
	public void eliminarAlerta(ParAlertaTO alerta) throws MyException;	
	
	/**
	 * Permite eliminar un Aporte en el sistema.
	 * 
	 * @param aporte
	 * @throws MyException
	 */
	public void eliminarAporte(ParAporteTO aporte) throws MyException;	
	
	/**
	 * Permite eliminar un Antiguedad en el sistema.
	 * 
	 * @param antiguedad
	 * @throws MyException
	 */
	public void eliminarAntiguedad(ParAntiguedadTO antiguedad) throws MyException;	
	
	/**
	 * Permite eliminar un Beneficiario en el sistema.
	 * 
	 * @param beneficiario
	 * @throws MyException
	 */
	public void eliminarBeneficiario(ParBeneficiarioTO beneficiario) throws MyException;	
	
	/**
	 * Permite eliminar un Detaporte en el sistema.
	 * 
	 * @param detalleAporte
	 * @throws MyException
	 */
	public void eliminarDetaporte(ParDetaporteTO detalleAporte) throws MyException;	
	
	/**
	 * Permite eliminar un Ingreso en el sistema.
	 * 
	 * @param ingreso
	 * @throws MyException
	 */
	public void eliminarIngreso(ParIngresoTO ingreso) throws MyException;	
	
	/**
	 * Permite eliminar un Observacion en el sistema.
	 * 
	 * @param observacion
	 * @throws MyException
	 */
	public void eliminarObservacion(ParObservacionTO observacion) throws MyException;	
	
	/**
	 * Permite eliminar un Participes en el sistema.
	 * 
	 * @param participe
	 * @throws MyException
	 */
	public void eliminarParticipe(ParParticipeTO participe) throws MyException;	
	
	/**
	 * Permite eliminar un Rendimiento en el sistema.
	 * 
	 * @param rendimiento
	 * @throws MyException
	 */
	public void eliminarRendimiento(ParRendimientoTO rendimiento) throws MyException;	
	
	/**
	 * Permite crear o modificar detalles de aportes en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Detaporte si no modificarlo
	 * 
	 * 
	 * @param detallesAporte
	 * @param idAporte
	 * @throws MyException
	 */
	public void crearModificarDetAporte(Collection<ParDetaporteTO> detallesAporte, Long idAporte) throws MyException;	
	
	/**
	 * Permite crear o modificar alertas en el sistema,
	 * dependiendo de su ID.
	 * 
	 * <p>Si el ID es nulo se debe crear el Alerta si no modificarlo
	 * 
	 * 
	 * @param alertas
	 * @param idAporte
	 * @throws MyException
	 */
	public void crearModificarAlertas(Collection<ParAlertaTO> alertas, Long idAporte) throws MyException;	
	
	/**
	 * Realiza las validaciones para crear o modificar un participe y obtiene
	 * un objeto con el identificador de puce dependiendo del rubro de ingreso
	 * 
	 * @param identificacion
	 * @param codigoRubro
	 * @return
	 * @throws MyException
	 */
	public Collection<Object[]> validarParticipe(String identificacion, String codigoRubro) throws MyException;
	
	/**
	 * Permite grabar en un solo metodo una importacion de aportes
	 * 
	 * @param aporte
	 * @param detallesAporte
	 * @param alertas
	 * @throws MyException
	 */
	public void importacionAportesMensuales(ParAporteTO aporte, Collection<ParDetaporteTO> detallesAporte, Collection<ParAlertaTO> alertas) throws MyException;
	
	/**
	 * Obtiene aportes, prestamos, anticipos, saldo recibido y otros posibles ingresos de un participe
	 * @param idParticipe
	 * @param idPuce
	 * @param desdeMonitoreo
	 * @param hastaMonitoreo
	 * @param todoIncluido
	 * @return
	 * @throws MyException
	 */
	public Object obtieneTotales(Long idParticipe, Long idPuce, String desdeMonitoreo, String hastaMonitoreo, boolean todoIncluido) throws MyException;
	
	/**
	 * Obtiene los totales del calculo de rendimiento de un mes calculado
	 * @param rendimiento
	 * @return
	 * @throws MyException
	 */
	public Map<String, Double> obtieneTotalesRendimiento(ParRendimientoTO rendimiento) throws MyException;
	
	/**
	 * Calcula el rendimiento
	 * @param rendimiento
	 * @param rendimientos
	 * @throws MyException
	 */
	public void calcularRendimiento(ParRendimientoTO rendimiento, Collection<ParRendimientoTO> rendimientos) throws MyException;
	
	/**
	 * Takes and returns the same VO type. It has no documentation, so callers should not assume
	 * how the argument is used as a filter.
	 */
	public VaportesaniomesVO vaportesaniomes(VaportesaniomesVO aportesAnioMes) throws MyException;
	
	/**
	 * Same shape as vaportesaniomes: a VaportesparticipeanioVO goes in and one comes out. It has
	 * no documentation, so callers should not assume how the argument is used as a filter.
	 */
	public VaportesparticipeanioVO vaportesparticipeanio(VaportesparticipeanioVO aportesParticipeAnio) throws MyException;

	/**
	 * Obtiene la suma de aportes por participe
	 * @param aportesParticipeAnio
	 * @return
	 * @throws MyException
	 */
	public Collection<VaportesparticipeanioVO> vaportesparticipeanioTos(VaportesparticipeanioVO aportesParticipeAnio) throws MyException;

	/**
	 * Obtiene SUMATORIA TODOS LOS APORTES
	 * @return
	 * @throws MyException
	 */
	public VtotalVO vtotal() throws MyException;
	
	/**
	 * Obtiene la suma de aportes por participe
	 * @param aportesParticipe
	 * @return
	 * @throws MyException
	 */
	public VaportesparticipeVO vaportesparticipe(VaportesparticipeVO aportesParticipe) throws MyException;
	
	/**
	 * Obtiene SUMATORIA TODOS LOS APORTES PUCE
	 * @return
	 * @throws MyException
	 */
	public VtotalpuceVO vtotalpuce() throws MyException;
		
	/**
	 * Obtiene la suma de aportes por participe dependiendo del estado 
	 * (Es decir si se incluyen inactivos o solo activos)
	 * @param aportesParticipe
	 * @return
	 * @throws MyException
	 */
	public Collection<VaportesparticipeVO> vaportesparticipePorEstadosVOs(VaportesparticipeVO aportesParticipe) throws MyException;

	/**
	 * Obtiene la Sumatoria de Aportes por mes y Año
	 * @param aportesAnioMes
	 * @return
	 * @throws MyException
	 */
	public Collection<VaportesaniomesVO> obtenerResumenAportes(VaportesaniomesVO aportesAnioMes) throws MyException;

	/**
	 * Obtiene la Sumatoria de Aportes por mes y Año pero paginado
	 * @param aportesAnioMes
	 * @return
	 * @throws MyException
	 */
	public SearchResultTO<VaportesaniomesVO> obtenerResumenAportesPaginado(VaportesaniomesVO aportesAnioMes) throws MyException;

	/**
	 * Permite cerrar una alerta.
	 * @param observaciones
	 * @param antiguedad
	 * @param detalleAporte
	 * @param alerta
	 * @param participe
	 * @throws MyException
	 */
	public void cerrarAlerta(Collection<ParObservacionTO> observaciones, ParAntiguedadTO antiguedad, ParDetaporteTO detalleAporte,
							 ParAlertaTO alerta, ParParticipeTO participe) throws MyException;

	/**
	 * Realiza la importacion de sueldos, altas y bajas
	 * 
	 * @param aporte
	 * @param detallesAporte
	 * @param participes
	 * @param ingresos
	 * @throws MyException
	 */
	public void importacionSueldosAltasBajas(ParAporteTO aporte, Collection<ParDetaporteTO> detallesAporte, Collection<ParParticipeTO> participes, Collection<ParIngresoTO> ingresos) throws MyException;

	/**
	 * Se hace relacion con vtotal
	 * @param vtotal
	 * @return
	 * @throws MyException
	 */
	public Collection<VtotalVO> obtenervtotal(VtotalVO vtotal) throws MyException;
	
	/**
	 * The result maps String keys to Long counts, one entry per key the implementation produces.
	 * The signature does not fix the key set, so callers should handle an absent key.
	 */
	public Map<String, Long> obtieneTotalParticipesxEstado() throws MyException;
	
	/**
	 * Takes the puce and year as boxed Integer, so a null argument can reach the implementation.
	 * Totals are returned as Double keyed by String.
	 */
	public Map<String, Double> obtieneTotalesAportesxMesAnioPuce(Integer puce, Integer anio) throws MyException;
	
	/**
	 * Returns an untyped Collection<Object>, so callers must know the element type from the
	 * implementation before casting. The year range bounds are boxed Integer.
	 */
	public Collection<Object> obtieneTotalAportesPorParticipe(Integer desdeAnio, Integer hastaAnio) throws MyException;
	
	/**
	 * Takes month, year and participant. The month and year are Integer while the participant id
	 * is Long, the same id type used by obtieneTotales.
	 */
	public Map<String, Double> obtieneTotalesAportesxMesAnioParticipes(Integer mes, Integer anio, Long idParticipe) throws MyException;

	/**
	 * Receives two rendimiento objects plus the contribution details in one call, so all three
	 * inputs must describe the same month. The difference between the original and checked copies
	 * is defined by the implementation, not by this signature.
	 */
	public void grabarRendimientosMensuales(ParRendimientoTO parRendimientoOriginal, ParRendimientoTO parRendimientoChequeado, Collection<ParDetaporteTO> detallesAporte) throws MyException;

	/**
	 * This overload has no participant or puce arguments and returns detail rows rather than the
	 * Object returned by the five-argument obtieneTotales. Keep the two in step when changing the
	 * date-string format.
	 */
	public Collection<ParDetaporteTO> obtieneTotales(String desdeMonitoreo, String hastaMonitoreo, boolean todoIncluido) throws MyException;

	/**
	 * Collection counterpart of crearModificarIngreso. Unlike crearModificarDetAporte and
	 * crearModificarAlertas, it takes no parent id.
	 */
	public void crearModificarIngresos(Collection<ParIngresoTO> ingresos) throws MyException;

	/**
	 * Collection counterpart of crearModificarBeneficiario and likewise takes no parent id.
	 */
	public void crearModificarBeneficiarios(Collection<ParBeneficiarioTO> beneficiarios) throws MyException;
	
	/**
	 * The first argument is a Long named desde, while month and year arrive as Integer. Do not
	 * swap it with the Integer parameters when calling.
	 */
	public Map<String, Double> obtieneTotalesAportesxParticipeMesAnio(Long desde, Integer mesINT, Integer anioINT) throws MyException;

	public Collection<ParDetaporteTO> obtienetotalesFideicomiso(String desdeMonitoreo, String hastaMonitoreo) throws MyException;
	
}
