/*
 * Embeddable identifier holding one Long mapped to column USUARIOROLCODIGO, so an entity can use
 * it as its Serializable key.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class UsuarioRolID implements Serializable {


    @Column(name = "USUARIOROLCODIGO")
    private Long usuarioRolCodigo;

    /**
     * The no-argument constructor lets JPA create the key; usuarioRolCodigo stays null until a row
     * value or the setter fills it.
     */
    public UsuarioRolID() {
    }


    public UsuarioRolID(Long usuarioRolCodigo) {
        this.usuarioRolCodigo = usuarioRolCodigo;
    }


    public Long getUsuarioRolCodigo() {
        return usuarioRolCodigo;
    }

    public void setUsuarioRolCodigo(Long usuarioRolCodigo) {
        this.usuarioRolCodigo = usuarioRolCodigo;
    }


}
