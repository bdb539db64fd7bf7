/*
 * Maps one row of xcjubrolpago with pension, descuento and neto amounts, the period fields anio,
 * mes, aniopago and mespago, and a payment date. The row is tied to a participant and a request
 * through read-only lazy joins, whose keys are stored in participecodigo and solicitudcodigo.
 * Transient fields carry a date range, a list of JubDescuentomesTO items and a code set by
 * callers, none of which JPA stores. getNpmes derives a display value from mes, and getJsonConfig
 * chooses what json-lib emits.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubRolpagoID;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Collection;
import java.util.Date;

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

import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcjubrolpago")
public class JubRolpagoTO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private JubRolpagoID id = new JubRolpagoID();

	private Double neto;

	/**
	 * Default-mapped to the PARTICIPECODIGO column, which participeTO reads without writing, so
	 * this field alone sets the stored participant key.
	 */
	private Long participecodigo;

	private Double pension;

	private String tipo;

	private Integer anio;

	private Integer mes;

	private Double descuento;

	/**
	 * Holds the stored SOLICITUDCODIGO key; jubsolicitudTO reads that column read-only.
	 */
	private Long solicitudcodigo;
	
	private Integer aniopago;
	
	private Integer mespago;
	
	@Temporal(TemporalType.DATE)
	private Date fechapago;
	
	/**
	 * Not persisted; its annotation links this range to the fechapago field.
	 */
	@Transient
	@BetweenIncludeRestriction(field = "fechapago")
	private RangeValueTO<Date> rangoFecha;

	@Transient
	private String npmes;
	@Transient
	private Long nprolpagocodigo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
	private ParParticipeTO participeTO;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SOLICITUDCODIGO", insertable = false, updatable = false)
	private JubSolicitudTO jubsolicitudTO;

	/**
	 * Transient, so JPA never loads or saves it. It stays null until a caller sets it, and it is
	 * left out of the JSON.
	 */
	@Transient
	private Collection<JubDescuentomesTO> jubDescuentomesTOs;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public JubRolpagoTO() {
		super();
	}

	/**
	 * Replaces the exclusions on the shared instance on each call. It drops fechapago, the range,
	 * both associations, the discount list and inherited search settings such as maxResults. It
	 * keeps npmes, so serializing with this config reads getNpmes and needs mes to be set.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] {
				"fechapago",
				"rangoFecha",
				"jubsolicitudTO",
				"jubDescuentomesTOs", 
				"jsonConfig",
				"participeTO",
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
				"countAgain" });
		return jsonConfig;
	}

	/**
	 * Pre-creates an empty participeTO and jubsolicitudTO so nested properties can be filled; the
	 * no-argument constructor leaves both null.
	 */
	public JubRolpagoTO(JubRolpagoID id) {
		super();
		this.id = id;
		this.participeTO = new ParParticipeTO();
		this.jubsolicitudTO = new JubSolicitudTO();
	}

	public JubRolpagoID getId() {
		return id;
	}

	public void setId(JubRolpagoID id) {
		this.id = id;
	}

	public Double getNeto() {
		return neto;
	}

	public void setNeto(Double neto) {
		this.neto = neto;
	}

	public Long getParticipecodigo() {
		return participecodigo;
	}

	public void setParticipecodigo(Long participecodigo) {
		this.participecodigo = participecodigo;
	}

	public Double getPension() {
		return pension;
	}

	public void setPension(Double pension) {
		this.pension = pension;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}

	public Integer getAnio() {
		return anio;
	}

	public void setAnio(Integer anio) {
		this.anio = anio;
	}

	public Integer getMes() {
		return mes;
	}

	public void setMes(Integer mes) {
		this.mes = mes;
	}

	public Double getDescuento() {
		return descuento;
	}

	public void setDescuento(Double descuento) {
		this.descuento = descuento;
	}

	public Collection<JubDescuentomesTO> getJubDescuentomesTOs() {
		return jubDescuentomesTOs;
	}

	public void setJubDescuentomesTOs(Collection<JubDescuentomesTO> jubDescuentomesTOs) {
		this.jubDescuentomesTOs = jubDescuentomesTOs;
	}

	public JubSolicitudTO getJubsolicitudTO() {
		return jubsolicitudTO;
	}

	public void setJubsolicitudTO(JubSolicitudTO jubsolicitudTO) {
		this.jubsolicitudTO = jubsolicitudTO;
	}

	public Long getSolicitudcodigo() {
		return solicitudcodigo;
	}

	public void setSolicitudcodigo(Long solicitudcodigo) {
		this.solicitudcodigo = solicitudcodigo;
	}

	/**
	 * Computed on each call from mes, ignoring the npmes field; it passes mes as text to
	 * UtilGeneral.convertirMesnumerletras. When mes is null, as on a fresh entity, mes.toString()
	 * throws NullPointerException.
	 */
	public String getNpmes() {
		return UtilGeneral.convertirMesnumerletras(mes.toString());
	}

	public Integer getAniopago() {
		return aniopago;
	}

	public void setAniopago(Integer aniopago) {
		this.aniopago = aniopago;
	}

	public Integer getMespago() {
		return mespago;
	}

	public void setMespago(Integer mespago) {
		this.mespago = mespago;
	}

	public Long getNprolpagocodigo() {
		return nprolpagocodigo;
	}

	public void setNprolpagocodigo(Long nprolpagocodigo) {
		this.nprolpagocodigo = nprolpagocodigo;
	}

	public Date getFechapago() {
		return fechapago;
	}

	public void setFechapago(Date fechapago) {
		this.fechapago = fechapago;
	}

}
