/*
 * Maps a user row to an embedded key, string fields including usuario and clave, a Long
 * idreferencia, a date-only fechaClave and a cambiarclave string. getJsonConfig returns a config
 * that keeps clave and the config itself out of JSON output.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.UsuarioID;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * User entity in xcadmusuario, keyed by UsuarioID. The clave is stored as given; callers hash it.
 */
@Entity
@Table(name = "xcadmusuario")
public class UsuarioTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private UsuarioID id;
	private String usuario;
	/**
	 * Held as given in the entity, with no hashing or checking in this class; getJsonConfig keeps
	 * it out of JSON.
	 */
	private String clave;
	private String cedula;
	private String nombre;
	private String email;
	private String estado;
	private String tipousuario;
	private Long idreferencia;
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day on the Date is dropped
	 * on save.
	 */
	@Temporal(value = TemporalType.DATE)
	private Date fechaClave;
	private String cambiarclave;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Seeds an empty key so getId() is non-null on a fresh object.
	 */
	public UsuarioTO() {
		super();
		this.id = new UsuarioID();
	}

	public UsuarioTO(UsuarioID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public UsuarioID getId() {
		return id;
	}

	public void setId(UsuarioID id) {
		this.id = id;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public String getCedula() {
		return cedula;
	}

	public void setCedula(String cedula) {
		this.cedula = cedula;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getTipousuario() {
		return tipousuario;
	}

	public void setTipousuario(String tipousuario) {
		this.tipousuario = tipousuario;
	}

	public Long getIdreferencia() {
		return idreferencia;
	}

	public void setIdreferencia(Long idreferencia) {
		this.idreferencia = idreferencia;
	}

	public Date getFechaClave() {
		return fechaClave;
	}

	public void setFechaClave(Date fechaClave) {
		this.fechaClave = fechaClave;
	}

	public String getCambiarclave() {
		return cambiarclave;
	}

	public void setCambiarclave(String cambiarclave) {
		this.cambiarclave = cambiarclave;
	}

	/**
	 * Rewritten onto the same instance on every call; a JsonConfig built elsewhere would not hide
	 * clave.
	 */
	public JsonConfig getJsonConfig() {
		// Only the config, the clave and the inherited SearchTO paging fields are excluded; there are no
		// mapped associations.
		jsonConfig.setExcludes(new String[] { "jsonConfig", "clave", "isPaginable",
				"joinType", "maxResults", "orderByField", "orderFields",
				"propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfig;
	}
}
