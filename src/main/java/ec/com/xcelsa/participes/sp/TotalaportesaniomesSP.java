/*
 * Maps an aggregated aportes row, keyed by a composite TotalaportesaniomesID, onto table
 * xcsptotalaportesaniomes. It holds personal, rendimiento and adjustment amounts both as sums and
 * as per-row values, and derives a total on read from the sum fields only.
 */
package ec.com.xcelsa.participes.sp;

import ec.com.xcelsa.participes.to.id.TotalaportesaniomesID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name="xcsptotalaportesaniomes")
public class TotalaportesaniomesSP extends SearchTO {

	private static final long serialVersionUID = 1L;
	
	//Clave primaria
	@EmbeddedId
	private TotalaportesaniomesID totalaportesaniomesID = new TotalaportesaniomesID();
	
	/*Agregación de datos para sumar*/
	private Double sumapersonal;
	private Double sumarendimiento;
	
	/*Agregación de datos*/
	private Double personal;
	private Double rendimiento;
	/**
	 * sumaajuste and sumaajustejub sit under the per-row heading, yet they are the ones
	 * getTotalAporte reads; ajuste and ajustejub are not.
	 */
	private Double sumaajuste;
	private Double sumaajustejub;
	private Double ajuste;
	private Double ajustejub;


	@Transient
	private Double totalAporte;// calculado en getTotalAporte()
	
	public TotalaportesaniomesID getTotalaportesaniomesID() {
		return totalaportesaniomesID;
	
	}
	public void setTotalaportesaniomesID(
			TotalaportesaniomesID totalaportesaniomesID) {
		this.totalaportesaniomesID = totalaportesaniomesID;
	}
	
	public Double getSumapersonal() {
		return sumapersonal;
	}
	public void setSumapersonal(Double sumapersonal) {
		this.sumapersonal = sumapersonal;
	}
	public Double getSumarendimiento() {
		return sumarendimiento;
	}
	public void setSumarendimiento(Double sumarendimiento) {
		this.sumarendimiento = sumarendimiento;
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
	// sumapersonal + sumarendimiento + sumaajustejub - sumaajuste
	public Double getTotalAporte() {
		// Any null among the four unboxed Doubles throws NullPointerException; with sumapersonal
		// 200, sumarendimiento 12, sumaajustejub 5 and sumaajuste 7 the result is 210.0.
		return sumapersonal + sumarendimiento + sumaajustejub - sumaajuste;
	}
	public Double getSumaajuste() {
		return sumaajuste;
	}
	public void setSumaajuste(Double sumaajuste) {
		this.sumaajuste = sumaajuste;
	}
	public Double getSumaajustejub() {
		return sumaajustejub;
	}
	public void setSumaajustejub(Double sumaajustejub) {
		this.sumaajustejub = sumaajustejub;
	}
	public Double getAjuste() {
		return ajuste;
	}
	public void setAjuste(Double ajuste) {
		this.ajuste = ajuste;
	}
	public Double getAjustejub() {
		return ajustejub;
	}
	public void setAjustejub(Double ajustejub) {
		this.ajustejub = ajustejub;
	}

}
