/*
 * Saves and deletes cheque records via the inherited Hibernate helpers. A cheque with a null code
 * gets the next value of the cheque counter and is inserted, and otherwise it is updated. The
 * injected SgSecuenciaDAO is used only on the insert path. All failures, including the counter
 * lookup, are printed and rethrown as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ChequeDAO extends HibernateH<ChequeTO> {

	private String SECUENCIA_REGISTRO_CHEQUE = MensajesAplicacion.getString("ec.com.xcelsa.administracion.secuencia.cheque");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarCheque(ChequeTO chequeTO) throws MyException{
		// A user code of 0 is cleared before saving, so 0L is stored as null.
		if(chequeTO.getUsuarioCodigo() != null)
			if(chequeTO.getUsuarioCodigo().longValue() == 0)
				chequeTO.setUsuarioCodigo(null);
		try{
			// A null code means a new cheque, and a counter at 41 gives it code 42.
			if (chequeTO.getId().getChequeCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_CHEQUE);
				chequeTO.getId().setChequeCodigo(secuencia);
				crearObjeto(chequeTO);
			}
			else{
				actualizarObjeto(chequeTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarCheque(ChequeTO chequeTO) throws MyException{
			try {
				eliminarObjeto(chequeTO);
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
