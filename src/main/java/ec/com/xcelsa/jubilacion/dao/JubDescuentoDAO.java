/*
 * Saves and deletes JubDescuentoTO rows through the inherited HibernateH operations.
 * crearModificarDescuento first turns zero bank and request codes into null, then updates when the
 * key's descuentocodigo is set and non-zero. Otherwise it draws a new code from JubSecuenciaDAO,
 * sets the row's estado (and, in one case, its saldo) from the descuento value and inserts. estado
 * is only computed on insert; an update keeps whatever estado the caller sent.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubDescuentoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubDescuentoDAO extends HibernateH<JubDescuentoTO> {

	private String SECUENCIA_REGISTRO_JUBDESCUENTO = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubdescuento");
	JubSecuenciaDAO		jubSecuenciaDAO;

	
	/**
	 * Metodo que permite crear modificar descuentos.
	 * 
	 * @param jubDescuentoTO
	 * @throws MyException
	 */
	public void crearModificarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		
		// Zero bank and request codes become null so that 0 is never stored as a reference.
		if(jubDescuentoTO.getBancocodigo()!=null && jubDescuentoTO.getBancocodigo()==0)
			jubDescuentoTO.setBancocodigo(null);
		if(jubDescuentoTO.getSolicitudcodigo()!=null && jubDescuentoTO.getSolicitudcodigo()==0)
			jubDescuentoTO.setSolicitudcodigo(null);
		
		try {
			if (jubDescuentoTO.getId().getDescuentocodigo() != null
					&& jubDescuentoTO.getId().getDescuentocodigo()!= 0)
				actualizarObjeto(jubDescuentoTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBDESCUENTO);
				jubDescuentoTO.getId().setDescuentocodigo(secuencia);
				// The new row's state depends on descuento: when its int value equals the number
				// configured under estado.inactivo, the row is marked with that inactive value and
				// saldo starts at cuota; any other value marks it active. A null descuento throws
				// here and surfaces as MyException.
				if(jubDescuentoTO.getDescuento().intValue() == Integer.valueOf(MensajesUtilitario.getString("estado.inactivo")).intValue()){
					jubDescuentoTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
					jubDescuentoTO.setSaldo(jubDescuentoTO.getCuota());
				}else
					jubDescuentoTO.setEstado(MensajesUtilitario.getString("estado.activo"));
				crearObjeto(jubDescuentoTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Metodo que permite eliminar descuentos.
	 * 
	 * @param jubDescuentoTO
	 * @throws MyException
	 */
	
	public void eliminarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			eliminarObjeto(jubDescuentoTO);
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
