/*
 * Saves and deletes comments that carry a quirografario code and a user code. Zero foreign codes
 * are cleared to null. A comment with no comentarioCodigo then gets the next sequence value and is
 * created, while any other is updated. Errors are printed and rethrown as MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiComentarioTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiComentarioDAO extends HibernateH<QuiComentarioTO>{
	private String SECUENCIA_REGISTRO_QUICOMENTARIO =  MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quicomentario");
	
	
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarQuiComentario(QuiComentarioTO quiComentarioTO) throws MyException
	{
		if(quiComentarioTO.getQuirografarioCodigo()!=null && quiComentarioTO.getQuirografarioCodigo()==0)
			quiComentarioTO.setQuirografarioCodigo(null);
		
		// A user code of 0 is stored as null, the same as the quirografario code.
		if(quiComentarioTO.getUsuarioCodigo()!=null && quiComentarioTO.getUsuarioCodigo()==0)
			quiComentarioTO.setUsuarioCodigo(null);
		
		try {
			// Unlike the other DAOs here, only null means new, so a comentarioCodigo of 0 goes to
			// actualizarObjeto rather than receiving a sequence value.
			if(quiComentarioTO.getId().getComentarioCodigo() == null){
				// Crea un comentario nuevo con el siguiente valor de la secuencia.
				Long secuencia=quiSecuenciaDAO.obtenerSecuencia(this.SECUENCIA_REGISTRO_QUICOMENTARIO);
				quiComentarioTO.getId().setComentarioCodigo(secuencia);
				
				crearObjeto(quiComentarioTO);
			}else{
				actualizarObjeto(quiComentarioTO);	
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarQuiComentario(QuiComentarioTO quiComentarioTO) throws MyException
	{
		try {
			eliminarObjeto(quiComentarioTO);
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
