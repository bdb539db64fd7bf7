/*
 * Saves and deletes InvSubtipopapelTO rows through the inherited HibernateH methods, printing any
 * failure and rethrowing it as MyException. A save first clears a zero catalog value code together
 * with the catalog type code. It then updates when the key is set and non-zero, and otherwise
 * takes the next value of a named sequence from the injected InvSecuenciaDAO, stores it as the key
 * and inserts. The sequence DAO must be set before a new row is saved.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvSubtipopapelTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvSubtipopapelDAO extends HibernateH<InvSubtipopapelTO> {
    
    /**
     * Sequence code read from the application messages when the DAO is constructed.
     */
    private String SECUENCIA_REGISTRO_INVSUBTIPOPAPEL = MensajesAplicacion
    .getString("ec.com.xcelsa.inversiones.secuencia.invsubtipopapel");


    InvSecuenciaDAO invSecuenciaDAO;
    
    public void crearModificarSubtipopapel(
            InvSubtipopapelTO invSubtipopapelTO) throws MyException {
        
        if (invSubtipopapelTO.getCatalogoValorCodigo() != null) {
            if (invSubtipopapelTO.getCatalogoValorCodigo() == 0) {
                invSubtipopapelTO.setCatalogoValorCodigo(null);
                invSubtipopapelTO.setCatalogoTipoCodigo(null);
            }
        }
        try {
            if (invSubtipopapelTO.getId().getSubtipopapelcodigo() != null &&
                    invSubtipopapelTO.getId().getSubtipopapelcodigo() != 0) {
                this.actualizarObjeto(invSubtipopapelTO);
            }
            else {
                Long secuencia = this.invSecuenciaDAO.obtenerSecuencia(
                        SECUENCIA_REGISTRO_INVSUBTIPOPAPEL);
                // The Long goes through its string form into an Integer key; a value beyond the
                // int range makes Integer.valueOf throw, and that is wrapped like any other
                // failure.
                invSubtipopapelTO.getId().setSubtipopapelcodigo(
                        Integer.valueOf(secuencia.toString()));
                this.crearObjeto(invSubtipopapelTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }
    
    public void eliminarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) 
            throws MyException {

        try {
            this.eliminarObjeto(invSubtipopapelTO);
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
