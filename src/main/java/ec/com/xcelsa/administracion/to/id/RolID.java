package ec.com.xcelsa.administracion.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded key on the Integer ROLCODIGO column. JPA relies on the no-argument constructor when
 * loading rows.
 */
@Embeddable
public class RolID implements Serializable {

	/**
	 * Keep this as Integer: UsuarioRolTO.rolCodigo is Integer and joins RolTO through this
	 * ROLCODIGO column.
	 */
	@Column(name = "ROLCODIGO")
	private Integer rolCodigo;

	public RolID() {
	}

	public RolID(Integer rolCodigo) {
		this.rolCodigo = rolCodigo;
	}

	public Integer getRolCodigo() {
		return rolCodigo;
	}

	public void setRolCodigo(Integer rolCodigo) {
		this.rolCodigo = rolCodigo;
	}
}
