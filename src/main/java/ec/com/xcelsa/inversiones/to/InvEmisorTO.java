/*
 * Maps one row of xcinvemisor and offers two json-lib views of it. Two foreign keys are written
 * through plain fields. catalogoTipoCodigo and catalogoValorCodigo together form a composite key
 * that is read back as catalogovalorTO, and sectorcodigo is read back as invSectorTO; both
 * relations are lazy and read-only. getNpcatalogonombre and getNptipoentidad derive display names
 * from those relations, so the names reach the JSON even though the relation objects are excluded.
 * getJsonConfig gives the full record and getJsonBusqueda a shorter one.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.inversiones.to.id.InvEmisorID;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcinvemisor")
public class InvEmisorTO extends SearchTO {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private InvEmisorID id = new InvEmisorID();
    private String califica;
    private String calificacion;
    private String codigo;
    private String direccion;
    private String estado;
    private String mail;
    private String nombre;
    private String operadores;
    private String telefonos;
    private String tipo;
    private String vendedor;

    /**
     * No persistentes
     */
    @Transient
    private String nptipoentidad;
    @Transient
    private String npcatalogonombre;

    /**
     * Join
     */
    @Column(name = "CATALOGOTIPOCODIGO")
    private Integer catalogoTipoCodigo;

    @Column(name = "CATALOGOVALORCODIGO")
    private Integer catalogoValorCodigo;

    /**
     * Both columns must match a catalog row for the link to resolve. Since both join columns are
     * read-only, changing the link means setting catalogoTipoCodigo and catalogoValorCodigo.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns(value = { @JoinColumn(name = "CATALOGOTIPOCODIGO", referencedColumnName = "CATALOGOTIPOCODIGO", insertable = false, updatable = false),
            @JoinColumn(name = "CATALOGOVALORCODIGO", referencedColumnName = "CATALOGOVALORCODIGO", insertable = false, updatable = false) })
    private CatalogovalorTO catalogovalorTO;
    
    private Integer sectorcodigo;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SECTORCODIGO", insertable = false, updatable = false)
    private InvSectorTO invSectorTO;

    /**
     * Transient
     */
    @Transient
    private JsonConfig jsonConfig = new JsonConfig();
    @Transient
    private JsonConfig jsonBusqueda = new JsonConfig();

    /**
     * Constructor
     */
    public InvEmisorTO() {
    }

    /**
     * Creates empty catalog and sector placeholders. On such an instance the two np getters return
     * the placeholders' names rather than null.
     */
    public InvEmisorTO(InvEmisorID id) {
        this.id = id;
        this.catalogovalorTO = new CatalogovalorTO();
        this.invSectorTO = new InvSectorTO();
    }

    public JsonConfig getJsonConfig() {
        // Full view, rewritten on each call. It excludes the relation objects, both config objects
        // and the names from isPaginable onward, which are not declared here. The derived
        // npcatalogonombre and nptipoentidad stay in.
        jsonConfig.setExcludes(new String[] { "invSectorTO", "jsonBusqueda", "catalogovalorTO", "jsonConfig", "isPaginable", "joinType", "maxResults", "orderByField",
                "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
        return jsonConfig;
    }

    public JsonConfig getJsonBusqueda() {
        // Search view: on top of the full view's excludes it drops codigo, direccion, estado,
        // mail, operadores, telefonos, tipo and both catalog codes. Of the fields declared here,
        // it leaves id, nombre, califica, calificacion, vendedor, sectorcodigo and the two derived
        // names. jsonConfigBusqueda is not a field of this class. It also rewrites the list on
        // each call.
        jsonBusqueda.setExcludes(new String[] { "invSectorTO", "jsonBusqueda", "codigo", "direccion", "estado","mail","operadores","telefonos","tipo", "catalogoTipoCodigo", "catalogoValorCodigo", "jsonConfigBusqueda", "catalogovalorTO", "jsonConfig",
                "isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain" });
        return jsonBusqueda;
    }

    public String getCalifica() {
        return califica;
    }

    public void setCalifica(String califica) {
        this.califica = califica;
    }

    public String getCalificacion() {
        return calificacion;
    }

    public void setCalificacion(String calificacion) {
        this.calificacion = calificacion;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getOperadores() {
        return operadores;
    }

    public void setOperadores(String operadores) {
        this.operadores = operadores;
    }

    public String getTelefonos() {
        return telefonos;
    }

    public void setTelefonos(String telefonos) {
        this.telefonos = telefonos;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Integer getCatalogoTipoCodigo() {
        return catalogoTipoCodigo;
    }

    public void setCatalogoTipoCodigo(Integer catalogoTipoCodigo) {
        this.catalogoTipoCodigo = catalogoTipoCodigo;
    }

    public Integer getCatalogoValorCodigo() {
        return catalogoValorCodigo;
    }

    public void setCatalogoValorCodigo(Integer catalogoValorCodigo) {
        this.catalogoValorCodigo = catalogoValorCodigo;
    }

    public CatalogovalorTO getCatalogovalorTO() {
        return catalogovalorTO;
    }

    public void setCatalogovalorTO(CatalogovalorTO catalogovalorTO) {
        this.catalogovalorTO = catalogovalorTO;
    }

    public InvEmisorID getId() {
        return id;
    }

    public void setId(InvEmisorID id) {
        this.id = id;
    }

    public String getNpcatalogonombre() {
        // Returns null when catalogovalorTO is null, as after the no-argument constructor. On a
        // loaded row the relation is lazy, so reading the name may query the database and needs
        // the entity still attached to its session.
        if (catalogovalorTO != null) {
            return catalogovalorTO.getNombre();
        }
        return null;
    }

    public InvSectorTO getInvSectorTO() {
        return invSectorTO;
    }

    public void setInvSectorTO(InvSectorTO invSectorTO) {
        this.invSectorTO = invSectorTO;
    }

    public Integer getSectorcodigo() {
        return sectorcodigo;
    }

    public void setSectorcodigo(Integer sectorcodigo) {
        this.sectorcodigo = sectorcodigo;
    }

    public String getNptipoentidad() {
        // Like getNpcatalogonombre: null without a sector, otherwise the sector's name, which may
        // trigger a lazy load.
        if (this.invSectorTO != null) {
            return invSectorTO.getNombre();
        }
        return null;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }
}
