/*
 * Saves and deletes JubDevolucionTO rows through the inherited HibernateH operations.
 * crearModificarDevolucion nulls a zero catalog code, then updates when the key's devolucioncodigo
 * is set and non-zero; otherwise it takes the next value of the sequence named in
 * MensajesAplicacion from JubSecuenciaDAO, writes it into the key and inserts. The sequence DAO
 * must be set through its setter before the first insert.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubDevolucionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubDevolucionDAO extends HibernateH<JubDevolucionTO> {

	private String SECUENCIA_REGISTRO_JUBDEVOLUCION = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubdevolucion");
	JubSecuenciaDAO		jubSecuenciaDAO;

	/**
	 * Metodo que permite crear modificar las devoluciones.
	 * 
	 * @param jubDevolucionTO
	 * @throws MyException
	 */
	public void crearModificarDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException {
		
		// A catalog code of 0 is turned into null so 0 is never stored as a catalog reference.
		if(jubDevolucionTO.getCatalogoValorCodigo()!=null && jubDevolucionTO.getCatalogoValorCodigo()==0)
			jubDevolucionTO.setCatalogoValorCodigo(null);
			
		try {
			// A null or zero code means a new row that gets its code from the sequence; any other
			// code is an update of that row.
			if (jubDevolucionTO.getId().getDevolucioncodigo() != null
					&& jubDevolucionTO.getId().getDevolucioncodigo()!= 0)
				actualizarObjeto(jubDevolucionTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBDEVOLUCION);
				jubDevolucionTO.getId().setDevolucioncodigo(secuencia);
				crearObjeto(jubDevolucionTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Metodo que permite eliminar devoluciones.
	 * 
	 * @param jubDevolucionTO
	 * @throws MyException
	 */
	
	public void eliminarDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException {
		try {
			// Failures are printed and rethrown wrapped in MyException.
			eliminarObjeto(jubDevolucionTO);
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
