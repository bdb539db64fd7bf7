/*
 * Embeddable identifier holding one Long mapped to column USUARIOCODIGO, used as the Serializable
 * key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class UsuarioID implements Serializable {

    @Column(name = "USUARIOCODIGO")
    private Long usuarioCodigo;

    /**
     * JPA uses this no-argument constructor when loading rows; the code stays null until it is
     * filled.
     */
    public UsuarioID() {
    }


    public UsuarioID(Long usuarioCodigo) {
        this.usuarioCodigo = usuarioCodigo;
    }


    public Long getUsuarioCodigo() {
        return usuarioCodigo;
    }

    public void setUsuarioCodigo(Long usuarioCodigo) {
        this.usuarioCodigo = usuarioCodigo;
    }

}
