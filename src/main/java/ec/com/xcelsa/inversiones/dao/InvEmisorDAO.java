/*
 * Saves and deletes InvEmisorTO records through the inherited HibernateH operations. A save first
 * clears a zero catalog reference. It then uses the embedded emisorcodigo to choose between insert
 * and update. New records take their key from the injected InvSecuenciaDAO, converted from Long to
 * Integer.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvEmisorTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvEmisorDAO
        extends HibernateH<InvEmisorTO> {

    /**
     * The sequence name is read from MensajesAplicacion once, when each instance is constructed.
     */
    private String SECUENCIA_REGISTRO_INVEMISOR = MensajesAplicacion.getString("ec.com.xcelsa.inversiones.secuencia.invemisor");

    InvSecuenciaDAO invSecuenciaDAO;

    public void crearModificarEmisor(
            InvEmisorTO invEmisorTO)
            throws MyException {
        // A catalog value of 0 clears both the value code and the type code, so the record never
        // keeps a type code without its value.
        if (invEmisorTO.getCatalogoValorCodigo() != null && invEmisorTO.getCatalogoValorCodigo() == 0) {
            invEmisorTO.setCatalogoValorCodigo(null);
            invEmisorTO.setCatalogoTipoCodigo(null);
        }
        try {
            if (invEmisorTO.getId().getEmisorcodigo() == null || invEmisorTO.getId().getEmisorcodigo() == 0) {
                Long secuencia = this
                        .invSecuenciaDAO
                        .obtenerSecuencia(SECUENCIA_REGISTRO_INVEMISOR);
                // The Long sequence value is converted to Integer through its text form. For
                // example, 2147483648 exceeds the Integer range, so Integer.valueOf throws
                // NumberFormatException, which is then wrapped in MyException.
                invEmisorTO.getId().setEmisorcodigo(Integer.valueOf(secuencia.toString()));
                crearObjeto(invEmisorTO);
            } else
                actualizarObjeto(invEmisorTO);

        } catch (Exception e) {
            // Any failure is printed and rethrown as MyException.
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public void eliminarEmisor(InvEmisorTO invEmisorTO)
            throws MyException {

        try {
            eliminarObjeto(invEmisorTO);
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
