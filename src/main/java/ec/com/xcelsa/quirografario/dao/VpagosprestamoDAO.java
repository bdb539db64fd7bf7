/*
 * Sums pago per year and month for the payments whose fecha lies between two dates, keeping either
 * the configured quirografario loan type or every other type. The result rows are returned as
 * VpagosprestamoVO beans. Both dates are converted to text with UtilGeneral and written into the
 * HQL as quoted literals, so no parameters are bound. Errors are printed and rethrown as
 * MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.vo.VpagosprestamoVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.hibernate.transform.Transformers;

public class VpagosprestamoDAO extends HibernateH<VpagosprestamoVO>{

	@SuppressWarnings({ "unchecked" })
	public Collection<VpagosprestamoVO> obtenerPagosprestamo(Date fechainicio,Date fechafin,boolean quirografario) throws MyException {

		StringBuilder hqlQuery = new StringBuilder();
		Query hQuery = null;
		Session sessionHibernate = getSession();
		// Evicts everything the session holds before querying, so unflushed changes made through
		// it are lost.
		sessionHibernate.clear();
		try {
			/** PARTE DE SELECT */
			hqlQuery.append(new StringBuilder("select p.fecha as fecha, p.id as id, sum(p.pago) as pago from ").append(
					VpagosprestamoVO.class.getName()).append(" p").toString());
			
			/** PARTE DE WHERE */
			hqlQuery.append(new StringBuilder(" where p.fecha between '").append(UtilGeneral.parseDateToString(fechainicio)).append("' and '").append(UtilGeneral.parseDateToString(fechafin)).append("'").toString());
			// The boolean only switches between = and <>. true keeps the configured type, false
			// keeps all others, and no value leaves the type unfiltered.
			if (quirografario)
				hqlQuery.append(new StringBuilder(" and p.id.tipoprestamo='").append(
						MensajesAplicacion.getString("prestamo.tipo.quirografario")).append("'").toString());
			else
				hqlQuery.append(new StringBuilder(" and p.id.tipoprestamo<>'").append(
						MensajesAplicacion.getString("prestamo.tipo.quirografario")).append("'").toString());
			// Gives one summed row per year and month, listed oldest first.
			hqlQuery.append(" group by p.id.anio, p.id.mes");
			hqlQuery.append(" order by p.id.anio, p.id.mes");
			hQuery = sessionHibernate.createQuery(hqlQuery.toString());
			// Fills fecha, id and pago on a new VpagosprestamoVO for each row, matched by alias.
			hQuery.setResultTransformer(Transformers.aliasToBean(VpagosprestamoVO.class));
			List<VpagosprestamoVO> objects = hQuery.list();

			return objects;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}

	}

	
}
