/*
 * Embeddable key holding SECUENCIACODIGO as a String, not a Long. With no declared constructor,
 * only the implicit empty one exists, so callers set the code afterward.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubSecuenciaID implements Serializable  {
    
	@Column (name = "SECUENCIACODIGO")
	private String secuenciaCodigo;

	public String getSecuenciaCodigo() {
		return secuenciaCodigo;
	}

	public void setSecuenciaCodigo(String secuenciaCodigo) {
		this.secuenciaCodigo = secuenciaCodigo;
	}
	
}
