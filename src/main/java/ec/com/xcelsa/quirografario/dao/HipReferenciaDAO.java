/*
 * Saves and deletes HipReferenciaTO records through the inherited HibernateH operations. Before
 * saving, the analysis and catalogue codes are cleared to null when they equal zero. A record
 * whose referencia code is null or zero then receives the next value of a named sequence through
 * QuiSecuenciaDAO and is inserted; any other record is updated.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.HipReferenciaTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class HipReferenciaDAO extends HibernateH<HipReferenciaTO> {
	private String SECUENCIA_REGISTRO_HIPREFERENCIA = MensajesAplicacion
			.getString("ec.com.xcelsa.quirografario.secuencia.hipreferencia");
	QuiSecuenciaDAO quiSecuenciaDAO;
	
	public void crearModificarHipreferencia(HipReferenciaTO hipReferencia) throws MyException {
		
		// These checks run before the try, so a null argument fails with an unwrapped
		// NullPointerException. For example, a catalogue value code of 0 is saved as null, while 4
		// is kept.
		if(hipReferencia.getAnalisisCodigo()!=null&&hipReferencia.getAnalisisCodigo()==0){
			hipReferencia.setAnalisisCodigo(null);
		}
		if(hipReferencia.getCatalogoTipoCodigo()!=null&&hipReferencia.getCatalogoTipoCodigo()==0){
			hipReferencia.setCatalogoTipoCodigo(null);
		}
		
		if(hipReferencia.getCatalogoValorCodigo()!=null&&hipReferencia.getCatalogoValorCodigo()==0){
			hipReferencia.setCatalogoValorCodigo(null);
		}

		try {
			// Null or 0 marks an unsaved record; any other code is passed to update.
			if (hipReferencia.getId().getReferenciacodigo() == null||hipReferencia.getId().getReferenciacodigo()==0) {
				Long secuencia = this.quiSecuenciaDAO
						.obtenerSecuencia(SECUENCIA_REGISTRO_HIPREFERENCIA);
				hipReferencia.getId().setReferenciacodigo(secuencia);
				this.crearObjeto(hipReferencia);
			} else {
				this.actualizarObjeto(hipReferencia);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarHipReferencia(HipReferenciaTO hipReferencia) throws MyException {
		try {
			eliminarObjeto(hipReferencia);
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
