/*
 * Maps table xcquiegreso: a debe/haber amount pair with its cuenta, linked to a QuiAmortizacionTO
 * through AMORTIZACIONCODIGO. The foreign key is written through amortizacionCodigo, while the
 * lazy association on the same column is read-only.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.quirografario.to.id.QuiEgresoID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcquiegreso")
public class QuiEgresoTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuiEgresoID id = new QuiEgresoID();
	private Double debe;
	private Double haber;
	private String cuenta;

	@Column(name = "AMORTIZACIONCODIGO")
	private Long amortizacionCodigo;

	/**
	 * Read-only mirror of amortizacionCodigo; assigning a different object here does not change
	 * the stored key.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AMORTIZACIONCODIGO", insertable = false, updatable = false)
	private QuiAmortizacionTO quiAmortizacionTO;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public QuiEgresoTO() {
	}

	public QuiEgresoTO(QuiEgresoID id) {
		super();
		this.id = id;
	}

	public QuiEgresoID getId() {
		return id;
	}

	public void setId(QuiEgresoID id) {
		this.id = id;
	}

	public Double getDebe() {
		return debe;
	}

	public void setDebe(Double debe) {
		this.debe = debe;
	}

	public Double getHaber() {
		return haber;
	}

	public void setHaber(Double haber) {
		this.haber = haber;
	}

	/**
	 * Only the association, jsonConfig and SearchTO properties are excluded, so debe, haber,
	 * cuenta, amortizacionCodigo and id are all serialized.
	 */
	public JsonConfig getJsonConfig() {
		/*
		 * concatenarlo con jsonConfig.setProperties(properties); cuando se necesite
		 * incluir
		 */
		jsonConfig.setExcludes(new String[] { "quiAmortizacionTO", "jsonConfig", // Referencia circular
				"isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

	public String getCuenta() {
		return cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}

	public Long getAmortizacionCodigo() {
		return amortizacionCodigo;
	}

	public void setAmortizacionCodigo(Long amortizacionCodigo) {
		this.amortizacionCodigo = amortizacionCodigo;
	}

	public QuiAmortizacionTO getQuiAmortizacionTO() {
		return quiAmortizacionTO;
	}

	public void setQuiAmortizacionTO(QuiAmortizacionTO quiAmortizacionTO) {
		this.quiAmortizacionTO = quiAmortizacionTO;
	}
	

}
