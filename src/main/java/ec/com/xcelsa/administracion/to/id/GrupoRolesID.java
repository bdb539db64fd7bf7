/*
 * Embeddable identifier holding one Integer, used as the Serializable key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrupoRolesID implements Serializable {
    /**
     * The Java name grupoRolesCodigo differs from the column name GRUPOROLCODIGO; queries on the
     * column must use the column spelling, while JPQL paths use the field name.
     */
    @Column(name = "GRUPOROLCODIGO")
    private Integer grupoRolesCodigo;

    public GrupoRolesID() {
    }


    public GrupoRolesID(Integer grupoRolesCodigo) {
        this.grupoRolesCodigo = grupoRolesCodigo;
    }

    public Integer getGrupoRolesCodigo() {
        return grupoRolesCodigo;
    }

    public void setGrupoRolesCodigo(Integer grupoRolesCodigo) {
        this.grupoRolesCodigo = grupoRolesCodigo;
    }
}
