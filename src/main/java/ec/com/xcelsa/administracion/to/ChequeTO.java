/*
 * JPA entity holding a cheque row's embedded key, a user code and a status string, plus a json-lib
 * JsonConfig that getJsonConfig fills with the property names to leave out when the object is
 * turned into JSON.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.ChequeID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Cheque entity in xcadmcheque, keyed by ChequeID.
 */
@Entity
@Table(name = "xcadmcheque")
public class ChequeTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private ChequeID id;
	@Column(name = "USUARIOCODIGO")
	private Long usuarioCodigo;
	private String estado;

	/**
	 * Marked transient, so the persistence layer neither reads nor writes it, and each instance
	 * carries its own config.
	 */
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Seeds an empty key so getId() is non-null on a fresh object and the code can be set on it at
	 * once.
	 */
	public ChequeTO() {
		super();
		this.id = new ChequeID();
	}

	public ChequeTO(ChequeID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public ChequeID getId() {
		return id;
	}

	public void setId(ChequeID id) {
		this.id = id;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	/**
	 * Overwrites the exclude list on the same config each call, so any excludes a caller set in
	 * between are replaced.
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
