package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Clase que proporciona servicios para realizar operaciones del mantenimiento
 * de la clase parAntiguedadTO
 */
public class ParAntiguedadDAO extends HibernateH<ParAntiguedadTO> {

    /**
     * The sequence key is loaded from the application messages on construction.
     */
    private String SECUENCIA_REGISTRO_PARANTIGUEDAD = MensajesAplicacion
            .getString("ec.com.xcelsa.participe.secuencia.parantiguedad");

    /**
     * Must be set before any insert, because the sequence is drawn through it.
     */
    ParSecuenciaDAO parSecuenciaDAO;

    /**
     * Metodo que sirve crear o modificar un registro de antiguedad
     * 
     * @param parAntiguedadTO, antiguedad a persistir.
     * @throws MyException, error ocurrido al momento de persistir el antiguedad.
     */
    public void crearModificarParAntiguedad(ParAntiguedadTO parAntiguedadTO) throws MyException {

        // A participe code of 0 means no participe and is saved as null.
        if (parAntiguedadTO.getParticipeCodigo() != null && parAntiguedadTO.getParticipeCodigo() == 0) {
            parAntiguedadTO.setParticipeCodigo(null);
        }

        try {
            if (parAntiguedadTO.getId().getAntiguedadCodigo() == null) {
                Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARANTIGUEDAD);
                parAntiguedadTO.getId().setAntiguedadCodigo(secuencia);
                crearObjeto(parAntiguedadTO);

            } else {
                actualizarObjeto(parAntiguedadTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Sequence, insert and update errors are all rethrown as MyException after being
            // printed.
            throw new MyException(e);
        }

    }

    /**
     * Metodo que elimina un registro de antiguedad
     * 
     * @param parAntiguedadTO, antiguedad a eliminar
     * @throws MyException, error producido al eliminar el registro de antiguedad.
     */
    public void eliminarParAntiguedad(ParAntiguedadTO parAntiguedadTO) throws MyException {

        try {
            eliminarObjeto(parAntiguedadTO);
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
     * @param parSecuenciaDAO the parSecuenciaDAO to set
     */
    public void setParSecuenciaDAO(ParSecuenciaDAO parSecuenciaDAO) {
        this.parSecuenciaDAO = parSecuenciaDAO;
    }

}
