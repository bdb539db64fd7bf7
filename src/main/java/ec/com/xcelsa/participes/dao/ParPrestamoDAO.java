/*
 * Saves loan records. A zero participant code becomes null, a missing key takes the next value of
 * the loan sequence before insertion, and a present key means an update. Errors are printed and
 * rethrown as MyException, and the class offers no delete.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParPrestamoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParPrestamoDAO extends HibernateH<ParPrestamoTO>
{
	/**
	 * Sequence key, read from MensajesAplicacion when the instance is built.
	 */
	private String SECUENCIA_REGISTRO_PARPRESTAMO=MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia.parprestamo");
	ParSecuenciaDAO parSecuenciaDAO;
	
	public void crearModificarParPrestamo(ParPrestamoTO parPrestamoTO) throws MyException
	{
		//Un codigo en 0 se guarda como null.
		if(parPrestamoTO.getParticipeCodigo()!=null&&parPrestamoTO.getParticipeCodigo()==0)
		{
			parPrestamoTO.setParticipeCodigo(null);
		}
		try
		{
			if(parPrestamoTO.getId().getPrestmosCodigo()==null)
			{
				Long secuencia=parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARPRESTAMO);
				// The key is set before crearObjeto runs, so the inserted row carries it.
				parPrestamoTO.getId().setPrestmosCodigo(secuencia);
				crearObjeto(parPrestamoTO);
			}	else	{
				actualizarObjeto(parPrestamoTO);
			}	
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	public ParSecuenciaDAO getParSecuenciaDAO() {
		return parSecuenciaDAO;
	}
	public void setParSecuenciaDAO(ParSecuenciaDAO parSecuenciaDAO) {
		this.parSecuenciaDAO = parSecuenciaDAO;
	}
}
