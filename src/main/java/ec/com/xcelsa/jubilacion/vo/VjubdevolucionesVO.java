/*
 * Maps rows of table xcvjubdevoluciones to an entity with an embedded composite key, a numeric
 * valor and a date. Through SearchTO the same instance can also serve as a search filter, with
 * rangoFecha giving bounds on fecha.
 */
package ec.com.xcelsa.jubilacion.vo;

import ec.com.xcelsa.jubilacion.to.id.VjubdevolucionesID;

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
@Table(name = "xcvjubdevoluciones")
public class VjubdevolucionesVO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * Initialized at construction, so getId() returns a usable key object unless setId replaces
     * it.
     */
    @EmbeddedId
    private VjubdevolucionesID id = new VjubdevolucionesID();

    private Double valor;

    /**
     * Not mapped to a column; the annotation names fecha as the field the range refers to.
     */
    @Transient
    @BetweenIncludeRestriction(field = "fecha")
    private RangeValueTO<Date> rangoFecha;

    /**
     * Persisted as a date-only value, so any time part is not kept.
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

    public VjubdevolucionesID getId() {
        return id;
    }

    public void setId(VjubdevolucionesID id) {
        this.id = id;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

}
