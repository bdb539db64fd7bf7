/*
 * Saves and deletes HipBancariaTO records through the inherited HibernateH operations. New id
 * codes are assigned from a named sequence through QuiSecuenciaDAO, which must be set before a new
 * record is saved.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.HipBancariaTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class HipBancariaDAO extends HibernateH<HipBancariaTO> {
	private String SECUENCIA_REGISTRO_HIPBANCARIA = MensajesAplicacion
			.getString("ec.com.xcelsa.quirografario.secuencia.hipbancaria");
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarHipBancaria(HipBancariaTO hipbancaria) throws MyException {
		
		// Only getAnalisisCodigo is normalized: 0 becomes null. This runs outside the try, so a
		// null argument fails with an unwrapped NullPointerException.
		if(hipbancaria.getAnalisisCodigo()!=null&&hipbancaria.getAnalisisCodigo()==0){
			hipbancaria.setAnalisisCodigo(null);
		}

		try {
			// Null or 0 both mean new. For example, code 0 is replaced by the next sequence value
			// and inserted, while code 12 is updated.
			if (hipbancaria.getId().getBancariacodigo() == null||hipbancaria.getId().getBancariacodigo()==0) {
				Long secuencia = this.quiSecuenciaDAO
						.obtenerSecuencia(SECUENCIA_REGISTRO_HIPBANCARIA);
				hipbancaria.getId().setBancariacodigo(secuencia);
				this.crearObjeto(hipbancaria);
			} else {
				this.actualizarObjeto(hipbancaria);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarHipBancaria(HipBancariaTO hipbancaria) throws MyException {
		try {
			eliminarObjeto(hipbancaria);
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
