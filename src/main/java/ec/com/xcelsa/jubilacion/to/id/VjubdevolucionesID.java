package ec.com.xcelsa.jubilacion.to.id;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Key of view xcvjubdevoluciones: one row per year and month. No field is annotated, so the
 * columns take the field names.
 */
@SuppressWarnings("serial")
@Embeddable
public class VjubdevolucionesID implements Serializable {

	private Integer anio;
	private Integer mes;

	/**
	 * There is only a no-argument constructor, so anio and mes come through the setters and stay
	 * null until set.
	 */
	public VjubdevolucionesID() {
	}

	public Integer getAnio() {
		return anio;
	}

	public void setAnio(Integer anio) {
		this.anio = anio;
	}

	public Integer getMes() {
		return mes;
	}

	public void setMes(Integer mes) {
		this.mes = mes;
	}

}
