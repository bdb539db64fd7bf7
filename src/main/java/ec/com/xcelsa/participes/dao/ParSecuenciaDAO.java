/*
 * Hands out numbers from named counter rows, one per record type, which the other DAOs use as
 * keys.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParSecuenciaTO;
import ec.com.xcelsa.participes.to.id.ParSecuenciaID;

import java.util.Collection;

import org.hibernate.LockOptions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParSecuenciaDAO extends HibernateH<ParSecuenciaTO>
{
	/**
	 * Finds the row by code, locks it, adds one and saves it: a stored 41 returns 42 and leaves 42
	 * stored. If no row matches, next() throws NoSuchElementException, which is printed and
	 * rethrown.
	 */
	public Long obtenerSecuencia(String SecuenciaCodigo) throws Exception
	{
		ParSecuenciaID secuenciaID= new ParSecuenciaID();
		secuenciaID.setSecuenciaCodigo(SecuenciaCodigo);
		ParSecuenciaTO secuenciaTO= new ParSecuenciaTO();
		secuenciaTO.setId(secuenciaID);
		try
		{
			Collection<ParSecuenciaTO> SecuenciaTOCol= findBySimpleCriteriaQuery(secuenciaTO);
			secuenciaTO= SecuenciaTOCol.iterator().next();
			// se bloquea la fila hasta el fin de la transaccion y se lee su ultimo valor
			getSession().refresh(secuenciaTO, LockOptions.UPGRADE);
			
			long secuencia= secuenciaTO.getValor();
			secuencia++;
			 
			secuenciaTO.setValor(secuencia);
			
			actualizarObjeto(secuenciaTO);
			return secuencia;
		}	catch(Exception e)	{e.printStackTrace(); throw e;}
	}
}
