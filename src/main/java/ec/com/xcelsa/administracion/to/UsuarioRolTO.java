/*
 * Maps a user-role link row: an embedded key, the user and role codes as writable columns, and
 * lazy joins to UsuarioTO and RolTO that read through those same columns. To relink, set the
 * codes. The setters here do not refresh the join objects when a code changes. getJsonConfig drops
 * both joins from JSON output.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.UsuarioRolID;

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
 * User-to-role link entity in xcadmusuariorol, with the code columns plus read-only joins.
 */
@Entity
@Table(name = "xcadmusuariorol")
public class UsuarioRolTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private UsuarioRolID id;
	/**
	 * usuarioCodigo and rolCodigo are the writable columns. The usuarioTO and rolTO joins on the
	 * same columns are read-only.
	 */
	@Column(name = "USUARIOCODIGO")
	private Long usuarioCodigo;
	@Column(name = "ROLCODIGO")
	private Integer rolCodigo;
	/**
	 * Lazy and non-insertable; assigning usuarioTO or rolTO does not change the stored link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIOCODIGO", insertable = false, updatable = false)
	private UsuarioTO usuarioTO;
	/**
	 * Shares ROLCODIGO with rolCodigo; the insertable and updatable false flags are what let
	 * Hibernate accept two mappings of one column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ROLCODIGO", insertable = false, updatable = false)
	private RolTO rolTO;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Seeds an empty key so getId() is non-null on a fresh object.
	 */
	public UsuarioRolTO() {
		super();
		this.id = new UsuarioRolID();
	}

	public UsuarioRolTO(UsuarioRolID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public UsuarioRolID getId() {
		return id;
	}

	public void setId(UsuarioRolID id) {
		this.id = id;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public Integer getRolCodigo() {
		return rolCodigo;
	}

	public void setRolCodigo(Integer rolCodigo) {
		this.rolCodigo = rolCodigo;
	}

	public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}

	public RolTO getRolTO() {
		return rolTO;
	}

	public void setRolTO(RolTO rolTO) {
		this.rolTO = rolTO;
	}

	/**
	 * Leaving out usuarioTO and rolTO stops the serializer from touching the lazy proxies, which
	 * could load extra rows or fail outside an open session; the list is reset on each call.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "usuarioTO", "rolTO",
				"jsonConfig", "isPaginable", "joinType", "maxResults",
				"orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}
}
