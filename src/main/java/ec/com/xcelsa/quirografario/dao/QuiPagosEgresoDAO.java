/*
 * Saves and deletes payment-egress records on the generic Hibernate helper. The save method nulls
 * zero amortization and cheque codes. It updates when the id carries a nonzero pagoEgresoCodigo,
 * and otherwise inserts with a code drawn from QuiSecuenciaDAO under the sequence name read at
 * construction. Any failure is printed and rethrown as MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiPagosEgresoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiPagosEgresoDAO extends HibernateH<QuiPagosEgresoTO> {

    /**
     * Sequence name read once per instance from MensajesAplicacion, under the
     * ec.com.xcelsa.quirografario.secuencia.quiinfoexterno key.
     */
    private String SECUENCIA_REGISTRO_QUIINFOEXTERNO = MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quiinfoexterno");
    /**
     * Set through setQuiSecuenciaDAO; only the insert path uses it, so it must be set before a new
     * record is saved.
     */
    QuiSecuenciaDAO quiSecuenciaDAO;

    /**
     *
     * Metodo para crear/modificar un QuiPagosEgreso.
     * @param quiPagosEgresoTO
     * @throws MyException
     *
     */
    public void crearModificarQuiPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
        // los codigos en cero se guardan como null
        if (quiPagosEgresoTO.getAmortizacionCodigo() != null && quiPagosEgresoTO.getAmortizacionCodigo() == 0) {
            quiPagosEgresoTO.setAmortizacionCodigo(null);
        }
        // Same zero-to-null rule for the cheque code: 0 becomes null, and any other value is kept.
        if (quiPagosEgresoTO.getChequecodigo() != null && quiPagosEgresoTO.getChequecodigo() == 0) {
            quiPagosEgresoTO.setChequecodigo(null);
        }
        try {
            // validando si es agregar o modificar
            if (quiPagosEgresoTO.getId().getPagoEgresoCodigo() != null && quiPagosEgresoTO.getId().getPagoEgresoCodigo() != 0) {
                actualizarObjeto(quiPagosEgresoTO);
            } else {
                // obteniendo la secuencia de la tabla
                Long secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIINFOEXTERNO);
                // The sequence value goes into the composite id before crearObjeto, so the insert
                // carries it.
                quiPagosEgresoTO.getId().setPagoEgresoCodigo(secuencia);
                crearObjeto(quiPagosEgresoTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo para eliminar QuiPagosEgreso.
     * @param quiPagosEgresoTO
     * @throws MyException
     */
    public void eliminarQuiPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
        try {
            eliminarObjeto(quiPagosEgresoTO);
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
