/*
 * JPA entity for table xcjubdescuentomes. Each row holds one value with estado, tipo, descripcion,
 * destino and registration and payment dates. It links to a JubRolpagoTO, a JubBancoTO and a
 * QuiDetamortizacionTO. All three associations are lazy and read-only; the links are written
 * through rolpagocodigo, bancocodigo and detamortizacionCodigo. getJsonConfig excludes the three
 * associations and both dates from JSON output.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubDescuentomesID;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;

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

@Entity
@Table(name = "xcjubdescuentomes")
public class JubDescuentomesTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
    private JubDescuentomesID id = new JubDescuentomesID();
	private Double valor;
	private Long rolpagocodigo;
	private String estado;
	private String tipo;
	private String descripcion;
	private String destino;
	@Temporal(TemporalType.DATE)
    private Date fecharegistro;
	@Temporal(TemporalType.DATE)
    private Date fechapago;
	
	
	/**
	 * Loaded on first access, and never inserted or updated through this object.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ROLPAGOCODIGO", insertable = false, updatable = false)
    private JubRolpagoTO jubrolpagoTO;
	
	/**
	 * This shares the bank mapping pattern of JubDescuentoTO: to change the bank, set bancocodigo.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BANCOCODIGO", insertable = false, updatable = false)
    private JubBancoTO banJubbancoTO;
	
	/**
	 * This is read-only like the other two associations. The one-arg constructor does not
	 * pre-create it, so it stays null until set or loaded.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DETAMORTIZACIONCODIGO", insertable = false, updatable = false)
    private QuiDetamortizacionTO detamortizacionTO;
	
	/**
	 * This and detamortizacionCodigo below are the columns actually written for the bank and
	 * amortization links.
	 */
	@Column(name = "BANCOCODIGO")
	private Long bancocodigo;
	
	@Column(name = "DETAMORTIZACIONCODIGO")
	private Long detamortizacionCodigo;
	
	@Transient
    private JsonConfig jsonConfig = new JsonConfig();


    public JubDescuentomesTO() {
    }

    /**
     * Only the rolpago and bank objects are created here. getDetamortizacionTO still returns null
     * on a fresh instance.
     */
    public JubDescuentomesTO(JubDescuentomesID id) {
        this.id = id;
        this.jubrolpagoTO = new JubRolpagoTO();
        this.banJubbancoTO = new JubBancoTO();
    }

    /*****************************************getters*setters*********************************************/

    public JsonConfig getJsonConfig() {
        // Apart from the associations and the two dates, output keeps id, valor, rolpagocodigo,
        // estado, tipo, descripcion, destino, bancocodigo and detamortizacionCodigo among this
        // class's own properties.
        jsonConfig.setExcludes(new String[]{
        		"detamortizacionTO",
        		"fechapago",
        			"banJubbancoTO",
        			"fecharegistro",
        			"jsonConfig",
        			"jubrolpagoTO",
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
        			"countAgain"});
        return jsonConfig;
    }
    
    

	public JubDescuentomesID getId() {
		return id;
	}


	public void setId(JubDescuentomesID id) {
		this.id = id;
	}


	public Double getValor() {
		return valor;
	}


	public void setValor(Double valor) {
		this.valor = valor;
	}


	public JubRolpagoTO getJubrolpagoTO() {
		return jubrolpagoTO;
	}


	public void setJubrolpagoTO(JubRolpagoTO jubrolpagoTO) {
		this.jubrolpagoTO = jubrolpagoTO;
	}


	public Long getRolpagocodigo() {
		return rolpagocodigo;
	}


	public void setRolpagocodigo(Long rolpagocodigo) {
		this.rolpagocodigo = rolpagocodigo;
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



	public String getTipo() {
		return tipo;
	}



	public void setTipo(String tipo) {
		this.tipo = tipo;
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
	

	public String getDestino() {
		return destino;
	}


	public void setDestino(String destino) {
		this.destino = destino;
	}



	/**
	 * @return the detamortizacionTO
	 */
	public QuiDetamortizacionTO getDetamortizacionTO() {
		return detamortizacionTO;
	}



	/**
	 * @param detamortizacionTO the detamortizacionTO to set
	 */
	public void setDetamortizacionTO(QuiDetamortizacionTO detamortizacionTO) {
		this.detamortizacionTO = detamortizacionTO;
	}



	/**
	 * @return the detamortizacionCodigo
	 */
	public Long getDetamortizacionCodigo() {
		return detamortizacionCodigo;
	}

	/**
	 * @param detamortizacionCodigo the detamortizacionCodigo to set
	 */
	public void setDetamortizacionCodigo(Long detamortizacionCodigo) {
		this.detamortizacionCodigo = detamortizacionCodigo;
	}

}
