/*
 * Maps one row of table xcquicash to a JPA entity whose key is the embedded QuiCashID, with
 * catalog and analysis links held both as plain code columns and as lazy many-to-one associations.
 * The code fields are what JPA writes, while the associations share those columns read-only and
 * are used for reading related names. getJsonConfig and getNpCatalogoValor shape JSON output:
 * relations are left out and the catalog name is exposed as a flat string instead.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.quirografario.to.id.QuiCashID;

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
@Table(name = "xcquicash")
public class QuiCashTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	/**
	 * Initialized on construction so getId is non-null for an instance built with the no-argument
	 * constructor, until setId or the id constructor replaces it.
	 */
	@EmbeddedId
	private QuiCashID id = new QuiCashID();
	/**
	 * These two codes form the composite foreign key to the catalog value; they are the only
	 * fields JPA writes for CATALOGOTIPOCODIGO and CATALOGOVALORCODIGO.
	 */
	@Column(name="CATALOGOTIPOCODIGO")
	private Integer catalogoTipoCodigo;
	@Column(name="CATALOGOVALORCODIGO")
	private Integer catalogoValorCodigo;
	private String cuenta;
	private String tipocuenta;
	private String beneficiario;
	private String cedula;
	private Double valor;
	private String descripcion;
	private String tipodocumento;
	private String codigobanco;
        private String codigoparticipe;
        /**
         * Mapped on the same two columns as the code fields but with insertable and updatable
         * false, so assigning a different CatalogovalorTO does not change the stored codes; set
         * catalogoTipoCodigo and catalogoValorCodigo instead.
         */
        @ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO" , insertable = false, updatable = false),
			@JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false) })
	private CatalogovalorTO catalogovalorTO ;
	
        
        public CatalogovalorTO getCatalogovalorTO() {
			return catalogovalorTO;
		}

		public void setCatalogovalorTO(CatalogovalorTO catalogovalorTO) {
			this.catalogovalorTO = catalogovalorTO;
		}
		
		@Transient
		private JsonConfig jsonConfig = new JsonConfig();
		/**
		 * The exclude list is rewritten on the same JsonConfig at every call, so it always holds
		 * exactly these names; the lazy relations and this config are skipped, and the other names
		 * are not fields declared in this class.
		 */
		public JsonConfig getJsonConfig() {
			jsonConfig.setExcludes(new String[] { "catalogovalorTO","quiAnalisisTO",
					"jsonConfig", "isPaginable", "joinType", "maxResults",
					"orderByField", "orderFields", "propertyForObtainValue",
					"firstResult", "status", "name", "description",
					"countAgain" });
			return jsonConfig;
		}


		@Transient
		private String npCatalogoValor;
		
		/**
		 * Reads the name from the associated catalog value rather than from the npCatalogoValor
		 * field, so it returns null whenever the association is not set; on a lazily loaded
		 * entity, calling it can trigger loading of the catalog row.
		 */
		public String getNpCatalogoValor() {
			if(catalogovalorTO!=null){
				return catalogovalorTO.getNombre();
			}
			return null;
		}
		
		/**
		 * Writable foreign key column for the analysis; the quiAnalisisTO association below reads
		 * the same column.
		 */
		@Column(name="ANALISISCODIGO")
		private Long analisisCodigo;

		

		public Long getAnalisisCodigo() {
			return analisisCodigo;
		}

		public void setAnalisisCodigo(Long analisisCodigo) {
			this.analisisCodigo = analisisCodigo;
		}



		/**
		 * Read-only over ANALISISCODIGO, so changing the link requires setAnalisisCodigo;
		 * setQuiAnalisisTO alone leaves the stored column unchanged.
		 */
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "ANALISISCODIGO", insertable = false, updatable = false)
		private QuiAnalisisTO quiAnalisisTO;
		public QuiAnalisisTO getQuiAnalisisTO() {
			return quiAnalisisTO;
		}

		public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
			this.quiAnalisisTO = quiAnalisisTO;
		}
      
        
	public QuiCashTO() {
	}

        public void setNpCatalogoValor(String npCatalogoValor) {
		this.npCatalogoValor = npCatalogoValor;
	}
	/**
	 * Replaces the id created by the field initializer; passing null leaves getId returning null.
	 */
	public QuiCashTO(QuiCashID id) {
		this.id = id;
	}
	public QuiCashID getId() {
		return this.id;
	}

	public void setId(QuiCashID id) {
		this.id = id;
	}

	public Integer getCatalogoTipoCodigo() {
		return this.catalogoTipoCodigo;
	}

	public void setCatalogoTipoCodigo(Integer catalogoTipoCodigo) {
		this.catalogoTipoCodigo = catalogoTipoCodigo;
	}

	public Integer getCatalogoValorCodigo() {
		return this.catalogoValorCodigo;
	}

	public void setCatalogoValorCodigo(Integer catalogoValorCodigo) {
		this.catalogoValorCodigo = catalogoValorCodigo;
	}

	public String getCuenta() {
		return this.cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}

	public String getTipocuenta() {
		return this.tipocuenta;
	}

	public void setTipocuenta(String tipocuenta) {
		this.tipocuenta = tipocuenta;
	}

	public String getBeneficiario() {
		return this.beneficiario;
	}

	public void setBeneficiario(String beneficiario) {
		this.beneficiario = beneficiario;
	}

	public String getCedula() {
		return this.cedula;
	}

	public void setCedula(String cedula) {
		this.cedula = cedula;
	}

	public Double getValor() {
		return this.valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getTipodocumento() {
		return this.tipodocumento;
	}

	public void setTipodocumento(String tipodocumento) {
		this.tipodocumento = tipodocumento;
	}

	public String getCodigobanco() {
		return this.codigobanco;
	}

	public void setCodigobanco(String codigobanco) {
		this.codigobanco = codigobanco;
	}



	public String getCodigoparticipe() {
		return this.codigoparticipe;
	}

	public void setCodigoparticipe(String codigoparticipe) {
		this.codigoparticipe = codigoparticipe;
	}
	
}
