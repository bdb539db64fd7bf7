/*
 * Maps one row of the xcparingreso table as a JPA entity that also works as a SearchTO query
 * object, recording a dated entry for a participant with year, month, a type code and a day value.
 * The participant link is written through participeCodigo, while participeTO reads the same column
 * lazily and read-only. getJsonConfig drops the raw fecha from JSON output, and getNpFecha
 * supplies it as text instead.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.participes.to.id.ParIngresoID;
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

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcparingreso")
public class ParIngresoTO extends SearchTO{

	private static final long  serialVersionUID = 1L;
	
		/**
		 * A new instance starts with an empty key object, and the id constructor replaces it with
		 * its argument as given.
		 */
		@EmbeddedId
		private ParIngresoID id = new ParIngresoID();
		
		@Temporal(TemporalType.DATE)
		private Date fecha;
		
		@Column(name = "PARTICIPECODIGO")
		private Long participeCodigo;
		
		private String observacion;
		
		private Integer tipo;
		
		private Integer anio;
		
		private Integer mes;
		
		private Double dia;
		
		/**
		 * Shares PARTICIPECODIGO with participeCodigo but is neither inserted nor updated, so only
		 * participeCodigo sets the stored link.
		 */
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)
		private ParParticipeTO participeTO;
		
		@Transient
		private String npFecha;
		
		/**
		 * npFechaedit and npUnidad are transient holders set from outside, and nothing in this
		 * class derives them.
		 */
		@Transient
		private String npFechaedit;
		
		@Transient
		private String npUnidad;
		
		@Transient
		private JsonConfig jsonConfig = new JsonConfig();

	public ParIngresoTO() {
		super();
		
	}

	public ParIngresoTO(ParIngresoID id) {
		super();
		this.id = id;
	}

	public ParIngresoID getId() {
		return id;
	}

	public void setId(ParIngresoID id) {
		this.id = id;
	}



	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}



	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}



	/**
	 * Resets the excludes on every call, leaving out the association, the raw fecha and the paging
	 * and ordering properties not declared here. The date therefore goes out only as npFecha text.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "participeTO","fecha","jsonConfig","isPaginable","joinType",
												"maxResults","orderByField","orderFields","propertyForObtainValue",
												"firstResult","status","name","description","countAgain" });
		return jsonConfig;
	}



	/**
	 * Returns null when fecha is missing. Unlike ParDetaporteTO.getNpFecha, errors from
	 * UtilGeneral.parseDateToString are not caught here and reach the caller.
	 */
	public String getNpFecha() throws Exception {
		if(this.fecha != null)
			return UtilGeneral.parseDateToString(this.fecha);
		else
			return null;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getObservacion() {
		return observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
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

	public String getNpFechaedit() {
		return npFechaedit;
	}

	public void setNpFechaedit(String npFechaedit) {
		this.npFechaedit = npFechaedit;
	}

	public String getNpUnidad() {
		return npUnidad;
	}

	public void setNpUnidad(String npUnidad) {
		this.npUnidad = npUnidad;
	}
	
	
	public Integer getTipo() {
		return tipo;
	}
	

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Double getDia() {
		return dia;
	}

	public void setDia(Double dia) {
		this.dia = dia;
	}

	
	

}
