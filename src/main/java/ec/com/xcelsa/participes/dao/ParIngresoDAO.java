/*
 * Saves and deletes ingreso records through the inherited HibernateH calls, and numbers new ones
 * from a row kept by ParSecuenciaDAO. That DAO must be injected through its setter before the
 * first insert. Any failure is printed and rethrown as MyException.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParIngresoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParIngresoDAO extends HibernateH<ParIngresoTO>
{
	/**
	 * Sequence key, read from MensajesAplicacion once per instance.
	 */
	private String SECUENCIA_REGISTRO_PARINGRESO=MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia.paringreso");
	ParSecuenciaDAO parSecuenciaDAO;
	
	public void crearModificarParIngreso(ParIngresoTO parIngresoTO) throws MyException
	{
		//Un codigo en 0 se guarda como null.
		if(parIngresoTO.getParticipeCodigo()!=null&&parIngresoTO.getParticipeCodigo()==0)
		{
			parIngresoTO.setParticipeCodigo(null);
		}
		try
		{
			// A null key marks a new record, which takes the next sequence value as its key before
			// it is inserted; a key that is already set means an update.
			if(parIngresoTO.getId().getIngresoCodigo()==null)
			{
				Long secuencia=parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARINGRESO);
				parIngresoTO.getId().setIngresoCodigo(secuencia);
				crearObjeto(parIngresoTO);
			}	else	{
				actualizarObjeto(parIngresoTO);
			}	
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	public void eliminarParIngreso(ParIngresoTO parIngresoTO) throws MyException
	{
		try 
		{
			eliminarObjeto(parIngresoTO);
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
