/*
 * Maps one row of xcinvobservacion, linked to an InvPapelTO through PAPELCODIGO and to a UsuarioTO
 * through USUARIOCODIGO. Both codes are written through plain Long fields, while the relation
 * objects read the same columns lazily and are never written. getJsonConfig drops the fecha Date
 * and both relations, so the JSON carries npFecha, which callers set, and the user name that
 * getNpusuario derives.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.inversiones.to.id.InvObservacionID;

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
@Table(name = "xcinvobservacion")
public class InvObservacionTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private InvObservacionID id = new InvObservacionID();
    private String adjunto1;
    private String adjunto2;
    @Temporal(TemporalType.DATE)
    private Date fecha;
    private String observacion;

    /**
     * Join
     */

    @Column(name = "USUARIOCODIGO")
    private Long usuariocodigo;
    @Column(name = "PAPELCODIGO")
    private Long papelcodigo;

    /**
     * No persistentes
     */
    @Transient
    private String npFecha;
    @Transient
    private String npusuario;

    /**
     * Read-only link on PAPELCODIGO; papelcodigo holds the stored value, and setting this does not
     * change it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PAPELCODIGO", insertable = false, updatable = false)
    private InvPapelTO invPapelTO;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USUARIOCODIGO", insertable = false, updatable = false)
    private UsuarioTO usuarioTO;

    @Transient
    private JsonConfig jsonConfig = new JsonConfig();

    public InvObservacionTO() {
    }

    /**
     * Only the user gets a placeholder. invPapelTO stays null, and getNpusuario on such an
     * instance returns the placeholder's name.
     */
    public InvObservacionTO(InvObservacionID id) {
        this.id = id;
        this.usuarioTO = new UsuarioTO();
    }

    public JsonConfig getJsonConfig() {
        // Rebuilt on each call, and the names from isPaginable onward are not fields declared
        // here. npFecha and the derived npusuario are not excluded, so they carry the date and the
        // user in the output.
        jsonConfig.setExcludes(new String[] { "fecha", "invPapelTO", "usuarioTO", "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField", "orderFields",
                "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
        return jsonConfig;
    }

    public InvObservacionID getId() {
        return id;
    }

    public void setId(InvObservacionID id) {
        this.id = id;
    }

    public String getAdjunto1() {
        return adjunto1;
    }

    public void setAdjunto1(String adjunto1) {
        this.adjunto1 = adjunto1;
    }

    public String getAdjunto2() {
        return adjunto2;
    }

    public void setAdjunto2(String adjunto2) {
        this.adjunto2 = adjunto2;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Long getUsuariocodigo() {
        return usuariocodigo;
    }

    public void setUsuariocodigo(Long usuariocodigo) {
        this.usuariocodigo = usuariocodigo;
    }

    public Long getPapelcodigo() {
        return papelcodigo;
    }

    public void setPapelcodigo(Long papelcodigo) {
        this.papelcodigo = papelcodigo;
    }

    public String getNpFecha() {
        return npFecha;
    }

    public void setNpFecha(String npFecha) {
        this.npFecha = npFecha;
    }

    public InvPapelTO getInvPapelTO() {
        return invPapelTO;
    }

    public void setInvPapelTO(InvPapelTO invPapelTO) {
        this.invPapelTO = invPapelTO;
    }

    public UsuarioTO getUsuarioTO() {
        return usuarioTO;
    }

    public void setUsuarioTO(UsuarioTO usuarioTO) {
        this.usuarioTO = usuarioTO;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getNpusuario() {
        // Returns an empty string, not null, when no user is linked. Through a lazy proxy, reading
        // the name may query the database.
        if (this.getUsuarioTO() != null) {
            return getUsuarioTO().getNombre();
        }
        return "";
    }

}
