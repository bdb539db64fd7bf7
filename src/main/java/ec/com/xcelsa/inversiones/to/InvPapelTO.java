/*
 * Maps one row of the xcinvpapel table, keyed by an embedded InvPapelID, and also serves as a
 * search object and a source for JSON output. Plain columns hold the paper's amounts, rates, dates
 * and codes. Three lazy, read-only many-to-one links load the subtype, the issuer and a catalog
 * value from integer code columns, and those code columns are the only ones JPA writes. Transient
 * fields hold display strings, date ranges for filtering and json-lib JsonConfig objects. Each
 * JsonConfig getter fills in its exclusion list when called and then returns it, so the getter a
 * caller picks decides which bean properties a json-lib serializer writes.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.inversiones.to.id.InvPapelID;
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
@Table(name = "xcinvpapel")
public class InvPapelTO extends SearchTO {
    private static final long serialVersionUID = 1L;
    /**
     * The key starts as an empty InvPapelID, so getId is not null after the no-argument
     * constructor; the one-argument constructor replaces it with whatever it is given.
     */
    @EmbeddedId
    private InvPapelID id = new InvPapelID();
    private String basecalculo;
    private String casavalor;
    private String codigo;
    private Double comisiones;
    private String estado;
    private String estadocodigo;
    /**
     * TemporalType.DATE maps this to a date-only column, so any time of day held in the Date is
     * not kept by the mapping; the same holds for fechavencimiento and fechacancelacion.
     */
    @Temporal(TemporalType.DATE)
    private Date fechaemision;
    @Temporal(TemporalType.DATE)
    private Date fechavencimiento;
    private Double impuestos;
    private Double interes;
    private Long papelanterior;
    private String papelanteriorcodigo;
    private Double plazodias;
    private String renovado;
    private Double tasanominal;
    private Double utilidad;
    private Double preciocompra;
    private Double valormercado;
    private Double valornominal;
    private String tasareajustable;
    private Double acciones;
    private Double precio;

    /**
     * JPA writes the subtype through this integer column. invSubtipopapelTO reads the same column
     * but is neither insertable nor updatable, so changing the stored subtype means setting this
     * code, not replacing the association.
     */
    @Column(name = "SUBTIPOPAPELCODIGO")
    private Integer subtipopapelcodigo;

    /**
     * Same pattern as subtipopapelcodigo: setInvEmisorTO does not change what is stored, so set
     * this code to move the paper to another issuer.
     */
    @Column(name = "EMISORCODIGO")
    private Integer emisorcodigo;

    private String cupon;
    private String tipodesmaterializado;
    private String entidadcustodio;
    private String autorizacion;

    private Long prestamo;

    @Temporal(TemporalType.DATE)
    private Date fechacancelacion;
    private Double valorcancelado;
    private String nomemisor;

    private String subnombre;

    private String instrumento;

    /**
     * With insertable and updatable false, this is a read-only view of SUBTIPOPAPELCODIGO. It is
     * fetched lazily, so the subtype is not loaded together with the paper.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SUBTIPOPAPELCODIGO", insertable = false, updatable = false)
    private InvSubtipopapelTO invSubtipopapelTO;


    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "EMISORCODIGO", insertable = false, updatable = false)
    private InvEmisorTO invEmisorTO;

    /**
     * Together with catalogoValorCodigo, this forms the pair that is written for the catalog
     * value; catalogovalorTO joins on both and never writes either one.
     */
    @Column(name = "CATALOGOTIPOCODIGO")
    private Integer catalogoTipoCodigo;

    @Column(name = "CATALOGOVALORCODIGO")
    private Integer catalogoValorCodigo;

    /**
     * Resolves the catalog value through both code columns at once, so the pair
     * (catalogoTipoCodigo, catalogoValorCodigo) must match a single CatalogovalorTO; like the
     * other associations it is lazy and read-only.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({@JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false
            , updatable = false)
            , @JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO",
            insertable = false, updatable = false)})

    private CatalogovalorTO catalogovalorTO;

    /**
     * Being transient, this is neither stored nor loaded. It has a setter and holds only what a
     * caller puts in it, with no link to fechaemision; npFechaemisionc is the string computed from
     * the Date.
     */
    @Transient
    private String npFechaemision;


    @Transient
    private String npFechavencimiento;
    
    

    @Transient
    private String npnombreemisor;
    @Transient
    private String npsubtipopapel;
    

    @Transient
    private String npFechaemisionc;


    @Transient
    private String npFechavencimientoc;
            

    /**
     * Transient. getJsonConfig and both edit configs keep it in the output, while both query
     * configs exclude it.
     */
    @Transient
    Double npvalornominal;
    
    /**
     * Each of the five exclusion lists below names adjunto1, adjunto2, observacion and
     * instrumento, so these values move only through their getters and setters, never through the
     * JSON output.
     */
    @Transient
    private String adjunto1;
    
    @Transient
    private String adjunto2;
    
    @Transient
    private String observacion;

    

    /**
     * Transient filter value; the restriction annotation names fechavencimiento as the field this
     * date range applies to when the object is used as search criteria.
     */
    @Transient
    @BetweenIncludeRestriction(field = "fechavencimiento")
    private RangeValueTO<Date> rangoFecha;

    /**
     * Same mechanism as rangoFecha, but the annotation ties this range to fechaemision.
     */
    @Transient
    @BetweenIncludeRestriction(field = "fechaemision")
    private RangeValueTO<Date> rangoFechaemision;

    /**
     * One instance per object, reused on every call. Its getter overwrites the exclusion list each
     * time, so earlier changes a caller made to the excludes are lost, while any other settings a
     * caller put on it stay.
     */
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();

    @Transient
    private JsonConfig jsonConfigedit = new JsonConfig();

    @Transient
    private JsonConfig jsonConfigconrf = new JsonConfig();

    @Transient
    private JsonConfig jsonConfigconrv = new JsonConfig();

    @Transient
    private JsonConfig jsonConfigeditrf = new JsonConfig();
    @Transient
    private JsonConfig jsonConfigeditrv = new JsonConfig();


    /**
     * The broadest view. It keeps nearly every scalar column and both the settable and the
     * computed date strings, and drops the raw Date fields, the three associations, the range
     * filters and the config objects. Each config is itself reachable through a getter and would
     * otherwise be serialized as well.
     */
    public JsonConfig getJsonConfig() {

        // Example: for a paper whose fechaemision is set, the output holds an npFechaemisionc
        // string and no fechaemision key. The list also drops names such as maxResults and
        // firstResult, which this class does not declare.
        jsonConfig.setExcludes(new String[]{"instrumento","adjunto1","adjunto2","observacion", "fechacancelacion","prestamo","rangoFechaemision","jsonConfigeditrf",
        		"jsonConfigeditrv",
        		"jsonConfigconrf","jsonConfigconrv","rangoFechas","fechaemision","fechavencimiento","invSubtipopapelTO","invEmisorTO",
               "catalogovalorTO","rangoFecha","fechasalida","npvalordeuda","participeTO","npFechasalidaedit",
        		"jsonConfigedit","jsonConfig","fechasalida","isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return jsonConfig;
    }


    /**
     * A narrow query view. It keeps id, codigo, estado, estadocodigo, interes, plazodias,
     * preciocompra, tasanominal, utilidad, valormercado, valornominal, nomemisor, subnombre, the
     * two issuer and subtype names, and the computed date strings. It drops precio, acciones, all
     * codes and the settable date strings.
     */
    public JsonConfig getJsonConfigconrf() {


        jsonConfigconrf.setExcludes(new String[]{"instrumento","adjunto1","adjunto2","observacion","valorcancelado","fechacancelacion","npvalornominal","prestamo","rangoFechaemision","jsonConfigeditrf",
        		"jsonConfigeditrv",
        		"jsonConfigconrf","jsonConfigconrv","precio","rangoFecha","acciones","autorizacion","basecalculo",
                "casavalor","catalogoTipoCodigo","catalogoValorCodigo","emisorcodigo","entidadcustodio","comisiones",
                "cupon","impuestos",
                "npFechaemision",
                "npFechavencimiento","papelanterior","papelanteriorcodigo","renovado",
                "subtipopapelcodigo","tasareajustable",
                "tipodesmaterializado","fechaemision","fechavencimiento","invSubtipopapelTO","invEmisorTO",
                "catalogovalorTO","rangoFecha","fechasalida","npvalordeuda","participeTO","npFechasalidaedit",
        		"jsonConfigedit","jsonConfig","fechasalida","isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return jsonConfigconrf;
    }


    /**
     * Mirrors the getJsonConfigconrf list with one group of fields swapped: precio and acciones
     * stay in, while plazodias, preciocompra, tasanominal and utilidad are dropped. The shared
     * keys, such as id, codigo, interes, valormercado and valornominal, the names and the computed
     * dates, are the same in both.
     */
    public JsonConfig getJsonConfigconrv() {


        jsonConfigconrv.setExcludes(new String[]{"instrumento","adjunto1","adjunto2","observacion","valorcancelado","fechacancelacion","npvalornominal","prestamo","rangoFechaemision","jsonConfigeditrf",
        		"jsonConfigeditrv",
        		"jsonConfigconrf","jsonConfigconrv","autorizacion","basecalculo",
                "casavalor","catalogoTipoCodigo","catalogoValorCodigo","emisorcodigo","entidadcustodio","comisiones",
                "cupon","impuestos",
                "npFechaemision",
                "npFechavencimiento","papelanterior","papelanteriorcodigo","renovado",
                "subtipopapelcodigo","tasareajustable","tipodesmaterializado",
                "plazodias","preciocompra","tasanominal","utilidad",
                "rangoFecha","fechaemision","fechavencimiento","invSubtipopapelTO","invEmisorTO",
                "catalogovalorTO","rangoFecha","fechasalida","npvalordeuda","participeTO","npFechasalidaedit",
        		"jsonConfigedit","jsonConfig","fechasalida","isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return jsonConfigconrv;
    }

    /**
     * Keeps almost every column, including the writable codes catalogoTipoCodigo,
     * catalogoValorCodigo, emisorcodigo and subtipopapelcodigo, plus the settable npFechaemision,
     * npFechavencimiento and npvalornominal. It drops precio, acciones and the computed
     * npFechaemisionc and npFechavencimientoc, so the dates appear only in the settable form.
     */
    public JsonConfig getJsonConfigeditrf() {


        jsonConfigeditrf.setExcludes(new String[]{"instrumento","adjunto1","adjunto2","observacion","valorcancelado","fechacancelacion","prestamo","rangoFechaemision","jsonConfigeditrf",
        		"jsonConfigeditrv",
        		"jsonConfigconrf","jsonConfigconrv","precio","rangoFecha","acciones",
                "npFechaemisionc",
                "npFechavencimientoc",
                "fechaemision","fechavencimiento","invSubtipopapelTO","invEmisorTO",
                "catalogovalorTO","rangoFecha","fechasalida","npvalordeuda","participeTO","npFechasalidaedit",
        		"jsonConfigedit","jsonConfig","fechasalida","isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});

        return jsonConfigeditrf;
    }


    /**
     * The counterpart of getJsonConfigeditrf. It keeps the codes, precio, acciones and the
     * settable date strings, and drops the computed date strings along with basecalculo,
     * casavalor, cupon, comisiones, impuestos, plazodias, preciocompra, tasanominal, utilidad, the
     * previous-paper fields and renovado.
     */
    public JsonConfig getJsonConfigeditrv() {


        jsonConfigeditrv.setExcludes(new String[]{"instrumento","adjunto1","adjunto2","observacion","valorcancelado","fechacancelacion","prestamo","rangoFechaemision","jsonConfigeditrf",
        		"jsonConfigeditrv",
        		"jsonConfigconrf","jsonConfigconrv","autorizacion",
                "basecalculo",
                "casavalor",
                "entidadcustodio","comisiones",
                "cupon","impuestos",
                "npFechaemisionc",
                "npFechavencimientoc",
                "papelanterior","papelanteriorcodigo","renovado",
                "tasareajustable","tipodesmaterializado",
                "plazodias","preciocompra","tasanominal","utilidad",
                "rangoFecha","fechaemision","fechavencimiento","invSubtipopapelTO","invEmisorTO",
                "catalogovalorTO","rangoFecha","fechasalida","npvalordeuda","participeTO","npFechasalidaedit",
        		"jsonConfigedit","jsonConfig","fechasalida","isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});

        return jsonConfigeditrv;
    }


    public InvPapelTO() {
    }

    /**
     * Attaches empty placeholder objects, including an empty sector and catalog value inside the
     * issuer, so chained reads such as getInvEmisorTO().getInvSectorTO() and the name getters
     * return without a null dereference. These placeholders set no code column, so emisorcodigo,
     * subtipopapelcodigo and the catalog codes stay null until they are assigned.
     */
    public InvPapelTO(InvPapelID id) {
        this.id = id;
        this.invEmisorTO = new InvEmisorTO();
        this.invEmisorTO.setInvSectorTO(new InvSectorTO());
        this.invEmisorTO.setCatalogovalorTO(new CatalogovalorTO());
        this.invSubtipopapelTO = new InvSubtipopapelTO();
        this.catalogovalorTO = new CatalogovalorTO();
    }

    public InvPapelID getId() {
        return id;
    }

    public void setId(InvPapelID id) {
        this.id = id;
    }

    public String getBasecalculo() {
        return basecalculo;
    }

    public void setBasecalculo(String basecalculo) {
        this.basecalculo = basecalculo;
    }

    public String getCasavalor() {
        return casavalor;
    }

    public void setCasavalor(String casavalor) {
        this.casavalor = casavalor;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Double getComisiones() {
        return comisiones;
    }

    public void setComisiones(Double comisiones) {
        this.comisiones = comisiones;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstadocodigo() {
        return estadocodigo;
    }

    public void setEstadocodigo(String estadocodigo) {
        this.estadocodigo = estadocodigo;
    }

    public Date getFechaemision() {
        return fechaemision;
    }

    public void setFechaemision(Date fechaemision) {
        this.fechaemision = fechaemision;
    }

    public Date getFechavencimiento() {
        return fechavencimiento;
    }

    public void setFechavencimiento(Date fechavencimiento) {
        this.fechavencimiento = fechavencimiento;
    }

    public Double getImpuestos() {
        return impuestos;
    }

    public void setImpuestos(Double impuestos) {
        this.impuestos = impuestos;
    }

    public Double getInteres() {
        return interes;
    }

    public void setInteres(Double interes) {
        this.interes = interes;
    }

    public String getPapelanteriorcodigo() {
        return papelanteriorcodigo;
    }

    public void setPapelanteriorcodigo(String papelanteriorcodigo) {
        this.papelanteriorcodigo = papelanteriorcodigo;
    }

    public Double getPlazodias() {
        return plazodias;
    }

    public void setPlazodias(Double plazodias) {
        this.plazodias = plazodias;
    }

    public String getRenovado() {
        return renovado;
    }

    public void setRenovado(String renovado) {
        this.renovado = renovado;
    }

    public Double getTasanominal() {
        return tasanominal;
    }

    public void setTasanominal(Double tasanominal) {
        this.tasanominal = tasanominal;
    }

    public Double getUtilidad() {
        return utilidad;
    }

    public void setUtilidad(Double utilidad) {
        this.utilidad = utilidad;
    }

    public Double getValormercado() {
        return valormercado;
    }

    public void setValormercado(Double valormercado) {
        this.valormercado = valormercado;
    }

    public Double getValornominal() {
        return valornominal;
    }

    public void setValornominal(Double valornominal) {
        this.valornominal = valornominal;
    }


    public Integer getSubtipopapelcodigo() {
        return subtipopapelcodigo;
    }

    public void setSubtipopapelcodigo(Integer subtipopapelcodigo) {
        this.subtipopapelcodigo = subtipopapelcodigo;
    }

    public Integer getEmisorcodigo() {
        return emisorcodigo;
    }

    public void setEmisorcodigo(Integer emisorcodigo) {
        this.emisorcodigo = emisorcodigo;
    }

    public InvSubtipopapelTO getInvSubtipopapelTO() {
        return invSubtipopapelTO;
    }

    public void setInvSubtipopapelTO(InvSubtipopapelTO invSubtipopapelTO) {
        this.invSubtipopapelTO = invSubtipopapelTO;
    }

    public InvEmisorTO getInvEmisorTO() {
        return invEmisorTO;
    }

    public void setInvEmisorTO(InvEmisorTO invEmisorTO) {
        this.invEmisorTO = invEmisorTO;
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


    public String getNpFechaemision() {
        return npFechaemision;
    }

    public void setNpFechaemision(String npFechaemision) {
        this.npFechaemision = npFechaemision;
    }

    public String getNpFechavencimiento() {
        return npFechavencimiento;
    }

    public void setNpFechavencimiento(String npFechavencimiento) {
        this.npFechavencimiento = npFechavencimiento;
    }

    public String getTasareajustable() {
        return tasareajustable;
    }

    public void setTasareajustable(String tasareajustable) {
        this.tasareajustable = tasareajustable;
    }

    public String getCupon() {
        return cupon;
    }

    public void setCupon(String cupon) {
        this.cupon = cupon;
    }

    public String getTipodesmaterializado() {
        return tipodesmaterializado;
    }

    public void setTipodesmaterializado(String tipodesmaterializado) {
        this.tipodesmaterializado = tipodesmaterializado;
    }

    public String getEntidadcustodio() {
        return entidadcustodio;
    }

    public void setEntidadcustodio(String entidadcustodio) {
        this.entidadcustodio = entidadcustodio;
    }

    public Double getPreciocompra() {
        return preciocompra;
    }

    public void setPreciocompra(Double preciocompra) {
        this.preciocompra = preciocompra;
    }

    public Double getAcciones() {
        return acciones;
    }

    public void setAcciones(Double acciones) {
        this.acciones = acciones;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public String getAutorizacion() {
        return autorizacion;
    }

    public void setAutorizacion(String autorizacion) {
        this.autorizacion = autorizacion;
    }

    /**
     * Computed on every call from the current invEmisorTO, ignoring the npnombreemisor field. It
     * returns null only when no issuer object is attached, as happens after the no-argument
     * constructor before anything sets one; after the one-argument constructor it returns the
     * empty placeholder's name.
     */
    public String getNpnombreemisor() {
        if (getInvEmisorTO() != null) {
            return this.getInvEmisorTO().getNombre();
        } else {
            return null;
        }
    }

    /**
     * Works like getNpnombreemisor, but reads the name from invSubtipopapelTO.
     */
    public String getNpsubtipopapel() {
        if (getInvSubtipopapelTO() != null) {
            return this.getInvSubtipopapelTO().getNombre();
        } else {
            return null;
        }
    }

    /**
     * Recomputed from fechaemision on each call, so it always matches the Date. A null date
     * returns null before UtilGeneral.parseDateToString is reached, and any exception from
     * formatting is printed and turned into null, so the getter never throws.
     */
    public String getNpFechaemisionc() {
        try {
            if(getFechaemision()==null)return null;
            return UtilGeneral.parseDateToString(this.getFechaemision());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as getNpFechaemisionc, applied to fechavencimiento.
     */
    public String getNpFechavencimientoc() {
        try {
            if(getFechavencimiento()==null)return null;
            return UtilGeneral.parseDateToString(this.getFechavencimiento());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public RangeValueTO<Date> getRangoFecha() {
        return rangoFecha;
    }

    public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
        this.rangoFecha = rangoFecha;
    }

    public RangeValueTO<Date> getRangoFechaemision() {
        return rangoFechaemision;
    }

    public void setRangoFechaemision(RangeValueTO<Date> rangoFechaemision) {
        this.rangoFechaemision = rangoFechaemision;
    }


    public Long getPrestamo() {
        return prestamo;
    }

    public void setPrestamo(Long prestamo) {
        this.prestamo = prestamo;
    }





    public Long getPapelanterior() {
        return papelanterior;
    }

    public void setPapelanterior(Long papelanterior) {
        this.papelanterior = papelanterior;
    }

    public Double getNpvalornominal() {
        return npvalornominal;
    }

    public void setNpvalornominal(Double npvalornominal) {
        this.npvalornominal = npvalornominal;
    }

    public Date getFechacancelacion() {
        return fechacancelacion;
    }

    public void setFechacancelacion(Date fechacancelacion) {
        this.fechacancelacion = fechacancelacion;
    }


    public Double getValorcancelado() {
        return valorcancelado;
    }

    public void setValorcancelado(Double valorcancelado) {
        this.valorcancelado = valorcancelado;
    }


    public String getAdjunto1() {
        return adjunto1;
    }

    public void setAdjunto1(String adjunto1) {
        this.adjunto1 = adjunto1;
    }

    public String getAdjunto2() {
        return adjunto2;
    }

    public void setAdjunto2(String adjunto2) {
        this.adjunto2 = adjunto2;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getInstrumento() {
        return instrumento;
    }

    public void setInstrumento(String instrumento) {
        this.instrumento = instrumento;
    }

    public String getNomemisor() {
        return nomemisor;
    }

    public void setNomemisor(String nomemisor) {
        this.nomemisor = nomemisor;
    }


    public String getSubnombre() {
        return subnombre;
    }

    public void setSubnombre(String subnombre) {
        this.subnombre = subnombre;
    }
       
}
