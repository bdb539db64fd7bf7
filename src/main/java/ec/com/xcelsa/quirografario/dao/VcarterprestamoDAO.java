/*
 * Runs one HQL query over VcarterprestamoVO that sums valor per year and month for rows whose
 * fechaingreso lies between two date strings, optionally narrowed by loan type and project. The
 * session is cleared, the query text is built piece by piece, the named parameters are bound, and
 * each result row is mapped back onto a VcarterprestamoVO by alias. Any failure is printed and
 * rethrown wrapped in MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.vo.VcarterprestamoVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.hibernate.transform.Transformers;

public class VcarterprestamoDAO extends HibernateH<VcarterprestamoVO>{

	/**
	 * Needed because Query.list() returns a raw List.
	 */
	@SuppressWarnings({ "unchecked" })
	public Collection<VcarterprestamoVO> obtenerCarteraprestamo(String fechainicio,String fechafin,String quirografario,String proyecto) throws MyException {

		StringBuilder hqlQuery = new StringBuilder();
		Query hQuery = null;
		Session sessionHibernate = getSession();
		// clear() evicts every object this session holds, so any pending unflushed changes made
		// through it are dropped before the query runs.
		sessionHibernate.clear();
		try {
			/** PARTE DE SELECT */
			hqlQuery.append(new StringBuilder("select c.fechaingreso as fechaingreso, c.id as id, c.proyecto as proyecto, sum(c.valor) as valor from ").append(
					VcarterprestamoVO.class.getName()).append(" c").toString());
			
			/** PARTE DE WHERE */
			hqlQuery.append(" where c.fechaingreso between :fechainicio and :fechafin");
			// "Q" keeps only rows whose tipoprestamo equals the configured quirografario code, and
			// any other non-null value keeps all other types. Null adds no type filter. The code
			// is appended as a quoted literal, not bound.
			if (quirografario != null && quirografario.equals("Q"))
				hqlQuery.append(new StringBuilder(" and c.id.tipoprestamo='").append(
						MensajesAplicacion.getString("prestamo.tipo.quirografario")).append("'").toString());
			else if (quirografario != null && !quirografario.equals("Q"))
				hqlQuery.append(new StringBuilder(" and c.id.tipoprestamo<>'").append(
						MensajesAplicacion.getString("prestamo.tipo.quirografario")).append("'").toString());
			// This check and the binding below must use the same condition, because Hibernate
			// rejects a bound name that the query does not contain.
			if (proyecto != null)
				hqlQuery.append(" and c.proyecto=:proyecto");
			
			hqlQuery.append(" group by c.id.anio, c.id.mes");
			hqlQuery.append(" order by c.id.anio, c.id.mes");
			hQuery = sessionHibernate.createQuery(hqlQuery.toString());
			hQuery.setString("fechainicio", fechainicio);
			hQuery.setString("fechafin", fechafin);
			if (proyecto != null)
				hQuery.setString("proyecto", proyecto);
			// aliasToBean calls the setter named by each alias (fechaingreso, id, proyecto, valor)
			// on a new VcarterprestamoVO.
			hQuery.setResultTransformer(Transformers.aliasToBean(VcarterprestamoVO.class));
			List<VcarterprestamoVO> objects = hQuery.list();

			return objects;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}

	}

	
}
