package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubSecuenciaTO;
import ec.com.xcelsa.jubilacion.to.id.JubSecuenciaID;

import java.util.Collection;

import org.hibernate.LockOptions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubSecuenciaDAO extends HibernateH<JubSecuenciaTO> {
	
	/**
	 * Reads the counter row for the given code, adds one, stores it back and returns the new
	 * value; for example a stored valor of 41 yields 42. Any failure, including no row, is printed
	 * and thrown to the caller.
	 */
	public Long obtenerSecuencia(String secuenciaCodigo) throws Exception {
		JubSecuenciaID jubSecuenciaID = new JubSecuenciaID();
		jubSecuenciaID.setSecuenciaCodigo(secuenciaCodigo);
		JubSecuenciaTO jubSecuenciaTO = new JubSecuenciaTO();
		jubSecuenciaTO.setId(jubSecuenciaID);
		
		try{
			Collection<JubSecuenciaTO> jubSecuenciaTOs = findBySimpleCriteriaQuery(jubSecuenciaTO);
			// Takes only the first match; an empty result throws here and is passed to the caller.
			jubSecuenciaTO = jubSecuenciaTOs.iterator().next();
			// se bloquea la fila hasta el fin de la transaccion y se lee su ultimo valor
			getSession().refresh(jubSecuenciaTO, LockOptions.UPGRADE);
			long secuencia = jubSecuenciaTO.getValor() + 1L;
			jubSecuenciaTO.setValor(secuencia);
			actualizarObjeto(jubSecuenciaTO);
			return secuencia;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
}
