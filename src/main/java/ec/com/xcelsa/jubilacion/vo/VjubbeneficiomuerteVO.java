/*
 * Maps rows of table xcvjubbeneficiomuerte to an entity keyed by an embedded composite id, holding
 * a numeric valor and a date. Because it extends SearchTO, an instance can also carry search
 * criteria, such as the date range in rangoFecha.
 */
package ec.com.xcelsa.jubilacion.vo;

import ec.com.xcelsa.jubilacion.to.id.VjubbeneficiomuerteID;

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
@Table(name = "xcvjubbeneficiomuerte")
public class VjubbeneficiomuerteVO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly so callers can fill key fields through getId() without a null check.
     */
    @EmbeddedId
    private VjubbeneficiomuerteID id = new VjubbeneficiomuerteID();

    private Double valor;

    /**
     * Transient, so never persisted; the annotation ties this range to the fecha field.
     */
    @Transient
    @BetweenIncludeRestriction(field = "fecha")
    private RangeValueTO<Date> rangoFecha;

    /**
     * TemporalType.DATE stores only the calendar date, dropping any time of day.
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

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public VjubbeneficiomuerteID getId() {
        return id;
    }

    public void setId(VjubbeneficiomuerteID id) {
        this.id = id;
    }

}
