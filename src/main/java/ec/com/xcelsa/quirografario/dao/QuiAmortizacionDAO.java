/*
 * Saves and deletes amortization records through the inherited HibernateH operations. A zero
 * quirografario code is first cleared to null. The record is then updated when its
 * amortizacionCodigo key is set and nonzero. Otherwise it gets the next value from the injected
 * QuiSecuenciaDAO and is created. Any exception is printed and rethrown wrapped in MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiAmortizacionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiAmortizacionDAO extends HibernateH<QuiAmortizacionTO>{
	/**
	 * Sequence name, read from the application messages once when the instance is built and passed
	 * to obtenerSecuencia for every new record.
	 */
	private String SECUENCIA_REGISTRO_QUIAMORTIZACION =  MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quiamortizacion");
	
	
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarQuiAmortizacion(QuiAmortizacionTO quiAmortizacionTO) throws MyException
	{
		
		// Zero is treated as no quirografario, so for example 0 is stored as null while 7 is kept.
		if(quiAmortizacionTO.getQuirografarioCodigo()!=null && quiAmortizacionTO.getQuirografarioCodigo()==0)
			quiAmortizacionTO.setQuirografarioCodigo(null);
		
		try {
			if(quiAmortizacionTO.getId().getAmortizacionCodigo() != null && quiAmortizacionTO.getId().getAmortizacionCodigo() != 0)
			{
				actualizarObjeto(quiAmortizacionTO);	
			}else{
				
				// Crea una amortización nueva con el siguiente valor de la secuencia.
				Long secuencia=quiSecuenciaDAO.obtenerSecuencia(this.SECUENCIA_REGISTRO_QUIAMORTIZACION);
				quiAmortizacionTO.getId().setAmortizacionCodigo(secuencia);
				crearObjeto(quiAmortizacionTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarQuiAmortizacion(QuiAmortizacionTO quiAmortizacionTO) throws MyException
	{
		try {
			eliminarObjeto(quiAmortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public QuiSecuenciaDAO getQuiSecuenciaDAO() {
		return quiSecuenciaDAO;
	}

	public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
		this.quiSecuenciaDAO = quiSecuenciaDAO;
	}
	
	
}
