package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.GrupoRolesTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class GrupoRolesDAO extends HibernateH<GrupoRolesTO> {

	private String SECUENCIA_REGISTRO_GRUPO_ROLES = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.grupo.rol");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarGrupoRoles(GrupoRolesTO grupoRolesTO) throws MyException{
		// Zero role and group codes are both cleared to null before saving.
		if(grupoRolesTO.getRolCodigo() != null)
			if(grupoRolesTO.getRolCodigo().intValue() == 0)
				grupoRolesTO.setRolCodigo(null);
		if(grupoRolesTO.getGrupoCodigo() != null)
			if(grupoRolesTO.getGrupoCodigo().intValue() == 0)
				grupoRolesTO.setGrupoCodigo(null);
		try{
			// A null link code causes an insert with a fresh sequence value. Anything else is an
			// update.
			if (grupoRolesTO.getId().getGrupoRolesCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_GRUPO_ROLES);
				// Narrowing to Integer through the string throws for values beyond int.
				grupoRolesTO.getId().setGrupoRolesCodigo(Integer.valueOf(secuencia.toString()));
				crearObjeto(grupoRolesTO);
			}
			else{
				actualizarObjeto(grupoRolesTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			// Failures, including conversion ones, are wrapped in MyException.
			throw new MyException(e);
		}
	}
	
	public void eliminarGrupoRoles(GrupoRolesTO grupoRolesTO) throws MyException{
			try {
				eliminarObjeto(grupoRolesTO);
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
