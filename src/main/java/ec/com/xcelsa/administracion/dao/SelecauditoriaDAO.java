/*
 * Updates stored audit-selection records through the inherited Hibernate helper, printing any
 * failure and rethrowing it as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.SelecauditoriaTO;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class SelecauditoriaDAO extends HibernateH<SelecauditoriaTO> {

	public void modificarSelecauditoria(SelecauditoriaTO selecauditoriaTO) throws MyException{
		try{
			// Only records that already have a code are updated, and others are ignored without
			// error.
			if (selecauditoriaTO.getId().getSelectAuditoriaCodigo()!= null){
				actualizarObjeto(selecauditoriaTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	
	
	
	
	
}
