/*
 * Maps one row of table xcjubdevolucion as a JPA entity that also carries the search and paging
 * settings of SearchTO. Foreign keys are written through plain code fields. The lazy participeTO
 * and catalogovalorTO links read those same columns but never write them. The np fields are
 * transient: callers fill some, and others are computed on read from the participant, from
 * fechasalida, or from capital and pago. getJsonConfig and getJsonConfigedit each return an
 * exclusion list that decides which properties json-lib emits, giving one profile for general
 * output and one named for editing.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.jubilacion.to.id.JubDevolucionID;
import ec.com.xcelsa.participes.to.ParParticipeTO;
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
@Table(name="xcjubdevolucion")
public class JubDevolucionTO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private JubDevolucionID id=new JubDevolucionID();
	
	private Double capital;
	
	@Temporal(TemporalType.DATE)
	private Date fechasalida;
	
	/**
	 * Owns the PARTICIPECODIGO column on insert and update. participeTO maps the same column
	 * read-only, so changing participeTO alone leaves the stored key unchanged.
	 */
	@Column(name="PARTICIPECODIGO")
	private Long participecodigo;
	
	private String estadocodigo;
	
	private String estado;

	private String cuenta;
	private String tipo;
	private String observacionflujo;

	@Temporal(TemporalType.DATE)
	private Date fechaaceptacion;

	/**
	 * Not persisted; its annotation links this range to the fechasalida field.
	 */
	@Transient
	@BetweenIncludeRestriction(field = "fechasalida")
	private RangeValueTO<Date> rangoFecha;
	
	@Transient
	private String npFechasalida;
	
	@Transient
	private String npFechasalidaedit;
	
	/**
	 * Plain holder set by callers. It is kept in the edit JSON and dropped from the other profile.
	 */
	@Transient
	private Double npvalordeuda;
	
	@Transient
	private String npParticipeCodigo;
	
	@Transient
	private String npParticipeNombre;
	
	@Transient
	private String npParticipeDocumento;
	
	@Transient
	private Double nptotal;
	
	private Double pago;
	
	/**
	 * Read-only view of the row keyed by participecodigo. After the no-argument constructor it
	 * stays null until it is loaded or set, and the npParticipe getters then return null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
	private ParParticipeTO participeTO;
	
	@Column(name="CATALOGOTIPOCODIGO")
	private Integer catalogoTipoCodigo;
	
	@Column(name="CATALOGOVALORCODIGO")
	private Integer catalogoValorCodigo;
	
	/**
	 * Composite read-only join on both catalog code columns. To change the stored link, set
	 * catalogoTipoCodigo and catalogoValorCodigo instead.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns(value = { 
			@JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false),
			@JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false)})
	private CatalogovalorTO catalogovalorTO;
	
	@Transient
	private JsonConfig jsonConfig=new JsonConfig();
	
	@Transient
	private JsonConfig jsonConfigedit=new JsonConfig();
	
	public JubDevolucionTO() {
		super();
	}
	
	
	/**
	 * Pre-creates an empty participeTO and catalogovalorTO so callers can fill nested properties
	 * without null checks; the no-argument constructor leaves both null.
	 */
	public JubDevolucionTO(JubDevolucionID id) {
		super();
		this.id = id;
		this.participeTO=new ParParticipeTO();
		this.catalogovalorTO=new CatalogovalorTO();
	}

	
	/**
	 * Overwrites the exclusion list on the shared jsonConfig on each call and returns that same
	 * instance. It drops the dates, the associations, observacionflujo, the edit-only fields and
	 * names not declared in this class such as maxResults and firstResult. The output therefore
	 * keeps id, capital, the codes, estado, cuenta, tipo and pago, plus the computed
	 * npFechasalida, npParticipe and nptotal values.
	 */
	public JsonConfig getJsonConfig() {	
		jsonConfig.setExcludes(new String[]{
				"fechaaceptacion",
				"observacionflujo",
				"catalogovalorTO",
				"rangoFecha",
				"fechasalida",
				"npvalordeuda",
				"participeTO",
				"npFechasalidaedit",
				"jsonConfigedit",
				"jsonConfig",
				"fechasalida",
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
	 * Follows the same pattern on a separate instance. This profile keeps observacionflujo,
	 * npvalordeuda and npFechasalidaedit, and drops npFechasalida and the three
	 * participant-derived values.
	 */
	public JsonConfig getJsonConfigedit() {	
		jsonConfigedit.setExcludes(new String[]{
				"fechaaceptacion",
				"catalogovalorTO",
				"rangoFecha",
				"fechasalida",
				"npFechasalida",
				"npParticipeCodigo",
				"npParticipeNombre",
				"npParticipeDocumento",
				"participeTO",
				"jsonConfigedit",
				"jsonConfig",
				"fechasalida",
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

	public JubDevolucionID getId() {
		return id;
	}


	public void setId(JubDevolucionID id) {
		this.id = id;
	}


	public Double getCapital() {
		return capital;
	}


	public void setCapital(Double capital) {
		this.capital = capital;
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


	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}


	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}


	/**
	 * Ignores the npParticipeNombre field and reads the name from participeTO on each call. If
	 * participeTO is an unloaded lazy proxy, this call triggers its loading.
	 */
	public String getNpParticipeNombre() {		
		if (participeTO!=null)
			return participeTO.getNombre();
		else {
			return null;
		}
	}


	/**
	 * Derived from participeTO in the same way as getNpParticipeNombre; returns null when no
	 * participant is attached.
	 */
	public String getNpParticipeDocumento() {
		if (participeTO!=null)
			return participeTO.getDocumento();
		else {
			return null;
		}
	}


	/**
	 * Derived from participeTO in the same way; returns null when participeTO is null.
	 */
	public String getNpParticipeCodigo() {
		if (participeTO!=null)
			return participeTO.getCodigo();
		else {
			return null;
		}
	}


	public void setNpFechasalidaedit(String npFechasalidaedit) {
		this.npFechasalidaedit = npFechasalidaedit;
	}


	/**
	 * Formats fechasalida through UtilGeneral.parseDateToString on each read. Any exception is
	 * printed and turned into null, so callers get null instead of an exception.
	 */
	public String getNpFechasalida() {
		try{
			return  UtilGeneral.parseDateToString(fechasalida);
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	
	}

	public Double getNpvalordeuda() {
		return npvalordeuda;
	}


	public void setNpvalordeuda(Double npvalordeuda) {
		this.npvalordeuda = npvalordeuda;
	}


	public Double getPago() {
		return pago;
	}


	public void setPago(Double pago) {
		this.pago = pago;
	}


	public String getEstadocodigo() {
		return estadocodigo;
	}


	public void setEstadocodigo(String estadocodigo) {
		this.estadocodigo = estadocodigo;
	}


	public String getEstado() {
		return estado;
	}


	public void setEstado(String estado) {
		this.estado = estado;
	}


	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}


	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}


	public String getCuenta() {
		return cuenta;
	}


	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}


	public String getTipo() {
		return tipo;
	}


	public void setTipo(String tipo) {
		this.tipo = tipo;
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


	public String getObservacionflujo() {
		return observacionflujo;
	}


	public void setObservacionflujo(String observacionflujo) {
		this.observacionflujo = observacionflujo;
	}


	/**
	 * Computed on each call rather than read from the field. When both values are set it returns
	 * capital minus pago, so 1000.0 and 250.0 give 750.0. When pago is null it returns capital
	 * alone, and when capital is null it returns null even if pago is set.
	 */
	public Double getNptotal() {
		if (getCapital()!=null && getPago()!=null){
			return getCapital()-getPago();
		}else if(getCapital()!=null){
			return getCapital();
		} else 
			return null;
	}
	
	
	public String getNpFechasalidaedit() {
		return npFechasalidaedit;
	}


	public Date getFechaaceptacion() {
		return fechaaceptacion;
	}


	public void setFechaaceptacion(Date fechaaceptacion) {
		this.fechaaceptacion = fechaaceptacion;
	}

}
