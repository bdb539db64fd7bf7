/*
 * Embeddable one-column key holding BANCOCODIGO. The no-argument constructor serves JPA, and the
 * Long constructor fills the code directly.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubBancoID implements Serializable {

	public JubBancoID()	{}

	@Column (name = "BANCOCODIGO")
	private Long bancocodigo;

	public Long getBancocodigo() {
		return bancocodigo;
	}

	public void setBancocodigo(Long bancocodigo) {
		this.bancocodigo = bancocodigo;
	}

	public JubBancoID (Long bancocodigo){
		this.bancocodigo = bancocodigo;
	}
}
