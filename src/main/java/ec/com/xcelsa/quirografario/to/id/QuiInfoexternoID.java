/*
 * Embeddable primary key holding one Long in column INFOEXTERNOCODIGO; both constructors call
 * super(), which only reaches Object, and the empty one serves JPA.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiInfoexternoID implements Serializable {

	@Column(name="INFOEXTERNOCODIGO")
	private Long infoexternoCodigo;

	public QuiInfoexternoID(Long infoexternoCodigo) {
		super();
		this.infoexternoCodigo = infoexternoCodigo;
	}

	public QuiInfoexternoID() {
		super();
	}

	public Long getInfoexternoCodigo() {
		return infoexternoCodigo;
	}

	public void setInfoexternoCodigo(Long infoexternoCodigo) {
		this.infoexternoCodigo = infoexternoCodigo;
	}
}
