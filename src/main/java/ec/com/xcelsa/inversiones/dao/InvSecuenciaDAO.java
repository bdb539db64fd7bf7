package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.to.InvSecuenciaTO;
import ec.com.xcelsa.inversiones.to.id.InvSecuenciaID;

import java.util.Collection;

import org.hibernate.LockOptions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class InvSecuenciaDAO extends HibernateH<InvSecuenciaTO> {
    
    /**
     * Returns the next value of the named sequence; if the lookup, the increment or the
     * update throws, the failure is printed and rethrown.
     */
    public Long obtenerSecuencia(String SecuenciaCodigo) throws Exception {

        InvSecuenciaID invSecuenciaID = new InvSecuenciaID();
        invSecuenciaID.setSecuenciaCodigo(SecuenciaCodigo);
        InvSecuenciaTO invSecuenciaTO = new InvSecuenciaTO();
        invSecuenciaTO.setId(invSecuenciaID);
        Long secuencia = null;
        
        try {

            Collection<InvSecuenciaTO> invSecuenciaTOs = this.findBySimpleCriteriaQuery(invSecuenciaTO);
            // Takes the first matching row; if none match, next() throws and the exception is
            // rethrown.
            invSecuenciaTO = invSecuenciaTOs.iterator().next();
            // se bloquea la fila hasta el fin de la transaccion y se lee su ultimo valor
            getSession().refresh(invSecuenciaTO, LockOptions.UPGRADE);
            // Adds one to the stored value and writes it back, so a stored 41 yields 42 and leaves
            // 42.
            secuencia = invSecuenciaTO.getValor() + 1;
            invSecuenciaTO.setValor(secuencia);
            this.actualizarObjeto(invSecuenciaTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return secuencia;
    }
}
