/*
 * Embeddable one-column key for DEVOLUCIONCODIGO. It has an empty constructor for JPA and a Long
 * constructor that sets the code directly.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubDevolucionID implements Serializable {
	
	public JubDevolucionID() {
		
	}
	
	@Column (name = "DEVOLUCIONCODIGO")	
	private Long devolucioncodigo;

	public JubDevolucionID(Long devolucioncodigo) {
		super();
		this.devolucioncodigo = devolucioncodigo;
	}

	public Long getDevolucioncodigo() {
		return devolucioncodigo;
	}

	public void setDevolucioncodigo(Long devolucioncodigo) {
		this.devolucioncodigo = devolucioncodigo;
	}
	
	
	
}
