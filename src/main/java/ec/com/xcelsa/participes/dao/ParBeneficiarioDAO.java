package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Clase que proporciona servicios para realizar operaciones del mantenimiento
 * de la clase parBeneficiarioTO
 */
public class ParBeneficiarioDAO extends HibernateH<ParBeneficiarioTO> {

	/**
	 * The beneficiary sequence key is read from the application messages when the DAO is
	 * constructed.
	 */
	private String SECUENCIA_REGISTRO_PARBENEFICIARIO = MensajesAplicacion
			.getString("ec.com.xcelsa.participe.secuencia.parbeneficiario");

	/**
	 * Required before inserting a beneficiary, since the code is drawn from it.
	 */
	ParSecuenciaDAO parSecuenciaDAO;

	/**
	 * Metodo que sirve crear o modificar un beneficiario.
	 * 
	 * @param parBeneficiarioTO
	 *            , beneficiario a persistir.
	 * @throws MyException
	 *             , error ocurrido al momento de persistir el beneficiario.
	 */
	public void crearModificarParbeneficiario(ParBeneficiarioTO parBeneficiarioTO) throws MyException {

		// Participe and catalog-value codes of 0 both mean no value and are stored as null.
		if (parBeneficiarioTO.getParticipeCodigo() != null && parBeneficiarioTO.getParticipeCodigo() == 0) {
			parBeneficiarioTO.setParticipeCodigo(null);
		}
		
		if (parBeneficiarioTO.getCatalogoValorCodigo() != null && parBeneficiarioTO.getCatalogoValorCodigo() == 0) {
			parBeneficiarioTO.setCatalogoValorCodigo(null);
		}
		try {
			if (parBeneficiarioTO.getId().getBeneficiarioCodigo() == null) {
				Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARBENEFICIARIO);
				parBeneficiarioTO.getId().setBeneficiarioCodigo(secuencia);
				// This status is forced only on creation. Activating a beneficiary needs a later
				// update.
				parBeneficiarioTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
				crearObjeto(parBeneficiarioTO);
			} else {
				actualizarObjeto(parBeneficiarioTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Errors from the sequence lookup or from persisting surface only as MyException.
			throw new MyException(e);
		}

	}

	/**
	 * Metodo que elimina un beneficiario
	 * 
	 * @param parBeneficiarioTO
	 *            , beneficiario a eliminar
	 * @throws MyException
	 *             , error producido al eliminar el beneficiario.
	 */
	public void eliminarParbeneficiario(ParBeneficiarioTO parBeneficiarioTO) throws MyException {

		try {
			eliminarObjeto(parBeneficiarioTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * @return the parSecuenciaDAO
	 */
	public ParSecuenciaDAO getParSecuenciaDAO() {
		return parSecuenciaDAO;
	}

	/**
	 * @param parSecuenciaDAO
	 *            the parSecuenciaDAO to set
	 */
	public void setParSecuenciaDAO(ParSecuenciaDAO parSecuenciaDAO) {
		this.parSecuenciaDAO = parSecuenciaDAO;
	}
}
