package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.ParAporteTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * Clase que proporciona servicios para realizar operaciones del mantenimiento
 * de la clase ParAporteTO
 */
public class ParAporteDAO extends HibernateH<ParAporteTO> {

    /**
     * The aporte sequence key comes from the application messages.
     */
    private String SECUENCIA_REGISTRO_PARAPORTE = MensajesAplicacion
            .getString("ec.com.xcelsa.participe.secuencia.paraporte");

    /**
     * Injected dependency. New aportes cannot be created without it.
     */
    ParSecuenciaDAO parSecuenciaDAO;

    /**
     * Metodo que permite crear o modificar un ParAporte
     * 
     * @param parAporteTO ParAporte a persistir
     * @throws MyException Error ocurrido al persistir un parAporte
     */
    public void crearModificarParaporte(ParAporteTO parAporteTO) throws MyException {

        // Here it is usuarioCodigo, not a participe code, that maps 0 to null.
        if (parAporteTO.getUsuarioCodigo() != null && parAporteTO.getUsuarioCodigo() == 0) {
            parAporteTO.setUsuarioCodigo(null);
        }

        try {
            if (parAporteTO.getId().getAporteCodigo() == null) {
                Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARAPORTE);
                parAporteTO.getId().setAporteCodigo(secuencia);
                crearObjeto(parAporteTO);
            } else {
                actualizarObjeto(parAporteTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure is printed and then wrapped, so callers only see MyException.
            throw new MyException(e);
        }

    }

    /**
     * Metodo que permite eliminar un parAporte
     * 
     * @param parAporteTO, parAporte a eliminar
     * @throws MyException Error ocurrido al eliminar el parAporte
     */
    public void eliminarParaporte(ParAporteTO parAporteTO) throws MyException {
        try {
            eliminarObjeto(parAporteTO);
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
