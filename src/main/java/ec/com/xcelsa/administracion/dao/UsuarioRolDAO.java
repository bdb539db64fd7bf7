/*
 * Stores and deletes user-role links. Before saving, a user or role code of 0 is changed to null.
 * A link without a usuarioRolCodigo gets one from the sequence DAO and is inserted; any other link
 * is updated. Failures are printed and rethrown as MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.UsuarioRolTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class UsuarioRolDAO extends HibernateH<UsuarioRolTO> {

	private String SECUENCIA_REGISTRO_USUARIOROL = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.usuario.rol");

	SgSecuenciaDAO sgSecuenciaDAO;

	public void creaModificarUsuarioRol(UsuarioRolTO usuarioRolTO) throws MyException {

		// A code of 0 stands for "no value" and is saved as null; checking for null first avoids
		// unboxing a null Integer. This runs outside the try block, so the TO is changed even if
		// the save fails.
		if(usuarioRolTO.getUsuarioCodigo()!=null && usuarioRolTO.getUsuarioCodigo() == 0){
			usuarioRolTO.setUsuarioCodigo(null);
		}
		if(usuarioRolTO.getRolCodigo()!=null && usuarioRolTO.getRolCodigo() == 0){
			usuarioRolTO.setRolCodigo(null);
		}

		try {

			// insercion
			if(usuarioRolTO.getId().getUsuarioRolCodigo() == null){

				Long secuencia= sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_USUARIOROL);
				// The sequence value is stored as a Long here, without the conversion used for
				// users and units.
				usuarioRolTO.getId().setUsuarioRolCodigo(secuencia);

				// creando el objeto
				crearObjeto(usuarioRolTO);

			}
			// actualizacion
			else{
				// modificando el objeto
				actualizarObjeto(usuarioRolTO);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	public void eliminarUsuarioRol(UsuarioRolTO usuarioRolTO) throws MyException {

		try {

			// eliminando el objeto
			eliminarObjeto(usuarioRolTO);

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * @return the sgSecuenciaDAO
	 */
	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}

	/**
	 * @param sgSecuenciaDAO
	 *            the sgSecuenciaDAO to set
	 */
	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}

}
