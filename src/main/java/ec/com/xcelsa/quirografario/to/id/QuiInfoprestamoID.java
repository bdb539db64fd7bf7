/*
 * Embeddable primary key holding one Long, infoprestamoCodigo, in column INFOPRESTAMOCODIGO; the
 * empty constructor serves JPA, while the other builds the key from an existing code.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiInfoprestamoID implements Serializable {
	
	@Column(name="INFOPRESTAMOCODIGO")
	private Long infoprestamoCodigo;

	public QuiInfoprestamoID(){}
	
	public QuiInfoprestamoID(Long infoprestamoCodigo) {
		this.infoprestamoCodigo= infoprestamoCodigo;
	}

	public Long getInfoprestamoCodigo() {
		return infoprestamoCodigo;
	}

	public void setInfoprestamoCodigo(Long infoprestamoCodigo) {
		this.infoprestamoCodigo = infoprestamoCodigo;
	}	
	
	
}
