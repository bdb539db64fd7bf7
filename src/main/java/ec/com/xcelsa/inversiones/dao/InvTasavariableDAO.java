/*
 * Saves and deletes InvTasavariableTO rows through the inherited HibernateH methods, printing any
 * failure and rethrowing it as MyException. A save first turns a zero papelcodigo into null. It
 * then updates when the key is non-null and non-zero, and otherwise draws the next value of the
 * sequence named in the application messages from the injected InvSecuenciaDAO, sets it as the key
 * and inserts.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvTasavariableTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvTasavariableDAO extends HibernateH<InvTasavariableTO> {
   
    private String SECUENCIA_REGISTRO_INVTASAVARIABLE = MensajesAplicacion
    .getString("ec.com.xcelsa.inversiones.secuencia.invtasavariable");


    InvSecuenciaDAO invSecuenciaDAO;
    
    public void crearModificarTasavariable(
            InvTasavariableTO invTasavariableTO) 
    throws MyException {
        
        if (invTasavariableTO.getPapelcodigo() != null) {
            if (invTasavariableTO.getPapelcodigo() == 0) {
                invTasavariableTO.setPapelcodigo(null);
            }
        }
        try {
            // A key of 0 counts as new, just like null, so a row whose key is zero is inserted
            // with a fresh key rather than updated.
            if (invTasavariableTO.getId().getTasavariablecodigo() != null &&
                    invTasavariableTO.getId().getTasavariablecodigo() != 0) {
                this.actualizarObjeto(invTasavariableTO);
            }
            else {
                Long secuencia = this.invSecuenciaDAO.obtenerSecuencia(
                        SECUENCIA_REGISTRO_INVTASAVARIABLE);
                // The Long sequence value becomes the key as is, with no Integer conversion.
                invTasavariableTO.getId().setTasavariablecodigo(secuencia);
                this.crearObjeto(invTasavariableTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }
    
    public void eliminarTasavariable(InvTasavariableTO invTasavariableTO) 
            throws MyException {

        try {
            this.eliminarObjeto(invTasavariableTO);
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
