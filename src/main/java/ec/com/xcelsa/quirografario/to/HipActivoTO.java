/*
 * Maps one row of the xchipactivo table, holding a year, an appraisal value and a mortgage text,
 * with codes that link it to a catalog value and to an analysis record. The plain code columns are
 * the writable copies of those links. The catalogovalorTO and quiAnalisisTO associations read the
 * same columns but are never written through. getNpCatalogoValor turns the catalog association
 * into its name, and getJsonConfig leaves both associations out of JSON output, so that output
 * carries codes and the name instead of related objects.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.quirografario.to.id.HipActivoID;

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
 * The persistent class for the xchipactivo database table.
 * 
 */
@Entity
@Table(name="xchipactivo")
public class HipActivoTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	/**
	 * The key starts as an empty HipActivoID so its parts can be filled one by one; the
	 * one-argument constructor replaces it with the caller's instance.
	 */
	@EmbeddedId
	private HipActivoID id = new HipActivoID();

	private Integer anio;

	private Double avaluo;
	
	/**
	 * Writable side of the catalog link: to point the row at another catalog value, set this and
	 * catalogoValorCodigo rather than catalogovalorTO.
	 */
	@Column(name="CATALOGOTIPOCODIGO")	
	private Integer catalogoTipoCodigo;
   
	@Column(name="CATALOGOVALORCODIGO")	
	private Integer catalogoValorCodigo;
	
	@Column(name="ANALISISCODIGO")	
	private Long analisisCodigo;
	
	private String hipoteca;
	
	@Transient
	private String npCatalogoValor;

	/**
	 * Both join columns are insertable=false and updatable=false, so an object assigned here is
	 * not saved, and after changing the codes this keeps showing the previously loaded catalog
	 * value until the entity is read again.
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
	private JsonConfig jsonConfig = new JsonConfig();

	public HipActivoTO() {		
	}
	
	public HipActivoTO(HipActivoID id) {
		this.id = id;
	}
	
	/**
	 * Each call overwrites the exclude list on the one JsonConfig held by this object and returns
	 * that same instance, so any other setting a caller adds to it stays for later callers.
	 */
	public JsonConfig getJsonConfig(){		
		this.jsonConfig.setExcludes(new String[]{"quiAnalisisTO", "catalogovalorTO","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return this.jsonConfig;
	}

	public HipActivoID getId() {
		return this.id;
	}

	public void setId(HipActivoID id) {
		this.id = id;
	}

	public Integer getAnio() {
		return this.anio;
	}

	public void setAnio(Integer anio) {
		this.anio = anio;
	}

	public Double getAvaluo() {
		return this.avaluo;
	}

	public void setAvaluo(Double avaluo) {
		this.avaluo = avaluo;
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


	public Long getAnalisisCodigo() {
		return analisisCodigo;
	}


	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}


	public String getHipoteca() {
		return hipoteca;
	}


	public void setHipoteca(String hipoteca) {
		this.hipoteca = hipoteca;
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

	/**
	 * Reads the name from the catalog association, which loads the lazy association on first
	 * access; when no catalog value is linked the result is null.
	 */
	public String getNpCatalogoValor() {		
		if (this.getCatalogovalorTO()!=null) {
			return this.getCatalogovalorTO().getNombre();
		}
		return null;
	}
}
