/*
 * Embeddable identifier holding one Long mapped to column CHEQUECODIGO; an entity uses it as its
 * Serializable key.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ChequeID implements Serializable {


    @Column(name = "CHEQUECODIGO")
    private Long chequeCodigo;

    /**
     * The no-argument constructor lets JPA create the key and then fill the column value.
     */
    public ChequeID() {
    }


    public ChequeID(Long chequeCodigo) {
        this.chequeCodigo = chequeCodigo;
    }


    public Long getChequeCodigo() {
        return chequeCodigo;
    }

    public void setChequeCodigo(Long chequeCodigo) {
        this.chequeCodigo = chequeCodigo;
    }


}
