/*
 * Embeddable identifier holding one Integer mapped to column TRANSACCIONCODIGO, used as the
 * Serializable key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TransaccionID implements Serializable {


    @Column(name = "TRANSACCIONCODIGO")
    private Integer transaccionCodigo;

    /**
     * JPA needs this no-argument constructor to create the key before filling transaccionCodigo
     * from the column; callers can use the one-argument form instead.
     */
    public TransaccionID() {
    }


    public TransaccionID(Integer transaccionCodigo) {
        this.transaccionCodigo = transaccionCodigo;
    }


    public Integer getTransaccionCodigo() {
        return transaccionCodigo;
    }

    public void setTransaccionCodigo(Integer transaccionCodigo) {
        this.transaccionCodigo = transaccionCodigo;
    }

}
