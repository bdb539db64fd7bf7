/*
 * Saves and deletes InvPapelTO records through the inherited HibernateH operations. A save first
 * clears up to three optional references that arrive as 0. It then uses the embedded papelcodigo
 * to choose between insert and update. New records get their key from the injected
 * InvSecuenciaDAO, which must be set before saving.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvPapelDAO
        extends HibernateH<InvPapelTO> {

    /**
     * The sequence name is resolved from MensajesAplicacion once per instance, at construction.
     */
    private String SECUENCIA_REGISTRO_INVPAPEL = MensajesAplicacion.getString("ec.com.xcelsa.inversiones.secuencia.invpapel");

    InvSecuenciaDAO invSecuenciaDAO;

    public void crearModificarPapel(InvPapelTO invPapelTO)
            throws MyException {
        // Each optional reference is checked on its own: a value of 0 becomes null and any other
        // value is kept. For example, a catalog value of 0 and an emisor of 5 leave null and 5.
        if (invPapelTO.getCatalogoValorCodigo() != null && invPapelTO.getCatalogoValorCodigo() == 0) {
            invPapelTO.setCatalogoValorCodigo(null);
        }
        if (invPapelTO.getEmisorcodigo() != null && invPapelTO.getEmisorcodigo() == 0) {
            invPapelTO.setEmisorcodigo(null);
        }
        if (invPapelTO.getSubtipopapelcodigo() != null && invPapelTO.getSubtipopapelcodigo() == 0) {
            invPapelTO.setSubtipopapelcodigo(null);
        }

        try {
            // A null or 0 key marks an insert and takes the next sequence value before
            // crearObjeto; any other key goes to actualizarObjeto.
            if (invPapelTO.getId().getPapelcodigo() == null || invPapelTO.getId().getPapelcodigo() == 0) {
                Long secuencia = this
                        .invSecuenciaDAO
                        .obtenerSecuencia(SECUENCIA_REGISTRO_INVPAPEL);
                invPapelTO.getId().setPapelcodigo(secuencia);
                crearObjeto(invPapelTO);
            } else
                actualizarObjeto(invPapelTO);

        } catch (Exception e) {
            // Exceptions from the sequence lookup or from persistence are printed and wrapped in
            // MyException.
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public void eliminarPapel(InvPapelTO invPapelTO)
            throws MyException {

        try {
            eliminarObjeto(invPapelTO);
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
