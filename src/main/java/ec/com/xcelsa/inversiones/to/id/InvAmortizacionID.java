/*
 * Embeddable single-column key on the Long column AMORTIZACIONCODIGO; the no-argument constructor
 * leaves the value null so it can be set afterwards, the other constructor sets it directly.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable

public class InvAmortizacionID  implements Serializable{

	
	
	@Column(name="AMORTIZACIONCODIGO")
	private Long amortizacioncodigo;

	public InvAmortizacionID() {
		super();
	}

	public Long getAmortizacioncodigo() {
		return amortizacioncodigo;
	}

	public void setAmortizacioncodigo(Long amortizacioncodigo) {
		this.amortizacioncodigo = amortizacioncodigo;
	}

	public InvAmortizacionID(Long amortizacioncodigo) {
		super();
		this.amortizacioncodigo = amortizacioncodigo;
	}

	
	

	
}
