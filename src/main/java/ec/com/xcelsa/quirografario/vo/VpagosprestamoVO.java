/*
 * Persistent row of table xcvpagosprestamo, keyed by an embedded VpagosprestamoID and holding a
 * payment amount and its date. As a SearchTO it can also act as a search filter, and the transient
 * rangoFecha is bound by its annotation to the fecha field.
 */
package ec.com.xcelsa.quirografario.vo;

import ec.com.xcelsa.quirografario.to.id.VpagosprestamoID;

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
@Table(name = "xcvpagosprestamo")
public class VpagosprestamoVO extends SearchTO {
	private static final long serialVersionUID = 1L;

	/**
	 * Created up front so the key can be filled through getId() on a fresh object.
	 */
	@EmbeddedId
	private VpagosprestamoID id = new VpagosprestamoID();

	private Double pago;

	@Transient
	@BetweenIncludeRestriction(field = "fecha")
	private RangeValueTO<Date> rangoFecha;

	/**
	 * DATE temporal type keeps only the calendar date.
	 */
	@Temporal(TemporalType.DATE)
	private Date fecha;

	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}

	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public VpagosprestamoID getId() {
		return id;
	}

	public void setId(VpagosprestamoID id) {
		this.id = id;
	}

	public Double getPago() {
		return pago;
	}

	public void setPago(Double pago) {
		this.pago = pago;
	}
}
