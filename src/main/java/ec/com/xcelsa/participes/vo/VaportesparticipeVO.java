package ec.com.xcelsa.participes.vo;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Per-participant totals, one row per participecodigo. The two totals are computed on read rather
 * than stored.
 */
@Entity
@Table(name = "xcvaportesparticipe")
public class VaportesparticipeVO extends SearchTO {

	private static final long serialVersionUID = 1L;

	private Double devolucion;
	private String estado;
	private Double jubilado;
	@Id
	private Long participecodigo;
	private Double patronalespecial;
	private Double patronalobligatorio;
	private Double patronaltotal;
	private Double personal;
	private Double rendimiento;
	private Double rescate;
	private Double rescatejub;
	
	/**
	 * Never read. getTotalAporteParticipe computes its result and ignores this field.
	 */
	@Transient
	private Double totalAporteParticipe;
	
	/**
	 * Never read. getTotalAportePuce computes its result and ignores this field.
	 */
	@Transient
	private Double totalAportePuce;

	public Double getDevolucion() {
		return devolucion;
	}

	public void setDevolucion(Double devolucion) {
		this.devolucion = devolucion;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Double getJubilado() {
		return jubilado;
	}

	public void setJubilado(Double jubilado) {
		this.jubilado = jubilado;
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
	 * Devuelve el valor de participecodigo propiedad de la clase <code>VaportesparticipeVO</code>.
	 * @return el valor de la propiedad participecodigo
	 */
	public Long getParticipecodigo() {
		return participecodigo;
	}

	/**
	 * Almacena el valor de participecodigo propiedad de la clase <code>VaportesparticipeVO</code>.
	 * @param participecodigo el valor de la propiedad participecodigo a almacenar
	 */
	public void setParticipecodigo(Long participecodigo) {
		this.participecodigo = participecodigo;
	}

	/**
	 * Devuelve el valor de totalAporteParticipe propiedad de la clase <code>VaportesparticipeVO</code>.
	 * @return el valor de la propiedad totalAporteParticipe
	 */
	public Double getTotalAporteParticipe() {
		// Participant side is personal plus return, less refunds and rescue, plus retiree rescue.
		// For example 100 + 10 - 5 - 20 + 3 = 88. Any null operand throws NullPointerException on
		// unboxing.
		double suma = personal+rendimiento-devolucion-rescate+rescatejub;
		return suma; 
	}

	/**
	 * Devuelve el valor de totalAportePuce propiedad de la clase <code>VaportesparticipeVO</code>.
	 * @return el valor de la propiedad totalAportePuce
	 */
	public Double getTotalAportePuce() {
		// Employer side adds devolucion where the participant total subtracts it. For example 0 +
		// 200 + 5 + 10 - 20 + 3 = 198. Any null operand throws NullPointerException.
		return jubilado+patronaltotal+devolucion+rendimiento-rescate+rescatejub;
	}
	
}
