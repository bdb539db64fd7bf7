/*
 * Embeddable identifier holding one Integer mapped to column CATALOGOTIPOCODIGO, for entities that
 * use it as their key.
 */
package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CatalogoTipoID implements Serializable {


    @Column(name = "CATALOGOTIPOCODIGO")
    private Integer catalogoTipoCodigo;

    public CatalogoTipoID() {
    }


    public CatalogoTipoID(Integer catalogoTipoCodigo) {
        this.catalogoTipoCodigo = catalogoTipoCodigo;
    }


    /**
     * The accessors begin with a lowercase "getcatalogo"/"setcatalogo", so any reflective or
     * property-name lookup must use exactly these spellings.
     */
    public Integer getcatalogoTipoCodigo() {
        return catalogoTipoCodigo;
    }

    public void setcatalogoTipoCodigo(Integer catalogoTipoCodigo) {
        this.catalogoTipoCodigo = catalogoTipoCodigo;
    }

}
