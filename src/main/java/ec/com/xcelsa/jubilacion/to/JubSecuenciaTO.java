package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubSecuenciaID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Counter row of table xcjubsecuencia: one row per sequence code, VALOR holds the last code issued.
 */
@Entity
@Table(name = "xcjubsecuencia")
public class JubSecuenciaTO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private JubSecuenciaID id;

	/**
	 * This is a Long, so it is null until set or loaded, and unboxing a null valor throws.
	 */
	@Column(name = "VALOR")
	private Long valor;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Starts with an empty key so the code can be set through getId() right away.
	 */
	public JubSecuenciaTO() {
		super();
		id = new JubSecuenciaID();
	}

	/**
	 * The key is kept as passed; a null argument leaves getId() null.
	 */
	public JubSecuenciaTO(JubSecuenciaID id) {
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

	public JubSecuenciaID getId() {
		return id;
	}

	public void setId(JubSecuenciaID id) {
		this.id = id;
	}

	public Long getValor() {
		return valor;
	}

	public void setValor(Long valor) {
		this.valor = valor;
	}

}
