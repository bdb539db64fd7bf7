/*
 * Maps table xcquidocumentacion: each row links an analysis (ANALISISCODIGO) to a catalog value
 * identified by the pair CATALOGOTIPOCODIGO and CATALOGOVALORCODIGO, plus a Boolean estado. Both
 * associations are lazy and read-only, so the key columns are written through the plain code
 * fields and the associated objects are only read. The JSON view strips the codes, associations
 * and SearchTO properties, leaving this class's id, estado and npCatalogoValor.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.quirografario.to.id.QuiDocumentacionID;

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

@Entity
@Table(name = "xcquidocumentacion")
public class QuiDocumentacionTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuiDocumentacionID id = new QuiDocumentacionID();
	@Column(name = "CATALOGOTIPOCODIGO")
	private Integer catalogoTipoCodigo;
	@Column(name = "CATALOGOVALORCODIGO")
	private Integer catalogoValorCodigo;
	private Boolean estado;

	@Column(name = "ANALISISCODIGO")
	private Long analisisCodigo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ANALISISCODIGO", insertable = false, updatable = false)
	private QuiAnalisisTO quiAnalisisTO;

	/**
	 * Composite join: both columns must match a CatalogovalorTO row. Because both are read-only
	 * here, the pair is stored through catalogoTipoCodigo and catalogoValorCodigo.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false),
			@JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false), })
	private CatalogovalorTO catalogovalorTO;

	/**
	 * Neither mapped nor derived from catalogovalorTO in this class; it stays null unless a caller
	 * sets it.
	 */
	@Transient
	private String npCatalogoValor;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public QuiDocumentacionTO() {
	}

	public QuiDocumentacionTO(QuiDocumentacionID id) {
		super();
		this.id = id;
	}

	public QuiDocumentacionID getId() {
		return id;
	}

	public void setId(QuiDocumentacionID id) {
		this.id = id;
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
	 * Resets the exclude list on each call. Excluding catalogovalorTO and quiAnalisisTO also keeps
	 * serialization from touching the lazy associations.
	 */
	public JsonConfig getJsonConfig() {
		/*
		 * concatenarlo con jsonConfig.setProperties(properties); cuando se necesite
		 * incluir
		 */
		jsonConfig.setExcludes(new String[] { "catalogoTipoCodigo", "catalogoValorCodigo", "analisisCodigo", "catalogovalorTO",
				"quiAnalisisTO", "jsonConfig", // Referencia circular
				"isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

	public String getNpCatalogoValor() {
		return npCatalogoValor;
	}

	public void setNpCatalogoValor(String npCatalogoValor) {
		this.npCatalogoValor = npCatalogoValor;
	}

	public Long getAnalisisCodigo() {
		return analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}

	public QuiAnalisisTO getQuiAnalisisTO() {
		return quiAnalisisTO;
	}

	public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
		this.quiAnalisisTO = quiAnalisisTO;
	}

	
	public Boolean getEstado() {
		return estado;
	}

	public void setEstado(Boolean estado) {
		this.estado = estado;
	}
	
}
