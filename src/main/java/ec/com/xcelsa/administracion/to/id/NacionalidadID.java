package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded key on the Integer NACIONALIDADCODIGO column. JPA relies on the no-argument
 * constructor when loading rows.
 */
@Embeddable
public class NacionalidadID implements Serializable {

	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class. Changing fields
	 * stops earlier serialized keys from being read.
	 */
	@Column(name = "NACIONALIDADCODIGO")
	private Integer nacionalidadCodigo;

	public NacionalidadID() {
	}

	public NacionalidadID(Integer nacionalidadCodigo) {
		this.nacionalidadCodigo = nacionalidadCodigo;
	}

	public Integer getNacionalidadCodigo() {
		return nacionalidadCodigo;
	}

	public void setNacionalidadCodigo(Integer nacionalidadCodigo) {
		this.nacionalidadCodigo = nacionalidadCodigo;
	}
}
