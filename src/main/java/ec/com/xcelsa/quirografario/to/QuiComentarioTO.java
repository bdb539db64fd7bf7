/*
 * Maps one row of table xcquicomentario to a JPA entity keyed by the embedded QuiComentarioID,
 * holding an attachment as a large binary, a date and free-text observations. The user and loan
 * links are written through plain code columns and read through lazy read-only associations. For
 * JSON output, getJsonConfig drops the raw date and the relations, while getNpFecha and
 * getNpUsuario supply the date as a string and the user's name.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.quirografario.to.id.QuiComentarioID;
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
@Table(name = "xcquicomentario")
public class QuiComentarioTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	/**
	 * Initialized on construction so a default-built instance already has a key object to fill in.
	 */
	@EmbeddedId
	private QuiComentarioID id = new QuiComentarioID();
	@Lob
	private byte[] adjunto;
	/**
	 * Stored as DATE, so any time-of-day part of the Date is not kept by the column type.
	 */
	@Temporal(TemporalType.DATE)
	private Date fecha;
	private String nombreadjunto;
        private Long idtabla;
        /**
         * Large object mapping lets observation text exceed ordinary column length.
         */
        @Lob
	private String observacion;
        private String descripcion;
	/**
	 * Writable foreign key columns; the usuarioTO and quiPrestamoTO associations reuse them
	 * read-only, so these codes decide what is stored.
	 */
	@Column(name="USUARIOCODIGO")
	private Long usuarioCodigo; 
	@Column(name="QUIROGRAFARIOCODIGO")
	private Long quirografarioCodigo;

	/**
	 * insertable and updatable are false, so setQuiPrestamoTO does not change QUIROGRAFARIOCODIGO;
	 * use setQuirografarioCodigo.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "QUIROGRAFARIOCODIGO", insertable = false, updatable = false)
	private QuiPrestamoTO quiPrestamoTO;
	public QuiPrestamoTO getQuiPrestamoTO() {
		return quiPrestamoTO;
	}

	public void setQuiPrestamoTO(QuiPrestamoTO quiPrestamoTO) {
		this.quiPrestamoTO = quiPrestamoTO;
	}
	
        @ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIOCODIGO", insertable = false, updatable = false)
	private UsuarioTO usuarioTO;
        
        public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	/**
	 * fecha is excluded here and getNpFecha supplies the date as text in the output instead.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "fecha","quiPrestamoTO","usuarioTO",
				"jsonConfig", "isPaginable", "joinType", "maxResults",
				"orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description",
				"countAgain" });
		return jsonConfig;
	}

	



	@Transient
	private String npFecha;
	
	/**
	 * Formats fecha through UtilGeneral.parseDateToString each time it is called, ignoring the
	 * npFecha field; null when fecha is null, and any exception from the formatter reaches the
	 * caller.
	 */
	public String getNpFecha() throws Exception {
		if(fecha!=null){
			return UtilGeneral.parseDateToString(fecha);
		}
		return null;
	}
	
	public void setNpFecha(String npFecha) {
		this.npFecha = npFecha;
	}
	
	/**
	 * Placing an empty UsuarioTO here means getNpUsuario returns that object's name instead of
	 * null on a fresh instance.
	 */
	public QuiComentarioTO() {
                this.usuarioTO=new UsuarioTO();
	}
	
	/**
	 * Unlike the no-argument constructor, this leaves usuarioTO null, so getNpUsuario returns null
	 * until a user is set or loaded.
	 */
	public QuiComentarioTO(QuiComentarioID id) {
		this.id = id;
	}
	
	public String getNpUsuario() {
		if(usuarioTO!=null){
			return usuarioTO.getNombre();
		}
		return null;
	}
	

	public QuiComentarioID getId() {
		return this.id;
	}

	public void setId(QuiComentarioID id) {
		this.id = id;
	}

	public byte[] getAdjunto() {
		return this.adjunto;
	}

	public void setAdjunto(byte[] adjunto) {
		this.adjunto = adjunto;
	}

	public Date getFecha() {
		return this.fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getNombreadjunto() {
		return this.nombreadjunto;
	}

	public void setNombreadjunto(String nombreadjunto) {
		this.nombreadjunto = nombreadjunto;
	}

	public String getObservacion() {
		return this.observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public Long getQuirografarioCodigo() {
		return quirografarioCodigo;
	}

	public void setQuirografarioCodigo(Long quirografarioCodigo) {
		this.quirografarioCodigo = quirografarioCodigo;
	}

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Long getIdtabla() {
        return idtabla;
    }

    public void setIdtabla(Long idtabla) {
        this.idtabla = idtabla;
    }
}
