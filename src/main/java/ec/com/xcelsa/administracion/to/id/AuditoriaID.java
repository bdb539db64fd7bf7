/*
 * Embeddable identifier holding one Long mapped to column AUDITORIACODIGO; it is Serializable so
 * an owning entity can use it as its key.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AuditoriaID implements Serializable {


    @Column(name = "AUDITORIACODIGO")
    private Long autidotriaCodigo;

    /**
     * JPA needs this no-argument constructor to build the key when it loads rows; the key stays
     * null until the setter runs.
     */
    public AuditoriaID() {
    }


    public AuditoriaID(Long autidotriaCodigo) {
        this.autidotriaCodigo = autidotriaCodigo;
    }

    public Long getAutidotriaCodigo() {
        return autidotriaCodigo;
    }

    public void setAutidotriaCodigo(Long autidotriaCodigo) {
        this.autidotriaCodigo = autidotriaCodigo;
    }


}
