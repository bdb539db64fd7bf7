/*
 * JPA entity for table xcjubdescuento. A row holds instalment-style figures (cuota, saldo, plazo,
 * numero, fechafin) linked to a JubSolicitudTO and a JubBancoTO. Both associations are lazy and
 * read-only, so the links are written through solicitudcodigo and bancocodigo. getNpbanco exposes
 * the linked bank's name for display, and getJsonConfig excludes the associations and fechafin
 * from JSON output.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubDescuentoID;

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
@Table(name = "xcjubdescuento")
public class JubDescuentoTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
    private JubDescuentoID id = new JubDescuentoID();
	private Double cuota;
	private Double saldo;
	private Integer descuento;
	@Temporal(TemporalType.DATE)
    private Date fechafin;
    private Integer numero;
	private Integer plazo;
	private Long solicitudcodigo;
	private String estado;
	private String descripcion;
	@Transient
    private String npFechafin;

	/**
	 * This reads the row behind SOLICITUDCODIGO lazily but never writes that column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SOLICITUDCODIGO", insertable = false, updatable = false)
    private JubSolicitudTO jubsolicitudTO;
	
	/**
	 * Same read-only pattern for the bank. Change the bank through bancocodigo, not by replacing
	 * this object.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BANCOCODIGO", insertable = false, updatable = false)
    private JubBancoTO banJubbancoTO;
	
	@Column(name = "BANCOCODIGO")
	private Long bancocodigo;
	
	/**
	 * The field is never assigned; getNpbanco derives the value from the bank association.
	 */
	@Transient
	private String npbanco;
	@Transient
    private JsonConfig jsonConfig = new JsonConfig();

    public JubDescuentoTO() {
    }

    /**
     * This constructor pre-creates empty solicitud and bank objects. With the no-arg constructor
     * both stay null until set or loaded.
     */
    public JubDescuentoTO(JubDescuentoID id) {
        this.id = id;
        this.jubsolicitudTO = new JubSolicitudTO();
        this.banJubbancoTO = new JubBancoTO();
    }

    /*****************************************getters*setters*********************************************/

    public JsonConfig getJsonConfig() {
        // The config leaves npbanco out of the exclusions, so serializing calls getNpbanco and
        // touches the lazy bank association.
        jsonConfig.setExcludes(new String[]{	"fechafin",
        			"ultimafecha",
        			"jsonConfig",
        			"jubsolicitudTO",
        			"banJubbancoTO",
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

	public JubDescuentoID getId() {
		return id;
	}


	public void setId(JubDescuentoID id) {
		this.id = id;
	}


	public Double getCuota() {
		return cuota;
	}


	public void setCuota(Double cuota) {
		this.cuota = cuota;
	}


	public Date getFechafin() {
		return fechafin;
	}


	public void setFechafin(Date fechafin) {
		this.fechafin = fechafin;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getPlazo() {
		return plazo;
	}


	public void setPlazo(Integer plazo) {
		this.plazo = plazo;
	}


	public JubSolicitudTO getJubsolicitudTO() {
		return jubsolicitudTO;
	}


	public void setJubsolicitudTO(JubSolicitudTO jubsolicitudTO) {
		this.jubsolicitudTO = jubsolicitudTO;
	}


	public JubBancoTO getBanJubbancoTO() {
		return banJubbancoTO;
	}


	public void setBanJubbancoTO(JubBancoTO banJubbancoTO) {
		this.banJubbancoTO = banJubbancoTO;
	}

	public Double getSaldo() {
		return saldo;
	}

	public void setSaldo(Double saldo) {
		this.saldo = saldo;
	}

	public Long getSolicitudcodigo() {
		return solicitudcodigo;
	}

	public void setSolicitudcodigo(Long solicitudcodigo) {
		this.solicitudcodigo = solicitudcodigo;
	}

	public String getNpFechafin() {
		return npFechafin;
	}

	public void setNpFechafin(String npFechafin) {
		this.npFechafin = npFechafin;
	}

	public Long getBancocodigo() {
		return bancocodigo;
	}

	public void setBancocodigo(Long bancocodigo) {
		this.bancocodigo = bancocodigo;
	}

	/**
	 * Returns an empty string, not null, when there is no bank. With an empty JubBancoTO from the
	 * one-arg constructor, it returns that object's nombre, which is null until set.
	 */
	public String getNpbanco() {
		if(banJubbancoTO != null){
			return banJubbancoTO.getNombre();
		}
		return "";
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getDescuento() {
		return descuento;
	}

	public void setDescuento(Integer descuento) {
		this.descuento = descuento;
	}
}
