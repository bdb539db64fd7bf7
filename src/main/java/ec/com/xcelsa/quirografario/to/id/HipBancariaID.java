/*
 * Embeddable primary key holding a single Long in column BANCARIACODIGO; the empty constructor
 * serves JPA, the other sets the code directly.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class HipBancariaID implements Serializable {
	
	@Column(name="BANCARIACODIGO")
	private Long bancariacodigo;

	public HipBancariaID(){}

	public HipBancariaID(Long bancariacodigo) {
		this.bancariacodigo = bancariacodigo;
	}

	public Long getBancariacodigo() {
		return bancariacodigo;
	}

	public void setBancariacodigo(Long bancariacodigo) {
		this.bancariacodigo = bancariacodigo;
	}
}
