/*
 * Implements ParticipesNegocio as a thin business layer over DAOs for participes, aportes and
 * their detail rows, alertas, observaciones, antiguedades, beneficiarios, ingresos, prestamos,
 * rendimientos and several summary VOs. Most methods hand their argument to a single DAO call and
 * rethrow any exception, checked or runtime, wrapped in MyException, so callers deal with one
 * exception type. A few methods chain DAO calls in a fixed order: monthly aporte import, closing
 * an alerta, salary import, saving monthly rendimientos, and the deprecated distribution. That
 * distribution splits a month's rendimiento over detail rows and gives the remainder to the row
 * whose code matches the participe.puce message value. DAO references are injected through setters
 * and shared by every call on the instance, and the logger is static.
 */
package ec.com.xcelsa.participes.negocio;

import ec.com.xcelsa.participes.dao.ParAdjuntoDAO;
import ec.com.xcelsa.participes.dao.ParAlertaDAO;
import ec.com.xcelsa.participes.dao.ParAntiguedadDAO;
import ec.com.xcelsa.participes.dao.ParAporteDAO;
import ec.com.xcelsa.participes.dao.ParBeneficiarioDAO;
import ec.com.xcelsa.participes.dao.ParDetaporteDAO;
import ec.com.xcelsa.participes.dao.ParIngresoDAO;
import ec.com.xcelsa.participes.dao.ParObservacionDAO;
import ec.com.xcelsa.participes.dao.ParParticipeDAO;
import ec.com.xcelsa.participes.dao.ParPrestamoDAO;
import ec.com.xcelsa.participes.dao.ParRendimientoDAO;
import ec.com.xcelsa.participes.dao.ParSecuenciaDAO;
import ec.com.xcelsa.participes.dao.TotalaportesaniomesDAO;
import ec.com.xcelsa.participes.dao.TotalaportesaniomesPuceDAO;
import ec.com.xcelsa.participes.dao.VaportesaniomesDAO;
import ec.com.xcelsa.participes.dao.VaportesparticipeDAO;
import ec.com.xcelsa.participes.dao.VaportesparticipeanioDAO;
import ec.com.xcelsa.participes.dao.VtotalDAO;
import ec.com.xcelsa.participes.dao.VtotalpuceDAO;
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
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchResultTO;

public class ParticipesNegocioImpl implements ParticipesNegocio {

	/**
	 * Each DAO is assigned only through its setter at the end of the class. A method whose DAO has
	 * not been set fails with NullPointerException inside its try block, and the caller receives
	 * it as MyException.
	 */
	private ParAdjuntoDAO parAdjuntoDAO;
	private ParAlertaDAO parAlertaDAO;
	private ParAntiguedadDAO parAntiguedadDAO;
	private ParAporteDAO parAporteDAO;
	private ParBeneficiarioDAO parBeneficiarioDAO;
	private ParDetaporteDAO parDetaporteDAO;
	private ParIngresoDAO parIngresoDAO;
	private ParObservacionDAO parObservacionDAO;
	private ParParticipeDAO parParticipeDAO;
	private ParRendimientoDAO parRendimientoDAO;
	private ParPrestamoDAO parPrestamoDAO;
	private ParSecuenciaDAO parSecuenciaDAO;
	private VaportesaniomesDAO vaportesaniomesDAO;
	private VaportesparticipeDAO vaportesparticipeDAO;
	private VaportesparticipeanioDAO vaportesparticipeanioDAO;
	private VtotalDAO vtotalDAO;
	private VtotalpuceDAO vtotalpuceDAO;
	
	private TotalaportesaniomesDAO totalaportesaniomesDAO;
	private TotalaportesaniomesPuceDAO totalaportesaniomesPuceDAO;
	/**
	 * One static logger shared by all instances; every log.println in this class writes through
	 * it.
	 */
	private static Log log = new Log(ParticipesNegocioImpl.class);

	/**
	 * Passes the TO unchanged to the DAO's crearModificar call. Any failure is wrapped in
	 * MyException without printing a stack trace. The single-entity crearModificar methods below,
	 * down to crearModificarRendimiento, follow this same shape with their own DAO.
	 */
	@Override
	public void crearModificarAdjunto(ParAdjuntoTO parAdjuntoTO)
			throws MyException {
		try {
			parAdjuntoDAO.crearModificarParAdjunto(parAdjuntoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}
	
	@Override
	public void crearModificarAlerta(ParAlertaTO parAlertaTO)
			throws MyException {
		try {
			parAlertaDAO.crearModificarParAlerta(parAlertaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarAntiguedad(ParAntiguedadTO parAntiguedadTO)
			throws MyException {
		try {
			parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarAporte(ParAporteTO parAporteTO)
			throws MyException {
		try {
			parAporteDAO.crearModificarParaporte(parAporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarBeneficiario(ParBeneficiarioTO parBeneficiarioTO)
			throws MyException {
		try {
			parBeneficiarioDAO.crearModificarParbeneficiario(parBeneficiarioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}
	
	@Override
	public void crearModificarPrestamo(ParPrestamoTO parPrestamoTO)
			throws MyException {
		try {
			parPrestamoDAO.crearModificarParPrestamo(parPrestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarDetAporte(ParDetaporteTO parDetaporteTO)
			throws MyException {
		try {
			parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarIngreso(ParIngresoTO parIngresoTO)
			throws MyException {
		try {
			parIngresoDAO.crearModificarParIngreso(parIngresoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarObservacion(ParObservacionTO parObservacionTO)
			throws MyException {
		try {
			parObservacionDAO.crearModificarParObservacion(parObservacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarParticipe(ParParticipeTO participeTO)
			throws MyException {
		try {
			parParticipeDAO.crearModificarParticipe(participeTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}

	@Override
	public void crearModificarRendimiento(ParRendimientoTO parRendimientoTO)
			throws MyException {
		try {
			parRendimientoDAO.crearModificarParRendimiento(parRendimientoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}
	
	
	/**
	 * The whole detail collection and the aporte code go to one DAO call. How the code is applied
	 * to the rows is decided by the DAO. importacionAportesMensuales passes a null code here when
	 * it has no aporte.
	 */
	@Override
	public void crearModificarDetAporte(Collection<ParDetaporteTO> parDetaporteTOs,Long aporteCodigo)
			throws MyException {
		try {
			parDetaporteDAO.crearModificarDetAporte(parDetaporteTOs,aporteCodigo);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}
	
	
	/**
	 * Saves the ingresos one at a time, in iteration order, with separate DAO calls. The first
	 * failing item ends the loop, so later items are never attempted. A null collection throws
	 * NullPointerException, which is wrapped.
	 */
	@Override
	public void crearModificarIngresos(
			Collection<ParIngresoTO> parIngresoTOs) throws MyException {
		try {
			for (ParIngresoTO ingresoTO : parIngresoTOs)
				parIngresoDAO.crearModificarParIngreso(ingresoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}
	
	/**
	 * Same single-call hand-off as the detail collection variant, here for alertas with the aporte
	 * code they belong to.
	 */
	@Override
	public void crearModificarAlertas(Collection<ParAlertaTO> alertaTOs,Long aporteCodigo)
			throws MyException {
		try {
			parAlertaDAO.crearModificarAlertas(alertaTOs,aporteCodigo);
		} catch (Exception e) {
			throw new MyException(e);
		}

	}
	
	
	

	/**
	 * Returns raw Object[] rows from the DAO's match on cedula and nombre; the column layout of
	 * each row is fixed by the DAO query, not here.
	 */
	@Override
	public Collection<Object[]> validarParticipe(String cedula, String nombre)
			throws MyException {
		Collection<Object[]> participes;
		try {
			participes = parParticipeDAO.validarParticipe(cedula, nombre);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return participes;
	}

	/**
	 * The TO passed in is the criteria object for findBySimpleCriteriaQuery, and the resulting
	 * collection is returned as is. Each obtener method down to obtenerRendimiento repeats this
	 * with its own DAO and TO type.
	 */
	@Override
	public Collection<ParAdjuntoTO> obtenerAdjunto(ParAdjuntoTO parAdjuntoTO)
			throws MyException {
		Collection<ParAdjuntoTO> parAdjuntoTOs;
		try {
			parAdjuntoTOs = parAdjuntoDAO
					.findBySimpleCriteriaQuery(parAdjuntoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAdjuntoTOs;
	}
	
	@Override
	public Collection<ParAlertaTO> obtenerAlerta(ParAlertaTO parAlertaTO)
			throws MyException {
		Collection<ParAlertaTO> parAlertaTOs;
		try {
			parAlertaTOs = parAlertaDAO
					.findBySimpleCriteriaQuery(parAlertaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAlertaTOs;
	}

	@Override
	public Collection<ParAntiguedadTO> obtenerAntiguedad(
			ParAntiguedadTO parAntiguedadTO) throws MyException {
		Collection<ParAntiguedadTO> parAntiguedadTOs;
		try {
			parAntiguedadTOs = parAntiguedadDAO
					.findBySimpleCriteriaQuery(parAntiguedadTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAntiguedadTOs;
	}

	@Override
	public Collection<ParAporteTO> obtenerAporte(ParAporteTO parAporteTO)
			throws MyException {
		Collection<ParAporteTO> parAporteTOs;
		try {
			parAporteTOs = parAporteDAO
					.findBySimpleCriteriaQuery(parAporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAporteTOs;
	}

	@Override
	public Collection<ParBeneficiarioTO> obtenerBeneficiario(
			ParBeneficiarioTO parBeneficiarioTO) throws MyException {
		Collection<ParBeneficiarioTO> beneficiarioTOs;
		try {
			beneficiarioTOs = parBeneficiarioDAO
					.findBySimpleCriteriaQuery(parBeneficiarioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return beneficiarioTOs;
	}
	
	
	@Override
	public Collection<ParPrestamoTO> obtenerPrestamo(
			ParPrestamoTO parPrestamoTO) throws MyException {
		Collection<ParPrestamoTO> parPrestamoTOs;
		try {
			parPrestamoTOs = parPrestamoDAO
					.findBySimpleCriteriaQuery(parPrestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parPrestamoTOs;
	}

	@Override
	public Collection<ParDetaporteTO> obtenerDetAporte(
			ParDetaporteTO parDetaporteTO) throws MyException {
		Collection<ParDetaporteTO> parDetaporteTOs;
		try {
			parDetaporteTOs = parDetaporteDAO
					.findBySimpleCriteriaQuery(parDetaporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parDetaporteTOs;
	}

	@Override
	public Collection<ParIngresoTO> obtenerIngreso(ParIngresoTO parIngresoTO)
			throws MyException {
		Collection<ParIngresoTO> parIngresoTOs;
		try {
			parIngresoTOs = parIngresoDAO
					.findBySimpleCriteriaQuery(parIngresoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parIngresoTOs;
	}

	@Override
	public Collection<ParObservacionTO> obtenerObservacion(
			ParObservacionTO parObservacionTO) throws MyException {
		Collection<ParObservacionTO> parObservacionTOs;
		try {
			parObservacionTOs = parObservacionDAO
					.findBySimpleCriteriaQuery(parObservacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parObservacionTOs;
	}

	@Override
	public Collection<ParParticipeTO> obtenerParticipe(
			ParParticipeTO participeTO) throws MyException {
		Collection<ParParticipeTO> parParticipeTOs;
		try {
			parParticipeTOs = parParticipeDAO
					.findBySimpleCriteriaQuery(participeTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parParticipeTOs;
	}

	@Override
	public Collection<ParRendimientoTO> obtenerRendimiento(
			ParRendimientoTO parRendimientoTO) throws MyException {
		Collection<ParRendimientoTO> parRendimientoTOs;
		try {
			parRendimientoTOs = parRendimientoDAO
					.findBySimpleCriteriaQuery(parRendimientoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parRendimientoTOs;
	}

	/**
	 * Paged form of the criteria lookup: the DAO builds the SearchResultTO from the criteria TO.
	 * On failure the stack trace is printed before the exception is wrapped. The Paginado methods
	 * below repeat this per DAO.
	 */
	@Override
	public SearchResultTO<ParAdjuntoTO> obtenerAdjuntoPaginado(
			ParAdjuntoTO parAdjuntoTO) throws MyException {
		SearchResultTO<ParAdjuntoTO> resultado;
		try {
			resultado = parAdjuntoDAO.findPagedResults(parAdjuntoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	/**
	 * Same paging, but over VaportesaniomesVO through the vaportesaniomes DAO rather than a Par
	 * table TO.
	 */
	@Override
	public SearchResultTO<VaportesaniomesVO> obtenerResumenAportesPaginado(
			VaportesaniomesVO vaportesaniomesTO) throws MyException {
		SearchResultTO<VaportesaniomesVO> resultado;
		try {
			resultado = vaportesaniomesDAO.findPagedResults(vaportesaniomesTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParAlertaTO> obtenerAlertaPaginado(
			ParAlertaTO parAdjuntoTO) throws MyException {
		SearchResultTO<ParAlertaTO> resultado;
		try {
			resultado = parAlertaDAO.findPagedResults(parAdjuntoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParAntiguedadTO> obtenerAntiguedadPaginado(
			ParAntiguedadTO parAntiguedadTO) throws MyException {
		SearchResultTO<ParAntiguedadTO> resultado;
		try {
			resultado = parAntiguedadDAO.findPagedResults(parAntiguedadTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParAporteTO> obtenerAportePaginado(
			ParAporteTO parAporteTO) throws MyException {
		SearchResultTO<ParAporteTO> resultado;
		try {
			resultado = parAporteDAO.findPagedResults(parAporteTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	
	@Override
	public SearchResultTO<ParBeneficiarioTO> obtenerBeneficiarioPaginado(
			ParBeneficiarioTO parBeneficiarioTO) throws MyException {
		SearchResultTO<ParBeneficiarioTO> resultado;
		try {
			resultado = parBeneficiarioDAO.findPagedResults(parBeneficiarioTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParPrestamoTO> obtenerPrestamoPaginado(
			ParPrestamoTO parPrestamoTO) throws MyException {
		SearchResultTO<ParPrestamoTO> resultado;
		try {
			resultado = parPrestamoDAO.findPagedResults(parPrestamoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParDetaporteTO> obtenerDetaportePaginado(
			ParDetaporteTO parDetaporteTO) throws MyException {
		SearchResultTO<ParDetaporteTO> resultado;
		try {
			resultado = parDetaporteDAO.findPagedResults(parDetaporteTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParIngresoTO> obtenerIngresoPaginado(
			ParIngresoTO parIngresoTO) throws MyException {
		SearchResultTO<ParIngresoTO> resultado;
		try {
			resultado = parIngresoDAO.findPagedResults(parIngresoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	
	@Override
	public SearchResultTO<ParObservacionTO> obtenerObservacionPaginado(
			ParObservacionTO parObservacionTO) throws MyException {
		SearchResultTO<ParObservacionTO> resultado;
		try {
			resultado = parObservacionDAO.findPagedResults(parObservacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	@Override
	public SearchResultTO<ParParticipeTO> obtenerParticipePaginado(
			ParParticipeTO parParticipeTO) throws MyException {
		SearchResultTO<ParParticipeTO> resultado;
		try {
			resultado = parParticipeDAO.findPagedResults(parParticipeTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	
	@Override
	public SearchResultTO<ParRendimientoTO> obtenerRendimientoPaginado(
			ParRendimientoTO parRendimientoTO) throws MyException {
		SearchResultTO<ParRendimientoTO> resultado;
		try {
			resultado = parRendimientoDAO.findPagedResults(parRendimientoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

		return resultado;

	}
	
	

	/**
	 * Builds a TO that holds only the given ID and uses it as criteria for a unique lookup. The
	 * local variable is then overwritten by the DAO result, so the constructed TO serves only as
	 * the query. The ID-based obtener...TO methods below follow the same pattern.
	 */
	@Override
	public ParAdjuntoTO obtenerAjduntoTO(ParAdjuntoID parAdjuntoID)
			throws MyException {
		ParAdjuntoTO parAdjuntoTO = new ParAdjuntoTO(parAdjuntoID);
		try {
			parAdjuntoTO = (ParAdjuntoTO) parAdjuntoDAO
					.findUniqueBySimpleCriteriaQuery(parAdjuntoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAdjuntoTO;
	}
	
	@Override
	public ParAlertaTO obtenerAlertaTO(ParAlertaID parAlertaID)
			throws MyException {
		ParAlertaTO parAlertaTO = new ParAlertaTO(parAlertaID);
		try {
			parAlertaTO = (ParAlertaTO) parAlertaDAO
					.findUniqueBySimpleCriteriaQuery(parAlertaTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAlertaTO;
	}

	@Override
	public ParAporteTO obtenerAporteTO(ParAporteID parAporteID)
			throws MyException {
		ParAporteTO parAporteTO = new ParAporteTO(parAporteID);
		try {
			parAporteTO = (ParAporteTO) parAporteDAO
					.findUniqueBySimpleCriteriaQuery(parAporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAporteTO;
	}

	@Override
	public ParAntiguedadTO obtenerAntigueadTO(ParAntiguedadID parAntiguedadID)
			throws MyException {
		ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO(parAntiguedadID);
		try {
			parAntiguedadTO = (ParAntiguedadTO) parAntiguedadDAO
					.findUniqueBySimpleCriteriaQuery(parAntiguedadTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parAntiguedadTO;
	}
	
	@Override
	public ParBeneficiarioTO obtenerBeneficiarioTO(ParBeneficiarioID parBeneficiarioID)
			throws MyException {
		ParBeneficiarioTO parBeneficiarioTO = new ParBeneficiarioTO(parBeneficiarioID);
		try {
			parBeneficiarioTO = (ParBeneficiarioTO) parBeneficiarioDAO
					.findUniqueBySimpleCriteriaQuery(parBeneficiarioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parBeneficiarioTO;
	}
	
	
	
	@Override
	public ParPrestamoTO obtenerPrestamoTO(ParPrestamoID parPrestamoID)
			throws MyException {
		ParPrestamoTO parPrestamoTO = new ParPrestamoTO(parPrestamoID);
		try {
			parPrestamoTO = (ParPrestamoTO) parPrestamoDAO
					.findUniqueBySimpleCriteriaQuery(parPrestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parPrestamoTO;
	}


	@Override
	public ParDetaporteTO obtenerDetaporteTO(ParDetaporteID parDetaporteID)
			throws MyException {
		ParDetaporteTO parDetaporteTO = new ParDetaporteTO(parDetaporteID);
		try {
			parDetaporteTO = (ParDetaporteTO) parDetaporteDAO
					.findUniqueBySimpleCriteriaQuery(parDetaporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parDetaporteTO;
	}
	

	/**
	 * Overload that takes a ready-made criteria TO instead of an ID; the parameter itself is
	 * reassigned to the DAO's unique result and returned.
	 */
	@Override
	public ParDetaporteTO obtenerDetaporteTO(ParDetaporteTO parDetaporteTO)
			throws MyException {
		
		try {
			parDetaporteTO = (ParDetaporteTO) parDetaporteDAO
					.findUniqueBySimpleCriteriaQuery(parDetaporteTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parDetaporteTO;
	}

	@Override
	public ParIngresoTO obtenerIngresoTO(ParIngresoID parIngresoID)
			throws MyException {
		ParIngresoTO parIngresoTO = new ParIngresoTO(parIngresoID);
		try {
			parIngresoTO = (ParIngresoTO) parIngresoDAO
					.findUniqueBySimpleCriteriaQuery(parIngresoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parIngresoTO;
	}

	@Override
	public ParObservacionTO obtenerObservacionTO(
			ParObservacionID parObservacionID) throws MyException {
		ParObservacionTO parObservacionTO = new ParObservacionTO(
				parObservacionID);
		try {
			parObservacionTO = (ParObservacionTO) parObservacionDAO
					.findUniqueBySimpleCriteriaQuery(parObservacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parObservacionTO;
	}

	@Override
	public ParParticipeTO obtenerParticipeTO(ParParticipeID parParticipeID)
			throws MyException {
		ParParticipeTO parParticipeTO = new ParParticipeTO(parParticipeID);
		// This log call runs before the try block. A null parParticipeID therefore throws
		// NullPointerException straight to the caller instead of arriving as MyException.
		log.println("va a obtener participe: "+parParticipeID.getParticipeCodigo());
		try {
			parParticipeTO = (ParParticipeTO) parParticipeDAO
					.findUniqueBySimpleCriteriaQuery(parParticipeTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parParticipeTO;
	}

	@Override
	public ParRendimientoTO obtenerRendimientoTO(
			ParRendimientoID parRendimientoID) throws MyException {
		ParRendimientoTO parRendimientoTO = new ParRendimientoTO(
				parRendimientoID);
		try {
			parRendimientoTO = (ParRendimientoTO) parRendimientoDAO
					.findUniqueBySimpleCriteriaQuery(parRendimientoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return parRendimientoTO;
	}

	/**
	 * Delete methods print the stack trace before wrapping a failure, unlike the create and plain
	 * lookup methods.
	 */
	@Override
	public void eliminarAdjunto(ParAdjuntoTO parAdjuntoTO) throws MyException {
		try {
			parAdjuntoDAO.eliminarParAdjunto(parAdjuntoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarAlerta(ParAlertaTO parAlertaTO) throws MyException {
		try {
			parAlertaDAO.eliminarParAlerta(parAlertaTO);
			// The message is logged only after the DAO call returns without throwing, so it marks
			// a finished delete call. The other eliminar methods log the same way.
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarAporte(ParAporteTO parAporteTO) throws MyException {
		try {
			parAporteDAO.eliminarParaporte(parAporteTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarAntiguedad(ParAntiguedadTO parAntiguedadTO)
			throws MyException {
		try {
			parAntiguedadDAO.eliminarParAntiguedad(parAntiguedadTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarBeneficiario(ParBeneficiarioTO parBeneficiarioTO)
			throws MyException {
		try {
			parBeneficiarioDAO.eliminarParbeneficiario(parBeneficiarioTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarDetaporte(ParDetaporteTO parDetaporteTO)
			throws MyException {
		try {
			parDetaporteDAO.eliminarPardetaporte(parDetaporteTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarIngreso(ParIngresoTO parIngresoTO) throws MyException {
		try {
			parIngresoDAO.eliminarParIngreso(parIngresoTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarObservacion(ParObservacionTO parObservacionTO)
			throws MyException {
		try {
			parObservacionDAO.eliminarParObservacion(parObservacionTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarParticipe(ParParticipeTO parParticipeTO)
			throws MyException {
		try {
			parParticipeDAO.eliminarParticipe(parParticipeTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	@Override
	public void eliminarRendimiento(ParRendimientoTO parRendimientoTO)
			throws MyException {
		try {
			parRendimientoDAO.eliminarParRendimiento(parRendimientoTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * Imports one month of aportes: the header, its detail rows and its alertas, saved in that
	 * order.
	 */
	@Override
	public void importacionAportesMensuales(ParAporteTO parAporteTO,
			Collection<ParDetaporteTO> parDetaporteTOs, Collection<ParAlertaTO> parAlertaTOs)
			throws MyException {
		try {
			// With an aporte, the header is saved first, and only then is its id's aporteCodigo
			// read and passed to the detail save and then the alerta save. getId() must be
			// non-null at that point.
			if(parAporteTO!=null){
				parAporteDAO.crearModificarParaporte(parAporteTO);
				parDetaporteDAO.crearModificarDetAporte(parDetaporteTOs,parAporteTO.getId().getAporteCodigo());
				parAlertaDAO.crearModificarAlertas(parAlertaTOs,parAporteTO.getId().getAporteCodigo());
			}else{
				// Without an aporte, both collections still go to their DAOs, but with a null
				// code.
				parDetaporteDAO.crearModificarDetAporte(parDetaporteTOs,null);
				parAlertaDAO.crearModificarAlertas(parAlertaTOs,null);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * Returns whatever the DAO's obtieneTotales produces, typed as Object. The caller has to know
	 * which concrete type to cast to for the given arguments.
	 */
	@Override
	public Object obtieneTotales(Long codigoParticipe, Long codigoAporte,
			String anio, String mes,boolean fideicomiso) throws MyException {
		try {
			Object totalAportess=(Object) parDetaporteDAO.obtieneTotales(codigoParticipe, codigoAporte,anio, mes,fideicomiso);
			return totalAportess;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Returns the trust-fund totals for the month, and for each participant it adds to the
	 * rendimiento the values found in the details of the following month (January of the next
	 * year for December). mes and anio must be numeric strings, or Integer.valueOf throws and the error comes
	 * back wrapped.
	 */
	@Override
	public Collection<ParDetaporteTO> obtienetotalesFideicomiso(
			String anio, String mes) throws MyException {
		try {
			// Starts from the DAO totals for the requested month with fideicomiso set to true.
			// Each row's rendimiento is increased in place by the loop below.
			Collection<ParDetaporteTO> parDetaporteTOs = (Collection<ParDetaporteTO>) parDetaporteDAO
					.obtieneTotales(anio, mes, true);
			
			// Next month in the range 1 to 12. For example, mes "5" gives 5 % 12 + 1 = 6, and mes
			// "12" gives 12 % 12 + 1 = 1.
			Integer mesint=Integer.valueOf(mes)%12+1;
			ParDetaporteTO parDetaporteTO=new ParDetaporteTO();
			// The year advances only when the month wraps to 1. So for mes "12" the criteria
			// become anio + 1 and month 1, and for every other month anio stays the same.
			parDetaporteTO.setAnio(Integer.valueOf(anio)+(mesint==1?1:0));
			parDetaporteTO.setMes(mesint);
			
			// Only anio and mes are set on the criteria, so every detail row of the following
			// month is loaded. The cast requires the DAO to return an ArrayList, because the loop
			// removes matched rows by index. Any other Collection type raises ClassCastException,
			// which is wrapped.
			ArrayList<ParDetaporteTO> rendimientomessiguiente =(ArrayList<ParDetaporteTO>)parDetaporteDAO.findBySimpleCriteriaQuery(parDetaporteTO);
			
			log.println("Rendimientos: "+rendimientomessiguiente.size());
			// Holds the index of the last next-month row that matched the current total; it is
			// reset to -1 before each total is scanned.
			int registro=-1;
			for(ParDetaporteTO detaporteTO:parDetaporteTOs){
				log.println("codigo detaporte: "+detaporteTO.getParticipeCodigo());
				registro=-1;
				for(ParDetaporteTO rendimiento:rendimientomessiguiente){
					// Codes are compared as primitive longs because == on two Long objects would
					// compare references. A null code on either side throws NullPointerException.
					if(detaporteTO.getParticipeCodigo().longValue()==rendimiento.getParticipeCodigo().longValue()){
						log.println("participe rendimiento: "+rendimiento.getParticipeCodigo());
						// Every matching row adds its rendimiento to the total's rendimiento. If
						// two next-month rows share one participe, both amounts are added.
						detaporteTO.setRendimiento(detaporteTO.getRendimiento()+rendimiento.getRendimiento());
						registro=rendimientomessiguiente.indexOf(rendimiento);
					}
					
				}
				// Removal waits until the inner for-each has finished, since removing from the
				// list during that iteration would throw ConcurrentModificationException. Only the
				// last matched index is removed, which shortens the list scanned for later totals.
				if(registro!=-1){
					rendimientomessiguiente.remove(registro);
				}				
			}
			
			
			
			// Returns the same collection the DAO produced, now carrying the adjusted rendimiento
			// values.
			return parDetaporteTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	@Override
	public Map<String, Double> obtieneTotalesAportesxMesAnioPuce(Integer anio,
			Integer mes) throws MyException {
		try {
			return parDetaporteDAO.obtieneTotalesAportesxMesAnioPuce(anio, mes);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The rendimiento methods below call the DAO version of this with a null participe. What a
	 * null participe selects is decided by the DAO.
	 */
	@Override
	public Map<String, Double> obtieneTotalesAportesxMesAnioParticipes(
			Integer anio, Integer mes, Long participe) throws MyException {
		try {
			return parDetaporteDAO.obtieneTotalesAportesxMesAnioParticipes(anio, mes, participe);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}


	@Override
	public Collection<Object> obtieneTotalAportesPorParticipe(Integer anio,
			Integer mes) throws MyException {
		try {
			return parDetaporteDAO.obtieneTotalAportesPorParticipe(anio, mes);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Reads the month's "sumtotal" from the participe totals (participe null) and from the Puce
	 * totals, and rounds each with UtilGeneral.redondear at two decimals. It adds the two, then
	 * returns a one-entry map under "participes". That entry holds UtilGeneral.calculoRendimiento
	 * of the rendimiento, the participe total and the combined total, rounded the same way.
	 * Nothing is saved.
	 */
	@Override
	public Map<String, Double> obtieneTotalesRendimiento(
			ParRendimientoTO rendimientoFinal) throws MyException {
		// Runs before the try block, so a null rendimientoFinal throws NullPointerException
		// unwrapped.
		log.println("rendimiento para obtener totales%%%%******************: "+rendimientoFinal.getRendimiento());
		try {
			@SuppressWarnings("unchecked")					
			Map<String, Double> totalMapParticipes = (Map<String, Double>) parDetaporteDAO.obtieneTotalesAportesxMesAnioParticipes(rendimientoFinal.getAnio(), rendimientoFinal.getMes(),null);

			@SuppressWarnings("unchecked")
			Map<String, Double> totalMapPuce=(Map<String, Double>)parDetaporteDAO.obtieneTotalesAportesxMesAnioPuce(rendimientoFinal.getAnio(),rendimientoFinal.getMes());
			
			log.println("map participes: "+totalMapParticipes);
			log.println("map puce: "+totalMapPuce);
			
			Double totalParticipes=UtilGeneral.redondear(totalMapParticipes.get("sumtotal"), 2);
			Double totalPuce=UtilGeneral.redondear(totalMapPuce.get("sumtotal"), 2);
			// The combined total is built from the two already rounded values, so it matches what
			// the distribution method uses for the same month.
			Double totalAportes=totalPuce+totalParticipes;
			log.println("total de aportes: "+totalPuce+"+&"+totalParticipes+"= "+totalAportes);
			Map<String, Double> rendimientos=new HashMap<String, Double>();
			rendimientos.put("participes",UtilGeneral.redondear(UtilGeneral.calculoRendimiento(rendimientoFinal.getRendimiento(), totalParticipes, totalAportes) , 2));
			return rendimientos; 
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Deprecated distribution flow. It optionally resets the rendimiento on every detail dated
	 * from rendimientoFinal's fecha onward, recalculates rendimientoFinal's month, and then
	 * recalculates each month in rendimientoRevertir.
	 */
	@Override
	@Deprecated
	public void calcularRendimiento(ParRendimientoTO rendimientoFinal,
			Collection<ParRendimientoTO> rendimientoRevertir) throws MyException {
			// Also outside the try block: a null rendimientoFinal, or a null id on it, throws
			// NullPointerException unwrapped.
			log.println("rendimiento******************&&&&: "+rendimientoFinal.getRendimiento()+"---------"+rendimientoFinal.getId().getRendimientoCodigo());
			
		try {
			ParDetaporteTO  parDetaporteTO1= new ParDetaporteTO();
			// The range runs from the rendimiento's fecha to the current time, so it covers every
			// detail in that span, not a single month.
			parDetaporteTO1.setRangoFechas(new RangeValueTO(rendimientoFinal.getFecha(), new Date()));
			Collection<ParDetaporteTO> parDetaporteTOs=(Collection<ParDetaporteTO>)parDetaporteDAO.findBySimpleCriteriaQuery(parDetaporteTO1);
			
			if(rendimientoRevertir!=null){//en caso de redistribuir pone todos los totales de rendimientos en 0			
			log.println("va a iterar los rendimientos y los pone en 0");
				// Each zeroed row is saved immediately, so all resets are written before any month
				// is recalculated further down.
				for(ParDetaporteTO parDetaporteTO:parDetaporteTOs){
					parDetaporteTO.setRendimiento(0D);
					parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
				}
			}
			
			// The month of rendimientoFinal itself is recalculated before any of the months being
			// reverted.
			ParDetaporteTO  parDetaporteMes= new ParDetaporteTO();
			parDetaporteMes.setAnio(rendimientoFinal.getAnio());
			parDetaporteMes.setMes(rendimientoFinal.getMes());
			Collection<ParDetaporteTO> detaporteTOs=(Collection<ParDetaporteTO>)parDetaporteDAO.findBySimpleCriteriaQuery(parDetaporteMes);
			log.println("va a calcular el rendimiento del mes seleccionado");
			calculoRendimientoPorMes(rendimientoFinal, detaporteTOs);
			
			if(rendimientoRevertir!=null){
				// Then each month to revert is handled in collection order, each with a fresh
				// criteria object and its own rendimiento as the amount to distribute.
				for(ParRendimientoTO rendimientoRevertirTO : rendimientoRevertir){
					log.println("va a calcular el rendimiento de mes: "+rendimientoRevertirTO.getAnio()+" - "+rendimientoRevertirTO.getMes());
					parDetaporteMes= new ParDetaporteTO();
					parDetaporteMes.setAnio(rendimientoRevertirTO.getAnio());
					parDetaporteMes.setMes(rendimientoRevertirTO.getMes());
					Collection<ParDetaporteTO> parDetaporteTOs2=(Collection<ParDetaporteTO>)parDetaporteDAO.findBySimpleCriteriaQuery(parDetaporteMes);
					calculoRendimientoPorMes(rendimientoRevertirTO, parDetaporteTOs2);					
				}
				
			}

		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	
	/**
	 * Distributes one month's rendimiento over the given detail rows. It saves each participe row,
	 * saves the configured row with the remainder, and finally saves the rendimiento with its
	 * otros and puce values filled in. The caller supplies the rows; the month totals are read
	 * again here.
	 */
	@Deprecated
	private void calculoRendimientoPorMes(ParRendimientoTO rendimientoFinal,
			Collection<ParDetaporteTO> parDetaporteTOs) throws MyException {
		try {
			
			log.println("va a calcular el rendimiento de: "+rendimientoFinal.getAnio()+"------"+rendimientoFinal.getMes());
			Double rendimientoPorAporte = 0.00;
			log.println("num participes: "+parDetaporteTOs.size());
			
			@SuppressWarnings("unchecked")					
			Map<String, Double> totalMapParticipes = (Map<String, Double>) parDetaporteDAO.obtieneTotalesAportesxMesAnioParticipes(rendimientoFinal.getAnio(), rendimientoFinal.getMes(),null);

			@SuppressWarnings("unchecked")
			Map<String, Double> totalMapPuce=(Map<String, Double>)parDetaporteDAO.obtieneTotalesAportesxMesAnioPuce(rendimientoFinal.getAnio(),rendimientoFinal.getMes());
			
			log.println("map participes: "+totalMapParticipes);
			log.println("map puce: "+totalMapPuce);
			
			// Both totals are rounded before they are added, and the same totalAportes is passed
			// to the calculation for every participe row.
			Double totalParticipes=UtilGeneral.redondear(totalMapParticipes.get("sumtotal"), 2);
			Double totalPuce=UtilGeneral.redondear(totalMapPuce.get("sumtotal"), 2);
			Double totalAportes=totalPuce+totalParticipes;
			// Running sum of the rounded shares actually written to participe rows.
			Double totalrendimientoOtros=0D;
			// If no detail matches the institutional code, this empty detail only holds the
			// remainder and is not saved below.
			ParDetaporteTO aportePuce = new ParDetaporteTO();
			log.println("total de aportes: "+totalPuce+"+&"+totalParticipes+"= "+totalAportes);
			int numparticipes=0;
			for (ParDetaporteTO parDetaporteTO : parDetaporteTOs) {

				log.println("participe: "+parDetaporteTO.getParticipeCodigo());
				// el aporte institucional recibe luego el remanente del rendimiento
				if (parDetaporteTO.getParticipeCodigo().toString().equals(MensajesAplicacion.getString("participe.puce"))) {
					// If several rows match the configured code, the last one in iteration order
					// is the one kept.
					aportePuce=parDetaporteTO;
				} else {
							// One DAO lookup per row. The base is sumpersonal + sumrendimiento -
							// sumdevolucion, rounded; for example, 500 + 20 - 70 gives 450. All
							// three keys must be present, because a missing one unboxes null and
							// throws NullPointerException.
							Map<String, Double> totalAporte=parDetaporteDAO.obtieneTotalesAportesxParticipeMesAnio(parDetaporteTO.getParticipeCodigo(), rendimientoFinal.getAnio(), rendimientoFinal.getMes());
							double calculoRendimiento=UtilGeneral.calculoRendimiento(rendimientoFinal.getRendimiento(), UtilGeneral.redondear(totalAporte.get("sumpersonal")+totalAporte.get("sumrendimiento")-totalAporte.get("sumdevolucion"), 2), totalAportes);
							parDetaporteTO.setRendimiento(UtilGeneral.redondear(calculoRendimiento, 2));
							// The rounded share is both stored on the row and added to the sum, so
							// otros equals exactly what the rows received.
							totalrendimientoOtros=totalrendimientoOtros+ UtilGeneral.redondear(calculoRendimiento, 2);
							
							// Each row is saved as soon as its share is set. A failure on a later
							// row therefore leaves earlier rows already passed to the DAO.
							parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
							log.println("rendimiento: "+parDetaporteTO.getRendimiento());
							log.println("subtotal: "+totalrendimientoOtros.doubleValue());
							numparticipes++;
					}
				
			}
			log.println("rendimientos otros: "+UtilGeneral.redondear(totalrendimientoOtros.doubleValue(), 2));
			log.println("participes distribuidos: "+numparticipes);
			// Example: with rendimiento 1000.00 and shares 300.25, 200.10 and 150.00, otros is
			// 650.35 and puce is 1000.00 - 650.35 = 349.65. The remainder absorbs whatever the
			// per-row rounding left over.
			rendimientoFinal.setOtros(UtilGeneral.redondear(totalrendimientoOtros, 2));
			Double totalRendimientoPuce = rendimientoFinal.getRendimiento()
					- rendimientoFinal.getOtros();
			rendimientoFinal.setPuce(UtilGeneral.redondear(totalRendimientoPuce, 2));
			
			log.println("es puce? "+aportePuce.getParticipeCodigo());
			// The remainder is set even on the blank placeholder. The participeCodigo check below
			// is what decides whether it gets saved.
			aportePuce.setRendimiento(UtilGeneral.redondear(totalRendimientoPuce, 2));
			log.println("aporte del puce: "+aportePuce.getRendimiento());
			if (aportePuce.getParticipeCodigo() != null) {
				parDetaporteDAO.crearModificarPardetaporte(aportePuce);
			}

			
			 log.println("rendimiento::::: "+rendimientoFinal.getId().getRendimientoCodigo());
			 
			// The rendimiento is saved last, so it carries the otros and puce values computed
			// above.
			parRendimientoDAO.crearModificarParRendimiento(rendimientoFinal);

		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
 	/**
 	 * Saves precomputed monthly results. The two rendimientos are saved when non-null, with the
 	 * one to redistribute first, and then every detail row is written with actualizarObjeto.
 	 */
 	@Override
	public void grabarRendimientosMensuales(ParRendimientoTO rendimientoRedistribuir,ParRendimientoTO rendimientoFinal,
			Collection<ParDetaporteTO> parDetaporteTOs) throws MyException {
		try {
			if(rendimientoRedistribuir!=null)	parRendimientoDAO.crearModificarParRendimiento(rendimientoRedistribuir);
			if(rendimientoFinal!=null)	parRendimientoDAO.crearModificarParRendimiento(rendimientoFinal);
			// parDetaporteTOs must not be null, even when both rendimientos are null; a null
			// collection throws NullPointerException, which is wrapped.
			for(ParDetaporteTO detaporteTO:parDetaporteTOs){
				parDetaporteDAO.actualizarObjeto((detaporteTO));
			}

		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Unique lookup with the VO as criteria; the parameter is reassigned to the DAO result and
	 * returned.
	 */
	@Override
	public VaportesaniomesVO vaportesaniomes(
			VaportesaniomesVO vaportesaniomesTO) throws MyException {
		try {
			vaportesaniomesTO = (VaportesaniomesVO) vaportesaniomesDAO.findUniqueBySimpleCriteriaQuery(vaportesaniomesTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vaportesaniomesTO;
	}

	@Override
	public VaportesparticipeanioVO vaportesparticipeanio(
			VaportesparticipeanioVO vaportesparticipeanioTO) throws MyException {
		try {
			vaportesparticipeanioTO = (VaportesparticipeanioVO) vaportesparticipeanioDAO.findUniqueBySimpleCriteriaQuery(vaportesparticipeanioTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vaportesparticipeanioTO;
	}

	@Override
	public Collection<VaportesparticipeanioVO> vaportesparticipeanioTos(
			VaportesparticipeanioVO vaportesparticipeanioVO)
			throws MyException {
		// The empty list is only an initial value. On success the DAO result replaces it, and on
		// failure an exception is thrown, so the empty list is never returned.
		Collection<VaportesparticipeanioVO> vaportesparticipeanioVOs = new ArrayList<VaportesparticipeanioVO>();
		try {
			vaportesparticipeanioVOs = vaportesparticipeanioDAO
					.findBySimpleCriteriaQuery(vaportesparticipeanioVO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vaportesparticipeanioVOs;
	}
	

	@Override
	public Collection<VaportesparticipeVO> vaportesparticipePorEstadosVOs(VaportesparticipeVO vaportesparticipeVO )
			throws MyException {
		// The declared ArrayList type means the DAO method must return an ArrayList or a subtype;
		// the initial empty list is replaced on success.
		ArrayList<VaportesparticipeVO> vaportesparticipeVOs = new ArrayList<VaportesparticipeVO>();
		try {
			vaportesparticipeVOs = vaportesparticipeDAO
					.obtenerSumAportesParticipesPorEstadoVaportesparticipeVO(vaportesparticipeVO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vaportesparticipeVOs;
	}

	@Override
	public Collection<VaportesaniomesVO> obtenerResumenAportes(VaportesaniomesVO vaportesaniomesTO)
			throws MyException {
		
		try {
			return vaportesaniomesDAO.findBySimpleCriteriaQuery(vaportesaniomesTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	/**
	 * The new VtotalVO is overwritten by the DAO's obtenerSumAportesPorEstado result, which is
	 * what gets returned.
	 */
	@Override
	public VtotalVO vtotal() throws MyException {
		VtotalVO vtotalVO = new VtotalVO();
		try {
			vtotalVO = vtotalDAO.obtenerSumAportesPorEstado();
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vtotalVO;
	}

	@Override
	public VaportesparticipeVO vaportesparticipe(
			VaportesparticipeVO vaportesparticipeVO) throws MyException {
		try {
			vaportesparticipeVO = (VaportesparticipeVO) vaportesparticipeDAO.findUniqueBySimpleCriteriaQuery(vaportesparticipeVO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vaportesparticipeVO;
	}

	@Override
	public VtotalpuceVO vtotalpuce() throws MyException {
		// An empty VtotalpuceVO is the criteria object, so this method sets no filters of its own
		// for the unique lookup.
		VtotalpuceVO vtotalpuceVO = new VtotalpuceVO();
		try {
			vtotalpuceVO = (VtotalpuceVO) vtotalpuceDAO.findUniqueBySimpleCriteriaQuery(vtotalpuceVO);
		} catch (Exception e) {
			throw new MyException(e);
		}
		return vtotalpuceVO;
	}

	/**
	 * Closes an alerta by saving, in this order, the observaciones, the antiguedad, the detaporte,
	 * the participe and then the alerta. Any argument may be null and is then skipped.
	 */
	@Override
	public void cerrarAlerta(Collection<ParObservacionTO> parObservacionTO,ParAntiguedadTO parAntiguedadTO,
			ParDetaporteTO parDetaporteTO,ParAlertaTO parAlertaTO,ParParticipeTO parParticipeTO) throws MyException {
		try {
			if(parObservacionTO!=null){
				for(ParObservacionTO parObservacion:parObservacionTO){
					parObservacionDAO.crearModificarParObservacion(parObservacion);
				}
			}
			if(parAntiguedadTO!=null) parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
			if(parDetaporteTO!=null) parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
			if(parParticipeTO!=null) parParticipeDAO.crearModificarParticipe(parParticipeTO);
			if(parAlertaTO!=null){
				// The participe is saved before this point, and its id's participeCodigo is then
				// copied onto the alerta. A participe passed with a null id throws
				// NullPointerException, which is wrapped.
				if(parParticipeTO!=null) parAlertaTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				parAlertaDAO.crearModificarParAlerta(parAlertaTO);
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	/**
	 * Applies a salary import. It updates the aporte, then each detail together with its
	 * participe's ultimosueldo, then the separately supplied participes, and finally creates or
	 * modifies the ingresos. Every collection must be non-null.
	 */
	@Override
	public void importacionSueldosAltasBajas(ParAporteTO parAporteTO,
			Collection<ParDetaporteTO> parDetaporteTOs,
			Collection<ParParticipeTO> parParticipeTOs,
			Collection<ParIngresoTO> parIngresoTOs) throws MyException {
		try {
			parAporteDAO.actualizarObjeto(parAporteTO);
			for(ParDetaporteTO parDetaporteTO:parDetaporteTOs){
				parDetaporteDAO.actualizarObjeto(parDetaporteTO);
				// Each detail's sueldo is copied to its participe's ultimosueldo, and that
				// participe is updated right away. getParticipeTO() must not return null.
				parDetaporteTO.getParticipeTO().setUltimosueldo(parDetaporteTO.getSueldo());
				parParticipeDAO.actualizarObjeto(parDetaporteTO.getParticipeTO());
			}
			// A participe that is also reachable through a detail may be written a second time
			// here, after the detail loop.
			for(ParParticipeTO parParticipeTO:parParticipeTOs){	
				parParticipeDAO.actualizarObjeto(parParticipeTO);
			}
			for(ParIngresoTO parIngresoTO:parIngresoTOs){
				// Ingresos go through crearModificarParIngreso rather than actualizarObjeto,
				// unlike the aporte, details and participes above.
				parIngresoDAO.crearModificarParIngreso(parIngresoTO);
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
		
	}

	@Override
	public Collection<VtotalVO> obtenervtotal(VtotalVO vtotalVO) throws MyException {
		try {
			Collection<VtotalVO> vtotalVOs = vtotalDAO.findBySimpleCriteriaQuery(vtotalVO);
			return vtotalVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	@Override
	public Map<String, Long> obtieneTotalParticipesxEstado() throws MyException {
		try {
			return parParticipeDAO.obtieneTotalParticipesxEstado();
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	@Override
	public Collection<ParDetaporteTO> obtieneTotales(String anio, String mes,
			boolean fideicomiso) throws MyException {
		try {
			// The unchecked cast does not verify element types at run time. A wrong element type
			// would only fail later, where an element is used as a ParDetaporteTO.
			@SuppressWarnings("unchecked")
			Collection<ParDetaporteTO> parDetaporteTOs=(Collection<ParDetaporteTO>) parDetaporteDAO.obtieneTotales(anio, mes, fideicomiso);
			return parDetaporteTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	@Override
	public void crearModificarBeneficiarios(Collection<ParBeneficiarioTO> parBeneficiarioTOs) throws MyException{
		try {
			// Saves the beneficiarios one by one; the first failure ends the loop, and the
			// remaining items are not attempted.
			for(ParBeneficiarioTO parBeneficiarioTO:parBeneficiarioTOs){
				parBeneficiarioDAO.crearModificarParbeneficiario(parBeneficiarioTO);
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	@Override
	public Map<String, Double> obtieneTotalesAportesxParticipeMesAnio(
			Long codigoParticipe, Integer anio, Integer mes) throws MyException {
		 // The empty map is an initial value only; on success it is replaced by the DAO's map, and
		 // on failure an exception is thrown instead.
		 Map<String, Double> totales=new HashMap<String, Double>();
		try {
			 totales=parDetaporteDAO.obtieneTotalesAportesxParticipeMesAnio(codigoParticipe,anio, mes);
			return totales;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Accessors used for setter injection. Each setter replaces the DAO reference that every later
	 * call on this instance will use.
	 */
	public ParAdjuntoDAO getParAdjuntoDAO() {
		return parAdjuntoDAO;
	}

	public void setParAdjuntoDAO(ParAdjuntoDAO parAdjuntoDAO) {
		this.parAdjuntoDAO = parAdjuntoDAO;
	}

	public ParAlertaDAO getParAlertaDAO() {
		return parAlertaDAO;
	}

	public void setParAlertaDAO(ParAlertaDAO parAlertaDAO) {
		this.parAlertaDAO = parAlertaDAO;
	}

	public ParAntiguedadDAO getParAntiguedadDAO() {
		return parAntiguedadDAO;
	}

	public void setParAntiguedadDAO(ParAntiguedadDAO parAntiguedadDAO) {
		this.parAntiguedadDAO = parAntiguedadDAO;
	}

	public ParAporteDAO getParAporteDAO() {
		return parAporteDAO;
	}

	public void setParAporteDAO(ParAporteDAO parAporteDAO) {
		this.parAporteDAO = parAporteDAO;
	}

	public ParBeneficiarioDAO getParBeneficiarioDAO() {
		return parBeneficiarioDAO;
	}

	public void setParBeneficiarioDAO(ParBeneficiarioDAO parBeneficiarioDAO) {
		this.parBeneficiarioDAO = parBeneficiarioDAO;
	}

	public ParDetaporteDAO getParDetaporteDAO() {
		return parDetaporteDAO;
	}

	public void setParDetaporteDAO(ParDetaporteDAO parDetaporteDAO) {
		this.parDetaporteDAO = parDetaporteDAO;
	}

	public ParIngresoDAO getParIngresoDAO() {
		return parIngresoDAO;
	}

	public void setParIngresoDAO(ParIngresoDAO parIngresoDAO) {
		this.parIngresoDAO = parIngresoDAO;
	}

	public ParObservacionDAO getParObservacionDAO() {
		return parObservacionDAO;
	}

	public void setParObservacionDAO(ParObservacionDAO parObservacionDAO) {
		this.parObservacionDAO = parObservacionDAO;
	}

	public ParParticipeDAO getParParticipeDAO() {
		return parParticipeDAO;
	}

	public void setParParticipeDAO(ParParticipeDAO parParticipeDAO) {
		this.parParticipeDAO = parParticipeDAO;
	}

	public ParRendimientoDAO getParRendimientoDAO() {
		return parRendimientoDAO;
	}

	public void setParRendimientoDAO(ParRendimientoDAO parRendimientoDAO) {
		this.parRendimientoDAO = parRendimientoDAO;
	}

	public ParSecuenciaDAO getParSecuenciaDAO() {
		return parSecuenciaDAO;
	}

	public void setParSecuenciaDAO(ParSecuenciaDAO parSecuenciaDAO) {
		this.parSecuenciaDAO = parSecuenciaDAO;
	}

	public VaportesaniomesDAO getVaportesaniomesDAO() {
		return vaportesaniomesDAO;
	}

	public void setVaportesaniomesDAO(VaportesaniomesDAO vaportesaniomesDAO) {
		this.vaportesaniomesDAO = vaportesaniomesDAO;
	}

	public VaportesparticipeDAO getVaportesparticipeDAO() {
		return vaportesparticipeDAO;
	}

	public void setVaportesparticipeDAO(
			VaportesparticipeDAO vaportesparticipeDAO) {
		this.vaportesparticipeDAO = vaportesparticipeDAO;
	}

	public VaportesparticipeanioDAO getVaportesparticipeanioDAO() {
		return vaportesparticipeanioDAO;
	}

	public void setVaportesparticipeanioDAO(
			VaportesparticipeanioDAO vaportesparticipeanioDAO) {
		this.vaportesparticipeanioDAO = vaportesparticipeanioDAO;
	}

	public VtotalDAO getVtotalDAO() {
		return vtotalDAO;
	}

	public void setVtotalDAO(VtotalDAO vtotalDAO) {
		this.vtotalDAO = vtotalDAO;
	}

	public VtotalpuceDAO getVtotalpuceDAO() {
		return vtotalpuceDAO;
	}

	public void setVtotalpuceDAO(VtotalpuceDAO vtotalpuceDAO) {
		this.vtotalpuceDAO = vtotalpuceDAO;
	}

	public TotalaportesaniomesDAO getTotalaportesaniomesDAO() {
		return totalaportesaniomesDAO;
	}

	public void setTotalaportesaniomesDAO(
			TotalaportesaniomesDAO totalaportesaniomesDAO) {
		this.totalaportesaniomesDAO = totalaportesaniomesDAO;
	}

	public TotalaportesaniomesPuceDAO getTotalaportesaniomesPuceDAO() {
		return totalaportesaniomesPuceDAO;
	}

	public void setTotalaportesaniomesPuceDAO(
			TotalaportesaniomesPuceDAO totalaportesaniomesPuceDAO) {
		this.totalaportesaniomesPuceDAO = totalaportesaniomesPuceDAO;
	}

	public ParPrestamoDAO getParPrestamoDAO() {
		return parPrestamoDAO;
	}

	public void setParPrestamoDAO(ParPrestamoDAO parPrestamoDAO) {
		this.parPrestamoDAO = parPrestamoDAO;
	}

}
