/*
 * Holds one participant's contribution summary for a documento and codigo: personal contributions,
 * earnings, devolucion and the two rescate amounts. getRendimiento and getTotal derive net figures
 * from the stored values instead of returning them as set. getTotal calls getRendimiento, so
 * devolucion is netted through that path. Every amount field must be set before either getter
 * runs, because the Double arithmetic unboxes them.
 */
package ec.com.xcelsa.participes.to;

import org.hibernate.tools.commons.to.SearchTO;

public class NpParDetaporteTO extends SearchTO {
	private static final long serialVersionUID = 1L;

	
    private String documento;
    private String codigo;
    private Double personal;
    private Double rendimiento;

    private Double total ;
    private Double devolucion;
    
    private Double rescate ;
    private Double rescatejub ;

    

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    

    public Double getPersonal() {
        return personal;
    }

    public void setPersonal(Double personal) {
        this.personal = personal;
    }

    

    /**
     * Returns earnings net of devolucion, not the stored rendimiento: 20 and 5 give 15. Reading
     * this value and passing it back to setRendimiento would subtract devolucion a second time.
     */
    public Double getRendimiento() {
        return rendimiento-devolucion;
    }

    public void setRendimiento(Double rendimiento) {
        this.rendimiento = rendimiento;
    }

    public Double getTotal() {
    	// devolucion is taken off once, inside getRendimiento. Example: personal 100, rendimiento
    	// 20, devolucion 5, rescate 10, rescatejub 0 gives 100 + 15 - 10 + 0 = 105.
    	Double total = (this.personal + this.getRendimiento() - this.rescate + this.rescatejub);
    	// values close to zero are treated as zero
        if (total <0.1 && total >-0.1) {
            return 0D;
        }
       
        return total;
    }
   

	public Double getDevolucion() {
		return devolucion;
	}

	public void setDevolucion(Double devolucion) {
		this.devolucion = devolucion;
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
	
}
