/*
 * Saves and deletes rendimiento records. Unlike the other participant DAOs, only the user code is
 * changed from zero to null here. New records, found by a null key, are numbered from their own
 * sequence row through ParSecuenciaDAO and inserted; others are updated. Any failure is printed
 * and rethrown as MyException.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParRendimientoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class ParRendimientoDAO extends HibernateH<ParRendimientoTO>
{
	/**
	 * Sequence key, read from MensajesAplicacion once per instance.
	 */
	private String SECUENCIA_REGISTRO_PARRENDIMIENTO=MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia.parrendimiento");
	ParSecuenciaDAO parSecuenciaDAO;
	
	public void crearModificarParRendimiento(ParRendimientoTO parRendimientoTO) throws MyException
	{
		//Un codigo en 0 se guarda como null.
		if(parRendimientoTO.getUsuarioCodigo()!=null&&parRendimientoTO.getUsuarioCodigo()==0)
		{
			parRendimientoTO.setUsuarioCodigo(null);
		}
		try
		{
			if(parRendimientoTO.getId().getRendimientoCodigo()==null)
			{
				Long secuencia=parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARRENDIMIENTO);
				parRendimientoTO.getId().setRendimientoCodigo(secuencia);
				crearObjeto(parRendimientoTO);
			}	else	{
				actualizarObjeto(parRendimientoTO);
			}	
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	public void eliminarParRendimiento(ParRendimientoTO parRendimientoTO) throws MyException
	{
		try 
		{
			// Removal goes through the inherited eliminarObjeto; any failure comes back as
			// MyException.
			eliminarObjeto(parRendimientoTO);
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
