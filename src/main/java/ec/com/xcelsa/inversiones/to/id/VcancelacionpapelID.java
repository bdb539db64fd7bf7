package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Key of view xcvcancelacionpapel: one row per issuer name, year and month. No field is
 * annotated, so the columns take the field names.
 */
@SuppressWarnings("serial")
@Embeddable
public class VcancelacionpapelID implements Serializable {

	private String nombre;
	private Integer anio;
	private Integer mes;

	/**
	 * There is only a no-argument constructor, so all three key parts come through the setters and
	 * stay null until set.
	 */
	public VcancelacionpapelID() {
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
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
