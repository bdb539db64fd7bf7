/*
 * Runs the stored procedure xcsptotalaportesaniomes for a year and month and maps its result to
 * TotalaportesaniomesSP.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.sp.TotalaportesaniomesSP;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class TotalaportesaniomesDAO extends HibernateH<TotalaportesaniomesSP>
{
	public TotalaportesaniomesSP obtenerTotalAportesPorMesAnio(String anio, String mes) throws MyException
	{
		Session sessionParticipe 		= 	null;
		sessionParticipe	= 	getSession();
		// Clearing the session first means the result is read fresh rather than taken from cached
		// entities.
		sessionParticipe.clear();
		try
		{			
			Query query = sessionParticipe.createSQLQuery("CALL xcsptotalaportesaniomes(:anio,:mes)" )
					.addEntity(TotalaportesaniomesSP.class)
					.setParameter("anio",anio)
					.setParameter("mes",mes);
			
			// Only the first row is returned; an empty result makes next() throw, and that is
			// rethrown as MyException.
			return (TotalaportesaniomesSP)query.list().iterator().next();	
		}	catch(Exception ex){
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
}
