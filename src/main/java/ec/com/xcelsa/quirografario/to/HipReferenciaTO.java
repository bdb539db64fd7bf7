/*
 * Maps one row of the xchipreferencia table: a reference contact with a name, an address and
 * mobile, home and office phones, classified by a catalog value and linked to an analysis record.
 * The code columns are the writable side of each link, and the lazy associations only read them.
 * getNpCatalogoValor exposes the catalog name, and getJsonConfig keeps both associations out of
 * JSON output.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.quirografario.to.id.HipReferenciaID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * The persistent class for the xchipreferencia database table.
 * 
 */
@Entity
@Table(name="xchipreferencia")
public class HipReferenciaTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private HipReferenciaID id = new HipReferenciaID();
	
	/**
	 * Together with catalogoValorCodigo this forms the two-part key of the catalog row read by
	 * catalogovalorTO; both must be set for the association to resolve.
	 */
	@Column(name="CATALOGOTIPOCODIGO")	
	private Integer catalogoTipoCodigo;
	
	@Column(name="CATALOGOVALORCODIGO")	
	private Integer catalogoValorCodigo;
	
	@Column(name="ANALISISCODIGO")	
	private Long analisisCodigo;
	
	private String celular;
   
	private String direccion;

	private String telcasa;

	private String teloficina;
	
	private String nombre;
 
	/**
	 * Read-only: insertable and updatable are false on both columns, so assigning a different
	 * CatalogovalorTO does not change what is stored.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name="CATALOGOTIPOCODIGO", referencedColumnName="CATALOGOTIPOCODIGO", insertable=false, updatable=false),
        @JoinColumn(name="CATALOGOVALORCODIGO", referencedColumnName="CATALOGOVALORCODIGO", insertable=false, updatable=false)
        })
	private CatalogovalorTO catalogovalorTO;
	
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="ANALISISCODIGO", insertable=false, updatable=false)
	private QuiAnalisisTO quiAnalisisTO;
	
	@Transient
	private String npCatalogoValor;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public HipReferenciaTO() {		
	}
	
	/**
	 * The no-argument constructor keeps the empty key created at the field; this one replaces it
	 * with the given key.
	 */
	public HipReferenciaTO(HipReferenciaID id) {
		this.id = id;
	}
	
	/**
	 * Each call replaces the exclude list on the one config instance kept by this object. The
	 * excluded names cover both associations, this config, and names that are not fields of this
	 * class.
	 */
	public JsonConfig getJsonConfig(){		
		this.jsonConfig.setExcludes(new String[]{"catalogovalorTO","quiAnalisisTO","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return this.jsonConfig;
	}

	public HipReferenciaID getId() {
		return this.id;
	}

	public void setId(HipReferenciaID id) {
		this.id = id;
	}

	public String getCelular() {
		return this.celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public String getDireccion() {
		return this.direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getTelcasa() {
		return this.telcasa;
	}

	public void setTelcasa(String telcasa) {
		this.telcasa = telcasa;
	}

	public String getTeloficina() {
		return this.teloficina;
	}

	public void setTeloficina(String teloficina) {
		this.teloficina = teloficina;
	}
			
	public Long getAnalisisCodigo() {
		return analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}

	public CatalogovalorTO getCatalogovalorTO() {
		return catalogovalorTO;
	}

	public void setCatalogovalorTO(CatalogovalorTO catalogovalorTO) {
		this.catalogovalorTO = catalogovalorTO;
	}

	public QuiAnalisisTO getQuiAnalisisTO() {
		return quiAnalisisTO;
	}

	public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
		this.quiAnalisisTO = quiAnalisisTO;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Returns the linked catalog value's name, loading the lazy association on first access, or
	 * null when no catalog value is linked.
	 */
	public String getNpCatalogoValor() {
		if( this.getCatalogovalorTO()!=null )
			return this.getCatalogovalorTO().getNombre();
		return null;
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
	
}
