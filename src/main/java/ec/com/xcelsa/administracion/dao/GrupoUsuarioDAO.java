/*
 * Saves and deletes group-user links via the inherited Hibernate helpers. Before saving, user and
 * group codes of 0 are cleared to null. A link with a null key code gets the next value of its
 * counter from SgSecuenciaDAO and is inserted, and any other link is updated. The sequence DAO
 * must be injected before inserts. Failures are printed and rethrown as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class GrupoUsuarioDAO extends HibernateH<GrupoUsuarioTO> {

	private String SECUENCIA_REGISTRO_GRUPOUSUARIO = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.grupo.usuario");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void creaModificarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO) throws MyException{
		if(grupoUsuarioTO.getUsuarioCodigo() != null)
			if(grupoUsuarioTO.getUsuarioCodigo().longValue() == 0)
				grupoUsuarioTO.setUsuarioCodigo(null);
		// A group code of 0 likewise becomes null, tested on its int value.
		if(grupoUsuarioTO.getGrupoCodigo() != null)
			if(grupoUsuarioTO.getGrupoCodigo().intValue() == 0)
				grupoUsuarioTO.setGrupoCodigo(null);
		try{
			// The Long counter value is stored as is, with no narrowing to Integer.
			if (grupoUsuarioTO.getId().getGrupoUsuarioCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_GRUPOUSUARIO);
				grupoUsuarioTO.getId().setGrupoUsuarioCodigo(secuencia);
				crearObjeto(grupoUsuarioTO);
			}
			else{
				actualizarObjeto(grupoUsuarioTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	public void eliminarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO) throws MyException{
			try {
				eliminarObjeto(grupoUsuarioTO);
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
