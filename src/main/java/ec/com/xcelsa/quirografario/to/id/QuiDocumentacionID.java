/*
 * Embeddable primary key holding one Long, documentacionCodigo, in column DOCUMENTACIONCODIGO; the
 * empty constructor serves JPA, while the other builds the key from an existing code.
 */
package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class QuiDocumentacionID implements Serializable{
    @Column(name="DOCUMENTACIONCODIGO")
	private Long documentacionCodigo;	

	public QuiDocumentacionID(){}
	
	public QuiDocumentacionID(Long documentacionCodigo) {
		this.documentacionCodigo= documentacionCodigo;
	}

	public Long getDocumentacionCodigo() {
		return documentacionCodigo;
	}

	public void setDocumentacionCodigo(Long documentacionCodigo) {
		this.documentacionCodigo = documentacionCodigo;
	} 
}
