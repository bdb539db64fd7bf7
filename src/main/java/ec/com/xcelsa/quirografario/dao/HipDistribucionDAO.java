/*
 * Saves and deletes HipDistribucionTO records through the inherited HibernateH operations. Before
 * saving, optional codes equal to zero are cleared to null. A record whose distribucion id is null
 * or zero then receives the next value of a named sequence through QuiSecuenciaDAO and is created;
 * otherwise it is updated. The sequence DAO must be set before a new record is saved.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.HipDistribucionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class HipDistribucionDAO extends HibernateH<HipDistribucionTO> {
	private String SECUENCIA_REGISTRO_HIPDISTRIBUCION = MensajesAplicacion
			.getString("ec.com.xcelsa.hipotecario.secuencia.hipdistribucion");
	QuiSecuenciaDAO quiSecuenciaDAO;

	public void crearModificarHipdistribucion(
			HipDistribucionTO hipDistribucion) throws MyException {
		// Each of the five codes below is cleared to null when it equals 0; for example, a
		// Catalogotipodestino of 0 becomes null, while 3 stays 3. These checks run outside the
		// try, so a null argument throws an unwrapped NullPointerException.
		if (hipDistribucion.getAnalisisCodigo() != null
				&& hipDistribucion.getAnalisisCodigo() == 0) {
			hipDistribucion.setAnalisisCodigo(null);
		}
		if (hipDistribucion.getCatalogotipocodigo() != null
				&& hipDistribucion.getCatalogotipocodigo() == 0) {
			hipDistribucion.setCatalogotipocodigo(null);
		}
		if (hipDistribucion.getCatalogoValorCodigo() != null
				&& hipDistribucion.getCatalogoValorCodigo() == 0) {
			hipDistribucion.setCatalogoValorCodigo(null);
		}
		if (hipDistribucion.getCatalogotipodestino() != null
				&& hipDistribucion.getCatalogotipodestino() == 0) {
			hipDistribucion.setCatalogotipodestino(null);
		}
		if (hipDistribucion.getCatalogoValorDestino() != null
				&& hipDistribucion.getCatalogoValorDestino() == 0) {
			hipDistribucion.setCatalogoValorDestino(null);
		}

		try {
			// Zero is treated the same as null, so a distribucion of 0 is overwritten by the
			// sequence value rather than updated.
			if (hipDistribucion.getId().getDistribucion() == null
					|| hipDistribucion.getId().getDistribucion() == 0) {
				Long secuencia = this.quiSecuenciaDAO
						.obtenerSecuencia(SECUENCIA_REGISTRO_HIPDISTRIBUCION);
				hipDistribucion.getId().setDistribucion(secuencia);
				this.crearObjeto(hipDistribucion);
			} else {
				this.actualizarObjeto(hipDistribucion);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarHipDistribucion(HipDistribucionTO hipDistribucion)
			throws MyException {
		try {
			eliminarObjeto(hipDistribucion);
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
