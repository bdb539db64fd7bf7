/*
 * Saves and deletes PerPerpersonalTO records through the inherited HibernateH operations, and
 * draws each new record's code from a named sequence through SgSecuenciaDAO. That DAO must be
 * injected through setSgSecuenciaDAO before a new record is saved; otherwise the call fails inside
 * the try and comes out as MyException.
 */
package ec.com.xcelsa.personal.dao;

import ec.com.xcelsa.administracion.dao.SgSecuenciaDAO;
import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class PerPersonalDAO extends HibernateH<PerPerpersonalTO> {
	
	private String SECUENCIA_REGISTRO_PERSONAL = MensajesAplicacion
			.getString("ec.com.xcelsa.personal.secuencia.personal");
	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarPersonal(PerPerpersonalTO perPerpersonalTO)throws MyException  {
		
		try {
			// Only a null code counts as new here; any other value, zero included, is sent to
			// update. A sequence value above Integer.MAX_VALUE makes Integer.valueOf throw
			// NumberFormatException, which the catch wraps in MyException.
			if (perPerpersonalTO.getId().getPersonalCodigo() == null) {
				Long secuencia = this.sgSecuenciaDAO
						.obtenerSecuencia(SECUENCIA_REGISTRO_PERSONAL);
				perPerpersonalTO.getId().setPersonalCodigo(Integer.valueOf(secuencia.toString()));
				this.crearObjeto(perPerpersonalTO);
			} else {
				this.actualizarObjeto(perPerpersonalTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarPersonal(PerPerpersonalTO perPerpersonalTO)throws MyException {
		
		try {
			eliminarObjeto(perPerpersonalTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}

	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}

}
