/*
 * Embeddable key holding the personnel code, mapped to the PERSONALCODIGO column. The no-argument
 * constructor lets JPA instantiate it.
 */
package ec.com.xcelsa.personal.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PerPersonalID implements Serializable{

	@Column (name="PERSONALCODIGO")
	private Integer personalCodigo;

	public PerPersonalID(){
	}
	
	/**
	 * A null code marks a record that PerPersonalDAO will number from its sequence when saved.
	 */
	public PerPersonalID(Integer personalCodigo) {
		this.personalCodigo = personalCodigo;
	}
	
	public Integer getPersonalCodigo() {
		return personalCodigo;
	}
	public void setPersonalCodigo(Integer personalCodigo) {
		this.personalCodigo = personalCodigo;
	}
	
	
	}
