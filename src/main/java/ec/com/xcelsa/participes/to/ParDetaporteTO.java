/*
 * Maps one detail row of the xcpardetaporte table, holding amounts tagged with a year, month and
 * date, as a JPA entity that is also a SearchTO query object. The plain aporteCodigo and
 * participeCodigo fields are the writable foreign keys, while parAporteTO and participeTO map the
 * same columns read-only and lazily. Getters prefixed np derive display text from those
 * associations and from fecha. The two JSON config getters write exclude lists into one shared
 * JsonConfig to choose which of these values are serialized.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.participes.to.id.ParDetaporteID;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcpardetaporte")
public class ParDetaporteTO extends SearchTO{

	private static final long  serialVersionUID = 1L;
	
	
	
		/**
		 * A new instance has a non-null key object until setId or the id constructor replaces it.
		 */
		@EmbeddedId
		private ParDetaporteID id = new ParDetaporteID();
		
		private Double ajuste;
		
		private Integer anio;
		
		private Double devolucion;
		
		@Temporal(TemporalType.DATE)
		private Date fecha;
		
		private Double jubilado;
		
		private Integer mes;
		
		private String observacion;
		
		private Double patronalespecial;
		
		private Double patronalobligatorio;
		
		private Double patronaltotal;
		
		private Double personal;
		
		private Double rendimiento;
		
		private Double sueldo;
		
		private Double patronalpuce;
		
		private Double devolucionpuce;
		
		private Double rescate;
		
		private Double rescatejub;
		
		/**
		 * npdocumento and the three conciliation values are transient holders filled only through
		 * their setters. Both JSON configs leave them out.
		 */
		@Transient
		private String npdocumento;
		
		@Transient
		private Double npaporteconcilacion;

		@Transient
		private Double nprendimientoconciliacion;

		@Transient
		private Double nprescateconciliacion;
		
		private String estado;
		
		/**
		 * The mapped column name is spelled APORTECODIOGO, and parAporteTO reuses it read-only, so
		 * this field is what gets written for the link to ParAporteTO.
		 */
		@Column(name = "APORTECODIOGO")
		private Long aporteCodigo;
		
		@Column(name = "PARTICIPECODIGO")
		private Long participeCodigo;
		
		/**
		 * This field is kept out of the table, and its annotation names fecha as the field the
		 * range applies to when the object is used as search criteria.
		 */
		@BetweenIncludeRestriction(field="fecha")
		@Transient
		private RangeValueTO<Date> rangoFechas;
		
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "APORTECODIOGO", insertable = false, updatable = false)
		private ParAporteTO parAporteTO;
		
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
		private ParParticipeTO participeTO;
		
		@Transient
		private String npNombreParticipe;
		
		@Transient
		private String npCedulaParticipe;
		
		@Transient
		private String npCodigoParticipe;
		
		@Transient
		private String npFecha;
		
		@Transient
		private String  npUsuarioAporte;
		
		@Transient
		private JsonConfig jsonConfig = new JsonConfig();
		
		@Transient
		private JsonConfig jsonConfigFull = new JsonConfig();
		
		
		

	/**
	 * This constructor leaves parAporteTO and participeTO null. The np getters check for null, so
	 * on such an instance they return null instead of failing.
	 */
	public ParDetaporteTO() {
			super();
			
		}

	
	
	/**
	 * Fills both associations with empty objects and gives the aporte an empty UsuarioTO.
	 * getNpUsuarioAporte therefore passes its null checks and returns that user's name.
	 */
	public ParDetaporteTO(ParDetaporteID id) {
		super();
		this.id = id;
		parAporteTO = new ParAporteTO();
		participeTO = new ParParticipeTO();
		parAporteTO.setUsuarioTO(new UsuarioTO());
		
	} 
	

	public ParDetaporteID getId() {
		return id;
	}



	public void setId(ParDetaporteID id) {
		this.id = id;
	}



	public Double getAjuste() {
		return ajuste;
	}



	public void setAjuste(Double ajuste) {
		this.ajuste = ajuste;
	}



	



	public Double getDevolucion() {
		return devolucion;
	}



	public void setDevolucion(Double devolucion) {
		this.devolucion = devolucion;
	}



	public Date getFecha() {
		return fecha;
	}



	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}



	public Double getJubilado() {
		return jubilado;
	}



	public void setJubilado(Double jubilado) {
		this.jubilado = jubilado;
	}



	


	public String getObservacion() {
		return observacion;
	}



	public void setObservacion(String observacion) {
		this.observacion = observacion;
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



	public Double getSueldo() {
		return sueldo;
	}



	public void setSueldo(Double sueldo) {
		this.sueldo = sueldo;
	}

	

	public ParAporteTO getParAporteTO() {
		return parAporteTO;
	}



	public void setParAporteTO(ParAporteTO parAporteTO) {
		this.parAporteTO = parAporteTO;
	}



	/**
	 * Replaces the excludes on every call. fecha is dropped while npFecha is kept, so the date is
	 * serialized as the string from getNpFecha. Participant code, name and cedula stay in the
	 * output, and reading them goes through the lazy participeTO association.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "npaporteconcilacion", "nprendimientoconciliacion","nprescateconciliacion",
												"npdocumento","parAporteTO","participeTO","npUsuarioAporte","fecha",
												"jsonConfig","jsonConfigFull","isPaginable","joinType","maxResults",
												"orderByField","orderFields","propertyForObtainValue","firstResult",
												"status","name","description","countAgain" });
		return jsonConfig;
	}

   /**
    * Writes to and returns jsonConfig, the same instance getJsonConfig uses. The longer list here
    * also drops npCodigoParticipe, npNombreParticipe and npCedulaParticipe. Any config obtained
    * earlier from either getter then carries whichever list was set last.
    */
   public JsonConfig getJsonConfigFull() {
		jsonConfig.setExcludes(new String[] { "npaporteconcilacion", "nprendimientoconciliacion","nprescateconciliacion",
												"npdocumento","npCodigoParticipe","npNombreParticipe","npCedulaParticipe",
												"npUsuarioAporte","parAporteTO","participeTO","fecha",
												"jsonConfig","jsonConfigFull","isPaginable","joinType","maxResults",
												"orderByField","orderFields","propertyForObtainValue","firstResult",
												"status","name","description","countAgain" });
		return jsonConfig;
	}



	/**
	 * Formats fecha with UtilGeneral.parseDateToString on every call rather than returning the
	 * npFecha field. Any exception is printed and becomes a null result, so serialization gets
	 * null instead of an error.
	 */
	public String getNpFecha() {
		try {
			return UtilGeneral.parseDateToString(this.fecha);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public void setNpFecha(String npFecha) {
		this.npFecha = npFecha;
	}



	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}



	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}



	/**
	 * Reads the name through the participant association, which may have to load, and returns null
	 * when there is no association.
	 */
	public String getNpNombreParticipe() {
		if(this.participeTO != null)
			return this.participeTO.getNombre();
		else
			return null;
		
	}



	/**
	 * The cedula text comes from the participant's getDocumento, since this class holds no cedula
	 * field of its own.
	 */
	public String getNpCedulaParticipe() {
		if(this.participeTO != null)
			return this.participeTO.getDocumento();
		else
			return null;
	}
	
	/**
	 * Checks both links, so a missing aporte or a missing user gives null instead of an exception.
	 */
	public String getNpUsuarioAporte() {
		if(this.parAporteTO != null && this.parAporteTO.getUsuarioTO() != null)
			return this.parAporteTO.getUsuarioTO().getNombre();
		else
			return null;
	}



	public Long getAporteCodigo() {
		return aporteCodigo;
	}



	public void setAporteCodigo(Long aporteCodigo) {
		this.aporteCodigo = aporteCodigo;
	}



	public Long getParticipeCodigo() {
		return participeCodigo;
	}



	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}



	public Integer getAnio() {
		return anio;
	}



	public void setAnio(Integer anio) {
		this.anio = anio;
	}



	public Integer getMes() {
		return mes;
	}



	public void setMes(Integer mes) {
		this.mes = mes;
	}



	public RangeValueTO<Date> getRangoFechas() {
		return rangoFechas;
	}



	public void setRangoFechas(RangeValueTO<Date> rangoFechas) {
		this.rangoFechas = rangoFechas;
	}



	public Double getPatronalpuce() {
		return patronalpuce;
	}



	public void setPatronalpuce(Double patronalpuce) {
		this.patronalpuce = patronalpuce;
	}



	/**
	 * Taken from the participant association's codigo, not from the numeric participeCodigo held
	 * in this row.
	 */
	public String getNpCodigoParticipe() {
		if(this.participeTO != null)
			return this.participeTO.getCodigo();
		else
			return null;
	}



	public Double getDevolucionpuce() {
		return devolucionpuce;
	}



	public void setDevolucionpuce(Double devolucionpuce) {
		this.devolucionpuce = devolucionpuce;
	}



	public String getEstado() {
		return estado;
	}



	public void setEstado(String estado) {
		this.estado = estado;
	}



	public String getNpdocumento() {
		return npdocumento;
	}



	public void setNpdocumento(String npdocumento) {
		this.npdocumento = npdocumento;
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



	public Double getNpaporteconcilacion() {
		return npaporteconcilacion;
	}



	public void setNpaporteconcilacion(Double npaporteconcilacion) {
		this.npaporteconcilacion = npaporteconcilacion;
	}



	public Double getNprendimientoconciliacion() {
		return nprendimientoconciliacion;
	}



	public void setNprendimientoconciliacion(Double nprendimientoconciliacion) {
		this.nprendimientoconciliacion = nprendimientoconciliacion;
	}



	public Double getNprescateconciliacion() {
		return nprescateconciliacion;
	}



	public void setNprescateconciliacion(Double nprescateconciliacion) {
		this.nprescateconciliacion = nprescateconciliacion;
	}

	

 
}
