/*
 * Saves and deletes loan-info records through the generic Hibernate helper it extends.
 * crearModificarQuiInfoPrestamo first turns zero foreign codes into null. It then treats a record
 * with a nonzero key as an update and any other as an insert; an insert takes its new key from
 * QuiSecuenciaDAO and a fixed catalog type from a message property. Failures on either path are
 * printed and rethrown as MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiInfoprestamoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiInfoprestamoDAO extends HibernateH<QuiInfoprestamoTO> {

    // secuencia del registro y validacion de codigos
    private String SECUENCIA_REGISTRO_QUIINFOPRESTAMO = MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quiinfoprestamo");

    /**
     * Injected through setQuiSecuenciaDAO; it must be set before any insert, since only that path
     * calls it.
     */
    QuiSecuenciaDAO quiSecuenciaDAO;

    public QuiInfoprestamoDAO() {
    }

    /**
     *
     * Metodo para crear/modificar un QuiInfoPrestamo.
     * @param quiInfoprestamoTO
     * @throws MyException
     *
     */
    public void crearModificarQuiInfoPrestamo(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
        // los codigos en cero se guardan como null
        if (quiInfoprestamoTO.getCatalogoTipoCodigo() != null && quiInfoprestamoTO.getCatalogoTipoCodigo() == 0) {
            // A zero code is stored as null: catalogoTipoCodigo 0 is saved as null, 5 is kept, and
            // null stays null.
            quiInfoprestamoTO.setCatalogoTipoCodigo(null);
        }
        if (quiInfoprestamoTO.getCatalogoValorCodigo() != null && quiInfoprestamoTO.getCatalogoValorCodigo() == 0) {
            quiInfoprestamoTO.setCatalogoValorCodigo(null);
        }
        if (quiInfoprestamoTO.getAnalisisCodigo() != null && quiInfoprestamoTO.getAnalisisCodigo() == 0) {
            quiInfoprestamoTO.setAnalisisCodigo(null);
        }
        try {
            // validando si es agregar o modificar
            if (quiInfoprestamoTO.getId().getInfoprestamoCodigo() != null && quiInfoprestamoTO.getId().getInfoprestamoCodigo() != 0) {
                // A key of null or 0 means the record is new; any other value goes to update.
                actualizarObjeto(quiInfoprestamoTO);
            } else {
                // obteniendo la secuencia de la tabla
                Long secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIINFOPRESTAMO);
                // The new code and the catalog type from quirografario.catalogo.infoprestamos are
                // set only on insert. The catalog type overwrites whatever the caller passed,
                // including a value nulled above.
                quiInfoprestamoTO.getId().setInfoprestamoCodigo(secuencia);
                // asignando el valor del tipo de catalogodetalle en catalogotipo_codigo
                quiInfoprestamoTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("quirografario.catalogo.infoprestamos")));
                crearObjeto(quiInfoprestamoTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo para eliminar QuiInfoPrestamo.
     * @param quiInfoprestamoTO
     * @throws MyException
     */
    public void eliminarQuiInfoPrestamo(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
        try {
            eliminarObjeto(quiInfoprestamoTO);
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
