/*
 * Saves and deletes HipDispagoTO records through the inherited HibernateH operations. New id codes
 * are assigned from a named sequence through QuiSecuenciaDAO, which must be set before a new
 * record is saved.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.HipDispagoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class HipDispagoDAO extends HibernateH<HipDispagoTO> {
	private String SECUENCIA_REGISTRO_HIPDISPAGO = MensajesAplicacion
			.getString("ec.com.xcelsa.quirografario.secuencia.hipdispago");
	QuiSecuenciaDAO quiSecuenciaDAO;

	public void crearModificarHipdispago(HipDispagoTO hipDispago) throws MyException {
		
		// An analysis code of 0 is stored as null. This check sits outside the try, so a null
		// argument is not wrapped in MyException.
		if(hipDispago.getAnalisisCodigo()!=null&&hipDispago.getAnalisisCodigo()==0){
			hipDispago.setAnalisisCodigo(null);
		}
		
		try {
			// A null or zero code is replaced by the next sequence value and the record is
			// inserted; any other code is updated.
			if (hipDispago.getId().getDispagocodigo() == null||hipDispago.getId().getDispagocodigo()==0) {
				Long secuencia = this.quiSecuenciaDAO
						.obtenerSecuencia(SECUENCIA_REGISTRO_HIPDISPAGO);
				hipDispago.getId().setDispagocodigo(secuencia);
				this.crearObjeto(hipDispago);
			} else {
				this.actualizarObjeto(hipDispago);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarHipdispago(HipDispagoTO hipDispago) throws MyException {
		try {
			eliminarObjeto(hipDispago);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	

	public QuiSecuenciaDAO getQuiSecuenciaDAO() {
		return quiSecuenciaDAO;
	}

	public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
		this.quiSecuenciaDAO = quiSecuenciaDAO;
	}

}
