/*
 * Embeddable key of QuiPrestamoTO, holding one Long in column QUIROGRAFARIOCODIGO; QuiPrestamoTO
 * creates one by default, and its second constructor takes this key.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiPrestamoID implements Serializable {
    @Column(name="QUIROGRAFARIOCODIGO")
	private Long quirografarioCodigo;

	public QuiPrestamoID(){
		
	}
	public QuiPrestamoID(Long quirografarioCodigo) {
		this.quirografarioCodigo = quirografarioCodigo;
	}
	
	public Long getQuirografarioCodigo() {
		return quirografarioCodigo;
	}

	public void setQuirografarioCodigo(Long quirografarioCodigo) {
		this.quirografarioCodigo = quirografarioCodigo;
	}
}
