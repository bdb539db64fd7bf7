/*
 * Maps the xcinvsector table: an embedded InvSectorID key plus nombre and estado. It also holds a
 * JsonConfig whose getter excludes the config itself and several search-related property names
 * before returning it.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.inversiones.to.id.InvSectorID;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.sf.json.JsonConfig;

import org.hibernate.tools.commons.to.SearchTO;

@Entity
@Table(name = "xcinvsector")

public class InvSectorTO extends SearchTO {
    private static final long serialVersionUID = 1L;


    /**
     * The key starts as an empty InvSectorID, so getId is not null after the no-argument
     * constructor, which is the form the InvPapelTO constructor uses for its placeholder sector.
     */
    @EmbeddedId
    private InvSectorID id = new InvSectorID();
    private String nombre;
    private String estado;

    @Transient
    private JsonConfig jsonConfig = new JsonConfig();

    public JsonConfig getJsonConfig() {

        // This overwrites the list on every call. Excluding "jsonConfig" keeps the serializer from
        // following this getter into the config object itself.
        jsonConfig.setExcludes(new String[]{"jsonConfig","isPaginable", "joinType", "maxResults", "orderByField", "orderFields", "propertyForObtainValue", "firstResult", "status", "name", "description", "countAgain"});
        return jsonConfig;
    }


    public InvSectorTO() {
    }

    public InvSectorTO(InvSectorID id) {
        this.id = id;
    }

    public InvSectorID getId() {
        return id;
    }

    public void setId(InvSectorID id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
