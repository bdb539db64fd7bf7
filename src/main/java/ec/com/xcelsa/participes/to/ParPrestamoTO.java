/*
 * Maps one row of the xcparprestamos table, keyed by an embedded ParPrestamoID, to a set of plain
 * loan values, a participant code column and a lazily loaded ParParticipeTO read through that same
 * column. It extends SearchTO, and getJsonConfig supplies the json-lib settings that leave the
 * association and non-data properties out of JSON output.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.participes.to.id.ParPrestamoID;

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
@Table(name = "xcparprestamos")
public class ParPrestamoTO extends SearchTO{

	private static final long serialVersionUID = 1L;

	@EmbeddedId	
	private ParPrestamoID id;
	
	private String codigoprestamo;
	private Double dividendo;
	@Temporal(TemporalType.DATE)
	private Date fecha;
	private Double monto;	
	private int plazo;
	private String prestamo;	
	private String referencia;	
	private String tipo;	
	
	
	@Column(name="PARTICIPECODIGO")
	private Long participeCodigo;
	
	/**
	 * PARTICIPECODIGO is mapped twice. Because insertable and updatable are false here, only
	 * participeCodigo writes the column, and setting participeTO alone changes nothing stored.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="PARTICIPECODIGO",insertable=false,updatable=false)
	
	private ParParticipeTO participeTO;	
	
	/**
	 * Transient, so it is never persisted; every getJsonConfig call reuses this one instance.
	 */
	@Transient
	private JsonConfig jsonConfig=new JsonConfig();
	
	/**
	 * Starts with an empty ParPrestamoID so getId is not null on a new object; plazo is primitive
	 * and stays 0, and the other fields stay null.
	 */
	public ParPrestamoTO() {
		super();
		id = new ParPrestamoID();
	}	
	
	/**
	 * Takes the given id as is, null included.
	 */
	public ParPrestamoTO(ParPrestamoID id) {
		super();
		this.id = id;
	}

	public ParPrestamoID getId() {
		return id;
	}

	public void setId(ParPrestamoID id) {
		this.id = id;
	}

	public String getCodigoprestamo() {
		return codigoprestamo;
	}

	public void setCodigoprestamo(String codigoprestamo) {
		this.codigoprestamo = codigoprestamo;
	}

	public Double getDividendo() {
		return dividendo;
	}

	public void setDividendo(Double dividendo) {
		this.dividendo = dividendo;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Double getMonto() {
		return monto;
	}

	public void setMonto(Double monto) {
		this.monto = monto;
	}

	public int getPlazo() {
		return plazo;
	}

	public void setPlazo(int plazo) {
		this.plazo = plazo;
	}

	public String getPrestamo() {
		return prestamo;
	}

	public void setPrestamo(String prestamo) {
		this.prestamo = prestamo;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}

	public JsonConfig getJsonConfig() {
		// The exclude list is reset on every call. participeTO is skipped so serializing does not
		// walk into the lazy participant, and the other names, apart from jsonConfig, are not
		// fields declared in this class.
		this.jsonConfig.setExcludes(new String[] {"participeTO","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return jsonConfig;
	}
}
