/*
 * Maps a catalog value row of xcadmcatalogovalor, keyed by CatalogoValorID and tied to its catalog
 * type through a lazy, read-only many-to-one on CATALOGOTIPOCODIGO. getNpCatalogoTipo exposes the
 * type's name as a flat property, while getJsonConfig excludes the association object itself, so
 * only that name reaches JSON.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.CatalogoValorID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcadmcatalogovalor")
public class CatalogovalorTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	/**
	 * The initializer gives every instance a non-null id, which the CatalogoValorID constructor
	 * then overwrites with its argument, possibly null.
	 */
	@EmbeddedId
	private CatalogoValorID id = new CatalogoValorID();
	private String bloquear;
	private String descripcion;
	private String estado;
	private String nombre;

	/**
	 * Because insertable and updatable are false, Hibernate never writes CATALOGOTIPOCODIGO from
	 * this association, and replacing catalogotipoTO has no effect on the stored row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CATALOGOTIPOCODIGO", insertable = false, updatable = false)
	private CatalogotipoTO catalogotipoTO;
	@Transient
	private String npCatalogoTipo;
	@Transient
	private JsonConfig jsonConfig=new JsonConfig();

	/**
	 * Both constructors install an empty CatalogotipoTO. On a new object, getNpCatalogoTipo
	 * therefore returns that empty type's nombre (null) instead of taking its null branch, which
	 * is reached only after setCatalogotipoTO(null).
	 */
	public CatalogovalorTO(CatalogoValorID id) {
		this.id = id;
		
		catalogotipoTO =new CatalogotipoTO();
	}

	public CatalogovalorTO() {
		catalogotipoTO =new CatalogotipoTO();
	}

	/**
	 * Set y Get
	 */

	public CatalogoValorID getId() {
		return id;
	}

	public void setId(CatalogoValorID id) {
		this.id = id;
	}

	public String getBloquear() {
		return bloquear;
	}

	public void setBloquear(String bloquear) {
		this.bloquear = bloquear;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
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

	public String getNpCatalogoTipo() {
		if(this.catalogotipoTO!=null){
			return this.catalogotipoTO.getNombre();
		}else{
			return null;
		}
	}

	public CatalogotipoTO getCatalogotipoTO() {
		return catalogotipoTO;
	}

	public void setCatalogotipoTO(CatalogotipoTO catalogotipoTO) {
		this.catalogotipoTO = catalogotipoTO;
	}

	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[]{"catalogotipoTO",
											"jsonConfig",
											"isPaginable", "joinType", "maxResults", "orderByField", 
											"orderFields", "propertyForObtainValue", "firstResult", 
											"status", "name", "description","countAgain"});
		return jsonConfig;
	}
}
