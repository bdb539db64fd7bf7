package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubTipoID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Retirement type of table xcjubtipo; JubSolicitudTO joins it through TIPOCODIGO and shows its
 * nombre.
 */
@Entity
@Table(name = "xcjubtipo")
public class JubTipoTO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private JubTipoID id;

	private String nombre;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Starts with an empty key so the code can be set through getId() right away.
	 */
	public JubTipoTO() {
		super();
		id = new JubTipoID();
	}

	public JubTipoTO(JubTipoID id) {
		super();
		this.id = id;
	}

	/**
	 * Each call replaces the exclude list and returns the same object, so any excludes a caller
	 * added earlier are lost.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField",
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

	public JubTipoID getId() {
		return id;
	}

	public void setId(JubTipoID id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
