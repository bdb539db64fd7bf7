/*
 * Embeddable primary key wrapping one Long mapped to column ACTIVOCODIGO; JPA uses the empty
 * constructor, while callers can pass the code to the other.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class HipActivoID implements Serializable {
	
	@Column(name="ACTIVOCODIGO")
	private Long activocodigo;

	public HipActivoID(){}

	public HipActivoID(Long activocodigo) {
		this.activocodigo = activocodigo;
	}

	public Long getActivocodigo() {
		return activocodigo;
	}

	public void setActivocodigo(Long activocodigo) {
		this.activocodigo = activocodigo;
	}
}
