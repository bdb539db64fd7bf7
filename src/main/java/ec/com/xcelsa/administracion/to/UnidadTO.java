package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.UnidadID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Organisational unit entity in xcadmunidad, keyed by UnidadID.
 */
@Entity
@Table(name = "xcadmunidad")
public class UnidadTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private UnidadID id;
	private String nombre;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public UnidadTO() {
		super();
		// Default constructor creates an empty key so getId() is non-null.
		this.id = new UnidadID();
	}

	public UnidadTO(UnidadID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public UnidadID getId() {
		return id;
	}

	public void setId(UnidadID id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Each call replaces the exclude list on this instance's config and returns the same object,
	 * so any excludes a caller added earlier are lost.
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
