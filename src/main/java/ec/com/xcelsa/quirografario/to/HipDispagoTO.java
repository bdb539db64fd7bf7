/*
 * Maps one row of the xchipdispago table, holding a bank, an institution, an amount, a type and an
 * account, linked to an analysis record by analisisCodigo. That column is written only through
 * analisisCodigo. The lazy quiAnalisisTO association reads it, and getJsonConfig drops that
 * association from JSON output.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.quirografario.to.id.HipDispagoID;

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

/**
 * The persistent class for the xchipdispago database table.
 * 
 */
@Entity
@Table(name="xchipdispago")
public class HipDispagoTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty key so a new instance can be filled field by field before it is saved;
	 * the one-argument constructor swaps in the given key instead.
	 */
	@EmbeddedId
	private HipDispagoID id = new HipDispagoID();

	@Column(name="ANALISISCODIGO")	
	private Long analisisCodigo;
	private String banco;
	private String institucion;
	private Double monto;
	private String tipo;
	private String cuenta;
	
	/**
	 * Lazy and read-only: it is fetched on first access, and an object assigned here does not
	 * change the stored ANALISISCODIGO.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="ANALISISCODIGO",insertable=false, updatable=false)
	private QuiAnalisisTO quiAnalisisTO;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public HipDispagoTO() {		
	}
	
	public HipDispagoTO(HipDispagoID id) {
		this.id = id;
	}
	
	/**
	 * Writes the exclude list again on each call and returns the single config instance owned by
	 * this object, so changes a caller makes to it persist.
	 */
	public JsonConfig getJsonConfig(){		
		this.jsonConfig.setExcludes(new String[]{"quiAnalisisTO","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return this.jsonConfig;
	}

	public HipDispagoID getId() {
		return this.id;
	}

	public void setId(HipDispagoID id) {
		this.id = id;
	}

	public Long getAnalisisCodigo() {
		return this.analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}

	public String getBanco() {
		return this.banco;
	}

	public void setBanco(String banco) {
		this.banco = banco;
	}

	public String getInstitucion() {
		return this.institucion;
	}

	public void setInstitucion(String institucion) {
		this.institucion = institucion;
	}

	public Double getMonto() {
		return this.monto;
	}

	public void setMonto(Double monto) {
		this.monto = monto;
	}

	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public QuiAnalisisTO getQuiAnalisisTO() {
		return quiAnalisisTO;
	}

	public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
		this.quiAnalisisTO = quiAnalisisTO;
	}

	public String getCuenta() {
		return cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}
}
