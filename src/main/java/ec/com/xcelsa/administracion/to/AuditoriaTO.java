/*
 * Maps one row of xcadmauditoria as a JPA entity built on SearchTO, so the same object serves as a
 * stored audit record, a query example and a JSON payload. The user appears twice: usuarioCodigo
 * is the writable column, and usuarioTO is a lazy, read-only view of that same column, which
 * getNpUsuario reads for the user's name. getNpFecha formats fecha for display, and getJsonConfig
 * hides the raw association, the date and the inherited search properties from JSON output.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.AuditoriaID;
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
@Table(name = "xcadmauditoria")
public class AuditoriaTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private AuditoriaID id;
	@Lob
	private String detalle;
	/**
	 * TemporalType.DATE stores only the calendar date, so a time such as 14:30 on that day is lost
	 * when the row is saved.
	 */
	@Temporal(value = TemporalType.DATE)
	private Date fecha;
	private String tipo;
	@Column(name = "USUARIOCODIGO")
	private Long usuarioCodigo;

	/**
	 * Because insertable and updatable are false, setting usuarioTO never changes the stored row;
	 * only usuarioCodigo writes USUARIOCODIGO.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIOCODIGO", insertable = false, updatable = false)
	private UsuarioTO usuarioTO;
	
	private String tabla;
	private String idregistro;

	/**
	 * These fields are kept out of the table. Their getters compute the values from usuarioTO and
	 * fecha instead of reading the fields.
	 */
	@Transient
	private String npUsuario;
	@Transient
	private String npFecha;
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public AuditoriaTO() {
		super();
		id = new AuditoriaID();
	}

	public AuditoriaTO(AuditoriaID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public AuditoriaID getId() {
		return id;
	}

	public void setId(AuditoriaID id) {
		this.id = id;
	}

	public String getDetalle() {
		return detalle;
	}

	public void setDetalle(String detalle) {
		this.detalle = detalle;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}

	/**
	 * The same exclude list is reapplied on every call, so repeated calls return an identically
	 * configured object.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "usuarioTO", "fecha",
				"jsonConfig", "isPaginable", "joinType", "maxResults",
				"orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

	public String getNpUsuario() {
		if (usuarioTO != null) {
			return usuarioTO.getNombre();
		} else {
			return null;
		}
	}

	/**
	 * Any exception from UtilGeneral.parseDateToString is printed and swallowed, and the caller
	 * gets null.
	 */
	public String getNpFecha() {
		try {
			return UtilGeneral.parseDateToString(fecha);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public String getTabla() {
		return tabla;
	}

	public void setTabla(String tabla) {
		this.tabla = tabla;
	}

	public String getIdregistro() {
		return idregistro;
	}

	public void setIdregistro(String idregistro) {
		this.idregistro = idregistro;
	}

}
