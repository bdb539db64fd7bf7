/*
 * Embeddable key with one String column, SECUENCIACODIGO. It has only the implicit no-argument
 * constructor, so the code must be set through setSecuenciaCodigo.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParSecuenciaID implements Serializable {
	
	@Column(name="SECUENCIACODIGO")
	private String secuenciaCodigo;

	public String getSecuenciaCodigo() {
		return secuenciaCodigo;
	}

	public void setSecuenciaCodigo(String secuenciaCodigo) {
		this.secuenciaCodigo = secuenciaCodigo;
	}
	

}
