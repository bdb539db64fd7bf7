/*
 * Maps a row of xcadmgruporol that pairs a group with a role. grupoCodigo and rolCodigo are plain
 * fields, while grupoTO and rolTO are lazy, read-only associations over the GRUPOCODIGO and
 * ROLCODIGO join columns. getNpRol flattens the role's description into a property, and
 * getJsonConfig excludes both association objects, so only that text and the codes reach JSON.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.GrupoRolesID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcadmgruporol")
public class GrupoRolesTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private GrupoRolesID id = new GrupoRolesID();
	private Integer grupoCodigo;
	private Integer rolCodigo;

	/**
	 * Neither association is inserted or updated, so setting grupoTO or rolTO never changes the
	 * stored row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "GRUPOCODIGO", insertable = false, updatable = false)
	private GrupoTO grupoTO;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ROLCODIGO", insertable = false, updatable = false)
	private RolTO rolTO;
	@Transient
	private String npRol;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public GrupoRolesTO(GrupoRolesID id) {
		super();
		this.id = id;
	}

	/**
	 * This constructor keeps the id from the field initializer, so a fresh object has an empty,
	 * non-null GrupoRolesID.
	 */
	public GrupoRolesTO() {
		super();

	}

	public GrupoTO getGrupoTO() {
		return grupoTO;
	}

	public void setGrupoTO(GrupoTO grupoTO) {
		this.grupoTO = grupoTO;
	}

	public RolTO getRolTO() {
		return rolTO;
	}

	public void setRolTO(RolTO rolTO) {
		this.rolTO = rolTO;
	}

	/**
	 * Set y Get
	 */
	public GrupoRolesID getId() {
		return id;
	}

	public void setId(GrupoRolesID id) {
		this.id = id;
	}

	public Integer getGrupoCodigo() {
		return grupoCodigo;
	}

	public void setGrupoCodigo(Integer grupoCodigo) {
		this.grupoCodigo = grupoCodigo;
	}

	public Integer getRolCodigo() {
		return rolCodigo;
	}

	public void setRolCodigo(Integer rolCodigo) {
		this.rolCodigo = rolCodigo;
	}

	/**
	 * Returns null when no role is loaded, which is the case on a new object because no
	 * constructor sets rolTO.
	 */
	public String getNpRol() {
		if (rolTO != null) {
			return rolTO.getDescripcion();
		} else {
			return null;
		}
	}

	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "grupoTO", "rolTO",
				"jsonConfig", "isPaginable", "joinType", "maxResults",
				"orderByField", "orderFields", "propertyForObtainValue",
				"firstResult", "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

}
