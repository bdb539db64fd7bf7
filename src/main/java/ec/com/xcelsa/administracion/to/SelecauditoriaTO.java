package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.SelecauditoriaID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Audit-table selection entity in xcadmselecauditoria, keyed by SelecauditoriaID.
 */
@Entity
@Table(name = "xcadmselecauditoria")
public class SelecauditoriaTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	/**
	 * The entity maps no column outside its key, so JSON built from it carries only id.
	 */
	@EmbeddedId
	private SelecauditoriaID id;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public SelecauditoriaTO() {
		super();
		// Default constructor creates an empty key so getId() is non-null.
		this.id = new SelecauditoriaID();
	}

	public SelecauditoriaTO(SelecauditoriaID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public SelecauditoriaID getId() {
		return id;
	}

	public void setId(SelecauditoriaID id) {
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
