/*
 * Embeddable key for one Long in PARTICIPECODIGO, the same column name ParPrestamoTO uses to join
 * to ParParticipeTO. It is null after the no-argument constructor.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParParticipeID implements Serializable {
	
	@Column(name="PARTICIPECODIGO")
	private Long participeCodigo;
	
	public ParParticipeID() {}

	public ParParticipeID(Long participecodigo) {
		super();
		this.participeCodigo = participecodigo;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participecodigo) {
		this.participeCodigo = participecodigo;
	}

}
