/*
 * Maps a row of xcquipagosegreso as a JPA entity keyed by an embedded composite id, tying a
 * payment destination to a cheque and to an amortization entry. Each link is stored as a raw code
 * column and mirrored by a lazy, read-only many-to-one association on that same column. Cheque
 * number, cheque amount and payment form are transient: they are never loaded from or saved to the
 * table and stay null unless the caller sets them.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.quirografario.to.id.QuiPagosEgresoID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcquipagosegreso")
public class QuiPagosEgresoTO extends SearchTO {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId 
    private QuiPagosEgresoID id = new QuiPagosEgresoID();
    
    
	@Column(name = "CHEQUECODIGO")
    private Long chequecodigo ;
    
    private String destino;
    
    @Column(name = "AMORTIZACIONCODIGO")
    private Long amortizacionCodigo ;
    
    /**
     * Both associations reuse the code columns declared above and are excluded from insert and
     * update, so setting chequecodigo or amortizacionCodigo is what changes the stored links; the
     * related objects load on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AMORTIZACIONCODIGO", insertable = false, updatable = false)
	private QuiAmortizacionTO quiAmortizacionTO;
    
    @ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CHEQUECODIGO", insertable = false, updatable = false) 
	private ChequeTO chequeTO;
    
    
	@Transient
    private String numeroCheque; //NO PERSISTENTE
    
	@Transient
    private Double montoCheque; //NO PERSISTENTE
    
    @Transient
    private String formaPago; //NO PERSISTENTE

	@Transient
	private JsonConfig jsonConfig = new JsonConfig();	

    public QuiPagosEgresoTO() {
    }
    
    public QuiPagosEgresoTO(QuiPagosEgresoID id) {
	    super();
	    this.id = id;
	}


	public ChequeTO getChequeTO() {
		return chequeTO;
	}

	public void setChequeTO(ChequeTO chequeTO) {
		this.chequeTO = chequeTO;
	}

	public String getNumeroCheque() {
		return numeroCheque;
	}

	public void setNumeroCheque(String numeroCheque) {
		this.numeroCheque = numeroCheque;
	}

	public JsonConfig getJsonConfig() {
		// The exclude list is replaced on each call. Both associations are kept out of the JSON,
		// while the transient cheque fields are not excluded and serialize with whatever values
		// were set.
		jsonConfig.setExcludes(new String[] { "chequeTO", "quiAmortizacionTO", "jsonConfig","isPaginable", "joinType", "maxResults", "orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
		return jsonConfig;
	}

	public QuiPagosEgresoID getId() {
		return id;
	}

	public void setId(QuiPagosEgresoID id) {
		this.id = id;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getFormaPago() {
		return formaPago;
	}

	public void setFormaPago(String formaPago) {
		this.formaPago = formaPago;
	}

	public Double getMontoCheque() {
		return montoCheque;
	}

	public void setMontoCheque(Double montoCheque) {
		this.montoCheque = montoCheque;
	}

	public Long getChequecodigo() {
		return chequecodigo;
	}

	public void setChequecodigo(Long chequecodigo) {
		this.chequecodigo = chequecodigo;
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
	
}
