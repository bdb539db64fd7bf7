/*
 * Embeddable key whose only column SECUENCIACODIGO holds a String, not a number; there is no value
 * constructor, so the key is filled through setSecuenciaCodigo.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InvSecuenciaID implements Serializable {

	@Column(name="SECUENCIACODIGO")
	private String secuenciaCodigo;

	
	public InvSecuenciaID() {
		super();
	}

	public String getSecuenciaCodigo() {
		return secuenciaCodigo;
	}

	public void setSecuenciaCodigo(String secuenciaCodigo) {
		this.secuenciaCodigo = secuenciaCodigo;
	}
	
}
