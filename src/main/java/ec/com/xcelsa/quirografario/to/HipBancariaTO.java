/*
 * Maps one row of the xchipbancaria table: an institution, an account number and an account type,
 * tied to an analysis record through analisisCodigo. The quiAnalisisTO association reads that same
 * column without writing it, and getJsonConfig keeps it out of JSON output.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.quirografario.to.id.HipBancariaID;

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
 * The persistent class for the xchipbancaria database table.
 * 
 */
@Entity
@Table(name="xchipbancaria")
public class HipBancariaTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private HipBancariaID id = new HipBancariaID();
	
	private String institucion;
	private String numcuenta;
	private String tipocuenta;
	
	/**
	 * The only writable copy of the analysis link; set this to move the row to another analysis,
	 * because whatever is assigned to quiAnalisisTO is not saved.
	 */
	@Column(name="ANALISISCODIGO")	
	private Long analisisCodigo;
	
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="ANALISISCODIGO", insertable=false, updatable=false)
	private QuiAnalisisTO quiAnalisisTO;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public HipBancariaTO() {		
	}
	
	/**
	 * Resets the exclude list on the shared config at every call. The analysis association and the
	 * config itself are left out, along with the listed names that are not fields of this class.
	 */
	public JsonConfig getJsonConfig(){		
		this.jsonConfig.setExcludes(new String[]{"quiAnalisisTO","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return this.jsonConfig;
	}

	public HipBancariaTO(HipBancariaID id) {
		this.id = id;
	}

	public HipBancariaID getId() {
		return this.id;
	}

	public void setId(HipBancariaID id) {
		this.id = id;
	}

	public String getInstitucion() {
		return this.institucion;
	}

	public void setInstitucion(String institucion) {
		this.institucion = institucion;
	}

	public String getNumcuenta() {
		return this.numcuenta;
	}

	public void setNumcuenta(String numcuenta) {
		this.numcuenta = numcuenta;
	}

	public String getTipocuenta() {
		return this.tipocuenta;
	}

	public void setTipocuenta(String tipocuenta) {
		this.tipocuenta = tipocuenta;
	}

	public Long getAnalisisCodigo() {
		return analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}

	public QuiAnalisisTO getQuiAnalisisTO() {
		return quiAnalisisTO;
	}

	public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
		this.quiAnalisisTO = quiAnalisisTO;
	}	
}
