/*
 * Saves and deletes analysis records that carry quirografario and garante codes. Zero foreign
 * codes are cleared to null. A record whose analisisCodigo is set and nonzero is updated as given.
 * A new one gets a sequence key from QuiSecuenciaDAO and default fields before creation. Failures
 * are printed and rethrown as MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.administracion.dao.ParametroDAO;
import ec.com.xcelsa.quirografario.to.QuiAnalisisTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiAnalisisDAO extends HibernateH<QuiAnalisisTO>{
	private String SECUENCIA_REGISTRO_ANALISIS =  MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quianalisis");
	
	
	QuiSecuenciaDAO quiSecuenciaDAO;
	ParametroDAO parametroDAO;
	
	public void crearModificarQuiAnalisis(QuiAnalisisTO quiAnalisisTO) throws MyException
	{
		
		if(quiAnalisisTO.getQuirografarioCodigo()!=null && quiAnalisisTO.getQuirografarioCodigo()==0)
			quiAnalisisTO.setQuirografarioCodigo(null);
		// Same zero-to-null rule as the quirografario code above.
		if(quiAnalisisTO.getGaranteCodigo()!=null && quiAnalisisTO.getGaranteCodigo()==0)
			quiAnalisisTO.setGaranteCodigo(null);
		
		try {
			if(quiAnalisisTO.getId().getAnalisisCodigo() != null && quiAnalisisTO.getId().getAnalisisCodigo() != 0)
			{
				actualizarObjeto(quiAnalisisTO);	
			}else{
				
				// Crea un análisis nuevo con el siguiente valor de la secuencia.
				Long secuencia=quiSecuenciaDAO.obtenerSecuencia(this.SECUENCIA_REGISTRO_ANALISIS);
				quiAnalisisTO.getId().setAnalisisCodigo(secuencia);
				


				// Only new analyses get these defaults: marked active in enproceso, dated from the
				// form's date text, and with solicitado copied from aprobado.
				quiAnalisisTO.setEnproceso(MensajesUtilitario.getString("estado.activo"));
				quiAnalisisTO.setFecha(UtilGeneral.parseStringToDate(quiAnalisisTO.getNpFechaFormulario()));
				
				quiAnalisisTO.setSolicitado(quiAnalisisTO.getAprobado());
				
				// A poraprobar value already sent by the caller is kept; only null becomes the
				// inactive state.
				if(quiAnalisisTO.getPoraprobar()==null){
					quiAnalisisTO.setPoraprobar(MensajesUtilitario.getString("estado.inactivo"));
				}
				
				crearObjeto(quiAnalisisTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Deletes the given analysis through the inherited eliminarObjeto, wrapping any error in
	 * MyException.
	 */
	public void eliminarQuiPrestamo(QuiAnalisisTO quiAnalisisTO) throws MyException
	{
		try {
			eliminarObjeto(quiAnalisisTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public QuiSecuenciaDAO getQuiSecuenciaDAO() {
		return quiSecuenciaDAO;
	}

	public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
		this.quiSecuenciaDAO = quiSecuenciaDAO;
	}

	public ParametroDAO getParametroDAO() {
		return parametroDAO;
	}

	public void setParametroDAO(ParametroDAO parametroDAO) {
		this.parametroDAO = parametroDAO;
	}
	
	
}
