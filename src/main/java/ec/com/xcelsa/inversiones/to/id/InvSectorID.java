/*
 * Embeddable single-column key on the Integer column SECTORCODIGO, built empty and filled by
 * setter or directly through the value constructor.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InvSectorID  implements Serializable{
	
	@Column (name="SECTORCODIGO")
	private Integer sectorcodigo;

	public InvSectorID() {
		super();
	}

	public Integer getSectorcodigo() {
		return sectorcodigo;
	}

	public void setSectorcodigo(Integer sectorcodigo) {
		this.sectorcodigo = sectorcodigo;
	}

	public InvSectorID(Integer sectorcodigo) {
		super();
		this.sectorcodigo = sectorcodigo;
	}
	
	
	
}
