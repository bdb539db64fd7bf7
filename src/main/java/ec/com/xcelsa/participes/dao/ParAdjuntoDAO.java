package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParAdjuntoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Clase que proporciona servicios para realizar operaciones del mantenimiento
 * de la clase parAdjuntoTO
 */
public class ParAdjuntoDAO extends HibernateH<ParAdjuntoTO> {

    /**
     * The sequence key is read from the application messages when the instance is built.
     */
    private String SECUENCIA_REGISTRO_PARADJUNTO = MensajesAplicacion
            .getString("ec.com.xcelsa.participe.secuencia.paradjunto");

    /**
     * Must be injected before creating an adjunto. Otherwise the sequence lookup fails, and that
     * failure reaches callers wrapped in MyException.
     */
    ParSecuenciaDAO parSecuenciaDAO;

    /**
     * Metodo que sirve crear o modificar un adjunto.
     * 
     * @param parAdjuntoTO, adjunto a persistir.
     * @throws MyException, error ocurrido al momento de persistir el adjunto.
     */
    public void crearModificarParAdjunto(ParAdjuntoTO parAdjuntoTO) throws MyException {

        // A participe code of 0 is treated as no participe and stored as null.
        if (parAdjuntoTO.getParticipeCodigo() != null && parAdjuntoTO.getParticipeCodigo() == 0) {
            parAdjuntoTO.setParticipeCodigo(null);
        }
        try {
            if (parAdjuntoTO.getId().getAdjuntoCodigo() == null) {
                Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARADJUNTO);
                parAdjuntoTO.getId().setAdjuntoCodigo(secuencia);
                crearObjeto(parAdjuntoTO);

            } else {
                actualizarObjeto(parAdjuntoTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one from the sequence lookup, reaches callers only as
            // MyException.
            throw new MyException(e);
        }

    }

    /**
     * Metodo que elimina un adjunto
     * 
     * @param parAdjuntoTO, adjunto a eliminar
     * @throws MyException, error producido al eliminar el adjunto.
     */
    public void eliminarParAdjunto(ParAdjuntoTO parAdjuntoTO) throws MyException {

        try {
            eliminarObjeto(parAdjuntoTO);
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
