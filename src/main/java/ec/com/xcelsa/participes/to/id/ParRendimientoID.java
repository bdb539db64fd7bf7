/*
 * Embedded id of ParRendimientoTO, holding one Long in RENDIMIENTOCODIGO. ParRendimientoTO's
 * default constructor creates it through the empty constructor, which leaves the code null until
 * setRendimientoCodigo.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParRendimientoID implements Serializable{

	@Column(name="RENDIMIENTOCODIGO")
	private Long rendimientoCodigo;
	
	public ParRendimientoID() {
		
	}
	
	public ParRendimientoID(Long rendCodigo) {
		super();
		this.rendimientoCodigo = rendCodigo;
	}

	public Long getRendimientoCodigo() {
		return rendimientoCodigo;
	}

	public void setRendimientoCodigo(Long rendimientoCodigo) {
		this.rendimientoCodigo = rendimientoCodigo;
	}	
}
