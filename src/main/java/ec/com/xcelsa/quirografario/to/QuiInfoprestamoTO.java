/*
 * Maps a row of xcquiinfoprestamo as a JPA entity with an embedded composite id, carrying amount,
 * monthly payment, pending balance, term, a consolidated flag, year and month. Two links are kept
 * in two forms: the catalog type and value codes plus a lazy association to the catalog value
 * joined on both columns, and the analysis code plus a lazy association to the analysis. Only the
 * raw code fields are written; the associations are read-only views. The getJsonConfig exclusions
 * and the derived catalog name shape what JSON output contains.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.quirografario.to.id.QuiInfoprestamoID;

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
@Table(name = "xcquiinfoprestamo")
public class QuiInfoprestamoTO extends SearchTO {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
	private QuiInfoprestamoID id = new QuiInfoprestamoID();
    
    @Column(name = "CATALOGOTIPOCODIGO")
	private Integer catalogoTipoCodigo;
    
    @Column(name = "CATALOGOVALORCODIGO")
	private Integer catalogoValorCodigo;
	private Double monto;
	private Double pagomensual;
	private Double pendiente;
	private Integer plazo;
	private Boolean consolidado;
	private Integer anio;
	private Integer mes;
	
    
    /**
     * Both join columns together identify one catalog value, so the association resolves only when
     * the type and value codes match a row. Because it is marked not insertable and not updatable,
     * it never writes these columns, and the Integer fields above must be set to change them.
     */
    @ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ 
		@JoinColumn(name="CATALOGOTIPOCODIGO", referencedColumnName="CATALOGOTIPOCODIGO", insertable = false, updatable = false),
		@JoinColumn(name="CATALOGOVALORCODIGO", referencedColumnName="CATALOGOVALORCODIGO", insertable = false, updatable = false)
	}) 
	private CatalogovalorTO catalogovalorTO;
    
    @Column(name = "ANALISISCODIGO")
    private Long analisisCodigo;
    
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ANALISISCODIGO", insertable = false, updatable = false)
	private QuiAnalisisTO quiAnalisisTO;
 
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	@Transient //Campo no persistente
	private String npCatalogoValor ;
    
    public QuiInfoprestamoTO() {
	}
    
    /**
     * Replaces the default empty id built by the field initializer.
     */
    public QuiInfoprestamoTO(QuiInfoprestamoID id) {
	    super();
	    this.id = id;
	}

	public QuiInfoprestamoID getId() {
		return id;
	}

	public void setId(QuiInfoprestamoID id) {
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

	public Double getMonto() {
		return monto;
	}

	public void setMonto(Double monto) {
		this.monto = monto;
	}

	public Double getPagomensual() {
		return pagomensual;
	}

	public void setPagomensual(Double pagomensual) {
		this.pagomensual = pagomensual;
	}

	public Double getPendiente() {
		return pendiente;
	}

	public void setPendiente(Double pendiente) {
		this.pendiente = pendiente;
	}

	public Integer getPlazo() {
		return plazo;
	}

	public void setPlazo(Integer plazo) {
		this.plazo = plazo;
	}

	public CatalogovalorTO getCatalogovalorTO() {
		return catalogovalorTO;
	}

	public void setCatalogovalorTO(CatalogovalorTO catalogovalorTO) {
		this.catalogovalorTO = catalogovalorTO;
	}



	public JsonConfig getJsonConfig() {
		// The list is rewritten on every call. Unlike the other entities here, anio and mes are
		// also left out of the JSON, along with both lazy associations and names not declared in
		// this class.
		jsonConfig.setExcludes(new String[] { "anio", "mes", "catalogovalorTO", "quiAnalisisTO", "jsonConfig","isPaginable", "joinType", "maxResults", "orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return jsonConfig;
	}

	/**
	 * Derives the value from the linked catalog entry rather than the stored field: it returns
	 * that entry's name, or null when no entry is linked. On a lazily loaded entity, reading it
	 * may trigger a fetch of the catalog row.
	 */
	public String getNpCatalogoValor() {
		if (this.catalogovalorTO != null) {
			return catalogovalorTO.getNombre();
		}
		return null;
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

	public Boolean getConsolidado() {
		return consolidado;
	}

	public void setConsolidado(Boolean consolidado) {
		this.consolidado = consolidado;
	}

	public void setNpCatalogoValor(String npCatalogoValor) {
		this.npCatalogoValor = npCatalogoValor;
	}

	public Integer getAnio() {
		return anio;
	}

	public void setAnio(Integer anio) {
		this.anio = anio;
	}

	public Integer getMes() {
		return mes;
	}

	public void setMes(Integer mes) {
		this.mes = mes;
	}
	
	
}
