/*
 * Embeddable primary key holding a single Long in column CASHCODIGO; the empty constructor serves
 * JPA, the other sets the code directly.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiCashID implements Serializable {
    @Column(name="CASHCODIGO")
	private Long cashCodigo;

	public QuiCashID(){}
	
	public QuiCashID(Long cashCodigo) {
		this.cashCodigo= cashCodigo;
	}

	public Long getCashCodigo() {
		return cashCodigo;
	}

	public void setCashCodigo(Long cashCodigo) {
		this.cashCodigo = cashCodigo;
	}	  
}
