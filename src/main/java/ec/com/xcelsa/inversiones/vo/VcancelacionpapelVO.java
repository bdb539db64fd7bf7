/*
 * Maps the xcvcancelacionpapel table to an entity with an embedded VcancelacionpapelID key, a
 * value and a date, and extends SearchTO so an instance can also act as search criteria. The
 * transient rangoFecha is not a column; its BetweenIncludeRestriction names fecha as the property
 * that a range search limits.
 */
package ec.com.xcelsa.inversiones.vo;

import ec.com.xcelsa.inversiones.to.id.VcancelacionpapelID;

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
@Table (name = "xcvcancelacionpapel")
public class VcancelacionpapelVO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private VcancelacionpapelID id = new VcancelacionpapelID();

	private Double valor;

	// Fill this only to filter by date; as a transient field it is never persisted, and its field
	// attribute must keep matching the fecha property name.
	@Transient
	@BetweenIncludeRestriction(field = "fecha")
	private RangeValueTO<Date> rangoFecha;

	// TemporalType.DATE keeps only the calendar date, so any time of day on the value is dropped
	// when it is stored.
	@Temporal(TemporalType.DATE)
	private Date fecha;

	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}

	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}

	public VcancelacionpapelID getId() {
		return id;
	}

	public void setId(VcancelacionpapelID id) {
		this.id = id;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
}
