package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParSecuenciaTO;
import ec.com.xcelsa.participes.to.id.ParSecuenciaID;

import java.util.Collection;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParSecuenciaDAO extends HibernateH<ParSecuenciaTO>
{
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
			
			long secuencia= secuenciaTO.getValor();
			secuencia++;
			 
			secuenciaTO.setValor(secuencia);
			
			actualizarObjeto(secuenciaTO);
			return secuencia;
		}	catch(Exception e)	{e.printStackTrace(); return null;}
	}
}
