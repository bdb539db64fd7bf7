package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.RolTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class RolDAO extends HibernateH<RolTO> {

	private String SECUENCIA_REGISTRO_ROL = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.rol");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void creaModificarRol(RolTO rolTO) throws MyException{
		try{
			// A null role code triggers an insert with a new sequence value. Otherwise the row is
			// updated.
			if (rolTO.getId().getRolCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_ROL);
				// Narrowing through the string throws once the sequence exceeds the int range.
				rolTO.getId().setRolCodigo(Integer.valueOf(secuencia.toString()));
				crearObjeto(rolTO);
			}
			else{
				actualizarObjeto(rolTO);
			}		
		}catch(Exception e){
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
