/*
 * Maps a row of xcadmcatalogotipo as a JPA entity keyed by an embedded CatalogoTipoID, holding a
 * name and a description. The class has no associations, so getJsonConfig only tells json-lib to
 * skip jsonConfig itself and inherited properties such as maxResults and firstResult.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.CatalogoTipoID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcadmcatalogotipo")
public class CatalogotipoTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private CatalogoTipoID id;
	private String descripcion;
	private String nombre;
	@Transient
	private JsonConfig jsonConfig=new JsonConfig();

	/**
	 * The no-argument constructor creates an empty id, so getId is non-null on a fresh object. The
	 * other constructor stores its argument as given, null included.
	 */
	public CatalogotipoTO() {
		super();
		id = new CatalogoTipoID();
	}

	public CatalogotipoTO(CatalogoTipoID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public CatalogoTipoID getId() {
		return id;
	}

	public void setId(CatalogoTipoID id) {
		this.id = id;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[]{"jsonConfig",
											"isPaginable", "joinType", "maxResults", "orderByField", 
											"orderFields", "propertyForObtainValue", "firstResult", 
											"status", "name", "description","countAgain"});
		return jsonConfig;
	}

}
