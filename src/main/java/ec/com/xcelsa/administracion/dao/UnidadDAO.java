package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.SgSecuenciaTO;
import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * DAO for UnidadTO records. New codes come from the sequence named by SECUENCIA_REGISTRO_UNIDAD
 * through sgSecuenciaDAO, which must be set before any insert.
 */
public class UnidadDAO extends HibernateH<UnidadTO>{

	/**
	 * The sequence key is read from the application messages when the DAO is constructed, so a
	 * change to that entry needs a new instance.
	 */
	private String SECUENCIA_REGISTRO_UNIDAD = MensajesAplicacion.getString("ec.com.xcelsa.administracion.secuencia.unidad");

	SgSecuenciaDAO sgSecuenciaDAO;

	/**
	 * A null UnidadCodigo means insert; any other value means update of the existing row.
	 */
	public void crearModificarUnidad(UnidadTO unidadTO) throws MyException {

		try {

			// insercion
			if(unidadTO.getId().getUnidadCodigo() == null){

				// The sequence is fetched only on insert, so updates do not use up sequence
				// values.
				Long secuencia= sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_UNIDAD);
				// The Long is narrowed to Integer through its text form. A value above
				// Integer.MAX_VALUE makes valueOf throw, and the error is wrapped below.
				unidadTO.getId().setUnidadCodigo(Integer.valueOf(secuencia.toString()));

				// creando el objeto
				crearObjeto(unidadTO);

			}
			// actualizacion
			else{
				// modificando el objeto
				actualizarObjeto(unidadTO);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including a missing sgSecuenciaDAO, reaches the caller as
			// MyException.
			throw new MyException(e);
		}

	}


	public void eliminarUnidad(UnidadTO unidadTO)
	throws MyException {

		try {

			// eliminando el objeto
			eliminarObjeto(unidadTO);

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}


	/**
	 * One sequence value is read for the whole batch. Each new unit takes the next number in turn,
	 * so with a start of 10 and three inserts the codes are 10, 11 and 12.
	 */
	public void crearModificarUnidades(Collection<UnidadTO> unidadTOs) throws MyException {

		try {
			// The sequence is read even when the collection is empty or holds only updates.
			Long secuencia= sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_UNIDAD); int contador=0;

				for (UnidadTO unidadTO : unidadTOs) {
					// insercion
					if (unidadTO.getId().getUnidadCodigo() == null) {
						unidadTO.getId().setUnidadCodigo(Integer.valueOf(secuencia.toString()));
						// creando el objeto
						crearObjeto(unidadTO);
						// contador counts inserts so far and secuencia moves to the next free
						// code.
						contador++; secuencia++;
					}else{
						actualizarObjeto(unidadTO);
					}

					// Runs on every pass once at least one insert has happened. It writes
					// secuencia-1, the last code issued, as the sequence value.
					if (contador > 0) {
						// actualizando la secuencia
						SgSecuenciaTO secuenciaTO = new SgSecuenciaTO();
						secuenciaTO.getId().setSecuenciaCodigo(
								SECUENCIA_REGISTRO_UNIDAD);
						secuenciaTO.setValor(secuencia-1);

						sgSecuenciaDAO.actualizarObjeto(secuenciaTO);
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * @return the sgSecuenciaDAO
	 */
	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}


	/**
	 * @param sgSecuenciaDAO the sgSecuenciaDAO to set
	 */
	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}

}
