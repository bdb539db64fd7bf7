package ec.com.xcelsa.participes.vo;

import ec.com.xcelsa.participes.to.id.VaporteparticipeanioID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Participant-per-year row with name and document, keyed by the embedded id. It holds only stored
 * values and has no derived totals.
 */
@Entity
@Table(name = "xcvaportesparticipeanio")
public class VaportesparticipeanioVO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private VaporteparticipeanioID vaporteparticipeanioID = new VaporteparticipeanioID();
	
	private Double devolucion;
	private String documento;	
	private Double jubilado;
	private String nombre;
	/**
	 * Mapped separately from patronaltotal below. Each reads its own column and neither is derived
	 * from the other.
	 */
	private Double partronaltotal;
	private Double patronalespecial;
	private Double patronalobligatorio;
	private Double patronaltotal;
	private Double personal;
	private Double rendimiento;
	private Double rescate;
	private Double rescatejub;
	

	public Double getDevolucion() {
		return devolucion;
	}

	public void setDevolucion(Double devolucion) {
		this.devolucion = devolucion;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public Double getJubilado() {
		return jubilado;
	}

	public void setJubilado(Double jubilado) {
		this.jubilado = jubilado;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Double getPartronaltotal() {
		return partronaltotal;
	}

	public void setPartronaltotal(Double partronaltotal) {
		this.partronaltotal = partronaltotal;
	}

	public Double getPatronalespecial() {
		return patronalespecial;
	}

	public void setPatronalespecial(Double patronalespecial) {
		this.patronalespecial = patronalespecial;
	}

	public Double getPatronalobligatorio() {
		return patronalobligatorio;
	}

	public void setPatronalobligatorio(Double patronalobligatorio) {
		this.patronalobligatorio = patronalobligatorio;
	}

	public Double getPatronaltotal() {
		return patronaltotal;
	}

	public void setPatronaltotal(Double patronaltotal) {
		this.patronaltotal = patronaltotal;
	}

	public Double getPersonal() {
		return personal;
	}

	public void setPersonal(Double personal) {
		this.personal = personal;
	}

	public Double getRendimiento() {
		return rendimiento;
	}

	public void setRendimiento(Double rendimiento) {
		this.rendimiento = rendimiento;
	}

	/**
	 * Devuelve el valor de rescate propiedad de la clase <code>VaportesparticipeanioVO</code>.
	 * @return el valor de la propiedad rescate
	 */
	public Double getRescate() {
		return rescate;
	}

	/**
	 * Almacena el valor de rescate propiedad de la clase <code>VaportesparticipeanioVO</code>.
	 * @param rescate el valor de la propiedad rescate a almacenar
	 */
	public void setRescate(Double rescate) {
		this.rescate = rescate;
	}

	/**
	 * Devuelve el valor de rescatejub propiedad de la clase <code>VaportesparticipeanioVO</code>.
	 * @return el valor de la propiedad rescatejub
	 */
	public Double getRescatejub() {
		return rescatejub;
	}

	/**
	 * Almacena el valor de rescatejub propiedad de la clase <code>VaportesparticipeanioVO</code>.
	 * @param rescatejub el valor de la propiedad rescatejub a almacenar
	 */
	public void setRescatejub(Double rescatejub) {
		this.rescatejub = rescatejub;
	}
	
}
