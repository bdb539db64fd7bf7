/*
 * Holds one participant row of table xcparparticipe along with display and calculated values that
 * are never stored. Because it extends SearchTO, the same object can also carry search criteria.
 * Foreign keys are kept as plain Integer columns, and the matching ManyToOne associations reuse
 * those columns read-only, so stored links change only through the code fields. The many
 * @Transient fields are only set and read through setters and getters here. Four JsonConfig
 * getters each rewrite their own config's exclusion list on every call and return it, giving
 * callers four fixed JSON views of one instance.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.NacionalidadTO;
import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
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
@Table(name = "xcparparticipe")
public class ParParticipeTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty key, so an instance built with the no-argument constructor already has an
     * id object to fill; the one-argument constructor replaces it with the caller's key.
     */
    @EmbeddedId
    private ParParticipeID id = new ParParticipeID();

    private Boolean beneficio;

    /**
     * Stored column, but every one of the four JSON views excludes it.
     */
    private String busquedarapida;
    
    private String foto;

    private Integer cargas;

    private String codigo;

    private String correo;

    private Boolean devolucion;
    
    private Boolean fideicomiso;

    private String direccion;

    private String documento;

    private String estado;

    /**
     * Stored, yet excluded by all four JSON views, unlike the transient sueldo, which is also
     * excluded everywhere.
     */
    private Double ultimosueldo;

    /**
     * The four name parts are stored columns that all four JSON views drop, so serialized output
     * carries only nombre, which no view excludes.
     */
    private String primernombre;

    private String segundonombre;

    private String primerapellido;

    private String segundoapellido;
    
    /**
     * banco, tipo and cuenta are stored, and the loan view from getJsonConfigPrestamo is the only
     * one of the four that keeps them in its output.
     */
    private Integer banco;
    
    private String tipo;
    
    private String cuenta;

    /**
     * Every view excludes this raw date, but the default and home views still emit it as the
     * string npFechaingreso, which getNpFechaingreso derives from this field.
     */
    @Temporal(TemporalType.DATE)
    private Date fechaingresofondo;
    
    /**
     * Not a column. Its annotation ties it to fechaingresofondo, so it can hold a from/to pair of
     * dates when the object is used as search criteria; a null range adds nothing to the object.
     */
    @Transient
    @BetweenIncludeRestriction(field="fechaingresofondo")
    private RangeValueTO<Date> rangoFechaIngresoFondo;
    
    /**
     * Excluded by all four views. npFechaNacimiento is a separate string that is not derived from
     * this date and must be set on its own.
     */
    @Temporal(TemporalType.DATE)
    private Date fechanacimiento;

    private Boolean garante;

    private String genero;

    private Boolean hipotecario;
    
    private Boolean jubilado;

    private String nombre;

    private Boolean quirografario;

    private String telefonos;

    private String tipodocumento;

    /**
     * Kept as a String, not a Boolean like the other yes/no fields, so checks must compare text.
     */
    private String vivo;
    
    private String antiguo;
    
    /**
     * quirografariov, hipotecariov and garantev are excluded only by the loan view, so the
     * default, home and guarantor views all emit them.
     */
    @Transient
    private Double quirografariov;
    
    @Transient
    private Double hipotecariov;
    
    @Transient
    private String garantev;
    
    /**
     * Not stored and never computed here. The loan view is the only one that keeps it.
     */
    @Transient
    private Integer edad;
    
    /**
     * The contribution and balance amounts from here through rendimiento, and the np pension
     * fields after them, are excluded by all four views, so they reach callers only through their
     * getters.
     */
    @Transient
    private Double aportepersonal;
    
    @Transient
    private Double aportepatronal;
    
    @Transient
    private Double aportepersonalt;
    
    @Transient
    private Double aportepatronalt;
    
    @Transient
    private Double sueldo;
    
    @Transient
    private Double saldoquirografario;
    
    @Transient
    private Double saldohipotecario;
    
    @Transient
    private Double rendimiento;
    
    @Transient
    private String npingresopuce;
    
    @Transient
    private String npfechajubilacion;
    
    @Transient
    private String npfechaaprobacion;
    
    @Transient
    private String nptipojubilacion;
    
    @Transient
    private Double npbeneficio;
    
    @Transient
    private Double nppatronal;
    
    @Transient
    private Double nppension;
    
    /**
     * rescate and rescatejub are also dropped by every JSON view.
     */
    @Transient
    private Double rescate;
    
    @Transient
    private Double rescatejub;
    
    /**
     * Stored column excluded only by the loan view, so the guarantor view still reports it.
     */
    private Long estadoprestamo;

    /**
     * Writable half of the nationality link. The nacionalidadTO association shares this column
     * read-only, so changing the stored nationality means setting this code.
     */
    @Column(name = "NACIONALIDADCODIGO")
    private Integer nacionalidadCodigo;
    
    /**
     * catalogoTipoCodigo and catalogoValorCodigo together form the two-column key into
     * CatalogovalorTO. Both must be set for the row to point at one catalog value.
     */
    @Column(name = "CATALOGOTIPOCODIGO")
    private Integer catalogoTipoCodigo;
    
    @Column(name = "CATALOGOVALORCODIGO")
    private Integer catalogoValorCodigo;
    
    /**
     * Read-only view of the two catalog code columns. Assigning a different CatalogovalorTO does
     * not change what is saved, and being LAZY it may only load inside an open Hibernate session.
     * All four JSON views exclude it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({
    @JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false),
    @JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false)})
    private CatalogovalorTO catalogovalorTO;
    
    /**
     * Same read-only, lazy pattern as catalogovalorTO, keyed by nacionalidadCodigo.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NACIONALIDADCODIGO", insertable = false, updatable = false)
    private NacionalidadTO nacionalidadTO;
    
    private String tipounidad;

    /**
     * Writable half of the unit link used by unidadTO below.
     */
    @Column(name = "UNIDADCODIGO")
    private Integer unidadCodigo;
    
    /**
     * Lazy and read-only like the other associations. Note that getNpUnidad reads its nombre, and
     * the default and home views serialize npUnidad, so those views still touch this association.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "UNIDADCODIGO", insertable = false, updatable = false)
    private UnidadTO unidadTO;

    @Transient
    private String npFechaNacimiento;
    
    @Transient
    private String npFechaingresofondo;
    
    /**
     * getNpFechaingreso computes its value from fechaingresofondo instead of returning this field,
     * and there is no setter for it.
     */
    @Transient
    private String npFechaingreso;
    
    /**
     * One config per view, created with each instance and never persisted. Their getters rewrite
     * the excludes on every call, so any exclude a caller adds to a returned config is lost on the
     * next get. The config property names are themselves excluded so the configs are not
     * serialized as part of the participant.
     */
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();
    
    @Transient
    private JsonConfig jsonConfigHome = new JsonConfig();
    
    @Transient
    private JsonConfig jsonConfigPrestamo = new JsonConfig();
    
    @Transient
    private JsonConfig jsonConfigGarante = new JsonConfig();
    
    @Transient
    private String[] npTipoUnidad;
    
    /**
     * getNpUnidad returns unidadTO's nombre rather than this field.
     */
    @Transient
    private String npUnidad;

    /**
     * Excluded by the default, home and loan views; the guarantor view is the only one that emits
     * it.
     */
    @Transient
    private Double capitalgarante;
    
    /**
     * Leaves the three associations null, so getNpUnidad returns null until unidadTO is set.
     */
    public ParParticipeTO() {
    }

    /**
     * Builds empty association objects, so getNpUnidad returns whatever nombre a fresh UnidadTO
     * holds instead of taking the null branch.
     */
    public ParParticipeTO(ParParticipeID id) {
        this.id = id;
        this.nacionalidadTO = new NacionalidadTO();
        this.catalogovalorTO = new CatalogovalorTO();
        this.unidadTO = new UnidadTO();
    }

    public ParParticipeID getId() {
        return id;
    }

    public void setId(ParParticipeID id) {
        this.id = id;
    }

    public String getBusquedarapida() {
        return busquedarapida;
    }

    public void setBusquedarapida(String busquedarapida) {
        this.busquedarapida = busquedarapida;
    }

    public Integer getCargas() {
        return cargas;
    }

    public void setCargas(Integer cargas) {
        this.cargas = cargas;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Date getFechaingresofondo() {
        return fechaingresofondo;
    }

    public void setFechaingresofondo(Date fechaingresofondo) {
        this.fechaingresofondo = fechaingresofondo;
    }

    public Date getFechanacimiento() {
        return fechanacimiento;
    }

    public void setFechanacimiento(Date fechanacimiento) {
        this.fechanacimiento = fechanacimiento;
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }    

    public String getTelefonos() {
        return telefonos;
    }

    public void setTelefonos(String telefonos) {
        this.telefonos = telefonos;
    }

    public String getTipodocumento() {
        return tipodocumento;
    }

    public void setTipodocumento(String tipodocumento) {
        this.tipodocumento = tipodocumento;
    }
    
    public String getVivo() {
        return vivo;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public NacionalidadTO getNacionalidadTO() {
        return nacionalidadTO;
    }

    public void setNacionalidadTO(NacionalidadTO nacionalidadTO) {
        this.nacionalidadTO = nacionalidadTO;
    }

    /**
     * Home view: it excludes everything the default view from getJsonConfig excludes, and also
     * drops cargas, direccion, genero, tipodocumento, the three code columns, npFechaNacimiento
     * and foto. Stored ids, codigo, nombre, documento, correo, telefonos, estado and the yes/no
     * flags remain.
     */
    public JsonConfig getJsonConfigHome() {
        //Excluimos los campos que no requiero.
        jsonConfigHome.setExcludes(new String[]{
            "rescate", "rescatejub", "banco", "tipo", "cuenta",
            "npfechajubilacion", "npfechaaprobacion", "nptipojubilacion",
            "npbeneficio", "nppatronal", "nppension", "npingresopuce",
            "rendimiento", "aportepersonal", "aportepatronal",
            "aportepersonalt", "aportepatronalt", "sueldo",
            "saldoquirografario", "saldohipotecario", "edad",
            "ultimosueldo", "primernombre", "segundonombre",
            "primerapellido", "segundoapellido", "capitalgarante",
            "jsonConfigGarante", "jsonConfigPrestamo", "jsonConfigHome",
            "busquedarapida", "cargas", "direccion", "genero",
            "tipodocumento", "nacionalidadCodigo", "catalogoTipoCodigo",
            "catalogoValorCodigo", "npFechaNacimiento", "Fechaingresofondo", "unidadTO", "npEstadocivil", "fechanacimiento", "fechaingresofondo", 
            "foto","catalogovalorTO","xcparadjuntos", "xcparantiguedads", "xcparbeneficiarios", "xcparingresos","nacionalidadTO", "unidadTO",
            "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",
            "name", "description", "countAgain"
        });
        return jsonConfigHome;
    }
    
    /**
     * Default view: drops the calculated amounts, the name parts, the raw dates and the
     * associations, but keeps fields such as cargas, direccion, genero, the code columns,
     * npFechaNacimiento, npFechaingreso, npUnidad and npTipoUnidad.
     */
    public JsonConfig getJsonConfig() {
        //Excluimos los campos que no requiero.
        jsonConfig.setExcludes(new String[]{
            "rescate", "rescatejub", "banco", "tipo", "cuenta",
            "npfechajubilacion", "npfechaaprobacion", "nptipojubilacion",
            "npbeneficio", "nppatronal", "nppension", "npingresopuce",
            "rendimiento", "aportepersonal", "aportepatronal",
            "aportepersonalt", "aportepatronalt", "sueldo",
            "saldoquirografario", "saldohipotecario", "edad",
            "ultimosueldo", "primernombre", "segundonombre",
            "primerapellido", "segundoapellido", "capitalgarante",
            "jsonConfigGarante", "jsonConfigPrestamo", "jsonConfigHome", 
            "busquedarapida","unidadTO", "npEstadocivil", "fechanacimiento", "fechaingresofondo", "catalogovalorTO",
            "xcparadjuntos", "xcparantiguedads", "xcparbeneficiarios", "xcparingresos","nacionalidadTO", "unidadTO",
            "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",
            "name", "description", "countAgain"
        });
        return jsonConfig;
    }

    /**
     * Loan view: keeps banco, tipo, cuenta, edad and direccion, which the other views drop, and
     * removes estado, estadoprestamo, every yes/no flag, the unit fields and both formatted dates,
     * leaving mainly identity and contact data.
     */
    public JsonConfig getJsonConfigPrestamo() {
        //Excluimos los campos que no requiero.
        jsonConfigPrestamo.setExcludes(new String[]{
            "rescate", "rescatejub",
            "npfechajubilacion", "npfechaaprobacion", "nptipojubilacion",
             "npbeneficio", "nppatronal", "nppension", "npingresopuce",
             "rendimiento", "aportepersonal", "aportepatronal",
             "aportepersonalt", "aportepatronalt", "sueldo",
             "saldoquirografario", "saldohipotecario", "fideicomiso", "estadoprestamo",
             "garantev", "hipotecariov", "antiguo", "jubilado", "npFechaNacimiento",
             "quirografariov", "npTipoUnidad", "npUnidad",  "ultimosueldo", "primernombre", "segundonombre",
             "primerapellido", "segundoapellido", "beneficio", "devolucion", "garante", "hipotecario",
             "npFechaingresofondo", "quirografario",  "rangoFechaIngresoFondo",
             "tipounidad", "unidadCodigo", "vivo",
             "capitalgarante", "jsonConfigGarante", "jsonConfigPrestamo", "jsonConfigHome", "estado","busquedarapida","cargas", "genero",
             "tipodocumento", "nacionalidadCodigo", "catalogoTipoCodigo",
             "catalogoValorCodigo", "npFechaingreso", "unidadTO", "npEstadocivil", "fechanacimiento", "fechaingresofondo", 
             "foto","catalogovalorTO","xcparadjuntos", "xcparantiguedads", "xcparbeneficiarios", "xcparingresos","nacionalidadTO", "unidadTO",
            "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",
            "name", "description", "countAgain"
        });
        return jsonConfigPrestamo;
    }

    /**
     * Guarantor view: keeps estado, estadoprestamo, fideicomiso, antiguo, capitalgarante and the
     * quirografariov, hipotecariov and garantev values, and drops the other flags, unit fields,
     * dates, direccion and bank data.
     */
    public JsonConfig getJsonConfigGarante() {
        //Excluimos los campos que no requiero.
        jsonConfigGarante.setExcludes(new String[]{
            "rescate", "rescatejub", "banco", "tipo", "cuenta",
            "npfechajubilacion", "npfechaaprobacion", "nptipojubilacion",
            "npbeneficio", "nppatronal", "nppension", "npingresopuce",
            "rendimiento", "aportepersonal", "aportepatronal",
            "aportepersonalt", "aportepatronalt", "sueldo",
            "saldoquirografario", "saldohipotecario", "edad",
            "ultimosueldo", "primernombre", "segundonombre",
            "primerapellido", "segundoapellido", "beneficio", 
            "devolucion", "garante", "hipotecario", "jubilado",
            "npFechaingresofondo", "quirografario", "rangoFechaIngresoFondo",
             "tipounidad", "unidadCodigo", "vivo",
             "jsonConfigGarante", "jsonConfigPrestamo", "jsonConfigHome",
             "npTipoUnidad","npUnidad", "busquedarapida", "cargas",
             "direccion", "genero", "tipodocumento",
            "nacionalidadCodigo", "catalogoTipoCodigo",
            "catalogoValorCodigo", "npFechaingreso", "npFechaNacimiento",
             "unidadTO", "npEstadocivil", "fechanacimiento", "fechaingresofondo", 
             "foto","catalogovalorTO","xcparadjuntos", "xcparantiguedads", "xcparbeneficiarios", "xcparingresos","nacionalidadTO", "unidadTO",
            "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",
            "name", "description", "countAgain"
        });
        return jsonConfigGarante;
    }

    public String getNpFechaingresofondo() {
        return npFechaingresofondo;
    }

    public void setNpFechaingresofondo(String npFechaingresofondo) {
        this.npFechaingresofondo = npFechaingresofondo;
    }

    public Integer getNacionalidadCodigo() {
        return nacionalidadCodigo;
    }

    public void setNacionalidadCodigo(Integer nacionalidadCodigo) {
        this.nacionalidadCodigo = nacionalidadCodigo;
    }
    
    public RangeValueTO<Date> getRangoFechaIngresoFondo() {
        return rangoFechaIngresoFondo;
    }
    
     public void setRangoFechaIngresoFondo(RangeValueTO<Date> rangoFechaIngresoFondo) {
        this.rangoFechaIngresoFondo = rangoFechaIngresoFondo;
    }
     
      public Integer getCatalogoTipoCodigo() {
        return catalogoTipoCodigo;
    }

    public void setCatalogoTipoCodigo(Integer catalogoTipoCodigo) {
        this.catalogoTipoCodigo = catalogoTipoCodigo;
    }

    public Integer getCatalogoValorCodigo() {
        return catalogoValorCodigo;
    }

    public void setCatalogoValorCodigo(Integer catalogoValorCodigo) {
        this.catalogoValorCodigo = catalogoValorCodigo;
    }

    public CatalogovalorTO getCatalogovalorTO() {
        return catalogovalorTO;
    }

    public void setCatalogovalorTO(CatalogovalorTO catalogovalorTO) {
        this.catalogovalorTO = catalogovalorTO;
    }
    
    /**
     * Derived on each call from fechaingresofondo through UtilGeneral.parseDateToString. It
     * returns null when the date is null, and any exception from the formatter reaches the caller,
     * including a JSON serializer using the default or home view, which both keep this property.
     */
    public String getNpFechaingreso() throws Exception {
        if (this.fechaingresofondo != null) {
            return UtilGeneral.parseDateToString(this.fechaingresofondo);
        }
        return null;
    }

    public String getNpFechaNacimiento() {
        return npFechaNacimiento;
    }

    public void setNpFechaNacimiento(String npFechaNacimiento) {
        this.npFechaNacimiento = npFechaNacimiento;
    }
    
    public String getTipounidad() {
        return tipounidad;
    }

    public void setTipounidad(String tipounidad) {
        this.tipounidad = tipounidad;
    }

    public Integer getUnidadCodigo() {
        return unidadCodigo;
    }

    public void setUnidadCodigo(Integer unidadCodigo) {
        this.unidadCodigo = unidadCodigo;
    }

    public UnidadTO getUnidadTO() {
        return unidadTO;
    }

    public void setUnidadTO(UnidadTO unidadTO) {
        this.unidadTO = unidadTO;
    }

    /**
     * Default and home views emit this array; the loan and guarantor views exclude it.
     */
    public String[] getNpTipoUnidad() {
        return npTipoUnidad;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through this object.
     */
    public void setNpTipoUnidad(String[] npTipoUnidad) {
        this.npTipoUnidad = npTipoUnidad;
    }
    
     public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
    
    /**
     * Derived from unidadTO on every call. The null check covers only a missing association, and
     * reading nombre from a lazy, uninitialized proxy needs an open session.
     */
    public String getNpUnidad() {
        if(this.unidadTO!=null){
            return unidadTO.getNombre();
        }else{
            return null;
        }
    }

    public Double getCapitalgarante() {
        return capitalgarante;
    }

    public void setCapitalgarante(Double capitalgarante) {
        this.capitalgarante = capitalgarante;
    }

    /**
     * Typed Long, unlike the Integer code columns.
     */
    public Long getEstadoprestamo() {
        return estadoprestamo;
    }

    public void setEstadoprestamo(Long estadoprestamo) {
        this.estadoprestamo = estadoprestamo;
    }

    public Boolean getQuirografario() {
        return quirografario;
    }

    public void setQuirografario(Boolean quirografario) {
        this.quirografario = quirografario;
    }

    public Boolean getBeneficio() {
        return beneficio;
    }

    public void setBeneficio(Boolean beneficio) {
        this.beneficio = beneficio;
    }

    public Boolean getDevolucion() {
        return devolucion;
    }

    public void setDevolucion(Boolean devolucion) {
        this.devolucion = devolucion;
    }

    public Boolean getGarante() {
        return garante;
    }

    public void setGarante(Boolean garante) {
        this.garante = garante;
    }

    public Boolean getHipotecario() {
        return hipotecario;
    }

    public void setHipotecario(Boolean hipotecario) {
        this.hipotecario = hipotecario;
    }

    public Boolean getFideicomiso() {
        return fideicomiso;
    }

    public void setFideicomiso(Boolean fideicomiso) {
        this.fideicomiso = fideicomiso;
    }

    public Boolean getJubilado() {
        return jubilado;
    }

    public void setJubilado(Boolean jubilado) {
        this.jubilado = jubilado;
    }

    public Double getQuirografariov() {
        return quirografariov;
    }

    public void setQuirografariov(Double quirografariov) {
        this.quirografariov = quirografariov;
    }

    public Double getHipotecariov() {
        return hipotecariov;
    }

    public void setHipotecariov(Double hipotecariov) {
        this.hipotecariov = hipotecariov;
    }

    public String getGarantev() {
        return garantev;
    }

    public void setGarantev(String garantev) {
        this.garantev = garantev;
    }

    public Double getUltimosueldo() {
        return ultimosueldo;
    }

    public void setUltimosueldo(Double ultimosueldo) {
        this.ultimosueldo = ultimosueldo;
    }

    public String getPrimernombre() {
        return primernombre;
    }

    public void setPrimernombre(String primernombre) {
        this.primernombre = primernombre;
    }

    public String getSegundonombre() {
        return segundonombre;
    }

    public void setSegundonombre(String segundonombre) {
        this.segundonombre = segundonombre;
    }

    public String getPrimerapellido() {
        return primerapellido;
    }

    public void setPrimerapellido(String primerapellido) {
        this.primerapellido = primerapellido;
    }

    public String getSegundoapellido() {
        return segundoapellido;
    }

    public void setSegundoapellido(String segundoapellido) {
        this.segundoapellido = segundoapellido;
    }

    public String getAntiguo() {
        return antiguo;
    }

    public void setAntiguo(String antiguo) {
        this.antiguo = antiguo;
    }

    public Integer getEdad() {
        return edad;
    }

    public void setEdad(Integer edad) {
        this.edad = edad;
    }

    public Double getAportepersonal() {
        return aportepersonal;
    }

    public void setAportepersonal(Double aportepersonal) {
        this.aportepersonal = aportepersonal;
    }

    public Double getAportepatronal() {
        return aportepatronal;
    }

    public void setAportepatronal(Double aportepatronal) {
        this.aportepatronal = aportepatronal;
    }

    public Double getAportepersonalt() {
        return aportepersonalt;
    }

    public void setAportepersonalt(Double aportepersonalt) {
        this.aportepersonalt = aportepersonalt;
    }

    public Double getAportepatronalt() {
        return aportepatronalt;
    }

    public void setAportepatronalt(Double aportepatronalt) {
        this.aportepatronalt = aportepatronalt;
    }

    public Double getSueldo() {
        return sueldo;
    }

    public void setSueldo(Double sueldo) {
        this.sueldo = sueldo;
    }

    public Double getSaldoquirografario() {
        return saldoquirografario;
    }

    public void setSaldoquirografario(Double saldoquirografario) {
        this.saldoquirografario = saldoquirografario;
    }

    public Double getSaldohipotecario() {
        return saldohipotecario;
    }

    public void setSaldohipotecario(Double saldohipotecario) {
        this.saldohipotecario = saldohipotecario;
    }

    public Double getRendimiento() {
        return rendimiento;
    }

    public void setRendimiento(Double rendimiento) {
        this.rendimiento = rendimiento;
    }

    public String getNpingresopuce() {
        return npingresopuce;
    }

    public void setNpingresopuce(String npingresopuce) {
        this.npingresopuce = npingresopuce;
    }

    public String getNpfechajubilacion() {
        return npfechajubilacion;
    }

    public void setNpfechajubilacion(String npfechajubilacion) {
        this.npfechajubilacion = npfechajubilacion;
    }

    public String getNpfechaaprobacion() {
        return npfechaaprobacion;
    }

    public void setNpfechaaprobacion(String npfechaaprobacion) {
        this.npfechaaprobacion = npfechaaprobacion;
    }

    public String getNptipojubilacion() {
        return nptipojubilacion;
    }

    public void setNptipojubilacion(String nptipojubilacion) {
        this.nptipojubilacion = nptipojubilacion;
    }

    public Double getNpbeneficio() {
        return npbeneficio;
    }

    public void setNpbeneficio(Double npbeneficio) {
        this.npbeneficio = npbeneficio;
    }

    public Double getNppatronal() {
        return nppatronal;
    }

    public void setNppatronal(Double nppatronal) {
        this.nppatronal = nppatronal;
    }

    public Double getNppension() {
        return nppension;
    }

    public void setNppension(Double nppension) {
        this.nppension = nppension;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public Integer getBanco() {
        return banco;
    }

    public void setBanco(Integer banco) {
        this.banco = banco;
    }

    public Double getRescate() {
        return rescate;
    }

    public void setRescate(Double rescate) {
        this.rescate = rescate;
    }

    public Double getRescatejub() {
        return rescatejub;
    }

    public void setRescatejub(Double rescatejub) {
        this.rescatejub = rescatejub;
    }
    
}
