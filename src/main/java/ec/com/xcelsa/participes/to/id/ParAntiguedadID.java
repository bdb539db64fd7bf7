/*
 * Embeddable key for one Long column, ANTIGUEDADCODIGO. An entity embedding it as its id maps its
 * primary key to that column; the empty constructor leaves the value null.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParAntiguedadID implements Serializable {
	
	@Column(name="ANTIGUEDADCODIGO")
	private Long antiguedadCodigo;
	
	public ParAntiguedadID() {}

	public ParAntiguedadID(Long antiguedadcodigo) {
		super();
		this.antiguedadCodigo = antiguedadcodigo;
	}

	public Long getAntiguedadCodigo() {
		return antiguedadCodigo;
	}

	public void setAntiguedadCodigo(Long antiguedadcodigo) {
		this.antiguedadCodigo = antiguedadcodigo;
	}

}
