package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.SgSecuenciaTO;
import ec.com.xcelsa.administracion.to.id.SgSecuenciaID;

import java.util.Collection;

import org.hibernate.LockOptions;
import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Issues sequence numbers from stored counters keyed by name.
 */
public class SgSecuenciaDAO extends HibernateH<SgSecuenciaTO> {

	/**
	 * Genera un código de secuencia
	 */
	public Long obtenerSecuencia(String SecuenciaCodigo) throws Exception{				
			SgSecuenciaID secuenciaID = new SgSecuenciaID();
			secuenciaID.setSecuenciaCodigo(SecuenciaCodigo);
			SgSecuenciaTO secuenciaTO = new SgSecuenciaTO();
			secuenciaTO.setId(secuenciaID);
			
			try {
				// The first matching row is taken. No row makes next() throw, and the error is
				// passed on.
				Collection<SgSecuenciaTO> SecuenciaTOCol = findBySimpleCriteriaQuery(secuenciaTO);
				secuenciaTO = SecuenciaTOCol.iterator().next();	
				// se bloquea la fila hasta el fin de la transaccion y se lee su ultimo valor
				getSession().refresh(secuenciaTO, LockOptions.UPGRADE);
				// The stored value is incremented and written back, so a counter at 41 yields 42.
				long secuencia = secuenciaTO.getValor() + 1L; 
				secuenciaTO.setValor(secuencia);
				actualizarObjeto(secuenciaTO);
				return secuencia;				
			} catch (Exception e) {	
				e.printStackTrace();
				throw e;
			}


	}
	
}
