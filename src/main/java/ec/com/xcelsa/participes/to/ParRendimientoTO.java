/*
 * Maps a row of xcparrendimiento, keyed by ParRendimientoID, with values per year and month, an
 * adjunto string, an estado and a lazily loaded UsuarioTO read through the USUARIOCODIGO column.
 * Transient members hold a date range tied to fecha and the display strings npFecha and npUsuario,
 * which are derived on request from fecha and usuarioTO. getJsonConfig drops the raw date and user
 * from JSON, so only those strings carry them.
 */
package ec.com.xcelsa.participes.to;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.participes.to.id.ParRendimientoID;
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
@Table(name = "xcparrendimiento")
public class ParRendimientoTO extends SearchTO{

	private static final long serialVersionUID = 1L;

	@EmbeddedId	
	private ParRendimientoID id;	
	private String adjunto;	
	private Integer anio;
	@Temporal(TemporalType.DATE)
	private Date fecha;
	private Integer mes;
	private String observacion;
	private Double otros;	
	private Double puce;	
	private Double rendimiento;		
	private String estado;
	/**
	 * Transient, so it is never stored; the annotation links this range to the fecha field.
	 */
	@BetweenIncludeRestriction(field = "fecha")
	@Transient
	private RangeValueTO<Date> rangoFechas;
	
	@Column(name="USUARIOCODIGO")
	private Long usuarioCodigo;
	
	/**
	 * USUARIOCODIGO is also mapped by usuarioCodigo. This association is read-only, so set
	 * usuarioCodigo to change the stored user.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="USUARIOCODIGO",insertable=false,updatable=false)
	private UsuarioTO usuarioTO;	
	
	@Transient
	private String npFecha;	
	@Transient
	private String npUsuario;	
	@Transient
	private JsonConfig jsonConfig=new JsonConfig();
	
	/**
	 * Leaves usuarioTO null, so getNpUsuario returns null until a user is set or loaded.
	 */
	public ParRendimientoTO() {
		super();
		id = new ParRendimientoID();
	}		
	
	/**
	 * Unlike the no-argument constructor, this one attaches an empty UsuarioTO, so getNpUsuario
	 * returns whatever name that new object reports.
	 */
	public ParRendimientoTO(ParRendimientoID id) {
		super();
		this.id = id;
		this.usuarioTO = new UsuarioTO();
	}



	public ParRendimientoID getId() {
		return id;
	}



	public void setId(ParRendimientoID id) {
		this.id = id;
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



	public Double getOtros() {
		return otros;
	}



	public void setOtros(Double otros) {
		this.otros = otros;
	}



	public Double getPuce() {
		return puce;
	}



	public void setPuce(Double puce) {
		this.puce = puce;
	}



	public Double getRendimiento() {
		return rendimiento;
	}



	public void setRendimiento(Double rendimiento) {
		this.rendimiento = rendimiento;
	}

	public UsuarioTO getUsuarioTO() {
		return usuarioTO;
	}

	public void setUsuarioTO(UsuarioTO usuarioTO) {
		this.usuarioTO = usuarioTO;
	}

	
	public JsonConfig getJsonConfig() {
		// Rebuilt on every call on the shared transient instance. fecha and usuarioTO are
		// excluded, while getNpFecha and getNpUsuario still give them as text.
		this.jsonConfig.setExcludes(new String[] {"usuarioTO","fecha","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return jsonConfig;
	}
	
	/**
	 * Formats fecha with UtilGeneral.parseDateToString. If that call throws, the stack trace is
	 * printed and null is returned instead of an error.
	 */
	public String getNpFecha() {	
		try {
			return UtilGeneral.parseDateToString(this.fecha);	
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getNpUsuario() {	
		// usuarioTO may be a lazy proxy, so reading the name can load the user row.
		if(this.usuarioTO != null) {
			return usuarioTO.getNombre();
		}
		return null;
	}



	public Long getUsuarioCodigo() {
		return usuarioCodigo;
	}

	public void setUsuarioCodigo(Long usuarioCodigo) {
		this.usuarioCodigo = usuarioCodigo;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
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

	public String getAdjunto() {
		return adjunto;
	}

	public void setAdjunto(String adjunto) {
		this.adjunto = adjunto;
	}
	
	

}
