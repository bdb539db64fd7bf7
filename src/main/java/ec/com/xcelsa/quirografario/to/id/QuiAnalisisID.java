/*
 * Embeddable primary key wrapping one Long mapped to column ANALISISCODIGO; JPA uses the empty
 * constructor, while callers can pass the code to the other.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiAnalisisID implements Serializable{
    @Column(name="ANALISISCODIGO")
	private Long analisisCodigo;

	public QuiAnalisisID(){}
	
	public QuiAnalisisID(Long analisisCodigo) {
		this.analisisCodigo= analisisCodigo;
	}

	public Long getAnalisisCodigo() {
		return analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}
}
