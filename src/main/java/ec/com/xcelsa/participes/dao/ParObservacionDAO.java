/*
 * Saves and deletes observation records in the same way as the other participant DAOs. Zero
 * foreign codes become null, a missing key is filled from the sequence row and the record is
 * inserted, and an existing key is updated. ParSecuenciaDAO has to be set before a new record is
 * saved.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParObservacionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParObservacionDAO extends HibernateH<ParObservacionTO>
{
	private String SECUENCIA_REGISTRO_PAROBSERVACION=MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia.parobservacion");
	ParSecuenciaDAO parSecuenciaDAO;
	
	public void crearModificarParObservacion(ParObservacionTO parObservacionTO) throws MyException
	{
		//Un codigo en 0 se guarda como null.
		if(parObservacionTO.getParticipeCodigo()!=null&&parObservacionTO.getParticipeCodigo()==0)
		{
			parObservacionTO.setParticipeCodigo(null);
		}
		// The same zero-to-null rule applies to the user code, so both the participant reference
		// and the user reference may end up null.
		if(parObservacionTO.getUsuarioCodigo()!=null&&parObservacionTO.getUsuarioCodigo()==0)
		{
			parObservacionTO.setUsuarioCodigo(null);
		}
		try
		{
			// The sequence value is stored in the id before crearObjeto runs, so the insert
			// already carries its key.
			if(parObservacionTO.getId().getObservacionCodigo()==null)
			{
				Long secuencia=parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PAROBSERVACION);
				parObservacionTO.getId().setObservacionCodigo(secuencia);
				crearObjeto(parObservacionTO);
			}	else	{
				actualizarObjeto(parObservacionTO);
			}	
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarParObservacion(ParObservacionTO parObservacionTO) throws MyException
	{
		try 
		{
			eliminarObjeto(parObservacionTO);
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
