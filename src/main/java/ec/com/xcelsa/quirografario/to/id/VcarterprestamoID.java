package ec.com.xcelsa.quirografario.to.id;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Key of view xcvcarterprestamo, as the HQL of VcarterprestamoDAO reads it (c.id.anio, c.id.mes,
 * c.id.tipoprestamo). No field is annotated, so the columns take the field names.
 */
@SuppressWarnings("serial")
@Embeddable
public class VcarterprestamoID implements Serializable {

	private Integer anio;
	private Integer mes;
	/**
	 * This text part of the key lets the same year and month hold one row per loan type.
	 */
	private String tipoprestamo;

	/**
	 * JPA needs this no-argument constructor to build the key from a row of the view.
	 */
	public VcarterprestamoID() {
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

	public String getTipoprestamo() {
		return tipoprestamo;
	}

	public void setTipoprestamo(String tipoprestamo) {
		this.tipoprestamo = tipoprestamo;
	}

}
