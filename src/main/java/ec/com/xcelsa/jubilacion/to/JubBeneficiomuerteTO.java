/*
 * JPA entity for table xcjubbeneficiomuerte. A row holds a composite key, a participant code,
 * amounts (sueldo, descuento, capital, beneficio), state fields and two dates. It also carries
 * transient display fields and a date range used for searching. The participant association is
 * lazy and read-only: it is written through participecodigo, and the np getters read from it,
 * returning null when it is absent. getValorbeneficio derives its result from sueldo and descuento
 * instead of returning its field. getJsonConfig keeps the participant display fields and drops
 * observacionflujo; getJsonConfigedit does the opposite.
 */
package ec.com.xcelsa.jubilacion.to;

import ec.com.xcelsa.jubilacion.to.id.JubBeneficiomuerteID;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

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

import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcjubbeneficiomuerte")
public class JubBeneficiomuerteTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
    private JubBeneficiomuerteID id = new JubBeneficiomuerteID();
	/**
	 * This is the writable side of the participant link. The participeTO association below maps
	 * the same column without inserting or updating it.
	 */
	@Column(name = "PARTICIPECODIGO")
	private Long participecodigo;
	private Double sueldo;
	/**
	 * Mapping annotations sit on the fields, so the persisted column is whatever setValorbeneficio
	 * stored. Callers of the getter get a value computed from sueldo and descuento instead.
	 */
	private Double valorbeneficio;//valor total de beneficio sueldo-descuento
	private Double descuento;
	private String estado;
	private String estadocodigo;
	private Double capital;
	private Double beneficio;
	private String observacionflujo;//acceso a la observacion del flujo desde el to 
	/**
	 * The field is never read: getNpFecha formats fechasalida on each call.
	 */
	@Transient
    private String npFecha;
	@Temporal(TemporalType.DATE)
    private Date fechasalida;
	@Temporal(TemporalType.DATE)
    private Date fechasesion;//Fecha en la que entro a el flujo de autorizacion
	    
	/**
	 * This is not a column. The annotation ties the range to fechasalida, so a search object can
	 * carry a date interval for that field.
	 */
	@Transient
	@BetweenIncludeRestriction(field = "fechasalida")
	private RangeValueTO<Date> rangoFecha;
	 
	@Transient
    private String npFechasalida;
	@Transient
    private String npParticipeCodigo;//Codigo del participe para ser mostrado por pantalla 
	@Transient
    private String npParticipeNombre;//Nombre del participe para ser mostrado por pantalla
	@Transient
    private String npParticipeDocumento;
	 
	/**
	 * The association is loaded only when accessed. The np getters below call it, so they can
	 * trigger that load.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
    private ParParticipeTO participeTO;
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();
    @Transient
    private JsonConfig jsonConfigedit = new JsonConfig();

    public JubBeneficiomuerteTO() {
    }

    /**
     * With this constructor the np participant getters read from an empty ParParticipeTO. With the
     * no-arg constructor participeTO is null, and they return null.
     */
    public JubBeneficiomuerteTO(JubBeneficiomuerteID id) {
        this.id = id;
        participeTO = new ParParticipeTO();
     
    }

    /*****************************************getters*setters*********************************************/

    public JsonConfig getJsonConfig() {
        // This list config keeps npParticipeCodigo, npParticipeNombre, npParticipeDocumento,
        // npFecha and npFechasalida. It excludes the raw dates, the range, observacionflujo and
        // the association itself.
        jsonConfig.setExcludes(new String[]{	
        			"fechasesion",
        			"jsonConfigedit",
    				"observacionflujo",
    				"rangoFecha",
        			"fechasalida",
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
        			"countAgain"});
        return jsonConfig;
    }
    
    public JsonConfig getJsonConfigedit() {
    	// This edit config drops the three participant display fields but keeps observacionflujo.
    	// It shares the other exclusions with getJsonConfig.
    	jsonConfigedit.setExcludes(new String[]{	
        			"fechasesion",
        			"npParticipeCodigo",
        			"npParticipeNombre",
        			"npParticipeDocumento",
        			"jsonConfigedit",
        			"rangoFecha",
        			"fechasalida",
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
        			"countAgain"});
        return jsonConfigedit;
    }

	public JubBeneficiomuerteID getId() {
		return id;
	}


	public void setId(JubBeneficiomuerteID id) {
		this.id = id;
	}


	public Long getParticipecodigo() {
		return participecodigo;
	}


	public void setParticipecodigo(Long participecodigo) {
		this.participecodigo = participecodigo;
	}


	public Double getSueldo() {
		return sueldo;
	}


	public void setSueldo(Double sueldo) {
		this.sueldo = sueldo;
	}
   
	/**
	 * Traces: sueldo 1000 and descuento 150 give 850; sueldo 1000 alone gives 1000; descuento 150
	 * alone gives 150; neither set gives null.
	 */
	public Double getValorbeneficio() {
		if(getSueldo() != null && getDescuento() != null){
			return sueldo - descuento;
		}else if(getSueldo() != null){
			return this.sueldo;
		}else if(descuento != null){
			return descuento;
		}
		return null;
	}


	public void setValorbeneficio(Double valorbeneficio) {
		this.valorbeneficio = valorbeneficio;
	}


	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}


	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}


	public String getEstado() {
		return estado;
	}


	public void setEstado(String estado) {
		this.estado = estado;
	}


	public String getNpFechasalida() {
		return npFechasalida;
	}


	public void setNpFechasalida(String npFechasalida) {
		this.npFechasalida = npFechasalida;
	}


	public Date getFechasalida() {
		return fechasalida;
	}


	public void setFechasalida(Date fechasalida) {
		this.fechasalida = fechasalida;
	}


	public Double getCapital() {
		return capital;
	}


	public void setCapital(Double capital) {
		this.capital = capital;
	}


	public String getEstadocodigo() {
		return estadocodigo;
	}


	public void setEstadocodigo(String estadocodigo) {
		this.estadocodigo = estadocodigo;
	}


	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}


	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}

	public Double getBeneficio() {
		return beneficio;
	}

	public void setBeneficio(Double beneficio) {
		this.beneficio = beneficio;
	}


	public Double getDescuento() {
		return descuento;
	}

	public void setDescuento(Double descuento) {
		this.descuento = descuento;
	}

	public String getObservacionflujo() {
		return observacionflujo;
	}

	public void setObservacionflujo(String observacionflujo) {
		this.observacionflujo = observacionflujo;
	}

	public String getNpFecha() {
		try {
			// Any exception from the formatter is printed and swallowed, and the method then
			// returns null.
			return UtilGeneral.parseDateToString(fechasalida);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Same pattern for all three participant getters: they read through the association each time
	 * rather than using the transient fields.
	 */
	public String getNpParticipeNombre() {
		if (participeTO != null) {
			return participeTO.getNombre();
		}
		return null;
	}

	public String getNpParticipeDocumento() {
		if (participeTO != null) {
			return participeTO.getDocumento();
		}
		return null;
	}

	public String getNpParticipeCodigo() {
		if (participeTO != null) {
			return participeTO.getCodigo();
		}
		return null;
	}

	public Date getFechasesion() {
		return fechasesion;
	}

	public void setFechasesion(Date fechasesion) {
		this.fechasesion = fechasesion;
	}

}
