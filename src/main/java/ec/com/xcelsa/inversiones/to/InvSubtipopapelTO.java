/*
 * Maps one row of table xcinvsubtipopapel as a JPA entity keyed by the embedded InvSubtipopapelID,
 * and links it lazily to a CatalogovalorTO through the column pair CATALOGOTIPOCODIGO and
 * CATALOGOVALORCODIGO. The Integer fields write those two columns, while the association is
 * read-only and serves lookups such as getNpcatalogonombre. getJsonConfig supplies the exclusions
 * applied when the object becomes JSON.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.inversiones.to.id.InvSubtipopapelID;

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
@Table(name="xcinvsubtipopapel")
public class InvSubtipopapelTO extends SearchTO{
	
	private static final long serialVersionUID = 1L;
		@EmbeddedId 
		private InvSubtipopapelID id = new InvSubtipopapelID();
		private String estado;
		private String nombre;
		private String abreviatura;
		@Column(name="CATALOGOTIPOCODIGO")
		private Integer catalogoTipoCodigo;
		@Column(name="CATALOGOVALORCODIGO")
		private Integer catalogoValorCodigo;
		@Transient
		private String npcatalogonombre;
		
		
	/**
	 * Read-only side of the two-column join, because insertable and updatable are false: assigning
	 * another CatalogovalorTO leaves the stored codes unchanged, so relink through the Integer
	 * fields.
	 */
	@ManyToOne (fetch = FetchType.LAZY)
		@JoinColumns({@JoinColumn(name="CATALOGOTIPOCODIGO", referencedColumnName="CATALOGOTIPOCODIGO", insertable = false, updatable = false),
			@JoinColumn(name="CATALOGOVALORCODIGO", referencedColumnName="CATALOGOVALORCODIGO", insertable = false, updatable = false)})
		private CatalogovalorTO catalogovalorTO;
		@Transient
		private JsonConfig jsonConfig= new JsonConfig();
		

		public InvSubtipopapelTO() {
			super();
		}
		
		/**
		 * Unlike the no-argument constructor, this one also creates an empty CatalogovalorTO, so
		 * getNpcatalogonombre reads that object's name instead of returning null.
		 */
		public InvSubtipopapelTO(InvSubtipopapelID id) {
			super();
			this.id = id;
			this.catalogovalorTO= new CatalogovalorTO();
			
		}
		/**
		 * Overwrites the exclusion list on the shared jsonConfig at each call, leaving out the
		 * lazy association, the config itself and the listed properties not declared in this
		 * class.
		 */
		public  JsonConfig getJsonConfig(){
			jsonConfig.setExcludes(new String []{"catalogovalorTO","jsonConfig","isPaginable","joinType","maxResults",
					 "orderByField", "orderFields", "propertyForObtainValue", "firstResult","status", "name", "description", "countAgain"});
			return jsonConfig;
		}
		
		public InvSubtipopapelID getId() {
			return id;
		}
		public void setId(InvSubtipopapelID id) {
			this.id = id;
		}

		

		public String getEstado() {
			return estado;
		}

		public void setEstado(String estado) {
			this.estado = estado;
		}

		

		public String getNombre() {
			return nombre;
		}

		public void setNombre(String nombre) {
			this.nombre = nombre;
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
		 * Derived from catalogovalorTO rather than the transient field; null when no catalog
		 * object is attached, and on a managed entity it may load the lazy association.
		 */
		public String getNpcatalogonombre() {
			if(catalogovalorTO!=null){
				return catalogovalorTO.getNombre();
			}
			return null;
		}


		public String getAbreviatura() {
			return abreviatura;
		}

		public void setAbreviatura(String abreviatura) {
			this.abreviatura = abreviatura;
		}


		
}
