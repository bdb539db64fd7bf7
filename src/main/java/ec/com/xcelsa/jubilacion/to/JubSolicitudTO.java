/*
 * Maps one row of the xcjubsolicitud table to an entity keyed by an embedded JubSolicitudID.
 * Because it extends SearchTO, the same object can also act as a query filter, with rangoFecha
 * turned into a between restriction on fechaaprobacion. Each of the columns PARTICIPECODIGO,
 * TIPOCODIGO and the catalog pair is mapped twice: once as a writable scalar field and once as a
 * lazy association marked insertable and updatable false, so stored keys change only through the
 * scalar fields. Transient np fields and derived getters supply display values for JSON output.
 * Two JsonConfig getters pick which properties reach each of two JSON shapes.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.jubilacion.to.id.JubSolicitudID;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Collection;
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

/**
 * The persistent class for the xcjubsolicitud database table.
 * 
 */
@Entity
@Table(name = "xcjubsolicitud")
public class JubSolicitudTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor that JPA needs leaves the three associations null, so the
     * participe and tipo getters below take their null branches on such an object. The id is still
     * non-null because of its field initializer.
     */
    public JubSolicitudTO() {

    }
    /**
     * Starting with an empty key lets callers write getId().setSolicitudcodigo(...) right after
     * the no-argument constructor without a null check.
     */
    @EmbeddedId private JubSolicitudID id = new JubSolicitudID();

    private Double beneficio;

    private Double coeficiente;

    private String cuenta;

    private Double edad;

    private String estado;

    private String estadocodigo;

    private Integer anioant;

    private Integer mesant;

    private Double capital;

    private String observacionflujo;

    public RangeValueTO<Date> getRangoFecha() {
        return rangoFecha;
    }

    public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
        this.rangoFecha = rangoFecha;
    }

    /**
     * Not a column. Query code that reads SearchTO subclasses uses this annotation to filter
     * fechaaprobacion between the range's bounds when this object is passed as search criteria.
     */
    @Transient @BetweenIncludeRestriction(field="fechaaprobacion")
    private RangeValueTO<Date> rangoFecha;
    
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day set on these Date values
     * is dropped when stored.
     */
    @Temporal( TemporalType.DATE)
    private Date fechaaprobacion;
    @Temporal( TemporalType.DATE)
    private Date fechafirma;
    @Temporal( TemporalType.DATE)
    private Date fechaingreso;
    @Temporal( TemporalType.DATE)
    private Date fechasalida;
    
    /**
     * This field is the writable copy of PARTICIPECODIGO. participeTO reads the same column but
     * cannot write it, so assigning a different participeTO alone leaves the stored participant
     * unchanged.
     */
    @Column(name="PARTICIPECODIGO")
    private Long participecodigo;

    private Double patronal;

    private Double pension;

    private Double promedio;

    private String tipo;
    
    /**
     * The np fields are transient and are never loaded or saved by JPA. They hold only what a
     * caller sets, or they are ignored by getters that compute their own value.
     */
    @Transient
    private String npFechaingreso;
    
    @Transient
    private String npFechasalida;
    
    @Transient
    private String npFechafirma;
    
    @Transient
    private String npFechaaprobacion;
    
    private Long tipocodigo;
    
    /**
     * getNpParticipeCodigo reads participeTO instead of this field, and this field has no setter.
     * The participant name and document fields below work the same way.
     */
    @Transient
    private String npParticipeCodigo;
    
    @Transient
    private String npParticipeNombre;
    
    @Transient
    private String npParticipeDocumento;
    
    /**
     * getNpFecha formats fechaingreso instead of returning this field.
     */
    @Transient
    private String npFecha;

    /**
     * getNpTotal computes its result from patronal and beneficio, and never reads this field.
     */
    @Transient
    private Double npTotal;
    
    /**
     * Transient, so the persistence layer never fills this collection. Callers must set it
     * themselves.
     */
    @Transient
    private Collection<JubDescuentoTO> jubDescuentoTOs;

    // many-to-one association to JubTipoTO
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "TIPOCODIGO" ,insertable = false,updatable = false)
    private JubTipoTO jubtipoTO;

    /**
     * Read-only view of the participant row named by participecodigo. Because it is lazy, it is
     * loaded only when accessed.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "PARTICIPECODIGO" ,insertable= false,updatable=false)
    private ParParticipeTO participeTO;
    	
    /**
     * catalogoTipoCodigo and catalogoValorCodigo together form the writable two-part key behind
     * catalogovalorTO.
     */
    @Column(name = "CATALOGOTIPOCODIGO")
	private Integer catalogoTipoCodigo;
    
    @Column(name = "CATALOGOVALORCODIGO")
	private Integer catalogoValorCodigo;
    
    @Transient
    private String npObservacion;
    
    @Transient
    private String npTipo;
    
    /**
     * Joins on both catalog columns together, and a row matches only when both match. It is
     * read-only, like the other associations.
     */
    @ManyToOne (fetch = FetchType.LAZY)		
	@JoinColumns({
		@JoinColumn (name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false), 
		@JoinColumn (name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO" , insertable = false, updatable = false)
	})
    private CatalogovalorTO catalogovalorTO;
    
    
    /**
     * Each instance owns its own pair of configs, marked transient so they are never persisted.
     */
    @Transient
	private JsonConfig jsonConfig = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigedit = new JsonConfig();
	
	/**
	 * Each call resets the excludes on the same stored instance and returns it. This shape drops
	 * the raw Date fields, the associations, both configs, several amounts and codes, and the
	 * SearchTO paging and sorting properties. It keeps the key, the main amounts, estado, the
	 * catalog codes and the derived participant, tipo, date and total values.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "npFechaaprobacion", "npObservacion", "observacionflujo", "rangoFecha",
				"catalogovalorTO", "coeficiente", "cuenta", "estadocodigo", "anioant", "mesant", "participecodigo",
				"promedio", "pension", "tipo", "jsonConfigedit", "jubDescuentoTOs", "jsonConfig", "jubtipoTO",
				"participeTO", "fechaaprobacion", "fechafirma", "fechaingreso", "fechasalida",
				"isPaginable",
				"joinType",
				"maxResults",
				"orderByField",
				"orderFields",
				"propertyForObtainValue",
				"firstResult",
				"status",
				"name",
				"description",
				"countAgain"
		});
		return jsonConfig;
	}

	/**
	 * This shape is the reverse of getJsonConfig for many fields. It drops the derived
	 * participant, tipo, total and npFecha values but keeps coeficiente, cuenta, estadocodigo,
	 * anioant, mesant, participecodigo, promedio, pension, tipo, observacionflujo and the np date
	 * strings. The same paging properties are removed as in getJsonConfig.
	 */
	public JsonConfig getJsonConfigedit() {
		jsonConfigedit.setExcludes(new String[] { "npTipo", "npTotal", "rangoFecha", "catalogovalorTO", "fechaaprobacion",
				"npParticipeCodigo", "npParticipeNombre", "npParticipeDocumento", "npFecha", "jsonConfigedit",
				"jubDescuentoTOs", "jsonConfig", "jubtipoTO", "participeTO", "fechafirma", "fechaingreso",
				"fechasalida" ,
				"isPaginable",
				"joinType",
				"maxResults",
				"orderByField",
				"orderFields",
				"propertyForObtainValue",
				"firstResult",
				"status",
				"name",
				"description",
				"countAgain"
		});
		return jsonConfigedit;
	}
    
    /**
     * Unlike the no-argument constructor, this one creates empty associated objects, so the
     * derived getters call into them instead of returning null directly. Those objects cannot
     * write their join columns, so they do not change the stored keys.
     */
    public JubSolicitudTO(JubSolicitudID id) {
		super();
		this.id = id;
        participeTO = new ParParticipeTO();
        catalogovalorTO = new CatalogovalorTO();
        jubtipoTO = new JubTipoTO();
	}

	public JubSolicitudID getId() {
		return id;
	}

	public void setId(JubSolicitudID id) {
		this.id = id;
	}

	public Double getBeneficio() {
		return beneficio;
	}

	public void setBeneficio(Double beneficio) {
		this.beneficio = beneficio;
	}

	public String getCuenta() {
		return cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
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

	public Date getFechaaprobacion() {
		return fechaaprobacion;
	}

	public void setFechaaprobacion(Date fechaaprobacion) {
		this.fechaaprobacion = fechaaprobacion;
	}

	public Date getFechafirma() {
		return fechafirma;
	}

	public void setFechafirma(Date fechafirma) {
		this.fechafirma = fechafirma;
	}

	public Date getFechaingreso() {
		return fechaingreso;
	}

	public void setFechaingreso(Date fechaingreso) {
		this.fechaingreso = fechaingreso;
	}

	public Date getFechasalida() {
		return fechasalida;
	}

	public void setFechasalida(Date fechasalida) {
		this.fechasalida = fechasalida;
	}

	public Long getParticipecodigo() {
		return participecodigo;
	}

	public void setParticipecodigo(Long participecodigo) {
		this.participecodigo = participecodigo;
	}

	public Double getPatronal() {
		return patronal;
	}

	public void setPatronal(Double patronal) {
		this.patronal = patronal;
	}

	public Double getPension() {
		return pension;
	}

	public void setPension(Double pension) {
		this.pension = pension;
	}

	public Double getPromedio() {
		return promedio;
	}

	public void setPromedio(Double promedio) {
		this.promedio = promedio;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public JubTipoTO getJubtipoTO() {
		return jubtipoTO;
	}

	public void setJubtipoTO(JubTipoTO jubtipoTO) {
		this.jubtipoTO = jubtipoTO;
	}

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}

	public Double getCoeficiente() {
		return coeficiente;
	}

	public void setCoeficiente(Double coeficiente) {
		this.coeficiente = coeficiente;
	}

	public Integer getAnioant() {
		return anioant;
	}

	public void setAnioant(Integer anioant) {
		this.anioant = anioant;
	}

	public Integer getMesant() {
		return mesant;
	}

	public void setMesant(Integer mesant) {
		this.mesant = mesant;
	}

	public String getNpFechaingreso() {
		return npFechaingreso;
	}

	public void setNpFechaingreso(String npFechaingreso) {
		this.npFechaingreso = npFechaingreso;
	}

	public String getNpFechasalida() {
		return npFechasalida;
	}

	public void setNpFechasalida(String npFechasalida) {
		this.npFechasalida = npFechasalida;
	}

	public String getNpFechafirma() {
		return npFechafirma;
	}

	public void setNpFechafirma(String npFechafirma) {
		this.npFechafirma = npFechafirma;
	}
	


	public Long getTipocodigo() {
		return tipocodigo;
	}

	public void setTipocodigo(Long tipocodigo) {
		this.tipocodigo = tipocodigo;
	}

	public Collection<JubDescuentoTO> getJubDescuentoTOs() {
		return jubDescuentoTOs;
	}

	public void setJubDescuentoTOs(Collection<JubDescuentoTO> jubDescuentoTOs) {
		this.jubDescuentoTOs = jubDescuentoTOs;
	}


	
	/**
	 * Returns null when no participant object is present. Calling this on a managed entity may
	 * load the lazy participeTO.
	 */
	public String getNpParticipeNombre(){
		if(participeTO != null){
			return participeTO.getNombre();
		}
		return null;
	}
	
	public String getNpParticipeDocumento(){
		if(participeTO != null){
			return participeTO.getDocumento();
		}
		return null;
	}
	
	public String getNpParticipeCodigo(){
		if(participeTO != null){
			return participeTO.getCodigo();
		}
		return null;
	}
	
	/**
	 * Any exception thrown while formatting is printed and swallowed, and the method then returns
	 * null instead of throwing.
	 */
	public String getNpFecha(){
		try {
			return UtilGeneral.parseDateToString(fechaingreso);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	public Double getCapital() {
		return capital;
	}

	public void setCapital(Double capital) {
		this.capital = capital;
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

	public Double getEdad() {
		return edad;
	}

	public void setEdad(Double edad) {
		this.edad = edad;
	}

	public String getNpObservacion() {
		return npObservacion;
	}

	public void setNpObservacion(String npObservacion) {
		this.npObservacion = npObservacion;
	}

	public String getObservacionflujo() {
		return observacionflujo;
	}

	public void setObservacionflujo(String observacionflujo) {
		this.observacionflujo = observacionflujo;
	}

	public String getNpFechaaprobacion() {
		return npFechaaprobacion;
	}

	public void setNpFechaaprobacion(String npFechaaprobacion) {
		this.npFechaaprobacion = npFechaaprobacion;
	}

	/**
	 * Treats a missing amount as zero, and its result is never null. For example, patronal 120.5
	 * with beneficio 30.0 gives 150.5; patronal 120.5 with beneficio null gives 120.5; both null
	 * gives 0.0.
	 */
	public Double getNpTotal() {
		if(patronal != null && beneficio != null) {
			return patronal + beneficio;
		} else if (patronal != null) {
			return patronal;
		} else if (beneficio != null) {
			return beneficio;
		} else {
			return 0.0;
		}
	}
	
	/**
	 * Returns the associated type's name, or null when no type object is present.
	 */
	public String getNpTipo() {
		if(jubtipoTO != null) {
			return jubtipoTO.getNombre();
		} else {
			return null;
		}
	}
}
