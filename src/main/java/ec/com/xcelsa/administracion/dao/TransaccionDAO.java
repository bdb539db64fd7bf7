/*
 * Saves and deletes transaction records via the inherited Hibernate helpers. A transaction whose
 * code is null or 0 gets the next counter value, narrowed to Integer, and is inserted, and any
 * other transaction is updated. The SgSecuenciaDAO must be injected first. Failures, including a
 * counter value beyond the int range, are printed and rethrown as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.TransaccionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class TransaccionDAO extends HibernateH<TransaccionTO> {

	/**
	 * Reads the same message key as ChequeDAO, so transactions and cheques draw codes from one
	 * counter.
	 */
	private String SECUENCIA_REGISTRO_PLANCUENTA = MensajesAplicacion.getString("ec.com.xcelsa.administracion.secuencia.cheque");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarTransaccion(TransaccionTO transaccionTO) throws MyException{
		try{
			// A code of 0 is treated like null, so it triggers an insert.
			if (transaccionTO.getId().getTransaccionCodigo()== null || transaccionTO.getId().getTransaccionCodigo().intValue() == 0){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PLANCUENTA);
				transaccionTO.getId().setTransaccionCodigo(Integer.valueOf(secuencia.toString()));
				crearObjeto(transaccionTO);
			}
			else{
				actualizarObjeto(transaccionTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarTransaccion(TransaccionTO transaccionTO) throws MyException{
			try {
				eliminarObjeto(transaccionTO);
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
