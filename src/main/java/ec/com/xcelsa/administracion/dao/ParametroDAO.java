/*
 * Updates stored parameter records through the inherited Hibernate helper, and failures are
 * printed and rethrown as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParametroDAO extends HibernateH<ParametroTO> {

	
	public void modificarParametro(ParametroTO parametroTO) throws MyException{
		try{
			// Parameters with a null code are left untouched, because this method never inserts.
			if (parametroTO.getId().getParametroCodigo()!= null){
				actualizarObjeto(parametroTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	
}
