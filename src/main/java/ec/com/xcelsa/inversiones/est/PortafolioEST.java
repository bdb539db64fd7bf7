/*
 * Holds portfolio totals split into nacional and internacional, each split again into renta fija
 * and renta variable, plus an amount valornominal and per-emisor figures. The percentage getters
 * do not return stored fields; they compute on demand and add valornominal to the relevant
 * subtotal before dividing, so each shows the share that subtotal would have once that amount is
 * added. Nacional and internacional shares divide by totalportafolio, while the fija and variable
 * shares divide by their own nacional or internacional total.
 */
package ec.com.xcelsa.inversiones.est;

public class PortafolioEST {
	private Double totalportafolio;
	private Double totalnacional;
	private Double totalinternacional;
	private Double totalnacionalrentafija;
	private Double totalnacionalrentavariable;
	private Double totalinternacionalrentafija;
	private Double totalinternacionalrentavariable;
	private Double porcentajenacional;
	private Double porcentajeinternacional;
	private Double maximointernacional;
	private Double maximonacional;
	private Double porcentajenacionalfija;
	private Double porcentajenacionalvariable;
	private Double porcentajeinternacionalfija;
	private Double porcentajeinternacionalvariable;
	/**
	 * Amount added to every subtotal in the computed percentages; once totalportafolio is set it
	 * must be non-null, or those getters throw NullPointerException on unboxing.
	 */
	private Double valornominal;
	private Double portafolioemisor;
	private Double porcentajeportafolioemisor;
	
	public PortafolioEST(){}
	
	public Double getTotalportafolio() {
		return totalportafolio;
	}
	public void setTotalportafolio(Double totalportafolio) {
		this.totalportafolio = totalportafolio;
	}
	public Double getTotalnacional() {
		return totalnacional;
	}
	public void setTotalnacional(Double totalnacional) {
		this.totalnacional = totalnacional;
	}
	public Double getTotalinternacional() {
		return totalinternacional;
	}
	public void setTotalinternacional(Double totalinternacional) {
		this.totalinternacional = totalinternacional;
	}
	public Double getPorcentajenacional() {
		if(this.totalportafolio!=null){
			// Example: totalnacional 600, valornominal 100 and totalportafolio 1400 give
			// (600+100)*100/1400 = 50.0. Only totalportafolio is checked, so totalnacional and
			// valornominal must be non-null; a zero totalportafolio gives Infinity or NaN, not
			// 0.0.
			double invnacional=(this.totalnacional+valornominal)*100/this.totalportafolio;
			return invnacional;
		}
		return 0.0;
	}
	public Double getPorcentajeinternacional() {
		if(this.totalportafolio!=null){
			double invinternacional=(this.totalinternacional+valornominal)*100/this.totalportafolio;
			return invinternacional;
		}
		return 0.0;
	}
	public Double getMaximointernacional() {
		return maximointernacional;
	}
	public Double getMaximonacional() {
		return maximonacional;
	}	
	/**
	 * The divisor is totalnacional, so a zero or null totalnacional gives 0.0.
	 */
	public Double getPorcentajenacionalfija() {
		if(this.totalportafolio!=null && this.totalnacional!=null && this.totalnacional!=0){
			// Example: totalnacionalrentafija 300, valornominal 100 and totalnacional 800 give
			// 400*100.0/800 = 50.0. totalportafolio is only checked for null and takes no part in
			// the formula.
			double invnacionalfija = (this.totalnacionalrentafija+valornominal)*100.0/this.totalnacional;
			return invnacionalfija;
		}
		return 0.0;
	}


	public Double getPorcentajenacionalvariable() {
		if(this.totalportafolio!=null && this.totalnacional!=null && this.totalnacional!=0){
			double invnacionalvariable = (this.totalnacionalrentavariable+valornominal)*100.0/this.totalnacional;
			return invnacionalvariable;
		}
		return 0.0;
	}


	public Double getPorcentajeinternacionalfija() {
		if(this.totalportafolio!=null && this.totalinternacional!=null && this.totalinternacional!=0){
			// The divisor is totalinternacional, not the portfolio total; a zero or null
			// totalinternacional gives 0.0.
			double invinternacionalfija=(this.totalinternacionalrentafija+valornominal)*100.0/this.totalinternacional;
			return invinternacionalfija;
		}
		return 0.0;
	}


	public Double getPorcentajeinternacionalvariable() {
		if(this.totalportafolio!=null && this.totalinternacional!=null && this.totalinternacional!=0){
			// Same rule as the fija share, with the renta variable subtotal: 200 variable, 100
			// valornominal and 600 internacional give 50.0.
			double invinternacionalvariable=(this.totalinternacionalrentavariable+valornominal)*100.0/this.totalinternacional;
			return invinternacionalvariable;
		}
		return 0.0;
	}


	public Double getPortafolioemisor() {
		return portafolioemisor;
	}


	public void setPortafolioemisor(Double portafolioemisor) {
		this.portafolioemisor = portafolioemisor;
	}


	/**
	 * Returns the stored value as set; unlike the other porcentaje getters it computes nothing.
	 */
	public Double getPorcentajeportafolioemisor() {

		return porcentajeportafolioemisor;
	}


	public void setPorcentajeportafolioemisor(Double porcentajeportafolioemisor) {
		this.porcentajeportafolioemisor = porcentajeportafolioemisor;
	}
	
	public Double getValornominal() {
		return valornominal;
	}

	public void setValornominal(Double valornominal) {
		this.valornominal = valornominal;
	}

	/**
	 * Sets only valornominal; every total stays null until its setter runs, so each percentage
	 * getter returns 0.0 until totalportafolio is set.
	 */
	public PortafolioEST(Double valornominal){
		this.valornominal=valornominal;
	}


	public Double getTotalnacionalrentafija() {
		return totalnacionalrentafija;
	}


	public void setTotalnacionalrentafija(Double totalnacionalrentafija) {
		this.totalnacionalrentafija = totalnacionalrentafija;
	}


	public Double getTotalnacionalrentavariable() {
		return totalnacionalrentavariable;
	}


	public void setTotalnacionalrentavariable(Double totalnacionalrentavariable) {
		this.totalnacionalrentavariable = totalnacionalrentavariable;
	}


	public Double getTotalinternacionalrentafija() {
		return totalinternacionalrentafija;
	}


	public void setTotalinternacionalrentafija(Double totalinternacionalrentafija) {
		this.totalinternacionalrentafija = totalinternacionalrentafija;
	}


	public Double getTotalinternacionalrentavariable() {
		return totalinternacionalrentavariable;
	}


	public void setTotalinternacionalrentavariable(
			Double totalinternacionalrentavariable) {
		this.totalinternacionalrentavariable = totalinternacionalrentavariable;
	}
}
