/*
 * Saves and deletes documentation rows through Hibernate. A zero foreign-key code is stored as
 * null. A new row takes its code from QuiSecuenciaDAO under a sequence name read from
 * MensajesAplicacion, while a row that already has a code is updated.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiDocumentacionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiDocumentacionDAO extends HibernateH<QuiDocumentacionTO> {
	private String SECUENCIA_REGISTRO_QUIDOCUMENTACION = MensajesAplicacion
			.getString("ec.com.xcelsa.quirografario.secuencia.quidocumentacion");
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarQuiDocumentacion(QuiDocumentacionTO quiDocumentacionTO)throws MyException{
		// Zero in any of the three catalog or analysis codes means "not set" and is stored as
		// null, so 0 becomes null.
		if(quiDocumentacionTO.getCatalogoTipoCodigo() != null && quiDocumentacionTO.getCatalogoTipoCodigo() == 0){
			quiDocumentacionTO.setCatalogoTipoCodigo(null);
		}
		if(quiDocumentacionTO.getCatalogoValorCodigo() != null && quiDocumentacionTO.getCatalogoValorCodigo() == 0){
			quiDocumentacionTO.setCatalogoValorCodigo(null);
		}
		if(quiDocumentacionTO.getAnalisisCodigo() != null && quiDocumentacionTO.getAnalisisCodigo() == 0){
			quiDocumentacionTO.setAnalisisCodigo(null);
		}
		try{
			// A null documentation code marks a new row, which draws one sequence value before
			// insertion.
			if(quiDocumentacionTO.getId().getDocumentacionCodigo() == null){
				Long secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIDOCUMENTACION);
				quiDocumentacionTO.getId().setDocumentacionCodigo(secuencia);
				this.crearObjeto(quiDocumentacionTO);
			}else{
				this.actualizarObjeto(quiDocumentacionTO);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void eliminarQuiDocumentacion(QuiDocumentacionTO quiDocumentacionTO)throws MyException{	
		try {
			this.eliminarObjeto(quiDocumentacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public QuiSecuenciaDAO getQuiSecuenciaDAO() {
		return quiSecuenciaDAO;
	}

	/**
	 * The sequence DAO must be injected before the create method runs.
	 */
	public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
		this.quiSecuenciaDAO = quiSecuenciaDAO;
	}
}
