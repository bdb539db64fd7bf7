/*
 * Embeddable one-column key for the TIPOCODIGO column. The empty constructor serves JPA, and the
 * Long constructor sets the code in one step.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubTipoID implements Serializable {
	
	public JubTipoID() {
	}

	public JubTipoID(Long tipocodigo) {
		super();
		this.tipocodigo = tipocodigo;
	}

	@Column (name = "TIPOCODIGO")	
	private Long tipocodigo;

	public Long getTipocodigo() {
		return tipocodigo;
	}

	public void setTipocodigo(Long tipocodigo) {
		this.tipocodigo = tipocodigo;
	}
	
}
