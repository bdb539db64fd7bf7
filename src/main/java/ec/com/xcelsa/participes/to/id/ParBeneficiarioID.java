/*
 * Single-column embeddable key: a Long in BENEFICIARIOCODIGO. Because it is serializable it can
 * serve as an embedded id; with the no-argument constructor, the code stays null until
 * setBeneficiarioCodigo is called.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParBeneficiarioID implements Serializable {
	
	@Column(name="BENEFICIARIOCODIGO")
	private Long beneficiarioCodigo;
	
	public ParBeneficiarioID() {}

	public ParBeneficiarioID(Long beneficiariocodigo) {
		super();
		this.beneficiarioCodigo = beneficiariocodigo;
	}

	public Long getBeneficiarioCodigo() {
		return beneficiarioCodigo;
	}

	public void setBeneficiarioCodigo(Long beneficiariocodigo) {
		this.beneficiarioCodigo = beneficiariocodigo;
	}

}
