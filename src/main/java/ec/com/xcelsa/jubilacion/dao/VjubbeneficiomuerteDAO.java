/*
 * Adds nothing to the inherited Hibernate access for VjubbeneficiomuerteVO.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.vo.VjubbeneficiomuerteVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VjubbeneficiomuerteDAO extends HibernateH<VjubbeneficiomuerteVO>{

}
