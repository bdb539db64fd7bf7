/*
 * Maps one alert row of the xcparalerta table, linked to a contribution upload and to a
 * participant. The row carries figures and identity texts of a contribution record, plus estado,
 * mensaje, tipo and tipoboton. Each link is stored both as a plain code column and as a lazy
 * read-only association over that column. Transient fields hold values that are not stored, and
 * getJsonConfig decides which of them reach the JSON. The participant name and documento are
 * derived from the association according to tipo.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.participes.to.id.ParAlertaID;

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
 * The persistent class for the XCPARALERTA database table.
 * 
 */
@Entity
@Table(name="xcparalerta")

public class ParAlertaTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ParAlertaID id = new ParAlertaID();
	
    private Double aportepersonalx;
    
    private Double aportex;
	
    private String cedulax;
	
    private String estado;
	
    private String nombrex;
	
    private Integer registrox;
	
    private Double retropatronalx;
	
	
    private Double retropersonalx;	
	
	
    private String mensaje;
	
    private String tipo;
	
    private String tipoboton;
	
	/**
	 * The column is spelled APORTECODIOGO here and in the join below, and both must keep the same
	 * spelling. The association joins on this column, and writes go through aporteCodigo only.
	 */
	@Column(name = "APORTECODIOGO")
	private Long aporteCodigo;
	
	@Column(name = "PARTICIPECODIGO")
	private Long participeCodigo;

	@ManyToOne(fetch=FetchType.LAZY) 
    @JoinColumn(name="APORTECODIOGO",insertable=false,updatable=false)
	private ParAporteTO aporteTO;
	
	@ManyToOne(fetch=FetchType.LAZY) 
    @JoinColumn(name="PARTICIPECODIGO",insertable=false,updatable=false)
	private ParParticipeTO participeTO;
	
	/**
	 * Not assigned anywhere in this class. The getter builds the value from participeTO and tipo,
	 * and since getJsonConfig does not exclude this property, the derived value is what appears in
	 * the JSON.
	 */
	@Transient
	private String npNombreParticipe;
	
	@Transient
	private String npCedulaParticipe;
	
	/**
	 * The four caller-set transient fields npprestamo, npplazo, observacion and numeroaportes are
	 * filled only through their setters, are not stored in the table and are excluded from the
	 * JSON.
	 */
	@Transient
    private Double npprestamo;
	
	@Transient
	private Integer npplazo;
	
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	@Transient
	private String observacion;
	
	@Transient	
	private Integer numeroaportes;
	
	
	public ParAlertaTO(){}
	
    /**
     * Unlike the no-argument constructor, starts with empty participant and contribution objects,
     * so code reading through the associations finds non-null objects. These are new unmanaged
     * instances whose own fields stay unset.
     */
    public ParAlertaTO(ParAlertaID id) {
    	this.id=id;
    	this.participeTO= new ParParticipeTO ();
		this.aporteTO= new ParAporteTO ();
	}

    public ParAlertaID getId() {
        return id;
    }

    public void setId(ParAlertaID id) {
        this.id = id;
    }

    

    public Double getAportepersonalx() {
        return aportepersonalx;
    }

    public void setAportepersonalx(Double aportepersonalx) {
        this.aportepersonalx = aportepersonalx;
    }

    

    public Double getAportex() {
        return aportex;
    }

    public void setAportex(Double aportex) {
        this.aportex = aportex;
    }

    

    public String getCedulax() {
        return cedulax;
    }

    public void setCedulax(String cedulax) {
        this.cedulax = cedulax;
    }

    

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

   
    public String getNombrex() {
        return nombrex;
    }

    public void setNombrex(String nombrex) {
        this.nombrex = nombrex;
    }

   

    public Integer getRegistrox() {
        return registrox;
    }

    public void setRegistrox(Integer registrox) {
        this.registrox = registrox;
    }

    public Double getRetropatronalx() {
        return retropatronalx;
    }

    public void setRetropatronalx(Double retropatronalx) {
        this.retropatronalx = retropatronalx;
    }

    public Double getRetropersonalx() {
        return retropersonalx;
    }

    public void setRetropersonalx(Double retropersonalx) {
        this.retropersonalx = retropersonalx;
    }

	
    public ParAporteTO getAporteTO() {
        return aporteTO;
    }

    public void setAporteTO(ParAporteTO aporteTO) {
        this.aporteTO = aporteTO;
    }

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}
	
	/**
	 * Resets the exclusions on each call. Besides the caller-set transient values it drops both
	 * associations, so the participant reaches the JSON only through npNombreParticipe and
	 * npCedulaParticipe.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] {"npprestamo","npplazo","numeroaportes","observacion","aporteTO","participeTO","jsonConfig", "isPaginable","joinType",
				    "maxResults","orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",   "name", "description","countAgain"
				});
		return jsonConfig;
	}
	
	/**
	 * Only tipo "6" or "3" exposes the participant's name. For example, tipo "3" with a
	 * participant present returns its nombre, while tipo "5" or a null participeTO returns null.
	 */
	public String getNpNombreParticipe() {
		if (participeTO !=null && tipo!=null && (tipo.equals("6") || (tipo.equals("3")))){
			return participeTO.getNombre();
		}else{
			return null;
		}
	}

	/**
	 * Same tipo rule as getNpNombreParticipe, but returns the participant's documento.
	 */
	public String getNpCedulaParticipe() {
		if (participeTO !=null && tipo!=null && (tipo.equals("6") || (tipo.equals("3")))){
			return participeTO.getDocumento();
		}else{
			return null;
		}
	}

	public Long getAporteCodigo() {
		return aporteCodigo;
	}

	public void setAporteCodigo(Long aporteCodigo) {
		this.aporteCodigo = aporteCodigo;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}

	public String getMensaje() {
		return mensaje;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getTipoboton() {
		return tipoboton;
	}

	public void setTipoboton(String tipoboton) {
		this.tipoboton = tipoboton;
	}

	public String getObservacion() {
		return observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public Integer getNumeroaportes() {
		return numeroaportes;
	}

	public void setNumeroaportes(Integer numeroaportes) {
		this.numeroaportes = numeroaportes;
	}
	public Double getNpprestamo() {
		return npprestamo;
	}

	public void setNpprestamo(Double npprestamo) {
		this.npprestamo = npprestamo;
	}

	public Integer getNpplazo() {
		return npplazo;
	}

	public void setNpplazo(Integer npplazo) {
		this.npplazo = npplazo;
	}

}
