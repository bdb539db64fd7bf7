/*
 * Embeddable identifier holding one Integer mapped to column PARAMETROCODIGO, used as the
 * Serializable key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ParametroID implements Serializable {


    @Column(name = "PARAMETROCODIGO")
    private Integer parametroCodigo;

    /**
     * JPA uses this no-argument constructor when loading rows; parametroCodigo stays null until
     * the column is read.
     */
    public ParametroID() {
    }


    public ParametroID(Integer parametroCodigo) {
        this.parametroCodigo = parametroCodigo;
    }

    public Integer getParametroCodigo() {
        return parametroCodigo;
    }

    public void setParametroCodigo(Integer parametroCodigo) {
        this.parametroCodigo = parametroCodigo;
    }
}
