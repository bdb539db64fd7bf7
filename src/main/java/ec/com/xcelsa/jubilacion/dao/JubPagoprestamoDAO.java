/*
 * Creates and updates JubPagoprestamoTO rows through the inherited HibernateH operations; this DAO
 * has no delete method. crearModificarPagoprestamo nulls zero bank and return codes, then updates
 * when the key's pagoprestamocodigo is set and non-zero, or else draws a new code from the
 * sequence named in MensajesAplicacion through JubSecuenciaDAO and inserts. The sequence DAO must
 * be injected before any insert.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubPagoprestamoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Permite manejar el acceso a datos de la tabla Pagoprestamo. 
 */
public class JubPagoprestamoDAO extends HibernateH<JubPagoprestamoTO> {

	private String SECUENCIA_REGISTRO_JUBPAGOPRESTAMO = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubpagoprestamo");
	JubSecuenciaDAO		jubSecuenciaDAO;

	/**
	 * Metodo que permite crear o modificar un pago de prestamo. 
	 * 
	 * @param jubPagoprestamoTO
	 * @throws MyException
	 */
	public void crearModificarPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException {

		// Zero bank and return codes become null so that 0 is never stored as a reference.
		if(jubPagoprestamoTO.getBancocodigo()!=null && jubPagoprestamoTO.getBancocodigo()==0)
			jubPagoprestamoTO.setBancocodigo(null);
		if(jubPagoprestamoTO.getDevolucioncodigo()!=null && jubPagoprestamoTO.getDevolucioncodigo()==0)
			jubPagoprestamoTO.setDevolucioncodigo(null);
		
		try {
			// Example: a code of 7 updates row 7; a code of 0 or null gets the next sequence value
			// and is inserted under it.
			if (jubPagoprestamoTO.getId().getPagoprestamocodigo() != null
					&& jubPagoprestamoTO.getId().getPagoprestamocodigo()!= 0)
				actualizarObjeto(jubPagoprestamoTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBPAGOPRESTAMO);
				jubPagoprestamoTO.getId().setPagoprestamocodigo(secuencia);
				crearObjeto(jubPagoprestamoTO);
			}
		} catch (Exception e) {
			// Any failure, such as a null key or an unset sequence DAO, is printed and rethrown as
			// MyException.
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	// GETTERS Y SETTERS 
	public JubSecuenciaDAO getJubSecuenciaDAO() {
		return jubSecuenciaDAO;
	}

	public void setJubSecuenciaDAO(JubSecuenciaDAO jubSecuenciaDAO) {
		this.jubSecuenciaDAO = jubSecuenciaDAO;
	}
	
}
