/*
 * Embeddable primary key wrapping one Long, pagoEgresoCodigo, mapped to column PAGOEGRESOCODIGO;
 * JPA uses the empty constructor, while callers can pass the code to the other.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiPagosEgresoID implements Serializable {
    @Column(name="PAGOEGRESOCODIGO")
	private Long pagoEgresoCodigo;

	public QuiPagosEgresoID(){}
	
	public QuiPagosEgresoID(Long pagoEgresoCodigo) {
		this.pagoEgresoCodigo= pagoEgresoCodigo;
	}

	public Long getPagoEgresoCodigo() {
		return pagoEgresoCodigo;
	}

	public void setPagoEgresoCodigo(Long pagoEgresoCodigo) {
		this.pagoEgresoCodigo = pagoEgresoCodigo;
	}	
}
