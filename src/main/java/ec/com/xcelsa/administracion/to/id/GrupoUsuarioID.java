/*
 * Embeddable identifier holding one Long mapped to column GRUPOUSUARIOCODIGO, so an entity can use
 * it as its Serializable key.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrupoUsuarioID implements Serializable {


    @Column(name = "GRUPOUSUARIOCODIGO")
    private Long grupoUsuarioCodigo;

    /**
     * The no-argument constructor lets JPA build the key; grupoUsuarioCodigo stays null until the
     * column value or a caller's setter fills it.
     */
    public GrupoUsuarioID() {
    }


    public GrupoUsuarioID(Long grupoUsuarioCodigo) {
        this.grupoUsuarioCodigo = grupoUsuarioCodigo;
    }


    public Long getGrupoUsuarioCodigo() {
        return grupoUsuarioCodigo;
    }

    public void setGrupoUsuarioCodigo(Long grupoUsuarioCodigo) {
        this.grupoUsuarioCodigo = grupoUsuarioCodigo;
    }

}
