package ec.com.xcelsa.personal.to;

import ec.com.xcelsa.personal.to.id.PerPersonalID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Staff entity in xcperpersonal, keyed by PerPersonalID.
 */
@Entity
@Table(name = "xcperpersonal")
public class PerPerpersonalTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private PerPersonalID id;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public PerPerpersonalTO() {
		super();
		// Default constructor creates an empty key so getId() is non-null.
		this.id = new PerPersonalID();
	}

	/**
	 * Keeps the given key as it is, so passing null leaves getId() null, unlike the no-argument
	 * constructor.
	 */
	public PerPerpersonalTO(PerPersonalID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public PerPersonalID getId() {
		return id;
	}

	public void setId(PerPersonalID id) {
		this.id = id;
	}

	/**
	 * The exclude list is set again on every call, so the same config object comes back each time
	 * with the same excludes.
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
