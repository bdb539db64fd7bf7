/*
 * Saves and deletes InvAmortizacionTO records through the inherited HibernateH operations. A save
 * first turns a zero papelcodigo into null. It then decides between insert and update from the
 * embedded key. New records draw their key from the injected InvSecuenciaDAO, so that collaborator
 * must be set before saving.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvAmortizacionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvAmortizacionDAO
        extends HibernateH<InvAmortizacionTO> {

    /**
     * The sequence name is read from MensajesAplicacion once, when each DAO instance is
     * constructed.
     */
    private String SECUENCIA_REGISTRO_INVAMORTIZACION = MensajesAplicacion.getString("ec.com.xcelsa.inversiones.secuencia.invamortizacion");

    /**
     * This must be injected through setInvSecuenciaDAO before crearModificarAmortizacion handles a
     * new record; if it is null, the resulting NullPointerException is wrapped in MyException.
     */
    InvSecuenciaDAO invSecuenciaDAO;

    public void crearModificarAmortizacion(
            InvAmortizacionTO invAmortizacionTO)
            throws MyException {
        // A papelcodigo of 0 means no reference and is stored as null rather than 0.
        if (invAmortizacionTO.getPapelcodigo() != null && invAmortizacionTO.getPapelcodigo() == 0) {
            invAmortizacionTO.setPapelcodigo(null);
        }
        try {
            // A key of null or 0 marks a new record. For example, a key of 0 is replaced by the
            // next sequence value and the record goes to crearObjeto; a key such as 7 goes to
            // actualizarObjeto.
            if (invAmortizacionTO.getId().getAmortizacioncodigo() == null || invAmortizacionTO.getId().getAmortizacioncodigo() == 0) {
                Long secuencia = this
                        .invSecuenciaDAO
                        .obtenerSecuencia(SECUENCIA_REGISTRO_INVAMORTIZACION);
                invAmortizacionTO.getId().setAmortizacioncodigo(secuencia);
                crearObjeto(invAmortizacionTO);
            } else
                actualizarObjeto(invAmortizacionTO);

        } catch (Exception e) {
            // Every failure, including a sequence lookup error, is printed and rethrown as
            // MyException, so callers handle one checked type.
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public void eliminarAmortizacion(InvAmortizacionTO invAmortizacionTO)
            throws MyException {

        try {
            eliminarObjeto(invAmortizacionTO);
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
