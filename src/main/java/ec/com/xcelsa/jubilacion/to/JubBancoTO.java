/*
 * JPA entity for table xcjubbanco. A row has an embedded composite key, plain text columns, and
 * two integer columns that hold its link to a catalog value. The catalog value association is
 * loaded lazily and is read-only, so the link is written only through catalogoTipoCodigo and
 * catalogoValorCodigo. getJsonConfig and getJsonConfigcomun each fill their own transient
 * JsonConfig with an exclude list before returning it, for serializing with json-lib. The second
 * list also drops numero, tipo and nombre.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.jubilacion.to.id.JubBancoID;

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
@Table(name = "xcjubbanco")
public class JubBancoTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	/**
	 * A new instance starts with an empty key object rather than null, so callers can fill key
	 * parts on an instance built with the no-arg constructor.
	 */
	@EmbeddedId
    private JubBancoID id = new JubBancoID();
    private String nombre;
    private String numero;
    private String tipo;
    private String documento;
    private String descripcion;
    private String tipodocumento;//Codigo tipo de documento
    private Integer referenciacat;//Codigo del valor de la referencia del catalogovalor 
    /**
     * These two columns are the writable side of the composite join below. Set them to change
     * which catalog value a row points to, because the association itself is neither inserted nor
     * updated.
     */
    @Column(name = "CATALOGOTIPOCODIGO")
    private Integer catalogoTipoCodigo;
    @Column(name = "CATALOGOVALORCODIGO")
    private Integer catalogoValorCodigo;
    /**
     * Both join columns reuse the two mapped codes above and are marked insertable=false,
     * updatable=false. The object is fetched only when first accessed.
     */
    @ManyToOne(fetch= FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false),
        @JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false)
        })
    private CatalogovalorTO catalogovalorTO;
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();
    @Transient
    private JsonConfig jsonConfigcomun = new JsonConfig();
    public JubBancoTO() {
    }

    /**
     * Unlike the no-arg constructor, this one also creates an empty CatalogovalorTO, so nested
     * property access on a fresh instance does not start from null.
     */
    public JubBancoTO(JubBancoID id) {
        this.id = id;
        this.catalogovalorTO = new CatalogovalorTO();
    }

    /*****************************************getters*setters*********************************************/
    
    public JsonConfig getJsonConfig() {
        // setExcludes replaces the whole list on each call rather than adding to it. The list also
        // names properties this class does not declare, such as isPaginable, maxResults and
        // countAgain, so they stay out of the output.
        jsonConfig.setExcludes(new String[]{
                	"referenciacat",
                	"catalogovalorTO",
                	"jsonConfigcomun",
                	"jsonConfig",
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
                	"countAgain"});
        return jsonConfig;
    }

    public JsonConfig getJsonConfigcomun() {
        // Among this class's own properties, only id, documento, descripcion, tipodocumento and
        // the two catalog codes remain in output produced with this config.
        jsonConfigcomun.setExcludes(new String[]{
        		"referenciacat",
        		"catalogovalorTO",
        		"numero",
        		"tipo",
        		"nombre",
        		"jsonConfigcomun",
        		"jsonConfig",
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
        		"countAgain"});
        return jsonConfigcomun;
    }

	public JubBancoID getId() {
		return id;
	}


	public void setId(JubBancoID id) {
		this.id = id;
	}


	public String getNombre() {
		return nombre;
	}


	public void setNombre(String nombre) {
		this.nombre = nombre;
	}


	public String getNumero() {
		return numero;
	}


	public void setNumero(String numero) {
		this.numero = numero;
	}


	public String getTipo() {
		return tipo;
	}


	public void setTipo(String tipo) {
		this.tipo = tipo;
	}


	public String getDocumento() {
		return documento;
	}


	public void setDocumento(String documento) {
		this.documento = documento;
	}


	public String getDescripcion() {
		return descripcion;
	}


	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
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

	public String getTipodocumento() {
		return tipodocumento;
	}

	public void setTipodocumento(String tipodocumento) {
		this.tipodocumento = tipodocumento;
	}

	public Integer getReferenciacat() {
		return referenciacat;
	}


	public void setReferenciacat(Integer referenciacat) {
		this.referenciacat = referenciacat;
	}

}
