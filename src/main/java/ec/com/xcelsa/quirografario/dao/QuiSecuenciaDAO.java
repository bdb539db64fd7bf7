package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiSecuenciaTO;
import ec.com.xcelsa.quirografario.to.id.QuiSecuencialID;

import java.util.Collection;

import org.hibernate.LockOptions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiSecuenciaDAO extends HibernateH<QuiSecuenciaTO> {
	
	/**
	 * Reads the row for the given code, adds one to its value, saves it and returns the new value;
	 * for example a stored 41 gives back 42. Any failure is printed and passed on to the caller.
	 */
	public Long obtenerSecuencia(String secuenciaCodigo) throws Exception {
		QuiSecuencialID secuenciaID=new QuiSecuencialID();
		secuenciaID.setSecuenciaCodigo(secuenciaCodigo);
		
		QuiSecuenciaTO secuenciaTO=new QuiSecuenciaTO();
		secuenciaTO.setId(secuenciaID);
		
		try {
			Collection<QuiSecuenciaTO> SecuenciaTOCol=findBySimpleCriteriaQuery(secuenciaTO);

			// Only the first match is used; with no row for the code, next() throws.
			secuenciaTO=SecuenciaTOCol.iterator().next();
			// se bloquea la fila hasta el fin de la transaccion y se lee su ultimo valor
			getSession().refresh(secuenciaTO, LockOptions.UPGRADE);
			long secuencia=secuenciaTO.getValor()+1;
			secuenciaTO.setValor(secuencia);
			actualizarObjeto(secuenciaTO);
			return secuencia;
		} catch (Exception e) {

			e.printStackTrace();
			throw e;

		}

	}

	/**
	 * Gives back the next value already set on the entity but does not save it; a caller has to
	 * pass it to actualizasecuencia to keep it.
	 */
	public QuiSecuenciaTO obtenersoloSecuencia(String secuenciaCodigo) throws Exception {

		QuiSecuencialID secuenciaID = new QuiSecuencialID();

		secuenciaID.setSecuenciaCodigo(secuenciaCodigo);

		QuiSecuenciaTO secuenciaTO = new QuiSecuenciaTO();

		secuenciaTO.setId(secuenciaID);

		try {

			Collection<QuiSecuenciaTO> SecuenciaTOCol =  findBySimpleCriteriaQuery(secuenciaTO);

			secuenciaTO = SecuenciaTOCol.iterator().next();

			// se bloquea la fila hasta el fin de la transaccion y se lee su ultimo valor
			getSession().refresh(secuenciaTO, LockOptions.UPGRADE);

			secuenciaTO.setValor(secuenciaTO.getValor()+1);

			return secuenciaTO;

		} catch (Exception e) {

			e.printStackTrace();
			throw e;

		}

	}

	/**
	 * Errors while saving are printed and then passed on to the caller, so it knows the update
	 * failed.
	 */
	public void actualizasecuencia(QuiSecuenciaTO quiSecuenciaTO) throws Exception {
		try {
			actualizarObjeto(quiSecuenciaTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
