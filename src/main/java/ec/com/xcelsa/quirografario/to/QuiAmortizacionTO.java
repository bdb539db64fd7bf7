/*
 * JPA entity for one row of table xcquiamortizacion, identified by an embedded composite key.
 * Because it extends SearchTO, the same object can also carry search criteria; rangoFechas is
 * annotated to apply an inclusive range to fechacancelacion. The loan and participant links are
 * each mapped twice: a writable Long code column and a lazy, read-only association on the same
 * column. Three JsonConfig getters build exclusion lists for net.sf.json serialization, from a
 * full view down to a reduced one.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.quirografario.to.id.QuiAmortizacionID;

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

import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcquiamortizacion")
public class QuiAmortizacionTO extends SearchTO {
    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private QuiAmortizacionID id = new QuiAmortizacionID();

    /**
     * These unannotated fields are persisted under JPA defaults, each in a column named after the
     * field.
     */
    private Integer anio;
    private Integer dia;
    private Double dividendo;
    private String estado;
    private Integer mes;
    private Integer numerod;
    private Double numerop;
    private Integer plazoc;
    private Integer plazod;
    private Double taza;
    private Double valor;
    private Double abono;
    private Long analisiscodigo;
    private String usuario;
    /**
     * The three Date fields are stored with both date and time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaegreso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechacancelacion;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaingreso;

    private String numegreso;
    private String tipo;
    /**
     * This field is the only writable mapping of QUIROGRAFARIOCODIGO, because the prestamo
     * association on the same column is insertable=false and updatable=false; to change the stored
     * loan link, set this value.
     */
    @Column(name = "QUIROGRAFARIOCODIGO")
    private Long quirografarioCodigo;

    /**
     * A read-only, lazily loaded view of the loan referenced by quirografarioCodigo. Assigning a
     * different object here leaves the stored column unchanged.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "QUIROGRAFARIOCODIGO", insertable = false, updatable = false)
    private QuiPrestamoTO prestamo;

    /**
     * The only writable mapping of PARTICIPECODIGO; participeTO below reads the same column and
     * never writes it.
     */
    @Column(name = "PARTICIPECODIGO")
    private Long participeCodigo;

    /**
     * A lazily loaded, read-only participant association; it follows participeCodigo and cannot be
     * used to change it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
    private ParParticipeTO participeTO;

    /**
     * Marked transient, so it is never read from or written to the table and lives only on the
     * in-memory object.
     */
    @Transient
    private String npFechaegreso;

    /**
     * Each instance holds its own JsonConfig objects; the matching getters overwrite their exclude
     * lists on every call, so setting excludes directly here is lost.
     */
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();

    @Transient
    private JsonConfig jsonConfigtmp = new JsonConfig();

    @Transient
    private JsonConfig jsonConfighist = new JsonConfig();

    @Transient
    private String npFecha;

    @Transient
    private String tipoparticipe;

    /**
     * A transient filter value; the annotation names fechacancelacion as the column to compare,
     * with both range ends included.
     */
    @BetweenIncludeRestriction(field = "fechacancelacion")
    @Transient
    private RangeValueTO<Date> rangoFechas;

    /**
     * Sets the given key and a placeholder loan that holds an empty participant, so code can
     * navigate prestamo and then its participant without null checks. It does not set
     * quirografarioCodigo, and this entity's own participeTO stays null. A null argument replaces
     * the default key holder with null.
     */
    public QuiAmortizacionTO(QuiAmortizacionID id) {
        QuiPrestamoTO prestamoTO = new QuiPrestamoTO();
        prestamoTO.setParticipeTO(new ParParticipeTO());
        this.prestamo = prestamoTO;
        this.id = id;
    }

    /**
     * Leaves prestamo null and keeps the default empty key.
     */
    public QuiAmortizacionTO() {
    }

    /**
     * @return the id
     */
    public QuiAmortizacionID getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(QuiAmortizacionID id) {
        this.id = id;
    }

    /**
     * @return the anio
     */
    public Integer getAnio() {
        return anio;
    }

    /**
     * @param anio the anio to set
     */
    public void setAnio(Integer anio) {
        this.anio = anio;
    }

    /**
     * @return the dia
     */
    public Integer getDia() {
        return dia;
    }

    /**
     * @param dia the dia to set
     */
    public void setDia(Integer dia) {
        this.dia = dia;
    }

    /**
     * @return the dividendo
     */
    public Double getDividendo() {
        return dividendo;
    }

    /**
     * @param dividendo the dividendo to set
     */
    public void setDividendo(Double dividendo) {
        this.dividendo = dividendo;
    }

    /**
     * @return the estado
     */
    public String getEstado() {
        return estado;
    }

    /**
     * @param estado the estado to set
     */
    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * @return the mes
     */
    public Integer getMes() {
        return mes;
    }

    /**
     * @param mes the mes to set
     */
    public void setMes(Integer mes) {
        this.mes = mes;
    }

    /**
     * @return the numerod
     */
    public Integer getNumerod() {
        return numerod;
    }

    /**
     * @param numerod the numerod to set
     */
    public void setNumerod(Integer numerod) {
        this.numerod = numerod;
    }

    /**
     * @return the numerop
     */
    public Double getNumerop() {
        return numerop;
    }

    /**
     * @param numerop the numerop to set
     */
    public void setNumerop(Double numerop) {
        this.numerop = numerop;
    }

    /**
     * @return the plazoc
     */
    public Integer getPlazoc() {
        return plazoc;
    }

    /**
     * @param plazoc the plazoc to set
     */
    public void setPlazoc(Integer plazoc) {
        this.plazoc = plazoc;
    }

    /**
     * @return the plazod
     */
    public Integer getPlazod() {
        return plazod;
    }

    /**
     * @param plazod the plazod to set
     */
    public void setPlazod(Integer plazod) {
        this.plazod = plazod;
    }

    /**
     * @return the taza
     */
    public Double getTaza() {
        return taza;
    }

    /**
     * @param taza the taza to set
     */
    public void setTaza(Double taza) {
        this.taza = taza;
    }

    /**
     * @return the valor
     */
    public Double getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * @return the quirografarioCodigo
     */
    public Long getQuirografarioCodigo() {
        return quirografarioCodigo;
    }

    /**
     * @param quirografarioCodigo the quirografarioCodigo to set
     */
    public void setQuirografarioCodigo(Long quirografarioCodigo) {
        // Changes the stored loan link without refreshing an already-loaded prestamo object.
        this.quirografarioCodigo = quirografarioCodigo;
    }

    public JsonConfig getJsonConfig() {
        // Replaces the exclude list on each call. It hides the three dates, both associations and
        // their code columns, analisiscodigo, rangoFechas, the JsonConfig fields themselves, and
        // listed paging and sorting properties. The output keeps id, the schedule numbers, estado,
        // tipo, usuario and the transient strings.
        this.jsonConfig.setExcludes(new String[]{"fechaingreso","participeTO", "participeCodigo", "rangoFechas", "fechacancelacion", "jsonConfighist",
                "analisiscodigo", "fechaegreso", "prestamo", "jsonConfig", "jsonConfigtmp", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return this.jsonConfig;
    }

    public JsonConfig getJsonConfigtmp() {
        // Uses the same list as getJsonConfig plus id.amortizacionCodigo, so the serialized id
        // leaves out that one key part.
        this.jsonConfigtmp.setExcludes(new String[]{"fechaingreso","participeTO","participeCodigo", "rangoFechas", "fechacancelacion", "jsonConfighist",
                "analisiscodigo", "fechaegreso", "id.amortizacionCodigo", "prestamo", "jsonConfig", "jsonConfigtmp", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return this.jsonConfigtmp;
    }

    public JsonConfig getJsonConfighist() {
        // The narrowest view. Besides the entries in getJsonConfig, it also excludes the schedule
        // fields, estado, numegreso, quirografarioCodigo, npFechaegreso, tipoparticipe and
        // id.amortizacionCodigo. Of this class's getters, only id, dividendo, valor, abono, tipo,
        // usuario and npFecha are left to serialize.
        this.jsonConfighist.setExcludes(new String[]{"fechaingreso","participeTO", "participeCodigo", "rangoFechas", "fechacancelacion", "anio", "dia", "estado", "mes", "numerod", "numerop", "plazoc",
                "plazod", "taza", "analisiscodigo", "fechaegreso", "numegreso", "quirografarioCodigo", "prestamo", "npFechaegreso", "tipoparticipe", "jsonConfighist",
                "id.amortizacionCodigo", "jsonConfig", "jsonConfigtmp", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return this.jsonConfighist;
    }

    /**
     * @return the abono
     */
    public Double getAbono() {
        return abono;
    }

    /**
     * @param abono the abono to set
     */
    public void setAbono(Double abono) {
        this.abono = abono;
    }

    /**
     * @return the fechaegreso
     */
    public Date getFechaegreso() {
        return fechaegreso;
    }

    /**
     * @param fechaegreso the fechaegreso to set
     */
    public void setFechaegreso(Date fechaegreso) {
        this.fechaegreso = fechaegreso;
    }

    /**
     * @return the npFechaegreso
     */
    public String getNpFechaegreso() {
        return npFechaegreso;
    }

    /**
     * @param npFechaegreso the npFechaegreso to set
     */
    public void setNpFechaegreso(String npFechaegreso) {
        this.npFechaegreso = npFechaegreso;
    }

    /**
     * @return the analisiscodigo
     */
    public Long getAnalisiscodigo() {
        return analisiscodigo;
    }

    /**
     * @param analisiscodigo the analisiscodigo to set
     */
    public void setAnalisiscodigo(Long analisiscodigo) {
        this.analisiscodigo = analisiscodigo;
    }

    /**
     * @return the prestamo
     */
    public QuiPrestamoTO getPrestamo() {
        return prestamo;
    }

    /**
     * @param prestamo the prestamo to set
     */
    public void setPrestamo(QuiPrestamoTO prestamo) {
        // Changes only the in-memory reference; what is stored for the loan comes from
        // quirografarioCodigo.
        this.prestamo = prestamo;
    }

    /**
     * @return the numegreso
     */
    public String getNumegreso() {
        return numegreso;
    }

    /**
     * @param numegreso the numegreso to set
     */
    public void setNumegreso(String numegreso) {
        this.numegreso = numegreso;
    }

    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * @param tipo the tipo to set
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * @return the tipoparticipe
     */
    public String getTipoparticipe() {
        return tipoparticipe;
    }

    /**
     * @param tipoparticipe the tipoparticipe to set
     */
    public void setTipoparticipe(String tipoparticipe) {
        this.tipoparticipe = tipoparticipe;
    }

    /**
     * @return the usuario
     */
    public String getUsuario() {
        return usuario;
    }

    /**
     * @param usuario the usuario to set
     */
    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * @return the npFecha
     */
    public String getNpFecha() {
        return npFecha;
    }

    public Date getFechacancelacion() {
        // This is the column that rangoFechas filters on during searches.
        return fechacancelacion;
    }

    public void setFechacancelacion(Date fechacancelacion) {
        // Stored as a timestamp. A search on rangoFechas matches rows whose value lies between the
        // two range ends, both included.
        this.fechacancelacion = fechacancelacion;
    }

    public RangeValueTO<Date> getRangoFechas() {
        return rangoFechas;
    }

    /**
     * Transient criterion; its value is never persisted, only used when this object serves as a
     * search template.
     */
    public void setRangoFechas(RangeValueTO<Date> rangoFechas) {
        this.rangoFechas = rangoFechas;
    }

    public Long getParticipeCodigo() {
        return participeCodigo;
    }

    public void setParticipeCodigo(Long participeCodigo) {
        // Writes PARTICIPECODIGO; an already-loaded participeTO is not refreshed to match.
        this.participeCodigo = participeCodigo;
    }

    public ParParticipeTO getParticipeTO() {
        return participeTO;
    }

    public void setParticipeTO(ParParticipeTO participeTO) {
        // Has no effect on the stored participant, because the association is neither insertable
        // nor updatable.
        this.participeTO = participeTO;
    }

    public Date getFechaingreso() {
        return fechaingreso;
    }

    public void setFechaingreso(Date fechaingreso) {
        // Stored as a timestamp but excluded from all three JSON views.
        this.fechaingreso = fechaingreso;
    }

}
