/*
 * Embeddable primary key wrapping one Long mapped to column EGRESOCODIGO; JPA uses the empty
 * constructor, while callers can pass the code to the other.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiEgresoID implements Serializable {
    @Column(name="EGRESOCODIGO")
	private Long egresoCodigo;

	public QuiEgresoID(){}
	
	public QuiEgresoID(Long egresoCodigo) {
		this.egresoCodigo= egresoCodigo;
	}

	public Long getEgresoCodigo() {
		return egresoCodigo;
	}

	public void setEgresoCodigo(Long egresoCodigo) {
		this.egresoCodigo = egresoCodigo;
	}	  
}
