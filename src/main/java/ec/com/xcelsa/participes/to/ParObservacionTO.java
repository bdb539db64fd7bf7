/*
 * JPA entity for table xcparobservacion, holding one observation record with an embedded composite
 * key, a year and month, an amount, an optional binary attachment with its name, and the codes of
 * the related user and participant. The code columns are the writable side, while the lazy user
 * and participant associations map the same columns read-only. Transient members and derived
 * getters give display text for JSON output, and getJsonConfig controls which properties that
 * output leaves out.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.participes.to.id.ParObservacionID;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name="xcparobservacion")
public class ParObservacionTO extends SearchTO {
	private static final long serialVersionUID = 1L;
	/**
	 * Initialised here so a no-argument instance already has a key object whose parts can be set
	 * before persisting.
	 */
	@EmbeddedId
	private ParObservacionID id = new ParObservacionID();
	private Integer anio;
	private Integer aportaciones;
	private Integer mes;
	private String observacion;
	private String tipo;
	private Double valor;
	/**
	 * Stored as a large object, and loaded with the rest of the row unless the provider is told
	 * otherwise.
	 */
	@Lob
    private byte[] adjunto;
	private String nombreadjunto;
	@Temporal(TemporalType.DATE)
	private Date fecha;
	
    /**
     * This is the only writable mapping of USUARIOCODIGO, so a new user link must be set through
     * this code and not through usuarioTO.
     */
    @Column(name="USUARIOCODIGO")
    private Long usuarioCodigo;
    
    @Column(name="PARTICIPECODIGO")
    private Long participeCodigo;
    
    /**
     * Shares USUARIOCODIGO with usuarioCodigo but is never inserted or updated. It is loaded
     * lazily, on first access, which needs the session that loaded the entity.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="USUARIOCODIGO", insertable=false, updatable=false)
    private UsuarioTO usuarioTO;
    
    /**
     * Read-only view of the PARTICIPECODIGO column. A participant is linked by setting
     * participeCodigo.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="PARTICIPECODIGO", insertable=false, updatable=false)
    private ParParticipeTO participeTO;
	
	@Transient
	private String npFecha;
	
	@Transient
	private String npUsuario;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	@Transient
	private String npAntiguedad;
	
	public ParObservacionTO() {
	}

	public ParObservacionTO(ParObservacionID id) {
		this.id = id;
	}

	public ParObservacionID getId() {
		return id;
	}

	public void setId(ParObservacionID id) {
		this.id = id;
	}

	public Integer getAportaciones() {
		return aportaciones;
	}

	public void setAportaciones(Integer aportaciones) {
		this.aportaciones = aportaciones;
	}

	public String getObservacion() {
		return observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}

	public JsonConfig getJsonConfig() {
		// Replaces the exclude list on the shared config at each call. It drops the raw date, the
		// lazy associations, the config itself and search and paging properties such as maxResults
		// and firstResult.
		jsonConfig.setExcludes(new String[]{
				"fecha",		
				"usuarioTO", 
				"participeTO",
				"jsonConfig",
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
				"countAgain",
		});
		return jsonConfig;
	}

	public String getNpUsuario() {
		// Derived from the association and not from the npUsuario field. Reading it may trigger
		// the lazy load, and it yields null when no user is attached.
		if(usuarioTO!=null)
			return usuarioTO.getNombre();
		else
			return null;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}

	public byte[] getAdjunto() {
		return adjunto;
	}

	public void setAdjunto(byte[] adjunto) {
		this.adjunto = adjunto;
	}

	public String getNombreadjunto() {
		return nombreadjunto;
	}

	public void setNombreadjunto(String nombreadjunto) {
		this.nombreadjunto = nombreadjunto;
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

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getNpFecha() throws Exception {
		// Formats fecha on each call and ignores the stored npFecha. It returns null for a missing
		// date, and any exception from the formatter passes to the caller.
		if(fecha!=null)
			return UtilGeneral.parseDateToString(fecha);
		else
			return null;
	}

	public void setNpFecha(String npFecha) {
		this.npFecha = npFecha;
	}
}
