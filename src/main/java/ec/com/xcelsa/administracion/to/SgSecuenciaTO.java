package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.SgSecuenciaID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Named counter in xcsgsecuencia: SECUENCIACODIGO is the counter name and valor its last issued
 * number.
 */
@Entity
@Table(name = "xcsgsecuencia")
public class SgSecuenciaTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private SgSecuenciaID id;
	private Long valor;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public SgSecuenciaTO() {
		super();
		// Default constructor creates an empty key so getId() is non-null.
		this.id = new SgSecuenciaID();
	}

	public SgSecuenciaTO(SgSecuenciaID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public SgSecuenciaID getId() {
		return id;
	}

	public void setId(SgSecuenciaID id) {
		this.id = id;
	}

	public Long getValor() {
		return valor;
	}

	public void setValor(Long valor) {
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
