/*
 * Embeddable key holding only the PAGOPRESTAMOCODIGO column. JPA builds it through the empty
 * constructor, and callers can pass a known Long code to the other constructor.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubPagoprestamoID implements Serializable {
	
	public JubPagoprestamoID() {
		
	}
	
	@Column (name = "PAGOPRESTAMOCODIGO")	
	private Long pagoprestamocodigo;

	public Long getPagoprestamocodigo() {
		return pagoprestamocodigo;
	}

	public void setPagoprestamocodigo(Long pagoprestamocodigo) {
		this.pagoprestamocodigo = pagoprestamocodigo;
	}

	public JubPagoprestamoID(Long pagoprestamocodigo) {
		super();
		this.pagoprestamocodigo = pagoprestamocodigo;
	}
	
}
