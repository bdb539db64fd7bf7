/*
 * Maps one row of the xcquinfoexterno table as a JPA entity keyed by an embedded composite id,
 * holding plain values per record plus a link to an analysis. The analysis code is stored as a raw
 * column and is also read through a lazy, read-only many-to-one association on the same column. A
 * transient JsonConfig, refilled with exclusions each time its getter runs, lets the object be
 * turned into JSON without the association or the listed non-data properties.
 */
package ec.com.xcelsa.quirografario.to;

import ec.com.xcelsa.quirografario.to.id.QuiInfoexternoID;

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
@Table(name = "xcquinfoexterno")
public class QuiInfoexternoTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    /**
     * The field initializer runs first, so the default empty id is created and then replaced by
     * the given one; a null argument leaves id null.
     */
    public QuiInfoexternoTO(QuiInfoexternoID id) {
        super();
        this.id = id;
    }

    @EmbeddedId
    private QuiInfoexternoID id = new QuiInfoexternoID();
    private String entidad;
    private Double pendiente;
    private String tipocredito;
    private Boolean consolidado;
    private String tipo;
    private Double mensual;
    private String fechacorte;

    /**
     * This column is the one written on insert and update. The association below reads the same
     * column but is marked not insertable and not updatable, so changing quiAnalisisTO alone does
     * not change the stored code.
     */
    @Column(name = "ANALISISCODIGO")
    private Long analisisCodigo;
    
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ANALISISCODIGO", insertable = false, updatable = false)
	private QuiAnalisisTO quiAnalisisTO;

    
	@Transient
	private JsonConfig jsonConfig = new JsonConfig();

	
    public QuiInfoexternoTO() {
        super();

    }

    public QuiInfoexternoID getId() {
        return id;
    }

    public void setId(QuiInfoexternoID id) {
        this.id = id;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setEntidad(String entidad) {
        this.entidad = entidad;
    }



    public Double getPendiente() {
		return pendiente;
	}

	public void setPendiente(Double pendiente) {
		this.pendiente = pendiente;
	}

	public String getTipocredito() {
        return tipocredito;
    }

    public void setTipocredito(String tipocredito) {
        this.tipocredito = tipocredito;
    }

    
	public JsonConfig getJsonConfig() {
		// Each call rebuilds and replaces the whole exclude list, so the returned config always
		// carries exactly these names. Apart from the association and the config itself, the names
		// listed are not fields declared in this class.
		jsonConfig.setExcludes(new String[] {"quiAnalisisTO", "jsonConfig","isPaginable", "joinType", "maxResults", "orderByField","orderFields","propertyForObtainValue","firstResult","status","name","description","countAgain"});
   		return jsonConfig;
	}

	public Long getAnalisisCodigo() {
		return analisisCodigo;
	}

	public void setAnalisisCodigo(Long analisisCodigo) {
		this.analisisCodigo = analisisCodigo;
	}

	public QuiAnalisisTO getQuiAnalisisTO() {
		return quiAnalisisTO;
	}

	public void setQuiAnalisisTO(QuiAnalisisTO quiAnalisisTO) {
		this.quiAnalisisTO = quiAnalisisTO;
	}

	public Boolean getConsolidado() {
		return consolidado;
	}

	public void setConsolidado(Boolean consolidado) {
		this.consolidado = consolidado;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Double getMensual() {
		return mensual;
	}

	public void setMensual(Double mensual) {
		this.mensual = mensual;
	}

	public String getFechacorte() {
		return fechacorte;
	}

	public void setFechacorte(String fechacorte) {
		this.fechacorte = fechacorte;
	}

	
	
}
