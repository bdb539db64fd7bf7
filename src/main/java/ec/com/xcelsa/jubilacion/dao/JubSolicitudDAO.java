/*
 * Stores, updates, deletes and queries JubSolicitudTO rows through the inherited Hibernate
 * helpers. New rows get their key from the shared counter in JubSecuenciaDAO, which must be
 * injected through the setter before any create. Saved rows are updated in place. Both queries
 * clear the session first, then either filter by participant and two states or sum amounts over
 * payroll rows joined to requests and participants.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubRolpagoTO;
import ec.com.xcelsa.jubilacion.to.JubSolicitudTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.hibernate.transform.Transformers;

public class JubSolicitudDAO extends HibernateH<JubSolicitudTO>{
	
	/**
	 * Counter code read from the message resource when the DAO is built; it picks which sequence
	 * row supplies new keys.
	 */
	private String SECUENCIA_REGISTRO_JUBSOLICITUD = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubsolicitud");
	JubSecuenciaDAO jubSecuenciaDAO;

	public void crearModificarSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException{
		try{
			// A code of zero counts as absent and is stored as null; the participant code below is
			// handled the same way.
			if (jubSolicitudTO.getCatalogoValorCodigo() != null && jubSolicitudTO.getCatalogoValorCodigo().longValue() == 0L)
				jubSolicitudTO.setCatalogoValorCodigo(null);
			if (jubSolicitudTO.getParticipecodigo() != null && jubSolicitudTO.getParticipecodigo().longValue() == 0L)
				jubSolicitudTO.setParticipecodigo(null);
			// A nonzero key means an existing row to update. A null or zero key takes the next
			// counter value, so a stored counter of 7 gives the new row key 8.
			if (jubSolicitudTO.getId().getSolicitudcodigo() != null && jubSolicitudTO.getId().getSolicitudcodigo().longValue() != 0L){
				actualizarObjeto(jubSolicitudTO);
			}else{
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBSOLICITUD);
				jubSolicitudTO.getId().setSolicitudcodigo(secuencia);
				crearObjeto(jubSolicitudTO);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Collection<JubSolicitudTO> obtenerSolicitudesporestadone(Long participeCodigo,String[] estados)	throws MyException {
		Session sessionHibernate = this.getSession();
		// Clearing drops every object the session holds, so unflushed changes to them are lost and
		// the query reads rows anew.
		sessionHibernate.clear();
		try {
			try {
				Criteria criteria = this.getSession().createCriteria(
						JubSolicitudTO.class, "jubSolicitudTO");
				// Only the first two entries of estados are used, so the array needs at least two;
				// a shorter one fails and reaches the caller as MyException.
				criteria=criteria.add(Restrictions.or(
						Restrictions.eq("estadocodigo", estados[0]),
						Restrictions.eq("estadocodigo", estados[1])));
				criteria=criteria.add(Restrictions.eq("participecodigo", participeCodigo));
				return criteria.list();
			} catch (Exception ex) {
				throw new MyException(ex);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	public void eliminarSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException{
		try{
			eliminarObjeto(jubSolicitudTO);
		}catch(Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public JubSolicitudTO obtieneTotalespension(Integer anio,Integer mes) throws MyException {
		StringBuilder hqlQuery = new StringBuilder();
		Query hQuery = null;
		Session sessionHibernate = this.getSession();
		sessionHibernate.clear();
		try {
			hqlQuery.append(new StringBuilder(
					"select sum(s.beneficio) as beneficio,sum(s.patronal)")
					.append(" as patronal,sum(s.pension) as pension from ")
					.append(JubRolpagoTO.class.getName()).append(" r,")
					.append(JubSolicitudTO.class.getName()).append(" s,")
					.append(ParParticipeTO.class.getName()).append(" p")
					.toString());
			hqlQuery.append(" where r.solicitudcodigo=s.id.solicitudcodigo ");
			hqlQuery.append(" and s.participecodigo=p.id.participeCodigo");
			// Year and month are each appended only when given.
			if(anio!=null){
				hqlQuery.append(new StringBuilder(" and r.aniopago=")
				.append(anio).toString());
			}
			if(mes!=null){
				hqlQuery.append(new StringBuilder(" and r.mespago=")
				.append(mes).toString());
			}
			hQuery = sessionHibernate.createQuery(hqlQuery.toString());
			hQuery.setResultTransformer(Transformers
					.aliasToBean(JubSolicitudTO.class));
			List objects = hQuery.list();
			// With no group by, the sums come back as one row, mapped by alias onto beneficio,
			// patronal and pension.
			return (JubSolicitudTO)objects.iterator().next();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
	
	public JubSecuenciaDAO getJubSecuenciaDAO() {
		return jubSecuenciaDAO;
	}

	public void setJubSecuenciaDAO(JubSecuenciaDAO jubSecuenciaDAO) {
		this.jubSecuenciaDAO = jubSecuenciaDAO;
	}
}
