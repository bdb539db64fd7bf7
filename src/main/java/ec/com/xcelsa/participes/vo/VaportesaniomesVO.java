package ec.com.xcelsa.participes.vo;

import ec.com.xcelsa.participes.to.id.VaportesaniomesID;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchTO;

/**
 * Monthly contribution row keyed by year and month. It also carries a transient date range used as
 * a search filter and two JSON configs for table and chart output.
 */
@Entity
@Table(name = "xcvaportesaniomes")
public class VaportesaniomesVO extends SearchTO {

	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private VaportesaniomesID id = new VaportesaniomesID();
	private Double devolucion;
	private Double jubilado;	
	private Double patronalespecial;
	private Double patronalobligatorio;
	private Double patronaltotal;
	private Double personal;
	private Double rendimiento;
	private Double rescate;
	private Double rescatejub;
	private Double ajuste;
	
	/**
	 * Not persisted. The annotation turns this range into an inclusive between restriction on
	 * fecha when the object is used as search criteria.
	 */
	@Transient
	@BetweenIncludeRestriction(field = "fecha")
	private RangeValueTO<Date> rangoFecha;
	@Temporal(TemporalType.DATE)
	private Date fecha;

	/**
	 * Never stored. getGrafico builds a new array on each call.
	 */
	@Transient
	private String[] grafico;
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	
	@Transient
	private JsonConfig jsonConfigGrafico = new JsonConfig();	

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

	public Double getAjuste() {
		return ajuste;
	}

	public void setAjuste(Double ajuste) {
		this.ajuste = ajuste;
	}

	/**
	 * Devuelve el valor de jsonConfig propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad jsonConfig
	 */
	public JsonConfig getJsonConfig() {
		// The exclude list is replaced on every call, so edits made to it elsewhere do not last
		// past the next get. This drops the date filter, the employer and personal columns and the
		// paging and search properties, so they stay out of the JSON.
		jsonConfig.setExcludes(new String[] {"rangoFecha","fecha","grafico","patronalespecial","patronalobligatorio",
				"personal","jsonConfig","jsonConfigGrafico","isPaginable","joinType","maxResults","orderByField","orderFields",
				"propertyForObtainValue","firstResult","status","name","description","countAgain"}); 
		return jsonConfig;
	}
	
	/**
	 * Devuelve el valor de jsonConfigGrafico propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad jsonConfigGrafico
	 */
	public JsonConfig getJsonConfigGrafico() {
		// Of this class's own properties, only grafico, rescate and rescatejub are left after
		// these excludes. Chart JSON therefore carries mainly the year, month and return triple.
		jsonConfigGrafico.setExcludes(new String[] {"rangoFecha","fecha","totalaportes","id","id.anio","id.mes","devolucion",
				"jubilado","patronaltotal","rendimiento","ajuste","patronalespecial","patronalobligatorio",
				"personal","jsonConfig","jsonConfigGrafico","isPaginable","joinType","maxResults","orderByField","orderFields",
				"propertyForObtainValue","firstResult","status","name","description","countAgain"}); 		
		return jsonConfigGrafico;
	}	

	/**
	 * Devuelve el valor de id propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad id
	 */
	public VaportesaniomesID getId() {
		return id;
	}

	/**
	 * Almacena el valor de id propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @param id el valor de la propiedad id a almacenar
	 */
	public void setId(VaportesaniomesID id) {
		this.id = id;
	}

	/**
	 * Devuelve el valor de grafico propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad grafico
	 */
	public String[] getGrafico() {
		// Returns [year, month, rendimiento] as strings, for example {"2020","3","12.5"}. Throws
		// NullPointerException if anio, mes or rendimiento is null.
		String[] aux = {id.getAnio().toString(),id.getMes().toString(),rendimiento.toString()};
		return aux;
	}
	
	/**
	 * Not stored. It is derived each time and is excluded from the chart JSON.
	 */
	public Double getTotalaportes(){
		// Rounded to 2 decimals by UtilGeneral.redondear, for example 100.25 + 50.104 gives
		// 150.35. Unboxing throws NullPointerException if either value is null.
		return UtilGeneral.redondear((patronaltotal + personal),2);
	}

	/**
	 * Devuelve el valor de rescate propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad rescate
	 */
	public Double getRescate() {
		return rescate;
	}

	/**
	 * Almacena el valor de rescate propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @param rescate el valor de la propiedad rescate a almacenar
	 */
	public void setRescate(Double rescate) {
		this.rescate = rescate;
	}

	/**
	 * Devuelve el valor de rescatejub propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad rescatejub
	 */
	public Double getRescatejub() {
		return rescatejub;
	}

	/**
	 * Almacena el valor de rescatejub propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @param rescatejub el valor de la propiedad rescatejub a almacenar
	 */
	public void setRescatejub(Double rescatejub) {
		this.rescatejub = rescatejub;
	}

	/**
	 * Devuelve el valor de rangoFecha propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @return el valor de la propiedad rangoFecha
	 */
	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}

	/**
	 * Almacena el valor de rangoFecha propiedad de la clase <code>VaportesaniomesVO</code>.
	 * @param rangoFecha el valor de la propiedad rangoFecha a almacenar
	 */
	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}
	
}
