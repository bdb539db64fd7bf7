/*
 * Saves and deletes InvSectorTO records through the inherited HibernateH operations. The embedded
 * sectorcodigo decides between insert and update. New records take their key from the injected
 * InvSecuenciaDAO, converted from Long to Integer. Unlike the other save methods, no field is
 * turned from 0 into null first.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvSectorTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvSectorDAO
        extends HibernateH<InvSectorTO> {

    /**
     * The sequence name is read from MensajesAplicacion when each instance is constructed.
     */
    private String SECUENCIA_REGISTRO_INVSECTOR = MensajesAplicacion.getString("ec.com.xcelsa.inversiones.secuencia.invsector");

    InvSecuenciaDAO invSecuenciaDAO;

    public void crearModificarSector(InvSectorTO invSectorTO)
            throws MyException {
        try {
            // A null or 0 key means a new sector; any other key is passed to actualizarObjeto.
            if (invSectorTO.getId().getSectorcodigo() == null || invSectorTO.getId().getSectorcodigo() == 0) {
                Long secuencia = this
                        .invSecuenciaDAO
                        .obtenerSecuencia(SECUENCIA_REGISTRO_INVSECTOR);
                // The Long sequence value passes through its text form into Integer; a value above
                // 2147483647 throws NumberFormatException, which the catch wraps in MyException.
                invSectorTO.getId().setSectorcodigo(Integer.valueOf(secuencia.toString()));
                crearObjeto(invSectorTO);
            } else
                actualizarObjeto(invSectorTO);

        } catch (Exception e) {
            // Any failure is printed and rethrown as MyException.
            e.printStackTrace();
            throw new MyException(e);
        }

    }

    public void eliminarSector(InvSectorTO invSectorTO)
            throws MyException {

        try {
            eliminarObjeto(invSectorTO);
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
