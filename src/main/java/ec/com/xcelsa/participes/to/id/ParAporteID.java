/*
 * Embeddable, serializable key of one Long stored in the column named APORTECODIOGO. The value is
 * null until it is passed to the constructor or to the setter.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParAporteID implements Serializable {
	
	@Column(name="APORTECODIOGO")
	private Long aporteCodigo;
	
	public ParAporteID() {}

	public ParAporteID(Long aportecodigo) {
		super();
		this.aporteCodigo = aportecodigo;
	}

	public Long getAporteCodigo() {
		return aporteCodigo;
	}

	public void setAporteCodigo(Long aportecodigo) {
		this.aporteCodigo = aportecodigo;
	}

}
