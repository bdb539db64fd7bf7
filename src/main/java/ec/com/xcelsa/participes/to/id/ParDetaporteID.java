/*
 * Wraps one Long, mapped to DETAPORTECODIGO, as a serializable embeddable key. The no-argument
 * constructor gives a null code, and the other constructor fills it from its argument.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParDetaporteID implements Serializable {
	
	@Column(name="DETAPORTECODIGO")
	private Long detaporteCodigo;
	
	public ParDetaporteID() {}

	public ParDetaporteID(Long detaportecodigo) {
		super();
		this.detaporteCodigo = detaportecodigo;
	}

	public Long getDetaporteCodigo() {
		return detaporteCodigo;
	}

	public void setDetaporteCodigo(Long detaportecodigo) {
		this.detaporteCodigo = detaportecodigo;
	}

}
