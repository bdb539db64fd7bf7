/*
 * Embeddable primary key wrapping one Long mapped to column DISPAGOCODIGO; JPA uses the empty
 * constructor, while callers can pass the code to the other.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class HipDispagoID implements Serializable {
	
	@Column(name="DISPAGOCODIGO")
	private Long dispagocodigo;

	public HipDispagoID(){}

	public HipDispagoID(Long dispagocodigo) {
		this.dispagocodigo = dispagocodigo;
	}

	public Long getDispagocodigo() {
		return dispagocodigo;
	}

	public void setDispagocodigo(Long dispagocodigo) {
		this.dispagocodigo = dispagocodigo;
	}
}
