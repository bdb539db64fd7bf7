/*
 * Inherits generic Hibernate access for VjubdevolucionesVO, adding no members.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.vo.VjubdevolucionesVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VjubdevolucionesDAO extends HibernateH<VjubdevolucionesVO>{

}
