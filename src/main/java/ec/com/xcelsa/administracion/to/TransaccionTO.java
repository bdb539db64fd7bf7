package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.TransaccionID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Transaction entity in xcadmtransaccion, keyed by TransaccionID.
 */
@Entity
@Table(name = "xcadmtransaccion")
public class TransaccionTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	/**
	 * The entity maps no column outside its key, so JSON built from it carries only id.
	 */
	@EmbeddedId
	private TransaccionID id;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public TransaccionTO() {
		super();
		// Default constructor creates an empty key so getId() is non-null.
		this.id = new TransaccionID();
	}

	public TransaccionTO(TransaccionID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public TransaccionID getId() {
		return id;
	}

	public void setId(TransaccionID id) {
		this.id = id;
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
