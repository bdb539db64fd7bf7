package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiInfoexternoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * DAO for QuiInfoexternoTO; a null or zero infoexterno code in the id means insert, any other
 * value means update.
 */
public class QuiInfoexternoDAO extends HibernateH<QuiInfoexternoTO> {

    // secuencia del registro y validacion de codigos
    private String SECUENCIA_REGISTRO_QUIINFOEXTERNO = MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quiinfoexterno");
    QuiSecuenciaDAO quiSecuenciaDAO;

    public QuiInfoexternoDAO() {
    }

    /**
     *
     * Metodo para crear/modificar un QuiInfoExterno.
     * @param quiInfoexternoTO
     * @throws MyException
     *
     */
    public void crearModificarQuiInfoExterno(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
        // un codigo de analisis en cero se guarda como null
        if (quiInfoexternoTO.getAnalisisCodigo() != null && quiInfoexternoTO.getAnalisisCodigo() == 0) {
            quiInfoexternoTO.setAnalisisCodigo(null);
        }
        try {
            // validando si es agregar o modificar
            if (quiInfoexternoTO.getId().getInfoexternoCodigo() != null && quiInfoexternoTO.getId().getInfoexternoCodigo() != 0) {
                actualizarObjeto(quiInfoexternoTO);
            } else {
                // obteniendo la secuencia de la tabla
                Long secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIINFOEXTERNO);
                quiInfoexternoTO.getId().setInfoexternoCodigo(secuencia);
                crearObjeto(quiInfoexternoTO);
            }
        } catch (Exception e) {
            // Any failure, including a null id, is printed and rethrown as MyException.
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo para eliminar un QuiInfoExterno.
     * @param quiInfoexternoTO
     * @throws MyException
     */
    public void eliminarQuiInfoexterno(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
        try {
            eliminarObjeto(quiInfoexternoTO);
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
