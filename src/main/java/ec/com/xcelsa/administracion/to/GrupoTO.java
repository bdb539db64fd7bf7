/*
 * Maps a row of xcadmgrupo, keyed by an embedded GrupoID and holding nombre, descripcion and
 * estado, as a JPA entity built on SearchTO. It has no associations, so the exclude list in
 * getJsonConfig only removes jsonConfig itself and inherited properties such as maxResults and
 * firstResult before json-lib serializes the object.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.GrupoID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcadmgrupo")
public class GrupoTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private GrupoID id;
	private String descripcion;
	private String estado;
	private String nombre;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public GrupoTO(GrupoID id) {
		super();
		this.id = id;
	}

	/**
	 * The no-argument constructor guarantees a non-null id, while GrupoTO(GrupoID) stores its
	 * argument as given, including null.
	 */
	public GrupoTO() {
		super();
		this.id = new GrupoID();
	}

	/**
	 * Set y Get
	 */

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public GrupoID getId() {
		return id;
	}

	public void setId(GrupoID id) {
		this.id = id;
	}

	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "jsonConfig", "isPaginable",
				"joinType", "maxResults", "orderByField", "orderFields",
				"propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfig;
	}
}
