/*
 * Embedded id of ParPrestamoTO: one Long, held in the field prestmosCodigo, mapped to
 * PRESTAMOSCODIGO. ParPrestamoTO's default constructor creates this key empty, so the code is null
 * until it is set.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParPrestamoID implements Serializable {
	
	@Column(name="PRESTAMOSCODIGO")
	private Long prestmosCodigo;
	
	public ParPrestamoID() {}

	public ParPrestamoID(Long prestmoscodigo) {
		super();
		this.prestmosCodigo = prestmoscodigo;
	}

	public Long getPrestmosCodigo() {
		return prestmosCodigo;
	}

	public void setPrestmosCodigo(Long prestmoscodigo) {
		this.prestmosCodigo = prestmoscodigo;
	}

}
