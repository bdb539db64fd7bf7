package ec.com.xcelsa.participes.vo;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.tools.commons.to.SearchTO;

/**
 * Totals grouped per estado, one row per state value.
 */
@Entity
@Table(name = "xcvtotal")
public class VtotalVO extends SearchTO {

	private static final long serialVersionUID = 1L;

	@Id
	private String estado;	
	private Double personal;
	private Double rendimiento;
	private Double devolucion;
	private Double rescate;
	private Double rescatejub;
	/**
	 * Never read. getTotalAportes computes its result from the stored columns.
	 */
	@Transient
	private Double totalAportes;
	

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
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
	 * Devuelve el valor de totalAportes propiedad de la clase <code>VtotalVO</code>.
	 * @return el valor de la propiedad totalAportes
	 */
	public Double getTotalAportes() {
		// Same formula as the participant total. For example 1000 + 50 - 20 - 100 + 10 = 940. Any
		// null column throws NullPointerException on unboxing.
		return personal+rendimiento-devolucion-rescate+rescatejub;
	}

	/**
	 * Devuelve el valor de devolucion propiedad de la clase <code>VtotalVO</code>.
	 * @return el valor de la propiedad devolucion
	 */
	public Double getDevolucion() {
		return devolucion;
	}

	/**
	 * Almacena el valor de devolucion propiedad de la clase <code>VtotalVO</code>.
	 * @param devolucion el valor de la propiedad devolucion a almacenar
	 */
	public void setDevolucion(Double devolucion) {
		this.devolucion = devolucion;
	}

	/**
	 * Devuelve el valor de rescate propiedad de la clase <code>VtotalVO</code>.
	 * @return el valor de la propiedad rescate
	 */
	public Double getRescate() {
		return rescate;
	}

	/**
	 * Almacena el valor de rescate propiedad de la clase <code>VtotalVO</code>.
	 * @param rescate el valor de la propiedad rescate a almacenar
	 */
	public void setRescate(Double rescate) {
		this.rescate = rescate;
	}

	/**
	 * Devuelve el valor de rescatejub propiedad de la clase <code>VtotalVO</code>.
	 * @return el valor de la propiedad rescatejub
	 */
	public Double getRescatejub() {
		return rescatejub;
	}

	/**
	 * Almacena el valor de rescatejub propiedad de la clase <code>VtotalVO</code>.
	 * @param rescatejub el valor de la propiedad rescatejub a almacenar
	 */
	public void setRescatejub(Double rescatejub) {
		this.rescatejub = rescatejub;
	}
	
}
