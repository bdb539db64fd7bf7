/*
 * Business layer for investment records: each save, query, paged query and delete call passes a
 * transfer object to the matching DAO held in a field, and any exception is rethrown wrapped in
 * MyException. The DAOs are set only through the setters, so each must be set before a method that
 * uses it runs. A few calls do more than pass data through: saving an amortization also saves its
 * details, and saving an observation also saves its papel. Saving a new papel builds its code and
 * may close the papel it renews, and the portfolio method sums nominal values from a view into a
 * PortafolioEST.
 */
package ec.com.xcelsa.inversiones.negocio;

import ec.com.xcelsa.inversiones.dao.InvAmortizacionDAO;
import ec.com.xcelsa.inversiones.dao.InvDetamortizacionDAO;
import ec.com.xcelsa.inversiones.dao.InvEmisorDAO;
import ec.com.xcelsa.inversiones.dao.InvObservacionDAO;
import ec.com.xcelsa.inversiones.dao.InvPapelDAO;
import ec.com.xcelsa.inversiones.dao.InvSectorDAO;
import ec.com.xcelsa.inversiones.dao.InvSubtipopapelDAO;
import ec.com.xcelsa.inversiones.dao.InvTasavariableDAO;
import ec.com.xcelsa.inversiones.dao.VainvportafolioDAO;
import ec.com.xcelsa.inversiones.dao.VcancelacionpapelDAO;
import ec.com.xcelsa.inversiones.est.PortafolioEST;
import ec.com.xcelsa.inversiones.to.InvAmortizacionTO;
import ec.com.xcelsa.inversiones.to.InvDetamortizacionTO;
import ec.com.xcelsa.inversiones.to.InvEmisorTO;
import ec.com.xcelsa.inversiones.to.InvObservacionTO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.inversiones.to.InvSectorTO;
import ec.com.xcelsa.inversiones.to.InvSubtipopapelTO;
import ec.com.xcelsa.inversiones.to.InvTasavariableTO;
import ec.com.xcelsa.inversiones.to.id.InvAmortizacionID;
import ec.com.xcelsa.inversiones.to.id.InvDetamortizacionID;
import ec.com.xcelsa.inversiones.to.id.InvEmisorID;
import ec.com.xcelsa.inversiones.to.id.InvObservacionID;
import ec.com.xcelsa.inversiones.to.id.InvPapelID;
import ec.com.xcelsa.inversiones.to.id.InvSectorID;
import ec.com.xcelsa.inversiones.to.id.InvSubtipopapelID;
import ec.com.xcelsa.inversiones.to.id.InvTasavariableID;
import ec.com.xcelsa.inversiones.vo.VainvportafolioVO;
import ec.com.xcelsa.inversiones.vo.VcancelacionpapelVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.Collection;
import java.util.Date;

import org.hibernate.tools.commons.to.SearchResultTO;

public class InversionesNegocioImpl implements InversionesNegocio{

	/**
	 * The DAO fields are filled only by the setters below and none is created here, so a call that
	 * reaches an unset one fails with a NullPointerException that leaves wrapped in MyException.
	 */
	private InvAmortizacionDAO invAmortizacionDAO;
	private InvDetamortizacionDAO invDetamortizacionDAO;
	private InvEmisorDAO invEmisorDAO;
	private InvObservacionDAO invObservacionDAO;
	private InvPapelDAO invPapelDAO;
	private InvSubtipopapelDAO invSubtipopapelDAO;
	private InvTasavariableDAO invTasavariableDAO;
	private InvSectorDAO invSectorDAO;
	private VainvportafolioDAO vainvportafolioDAO;
	private VcancelacionpapelDAO vcancelacionpapelDAO;
	
	/**
	 * Static, so all instances share it; it traces generated papel codes and the portfolio totals.
	 */
	private static Log log = new Log(InversionesNegocioImpl.class);

	/**
	 * Saves the amortization header and then each of its details, copying the header's code into
	 * every detail before it is written.
	 */
	public void crearModificarAmortizacion(InvAmortizacionTO invAmortizacionTO) throws MyException{
		try {
			// The header is written first because the detail loop reads the amortizacioncodigo
			// from the header's id after this save.
			invAmortizacionDAO.crearModificarAmortizacion(invAmortizacionTO);
			// A null detail list saves only the header, and an empty list has the same effect.
			if (invAmortizacionTO.getInvDetamortizacionTOs()!=null){
				for (InvDetamortizacionTO invDetamortizacionTO:invAmortizacionTO.getInvDetamortizacionTOs()){
					invDetamortizacionTO.setAmortizacioncodigo(invAmortizacionTO.getId().getAmortizacioncodigo());
					invDetamortizacionDAO.crearModificarDetamortizacion(invDetamortizacionTO);
				}
			}
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public void crearModificarDetamortizacion(InvDetamortizacionTO invDetamortizacionTO) throws MyException{
		try {
			invDetamortizacionDAO.crearModificarDetamortizacion(invDetamortizacionTO);
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	/**
	 * Writes the observation and then the papel it carries, so one call updates both, in that
	 * order.
	 */
	public void crearModificarObservacion(InvObservacionTO invObservacionTO) throws MyException{
		try {
			invObservacionDAO.crearModificarObservacion(invObservacionTO);
			invPapelDAO.crearModificarPapel(invObservacionTO.getInvPapelTO());
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public void crearModificarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) throws MyException{
		try {
			invSubtipopapelDAO.crearModificarSubtipopapel(invSubtipopapelTO);
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public void crearModificarEmisor(InvEmisorTO invEmisorTO) throws MyException{
		try {
			invEmisorDAO.crearModificarEmisor(invEmisorTO);
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	/**
	 * Saves a papel. When its id has no code yet (null or 0), it first builds the display code and
	 * the instrumento, and if the papel is a renewal it closes the previous papel before saving
	 * the new one.
	 */
	public void crearModificarPapel(InvPapelTO invPapelTO) throws MyException{
		try {
			InvPapelTO papelesactivos=null;
			// The id must be set: getId() is dereferenced here, before any test of the code.
			log.println("codigo.: "+invPapelTO.getId().getPapelcodigo());
			// Papel nuevo: el codigo se arma con el prefijo de renta, la abreviatura del subtipo y el numero de papeles del subtipo
			if (invPapelTO.getId().getPapelcodigo()==null||invPapelTO.getId().getPapelcodigo()==0){
				log.println("va a generar el codigo");
				String codigo="";
				// The catalog value is compared as text with the configured fixed-income key, so a
				// null catalog value throws here and ends as MyException.
				if (invPapelTO.getCatalogoValorCodigo().toString().equals(MensajesAplicacion.getString("catalogoValor.rentafija"))){
					codigo="RF-";
					// The subtype is looked up by its code only to read its abbreviation; an
					// abbreviation ABC turns the code into "RF-ABC-".
					InvSubtipopapelTO invSubtipopapelTO=(InvSubtipopapelTO)invSubtipopapelDAO.findUniqueBySimpleCriteriaQuery(new InvSubtipopapelTO(new InvSubtipopapelID(invPapelTO.getSubtipopapelcodigo())));
					codigo+=invSubtipopapelTO.getAbreviatura()+"-";
					
					papelesactivos= new InvPapelTO();
					papelesactivos.setSubtipopapelcodigo(invPapelTO.getSubtipopapelcodigo());
					// The sequence part is the number of papeles of the same subtype in any state,
					// not a stored counter, so closing a papel does not free its number.
					Collection<InvPapelTO> papelTOs= invPapelDAO.findBySimpleCriteriaQuery(papelesactivos);
					// Pads the count to four digits: 3 gives "0003", 42 gives "0042" and 999 gives
					// "0999", while 1000 or more is appended as is, for example "1234". The count
					// is taken before this papel is saved, so with no earlier papeles of the
					// subtype the part is "0000".
					if (papelTOs.size()<10){
						codigo+="000"+papelTOs.size();
					}else if (papelTOs.size()<100){
						codigo+="00"+papelTOs.size();
					}else if (papelTOs.size()<1000){
						codigo+="0"+papelTOs.size();
					}else{
						codigo+=""+papelTOs.size();
					}
				 
				}else if (invPapelTO.getCatalogoValorCodigo().toString().equals(MensajesAplicacion.getString("catalogoValor.rentavariable"))){
					// Same steps as the fixed-income branch, with the prefix "RV-" and the count
					// again taken over the same subtype.
					codigo="RV-";
					InvSubtipopapelTO invSubtipopapelTO=(InvSubtipopapelTO)invSubtipopapelDAO.findUniqueBySimpleCriteriaQuery(new InvSubtipopapelTO(new InvSubtipopapelID(invPapelTO.getSubtipopapelcodigo())));
					codigo+=invSubtipopapelTO.getAbreviatura()+"-";
					
					papelesactivos= new InvPapelTO();
					papelesactivos.setSubtipopapelcodigo(invPapelTO.getSubtipopapelcodigo());
					Collection<InvPapelTO> papelTOs= invPapelDAO.findBySimpleCriteriaQuery(papelesactivos);
					if (papelTOs.size()<10){
						codigo+="000"+papelTOs.size();
					}else if (papelTOs.size()<100){
						codigo+="00"+papelTOs.size();
					}else if (papelTOs.size()<1000){
						codigo+="0"+papelTOs.size();
					}else{
						codigo+=""+papelTOs.size();
					}
				}else{
					// For other catalog values the code has no subtype abbreviation. The count
					// covers papeles with the same catalog value, so the result is "RA-"
					// plus the four-digit count, for example "RA-0003".
					codigo="RA-";
					papelesactivos= new InvPapelTO();
					papelesactivos.setCatalogoValorCodigo(invPapelTO.getCatalogoValorCodigo());
					Collection<InvPapelTO> papelTOs= invPapelDAO.findBySimpleCriteriaQuery(papelesactivos);
					if (papelTOs.size()<10){
						codigo+="000"+papelTOs.size();
					}else if (papelTOs.size()<100){
						codigo+="00"+papelTOs.size();
					}else if (papelTOs.size()<1000){
						codigo+="0"+papelTOs.size();
					}else{
						codigo+=""+papelTOs.size();
					}
				}
				log.println("codigo####: "+codigo);
				// The generated code replaces whatever code the caller set, but only for a papel
				// without an id code.
				invPapelTO.setCodigo(codigo);
				// The subtype code is unboxed for these comparisons, so a null value throws and
				// ends as MyException. Codes other than the two tested store their own text as
				// instrumento, so 3 gives "3".
				if (invPapelTO.getSubtipopapelcodigo() ==6 ){
					invPapelTO.setInstrumento(MensajesAplicacion.getString("instrumento.quirografaria"));
				}else if (invPapelTO.getSubtipopapelcodigo() ==8 ){
					invPapelTO.setInstrumento(MensajesAplicacion.getString("instrumento.hipotecaria"));
				}else{
					invPapelTO.setInstrumento(invPapelTO.getSubtipopapelcodigo().toString());
				}
			}
			// Papel nuevo por renovacion: se cierra el papel anterior
			if ((invPapelTO.getId().getPapelcodigo()==null||invPapelTO.getId().getPapelcodigo()==0)&&(invPapelTO.getRenovado()!=null&&invPapelTO.getRenovado().equals(MensajesUtilitario.getString("estado.activo")))){
				InvPapelTO papelanterior= new InvPapelTO();
				// The previous papel is found by the code held in the new papel's papelanterior
				// field.
				papelanterior.getId().setPapelcodigo(invPapelTO.getPapelanterior());
				papelanterior= (InvPapelTO)invPapelDAO.findUniqueBySimpleCriteriaQuery(papelanterior);
				papelanterior.setEstado(MensajesAplicacion.getString("inversion.estado.cerrado"));
				papelanterior.setEstadocodigo(MensajesAplicacion.getString("inversion.estadocodigo.cerrado"));
				papelanterior.setFechacancelacion(new Date());
				// The cancelled amount is the old nominal plus its interest less the nominal
				// carried into the new papel: 1000 + 50 - 900 gives 150. A null among these values
				// throws on unboxing.
				papelanterior.setValorcancelado(papelanterior.getValornominal()+papelanterior.getInteres()-invPapelTO.getValornominal());
				// The closed papel is written before the new one, and if the later save fails this
				// method does not reopen it.
				invPapelDAO.crearModificarPapel(papelanterior);
			}
			
			
			// New and existing papeles both reach this save; an existing one keeps the code and
			// instrumento it already has.
			invPapelDAO.crearModificarPapel(invPapelTO);
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public void crearModificarTasavariable(InvTasavariableTO invTasavariableTO) throws MyException{
		try {
			invTasavariableDAO.crearModificarTasavariable(invTasavariableTO);
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public void crearModificarSector(InvSectorTO invSectorTO) throws MyException{
		try {
			invSectorDAO.crearModificarSector(invSectorTO);
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}
	

	
	/**
	 * The transfer object serves as the search criteria, and the collection is returned exactly as
	 * the DAO gives it. The other non-paged queries below follow the same pattern.
	 */
	public Collection<InvAmortizacionTO> obtenerAmortizacion(InvAmortizacionTO invAmortizacionTO) throws MyException{
		try {
			Collection<InvAmortizacionTO> invAmortizacionTOs= invAmortizacionDAO.findBySimpleCriteriaQuery(invAmortizacionTO);
			return invAmortizacionTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public Collection<InvDetamortizacionTO> obtenerDetamortizacion(InvDetamortizacionTO invDetamortizacionTO) throws MyException{
		try {
			Collection<InvDetamortizacionTO> invDetamortizacionTOs= invDetamortizacionDAO.findBySimpleCriteriaQuery(invDetamortizacionTO);
			return invDetamortizacionTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public Collection<InvObservacionTO> obtenerObservacion(InvObservacionTO invObservacionTO) throws MyException{
		try {
			Collection<InvObservacionTO> invObservacionTOs= invObservacionDAO.findBySimpleCriteriaQuery(invObservacionTO);
			return invObservacionTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public Collection<InvEmisorTO> obtenerEmisor(InvEmisorTO invEmisorTO) throws MyException{
		try {
			Collection<InvEmisorTO> invEmisorTOs= invEmisorDAO.findBySimpleCriteriaQuery(invEmisorTO);
			return invEmisorTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	
	public Collection<InvPapelTO> obtenerPapel(InvPapelTO invPapelTO) throws MyException{
		try {
			Collection<InvPapelTO> invPapelTOs= invPapelDAO.findBySimpleCriteriaQuery(invPapelTO);
			return invPapelTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public Collection<InvSubtipopapelTO> obtenerSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) throws MyException{
		try {
			Collection<InvSubtipopapelTO> invSubtipopapelTOs= invSubtipopapelDAO.findBySimpleCriteriaQuery(invSubtipopapelTO);
			return invSubtipopapelTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public Collection<InvTasavariableTO> obtenerTasavariable(InvTasavariableTO invTasavariableTO) throws MyException{
		try {
			Collection<InvTasavariableTO> invTasavariableTOs= invTasavariableDAO.findBySimpleCriteriaQuery(invTasavariableTO);
			return invTasavariableTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public Collection<InvSectorTO> obtenerSector(InvSectorTO invSectorTO) throws MyException{
		try {
			Collection<InvSectorTO> invSectorTOs= invSectorDAO.findBySimpleCriteriaQuery(invSectorTO);
			return invSectorTOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	/**
	 * Queries the cancellation view object instead of a table transfer object, using the same
	 * criteria-object pattern.
	 */
	public Collection<VcancelacionpapelVO> obtenerCancelacionpapel(VcancelacionpapelVO vcancelacionpapelVO) throws MyException{
		try {
			Collection<VcancelacionpapelVO> vcancelacionpapelVOs= vcancelacionpapelDAO.findBySimpleCriteriaQuery(vcancelacionpapelVO);
			return vcancelacionpapelVOs;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	
	/**
	 * Paged variant: the DAO builds the SearchResultTO from the criteria object. On failure the
	 * stack trace is printed before the exception is wrapped, and the other paged methods do the
	 * same.
	 */
	public SearchResultTO<InvAmortizacionTO> obtenerAmortizacionPaginado(InvAmortizacionTO invAmortizacionTO) throws MyException{
		try {
			SearchResultTO<InvAmortizacionTO> resultado= invAmortizacionDAO.findPagedResults(invAmortizacionTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public SearchResultTO<InvDetamortizacionTO> obtenerDetamortizacionPaginado(InvDetamortizacionTO invDetamortizacionTO) throws MyException{
		try {
			SearchResultTO<InvDetamortizacionTO> resultado= invDetamortizacionDAO.findPagedResults(invDetamortizacionTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public SearchResultTO<InvObservacionTO> obtenerObservacionPaginado(InvObservacionTO invObservacionTO) throws MyException{
		try {
			SearchResultTO<InvObservacionTO> resultado= invObservacionDAO.findPagedResults(invObservacionTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public SearchResultTO<InvEmisorTO> obtenerEmisorPaginado(InvEmisorTO invEmisorTO) throws MyException{
		try {
			SearchResultTO<InvEmisorTO> resultado= invEmisorDAO.findPagedResults(invEmisorTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	
	public SearchResultTO<InvPapelTO> obtenerPapelPaginado(InvPapelTO invPapelTO) throws MyException{
		try {
			SearchResultTO<InvPapelTO> resultado= invPapelDAO.findPagedResults(invPapelTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public SearchResultTO<InvSubtipopapelTO> obtenerSubtipopapelPaginado(InvSubtipopapelTO invSubtipopapelTO) throws MyException{
		try {
			SearchResultTO<InvSubtipopapelTO> resultado= invSubtipopapelDAO.findPagedResults(invSubtipopapelTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public SearchResultTO<InvTasavariableTO> obtenerTasavariablePaginado(InvTasavariableTO invTasavariableTO) throws MyException{
		try {
			SearchResultTO<InvTasavariableTO> resultado= invTasavariableDAO.findPagedResults(invTasavariableTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public SearchResultTO<InvSectorTO> obtenerSectorPaginado(InvSectorTO invSectorTO) throws MyException{
		try {
			SearchResultTO<InvSectorTO> resultado= invSectorDAO.findPagedResults(invSectorTO);
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	
	/**
	 * Builds a criteria object that holds only the given id and returns the single match cast to
	 * the transfer type. The other by-id lookups below work the same way.
	 */
	public InvAmortizacionTO obtenerAmortizacionTO(InvAmortizacionID invAmortizacionID) throws MyException{
		InvAmortizacionTO invAmortizacionTO= new InvAmortizacionTO(invAmortizacionID);
		try {
			invAmortizacionTO = (InvAmortizacionTO)invAmortizacionDAO.findUniqueBySimpleCriteriaQuery(invAmortizacionTO);
			return invAmortizacionTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public InvDetamortizacionTO obtenerDetamortizacionTO(InvDetamortizacionID invDetamortizacionID) throws MyException{
		InvDetamortizacionTO invDetamortizacionTO= new InvDetamortizacionTO(invDetamortizacionID);
		try {
			invDetamortizacionTO = (InvDetamortizacionTO)invDetamortizacionDAO.findUniqueBySimpleCriteriaQuery(invDetamortizacionTO);
			return invDetamortizacionTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public InvObservacionTO obtenerObservacionTO(InvObservacionID invObservacionID) throws MyException{
		InvObservacionTO invObservacionTO= new InvObservacionTO(invObservacionID);
		try {
			invObservacionTO = (InvObservacionTO)invObservacionDAO.findUniqueBySimpleCriteriaQuery(invObservacionTO);
			return invObservacionTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public InvEmisorTO obtenerEmisorTO(InvEmisorID invEmisorID) throws MyException{
		InvEmisorTO invEmisorTO= new InvEmisorTO(invEmisorID);
		try {
			invEmisorTO = (InvEmisorTO)invEmisorDAO.findUniqueBySimpleCriteriaQuery(invEmisorTO);
			return invEmisorTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	
	public InvPapelTO obtenerPapelTO(InvPapelID invPapelID) throws MyException{
		InvPapelTO invPapelTO= new InvPapelTO(invPapelID);
		try {
			invPapelTO = (InvPapelTO)invPapelDAO.findUniqueBySimpleCriteriaQuery(invPapelTO);
			return invPapelTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public InvSubtipopapelTO obtenerSubtipopapelTO(InvSubtipopapelID invSubtipopapelID) throws MyException{
		InvSubtipopapelTO invSubtipopapelTO= new InvSubtipopapelTO(invSubtipopapelID);
		try {
			invSubtipopapelTO = (InvSubtipopapelTO)invSubtipopapelDAO.findUniqueBySimpleCriteriaQuery(invSubtipopapelTO);
			return invSubtipopapelTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public InvTasavariableTO obtenerTasavariableTO(InvTasavariableID invTasavariableID) throws MyException{
		InvTasavariableTO invTasavariableTO= new InvTasavariableTO(invTasavariableID);
		try {
			invTasavariableTO = (InvTasavariableTO)invTasavariableDAO.findUniqueBySimpleCriteriaQuery(invTasavariableTO);
			return invTasavariableTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	public InvSectorTO obtenerSectorTO(InvSectorID invSectorID) throws MyException{
		InvSectorTO invSectorTO= new InvSectorTO(invSectorID);
		try {
			invSectorTO = (InvSectorTO)invSectorDAO.findUniqueBySimpleCriteriaQuery(invSectorTO);
			return invSectorTO;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	/**
	 * Sums the nominal values of the portfolio view rows that match the criteria into totals for
	 * the whole portfolio, each origin, each origin and income pair, and one issuer. The totals
	 * are stored in a PortafolioEST built with the new nominal value.
	 */
	public PortafolioEST obtenerPortafolioVO(VainvportafolioVO vainvportafolioVO, Integer emisorcodigo,Double valornominal,Double valornominalanterior) throws MyException{
		// Built before the try, so an exception from this constructor is not wrapped in
		// MyException.
		PortafolioEST portafolioEST= new PortafolioEST(valornominal);
		try {
			Collection<VainvportafolioVO> vainvportafolioVOs= vainvportafolioDAO.findBySimpleCriteriaQuery(vainvportafolioVO);
			log.println("total vista: "+vainvportafolioVOs.size());
			log.println("emisor codigo: "+emisorcodigo);
			// Every total starts at the negative of valornominalanterior, so each one is reduced
			// by that amount once, whichever category the rows fall into. A null
			// valornominalanterior throws on unboxing and is wrapped.
			Double totalportafolio=-valornominalanterior;
			Double totalnacional=-valornominalanterior;
			Double totalinternacional=-valornominalanterior;
			Double totalnacionalrentafija=-valornominalanterior;
			Double totalnacionalrentavariable=-valornominalanterior;
			Double totalinternacionalrentafija=-valornominalanterior;
			Double totalinternacionalrentavariable=-valornominalanterior;
			Double totalportafolioemisor=-valornominalanterior;
			// tipopapel: 94 nacional, 95 internacional; tiporenta: 96 renta fija, 97 renta variable
			for (VainvportafolioVO vainvportafolio:vainvportafolioVOs){
				totalportafolio+=vainvportafolio.getValornominal();
				// The pair tests use separate if chains for national and international rows, so a
				// row adds to at most one pair total.
				if (vainvportafolio.getId().getTipopapel()==94&&vainvportafolio.getId().getTiporenta()==96){
					totalnacionalrentafija+=vainvportafolio.getValornominal();
				}else if (vainvportafolio.getId().getTipopapel()==94&&vainvportafolio.getId().getTiporenta()==97){
					totalnacionalrentavariable+=vainvportafolio.getValornominal();
				}
				if (vainvportafolio.getId().getTipopapel()==95&&vainvportafolio.getId().getTiporenta()==96){
					totalinternacionalrentafija+=vainvportafolio.getValornominal();
				}else if (vainvportafolio.getId().getTipopapel()==95&&vainvportafolio.getId().getTiporenta()==97){
					totalinternacionalrentavariable+=vainvportafolio.getValornominal();
				}
				// A row with any other tipopapel adds only to the portfolio total and, if its
				// issuer matches, to the issuer total.
				if (vainvportafolio.getId().getTipopapel()==94){
					totalnacional+=vainvportafolio.getValornominal();
				}
				else if (vainvportafolio.getId().getTipopapel()==95){
					totalinternacional+=vainvportafolio.getValornominal();
				}
				// Issuers are compared by int value rather than by reference, so a null
				// emisorcodigo or a null row issuer throws and is wrapped.
				if (vainvportafolio.getId().getEmisor().intValue()==emisorcodigo.intValue()){
					totalportafolioemisor+=vainvportafolio.getValornominal();
				}
			}
			
			log.println("totalinternacional: "+totalinternacional);
			log.println("totalnacional: "+totalnacional);
			log.println("totalportafolio: "+totalportafolio);
			log.println("totalnacionalrentafija: "+totalnacionalrentafija);
			log.println("totalnacionalrentavariable: "+totalnacionalrentavariable);
			log.println("totalinternacionalrentafija: "+totalinternacionalrentafija);
			log.println("totalinternacionalrentavariable: "+totalinternacionalrentavariable);
			log.println("totalportafolioemisor: "+totalportafolioemisor);
			
			// The collected totals go into the result only after the loop ends, so a failure
			// partway through returns no partial result.
			portafolioEST.setTotalinternacional(totalinternacional);
			portafolioEST.setTotalnacional(totalnacional);
			portafolioEST.setTotalportafolio(totalportafolio);
			portafolioEST.setTotalnacionalrentafija(totalnacionalrentafija);
			portafolioEST.setTotalnacionalrentavariable(totalnacionalrentavariable);
			portafolioEST.setTotalinternacionalrentafija(totalinternacionalrentafija);
			portafolioEST.setTotalinternacionalrentavariable(totalinternacionalrentavariable);
			portafolioEST.setPortafolioemisor(totalportafolioemisor);
			
			return portafolioEST;
		}catch (Exception e) {
			throw new MyException(e);
		}		
	}

	/**
	 * Deletes pass the object straight to the DAO; this method does not remove related details
	 * itself, and the other deletes below do the same.
	 */
	public void eliminarAmortizacion(InvAmortizacionTO invAmortizacionTO) throws MyException{
		try {
			invAmortizacionDAO.eliminarAmortizacion(invAmortizacionTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public void eliminarDetamortizacion(InvDetamortizacionTO invDetamortizacionTO) throws MyException{
		try {
			invDetamortizacionDAO.eliminarDetamortizacion(invDetamortizacionTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public void eliminarObservacion(InvObservacionTO invObservacionTO) throws MyException{
		try {
			invObservacionDAO.eliminarObservacion(invObservacionTO);
			// Logged only after the DAO call returns without an exception.
			log.println("elimina el objeto de negocio");
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public void eliminarEmisor(InvEmisorTO invEmisorTO) throws MyException{
		try {
			invEmisorDAO.eliminarEmisor(invEmisorTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	
	public void eliminarPapel(InvPapelTO invPapelTO) throws MyException{
		try {
			invPapelDAO.eliminarPapel(invPapelTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public void eliminarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) throws MyException{
		try {
			invSubtipopapelDAO.eliminarSubtipopapel(invSubtipopapelTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public void eliminarTasavariable(InvTasavariableTO invTasavariableTO) throws MyException{
		try {
			invTasavariableDAO.eliminarTasavariable(invTasavariableTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}

	public void eliminarSector(InvSectorTO invSectorTO) throws MyException{
		try {
			invSectorDAO.eliminarSector(invSectorTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}		
	}


	/**
	 * The getter and setter pairs below exist so the DAOs can be set from outside; the setters do
	 * not check the values they receive.
	 */
	public InvAmortizacionDAO getInvAmortizacionDAO() {
		return invAmortizacionDAO;
	}
	public void setInvAmortizacionDAO(InvAmortizacionDAO invAmortizacionDAO) {
		this.invAmortizacionDAO = invAmortizacionDAO;
	}
	public InvDetamortizacionDAO getInvDetamortizacionDAO() {
		return invDetamortizacionDAO;
	}
	public void setInvDetamortizacionDAO(InvDetamortizacionDAO invDetamortizacionDAO) {
		this.invDetamortizacionDAO = invDetamortizacionDAO;
	}
	public InvEmisorDAO getInvEmisorDAO() {
		return invEmisorDAO;
	}
	public void setInvEmisorDAO(InvEmisorDAO invEmisorDAO) {
		this.invEmisorDAO = invEmisorDAO;
	}
	public InvObservacionDAO getInvObservacionDAO() {
		return invObservacionDAO;
	}
	public void setInvObservacionDAO(InvObservacionDAO invObservacionDAO) {
		this.invObservacionDAO = invObservacionDAO;
	}
	public InvPapelDAO getInvPapelDAO() {
		return invPapelDAO;
	}
	public void setInvPapelDAO(InvPapelDAO invPapelDAO) {
		this.invPapelDAO = invPapelDAO;
	}
	public InvSubtipopapelDAO getInvSubtipopapelDAO() {
		return invSubtipopapelDAO;
	}
	public void setInvSubtipopapelDAO(InvSubtipopapelDAO invSubtipopapelDAO) {
		this.invSubtipopapelDAO = invSubtipopapelDAO;
	}
	public InvTasavariableDAO getInvTasavariableDAO() {
		return invTasavariableDAO;
	}
	public void setInvTasavariableDAO(InvTasavariableDAO invTasavariableDAO) {
		this.invTasavariableDAO = invTasavariableDAO;
	}
	public VainvportafolioDAO getVainvportafolioDAO() {
		return vainvportafolioDAO;
	}
	public void setVainvportafolioDAO(VainvportafolioDAO vainvportafolioDAO) {
		this.vainvportafolioDAO = vainvportafolioDAO;
	}

	public InvSectorDAO getInvSectorDAO() {
		return invSectorDAO;
	}

	public void setInvSectorDAO(InvSectorDAO invSectorDAO) {
		this.invSectorDAO = invSectorDAO;
	}

	public VcancelacionpapelDAO getVcancelacionpapelDAO() {
		return vcancelacionpapelDAO;
	}

	public void setVcancelacionpapelDAO(VcancelacionpapelDAO vcancelacionpapelDAO) {
		this.vcancelacionpapelDAO = vcancelacionpapelDAO;
	}
	
	
}
