/*
 * Embeddable one-column key for SOLICITUDCODIGO, used as the @EmbeddedId of JubSolicitudTO. It can
 * be built empty, as JPA requires, or from a known Long code.
 */
package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JubSolicitudID implements Serializable {
	
    public  JubSolicitudID() {

	}

	public JubSolicitudID(Long solicitudcodigo) {
		super();
		this.solicitudcodigo = solicitudcodigo;
	}

	@Column(name="SOLICITUDCODIGO")		
	private Long solicitudcodigo;

	public Long getSolicitudcodigo() {
		return solicitudcodigo;
	}

	public void setSolicitudcodigo(Long solicitudcodigo) {
		this.solicitudcodigo = solicitudcodigo;
	}
}
