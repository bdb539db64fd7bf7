package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.ParametroID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * System parameter entity in xcadmparametro, keyed by ParametroID. valor is kept as text (numbers
 * and code prefixes alike).
 */
@Entity
@Table(name = "xcadmparametro")
public class ParametroTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private ParametroID id;
	/**
	 * nombre and descripcion differ from the inherited "name" and "description" excludes, so both
	 * stay in JSON.
	 */
	private String nombre;
	private String descripcion;
	/**
	 * Any numeric use must parse valor itself, because nothing here checks its format.
	 */
	private String valor;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public ParametroTO() {
		super();
		// Default constructor creates an empty key so getId() is non-null.
		this.id = new ParametroID();
	}

	public ParametroTO(ParametroID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public ParametroID getId() {
		return id;
	}

	public void setId(ParametroID id) {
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

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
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
