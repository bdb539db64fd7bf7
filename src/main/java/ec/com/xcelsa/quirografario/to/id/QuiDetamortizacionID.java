/*
 * Embeddable primary key holding one Long, detamortizacionCodigo, in column DETAMORTIZACIONCODIGO;
 * the empty constructor serves JPA, while the other builds the key from an existing code.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiDetamortizacionID implements Serializable{
	
	@Column(name="DETAMORTIZACIONCODIGO")
	private Long detamortizacionCodigo;

	public QuiDetamortizacionID(){}
	
	public QuiDetamortizacionID(Long detamortizacionCodigo) {
		this.detamortizacionCodigo= detamortizacionCodigo;
	}	

	public Long getDetamortizacionCodigo() {
		return detamortizacionCodigo;
	}

	public void setDetamortizacionCodigo(Long detamortizacionCodigo) {
		this.detamortizacionCodigo = detamortizacionCodigo;
	}
}
