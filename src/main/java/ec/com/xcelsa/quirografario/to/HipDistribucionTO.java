/*
 * Maps one row of the xchipdistribucion table: a total amount classified by two values of the same
 * catalog, a type and a destination, plus free-text otrostipo and otrosdestino, linked to an
 * analysis record. Each catalog reference is stored as a pair of writable code columns, and a
 * matching read-only lazy association resolves that pair to the catalog row. getNpCatalogoValor
 * and getNpCatalogoDestino turn those associations into names. getJsonConfig removes the
 * associations from JSON output, so the output carries the codes and the two names.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.quirografario.to.id.HipDistribucionID;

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
 * The persistent class for the xchipdistribucion database table.
 * 
 */
@Entity
@Table(name="xchipdistribucion")
public class HipDistribucionTO extends SearchTO {
	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private HipDistribucionID id = new HipDistribucionID();
	
	/**
	 * Type pair: this and catalogoValorCodigo select the catalog row that tipoTO reads; both must
	 * be set for that association to resolve.
	 */
	@Column(name="CATALOGOTIPOCODIGO")	
	private Integer catalogotipocodigo;
	
	@Column(name="CATALOGOVALORCODIGO")	
	private Integer catalogoValorCodigo;
	
	/**
	 * Destination pair: stored in its own columns but matched against the catalog's
	 * CATALOGOTIPOCODIGO and CATALOGOVALORCODIGO, as the destinoTO join shows.
	 */
	@Column(name="CATALOGOTIPODESTINO")	
	private Integer catalogotipodestino;
	
	@Column(name="CATALOGOVALORDESTINO")	
	private Integer catalogoValorDestino;
	
	@Column(name="ANALISISCODIGO")	
	private Long analisisCodigo;
	
	private Double total;
	
	private String otrosdestino;
	
	private String otrostipo;
	
	@Transient
	private String npCatalogoValor;
	
	@Transient
	private String npCatalogoDestino;

	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name="CATALOGOTIPOCODIGO", referencedColumnName="CATALOGOTIPOCODIGO", insertable=false, updatable=false),
        @JoinColumn(name="CATALOGOVALORCODIGO", referencedColumnName="CATALOGOVALORCODIGO", insertable=false, updatable=false)
        })
	private CatalogovalorTO tipoTO;
	
	/**
	 * Second join into the same catalog table under other column names. For example,
	 * CATALOGOTIPODESTINO 3 with CATALOGOVALORDESTINO 7 resolves to the catalog row whose type
	 * code is 3 and value code is 7. Like tipoTO it is never written, so set the two destination
	 * codes to change it.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name="CATALOGOTIPODESTINO", referencedColumnName="CATALOGOTIPOCODIGO", insertable=false, updatable=false),
        @JoinColumn(name="CATALOGOVALORDESTINO", referencedColumnName="CATALOGOVALORCODIGO", insertable=false, updatable=false)
        })
	private CatalogovalorTO destinoTO;
	
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="ANALISISCODIGO",insertable=false, updatable=false)
	private QuiAnalisisTO quiAnalisisTO;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public HipDistribucionTO() {		
	}
	
	/**
	 * Besides the three associations and the config itself, the exclude list holds names that are
	 * not fields of this class; it is rewritten on the shared instance at every call.
	 */
	public JsonConfig getJsonConfig() {		
		this.jsonConfig.setExcludes(new String[]{"tipoTO","destinoTO","quiAnalisisTO","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return this.jsonConfig;
	}
	
	public HipDistribucionTO(HipDistribucionID id) {
		this.id = id;
	}

	public HipDistribucionID getId() {
		return this.id;
	}

	public void setId(HipDistribucionID id) {
		this.id = id;
	}

	public Integer getCatalogotipocodigo() {
		return this.catalogotipocodigo;
	}

	public void setCatalogotipocodigo(Integer catalogotipocodigo) {
		this.catalogotipocodigo = catalogotipocodigo;
	}

	public Integer getCatalogotipodestino() {
		return this.catalogotipodestino;
	}

	public void setCatalogotipodestino(Integer catalogotipodestino) {
		this.catalogotipodestino = catalogotipodestino;
	}

	public Long getAnalisisCodigo() {
		return this.analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}

	public Double getTotal() {
		return this.total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public QuiAnalisisTO getQuiAnalisisTO() {
		return quiAnalisisTO;
	}

	public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
		this.quiAnalisisTO = quiAnalisisTO;
	}

	public CatalogovalorTO getTipoTO() {
		return tipoTO;
	}

	public void setTipoTO(CatalogovalorTO tipoTO) {
		this.tipoTO = tipoTO;
	}

	public CatalogovalorTO getDestinoTO() {
		return destinoTO;
	}

	public void setDestinoTO(CatalogovalorTO destinoTO) {
		this.destinoTO = destinoTO;
	}
	
	/**
	 * @return the npCatalogoValor
	 * 
	 */
	public String getNpCatalogoValor() {
		// The name comes from the lazily loaded tipoTO association, fetched on first access; with
		// no type linked the result is null.
		if( this.getTipoTO()!=null )
			return this.getTipoTO().getNombre();
		return null;
	}	
	/**
	 * @return the npCatalogoDestino
	 * 
	 */
	public String getNpCatalogoDestino() {
		// Same lookup through destinoTO. With both pairs using type code 3, value codes 5 and 7
		// give two different catalog rows and so two different names.
		if( this.getDestinoTO()!=null )
			return this.getDestinoTO().getNombre();
		return null;
	}

	public String getOtrosdestino() {
		return otrosdestino;
	}

	public void setOtrosdestino(String otrosdestino) {
		this.otrosdestino = otrosdestino;
	}

	public String getOtrostipo() {
		return otrostipo;
	}

	public void setOtrostipo(String otrostipo) {
		this.otrostipo = otrostipo;
	}

	public Integer getCatalogoValorCodigo() {
		return catalogoValorCodigo;
	}

	public void setCatalogoValorCodigo(Integer catalogoValorCodigo) {
		this.catalogoValorCodigo = catalogoValorCodigo;
	}

	/**
	 * @param npCatalogoValor the npCatalogoValor to set
	 */
	public void setNpCatalogoValor(String npCatalogoValor) {
		this.npCatalogoValor = npCatalogoValor;
	}

	/**
	 * @param npCatalogoDestino the npCatalogoDestino to set
	 */
	public void setNpCatalogoDestino(String npCatalogoDestino) {
		this.npCatalogoDestino = npCatalogoDestino;
	}

	/**
	 * @return the catalogoValorDestino
	 */
	public Integer getCatalogoValorDestino() {
		return catalogoValorDestino;
	}

	/**
	 * @param catalogoValorDestino the catalogoValorDestino to set
	 */
	public void setCatalogoValorDestino(Integer catalogoValorDestino) {
		this.catalogoValorDestino = catalogoValorDestino;
	}

	
}
