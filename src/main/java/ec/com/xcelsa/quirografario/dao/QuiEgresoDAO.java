package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiEgresoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

/**
 * DAO for QuiEgresoTO; inserts and updates are told apart by the egreso code in the id, so zero
 * and null both mean a new record.
 */
public class QuiEgresoDAO extends HibernateH<QuiEgresoTO> {

    // secuencia del registro y validacion de codigos
    private String SECUENCIA_REGISTRO_QUIEGRESO = MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quiegreso");

    QuiSecuenciaDAO quiSecuenciaDAO;

    public QuiEgresoDAO() {
    }

    /**
     *
     * Metodo para crear/modificar un QuiEgreso.
     * @param quiEgresoTO
     * @throws MyException
     *
     */
    public void crearModificarQuiEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
        // un codigo de amortizacion en cero se guarda como null
        if (quiEgresoTO.getAmortizacionCodigo() != null && quiEgresoTO.getAmortizacionCodigo() == 0) {
            quiEgresoTO.setAmortizacionCodigo(null);
        }
        try {
            // validando si es agregar o modificar
            if (quiEgresoTO.getId().getEgresoCodigo() != null && quiEgresoTO.getId().getEgresoCodigo() != 0) {
                actualizarObjeto(quiEgresoTO);
            } else {
                // obteniendo la secuencia de la tabla
                Long secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIEGRESO);
                quiEgresoTO.getId().setEgresoCodigo(secuencia);
                crearObjeto(quiEgresoTO);
            }
        } catch (Exception e) {
            // Every failure, including a null id, is printed and rethrown wrapped in MyException.
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo para eliminar QuiEgreso.
     * @param quiEgresoTO
     * @throws MyException
     */
    public void eliminarQuiEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
        try {
            eliminarObjeto(quiEgresoTO);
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
