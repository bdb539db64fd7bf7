/*
 * Embeddable identifier holding one Integer mapped to column GRUPOCODIGO, used as the Serializable
 * key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrupoID implements Serializable {

    @Column(name = "GRUPOCODIGO")
    private Integer grupoCodigo;

    /**
     * JPA uses this no-argument constructor and then fills grupoCodigo from the column.
     */
    public GrupoID() {
    }


    public GrupoID(Integer grupoCodigo) {
        this.grupoCodigo = grupoCodigo;
    }

    public Integer getGrupoCodigo() {
        return grupoCodigo;
    }

    public void setGrupoCodigo(Integer grupoCodigo) {
        this.grupoCodigo = grupoCodigo;
    }
}
