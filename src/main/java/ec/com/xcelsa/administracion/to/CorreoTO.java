/*
 * Maps a row of xcadmcorreo holding destino, descripcion, activo and plantilla, keyed by an
 * embedded CorreoID and built on SearchTO. The class has no associations, so getJsonConfig only
 * drops jsonConfig and inherited properties such as maxResults and firstResult from the JSON.
 */
package ec.com.xcelsa.administracion.to;

import ec.com.xcelsa.administracion.to.id.CorreoID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcadmcorreo")
public class CorreoTO extends SearchTO {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private CorreoID id;
	private String destino;
	private String descripcion;
	private String activo;
	
	private String plantilla;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	public CorreoTO(CorreoID id) {
		super();
		this.id = id;

	}

	/**
	 * Unlike the CorreoID constructor, which stores whatever it is given, this constructor always
	 * leaves a non-null id.
	 */
	public CorreoTO() {
		super();
		this.id = new CorreoID();

	}

	/**
	 * setExcludes is reapplied with the same list each time, so the returned config is identical
	 * however often it is fetched.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "jsonConfig", "isPaginable",
				"joinType", "maxResults", "orderByField", "orderFields",
				"propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfig;
	}

	/**
	 * Set y Get
	 */
	public CorreoID getId() {
		return id;
	}

	public void setId(CorreoID id) {
		this.id = id;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getPlantilla() {
		return plantilla;
	}

	public void setPlantilla(String plantilla) {
		this.plantilla = plantilla;
	}

}
