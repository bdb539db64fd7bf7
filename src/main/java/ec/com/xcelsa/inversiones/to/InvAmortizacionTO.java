/*
 * Maps one row of the xcinvamortizacion table to a JPA entity that json-lib also serializes to
 * JSON. The PAPELCODIGO column is written through the plain papelcodigo field. invPapelTO reads
 * the same column as a lazy, read-only link, so pointing the row at another paper means setting
 * papelcodigo. The child rows in invDetamortizacionTOs and the np* date strings are transient, and
 * nothing here loads or fills them, so callers set them before serializing. getJsonConfig then
 * drops the Date fields, the relations and the config objects, leaving the string dates in the
 * output.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.inversiones.to.id.InvAmortizacionID;

import java.util.Collection;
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
@Table(name = "xcinvamortizacion")
public class InvAmortizacionTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty key object, so getId does not return null on a new entity; the id
     * constructor replaces it.
     */
    @EmbeddedId
    private InvAmortizacionID id = new InvAmortizacionID();
    private Double dividendo;
    private String estado;
    /**
     * Mapped as SQL DATE, so only the calendar day is stored and any time part of the Date is not
     * kept.
     */
    @Temporal(TemporalType.DATE)
    private Date fechacancelacion;
    @Temporal(TemporalType.DATE)
    private Date fechafin;
    @Temporal(TemporalType.DATE)
    private Date fechaingreso;
    private Integer numerod;
    private Double numerop;
    private Integer plazoc;
    private Integer plazod;
    private Double tasa;
    private String usuario;
    private Double valor;
    
    /**
     * Join
     */
    @Column(name = "PAPELCODIGO")
    private Long papelcodigo;

    /**
     * Shares the PAPELCODIGO column with papelcodigo. With insertable and updatable false this
     * side is read-only, so assigning a different InvPapelTO here does not change the stored code.
     * Being LAZY, it is fetched on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PAPELCODIGO", referencedColumnName = "PAPELCODIGO", insertable = false, updatable = false)
    private InvPapelTO invPapelTO;
    
    /**
     * Hijos
     */
    @Transient
    private Collection<InvDetamortizacionTO> invDetamortizacionTOs;

    /**
     * No persistentes
     */
    @Transient
    private String npFechacancelacion;
    @Transient
    private String npFechafin;
    @Transient
    private String npFechaingreso;
    /**
     * Created once per instance and reused; getJsonConfig rewrites its exclude list on every call.
     */
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();
    /**
     * This class sets no excludes on it; it is returned as given and kept out of the JSON by
     * getJsonConfig.
     */
    @Transient
    private JsonConfig jsonConfigcomun = new JsonConfig();

    /**
     * invPapelTO stays null here, so code using this constructor must check it before reading
     * through it.
     */
    public InvAmortizacionTO() {
    }

    /**
     * Replaces the default key and installs an empty InvPapelTO, so getInvPapelTO returns an
     * object. Because the join is read-only, that placeholder never writes PAPELCODIGO.
     */
    public InvAmortizacionTO(InvAmortizacionID id) {
        this.id = id;
        this.invPapelTO = new InvPapelTO();
    }

    public JsonConfig getJsonConfig() {
        // Sets the excludes again on each call, replacing any list stored before. Dropping
        // fechacancelacion, fechafin and fechaingreso while keeping npFechacancelacion, npFechafin
        // and npFechaingreso means a row with fechafin set but npFechafin null shows npFechafin as
        // null and no fechafin at all. The names from isPaginable onward are not fields declared
        // in this class.
        jsonConfig.setExcludes(new String[] { "invDetamortizacionTOs", "fechacancelacion", "fechafin", "fechaingreso", "invPapelTO", "jsonConfigcomun", "jsonConfig",
                "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
        return jsonConfig;
    }

    public InvAmortizacionID getId() {
        return id;
    }

    public void setId(InvAmortizacionID id) {
        this.id = id;
    }

    public Double getDividendo() {
        return dividendo;
    }

    public void setDividendo(Double dividendo) {
        this.dividendo = dividendo;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Date getFechacancelacion() {
        return fechacancelacion;
    }

    public void setFechacancelacion(Date fechacancelacion) {
        this.fechacancelacion = fechacancelacion;
    }

    public Date getFechafin() {
        return fechafin;
    }

    public void setFechafin(Date fechafin) {
        this.fechafin = fechafin;
    }

    public Date getFechaingreso() {
        return fechaingreso;
    }

    public void setFechaingreso(Date fechaingreso) {
        this.fechaingreso = fechaingreso;
    }

    public Integer getNumerod() {
        return numerod;
    }

    public void setNumerod(Integer numerod) {
        this.numerod = numerod;
    }

    public Double getNumerop() {
        return numerop;
    }

    public void setNumerop(Double numerop) {
        this.numerop = numerop;
    }

    public Integer getPlazoc() {
        return plazoc;
    }

    public void setPlazoc(Integer plazoc) {
        this.plazoc = plazoc;
    }

    public Integer getPlazod() {
        return plazod;
    }

    public void setPlazod(Integer plazod) {
        this.plazod = plazod;
    }

    public Double getTasa() {
        return tasa;
    }

    public void setTasa(Double tasa) {
        this.tasa = tasa;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Long getPapelcodigo() {
        return papelcodigo;
    }

    /**
     * Changes the stored PAPELCODIGO. invPapelTO is not updated by this and still holds whatever
     * was loaded or assigned.
     */
    public void setPapelcodigo(Long papelcodigo) {
        this.papelcodigo = papelcodigo;
    }

    public JsonConfig getJsonConfigcomun() {
        return jsonConfigcomun;
    }

    public void setJsonConfigcomun(JsonConfig jsonConfigcomun) {
        this.jsonConfigcomun = jsonConfigcomun;
    }

    public void setJsonConfig(JsonConfig jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public InvPapelTO getInvPapelTO() {
        return invPapelTO;
    }

    public void setInvPapelTO(InvPapelTO invPapelTO) {
        this.invPapelTO = invPapelTO;
    }

    public String getNpFechacancelacion() {
        return npFechacancelacion;
    }

    public void setNpFechacancelacion(String npFechacancelacion) {
        this.npFechacancelacion = npFechacancelacion;
    }

    public String getNpFechafin() {
        return npFechafin;
    }

    public void setNpFechafin(String npFechafin) {
        this.npFechafin = npFechafin;
    }

    public String getNpFechaingreso() {
        return npFechaingreso;
    }

    public void setNpFechaingreso(String npFechaingreso) {
        this.npFechaingreso = npFechaingreso;
    }

    public Collection<InvDetamortizacionTO> getInvDetamortizacionTOs() {
        return invDetamortizacionTOs;
    }

    /**
     * The children are transient, so this only holds the collection in memory, and saving this
     * entity writes none of them.
     */
    public void setInvDetamortizacionTOs(Collection<InvDetamortizacionTO> invDetamortizacionTOs) {
        this.invDetamortizacionTOs = invDetamortizacionTOs;
    }

}
