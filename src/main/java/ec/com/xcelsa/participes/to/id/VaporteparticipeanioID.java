/*
 * Two-part embeddable key combining participecodigo and anio. The fields have no @Column, so JPA's
 * default naming takes their column names from the field names.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class VaporteparticipeanioID implements Serializable  {
	
	private Long participecodigo;
	private Integer anio;
	
	public Long getParticipecodigo() {
		return participecodigo;
	}
	public void setParticipecodigo(Long participecodigo) {
		this.participecodigo = participecodigo;
	}
	public Integer getAnio() {
		return anio;
	}
	public void setAnio(Integer anio) {
		this.anio = anio;
	}	
	

}
