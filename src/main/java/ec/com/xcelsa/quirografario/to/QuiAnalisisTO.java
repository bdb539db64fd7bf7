/*
 * Represents one loan-analysis row of table xcquianalisis, keyed by an embedded QuiAnalisisID, and
 * carries many transient form, workflow and search values alongside the stored columns. The
 * columns GARANTECODIGO and QUIROGRAFARIOCODIGO are each mapped twice: once as a writable Long and
 * once as a lazy association that cannot be inserted or updated. Writes therefore go through the
 * Long fields, and the associated objects are only read. Four getters fill json-lib JsonConfig
 * exclude lists that choose which bean properties reach JSON in each view. The derived getNp name
 * getters read through the associations, and the id constructor seeds empty associated objects so
 * those getters have objects to read.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.quirografario.to.id.QuiAnalisisID;
import ec.xcelsa.to.workflow.WorkflowNpTO;

import java.util.Collection;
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
@Table(name ="xcquianalisis")
public class QuiAnalisisTO extends SearchTO{
	private static final long serialVersionUID = 1L;
	/**
	 * The key is created here so an instance built with the no-arg constructor already has a
	 * non-null id. The id constructor replaces it with the key passed in.
	 */
	@EmbeddedId
	private QuiAnalisisID id = new QuiAnalisisID();
	private String capacidad;
	private Double ingreso;
	private String capacidadgarante;
	private Double capital;
	private Double capitalgarante;
	private String codigoestado;
	private Double consolidar;
	private Double cuotadeudas;
	private Double egresos;
	private String estado;
	private String congarante;
	private Double capacidadpagogarante;
	private Double capacidadpago;
	private Double neto;
	private Double comprometido;
	private Double valorreposicion;
	private Double valoravaluo;
	private Date fechaavaluo;
	private Double porcentajefinanciado;
	private Double otrosingresos;
	private Double interes;
	/**
	 * Stored with both date and time; rangoFecha is the search field bound to this column.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecha;
	/**
	 * This Long is the only writable mapping of GARANTECODIGO. garanteTO maps the same column with
	 * insertable and updatable false, so assigning garanteTO alone leaves the stored guarantor key
	 * unchanged; set this value as well.
	 */
	@Column(name = "GARANTECODIGO")
	private Long garanteCodigo;
	/**
	 * This Long is the only writable mapping of QUIROGRAFARIOCODIGO. The quiPrestamoTO association
	 * reads the same column, so a new loan link is persisted only through setQuirografarioCodigo.
	 */
	@Column(name = "QUIROGRAFARIOCODIGO")
	private Long quirografarioCodigo;
	private Double ingresogarante;
	/**
	 * The contact, bank and project values below are not persisted and exist only for transport.
	 * getJsonConfigHipotecario drops banco, tipo, cuenta, propio and proyecto, and
	 * getJsonConfigConsulta and getJsonConfigAbrirSol both drop propio and proyecto.
	 */
	@Transient
	private String telefono;
	@Transient
	private String direccion;
	@Transient
	private Integer banco;
	@Transient
	private String tipo;
	@Transient
	private String cuenta;
	@Transient
	private String telefonogarante;
	@Transient
	private String propio;
	@Transient
	private String proyecto;
	/**
	 * The loan row referenced by QUIROGRAFARIOCODIGO, fetched lazily by Hibernate when first
	 * accessed on a loaded entity. All four JsonConfig getters exclude it, so serialization does
	 * not walk into it, but getNpParticipeNombre and getNpParticipeDocumento do.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn( name = "QUIROGRAFARIOCODIGO", insertable = false, updatable = false)
	private QuiPrestamoTO quiPrestamoTO;
	private Double solicitado;
	private Double saldo;
	private String antiguedad;
	private String usuario;
	private String enproceso;
	private String usuariospropietarios;
	private String poraprobar;
	private Double pendiente;
	/**
	 * The guarantor participant referenced by GARANTECODIGO, read-only and lazy like
	 * quiPrestamoTO. It is excluded from all four JSON views and is read only by
	 * getNpGaranteNombre.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn( name = "GARANTECODIGO", insertable = false, updatable = false)
	private ParParticipeTO garanteTO;
	
	/**
	 * Each instance holds its own four configs. Every getter rewrites its exclude list on each
	 * call, so any excludes a caller adds to a returned config are replaced on the next call. All
	 * four config properties appear in every exclude list, which keeps the configs out of the JSON
	 * they control.
	 */
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigConsulta = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigAbrirSol = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigHipotecario = new JsonConfig();
	/**
	 * The getters for the participant name, participant document and guarantor name never read
	 * these fields. They compute their values from the associations, and no setters are declared
	 * for them.
	 */
	@Transient
	private String npParticipeNombre;
	@Transient
	private String npParticipeDocumento;
	@Transient
	private String npGaranteNombre;
	@Transient
	private String npFecha;
	@Transient
	private String numero;
	@Transient
	private Integer npNumcuota;
	@Transient
	private Long participeCodigo;
	/**
	 * Every transient collection, together with amortizacion, workflowNpTO, observacionflujo and
	 * npComentarioFlujo, is excluded by all four JsonConfig getters. Values set here move between
	 * callers and services but never appear in those JSON views.
	 */
	@Transient
	private Collection<QuiInfoprestamoTO> infoprestamos;
	@Transient
	private Collection<QuiDocumentacionTO> documentosq;
	@Transient
	private Collection<QuiInfoexternoTO> infoexternos;
	@Transient
	private Collection<HipDistribucionTO> infodistribucion;
	@Transient
	private Collection<HipActivoTO> infoactivos;
	@Transient
	private Collection<HipReferenciaTO> inforeferencias;
	@Transient
	private Collection<HipBancariaTO> infobancarias;
	@Transient
	private Collection<HipDispagoTO> infodistribucionp;
	@Transient
	private String observacionflujo;
	@Transient
	private Collection<QuiCashTO> cashTOs;
	@Transient
	private WorkflowNpTO workflowNpTO;
	@Transient
	private Double cuotadeudasaux;
	/**
	 * Marked to act on the fecha field, so it carries a date range for searching instead of a
	 * stored value. It is excluded from all four JSON views.
	 */
	@Transient
	@BetweenIncludeRestriction(field = "fecha")
	private RangeValueTO<Date> rangoFecha;
	@Transient
	private QuiAmortizacionTO amortizacion;
	@Transient
	private String npComentarioFlujo;
	@Transient
	private Integer plazo;
	@Transient
	private Double dividendo;
	@Transient
	private Double aprobado;
	@Transient
	private String npFechaFormulario;
	@Transient
	private Collection<QuiDetamortizacionTO> detamortizacionTOs;
	@Transient
	private String npFechaAmortizacion;
	@Transient
	private String npFechaAvaluo;
	@Transient
	private String npFechaNacimiento;
	@Transient
	private String tipoprestamo;
	private String aux;

	/**
	 * No-arg constructor for JPA. It leaves quiPrestamoTO and garanteTO null until Hibernate loads
	 * them or a setter assigns them. getNpParticipeNombre and getNpParticipeDocumento need
	 * quiPrestamoTO to be non-null before they are called.
	 */
	public QuiAnalisisTO() {
	}
	
	/**
	 * Builds an empty loan that holds an empty participant, plus an empty guarantor. This lets the
	 * derived name getters run on a fresh instance without null dereferences. Example: new
	 * QuiAnalisisTO(id).getNpGaranteNombre() calls getNombre on the blank ParParticipeTO and does
	 * not take the null branch.
	 */
	public QuiAnalisisTO(QuiAnalisisID id) {
		QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();
		quiPrestamoTO.setParticipeTO(new ParParticipeTO());
		this.quiPrestamoTO = quiPrestamoTO;
		this.garanteTO = new ParParticipeTO();
		this.id = id;
	}

	public String getCapacidad() {
		return capacidad;
	}

	public void setCapacidad(String capacidad) {
		this.capacidad = capacidad;
	}

	public String getCapacidadgarante() {
		return capacidadgarante;
	}

	public void setCapacidadgarante(String capacidadgarante) {
		this.capacidadgarante = capacidadgarante;
	}

	public Double getCapital() {
		return capital;
	}

	public void setCapital(Double capital) {
		this.capital = capital;
	}

	public Double getCapitalgarante() {
		return capitalgarante;
	}

	public void setCapitalgarante(Double capitalgarante) {
		this.capitalgarante = capitalgarante;
	}

	public String getCodigoestado() {
		return codigoestado;
	}

	public void setCodigoestado(String codigoestado) {
		this.codigoestado = codigoestado;
	}

	public Double getConsolidar() {
		return consolidar;
	}

	public void setConsolidar(Double consolidar) {
		this.consolidar = consolidar;
	}

	public Double getCuotadeudas() {
		return cuotadeudas;
	}

	public void setCuotadeudas(Double cuotadeudas) {
		this.cuotadeudas = cuotadeudas;
	}

	public Double getEgresos() {
		return egresos;
	}

	public void setEgresos(Double egresos) {
		this.egresos = egresos;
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

	public Long getGaranteCodigo() {
		return garanteCodigo;
	}

	public void setGaranteCodigo(Long garanteCodigo) {
		this.garanteCodigo = garanteCodigo;
	}

	public Double getIngresogarante() {
		return ingresogarante;
	}

	public void setIngresogarante(Double ingresogarante) {
		this.ingresogarante = ingresogarante;
	}

	public Double getSolicitado() {
		return solicitado;
	}

	public void setSolicitado(Double solicitado) {
		this.solicitado = solicitado;
	}
	
	public ParParticipeTO getGaranteTO() {
		return garanteTO;
	}

	/**
	 * Replaces only the read-side guarantor object; garanteCodigo and the stored key are
	 * unchanged. Passing null makes getNpGaranteNombre return null.
	 */
	public void setGaranteTO(ParParticipeTO garanteTO) {
		this.garanteTO = garanteTO;
	}
	
	/**
	 * General view. It keeps the analysis figures such as capacidad, ingreso, egresos, capital,
	 * saldo and the guarantor amounts. It drops the collections, the associations, the workflow
	 * values, fecha, interes, fechaavaluo, npFechaNacimiento, the three derived name getters, and
	 * paging and ordering properties such as maxResults and orderFields.
	 */
	public JsonConfig getJsonConfig() {
		this.jsonConfig.setExcludes(new String[]{
				"cashTOs","npFechaNacimiento","infodistribucionp","infodistribucion","infoactivos", "inforeferencias", "infobancarias",
				"distribucionTOs","activoTOs","referenciaTOs","bancariaTOs","jsonConfigHipotecario", "fechaavaluo",
				"detamortizacionTOs","observacionflujo", "npFecha", "quiPrestamoTO", "npComentarioFlujo", "usuariospropietarios",
				"workflowNpTO","interes","infoprestamos","documentosq","infoexternos","jsonConfigAbrirSol","enproceso","amortizacion",
				"npParticipeNombre","npParticipeDocumento","npGaranteNombre","rangoFecha","internos","fecha","participeTO","garanteTO",
				"jsonConfigConsulta","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields",
				"propertyForObtainValue","firstResult","status","name","description","countAgain"});
        return this.jsonConfig;
    }
	
	/**
	 * Narrow view. Besides the collections and associations, it drops income, expense, capital,
	 * capacity, cuotadeudas, usuario, fecha, garanteCodigo and the appraisal fields, while keeping
	 * estado, solicitado and saldo. Unlike getJsonConfig it lets npParticipeNombre and
	 * npParticipeDocumento through, so serializing with it reads quiPrestamoTO and its
	 * participant.
	 */
	public JsonConfig getJsonConfigConsulta() {
		this.jsonConfigConsulta.setExcludes(new String[]{
				"cashTOs","proyecto","propio","infodistribucionp","infodistribucion","infoactivos", "inforeferencias",
						"infobancarias","npFechaNacimiento","otrosingresos","reposicion","npFechaAvaluo",
						"tipoprestamo","distribucionTOs","activoTOs","referenciaTOs","bancariaTOs","porcentajefinanciado","npFechaAvaluo",
						"jsonConfigHipotecario", "valorreposicion","valoravaluo","fechaavaluo",
						"detamortizacionTOs","observacionflujo", "npFechaFormulario", "wAdjuntoTO","npGaranteNombre",
						"quiPrestamoTO", "npComentarioFlujo", 
						"usuariospropietarios", "poraprobar", "workflowNpTO","interes","infoprestamos",
						"documentosq","infoexternos","jsonConfigAbrirSol","enproceso","amortizacion",
						"cuotadeudas","usuario","rangoFecha","ingreso","internos","antiguedad","capacidad","capacidadgarante","capital",
						"capitalgarante","codigoestado","consolidar","coutadeudas","egresos","fecha","garanteCodigo","ingresogarante",
						"participeCodigo","refinanciacion","participeTO","garanteTO", "jsonConfigConsulta", "jsonConfig", "isPaginable", "joinType", 
						"maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
			return this.jsonConfigConsulta;
			}
	
	
	/**
	 * View that drops the income and capacity figures, solicitado, saldo, numero, usuario and all
	 * three derived name getters. It still lets values such as capital, cuotadeudas, estado and
	 * garanteCodigo through. Besides the top-level names it lists the dotted name
	 * id.quirografarioCodigo.
	 */
	public JsonConfig getJsonConfigAbrirSol() {
		this.jsonConfigAbrirSol.setExcludes(new String[]{
				"cashTOs","proyecto","propio","infodistribucionp","infodistribucion","infoactivos", "inforeferencias", 
				"infobancarias","npFechaNacimiento","otrosingresos","reposicion","npFechaAvaluo",
				"tipoprestamo","distribucionTOs","activoTOs","referenciaTOs","bancariaTOs","porcentajefinanciado","npFechaAvaluo",
				"jsonConfigHipotecario", "valorreposicion","valoravaluo","fechaavaluo",
				"detamortizacionTOs","observacionflujo", "quiPrestamoTO", 
				"enmora", "npComentarioFlujo", "usuariospropietarios", "poraprobar", "workflowNpTO","interes","infoprestamos",
				"documentosq","infoexternos","congarante","capacidad","capacidadgarante","codigoestado","consolidar","egresos","id.quirografarioCodigo",
				"ingreso","ingresogarante", "numero", "solicitado", "usuario",
				"jsonConfigAbrirSol","enproceso","amortizacion","npParticipeNombre","npParticipeDocumento","npGaranteNombre","rangoFecha","internos","fecha","participeTO",
				"garanteTO","saldo", "jsonConfigConsulta", "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField", 
				"orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
		return this.jsonConfigAbrirSol;
		}
	
	/**
	 * Built from the same base list as getJsonConfig. It also removes the guarantor figures
	 * (garanteCodigo, congarante, capitalgarante, capacidadgarante, capacidadpagogarante), the
	 * bank fields, propio, proyecto, otrosingresos, tipoprestamo and npFechaAvaluo. Unlike
	 * getJsonConfig it does not exclude npFechaNacimiento, so that value reaches the output.
	 */
	public JsonConfig getJsonConfigHipotecario() {
		this.jsonConfigHipotecario.setExcludes(new String[]{
			"cashTOs","banco","tipo","cuenta","proyecto","propio","infodistribucionp","infodistribucion","infoactivos", 
			"inforeferencias", "infobancarias","otrosingresos","reposicion","npFechaAvaluo",
			"tipoprestamo","distribucionTOs","activoTOs","referenciaTOs","bancariaTOs","garanteCodigo","capacidadpagogarante",
			"congarante","capitalgarante","capacidadgarante",
			"jsonConfigHipotecario","fechaavaluo",
			"detamortizacionTOs","observacionflujo", "npFecha", "quiPrestamoTO", "npComentarioFlujo", "usuariospropietarios",
			"workflowNpTO","interes","infoprestamos","documentosq","infoexternos","jsonConfigAbrirSol","enproceso","amortizacion",
			"npParticipeNombre","npParticipeDocumento","npGaranteNombre","rangoFecha","internos","fecha","participeTO","garanteTO",
			"jsonConfigConsulta","jsonConfig","isPaginable","joinType","maxResults","orderByField","orderFields",
			"propertyForObtainValue","firstResult","status","name","description","countAgain"});
    return this.jsonConfigHipotecario;
	}
	/**
	 * Returns the participant name read through the loan, or null when the loan has no
	 * participant. Only participeTO is null-checked, not quiPrestamoTO, so the loan must already
	 * be set. On a lazily loaded entity this call can initialize both associations.
	 */
	public String getNpParticipeNombre() {
		if(this.quiPrestamoTO.getParticipeTO() != null)
			return this.quiPrestamoTO.getParticipeTO().getNombre();
		else
			return null;
	}
	/**
	 * Follows the same path as getNpParticipeNombre but returns the participant document. It
	 * carries the same precondition that quiPrestamoTO is non-null.
	 */
	public String getNpParticipeDocumento() {
		if(this.quiPrestamoTO.getParticipeTO() != null)
			return this.quiPrestamoTO.getParticipeTO().getDocumento();
		else
			return null;
	}
	/**
	 * Null-checks garanteTO, so an instance whose guarantor association was never loaded or set
	 * yields null here instead of failing.
	 */
	public String getNpGaranteNombre() {
		if(this.garanteTO != null)
			return this.garanteTO.getNombre();
		else
			return null;
	}

	public String getNpFecha() {
		return npFecha;
	}

	public Double getSaldo() {
		return saldo;
	}

	public void setSaldo(Double saldo) {
		this.saldo = saldo;
	}

	public String getAntiguedad() {
		return antiguedad;
	}

	public void setAntiguedad(String antiguedad) {
		this.antiguedad = antiguedad;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Double getIngreso() {
		return ingreso;
	}

	public void setIngreso(Double ingreso) {
		this.ingreso = ingreso;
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

	public String getEnproceso() {
		return enproceso;
	}

	public void setEnproceso(String enproceso) {
		this.enproceso = enproceso;
	}

	public String getCongarante() {
		return congarante;
	}

	public void setCongarante(String congarante) {
		this.congarante = congarante;
	}

	public Double getPendiente() {
		return pendiente;
	}

	public void setPendiente(Double pendiente) {
		this.pendiente = pendiente;
	}

	public Collection<QuiInfoprestamoTO> getInfoprestamos() {
		return infoprestamos;
	}

	public void setInfoprestamos(Collection<QuiInfoprestamoTO> infoprestamos) {
		this.infoprestamos = infoprestamos;
	}

	public Collection<QuiDocumentacionTO> getDocumentosq() {
		return documentosq;
	}

	public void setDocumentosq(Collection<QuiDocumentacionTO> documentosq) {
		this.documentosq = documentosq;
	}

	public Collection<QuiInfoexternoTO> getInfoexternos() {
		return infoexternos;
	}

	public void setInfoexternos(Collection<QuiInfoexternoTO> infoexternos) {
		this.infoexternos = infoexternos;
	}

	/**
	 * This is the value written to QUIROGRAFARIOCODIGO; quiPrestamoTO only reflects it after a
	 * reload.
	 */
	public Long getQuirografarioCodigo() {
		return quirografarioCodigo;
	}

	public void setQuirografarioCodigo(Long quirografarioCodigo) {
		this.quirografarioCodigo = quirografarioCodigo;
	}

	public QuiPrestamoTO getQuiPrestamoTO() {
		return quiPrestamoTO;
	}

	/**
	 * Changes only the read-side object, not quirografarioCodigo. Keep the two consistent, because
	 * the derived participant getters read from this object.
	 */
	public void setQuiPrestamoTO(QuiPrestamoTO quiPrestamoTO) {
		this.quiPrestamoTO = quiPrestamoTO;
	}

	public QuiAnalisisID getId() {
		return id;
	}

	public void setId(QuiAnalisisID id) {
		this.id = id;
	}

	public Double getInteres() {
		return interes;
	}

	public void setInteres(Double interes) {
		this.interes = interes;
	}

	public WorkflowNpTO getWorkflowNpTO() {
		return workflowNpTO;
	}

	public void setWorkflowNpTO(WorkflowNpTO workflowNpTO) {
		this.workflowNpTO = workflowNpTO;
	}

	public String getUsuariospropietarios() {
		return usuariospropietarios;
	}

	public void setUsuariospropietarios(String usuariospropietarios) {
		this.usuariospropietarios = usuariospropietarios;
	}

	public String getPoraprobar() {
		return poraprobar;
	}

	public void setPoraprobar(String poraprobar) {
		this.poraprobar = poraprobar;
	}

	public String getNpComentarioFlujo() {
		return npComentarioFlujo;
	}

	public void setNpComentarioFlujo(String npComentarioFlujo) {
		this.npComentarioFlujo = npComentarioFlujo;
	}

	public Long getParticipeCodigo() {
		return participeCodigo;
	}

	public void setParticipeCodigo(Long participeCodigo) {
		this.participeCodigo = participeCodigo;
	}

	/**
	 * Plain setter for npFecha. getJsonConfig, getJsonConfigAbrirSol and getJsonConfigHipotecario
	 * exclude this value; getJsonConfigConsulta does not.
	 */
	public void setNpFecha(String npFecha) {
		this.npFecha = npFecha;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public Double getAprobado() {
		return aprobado;
	}

	public void setAprobado(Double aprobado) {
		this.aprobado = aprobado;
	}

	public Integer getPlazo() {
		return plazo;
	}

	public void setPlazo(Integer plazo) {
		this.plazo = plazo;
	}

	public Double getDividendo() {
		return dividendo;
	}
	
	public void setDividendo(Double dividendo) {
		this.dividendo = dividendo;
	}
	public String getAux() {
		return aux;
	}

	public void setAux(String aux) {
		this.aux = aux;
	}

	public String getNpFechaFormulario() {
		return npFechaFormulario;
	}

	public void setNpFechaFormulario(String npFechaFormulario) {
		this.npFechaFormulario = npFechaFormulario;
	}

	public Collection<QuiDetamortizacionTO> getDetamortizacionTOs() {
		return detamortizacionTOs;
	}

	public void setDetamortizacionTOs(
			Collection<QuiDetamortizacionTO> detamortizacionTOs) {
		this.detamortizacionTOs = detamortizacionTOs;
	}

	public String getObservacionflujo() {
		return observacionflujo;
	}

	public void setObservacionflujo(String observacionflujo) {
		this.observacionflujo = observacionflujo;
	}
	
	public Double getCapacidadpagogarante() {
		return capacidadpagogarante;
	}

	public void setCapacidadpagogarante(Double capacidadpagogarante) {
		this.capacidadpagogarante = capacidadpagogarante;
	}

	public Double getCapacidadpago() {
		return capacidadpago;
	}

	public void setCapacidadpago(Double capacidadpago) {
		this.capacidadpago = capacidadpago;
	}

	public Double getNeto() {
		return neto;
	}

	public void setNeto(Double neto) {
		this.neto = neto;
	}

	public Double getComprometido() {
		return comprometido;
	}

	public void setComprometido(Double comprometido) {
		this.comprometido = comprometido;
	}
	
	public String getNpFechaAmortizacion() {
		return npFechaAmortizacion;
	}

	public void setNpFechaAmortizacion(String npFechaAmortizacion) {
		this.npFechaAmortizacion = npFechaAmortizacion;
	}
	
	public Double getCuotadeudasaux() {
		return cuotadeudas;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public Double getValorreposicion() {
		return valorreposicion;
	}

	public void setValorreposicion(Double valorreposicion) {
		this.valorreposicion = valorreposicion;
	}

	public Double getValoravaluo() {
		return valoravaluo;
	}

	public void setValoravaluo(Double valoravaluo) {
		this.valoravaluo = valoravaluo;
	}

	public String getNpFechaAvaluo() {
		return npFechaAvaluo;
	}

	public void setNpFechaAvaluo(String npFechaAvaluo) {
		this.npFechaAvaluo = npFechaAvaluo;
	}

	public Date getFechaavaluo() {
		return fechaavaluo;
	}

	public void setFechaavaluo(Date fechaavaluo) {
		this.fechaavaluo = fechaavaluo;
	}

	public String getTelefonogarante() {
		return telefonogarante;
	}

	public void setTelefonogarante(String telefonogarante) {
		this.telefonogarante = telefonogarante;
	}

	public Double getPorcentajefinanciado() {
		return porcentajefinanciado;
	}

	public void setPorcentajefinanciado(Double porcentajefinanciado) {
		this.porcentajefinanciado = porcentajefinanciado;
	}

	public String getTipoprestamo() {
		return tipoprestamo;
	}

	public void setTipoprestamo(String tipoprestamo) {
		this.tipoprestamo = tipoprestamo;
	}

	public Collection<HipDistribucionTO> getInfodistribucion() {
		return infodistribucion;
	}

	public void setInfodistribucion(Collection<HipDistribucionTO> infodistribucion) {
		this.infodistribucion = infodistribucion;
	}

	public Collection<HipActivoTO> getInfoactivos() {
		return infoactivos;
	}

	public void setInfoactivos(Collection<HipActivoTO> infoactivos) {
		this.infoactivos = infoactivos;
	}

	public Collection<HipReferenciaTO> getInforeferencias() {
		return inforeferencias;
	}

	public void setInforeferencias(Collection<HipReferenciaTO> inforeferencias) {
		this.inforeferencias = inforeferencias;
	}

	public Collection<HipBancariaTO> getInfobancarias() {
		return infobancarias;
	}

	public void setInfobancarias(Collection<HipBancariaTO> infobancarias) {
		this.infobancarias = infobancarias;
	}

	public Double getOtrosingresos() {
		return otrosingresos;
	}

	public void setOtrosingresos(Double otrosingresos) {
		this.otrosingresos = otrosingresos;
	}

	/**
	 * getJsonConfigHipotecario is the only view that lets this value through; the other three
	 * exclude it.
	 */
	public String getNpFechaNacimiento() {
		return npFechaNacimiento;
	}

	public void setNpFechaNacimiento(String npFechaNacimiento) {
		this.npFechaNacimiento = npFechaNacimiento;
	}
	public Collection<HipDispagoTO> getInfodistribucionp() {
		return infodistribucionp;
	}

	public void setInfodistribucionp(Collection<HipDispagoTO> infodistribucionp) {
		this.infodistribucionp = infodistribucionp;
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

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getCuenta() {
		return cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}

	public Integer getBanco() {
		return banco;
	}

	public void setBanco(Integer banco) {
		this.banco = banco;
	}

	/**
	 * Excluded from every JsonConfig in this class, so these rows are exchanged only through the
	 * getter and setter.
	 */
	public Collection<QuiCashTO> getCashTOs() {
		return cashTOs;
	}

	public void setCashTOs(Collection<QuiCashTO> cashTOs) {
		this.cashTOs = cashTOs;
	}
	
}
