/*
 * Maps one seniority row of the xcparantiguedad table for a participant: a count of aportes,
 * fechaingreso, fechasalida, fechaingresopuce, two seniority values kept as strings, and
 * cedulaaux. Dates are kept as Date for persistence but leave the object through the np getters as
 * formatted strings. The seniority strings likewise go out through getters that pass them to
 * UtilGeneral.formatearAnioMes. The participant is linked by a plain code column and by a lazy
 * read-only association on the same column.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.participes.to.id.ParAntiguedadID;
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

import org.hibernate.tools.commons.to.SearchTO;

/**
 * The persistent class for the XCPARANTIGUEDAD database table.
 * 
 */
@Entity
@Table(name="xcparantiguedad")
public class ParAntiguedadTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ParAntiguedadID id = new ParAntiguedadID();
	
    private Integer aportes;
	
	
	@Column(name = "PARTICIPECODIGO")
	private Long participeCodigo;
	
	@Temporal(TemporalType.DATE)
    private Date fechaingreso;

	@Temporal(TemporalType.DATE)
    private Date fechasalida;
	
	@Temporal(TemporalType.DATE)
    private Date fechaingresopuce;
	
    private String antiguedadfispuce;

    private String antiguedadpuce;

	
	@ManyToOne(fetch=FetchType.LAZY) 
    @JoinColumn(name="PARTICIPECODIGO",insertable=false,updatable=false)
	private ParParticipeTO participeTO;
	
	/**
	 * The np fields from here to npAntiguedadPuce have no setters and are not assigned. Their
	 * getters compute the values from the persisted fields on each read.
	 */
	@Transient
	private String npFechaingreso;
	
	@Transient
	private String npFechasalida;
	
	@Transient
	private String npFechaingresopuce;
	
	@Transient
	private String npAntiguedadFispuce;
	
	@Transient
	private String npAntiguedadPuce;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
    private String cedulaaux;
	

	
	
	public ParAntiguedadTO(){}
	
    public ParAntiguedadTO(ParAntiguedadID id) {
    	this.id=id;
	}

    public ParAntiguedadID getId() {
        return id;
    }

    public void setId(ParAntiguedadID id) {
        this.id = id;
    }

    

    public Integer getAportes() {
        return aportes;
    }

    public void setAportes(Integer aportes) {
        this.aportes = aportes;
    }

    

    public Date getFechaingreso() {
        return fechaingreso;
    }

    public void setFechaingreso(Date fechaingreso) {
        this.fechaingreso = fechaingreso;
    }

    

    public Date getFechasalida() {
        return fechasalida;
    }

    public void setFechasalida(Date fechasalida) {
        this.fechasalida = fechasalida;
    }

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}
	
	/**
	 * Excludes the three Date fields so the JSON carries only the formatted np strings. It also
	 * drops the participant association and properties not declared here, and the exclusion list
	 * is reset on every call.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] {"fechaingresopuce","fechaingreso","fechasalida","participeTO","jsonConfig", "isPaginable","joinType",
				    "maxResults","orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",   "name", "description","countAgain"
				});
		return jsonConfig;
	}
	
	/**
	 * Catches any exception from UtilGeneral.parseDateToString, prints it and returns null, so a
	 * failed conversion shows up as a null value. getNpFechasalida and getNpFechaingresopuce
	 * follow the same pattern.
	 */
	public String getNpFechaingreso() {
		try {
			return UtilGeneral.parseDateToString(fechaingreso);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public String getNpFechasalida() {
		try {
			return UtilGeneral.parseDateToString(fechasalida);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}
	
	public String getAntiguedadfispuce() {
		return antiguedadfispuce;
	}

	public void setAntiguedadfispuce(String antiguedadfispuce) {
		this.antiguedadfispuce = antiguedadfispuce;
	}
	
	
	
	public String getAntiguedadpuce() {
		return antiguedadpuce;
	}

	public void setAntiguedadpuce(String antiguedadpuce) {
		this.antiguedadpuce = antiguedadpuce;
	}
	

	/**
	 * Treats the text "0" like a missing value and returns null for it. getNpAntiguedadPuce checks
	 * only for null, so it passes "0" on to formatearAnioMes.
	 */
	public String getNpAntiguedadFispuce(){
		if(antiguedadfispuce !=null && !antiguedadfispuce.equals("0")){
			return UtilGeneral.formatearAnioMes(antiguedadfispuce);
		}
		else{
			return null;
		}
	}
	
	public String getNpAntiguedadPuce(){
		if(antiguedadpuce !=null){
			return UtilGeneral.formatearAnioMes(antiguedadpuce);
		}
		else{
			return null;
		}
	}
	
	public Date getFechaingresopuce() {
		return fechaingresopuce;
	}

	public void setFechaingresopuce(Date fechaingresopuce) {
		this.fechaingresopuce = fechaingresopuce;
	}
	
	public String getNpFechaingresopuce() {
		try {
			return UtilGeneral.parseDateToString(fechaingresopuce);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getCedulaaux() {
		return cedulaaux;
	}

	public void setCedulaaux(String cedulaaux) {
		this.cedulaaux = cedulaaux;
	}
}
