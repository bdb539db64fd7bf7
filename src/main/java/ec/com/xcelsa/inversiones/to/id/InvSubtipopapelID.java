/*
 * Embeddable single-column key on the Integer column SUBTIPOPAPELCODIGO, used as the id of
 * InvSubtipopapelTO.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InvSubtipopapelID  implements Serializable{
	
	@Column(name="SUBTIPOPAPELCODIGO")
	private Integer subtipopapelcodigo;

	public InvSubtipopapelID() {
		super();
		
	}

	public Integer getSubtipopapelcodigo() {
		return subtipopapelcodigo;
	}

	public void setSubtipopapelcodigo(Integer subtipopapelcodigo) {
		this.subtipopapelcodigo = subtipopapelcodigo;
	}

	/**
	 * Sets the code directly; the no-argument constructor instead leaves it null, as in the key
	 * InvSubtipopapelTO creates by default.
	 */
	public InvSubtipopapelID(Integer subtipopapelcodigo) {
		super();
		this.subtipopapelcodigo = subtipopapelcodigo;
	}
	
}
