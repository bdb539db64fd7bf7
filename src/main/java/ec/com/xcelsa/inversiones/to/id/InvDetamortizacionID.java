/*
 * Embeddable single-column key on the Long column DETAMORTIZACIONCODIGO.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable

public class InvDetamortizacionID implements Serializable {
	
	@Column(name="DETAMORTIZACIONCODIGO")
	private Long detamortizacioncodigo;

	public InvDetamortizacionID() {
		super();
	}

	public Long getDetamortizacioncodigo() {
		return detamortizacioncodigo;
	}

	public void setDetamortizacioncodigo(Long detamortizacioncodigo) {
		this.detamortizacioncodigo = detamortizacioncodigo;
	}

	/**
	 * Sets the code in one step; the no-argument constructor leaves it null until
	 * setDetamortizacioncodigo is called.
	 */
	public InvDetamortizacionID(Long detamortizacioncodigo) {
		super();
		this.detamortizacioncodigo = detamortizacioncodigo;
	}



}
