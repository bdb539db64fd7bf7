/*
 * Reads the first VtotalVO row whose estado matches the active or inactive state text taken from
 * application messages, and wraps any failure in MyException.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.vo.VtotalVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class VtotalDAO extends HibernateH<VtotalVO> {

	/**
	 * Obtiene SUMA DE APORTES POR ESTADO
	 * @return
	 * @throws MyException
	 */	
	public VtotalVO obtenerSumAportesPorEstado() throws MyException {		
		Session sessionHibernate = this.getSession();
		// Evicts every object the session holds, so the query's result is not an instance loaded
		// earlier.
		sessionHibernate.clear();

		try {
			String estadoActivo   = MensajesAplicacion.getString("participe.estado.activo");
			String estadoInactivo = MensajesAplicacion.getString("participe.estado.inactivo");
			
			try {
				//Se arma el criteria para realizar el método de Hibernate
				Criteria criteria = this.getSession().createCriteria(VtotalVO.class, "vtotalVO").add(Restrictions.or(Restrictions.eq("estado", estadoActivo), Restrictions.eq("estado", estadoInactivo)));

				// With no matching rows, next() throws NoSuchElementException; the inner catch
				// wraps it, and the outer one prints it and wraps it again.
				return (VtotalVO)criteria.list().iterator().next();
			} catch (Exception e){
				throw new MyException(e);
			}
		} catch (Exception e){
			e.printStackTrace();
			throw new MyException(e);
		}
	}

}
