/*
 * Creates, updates and deletes JubTipoTO rows through the inherited Hibernate helpers, taking new
 * keys from the counter in JubSecuenciaDAO.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubTipoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubTipoDAO extends HibernateH<JubTipoTO>{
	
	private String SECUENCIA_REGISTRO_JUBTIPO = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubtipo");
	JubSecuenciaDAO jubSecuenciaDAO;

	public void crearModificarTipo(JubTipoTO jubTipoTO) throws MyException{
		try{
			// A nonzero key updates the existing row. A null or zero key takes the next value of
			// the jubtipo counter, so jubSecuenciaDAO must be set first.
			if (jubTipoTO.getId().getTipocodigo() != null && jubTipoTO.getId().getTipocodigo().longValue() != 0L){
				actualizarObjeto(jubTipoTO);
			}else{
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBTIPO);
				jubTipoTO.getId().setTipocodigo(secuencia);
				crearObjeto(jubTipoTO);
			}
		}catch(Exception e){
			// Any failure, including one from the counter, is printed and rethrown wrapped in
			// MyException.
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarTipo(JubTipoTO jubTipoTO) throws MyException{
		try{
			eliminarObjeto(jubTipoTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public JubSecuenciaDAO getJubSecuenciaDAO() {
		return jubSecuenciaDAO;
	}

	public void setJubSecuenciaDAO(JubSecuenciaDAO jubSecuenciaDAO) {
		this.jubSecuenciaDAO = jubSecuenciaDAO;
	}
}
