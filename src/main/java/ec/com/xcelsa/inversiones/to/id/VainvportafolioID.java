/*
 * Embeddable composite key of three Integer values, emisor, tiporenta and tipopapel; with no
 * @Column annotations each maps to a column named after its field under the provider's default
 * naming.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class VainvportafolioID implements Serializable{
	
	private Integer emisor;
	private Integer tiporenta;
	private Integer tipopapel;
	
	public Integer getEmisor() {
		return emisor;
	}
	public void setEmisor(Integer emisor) {
		this.emisor = emisor;
	}
	public Integer getTiporenta() {
		return tiporenta;
	}
	public void setTiporenta(Integer tiporenta) {
		this.tiporenta = tiporenta;
	}
	public Integer getTipopapel() {
		return tipopapel;
	}
	public void setTipopapel(Integer tipopapel) {
		this.tipopapel = tipopapel;
	}
	
	
	

}
