/*
 * Maps a role row to an embedded key with name, descripcion and estado strings. None of the three
 * has a column annotation, so each maps to a column named after its field. getJsonConfig hands
 * back a reused config listing the properties to omit from JSON.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.RolID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Role entity in xcadmrol, keyed by RolID.
 */
@Entity
@Table(name = "xcadmrol")
public class RolTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private RolID id;
	private String nombre;
	private String descripcion;
	private String estado;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Seeds an empty key so getId() is non-null on a new instance.
	 */
	public RolTO() {
		super();
		this.id = new RolID();
	}

	/**
	 * Keeps the passed key as is, including null.
	 */
	public RolTO(RolID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public RolID getId() {
		return id;
	}

	public void setId(RolID id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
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

	/**
	 * The exclude list is rewritten onto the same instance on every call.
	 */
	public JsonConfig getJsonConfig() {
		// Only the config and the inherited SearchTO paging fields are excluded; there are no mapped
		// associations.
		jsonConfig.setExcludes(new String[] { "jsonConfig", "isPaginable",
				"joinType", "maxResults", "orderByField", "orderFields",
				"propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfig;
	}
}
