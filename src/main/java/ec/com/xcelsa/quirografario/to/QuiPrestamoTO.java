/*
 * Maps one row of xcquiprestamo to a JPA entity keyed by the embedded QuiPrestamoID. By extending
 * SearchTO it also serves as a search-criteria object, whose rangoFecha is tied by annotation to
 * fechadesembolso. Persistent columns sit beside @Transient fields that exist only for display and
 * JSON output. Four JsonConfig getters each overwrite their own exclude list on every call and
 * then return it, giving a different JSON shape per view. Derived getters compute display values
 * from participeTO, fechadesembolso and tipoprestamo rather than from their matching fields.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.quirografario.to.id.QuiPrestamoID;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;
import ec.xcelsa.to.workflow.WorkflowNpTO;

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
@Table(name = "xcquiprestamo")
public class QuiPrestamoTO extends SearchTO {
	private static final long serialVersionUID = 1L;

    @EmbeddedId
	private QuiPrestamoID id = new QuiPrestamoID();
	private String codigoestado;
	private String estado;
	private Integer numcuota;
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecha;
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechadesembolso;
	private String ultimopago;
	private String numero;
	/**
	 * Shares column PARTICIPECODIGO with the participeTO join, which is insertable=false and
	 * updatable=false, so the foreign key is written only through this field.
	 */
	@Column(name = "PARTICIPECODIGO")
	private Long participeCodigo;
	private String usuario;
	private Double saldopagar;
	private String garante;
	private Double aprobado;
	private Double dividendo;
	private Integer plazo;
	private Integer enmora;
	private String tipo;
	private String tipoprestamo;
	private Double tasa;
	private Double reposicion;
	private String propio;
	private String proyecto;
	/**
	 * Never assigned; getNptipop computes its value from tipoprestamo instead.
	 */
	@Transient
	private String nptipop;
	/**
	 * Lazy, so the participant is loaded on first access, which getNpParticipeNombre and
	 * getNpParticipeDocumento trigger.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PARTICIPECODIGO", insertable = false, updatable = false)	
	private ParParticipeTO participeTO;
	/**
	 * Each JsonConfig is created once per instance and reused. Its getter replaces the whole
	 * exclude list on each call, so any change made to a returned config's excludes is lost on the
	 * next get.
	 */
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigConsulta = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigAbrirSol = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigConsultaHipotecario = new JsonConfig();	
	/**
	 * Not read by its getter, which returns the name straight from participeTO; the same holds for
	 * npParticipeDocumento.
	 */
	@Transient
	private String npParticipeNombre;
	@Transient
	private String npParticipeDocumento;
	/**
	 * Stored by setNpFecha but not returned by getNpFecha, which formats fechadesembolso instead.
	 */
	@Transient
	private String npFecha;
	@Transient
	@BetweenIncludeRestriction(field = "fechadesembolso")
	private RangeValueTO<Date> rangoFecha;
	@Transient
	private QuiAmortizacionTO amortizacion;
	@Transient
	private String nptipo;
	@Transient
	private WorkflowNpTO workflowNpTO;
	@Transient
	private String npFechageneracion;
	@Transient
	private String npFechapagado;
	@Transient
	private String npFechaFormulario;
	@Transient
	String npFechadesembolso;
	@Transient
	private Double npabono;
	@Transient
	private String npcedconyuge;
	/**
	 * Leaves participeTO null, so getNpParticipeNombre and getNpParticipeDocumento return null
	 * until a participant is set or loaded.
	 */
	public QuiPrestamoTO() {

	}

	/**
	 * Pre-builds an empty participant holding an empty UnidadTO, so nested properties such as the
	 * unit can be filled in without null checks, then sets the key.
	 */
	public QuiPrestamoTO(QuiPrestamoID id) {
		participeTO=new ParParticipeTO();
		participeTO.setUnidadTO(new UnidadTO());
		this.id = id;
	}

	public QuiPrestamoID getId() {
		return id;
	}

	public void setId(QuiPrestamoID id) {
		this.id = id;
	}

	public String getCodigoestado() {
		return codigoestado;
	}

	public void setCodigoestado(String codigoestado) {
		this.codigoestado = codigoestado;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}

	public ParParticipeTO getParticipeTO() {
		return participeTO;
	}

	public void setParticipeTO(ParParticipeTO participeTO) {
		this.participeTO = participeTO;
	}

	/**
	 * Default view: it keeps the key, status fields, amounts, participeCodigo and usuario, and
	 * drops fecha, fechadesembolso, tipo, ultimopago and the participant. Listing every JsonConfig
	 * property keeps the configs themselves out of the output, and the trailing names cover
	 * properties not declared in this class.
	 */
	public JsonConfig getJsonConfig() {
		jsonConfig.setExcludes(new String[] { "fechadesembolso","npFechageneracion","npcedconyuge","jsonConfigConsultaHipotecario","npabono","ultimopago","workflowNpTO","nptipo", "tipo","jsonConfigAbrirSol", "amortizacion",
				"npParticipeNombre", "npParticipeDocumento", "rangoFecha",
				"fecha", "participeTO", "jsonConfigConsulta", "jsonConfig",
				"isPaginable", "joinType", "maxResults", "orderByField",
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfig;
	}

	/**
	 * Query view: unlike getJsonConfig it keeps tipo, ultimopago and the participant name and
	 * document, and it drops usuario, participeCodigo and reposicion.
	 */
	public JsonConfig getJsonConfigConsulta() {
		jsonConfigConsulta.setExcludes(new String[] { "fechadesembolso","npFechageneracion","npcedconyuge","reposicion","jsonConfigConsultaHipotecario","npabono","workflowNpTO","nptipo","jsonConfigAbrirSol", "amortizacion","usuario",
				"rangoFecha","ingreso", "fecha", "participeCodigo",
				"participeTO", "jsonConfigConsulta", "jsonConfig", "isPaginable",
				"joinType", "maxResults", "orderByField",
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfigConsulta;
	}
	
	/**
	 * Uses the default exclusions plus enmora, saldopagar, garante, dividendo, plazo, numcuota,
	 * codigoestado, numero, usuario and the path id.quirografarioCodigo. What remains includes
	 * estado, aprobado, tasa, tipoprestamo, reposicion, propio, proyecto and participeCodigo.
	 */
	public JsonConfig getJsonConfigAbrirSol() {
		jsonConfigAbrirSol.setExcludes(new String[] { "fechadesembolso","npFechageneracion","npcedconyuge","jsonConfigConsultaHipotecario","npabono","ultimopago","workflowNpTO","nptipo", "tipo", "enmora","saldopagar","garante","dividendo","plazo","numcuota","codigoestado","id.quirografarioCodigo",
				 "numero","usuario","jsonConfigAbrirSol", "amortizacion",
				"npParticipeNombre", "npParticipeDocumento", "rangoFecha",
				"fecha", "participeTO", "jsonConfigConsulta", "jsonConfig",
				"isPaginable", "joinType", "maxResults", "orderByField",
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain"});
		return jsonConfigAbrirSol;
	}
	
	/**
	 * Same list as getJsonConfigConsulta except that reposicion is not excluded, so this view
	 * keeps it.
	 */
	public JsonConfig getJsonConfigConsultaHipotecario() {
		jsonConfigConsultaHipotecario.setExcludes(new String[] { "fechadesembolso","npFechageneracion","npcedconyuge","jsonConfigConsultaHipotecario","npabono","workflowNpTO","nptipo","jsonConfigAbrirSol", "amortizacion","usuario",
				"rangoFecha","ingreso", "fecha", "participeCodigo",
				"participeTO", "jsonConfigConsulta", "jsonConfig", "isPaginable",
				"joinType", "maxResults", "orderByField",
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name",
				"description", "countAgain" });
		return jsonConfigConsultaHipotecario;
	}

	/**
	 * Returns null when no participant is attached; otherwise it reads the name from participeTO,
	 * loading it if it is still a lazy proxy.
	 */
	public String getNpParticipeNombre() {
		if (participeTO != null) {
			return participeTO.getNombre();
		}
		return null;
	}

	public String getNpParticipeDocumento() {
		if (participeTO != null) {
			return participeTO.getDocumento();
		}
		return null;
	}

	/**
	 * Formats fechadesembolso through UtilGeneral.parseDateToString. Any exception during
	 * conversion is printed, and null is returned instead of the exception being thrown.
	 */
	public String getNpFecha() {
		try {
			return UtilGeneral.parseDateToString(fechadesembolso);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setNpFecha(String npFecha) {
		this.npFecha = npFecha;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}

	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}

	public QuiAmortizacionTO getAmortizacion() {
		return amortizacion;
	}

	public void setAmortizacion(QuiAmortizacionTO amortizacion) {
		this.amortizacion = amortizacion;
	}

	public Integer getNumcuota() {
		return numcuota;
	}

	public void setNumcuota(Integer numcuota) {
		this.numcuota = numcuota;
	}

	public Double getSaldopagar() {
		return saldopagar;
	}

	public void setSaldopagar(Double saldopagar) {
		this.saldopagar = saldopagar;
	}

	public String getGarante() {
		return garante;
	}

	public void setGarante(String garante) {
		this.garante = garante;
	}

	public Double getDividendo() {
		return dividendo;
	}

	public void setDividendo(Double dividendo) {
		this.dividendo = dividendo;
	}

	public Integer getPlazo() {
		return plazo;
	}

	public void setPlazo(Integer plazo) {
		this.plazo = plazo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNpFechapagado() {
		return npFechapagado;
	}

	public void setNpFechapagado(String npFechapagado) {
		this.npFechapagado = npFechapagado;
	}

	public String getNptipo() {
		return nptipo;
	}

	public void setNptipo(String nptipo) {
		this.nptipo = nptipo;
	}

	public Double getAprobado() {
		return aprobado;
	}

	public void setAprobado(Double aprobado) {
		this.aprobado = aprobado;
	}


	public Integer getEnmora() {
		return enmora;
	}

	public void setEnmora(Integer enmora) {
		this.enmora = enmora;
	}

	public WorkflowNpTO getWorkflowNpTO() {
		return workflowNpTO;
	}

	public void setWorkflowNpTO(WorkflowNpTO workflowNpTO) {
		this.workflowNpTO = workflowNpTO;
	}

	public String getUltimopago() {
		return ultimopago;
	}

	public void setUltimopago(String ultimopago) {
		this.ultimopago = ultimopago;
	}

	public Double getNpabono() {
		return npabono;
	}

	public void setNpabono(Double npabono) {
		this.npabono = npabono;
	}

	public String getTipoprestamo() {
		return tipoprestamo;
	}

	public void setTipoprestamo(String tipoprestamo) {
		this.tipoprestamo = tipoprestamo;
	}

	public Double getTasa() {
		return tasa;
	}

	public void setTasa(Double tasa) {
		this.tasa = tasa;
	}

	public Double getReposicion() {
		return reposicion;
	}

	public void setReposicion(Double reposicion) {
		this.reposicion = reposicion;
	}

	public String getNpcedconyuge() {
		return npcedconyuge;
	}

	public void setNpcedconyuge(String npcedconyuge) {
		this.npcedconyuge = npcedconyuge;
	}

	public String getNpFechaFormulario() {
		return npFechaFormulario;
	}

	public void setNpFechaFormulario(String npFechaFormulario) {
		this.npFechaFormulario = npFechaFormulario;
	}
	
	/**
	 * Compares exactly against "Q": "Q" gives "Quirografario", while null, "q" or any other code
	 * gives "Hipotecario".
	 */
	public String getNptipop() {
		if("Q".equals(tipoprestamo)){
			return "Quirografario";
		}
		else{
			return "Hipotecario";
		}
	}

	public String getPropio() {
		return propio;
	}

	public void setPropio(String propio) {
		this.propio = propio;
	}

	public String getProyecto() {
		return proyecto;
	}

	public void setProyecto(String proyecto) {
		this.proyecto = proyecto;
	}

	public Date getFechadesembolso() {
		return fechadesembolso;
	}

	public void setFechadesembolso(Date fechadesembolso) {
		this.fechadesembolso = fechadesembolso;
	}

	public String getNpFechadesembolso() {
		return npFechadesembolso;
	}

	public void setNpFechadesembolso(String npFechadesembolso) {
		this.npFechadesembolso = npFechadesembolso;
	}
	

}
