/*
 * Embeddable single-column key on the Long column OBSERVACIONCODIGO; built either empty, with a
 * null code, or with the code passed to the constructor.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable

public class InvObservacionID  implements Serializable{

	
	
	@Column(name="OBSERVACIONCODIGO")
	private Long observacioncodigo;

	public InvObservacionID() {
		super();
	}

	public Long getObservacioncodigo() {
		return observacioncodigo;
	}

	public void setObservacioncodigo(Long observacioncodigo) {
		this.observacioncodigo = observacioncodigo;
	}

	public InvObservacionID(Long observacioncodigo) {
		super();
		this.observacioncodigo = observacioncodigo;
	}

	
}
