/*
 * Embeddable one-column key for ROLPAGOCODIGO. It offers an empty constructor for JPA and a Long
 * constructor for building a key from a known code.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubRolpagoID implements Serializable {
	
	public JubRolpagoID(){
		
	}
	@Column (name = "ROLPAGOCODIGO")	
	private Long rolpagocodigo;

	public JubRolpagoID(Long rolpagocodigo) {
		super();
		this.rolpagocodigo = rolpagocodigo;
	}

	public Long getRolpagocodigo() {
		return rolpagocodigo;
	}

	public void setRolpagocodigo(Long rolpagocodigo) {
		this.rolpagocodigo = rolpagocodigo;
	}
	
}
