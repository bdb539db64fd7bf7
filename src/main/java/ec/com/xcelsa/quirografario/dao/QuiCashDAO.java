/*
 * Saves cash records linked to an analysis. Zero catalog and analysis codes are cleared to null. A
 * record with a set, nonzero cashCodigo is updated. Otherwise it gets the next sequence value and
 * a configured catalog type before creation. Errors are printed and rethrown as MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiCashTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiCashDAO extends HibernateH<QuiCashTO>{
	private String SECUENCIA_REGISTRO_QUICASH =  MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quicash");
	
	
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarQuiCash(QuiCashTO quiCashTO) throws MyException
	{
		if(quiCashTO.getCatalogoTipoCodigo()!=null && quiCashTO.getCatalogoTipoCodigo()==0)
			quiCashTO.setCatalogoTipoCodigo(null);
		
		if(quiCashTO.getCatalogoValorCodigo()!=null && quiCashTO.getCatalogoValorCodigo()==0)
			quiCashTO.setCatalogoValorCodigo(null);
		
		
		// An analysis code of 0 means none and is stored as null.
		if(quiCashTO.getAnalisisCodigo()!=null && quiCashTO.getAnalisisCodigo()==0)
			quiCashTO.setAnalisisCodigo(null);
		
		try {
			if(quiCashTO.getId().getCashCodigo() != null && quiCashTO.getId().getCashCodigo() != 0)
			{
				actualizarObjeto(quiCashTO);	
			}else{
				
				// Crea un registro de cash nuevo con el siguiente valor de la secuencia.
				Long secuencia=quiSecuenciaDAO.obtenerSecuencia(this.SECUENCIA_REGISTRO_QUICASH);
				quiCashTO.getId().setCashCodigo(secuencia);
				
				// Every new record takes its catalog type from the jubilacion.banco.tipo setting,
				// replacing any value sent. A non-numeric setting makes Integer.valueOf throw
				// NumberFormatException, which the catch wraps in MyException.
				quiCashTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")));
				crearObjeto(quiCashTO);
			}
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
