/*
 * Lists rows of the VaportesparticipeVO view for participants in the active or inactive state.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.vo.VaportesparticipeVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.ArrayList;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class VaportesparticipeDAO extends HibernateH<VaportesparticipeVO> {

	@SuppressWarnings("unchecked")
	public ArrayList<VaportesparticipeVO> obtenerSumAportesParticipesPorEstadoVaportesparticipeVO(VaportesparticipeVO vaportesparticipeVO) throws MyException
	{
		Session sessionParticipe 		= 	null;
		ArrayList<VaportesparticipeVO> collPartipes;
		sessionParticipe 	= 	getSession();
		// Clearing the session makes the query read current rows instead of cached entities.
		sessionParticipe.clear();
		
		try
		{
			String estadoActivo=MensajesAplicacion.getString("participe.estado.activo");
			String estadoInactivo=MensajesAplicacion.getString("participe.estado.inactivo");
			try 
			{

				// Keeps view rows whose estado matches either configured value, so a row in any
				// third state is excluded.
				collPartipes      =  (ArrayList<VaportesparticipeVO>)getSession()
										.createCriteria(VaportesparticipeVO.class , 
									    					"vaportesparticipeVO")								
										.add( Restrictions.or( Restrictions.eq("estado", estadoActivo),Restrictions.eq("estado", estadoInactivo))).list();
			} catch (Exception ex) 
			{
				// Query errors are wrapped here, then printed and wrapped again by the outer
				// catch.
				throw new MyException(ex);
			}
			return collPartipes;	
		}	catch(Exception ex){
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
}
