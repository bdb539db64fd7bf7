/*
 * Maps a group-user link row with an embedded key, two code columns, and lazy many-to-one joins to
 * the group and user entities that reuse those same columns. Changing the link means setting the
 * codes. getJsonConfig keeps the joined objects out of JSON output, along with the config itself.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.GrupoUsuarioID;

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
 * Group-to-user link entity in xcadmgrupousuario, with the code columns plus read-only joins.
 */
@Entity
@Table(name = "xcadmgrupousuario")
public class GrupoUsuarioTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private GrupoUsuarioID id;
	/**
	 * grupoCodigo and usuarioCodigo are the writable columns. The grupoTO and usuarioTO joins on
	 * the same columns are read-only.
	 */
	@Column(name = "GRUPOCODIGO")
	private Integer grupoCodigo;
	@Column(name = "USUARIOCODIGO")
	private Long usuarioCodigo;
	/**
	 * Lazy and non-insertable; assigning grupoTO or usuarioTO does not change the stored link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "GRUPOCODIGO", insertable = false, updatable = false)
	private GrupoTO grupoTO;
	/**
	 * Shares USUARIOCODIGO with usuarioCodigo; the insertable and updatable false flags are what
	 * let Hibernate accept two mappings of one column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIOCODIGO", insertable = false, updatable = false)
	private UsuarioTO usuarioTO;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	/**
	 * Seeds an empty key so getId() is non-null on a fresh object.
	 */
	public GrupoUsuarioTO() {
		super();
		this.id = new GrupoUsuarioID();
	}

	/**
	 * Stores the given key as is, so passing null leaves getId() returning null.
	 */
	public GrupoUsuarioTO(GrupoUsuarioID id) {
		super();
		this.id = id;
	}

	/**
	 * Set y Get
	 */
	public GrupoUsuarioID getId() {
		return id;
	}

	public void setId(GrupoUsuarioID id) {
		this.id = id;
	}

	public Integer getGrupoCodigo() {
		return grupoCodigo;
	}

	public void setGrupoCodigo(Integer grupoCodigo) {
		this.grupoCodigo = grupoCodigo;
	}

	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public GrupoTO getGrupoTO() {
		return grupoTO;
	}

	public void setGrupoTO(GrupoTO grupoTO) {
		this.grupoTO = grupoTO;
	}

	public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}

	/**
	 * Excluding grupoTO and usuarioTO keeps the serializer from walking into the lazy joins, which
	 * would otherwise trigger extra loads or fail once the session is closed; the list is reset on
	 * every call.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "grupoTO", "usuarioTO",
				"jsonConfig", "isPaginable", "joinType", "maxResults",
				"orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}
}
