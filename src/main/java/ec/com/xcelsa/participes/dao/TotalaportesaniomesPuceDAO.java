/*
 * Runs the same year-and-month totals query as its sibling, but calls xcsptotalaportesaniomespuce
 * and maps rows to TotalaportesaniomesPuceSP.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.sp.TotalaportesaniomesPuceSP;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class TotalaportesaniomesPuceDAO extends HibernateH<TotalaportesaniomesPuceSP>
{
	public TotalaportesaniomesPuceSP obtenerTotalAportesPorMesAnioPuce(String anio, String mes) throws MyException
	{
		Session sessionParticipe 		= 	null;
		sessionParticipe	= 	getSession();
		sessionParticipe.clear();
		try
		{			
			// Year and month are passed as named string parameters of the CALL.
			Query query = sessionParticipe.createSQLQuery("CALL xcsptotalaportesaniomespuce(:anio,:mes)" )
					.addEntity(TotalaportesaniomesPuceSP.class)
					.setParameter("anio",anio)
					.setParameter("mes",mes);
			
			// Only the first row is used; with no rows, next() throws and the caller gets
			// MyException.
			return (TotalaportesaniomesPuceSP)query.list().iterator().next();	
		}	catch(Exception ex){
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
}
