/*
 * Holds one row of aggregated aportes data under a composite TotalaportesaniomesID key, with sum
 * fields and per-row fields for patronal, devolución, jubilado, rendimiento, rescate and rescate
 * jubilado amounts. A total is derived from the sum fields only, and the object extends SearchTO
 * and is filled through its setters.
 */
package ec.com.xcelsa.participes.sp;

import ec.com.xcelsa.participes.to.id.TotalaportesaniomesID;

import javax.persistence.EmbeddedId;
import javax.persistence.Transient;

import org.hibernate.tools.commons.to.SearchTO;

public class TotalaportesaniomesPuceSP extends SearchTO { 

	private static final long serialVersionUID = 1L;
	
	//Clave primaria
	@EmbeddedId
	private TotalaportesaniomesID totalaportesaniomesID = new TotalaportesaniomesID();
	
	/*Agregación de datos para sumar*/
	private Double sumapatronaltotal;
	private Double sumadevolucion;
	private Double sumajubilado;
	private Double sumarendimiento;
	private Double sumarescate;
	private Double sumarescatejub;
	
	/*Agregación de datos*/
	private Double patronaltotal;
	/**
	 * These per-row values mirror the sum fields, but none of them enter getTotalAporte, so
	 * changing one leaves the total unchanged.
	 */
	private Double devolucion;
	private Double jubilado;
	private Double rendimiento;
	private Double rescate;
	private Double rescatejub;

	@Transient
	private Double totalAporte;// calculado en getTotalAporte()
	
	/**
	 * The key starts as a new TotalaportesaniomesID, so it stays non-null unless the setter stores
	 * null.
	 */
	public TotalaportesaniomesID getTotalaportesaniomesID() {
		return totalaportesaniomesID;
	
	}
	public void setTotalaportesaniomesID(
			TotalaportesaniomesID totalaportesaniomesID) {
		this.totalaportesaniomesID = totalaportesaniomesID;
	}
	
	public Double getSumarendimiento() {
		return sumarendimiento;
	}
	public void setSumarendimiento(Double sumarendimiento) {
		this.sumarendimiento = sumarendimiento;
	}
	public Double getRendimiento() {
		return rendimiento;
	}
	public void setRendimiento(Double rendimiento) {
		this.rendimiento = rendimiento;
	}
	// sumapatronaltotal + sumarendimiento + sumadevolucion + sumajubilado + sumarescatejub - sumarescate
	public Double getTotalAporte() {
		// Six Doubles are unboxed here, so a null in any of them throws NullPointerException; for
		// example 100 patronal + 5 rendimiento + 10 devolución + 20 jubilado + 3 rescate jub - 8
		// rescate gives 130.0.
		return sumapatronaltotal + sumarendimiento + sumadevolucion + sumajubilado + sumarescatejub - sumarescate;
	}
	public Double getSumapatronaltotal() {
		return sumapatronaltotal;
	}
	public void setSumapatronaltotal(Double sumapatronaltotal) {
		this.sumapatronaltotal = sumapatronaltotal;
	}
	public Double getSumadevolucion() {
		return sumadevolucion;
	}
	public void setSumadevolucion(Double sumadevolucion) {
		this.sumadevolucion = sumadevolucion;
	}
	public Double getSumajubilado() {
		return sumajubilado;
	}
	public void setSumajubilado(Double sumajubilado) {
		this.sumajubilado = sumajubilado;
	}
	public Double getPatronaltotal() {
		return patronaltotal;
	}
	public void setPatronaltotal(Double patronaltotal) {
		this.patronaltotal = patronaltotal;
	}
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
	public Double getSumarescate() {
		return sumarescate;
	}
	public void setSumarescate(Double sumarescate) {
		this.sumarescate = sumarescate;
	}
	public Double getSumarescatejub() {
		return sumarescatejub;
	}
	public void setSumarescatejub(Double sumarescatejub) {
		this.sumarescatejub = sumarescatejub;
	}
	public Double getRescate() {
		return rescate;
	}
	public void setRescate(Double rescate) {
		this.rescate = rescate;
	}
	public Double getRescatejub() {
		return rescatejub;
	}
	public void setRescatejub(Double rescatejub) {
		this.rescatejub = rescatejub;
	}


}
