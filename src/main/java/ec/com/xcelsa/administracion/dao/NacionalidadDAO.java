package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.NacionalidadTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class NacionalidadDAO extends HibernateH<NacionalidadTO> {

	private String SECUENCIA_REGISTRO_NACIONALIDAD = MensajesAplicacion.getString("ec.com.xcelsa.administracion.secuencia.nacionalidad");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarNacionalidad(NacionalidadTO nacionalidadTO) throws MyException{
		try{
			// A null code inserts under a new sequence value. Otherwise the row is updated.
			if (nacionalidadTO.getId().getNacionalidadCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_NACIONALIDAD);
				// The sequence is narrowed to Integer through its text, which throws above the int
				// range.
				nacionalidadTO.getId().setNacionalidadCodigo(Integer.valueOf(secuencia.toString()));
				crearObjeto(nacionalidadTO);
			}
			else{
				actualizarObjeto(nacionalidadTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			// Any failure is rethrown as MyException.
			throw new MyException(e);
		}
	}
	
	public void eliminarNacionalidad(NacionalidadTO nacionalidadTO) throws MyException{
			try {
				eliminarObjeto(nacionalidadTO);
			} catch (Exception e) {
				e.printStackTrace();
				throw new MyException(e);
			}                
	}
	
	/**
	 *Obtiene el valor de sgSecuenciaDAO
	 *@return Retorna el parámetro sgSecuenciaDAO
	 */
	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}
	/**
	 *Establece el valor de sgSecuenciaDAO
	 *@param sgSecuenciaDAO Parámetro que se establece en la variable definida
	 */
	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}
	
	
	
	
}
