/*
 * Maps the xcvinvportafolio table to an entity keyed by an embedded VainvportafolioID that carries
 * one nominal value, and inherits the search options of SearchTO. getJsonConfig tells json-lib to
 * leave the inherited query-control properties and the config itself out of JSON output, so only
 * the key and the value are serialized.
 */
package ec.com.xcelsa.inversiones.vo;

import ec.com.xcelsa.inversiones.to.id.VainvportafolioID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table (name = "xcvinvportafolio")
public class VainvportafolioVO  extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private VainvportafolioID id = new VainvportafolioID();

	private Double valornominal;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	@Override
	public JsonConfig getJsonConfig() {
		// The exclude array is replaced on every call, so repeated calls always give the same list
		// instead of adding to it.
		jsonConfig.setExcludes(new String[] { "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField"
				, "orderFields", "propertyForObtainValue", "firstResult", "status"
				, "name", "description", "countAgain" });
		return jsonConfig;
	}

	public VainvportafolioID getId() {
		return id;
	}

	public void setId(VainvportafolioID id) {
		this.id = id;
	}

	public Double getValornominal() {
		return valornominal;
	}

	public void setValornominal(Double valornominal) {
		this.valornominal = valornominal;
	}
}
