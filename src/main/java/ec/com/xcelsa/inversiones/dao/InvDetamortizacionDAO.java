/*
 * Saves and deletes InvDetamortizacionTO records using the inherited HibernateH operations. A save
 * first turns a zero amortizacioncodigo into null. It then uses the embedded detamortizacioncodigo
 * to pick between insert and update. New records get their key from the injected InvSecuenciaDAO,
 * which must be set before any save.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvDetamortizacionTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvDetamortizacionDAO
        extends HibernateH<InvDetamortizacionTO> {

    /**
     * The sequence name is resolved from MensajesAplicacion when the instance is constructed and
     * is reused on every insert.
     */
    private String SECUENCIA_REGISTRO_INVDETAMORTIZACION = MensajesAplicacion.getString("ec.com.xcelsa.inversiones.secuencia.invdetamortizacion");

    /**
     * This must be injected through setInvSecuenciaDAO; a null value fails only when a new record
     * needs a key, and the failure surfaces as MyException.
     */
    InvSecuenciaDAO invSecuenciaDAO;

    public void crearModificarDetamortizacion(
            InvDetamortizacionTO invDetamortizacionTO)
            throws MyException {
        // An amortizacioncodigo of 0 is treated as no reference and becomes null before the record
        // is persisted.
        if (invDetamortizacionTO.getAmortizacioncodigo() != null && invDetamortizacionTO.getAmortizacioncodigo() == 0) {
            invDetamortizacionTO.setAmortizacioncodigo(null);
        }
        try {
            // A null or 0 key means insert. For example, a key of 0 takes the next sequence value,
            // say 42, before crearObjeto runs; any other key is passed to actualizarObjeto
            // unchanged.
            if (invDetamortizacionTO.getId().getDetamortizacioncodigo() == null || invDetamortizacionTO.getId().getDetamortizacioncodigo() == 0) {
                Long secuencia = this
                        .invSecuenciaDAO
                        .obtenerSecuencia(SECUENCIA_REGISTRO_INVDETAMORTIZACION);
                invDetamortizacionTO.getId().setDetamortizacioncodigo(secuencia);
                crearObjeto(invDetamortizacionTO);
            } else
                actualizarObjeto(invDetamortizacionTO);

        } catch (Exception e) {
            // Exceptions are printed and wrapped in MyException; the key may already have been
            // assigned on the TO even if the insert then failed.
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public void eliminarDetamortizacion(
            InvDetamortizacionTO invDetamortizacionTO)
            throws MyException {

        try {
            eliminarObjeto(invDetamortizacionTO);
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
