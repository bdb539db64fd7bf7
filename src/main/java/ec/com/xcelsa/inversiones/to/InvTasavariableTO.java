/*
 * Maps one row of table xcinvtasavariable as a JPA entity: a rate, the date it applies to, a note
 * and the PAPELCODIGO column that links it lazily to an InvPapelTO. The association is read-only,
 * so the link is changed through papelcodigo, and getJsonConfig lists the properties left out of
 * JSON output.
 */
package ec.com.xcelsa.inversiones.to;

import ec.com.xcelsa.inversiones.to.id.InvTasavariableID;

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
@Table(name="xcinvtasavariable")
public class InvTasavariableTO extends SearchTO{
	
	private static final long serialVersionUID = 1L;
		@EmbeddedId 
		private InvTasavariableID id = new InvTasavariableID();
		private Double tasa;
		/**
		 * Only the date part is stored, so any time of day on the Date is dropped when persisted.
		 */
		@Temporal(TemporalType.DATE)
		private Date fecha;
		@Column(name="PAPELCODIGO")
		private Long papelcodigo;
		private String observacion;
		/**
		 * Not persisted and kept apart from fecha; nothing here converts between the two, so
		 * callers fill it themselves.
		 */
		@Transient
		private String npFecha;
		
	@ManyToOne (fetch = FetchType.LAZY)
		@JoinColumn(name="PAPELCODIGO", insertable = false, updatable = false)
		private InvPapelTO invPapelTO;
		@Transient
		private JsonConfig jsonConfig= new JsonConfig();
		

		public InvTasavariableTO() {
			super();
		}
		
		/**
		 * Also creates an empty InvPapelTO, which the no-argument constructor leaves null.
		 */
		public InvTasavariableTO(InvTasavariableID id) {
			super();
			this.id = id;
			this.invPapelTO= new InvPapelTO();
			
		}
		/**
		 * Resets the exclusions on every call, skipping the lazy invPapelTO, the config itself and
		 * properties not declared here.
		 */
		public  JsonConfig getJsonConfig(){
			jsonConfig.setExcludes(new String []{"invPapelTO","jsonConfig","isPaginable","joinType","maxResults",
					 "orderByField", "orderFields", "propertyForObtainValue", "firstResult","status", "name", "description", "countAgain"});
			return jsonConfig;
		}
		
		public InvTasavariableID getId() {
			return id;
		}
		public void setId(InvTasavariableID id) {
			this.id = id;
		}
		public Double getTasa() {
			return tasa;
		}
		public void setTasa(Double tasa) {
			this.tasa = tasa;
		}
		public Date getFecha() {
			return fecha;
		}
		public void setFecha(Date fecha) {
			this.fecha = fecha;
		}
		public Long getPapelcodigo() {
			return papelcodigo;
		}
		public void setPapelcodigo(Long papelcodigo) {
			this.papelcodigo = papelcodigo;
		}
		public String getObservacion() {
			return observacion;
		}
		public void setObservacion(String observacion) {
			this.observacion = observacion;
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
		

		
		
		
		
		
}
