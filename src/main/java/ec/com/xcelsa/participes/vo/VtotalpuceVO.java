package ec.com.xcelsa.participes.vo;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Employer-side totals row. The entity id is mapped onto devolucion, so rows are told apart by
 * that value.
 */
@Entity
@Table(name = "xcvtotalpuce")
public class VtotalpuceVO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@Id
	private Double devolucion;
	private Double jubilado;
	private Double patronalespecial;
	private Double patronalobligatorio;
	private Double rendimiento;
	private Double rescate;
	private Double rescatejub;
	/**
	 * Never read. getTotalaporte computes its result on each call.
	 */
	@Transient
	private Double totalaporte;
	

	public Double getDevolucion() {
		return devolucion;
	}

	public void setDevolucion(Double devolucion) {
		this.devolucion = devolucion;
	}

	public Double getJubilado() {
		return jubilado;
	}

	public void setJubilado(Double jubilado) {
		this.jubilado = jubilado;
	}

	public Double getRendimiento() {
		return rendimiento;
	}

	public void setRendimiento(Double rendimiento) {
		this.rendimiento = rendimiento;
	}

	/**
	 * Devuelve el valor de totalaporte propiedad de la clase <code>VtotalpuceVO</code>.
	 * @return el valor de la propiedad totalaporte
	 */
	public Double getTotalaporte() {
		// Sums the employer special and mandatory parts rather than a stored employer total, then
		// adds return, retiree, devolucion and retiree rescue and subtracts rescue. For example 10
		// + 90 + 5 + 2 + 3 + 1 - 4 = 107. Any null operand throws NullPointerException.
		return patronalespecial+patronalobligatorio+rendimiento+jubilado+devolucion+rescatejub-rescate;
	}

	/**
	 * Devuelve el valor de patronalespecial propiedad de la clase <code>VtotalpuceVO</code>.
	 * @return el valor de la propiedad patronalespecial
	 */
	public Double getPatronalespecial() {
		return patronalespecial;
	}

	/**
	 * Almacena el valor de patronalespecial propiedad de la clase <code>VtotalpuceVO</code>.
	 * @param patronalespecial el valor de la propiedad patronalespecial a almacenar
	 */
	public void setPatronalespecial(Double patronalespecial) {
		this.patronalespecial = patronalespecial;
	}

	/**
	 * Devuelve el valor de patronalobligatorio propiedad de la clase <code>VtotalpuceVO</code>.
	 * @return el valor de la propiedad patronalobligatorio
	 */
	public Double getPatronalobligatorio() {
		return patronalobligatorio;
	}

	/**
	 * Almacena el valor de patronalobligatorio propiedad de la clase <code>VtotalpuceVO</code>.
	 * @param patronalobligatorio el valor de la propiedad patronalobligatorio a almacenar
	 */
	public void setPatronalobligatorio(Double patronalobligatorio) {
		this.patronalobligatorio = patronalobligatorio;
	}

	/**
	 * Devuelve el valor de rescate propiedad de la clase <code>VtotalpuceVO</code>.
	 * @return el valor de la propiedad rescate
	 */
	public Double getRescate() {
		return rescate;
	}

	/**
	 * Almacena el valor de rescate propiedad de la clase <code>VtotalpuceVO</code>.
	 * @param rescate el valor de la propiedad rescate a almacenar
	 */
	public void setRescate(Double rescate) {
		this.rescate = rescate;
	}

	/**
	 * Devuelve el valor de rescatejub propiedad de la clase <code>VtotalpuceVO</code>.
	 * @return el valor de la propiedad rescatejub
	 */
	public Double getRescatejub() {
		return rescatejub;
	}

	/**
	 * Almacena el valor de rescatejub propiedad de la clase <code>VtotalpuceVO</code>.
	 * @param rescatejub el valor de la propiedad rescatejub a almacenar
	 */
	public void setRescatejub(Double rescatejub) {
		this.rescatejub = rescatejub;
	}
	
}
