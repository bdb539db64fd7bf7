/*
 * Embeddable key whose only value, the field distribucion, is stored in column DISTRIBUCIONCODIGO;
 * the empty constructor serves JPA, the other sets it.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class HipDistribucionID implements Serializable{
	@Column(name="DISTRIBUCIONCODIGO")
	private Long distribucion;
	
	public HipDistribucionID(){}
	
	public HipDistribucionID(Long distribucion) {
		this.distribucion = distribucion;
	}

	public Long getDistribucion() {
		return distribucion;
	}

	public void setDistribucion(Long distribucion) {
		this.distribucion = distribucion;
	}
	
}
