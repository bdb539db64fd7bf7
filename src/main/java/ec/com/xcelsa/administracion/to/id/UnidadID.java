package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded key on the Integer UNIDADCODIGO column. JPA relies on the no-argument constructor
 * when loading rows.
 */
@Embeddable
public class UnidadID implements Serializable {

	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class. Changing fields
	 * stops earlier serialized keys from being read.
	 */
	@Column(name = "UNIDADCODIGO")
	private Integer unidadCodigo;

	public UnidadID() {
	}

	public UnidadID(Integer unidadCodigo) {
		this.unidadCodigo = unidadCodigo;
	}

	public Integer getUnidadCodigo() {
		return unidadCodigo;
	}

	public void setUnidadCodigo(Integer unidadCodigo) {
		this.unidadCodigo = unidadCodigo;
	}
}
