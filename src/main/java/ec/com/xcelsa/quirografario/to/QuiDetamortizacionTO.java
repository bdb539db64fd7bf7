/*
 * Maps one row of table xcquidetamortizacion, linked to a QuiAmortizacionTO through
 * AMORTIZACIONCODIGO, and also serves as a search and JSON transfer object. Persisted columns use
 * plain getters and setters. Most transient getters compute their value on each call instead,
 * either by walking quiAmortizacionTO to its prestamo and participe or by combining dividendo,
 * pago, desgravamen and incendio. The four JsonConfig getters each reset their own exclusion list
 * before returning it, so callers choose the view by choosing the getter. Getters that read the
 * lazy association need it already loaded or an open session.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.quirografario.to.id.QuiDetamortizacionID;
import ec.com.xcelsa.resource.MensajesAplicacion;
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
@Table(name = "xcquidetamortizacion")
public class QuiDetamortizacionTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuiDetamortizacionID id = new QuiDetamortizacionID();
	private Double abonocapital;
	private Double dividendo;
	private String estado;
	@Temporal(TemporalType.DATE)
	private Date fecha;
	@Temporal(TemporalType.DATE)
	private Date fechapago;
	@Temporal(TemporalType.DATE)
	private Date fechainicio;
	private Double interes;
 	private Integer numero;
	 
	private Double desgravamen;
	private Double incendio;
	
	private String usuario;
	 
	private Long diaentrefechas;
	private Double saldocapital;
	private Double pago;
	private String ejecutar;
	private Double interescob;

	/**
	 * Writable copy of the foreign key. The association below maps the same column as read-only,
	 * so inserts and updates must set this field rather than rely on quiAmortizacionTO.
	 */
	@Column(name = "AMORTIZACIONCODIGO")
	private Long amortizacionCodigo;

	/**
	 * Lazy and read-only: it is loaded from AMORTIZACIONCODIGO but never written through. The
	 * garante, nombre, documento, codigo, plazo, telefono, numeroPrestamo, participecodigo,
	 * tipoprestamo and pendiente getters all read through it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AMORTIZACIONCODIGO", insertable = false, updatable = false)
	private QuiAmortizacionTO quiAmortizacionTO;

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigSumas = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigDescuentos = new JsonConfig();
	@Transient
	private JsonConfig jsonConfigAbonos = new JsonConfig();

	@Transient
	private String npFecha;
	 
	@Transient
	private String npFechapago;
	@Transient
	private String npFechaTabla;
	@Transient
	private String npFechainicio;
	 
	@Transient
	private String garante;
	@Transient
	private String nombre;
	@Transient
	private String documento;
	@Transient
	private String numeroPrestamo;
	@Transient
	private String codigo;
	@Transient
	private Integer plazo;
	@Transient
	private String telefono;
	@Transient
	private Long participecodigo;
	@Transient
	private String tipoprestamo;
	@Transient
	private Long mesesatraso;

	@Transient
	private Double abono;
	@Transient
	private Double pendiente;

	@Transient
	private Double valorinteres;
	@Transient
	private boolean botongarante;
	@Transient
	private boolean botoninteres;
	
	@Transient
	private String detpago;

	@Transient
	private Double nptotal;

	/**
	 * Used only for searches: the annotation ties it to fecha as an inclusive between restriction,
	 * and every JSON view below excludes it.
	 */
	@Transient
	@BetweenIncludeRestriction(field = "fecha")
	private RangeValueTO<Date> rangoFecha;
	


	public QuiDetamortizacionTO() {
	}

	public QuiDetamortizacionTO(QuiDetamortizacionID id) {
		super();
		this.id = id;
	}

	public QuiDetamortizacionID getId() {
		return id;
	}

	public void setId(QuiDetamortizacionID id) {
		this.id = id;
	}

	public Double getAbonocapital() {
		return abonocapital;
	}

	public void setAbonocapital(Double abonocapital) {
		this.abonocapital = abonocapital;
	}

	public Double getDividendo() {
		return dividendo;
	}

	public void setDividendo(Double dividendo) {
		this.dividendo = dividendo;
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

	public Double getInteres() {
		return interes;
	}

	public void setInteres(Double interes) {
		this.interes = interes;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Double getSaldocapital() {
		return saldocapital;
	}

	public void setSaldocapital(Double saldocapital) {
		this.saldocapital = saldocapital;
	}

	public Long getAmortizacionCodigo() {
		return amortizacionCodigo;
	}

	public void setAmortizacionCodigo(Long amortizacionCodigo) {
		this.amortizacionCodigo = amortizacionCodigo;
	}

	public QuiAmortizacionTO getQuiAmortizacionTO() {
		return quiAmortizacionTO;
	}

	public void setQuiAmortizacionTO(QuiAmortizacionTO quiAmortizacionTO) {
		this.quiAmortizacionTO = quiAmortizacionTO;
	}

	/**
	 * Replaces the exclude list on every call, so changes made to it elsewhere are overwritten.
	 * This view keeps the amounts, estado, numero, saldocapital, pago and the computed nptotal,
	 * detpago and button flags. It drops fecha, fechapago, the participant lookups and the
	 * SearchTO paging properties, and it excludes quiAmortizacionTO and jsonConfig to avoid the
	 * circular reference.
	 */
	public JsonConfig getJsonConfig() {
		/*
		 * concatenarlo con jsonConfig.setProperties(properties); cuando se necesite
		 * incluir
		 */
		jsonConfig.setExcludes(new String[] {  "rangoFecha","nptotalJubilacion","usuario","fechainicio",
				  "diferenciaentrefechas",
				  "npfechainicio" ,"jsonConfigAbonos"    ,  "numeroPrestamo"  ,"tipoparticipe" ,  "valorinteres"  ,  "npfechapago" ,"fechapago" ,   "npFecha" ,        "abono"  ,          "pendiente",        "telefono",        "mesesatraso"    ,  "plazo"             ,       "nombre" ,        "documento",      "codigo" ,         "garante"  ,       "jsonConfigDescuentos", "jsonConfigSumas",    "amortizacionCodigo" ,   "id.detamortizacionCodigo","fecha", "quiAmortizacionTO", "jsonConfig", // Referencia circular
				"isPaginable", "joinType","maxResults","orderByField","orderFields","propertyForObtainValue" , "firstResult" , "status", "name", "description", "countAgain" });
		return jsonConfig;
	}

	/**
	 * Uses the same base list as getJsonConfig, but also drops nptotal, estado, numero,
	 * saldocapital and pago, which leaves mainly the amount fields; npFecha is not excluded here.
	 */
	public JsonConfig getJsonConfigSumas() {
		/*
		 * concatenarlo con jsonConfig.setProperties(properties); cuando se necesite
		 * incluir
		 */
		jsonConfigSumas.setExcludes(new String[] {  "rangoFecha","nptotalJubilacion","nptotal","usuario","fechainicio",
				  "diferenciaentrefechas", "jsonConfigAbonos" ,
				  "npfechainicio" ,"numeroPrestamo"  ,"tipoparticipe" ,  "valorinteres"  ,  "npfechapago" ,"fechapago" ,      "abono"  ,          "pendiente",        "telefono",        "mesesatraso"    ,  "plazo"             ,       "nombre" ,        "documento",      "codigo" ,         "garante"  ,       "jsonConfigDescuentos", "jsonConfigSumas",  "estado", "numero",  "saldocapital" ,"pago",    "amortizacionCodigo" ,   "id.detamortizacionCodigo","fecha", "quiAmortizacionTO", "jsonConfig", // Referencia circular
				"isPaginable", "joinType","maxResults","orderByField","orderFields","propertyForObtainValue" , "firstResult" , "status", "name", "description", "countAgain" });
		return jsonConfigSumas;
	}

	/**
	 * Beyond the base list, this view also drops interes, interescob, estado, numero,
	 * saldocapital, nptotal, detpago, both button flags, participecodigo, tipoprestamo, npFecha
	 * and npFechaTabla. Dividendo, pago and valorinteres stay in.
	 */
	public JsonConfig getJsonConfigAbonos() {
		/*
		 * concatenarlo con jsonConfig.setProperties(properties); cuando se necesite
		 * incluir
		 */
		jsonConfigAbonos.setExcludes(new String[] {  "rangoFecha","nptotalJubilacion","participecodigo","tipoprestamo","nptotal","usuario","fechainicio",
				  "diferenciaentrefechas",
				    "interes","npFecha","npFechaTabla" ,
				  "npfechainicio" ,"interescob","botongarante","botoninteres","detpago","jsonConfigAbonos"   ,  "numeroPrestamo"  ,"tipoparticipe" , "fechapago" ,      "abono"  ,          "pendiente",        "telefono",        "mesesatraso"    ,  "plazo"             ,       "nombre" ,        "documento",      "codigo" ,         "garante"  ,       "jsonConfigDescuentos", "jsonConfigSumas",  "estado", "numero",  "saldocapital" ,      "amortizacionCodigo" ,   "id.detamortizacionCodigo","fecha", "quiAmortizacionTO", "jsonConfig", // Referencia circular
				"isPaginable", "joinType","maxResults","orderByField","orderFields","propertyForObtainValue" , "firstResult" , "status", "name", "description", "countAgain"  });
		return jsonConfigAbonos;
	}
	/**
	 * Drops only the dates, usuario, nptotalJubilacion, the other configs, the circular references
	 * and the SearchTO properties. As a result garante, nombre, documento, codigo, telefono,
	 * plazo, abono, pendiente and mesesatraso are serialized, so their getters run and reach into
	 * quiAmortizacionTO, and the null rules of getPendiente apply to every row.
	 */
	public JsonConfig getJsonConfigDescuentos() {
		/*
		 * concatenarlo con jsonConfig.setProperties(properties); cuando se necesite
		 * incluir
		 */
		jsonConfigDescuentos.setExcludes(new String[] {"rangoFecha","nptotalJubilacion","usuario","fechainicio",
				  "diferenciaentrefechas", "jsonConfigAbonos" , 
				  "fechapago" ,"npfechainicio" ,"jsonConfigDescuentos", "jsonConfigSumas",  "fecha", "quiAmortizacionTO", "jsonConfig", // Referencia circular
				"isPaginable", "joinType","maxResults","orderByField","orderFields","propertyForObtainValue" , "firstResult" , "status", "name", "description", "countAgain" });
		return jsonConfigDescuentos;
	}

	public String getNpFecha() {
		return npFecha;
	}

	 
	/**
	 * Formats fechapago on every call via UtilGeneral.parseDateToString. Any exception is printed
	 * and turned into null, so callers get null rather than an error.
	 */
	public String getNpFechaPago() {
		try {
			return UtilGeneral.parseDateToString(fechapago);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	 

	public Double getPago() {
		return pago;
	}

	public void setPago(Double pago) {
		this.pago = pago;
	}

	public String getEjecutar() {
		return ejecutar;
	}

	public void setEjecutar(String ejecutar) {
		this.ejecutar = ejecutar;
	}

	public Double getInterescob() {
		return interescob;
	}

	public void setInterescob(Double interescob) {
		this.interescob = interescob;
	}

	 
	/**
	 * Each participant-derived getter returns null at the first missing link (association,
	 * prestamo, then participe where used) instead of throwing. Nothing is cached, so each call
	 * reflects the current association.
	 */
	public String getGarante() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo() != null) {
			return quiAmortizacionTO.getPrestamo().getGarante();
		}

		return null;

	}

	public String getNombre() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null
				&& quiAmortizacionTO.getPrestamo().getParticipeTO() != null) {
			return quiAmortizacionTO.getPrestamo().getParticipeTO().getNombre();
		}

		return null;

	}

	public String getDocumento() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null
				&& quiAmortizacionTO.getPrestamo().getParticipeTO() != null) {
			return quiAmortizacionTO.getPrestamo().getParticipeTO().getDocumento();
		}
		return null;
	}

	public String getCodigo() {
		
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null
				&& quiAmortizacionTO.getPrestamo().getParticipeTO() != null) {
			return quiAmortizacionTO.getPrestamo().getParticipeTO().getCodigo();
		}

		return null;
	}

	/**
	 * Exposes the amortization's plazoc; only quiAmortizacionTO itself is null-checked.
	 */
	public Integer getPlazo() {
		if (quiAmortizacionTO != null) {
			return quiAmortizacionTO.getPlazoc();
		}

		return null;
	}

	public Long getMesesatraso() {
		return mesesatraso;
	}

	public void setMesesatraso(Long mesesatraso) {
		this.mesesatraso = mesesatraso;
	}

	public String getTelefono() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null
				&& quiAmortizacionTO.getPrestamo().getParticipeTO() != null) {
			return quiAmortizacionTO.getPrestamo().getParticipeTO().getTelefonos();
		}
		return null;
	}

	public Double getAbono() {
		return abono;
	}

	public void setAbono(Double abono) {
		this.abono = abono;
	}

	/**
	 * Computes dividendo minus pago plus desgravamen, and adds incendio unless the loan's
	 * tipoprestamo equals the message prestamo.tipo.quirografario; the sum goes through
	 * UtilGeneral.redondear with 2. Example: dividendo 100.00, pago 40.00, desgravamen 1.25 and
	 * incendio 0.50 give 61.25 for that type and 61.75 otherwise. Each amount used must be
	 * non-null, and so must tipoprestamo when a prestamo exists, or a NullPointerException is
	 * thrown. Without an association or prestamo, the incendio branch is taken.
	 */
	public Double getPendiente() {
		if(getQuiAmortizacionTO()!=null && getQuiAmortizacionTO().getPrestamo()!=null && getQuiAmortizacionTO().getPrestamo().getTipoprestamo().equals(MensajesAplicacion.getString("prestamo.tipo.quirografario"))) {
			return UtilGeneral.redondear(getDividendo() - getPago() + getDesgravamen(), 2);
		}else {
			return UtilGeneral.redondear(getDividendo() - getPago() + getIncendio() + getDesgravamen(), 2);

		}
		 
	}

	public Date getFechapago() {
		return fechapago;
	}

	public void setFechapago(Date fechapago) {
		this.fechapago = fechapago;
	}

	public Double getValorinteres() {
		return valorinteres;
	}

	public void setValorinteres(Double valorinteres) {
		this.valorinteres = valorinteres;
	}

	/**
	 * Recomputes and stores the flag on each call from mesesatraso: 3 or more gives true, 2 gives
	 * false, and null gives false.
	 */
	public boolean isBotongarante() {
		if (mesesatraso != null && mesesatraso >= 3) {
			botongarante = true;
		} else {
			botongarante = false;
		}
		return botongarante;
	}

 

	public void setNpFecha(String npFecha) {
		this.npFecha = npFecha;
	}

	 

	public String getNumeroPrestamo() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null) {
			return quiAmortizacionTO.getPrestamo().getNumero();
		}
		
		
		
		return null;
		
	}

 

	/**
	 * Formats fecha the same way getNpFechaPago formats fechapago, printing any exception and
	 * returning null.
	 */
	public String getNpFechaTabla() {
		try {
			return UtilGeneral.parseDateToString(fecha);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		 
	}

	/**
	 * Maps the stored estado code to its description by checking six message keys in order. Estado
	 * must be non-null or equals throws. When no key matches, the field keeps whatever it last
	 * held, which is null on a fresh object.
	 */
	public String getDetpago() {
		if (estado.equals(MensajesAplicacion.getString("quirografario.estadotabla.pendiente"))) {
			detpago = MensajesAplicacion.getString("quirografario.estadotabla.descripcion.pendiente");
		} else if (estado.equals(MensajesAplicacion.getString("quirografario.estadotabla.pagado"))) {
			detpago = MensajesAplicacion.getString("quirografario.estadotabla.descripcion.pagado");
		} else if (estado.equals(MensajesAplicacion.getString("quirografario.estadotabla.cerrado"))) {
			detpago = MensajesAplicacion.getString("quirografario.estadotabla.descripcion.cerrado");
		} else if (estado.equals(MensajesAplicacion.getString("quirografario.estadotabla.pagadoparcial"))) {
			detpago = MensajesAplicacion.getString("quirografario.estadotabla.descripcion.pagadoparcial");

		} else if (estado.equals(MensajesAplicacion.getString("quirografario.estadotabla.pagadoabonos"))) {
			detpago = MensajesAplicacion.getString("quirografario.estadotabla.descripcion.pagadoabonos");

		} else if (estado.equals(MensajesAplicacion.getString("quirografario.estadotabla.abono"))) {
			detpago = MensajesAplicacion.getString("quirografario.estadotabla.descripcion.abono");
		}
		 
		return detpago;
	}

	/**
	 * Same pattern as isBotongarante with a lower threshold: any mesesatraso above 0, such as 1,
	 * gives true; null or 0 gives false.
	 */
	public boolean isBotoninteres() {

		if (mesesatraso != null && mesesatraso > 0) {
			botoninteres = true;
		} else {
			botoninteres = false;
		}
		return botoninteres;
	}

 
	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

 

	public Double getDesgravamen() {
		return desgravamen;
	}

	public void setDesgravamen(Double desgravamen) {
		this.desgravamen = desgravamen;
	}

	public Double getIncendio() {
		return incendio;
	}

	public void setIncendio(Double incendio) {
		this.incendio = incendio;
	}

	public Long getDiaentrefechas() {
		return diaentrefechas;
	}

	public void setDiaentrefechas(Long diaentrefechas) {
		this.diaentrefechas = diaentrefechas;
	}

	public Date getFechainicio() {
		return fechainicio;
	}

	public void setFechainicio(Date fechainicio) {
		this.fechainicio = fechainicio;
	}

	public String getNpFechainicio() {
		return npFechainicio;
	}

	public void setNpFechainicio(String npFechainicio) {
		this.npFechainicio = npFechainicio;
	}

	/**
	 * Adds to dividendo whichever of desgravamen and incendio are non-null, without rounding; for
	 * example, dividendo 100.00 with incendio 0.50 and no desgravamen gives 100.50. With both
	 * charges null it returns dividendo as is, even if null; otherwise a null dividendo throws on
	 * unboxing.
	 */
	public Double getNptotal() {
		if(incendio!=null&& desgravamen!=null) {
			return dividendo + desgravamen + incendio;
		}else if(incendio!=null) {
			return dividendo + incendio;

		}else if(desgravamen!=null) {
			return dividendo + desgravamen;

		}else {
			return dividendo;
		}
	}

	/**
	 * Same as getNptotal minus pago. When a charge is present pago is unboxed, so a null pago
	 * throws then; when both charges are null a null pago is not subtracted.
	 */
	public Double getNptotalJubilacion() {
		// Example: dividendo 100.00, desgravamen 1.25, incendio 0.50 and pago 40.00 give 61.75,
		// the value getPendiente gives for a non-quirografario loan, but here there is no rounding
		// and no loan-type check.
		if(incendio!=null&& desgravamen!=null) {
			return dividendo + desgravamen + incendio-pago;
		}else if(incendio!=null) {
			return dividendo + incendio-pago;

		}else if(desgravamen!=null) {
			return dividendo + desgravamen-pago;

		}else {
			return pago != null ? dividendo - pago : dividendo;
		}
	}

	/**
	 * Reads the participant code from prestamo directly, so unlike getNombre or getDocumento it
	 * does not need participeTO to be present.
	 */
	public Long getParticipecodigo() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null) {
			return quiAmortizacionTO.getPrestamo().getParticipeCodigo();
		}
		
		
		
		return null;
		
	}

	public String getTipoprestamo() {
		if (quiAmortizacionTO != null && quiAmortizacionTO.getPrestamo()!=null) {
			return quiAmortizacionTO.getPrestamo().getTipoprestamo();

		}
		return null;
	}

	public RangeValueTO<Date> getRangoFecha() {
		return rangoFecha;
	}

	public void setRangoFecha(RangeValueTO<Date> rangoFecha) {
		this.rangoFecha = rangoFecha;
	}
	

}
