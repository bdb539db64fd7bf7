/*
 * Maps one row of xcinvdetamortizacion, which points to an InvAmortizacionTO through the
 * AMORTIZACIONCODIGO column, and json-lib also serializes it to JSON. The parent link is written
 * only through amortizacioncodigo. invAmortizacionTO reads the same column lazily and is never
 * written. Each of the three DATE fields has a transient string twin (npFecha, npFechafin,
 * npFechavencimiento) that callers fill. getJsonConfig drops the Date fields and the parent
 * relation, so those strings and the plain values are what reach the output.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.inversiones.to.id.InvDetamortizacionID;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcinvdetamortizacion")
public class InvDetamortizacionTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty key so getId is non-null on a new row; the id constructor replaces it.
     */
    @EmbeddedId
    private InvDetamortizacionID id = new InvDetamortizacionID();
    private Double abonocapital;
    private Double diaentrefechas;
    private Double dividendo;
    private String ejecutar;
    private String estado;
    @Temporal(TemporalType.DATE)
    private Date fecha;
    @Temporal(TemporalType.DATE)
    private Date fechafin;
    @Temporal(TemporalType.DATE)
    private Date fechavencimiento;
    private Double interes;
    private Integer numero;
    private Double pago;
    private Double saldocapital;
    private String usuario;

    /**
     * Join
     */
    @Column(name = "AMORTIZACIONCODIGO")
    private Long amortizacioncodigo;

    /**
     * No referencedColumnName is given, so the join targets the parent's primary key. The link is
     * lazy and read-only, and its stored value comes from amortizacioncodigo.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AMORTIZACIONCODIGO", insertable = false, updatable = false)
    private InvAmortizacionTO invAmortizacionTO;

    /**
     * No persistentes
     */
    @Transient
    private String npFecha;
    @Transient
    private String npFechafin;
    @Transient
    private String npFechavencimiento;
    /**
     * Reused across calls; getJsonConfig overwrites its exclude list each time.
     */
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();
    /**
     * This class sets no excludes on it and has no getter for it; getJsonConfig keeps it out of
     * the JSON.
     */
    @Transient
    private JsonConfig jsonConfigedit = new JsonConfig();

    /**
     * Constructor
     */
    public InvDetamortizacionTO() {
    }

    /**
     * Installs the given key and an empty parent placeholder so getInvAmortizacionTO returns an
     * object. The placeholder has a fresh key and a null papelcodigo, and the read-only join never
     * writes it.
     */
    public InvDetamortizacionTO(InvDetamortizacionID id) {
        this.id = id;
        this.invAmortizacionTO = new InvAmortizacionTO();
    }

    public JsonConfig getJsonConfig() {
        // Rebuilt on every call. Dropping fecha, fechafin and fechavencimiento leaves npFecha,
        // npFechafin and npFechavencimiento as the only dates in the output, while
        // amortizacioncodigo and id remain. rangoFecha and the names from isPaginable onward are
        // not fields declared in this class.
        jsonConfig.setExcludes(new String[] { "invAmortizacionTO", "jsonConfigedit", "fechafin", "rangoFecha", "fecha", "jsonConfig", "fechavencimiento", "isPaginable",
                "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
        return jsonConfig;
    }

    public InvDetamortizacionID getId() {
        return id;
    }

    public void setId(InvDetamortizacionID id) {
        this.id = id;
    }

    public Double getAbonocapital() {
        return abonocapital;
    }

    public void setAbonocapital(Double abonocapital) {
        this.abonocapital = abonocapital;
    }

    public Double getDiaentrefechas() {
        return diaentrefechas;
    }

    public void setDiaentrefechas(Double diaentrefechas) {
        this.diaentrefechas = diaentrefechas;
    }

    public Double getDividendo() {
        return dividendo;
    }

    public void setDividendo(Double dividendo) {
        this.dividendo = dividendo;
    }

    public String getEjecutar() {
        return ejecutar;
    }

    public void setEjecutar(String ejecutar) {
        this.ejecutar = ejecutar;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Date getFechafin() {
        return fechafin;
    }

    public void setFechafin(Date fechafin) {
        this.fechafin = fechafin;
    }

    public Date getFechavencimiento() {
        return fechavencimiento;
    }

    public void setFechavencimiento(Date fechavencimiento) {
        this.fechavencimiento = fechavencimiento;
    }

    public Double getInteres() {
        return interes;
    }

    public void setInteres(Double interes) {
        this.interes = interes;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Double getPago() {
        return pago;
    }

    public void setPago(Double pago) {
        this.pago = pago;
    }

    public Double getSaldocapital() {
        return saldocapital;
    }

    public void setSaldocapital(Double saldocapital) {
        this.saldocapital = saldocapital;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public InvAmortizacionTO getInvAmortizacionTO() {
        return invAmortizacionTO;
    }

    public void setInvAmortizacionTO(InvAmortizacionTO invAmortizacionTO) {
        this.invAmortizacionTO = invAmortizacionTO;
    }

    public String getNpFecha() {
        return npFecha;
    }

    public void setNpFecha(String npFecha) {
        this.npFecha = npFecha;
    }

    public String getNpFechafin() {
        return npFechafin;
    }

    public void setNpFechafin(String npFechafin) {
        this.npFechafin = npFechafin;
    }

    public String getNpFechavencimiento() {
        return npFechavencimiento;
    }

    public void setNpFechavencimiento(String npFechavencimiento) {
        this.npFechavencimiento = npFechavencimiento;
    }

    public Long getAmortizacioncodigo() {
        return amortizacioncodigo;
    }

    /**
     * Sets the stored parent code; invAmortizacionTO is not changed by this and keeps whatever was
     * loaded or assigned.
     */
    public void setAmortizacioncodigo(Long amortizacioncodigo) {
        this.amortizacioncodigo = amortizacioncodigo;
    }

}
