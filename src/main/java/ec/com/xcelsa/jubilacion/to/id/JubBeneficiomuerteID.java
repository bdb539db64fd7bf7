/*
 * Embeddable key wrapping the single column BENEFICIOMUERTECODIGO. It can be built empty, as JPA
 * requires, or from a Long code through the second constructor.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubBeneficiomuerteID implements Serializable {
	
	 public  JubBeneficiomuerteID() {
		
	}
	@Column (name = "BENEFICIOMUERTECODIGO")
	private Long beneficiomuertecodigo;

	
	public JubBeneficiomuerteID(Long beneficiomuertecodigo) {
		super();
		this.beneficiomuertecodigo = beneficiomuertecodigo;
	}
	public Long getBeneficiomuertecodigo() {
		return beneficiomuertecodigo;
	}

	public void setBeneficiomuertecodigo(Long beneficiomuertecodigo) {
		this.beneficiomuertecodigo = beneficiomuertecodigo;
	}
	
}
