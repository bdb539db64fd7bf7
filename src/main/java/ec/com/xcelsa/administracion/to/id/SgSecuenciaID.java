/*
 * Embeddable identifier whose key is a String in column SECUENCIACODIGO. It declares no
 * constructor, so only the implicit no-argument one exists.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SgSecuenciaID implements Serializable {

    /**
     * Callers must set this text key through setSecuenciaCodigo, because no constructor accepts
     * it.
     */
    @Column(name = "SECUENCIACODIGO")
    private String secuenciaCodigo;

    public String getSecuenciaCodigo() {
        return secuenciaCodigo;
    }

    public void setSecuenciaCodigo(String secuenciaCodigo) {
        this.secuenciaCodigo = secuenciaCodigo;
    }

}
