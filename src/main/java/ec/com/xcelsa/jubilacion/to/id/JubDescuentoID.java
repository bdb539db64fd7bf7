/*
 * Embeddable key wrapping the single column DESCUENTOCODIGO. JPA uses the empty constructor, and
 * code that already knows the value passes the Long code to the other constructor.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubDescuentoID implements Serializable {
	
	public JubDescuentoID() {
		
	}
	
	@Column (name = "DESCUENTOCODIGO")	
	private Long descuentocodigo;

	public JubDescuentoID(Long descuentocodigo) {
		super();
		this.descuentocodigo = descuentocodigo;
	}

	public Long getDescuentocodigo() {
		return descuentocodigo;
	}

	public void setDescuentocodigo(Long descuentocodigo) {
		this.descuentocodigo = descuentocodigo;
	}
	
}
