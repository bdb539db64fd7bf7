/*
 * Embeddable primary key holding one Long, amortizacionCodigo, in column AMORTIZACIONCODIGO; the
 * empty constructor serves JPA, while the other builds the key from an existing code.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiAmortizacionID implements Serializable{
    @Column(name="AMORTIZACIONCODIGO")
	private Long amortizacionCodigo;	

	public QuiAmortizacionID(){}
	
	public QuiAmortizacionID(Long amortizacionCodigo) {
		this.amortizacionCodigo= amortizacionCodigo;
	}

	public Long getAmortizacionCodigo() {
		return amortizacionCodigo;
	}

	public void setAmortizacionCodigo(Long amortizacionCodigo) {
		this.amortizacionCodigo = amortizacionCodigo;
	}
}
