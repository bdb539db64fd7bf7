/*
 * Maps one row of xcjubpagoprestamo, holding an amount, a status, a description and registration
 * and payment dates. The row links lazily to a JubDevolucionTO and a JubBancoTO. Both association
 * mappings are read-only, so the two foreign keys are written only through devolucioncodigo and
 * bancocodigo. getJsonConfig decides which properties json-lib serializes.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubPagoprestamoID;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Loan payment entity stored in table xcjubpagoprestamo; it extends SearchTO, so it carries search
 * and paging settings too.
 */
@Entity
@Table(name="xcjubpagoprestamo")
public class JubPagoprestamoTO extends SearchTO {
	

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private JubPagoprestamoID id=new JubPagoprestamoID();
	private Double valor;
	private String estado;
	private String descripcion;
	
	@Temporal(TemporalType.DATE)
	private Date fecharegistro;
	
	@Temporal(TemporalType.DATE)
	private Date fechapago;
	
	/**
	 * Supplies the DEVOLUCIONCODIGO value written on save, through the default column name.
	 * jubDevolucionTO reads that column but never writes it.
	 */
	private Long devolucioncodigo;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DEVOLUCIONCODIGO", insertable = false, updatable = false)
	private JubDevolucionTO jubDevolucionTO;
	
	/**
	 * Read-only join on BANCOCODIGO; the stored bank key changes only through bancocodigo.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BANCOCODIGO", insertable = false, updatable = false)
	private JubBancoTO banJubbancoTO;
	
	@Column(name="BANCOCODIGO")
	private Long bancocodigo;
	
	@Transient
	private JsonConfig jsonConfig=new JsonConfig();
		
	public JubPagoprestamoTO() {
		super();
	}
	
	
	/**
	 * Seeds empty related objects so nested properties can be filled directly; the no-argument
	 * constructor leaves them null. The nested JubDevolucionTO is built with its no-argument
	 * constructor, so its own participant and catalog links start out null.
	 */
	public JubPagoprestamoTO(JubPagoprestamoID id) {
		super();
		this.id = id;
		this.jubDevolucionTO=new JubDevolucionTO();
		this.banJubbancoTO= new JubBancoTO();
	}
	
	/**
	 * Resets the exclusion list on the shared instance on each call. It drops both dates, both
	 * associations, the config itself and inherited search and paging names such as maxResults.
	 * The output keeps the id, amount, status, description and the two key codes.
	 */
	public JsonConfig getJsonConfig() {	
		jsonConfig.setExcludes(new String[]{
				"fechapago",
				"banJubbancoTO",
				"fecharegistro",
				"jsonConfig",
				"jubDevolucionTO",
				"isPaginable",
				"joinType",
				"maxResults",
				"orderByField",
				"orderFields",
				"propertyForObtainValue",
				"firstResult",
				"status",
				"name",
				"description",
				"countAgain"
				});
		return jsonConfig;
	}

	

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Date getFecharegistro() {
		return fecharegistro;
	}

	public void setFecharegistro(Date fecharegistro) {
		this.fecharegistro = fecharegistro;
	}

	public JubBancoTO getBanJubbancoTO() {
		return banJubbancoTO;
	}

	public void setBanJubbancoTO(JubBancoTO banJubbancoTO) {
		this.banJubbancoTO = banJubbancoTO;
	}

	public Long getBancocodigo() {
		return bancocodigo;
	}

	public void setBancocodigo(Long bancocodigo) {
		this.bancocodigo = bancocodigo;
	}


	public String getDescripcion() {
		return descripcion;
	}


	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}


	public Date getFechapago() {
		return fechapago;
	}


	public void setFechapago(Date fechapago) {
		this.fechapago = fechapago;
	}


	public JubPagoprestamoID getId() {
		return id;
	}


	public void setId(JubPagoprestamoID id) {
		this.id = id;
	}


	public Long getDevolucioncodigo() {
		return devolucioncodigo;
	}


	public void setDevolucioncodigo(Long devolucioncodigo) {
		this.devolucioncodigo = devolucioncodigo;
	}


	public JubDevolucionTO getJubDevolucionTO() {
		return jubDevolucionTO;
	}


	public void setJubDevolucionTO(JubDevolucionTO jubDevolucionTO) {
		this.jubDevolucionTO = jubDevolucionTO;
	}
	
	

}
