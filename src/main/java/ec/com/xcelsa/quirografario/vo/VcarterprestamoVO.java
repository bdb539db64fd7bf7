/*
 * Persistent row of table xcvcarterprestamo, keyed by an embedded VcarterprestamoID and holding an
 * amount, two text values and an entry date. Because it extends SearchTO, the same object can also
 * serve as a search filter. The transient rangoFecha is never stored; its annotation ties the date
 * range it carries to the fechaingreso field.
 */
package ec.com.xcelsa.quirografario.vo;

import ec.com.xcelsa.quirografario.to.id.VcarterprestamoID;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcvcarterprestamo")
public class VcarterprestamoVO extends SearchTO {
	private static final long serialVersionUID = 1L;

	/**
	 * Created with the object, so getId() is non-null on a new instance and callers can set key
	 * parts without building the id first.
	 */
	@EmbeddedId
	private VcarterprestamoID id = new VcarterprestamoID();

	/**
	 * Unannotated fields map by JPA default to columns named after the field.
	 */
	private Double valor;

	private String propio;

	private String proyecto;
	
	@Transient
	@BetweenIncludeRestriction(field = "fechaingreso")
	private RangeValueTO<Date> rangoFecha;

	/**
	 * Stored as a date only, so any time-of-day part is dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date fechaingreso;

	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}

	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}

	public VcarterprestamoID getId() {
		return id;
	}

	public void setId(VcarterprestamoID id) {
		this.id = id;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getPropio() {
		return propio;
	}

	public void setPropio(String propio) {
		this.propio = propio;
	}

	public String getProyecto() {
		return proyecto;
	}

	public void setProyecto(String proyecto) {
		this.proyecto = proyecto;
	}

	public Date getFechaingreso() {
		return fechaingreso;
	}

	public void setFechaingreso(Date fechaingreso) {
		this.fechaingreso = fechaingreso;
	}
	
}
