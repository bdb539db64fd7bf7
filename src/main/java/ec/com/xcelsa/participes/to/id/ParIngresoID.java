/*
 * Serializable embeddable key with one Long column, INGRESOCODIGO. Build it empty and call the
 * setter, or pass the code to the one-argument constructor.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParIngresoID implements Serializable {
	
	@Column(name="INGRESOCODIGO")
	private Long ingresoCodigo;
	
	public ParIngresoID() {}

	public ParIngresoID(Long ingresocodigo) {
		super();
		this.ingresoCodigo = ingresocodigo;
	}

	public Long getIngresoCodigo() {
		return ingresoCodigo;
	}

	public void setIngresoCodigo(Long ingresocodigo) {
		this.ingresoCodigo = ingresocodigo;
	}

}
