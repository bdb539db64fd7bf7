/*
 * Maps one contribution upload of the xcparaporte table. It holds the uploaded file as a byte
 * array with its nombreadjunto, anio and mes, an estado and fecha, the pathsueldos, logsueldos and
 * resultadosueldos texts, a devolucion text, and the uploading user. Two json-lib configurations
 * give two JSON views of the same record: a general one and one for the sueldos process. The user
 * is linked by a plain code column and by a lazy read-only association on that column.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.participes.to.id.ParAporteID;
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

/**
 * The persistent class for the XCPARAPORTE database table.
 * 
 */
@Entity
@Table(name="xcparaporte")

public class ParAporteTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ParAporteID id = new ParAporteID();
	
	/**
	 * Large object column holding the file content. Both JSON configurations list it as excluded.
	 */
	@Lob
	private byte [] adjunto;
	
	private Integer anio;
	
    private String estado;
	
	@Temporal(TemporalType.DATE)
    private Date fecha;
	
    private Integer mes;
	
    private String nombreadjunto;
	
    private String pathsueldos;
	
    private String logsueldos;
	
    private String resultadosueldos;

    private String devolucion;
	
	@Column(name = "USUARIOCODIGO")
	private Long usuarioCodigo;
	
	@ManyToOne(fetch=FetchType.LAZY) 
    @JoinColumn(name="USUARIOCODIGO",insertable=false,updatable=false)
	private UsuarioTO usuarioTO;
	
	@Transient
	private String npUsuario;
	
	@Transient
	private String npFecha;
	
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	@Transient
	private JsonConfig jsonConfigSueldos = new JsonConfig();
	

	public ParAporteID getId() {
		return id;
	}

	/**
	 * Also replaces usuarioTO with a new empty UsuarioTO, so a user set before this call is lost;
	 * set the user after the id. The constructor that takes an id does not do this.
	 */
	public void setId(ParAporteID id) {
		this.id = id;
		this.usuarioTO = new UsuarioTO();
	}

	
	public byte[] getAdjunto() {
		return adjunto;
	}

	public void setAdjunto(byte[] adjunto) {
		this.adjunto = adjunto;
	}


	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}
    
    public ParAporteTO(){}
	
    public ParAporteTO(ParAporteID id) {
    	this.id=id;
	}
    
	/**
	 * General view. It keeps id, anio, mes, estado, nombreadjunto, resultadosueldos, usuarioCodigo
	 * and the np values. It drops the file bytes, pathsueldos, logsueldos, the raw fecha,
	 * devolucion and the user object.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] {"devolucion","jsonConfigSueldos","logsueldos","pathsueldos","adjunto","usuarioTO","fecha","jsonConfig", "jsonConfigSueldos","isPaginable","joinType",
				    "maxResults","orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",   "name", "description","countAgain"
				});
		return jsonConfig;
	}
	
	/**
	 * View for the sueldos process. It keeps id, logsueldos, resultadosueldos, usuarioCodigo,
	 * npFecha and npUsuario and drops the upload details. Like getJsonConfig, it resets its list
	 * on every call.
	 */
	public JsonConfig getJsonConfigSueldos() {
		jsonConfigSueldos.setExcludes(new String[] {"devolucion","pathsueldos","nombreadjunto","anio","mes","jsonConfigSueldos","estado","adjunto","usuarioTO","fecha","jsonConfig","isPaginable","joinType",
			    "maxResults","orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status",   "name", "description","countAgain"
			});
		return jsonConfigSueldos;
	}
	
	/**
	 * Formats fecha as text. An exception from UtilGeneral.parseDateToString is printed and yields
	 * null.
	 */
	public String getNpFecha() {
		try {
			return UtilGeneral.parseDateToString(fecha);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Returns the linked user's nombre, or null when no user object is set. After setId this
	 * object is a new empty UsuarioTO, so the result is whatever that new object holds.
	 */
	public String getNpUsuario() {
		
		if (usuarioTO!=null) {
			
			return usuarioTO.getNombre();
		}
		
		return null;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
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
	public String getPathsueldos() {
		return pathsueldos;
	}

	public void setPathsueldos(String pathsueldos) {
		this.pathsueldos = pathsueldos;
	}
	public String getLogsueldos() {
		return logsueldos;
	}

	public void setLogsueldos(String logsueldos) {
		this.logsueldos = logsueldos;
	}
	public String getResultadosueldos() {
		return resultadosueldos;
	}

	public void setResultadosueldos(String resultadosueldos) {
		this.resultadosueldos = resultadosueldos;
	}

	public String getDevolucion() {
		return devolucion;
	}

	public void setDevolucion(String devolucion) {
		this.devolucion = devolucion;
	}

	
}
