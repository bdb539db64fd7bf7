package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.GrupoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class GrupoDAO extends HibernateH<GrupoTO> {

	private String SECUENCIA_REGISTRO_GRUPO = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.grupo");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarGrupo(GrupoTO grupoTO) throws MyException{
		try{
			// A null group code triggers an insert with a new sequence number. Otherwise the row
			// is updated.
			if (grupoTO.getId().getGrupoCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_GRUPO);
				// The conversion through text fails for sequences above the int range, and the
				// failure ends up as MyException.
				grupoTO.getId().setGrupoCodigo(Integer.valueOf(secuencia.toString()));
				crearObjeto(grupoTO);
			}
			else{
				actualizarObjeto(grupoTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			// All errors reach the caller as MyException.
			throw new MyException(e);
		}
	}
	
	public void eliminarGrupo(GrupoTO grupoTO) throws MyException{
			try {
				eliminarObjeto(grupoTO);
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
