/*
 * Declares the service contract for the partícipes module. Eleven record types (adjunto, alerta,
 * antigüedad, aporte, beneficiario, préstamo, detalle de aporte, ingreso, observación, partícipe,
 * rendimiento) each get a save method, a list query, a paged query and a lookup by their ID class,
 * and ten of them get a delete method. Further methods take collections of TOs together with a
 * partícipe id or a parent TO, and others return totals as maps, view objects or raw row arrays.
 * Every method declares MyException as its only checked exception, so callers must catch or
 * propagate it.
 */
package ec.com.xcelsa.participes.servicio;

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

public interface ParticipesServicio {
	/**
	 * Each single-record save method takes one TO and returns nothing, so a caller sees the stored
	 * state only by reading it back through the query or lookup methods below.
	 */
	void transCrearModificarAdjunto(ParAdjuntoTO as) throws MyException;

	void transCrearModificarAlerta(ParAlertaTO as) throws MyException;

	void transCrearModificarAntiguedad(ParAntiguedadTO as) throws MyException;

	void transCrearModificarAporte(ParAporteTO as) throws MyException;

	void transCrearModificarBeneficiario(ParBeneficiarioTO as) throws MyException;

	void transCrearModificarPrestamo(ParPrestamoTO as) throws MyException;

	void transCrearModificarDetAporte(ParDetaporteTO as) throws MyException;

	void transCrearModificarIngreso(ParIngresoTO as) throws MyException;

	void transCrearModificarObservacion(ParObservacionTO as) throws MyException;

	void transCrearModificarParticipe(ParParticipeTO as) throws MyException;

	void transCrearModificarRendimiento(ParRendimientoTO as) throws MyException;

	/**
	 * Each unpaged query takes a TO of the type it returns and yields a plain Collection of that
	 * type, so the whole result comes back at once.
	 */
	Collection<ParAdjuntoTO> transObtenerAdjunto(ParAdjuntoTO as) throws MyException;

	Collection<ParAlertaTO> transObtenerAlerta(ParAlertaTO as) throws MyException;

	Collection<ParAntiguedadTO> transObtenerAntiguedad(ParAntiguedadTO as) throws MyException;

	Collection<ParAporteTO> transObtenerAporte(ParAporteTO as) throws MyException;

	Collection<ParBeneficiarioTO> transObtenerBeneficiario(ParBeneficiarioTO as) throws MyException;

	Collection<ParPrestamoTO> transObtenerPrestamo(ParPrestamoTO as) throws MyException;

	Collection<ParDetaporteTO> transObtenerDetAporte(ParDetaporteTO as) throws MyException;

	Collection<ParIngresoTO> transObtenerIngreso(ParIngresoTO as) throws MyException;

	Collection<ParObservacionTO> transObtenerObservacion(ParObservacionTO as) throws MyException;

	Collection<ParParticipeTO> transObtenerParticipe(ParParticipeTO as) throws MyException;

	Collection<ParRendimientoTO> transObtenerRendimiento(ParRendimientoTO as) throws MyException;

	/**
	 * These are the paged counterparts of the queries above; they return the library's
	 * SearchResultTO wrapper around the same TO type instead of a Collection.
	 */
	SearchResultTO<ParAdjuntoTO> transObtenerAdjuntoPaginado(ParAdjuntoTO as) throws MyException;

	SearchResultTO<ParAlertaTO> transObtenerAlertaPaginado(ParAlertaTO as) throws MyException;

	SearchResultTO<ParAntiguedadTO> transObtenerAntiguedadPaginado(ParAntiguedadTO as) throws MyException;

	SearchResultTO<ParAporteTO> transObtenerAportePaginado(ParAporteTO as) throws MyException;

	SearchResultTO<ParBeneficiarioTO> transObtenerBeneficiarioPaginado(ParBeneficiarioTO as) throws MyException;

	SearchResultTO<ParPrestamoTO> transObtenerPrestamoPaginado(ParPrestamoTO as) throws MyException;

	SearchResultTO<ParDetaporteTO> transObtenerDetaportePaginado(ParDetaporteTO as) throws MyException;

	SearchResultTO<ParIngresoTO> transObtenerIngresoPaginado(ParIngresoTO as) throws MyException;

	SearchResultTO<ParObservacionTO> transObtenerObservacionPaginado(ParObservacionTO as) throws MyException;

	SearchResultTO<ParParticipeTO> transObtenerParticipePaginado(ParParticipeTO as) throws MyException;

	SearchResultTO<ParRendimientoTO> transObtenerRendimientoPaginado(ParRendimientoTO as) throws MyException;

	/**
	 * Each lookup takes the ID class of one record type and returns a single TO rather than a
	 * collection.
	 */
	ParAdjuntoTO transObtenerAjduntoTO(ParAdjuntoID ap) throws MyException;

	ParAlertaTO transObtenerAlertaTO(ParAlertaID ap) throws MyException;

	ParAporteTO transObtenerAporteTO(ParAporteID ap) throws MyException;

	ParAntiguedadTO transObtenerAntigueadTO(ParAntiguedadID ap) throws MyException;

	ParBeneficiarioTO transObtenerBeneficiarioTO(ParBeneficiarioID ap) throws MyException;

	ParPrestamoTO transObtenerPrestamoTO(ParPrestamoID ap) throws MyException;

	ParDetaporteTO transObtenerDetaporteTO(ParDetaporteID ap) throws MyException;

	ParIngresoTO transObtenerIngresoTO(ParIngresoID ap) throws MyException;

	ParObservacionTO transObtenerObservacionTO(ParObservacionID ap) throws MyException;

	ParParticipeTO transObtenerParticipeTO(ParParticipeID ap) throws MyException;

	ParRendimientoTO transObtenerRendimientoTO(ParRendimientoID ap) throws MyException;

	/**
	 * Deletes take the whole TO, not its ID class, so a caller holding only a key must first load
	 * the TO through the lookups above.
	 */
	void transEliminarAdjunto(ParAdjuntoTO obj) throws MyException;

	void transEliminarAlerta(ParAlertaTO obj) throws MyException;

	void transEliminarAporte(ParAporteTO obj) throws MyException;

	void transEliminarAntiguedad(ParAntiguedadTO obj) throws MyException;

	void transEliminarBeneficiario(ParBeneficiarioTO obj) throws MyException;

	void transEliminarDetaporte(ParDetaporteTO obj) throws MyException;

	void transEliminarIngreso(ParIngresoTO obj) throws MyException;

	void transEliminarObservacion(ParObservacionTO obj) throws MyException;

	void transEliminarParticipe(ParParticipeTO obj) throws MyException;

	void transEliminarRendimiento(ParRendimientoTO obj) throws MyException;

	/**
	 * This overloads the single-record transCrearModificarDetAporte: a collection of detalles is
	 * passed with one partícipe id as a Long, so every call covers exactly one partícipe.
	 */
	void transCrearModificarDetAporte(Collection<ParDetaporteTO> detalles, Long participeid) throws MyException;

	/**
	 * This method has the same collection-plus-partícipe-id shape, for alertas; the plural name is
	 * what separates it from transCrearModificarAlerta.
	 */
	void transCrearModificarAlertas(Collection<ParAlertaTO> alertas, Long participeid) throws MyException;

	/**
	 * It returns untyped Object[] rows for two strings, so callers must know the column order to
	 * read the result.
	 */
	Collection<Object[]> transValidarParticipe(String ci, String foco) throws MyException;

	/**
	 * One aporte TO, its detalles and its alertas are handed over in a single call rather than
	 * through the separate save methods.
	 */
	void transImportacionAportesMensuales(ParAporteTO pt,
			Collection<ParDetaporteTO> listaDetapActualizar, Collection<ParAlertaTO> listaAlerta) throws MyException;

	/**
	 * It returns a bare Object that callers must cast; a later overload takes the same two strings
	 * and boolean, without month or year, and returns a Collection of ParDetaporteTO.
	 */
	Object transObtieneTotales(Long strMes, Long strAnio, String petitionerCode, String fideicomiso,
			boolean participeXml) throws MyException;

	/**
	 * Totals come back as Double values keyed by String, for the given rendimiento TO.
	 */
	Map<String, Double> transObtieneTotalesRendimiento(ParRendimientoTO rendimientoTO) throws MyException;

	/**
	 * It returns nothing, so any outcome reaches the caller only through side effects on the
	 * arguments or on stored data.
	 */
	void transCalcularRendimiento(ParRendimientoTO ren, Collection<ParRendimientoTO> pt) throws MyException;

	VaportesaniomesVO transVaportesaniomes(VaportesaniomesVO vaportesaniomesVO) throws MyException;

	/**
	 * The single-object variant below and the Collection variant after it take the same
	 * VaportesparticipeanioVO argument.
	 */
	VaportesparticipeanioVO transVaportesparticipeanio(VaportesparticipeanioVO vaportesparticipeanioVO)
			throws MyException;

	Collection<VaportesparticipeanioVO> transVaportesparticipeanioTos(VaportesparticipeanioVO vaportesparticipeanioVO)
			throws MyException;

	/**
	 * Unlike the other view queries, this one takes no arguments and returns one VtotalVO.
	 */
	VtotalVO transVtotal() throws MyException;

	VaportesparticipeVO transVaportesparticipe(VaportesparticipeVO vaportesparticipeVO) throws MyException;

	/**
	 * Five related objects (observaciones, antigüedad, detalle, alerta and partícipe) are received
	 * in one call.
	 */
	void transCerrarAlerta(Collection<ParObservacionTO> observaciones, ParAntiguedadTO antiguedad,
			ParDetaporteTO detaporteTO, ParAlertaTO alerta, ParParticipeTO participeTO) throws MyException;

	Collection<VaportesaniomesVO> transObtenerResumenAportes(VaportesaniomesVO obj) throws MyException;

	/**
	 * It takes one aporte TO and three lists: detalles, partícipes and ingresos.
	 */
	void transImportacionSueldosAltasBajas(ParAporteTO pt, Collection<ParDetaporteTO> listaDetapActualizar,
			Collection<ParParticipeTO> listaParActualizar, Collection<ParIngresoTO> listaIngActualizar)
			throws MyException;

	/**
	 * This is the paged form of transObtenerResumenAportes and takes the same VaportesaniomesVO
	 * argument.
	 */
	SearchResultTO<VaportesaniomesVO> transObtenerResumenAportesPaginado(VaportesaniomesVO obj) throws MyException;

	Collection<VtotalVO> transObtenervtotal(VtotalVO obj) throws MyException;

	VtotalpuceVO transVtotalpuce() throws MyException;

	/**
	 * This no-argument count query returns Long values keyed by String.
	 */
	Map<String, Long> transObtieneTotalParticipesxEstado() throws MyException;

	Map<String, Double> transObtieneTotalesAportesxMesAnioPuce(Integer mesConsulta, Integer anioConsulta)
			throws MyException;

	/**
	 * Here the partícipe id is an Integer, while transObtieneTotalesAportesxParticipeMesAnio takes
	 * it as a Long, so callers may need to convert between the two.
	 */
	Collection<Object> transObtieneTotalAportesPorParticipe(Integer participeId, Integer direccionId) throws MyException;

	/**
	 * Month and year are Integers, as in the method above, with an extra Long estadoPartId filter.
	 */
	Map<String, Double> transObtieneTotalesAportesxMesAnioParticipes(Integer mesConsulta, Integer anioConsulta,
			Long estadoPartId) throws MyException;

	/**
	 * Both rendimiento TOs share a type, so swapping pt and ant still compiles; argument order
	 * must be kept by hand.
	 */
	void transGrabarRendimientosMensuales(ParRendimientoTO pt, ParRendimientoTO ant,
			Collection<ParDetaporteTO> listaDetap) throws MyException;

	Collection<ParDetaporteTO> transObtieneTotales(String petitionerCode, String fideicomiso, boolean participeXml)
			throws MyException;

	/**
	 * The collection versions of the ingreso and beneficiario saves take no partícipe id, unlike
	 * the detalle and alerta batch methods.
	 */
	void transCrearModificarIngresos(Collection<ParIngresoTO> as) throws MyException;

	void transCrearModificarBeneficiarios(Collection<ParBeneficiarioTO> as) throws MyException;

	Map<String, Double> transObtieneTotalesAportesxParticipeMesAnio(Long participeId, Integer mesConsulta,
			Integer anioConsulta) throws MyException;

	/**
	 * It takes the same two strings as the Collection-returning transObtieneTotales, but without
	 * the participeXml flag.
	 */
	Collection<ParDetaporteTO> transObtienetotalesFideicomiso(String petitionerCode, String fideicomiso)
			throws MyException;

}
