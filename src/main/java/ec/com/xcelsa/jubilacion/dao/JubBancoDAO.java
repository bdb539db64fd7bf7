/*
 * Saves and deletes JubBancoTO rows through the inherited HibernateH operations.
 * crearModificarBanco chooses update or insert from the key's bancocodigo: a null or zero code
 * means a new row, whose code is first drawn from JubSecuenciaDAO using the sequence name read
 * from MensajesAplicacion. jubSecuenciaDAO must be set through its setter before any insert.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubBancoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubBancoDAO extends HibernateH<JubBancoTO> {

	/**
	 * The sequence name is resolved once, when the DAO is created, not on each insert.
	 */
	private String SECUENCIA_REGISTRO_JUBBANCO = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubbanco");
	JubSecuenciaDAO		jubSecuenciaDAO;

	/**
	 * Metodo que permite crear modificar los bancos.
	 * 
	 * @param jubBancoTO
	 * @throws MyException
	 */
	public void crearModificarBanco(JubBancoTO jubBancoTO) throws MyException {
		
		// A catalog code of 0 is turned into null, so 0 is never written as a catalog reference.
		if(jubBancoTO.getCatalogoValorCodigo()!=null && jubBancoTO.getCatalogoValorCodigo()==0)
			jubBancoTO.setCatalogoValorCodigo(null);
		
		try {
			if (jubBancoTO.getId().getBancocodigo() != null
					&& jubBancoTO.getId().getBancocodigo() != 0)
				actualizarObjeto(jubBancoTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBBANCO);
				jubBancoTO.getId().setBancocodigo(secuencia);
				crearObjeto(jubBancoTO);
			}
		} catch (Exception e) {
			// Any failure, such as a null key or an unset sequence DAO, is printed and rethrown
			// wrapped in MyException.
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Metodo que permite eliminar bancos.
	 * 
	 * @param jubBancoTO
	 * @throws MyException
	 */
	
	public void eliminarBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			eliminarObjeto(jubBancoTO);
		} catch (Exception e) {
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
