/*
 * Embeddable identifier holding one Integer, used as the Serializable key of an entity.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SelecauditoriaID implements Serializable {

    /**
     * The field is named selectAuditoriaCodigo but maps to column SELECAUDITORIA; native queries
     * must use the column spelling, while JPQL and the accessors use the field name.
     */
    @Column(name = "SELECAUDITORIA")
    private Integer selectAuditoriaCodigo;

    public SelecauditoriaID() {
    }


    public SelecauditoriaID(Integer selectAuditoriaCodigo) {
        this.selectAuditoriaCodigo = selectAuditoriaCodigo;
    }

    public Integer getSelectAuditoriaCodigo() {
        return selectAuditoriaCodigo;
    }

    public void setSelectAuditoriaCodigo(Integer selectAuditoriaCodigo) {
        this.selectAuditoriaCodigo = selectAuditoriaCodigo;
    }


}
