/*
 * Saves and deletes HipActivoTO records through the inherited HibernateH operations. Before
 * saving, codes equal to zero are cleared to null. A record whose id code is null or zero then
 * receives the next value of a named sequence through QuiSecuenciaDAO and is created; any other
 * record is updated.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.HipActivoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class HipActivoDAO extends HibernateH<HipActivoTO> {
	private String SECUENCIA_REGISTRO_HIPACTIVO = MensajesAplicacion
			.getString("ec.com.xcelsa.quirografario.secuencia.hipactivo");
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarHipactivo(HipActivoTO hipActivo) throws MyException {
		
		// The three checks run before the try, so a null argument throws an unwrapped
		// NullPointerException. For example, an analysis code of 0 is saved as null, while 7 is
		// kept.
		if(hipActivo.getAnalisisCodigo()!=null&&hipActivo.getAnalisisCodigo()==0){
			hipActivo.setAnalisisCodigo(null);
		}
		if(hipActivo.getCatalogoTipoCodigo()!=null&&hipActivo.getCatalogoTipoCodigo()==0){
			hipActivo.setCatalogoTipoCodigo(null);
		}
		if(hipActivo.getCatalogoValorCodigo()!=null&&hipActivo.getCatalogoValorCodigo()==0){
			hipActivo.setCatalogoValorCodigo(null);
		}
		
		try {
			// Zero counts as unsaved, the same as null.
			if (hipActivo.getId().getActivocodigo() == null||hipActivo.getId().getActivocodigo()==0) {
				Long secuencia = this.quiSecuenciaDAO
						.obtenerSecuencia(SECUENCIA_REGISTRO_HIPACTIVO);
				hipActivo.getId().setActivocodigo(secuencia);
				this.crearObjeto(hipActivo);
			} else {
				this.actualizarObjeto(hipActivo);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarHipactivo(HipActivoTO hipActivo) throws MyException {
		try {
			eliminarObjeto(hipActivo);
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
