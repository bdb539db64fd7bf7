/*
 * Saves and deletes audit records via the inherited Hibernate helpers. A record with a null key
 * code gets a fresh code from SgSecuenciaDAO and is inserted, and any other record is updated. The
 * sequence DAO must be set through its setter first, or inserts fail. Failures are printed and
 * rethrown as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.AuditoriaTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class AuditoriaDAO extends HibernateH<AuditoriaTO> {

	/**
	 * Names the counter row that supplies audit codes, read from the application messages when the
	 * DAO is built.
	 */
	private String SECUENCIA_REGISTRO_AUDITORIA = MensajesAplicacion.getString("ec.com.xcelsa.administracion.secuencia.auditoria");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarAuditoria(AuditoriaTO auditoriaTO) throws MyException{
		// A user code of 0 is saved as null, so 0 and no user are stored alike.
		if(auditoriaTO.getUsuarioCodigo() != null)
			if(auditoriaTO.getUsuarioCodigo().longValue() == 0)
				auditoriaTO.setUsuarioCodigo(null);
		try{
			if (auditoriaTO.getId().getAutidotriaCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_AUDITORIA);
				auditoriaTO.getId().setAutidotriaCodigo(secuencia);
				crearObjeto(auditoriaTO);
			}
			else{
				actualizarObjeto(auditoriaTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarAuditoria(AuditoriaTO auditoriaTO) throws MyException{
			try {
				eliminarObjeto(auditoriaTO);
			} catch (Exception e) {
				e.printStackTrace();
				throw new MyException(e);
			}                
	}
	
	/**
	 *Obtiene el valor de sgSecuenciaDAO
	 *@return Retorna el parámetro sgSecuenciaDAO
	 */
	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}
	/**
	 *Establece el valor de sgSecuenciaDAO
	 *@param sgSecuenciaDAO Parámetro que se establece en la variable definida
	 */
	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}
	
	
	
	
}
