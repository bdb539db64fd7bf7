/*
 * Maps one row of the xcparbeneficiario table as a JPA entity that also serves as a search object
 * through SearchTO. Each foreign key appears twice: the plain code fields are the writable
 * columns, and the lazily loaded participeTO and catalogovalorTO associations reuse the same
 * columns read-only. Two getters compute display text from these values each time they are called.
 * getJsonConfig sets the exclude list used when a beneficiary is turned into JSON.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.participes.to.id.ParBeneficiarioID;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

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
@Table(name = "xcparbeneficiario")
public class ParBeneficiarioTO extends SearchTO  {
	
		private static final long  serialVersionUID = 1L;
	
	
		/**
		 * A new instance starts with an empty key object, and the id constructor replaces it with
		 * its argument as given.
		 */
		@EmbeddedId
		private ParBeneficiarioID id = new ParBeneficiarioID();
	
		private String cedula;
		
		private String correo;
		
		private String nombre;
		
		private String parentesco;
		
		private Double porcentaje;
	
		private String telefono;
		
		private String observacion;
		
		private String numcuenta;
		
		private String tipocuenta;
		
		private String estado;
		
		private Double valor;
		
		@Transient
		private String npestado;
		
		@Transient
		private String npbanco;
		
		
		/**
		 * This field stores the participant link. participeTO maps the same PARTICIPECODIGO column
		 * with insertable and updatable false, so only this value is written on save, and setting
		 * participeTO alone leaves the column unchanged.
		 */
		@Column(name="PARTICIPECODIGO")
		private Long participeCodigo;
		
		
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
		private ParParticipeTO participeTO;
		
		/**
		 * This field and catalogoValorCodigo are the writable form of the two-column key behind
		 * catalogovalorTO, so change these codes, not the association, to alter what is stored.
		 */
		@Column(name="CATALOGOTIPOCODIGO")
		private Integer catalogoTipoCodigo;
		
		@Column(name="CATALOGOVALORCODIGO")
		private Integer catalogoValorCodigo;
		
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumns({ 
		@JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false),
		@JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false)})
		private CatalogovalorTO catalogovalorTO;
		
		@Transient
		private JsonConfig jsonConfig = new JsonConfig();
		
		
		
		/**
		 * Both constructors put an empty CatalogovalorTO in place, so getCatalogovalorTO is not
		 * null on a new object, while participeTO stays null.
		 */
		public ParBeneficiarioTO() {
			super();
			catalogovalorTO =  new CatalogovalorTO();
		}

		public ParBeneficiarioTO(ParBeneficiarioID id) {
			super();
			this.id = id;
			catalogovalorTO =  new CatalogovalorTO();
		}

		public ParBeneficiarioID getId() {
			return id;
		}

		public void setId(ParBeneficiarioID id) {
			this.id = id;
		}

		

		public String getCedula() {
			return cedula;
		}

		public void setCedula(String cedula) {
			this.cedula = cedula;
		}

		public String getCorreo() {
			return correo;
		}

		public void setCorreo(String correo) {
			this.correo = correo;
		}

		public String getNombre() {
			return nombre;
		}

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getParentesco() {
			return parentesco;
		}

		public void setParentesco(String parentesco) {
			this.parentesco = parentesco;
		}

		public Double getPorcentaje() {
			return porcentaje;
		}

		public void setPorcentaje(Double porcentaje) {
			this.porcentaje = porcentaje;
		}

		public String getTelefono() {
			return telefono;
		}

		public void setTelefono(String telefono) {
			this.telefono = telefono;
		}

		public ParParticipeTO getParticipeTO() {
			return participeTO;
		}

		public void setParticipeTO(ParParticipeTO participeTO) {
			this.participeTO = participeTO;
		}

		/**
		 * Resets the excludes on every call and returns the same shared config. The list drops
		 * both lazy associations, the config itself and the paging and ordering properties this
		 * class does not declare, so the JSON stays with the columns and np values.
		 */
		public JsonConfig getJsonConfig() {
			jsonConfig.setExcludes(new String[] { "catalogovalorTO","participeTO","jsonConfig","isPaginable",
					"joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status",
					"name","description","countAgain" });
			
			
			return jsonConfig;
		}

		public Long getParticipeCodigo() {
			return participeCodigo;
		}

		public void setParticipeCodigo(Long participeCodigo) {
			this.participeCodigo = participeCodigo;
		}

		public String getObservacion() {
			return observacion;
		}

		public void setObservacion(String observacion) {
			this.observacion = observacion;
		}

		public String getNumcuenta() {
			return numcuenta;
		}

		public void setNumcuenta(String numcuenta) {
			this.numcuenta = numcuenta;
		}

		public String getTipocuenta() {
			return tipocuenta;
		}

		public void setTipocuenta(String tipocuenta) {
			this.tipocuenta = tipocuenta;
		}

		public String getEstado() {
			return estado;
		}

		public void setEstado(String estado) {
			this.estado = estado;
		}

		public Double getValor() {
			return valor;
		}

		public void setValor(Double valor) {
			this.valor = valor;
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
		 * A bank name is returned only when catalogoValorCodigo is set, even if an association
		 * object is present. getNombre may need the lazy catalog association to be loaded.
		 */
		public String getNpbanco() {
			if(getCatalogoValorCodigo() != null)
				return getCatalogovalorTO().getNombre();
			else
				return null;
		}
		

		/**
		 * Compares estado with the texts stored under estado.inactivo and estado.activo in
		 * MensajesUtilitario. A match gives Solicitado or Firmado, and any other value, null
		 * included, gives an empty string.
		 */
		public String getNpestado() {
			if (this.estado != null && this.estado.equals(MensajesUtilitario.getString("estado.inactivo")))
				return "Solicitado";
			else if (this.estado != null && this.estado.equals(MensajesUtilitario.getString("estado.activo")))
				return "Firmado";
			else
				return "";
		}
		
		
		
}
