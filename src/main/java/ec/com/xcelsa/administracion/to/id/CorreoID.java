/*
 * Embeddable identifier holding one Integer mapped to column CORREOCODIGO, used as the
 * Serializable key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CorreoID implements Serializable {


    @Column(name = "CORREOCODIGO")
    private Integer correoCodigo;

    /**
     * JPA uses this no-argument constructor when it loads rows; the code stays null until it is
     * set.
     */
    public CorreoID() {
    }


    public CorreoID(Integer correoCodigo) {
        this.correoCodigo = correoCodigo;
    }


    public Integer getCorreoCodigo() {
        return correoCodigo;
    }

    public void setCorreoCodigo(Integer correoCodigo) {
        this.correoCodigo = correoCodigo;
    }

}
