/*
 * Serializable embeddable key with a single Long in the ALERTACODIGO column. It is null after the
 * no-argument constructor and set directly by the one-argument constructor.
 */
package ec.com.xcelsa.participes.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class ParAlertaID implements Serializable {
	
	@Column(name="ALERTACODIGO")
	private Long alertaCodigo;
	
	public ParAlertaID() {}

	public ParAlertaID(Long alertacodigo) {
		super();
		this.alertaCodigo = alertacodigo;
	}

	public Long getAlertaCodigo() {
		return alertaCodigo;
	}

	public void setAlertaCodigo(Long alertacodigo) {
		this.alertaCodigo = alertacodigo;
	}

}
