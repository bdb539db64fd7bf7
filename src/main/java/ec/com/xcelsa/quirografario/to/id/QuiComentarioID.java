/*
 * Embeddable primary key wrapping one Long, comentarioCodigo, mapped to column COMENTARIOCODIGO;
 * JPA uses the empty constructor, while callers can pass the code to the other.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiComentarioID implements Serializable {
    @Column(name="COMENTARIOCODIGO")
	private Long comentarioCodigo;

	public QuiComentarioID(){}
	
	public QuiComentarioID(Long comentarioCodigo) {
		this.comentarioCodigo= comentarioCodigo;
	}

	public Long getComentarioCodigo() {
		return comentarioCodigo;
	}

	public void setComentarioCodigo(Long comentarioCodigo) {
		this.comentarioCodigo = comentarioCodigo;
	}	  
}
