/*
 * Embeddable, serializable key holding one Long mapped to the ADJUNTOCODIGO column. The
 * no-argument constructor leaves it null, and the other constructor sets it from the argument.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParAdjuntoID implements Serializable {
	
	@Column(name="ADJUNTOCODIGO")
	private Long adjuntoCodigo;
	
	public ParAdjuntoID(){}
	
	public ParAdjuntoID(Long adjuntocodigo) {
		super();
		this.adjuntoCodigo = adjuntocodigo;
	}



	public Long getAdjuntoCodigo() {
		return adjuntoCodigo;
	}

	public void setAdjuntoCodigo(Long adjuntocodigo) {
		this.adjuntoCodigo = adjuntocodigo;
	}

}
