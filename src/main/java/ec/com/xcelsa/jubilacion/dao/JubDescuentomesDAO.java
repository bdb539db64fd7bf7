/*
 * Saves and deletes JubDescuentomesTO rows through the inherited HibernateH operations.
 * crearModificarDescuentomes nulls zero bank and payroll codes, then updates when the key's
 * descuentomescodigo is set and non-zero; otherwise it takes the next value of the sequence named
 * in MensajesAplicacion from JubSecuenciaDAO, puts it in the key and inserts. jubSecuenciaDAO must
 * be set before any insert.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubDescuentomesTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubDescuentomesDAO extends HibernateH<JubDescuentomesTO> {

	private String SECUENCIA_REGISTRO_JUBDESCUENTOMES = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubdescuentomes");
	JubSecuenciaDAO		jubSecuenciaDAO;

	/**
	 * Metodo que permite crear modificar descuentos del mes.
	 * 
	 * @param jubDescuentomesTO
	 * @throws MyException
	 */
	public void crearModificarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		
		// A bank or payroll code of 0 is stored as null so that 0 is never written as a reference.
		if(jubDescuentomesTO.getBancocodigo()!=null && jubDescuentomesTO.getBancocodigo()==0)
			jubDescuentomesTO.setBancocodigo(null);
		if(jubDescuentomesTO.getRolpagocodigo()!=null && jubDescuentomesTO.getRolpagocodigo()==0)
			jubDescuentomesTO.setRolpagocodigo(null);
		
		try {
			// Null and 0 both mean not yet saved; e.g. code 12 updates row 12, while 0 is replaced
			// by a fresh sequence value before insert.
			if (jubDescuentomesTO.getId().getDescuentomescodigo() != null
					&& jubDescuentomesTO.getId().getDescuentomescodigo()!= 0)
				actualizarObjeto(jubDescuentomesTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBDESCUENTOMES);
				jubDescuentomesTO.getId().setDescuentomescodigo(secuencia);
				crearObjeto(jubDescuentomesTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Metodo que permite eliminar descuentos del mes.
	 * 
	 * @param jubDescuentomesTO
	 * @throws MyException
	 */
	
	public void eliminarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			// Failures are printed and rethrown wrapped in MyException.
			eliminarObjeto(jubDescuentomesTO);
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
