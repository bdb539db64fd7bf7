/*
 * Maps one attachment row of the xcparadjunto table, a nombre and a ruta tied to a participant,
 * and supplies a json-lib configuration for serialising it. The participant code is stored twice:
 * as a plain column value that JPA writes, and as a lazy read-only association over the same
 * column.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.participes.to.id.ParAdjuntoID;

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
 * The persistent class for the XCPARADJUNTO database table.
 * 
 */
@Entity
@Table(name="xcparadjunto")
public class ParAdjuntoTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ParAdjuntoID id = new ParAdjuntoID();
	
    private String nombre;
	
    private String ruta;
	
	/**
	 * This field is the one persisted. participeTO below shares the column but is marked
	 * insertable and updatable false, so setting only participeTO leaves the stored participant
	 * code unchanged.
	 */
	@Column(name = "PARTICIPECODIGO")
	private Long participeCodigo;

	@ManyToOne(fetch=FetchType.LAZY) 
    @JoinColumn(name="PARTICIPECODIGO",insertable=false,updatable=false)
	private ParParticipeTO participeTO;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	public ParAdjuntoTO(){}
	
    public ParAdjuntoTO(ParAdjuntoID id) {
    	this.id=id;
	}

    public ParAdjuntoID getId() {
        return id;
    }

    public void setId(ParAdjuntoID id) {
        this.id = id;
    }

    

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}
	/**
	 * Resets the exclusion list on each call and returns the same shared instance. Leaving out
	 * participeTO keeps the related participant out of the JSON, while names such as isPaginable
	 * or maxResults cover properties not declared in this class.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] {"participeTO","jsonConfig", "isPaginable","joinType",
				    "maxResults","orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",   "name", "description","countAgain"
				});
		return jsonConfig;
	}


	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}
}
