/*
 * Updates stored mail records through the inherited Hibernate helper and wraps any failure in
 * MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.CorreoTO;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class CorreoDAO extends HibernateH<CorreoTO> {

	
	public void modificarCorreo(CorreoTO correoTO) throws MyException{
		try{
			// A record with a null code is skipped without error, and nothing is inserted.
			if (correoTO.getId().getCorreoCodigo()!= null){
				actualizarObjeto(correoTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	
}
