/*
 * Embeddable single-column key on the Integer column EMISORCODIGO, built empty and filled by
 * setter or directly through the value constructor.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InvEmisorID  implements Serializable{
	
	@Column (name="EMISORCODIGO")
	private Integer emisorcodigo;

	public InvEmisorID() {
		super();
	}

	public Integer getEmisorcodigo() {
		return emisorcodigo;
	}

	public void setEmisorcodigo(Integer emisorcodigo) {
		this.emisorcodigo = emisorcodigo;
	}

	public InvEmisorID(Integer emisorcodigo) {
		super();
		this.emisorcodigo = emisorcodigo;
	}
	
	
	
}
