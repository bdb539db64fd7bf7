/*
 * Embeddable primary key holding a single Long in column REFERENCIACODIGO; JPA needs the empty
 * constructor, and the second one lets callers build the key from a known code.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class HipReferenciaID implements Serializable {
	
	@Column(name="REFERENCIACODIGO")
	private Long referenciacodigo;

	public HipReferenciaID(){}

	public HipReferenciaID(Long referenciacodigo) {
		this.referenciacodigo = referenciacodigo;
	}

	public Long getReferenciacodigo() {
		return referenciacodigo;
	}

	public void setReferenciacodigo(Long referenciacodigo) {
		this.referenciacodigo = referenciacodigo;
	}		
}
