package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParAlertaTO;
import ec.com.xcelsa.participes.to.ParSecuenciaTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Clase que proporciona servicios para realizar operaciones del mantenimiento
 * de la clase ParAlertaTO
 */
public class ParAlertaDAO extends HibernateH<ParAlertaTO> {

    /**
     * The sequence key comes from the application messages. crearModificarAlertas also uses it to
     * find and rewrite the stored sequence row.
     */
    private String SECUENCIA_REGISTRO_PARALERTA = MensajesAplicacion
            .getString("ec.com.xcelsa.participe.secuencia.paralerta");

    ParSecuenciaDAO parSecuenciaDAO;

    /**
     * Metodo que crea o modifica una alerta
     * 
     * @param parAlertaTO alerta a persistir
     * @throws MyException error ocurrido al persistir la alerta
     */
    public void crearModificarParAlerta(ParAlertaTO parAlertaTO) throws MyException {

        // Codes of 0 for participe or aporte are treated as absent and stored as null.
        if (parAlertaTO.getParticipeCodigo() != null && parAlertaTO.getParticipeCodigo() == 0) {
            parAlertaTO.setParticipeCodigo(null);
        }
        if (parAlertaTO.getAporteCodigo() != null && parAlertaTO.getAporteCodigo() == 0) {
            parAlertaTO.setAporteCodigo(null);
        }
        try {
            if (parAlertaTO.getId().getAlertaCodigo() == null) {
                Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARALERTA);
                parAlertaTO.getId().setAlertaCodigo(secuencia);
                crearObjeto(parAlertaTO);
            } else {
                actualizarObjeto(parAlertaTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo que crea o modifica un rango de alertas
     * 
     * @param alertaTOs rango de alertas a persistir
     * @param aporteCodigo aporte relacionado al rango de alertas
     * @throws MyException Error ocurrido al persistir las alertas de un aporte
     */
    public void crearModificarAlertas(Collection<ParAlertaTO> alertaTOs, Long aporteCodigo)
            throws MyException {

        try {
            // Fetched even when the collection has no new alerts.
            Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARALERTA);
            int contador = 0;
            // Iteration order decides which new alert gets which code.
            for (ParAlertaTO alertaTO : alertaTOs) {
                if (alertaTO.getId().getAlertaCodigo() == null) {
                    alertaTO.getId().setAlertaCodigo(secuencia);
                    alertaTO.setAporteCodigo(aporteCodigo);
                    crearObjeto(alertaTO);
                    contador++;
                    secuencia++;
                } else {
                    actualizarObjeto(alertaTO);
                }
            }
            // Guarda el ultimo valor de secuencia usado por las alertas nuevas
            if (contador > 0) {
                ParSecuenciaTO secuenciaTO = new ParSecuenciaTO();
                secuenciaTO.getId().setSecuenciaCodigo(SECUENCIA_REGISTRO_PARALERTA);
                // If no sequence row matches the key, the next line fails and the whole call ends
                // in MyException.
                secuenciaTO = (ParSecuenciaTO)parSecuenciaDAO
                        .findUniqueBySimpleCriteriaQuery(secuenciaTO);
                secuenciaTO.setValor(Long.valueOf(secuencia));
                parSecuenciaDAO.actualizarObjeto(secuenciaTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo que elimina una alerta
     * 
     * @param parAlertaTO alerta a eliminar
     * @throws MyException error ocurrido al eliminar la alerta
     */
    public void eliminarParAlerta(ParAlertaTO parAlertaTO) throws MyException {

        try {
            eliminarObjeto(parAlertaTO);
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
