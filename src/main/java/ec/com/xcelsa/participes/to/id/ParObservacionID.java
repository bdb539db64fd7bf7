/*
 * Embeddable key holding a single Long in the OBSERVACIONCODIGO column. It is serializable, so it
 * can be used as an embedded id, and its value is null until it is set by the constructor or the
 * setter.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParObservacionID implements Serializable {
	
	@Column(name="OBSERVACIONCODIGO")
	private Long observacionCodigo;
	
	public ParObservacionID() {}

	public ParObservacionID(Long observacioncodigo) {
		super();
		this.observacionCodigo = observacioncodigo;
	}

	public Long getObservacionCodigo() {
		return observacionCodigo;
	}

	public void setObservacionCodigo(Long observacioncodigo) {
		this.observacionCodigo = observacioncodigo;
	}

}
