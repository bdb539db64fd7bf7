/*
 * Composite embeddable identifier made of two Integer columns, CATALOGOVALORCODIGO and
 * CATALOGOTIPOCODIGO. An owning entity's key is only fully set when both parts are filled, either
 * through the two-argument constructor or through both setters.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CatalogoValorID implements Serializable {

    @Column(name = "CATALOGOVALORCODIGO")
    private Integer catalogoValorCodigo;

    @Column(name = "CATALOGOTIPOCODIGO")
    private Integer catalogoTipoCodigo;

    public CatalogoValorID() {
    }


    /**
     * The value code comes first and the type code second; both are Integer, so swapped arguments
     * compile and put each number in the other column.
     */
    public CatalogoValorID(Integer catalogoValorCodigo, Integer catalogoTipoCodigo) {
        this.catalogoValorCodigo = catalogoValorCodigo;
        this.catalogoTipoCodigo = catalogoTipoCodigo;
    }

    public Integer getCatalogoValorCodigo() {
        return catalogoValorCodigo;
    }

    public void setCatalogoValorCodigo(Integer catalogoValorCodigo) {
        this.catalogoValorCodigo = catalogoValorCodigo;
    }

    public Integer getCatalogoTipoCodigo() {
        return catalogoTipoCodigo;
    }

    public void setCatalogoTipoCodigo(Integer catalogoTipoCodigo) {
        this.catalogoTipoCodigo = catalogoTipoCodigo;
    }
}
