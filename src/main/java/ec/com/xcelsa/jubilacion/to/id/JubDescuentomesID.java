/*
 * Embeddable key holding only the DESCUENTOMESCODIGO column. The empty constructor is for JPA, and
 * the Long constructor builds a key for a known code in one step.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubDescuentomesID implements Serializable{

	public JubDescuentomesID() {
		
	}
	
	@Column (name = "DESCUENTOMESCODIGO")	
	private Long descuentomescodigo;

	public Long getDescuentomescodigo() {
		return descuentomescodigo;
	}

	public void setDescuentomescodigo(Long descuentomescodigo) {
		this.descuentomescodigo = descuentomescodigo;
	}

	public JubDescuentomesID(Long descuentomescodigo) {
		super();
		this.descuentomescodigo = descuentomescodigo;
	}
	
}
