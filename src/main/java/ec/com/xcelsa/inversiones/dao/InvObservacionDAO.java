/*
 * Saves and deletes InvObservacionTO records through the inherited HibernateH operations. A save
 * first turns a zero papelcodigo into null. It then uses the embedded observacioncodigo to decide
 * between insert and update. New keys come from the injected InvSecuenciaDAO, so that collaborator
 * must be set before a new record is saved.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvObservacionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvObservacionDAO
        extends HibernateH<InvObservacionTO> {

    /**
     * The sequence name comes from MensajesAplicacion when each instance is constructed.
     */
    private String SECUENCIA_REGISTRO_INVOBSERVACION = MensajesAplicacion.getString("ec.com.xcelsa.inversiones.secuencia.invobservacion");

    /**
     * This is injected through setInvSecuenciaDAO; if it is still null, a new record fails with a
     * NullPointerException wrapped in MyException.
     */
    InvSecuenciaDAO invSecuenciaDAO;

    public void crearModificarObservacion(
            InvObservacionTO invObservacionTO)
            throws MyException {
        // A papelcodigo of 0 means no reference, so it is persisted as null.
        if (invObservacionTO.getPapelcodigo() != null && invObservacionTO.getPapelcodigo() == 0) {
            invObservacionTO.setPapelcodigo(null);
        }
        try {
            // A key that is null or 0 marks an insert. For example, a key of 0 receives the next
            // sequence value before crearObjeto runs; a nonzero key goes straight to
            // actualizarObjeto.
            if (invObservacionTO.getId().getObservacioncodigo() == null || invObservacionTO.getId().getObservacioncodigo() == 0) {
                Long secuencia = this
                        .invSecuenciaDAO
                        .obtenerSecuencia(SECUENCIA_REGISTRO_INVOBSERVACION);
                invObservacionTO.getId().setObservacioncodigo(secuencia);
                crearObjeto(invObservacionTO);
            } else
                actualizarObjeto(invObservacionTO);

        } catch (Exception e) {
            // Errors are printed and rethrown as MyException, so callers see one checked type.
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public void eliminarObservacion(InvObservacionTO invObservacionTO)
            throws MyException {

        try {
            eliminarObjeto(invObservacionTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public InvSecuenciaDAO getInvSecuenciaDAO() {
        return invSecuenciaDAO;
    }

    public void setInvSecuenciaDAO(InvSecuenciaDAO invSecuenciaDAO) {
        this.invSecuenciaDAO = invSecuenciaDAO;
    }
}
