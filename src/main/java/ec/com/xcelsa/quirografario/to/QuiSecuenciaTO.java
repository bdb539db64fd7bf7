package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.quirografario.to.id.QuiSecuencialID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Counter row of table xcquisecuencia: one row per sequence code, VALOR holds the last code issued.
 */
@Entity
@Table(name = "xcquisecuencia")
public class QuiSecuenciaTO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuiSecuencialID id;

	/**
	 * A Long rather than a long, so a row with a null VALOR reads as null here and anyone adding
	 * to it must check first.
	 */
	@Column(name = "VALOR")
	private Long valor;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Starts with an empty key so the code can be set through getId() right away.
	 */
	public QuiSecuenciaTO() {
		super();
		id = new QuiSecuencialID();
	}

	/**
	 * Keeps the key as given, so a null key stays null, unlike the no-argument constructor.
	 */
	public QuiSecuenciaTO(QuiSecuencialID id) {
		super();
		this.id = id;
	}

	public JsonConfig getJsonConfig() {
		// Same exclude list as the other TOs, so the inherited SearchTO paging fields and the
		// config itself stay out of the JSON.
		jsonConfig.setExcludes(new String[] { "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField",
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

	public QuiSecuencialID getId() {
		return id;
	}

	public void setId(QuiSecuencialID id) {
		this.id = id;
	}

	public Long getValor() {
		return valor;
	}

	public void setValor(Long valor) {
		this.valor = valor;
	}

}
