/*
 * Embeddable single-column key on the Long column PAPELCODIGO, the same type as the papelcodigo
 * column InvTasavariableTO joins on.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InvPapelID  implements Serializable{
	
	@Column (name="PAPELCODIGO")
	private Long papelcodigo;

	public InvPapelID() {
		super();
	}

	public Long getPapelcodigo() {
		return papelcodigo;
	}

	public void setPapelcodigo(Long papelcodigo) {
		this.papelcodigo = papelcodigo;
	}

	public InvPapelID(Long papelcodigo) {
		super();
		this.papelcodigo = papelcodigo;
	}
	
	
	
}
