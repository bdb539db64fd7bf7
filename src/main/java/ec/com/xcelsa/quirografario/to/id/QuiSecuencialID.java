/*
 * Embeddable key holding one string, mapped to column SECUENCIACODIGO, for use as an embedded
 * identifier of a persistent entity.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiSecuencialID implements Serializable {

	@Column(name = "SECUENCIACODIGO")
	private String secuenciaCodigo;

	/**
	 * No-argument constructor that JPA needs to create the key before filling its field.
	 */
	public QuiSecuencialID() {
	}

	public QuiSecuencialID(String secuenciaCodigo) {
		this.secuenciaCodigo = secuenciaCodigo;
	}

	public String getSecuenciaCodigo() {
		return secuenciaCodigo;
	}

	public void setSecuenciaCodigo(String secuenciaCodigo) {
		this.secuenciaCodigo = secuenciaCodigo;
	}
}
