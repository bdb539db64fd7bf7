/*
 * Hibernate access for VcancelacionpapelVO, using only the operations inherited from HibernateH.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.vo.VcancelacionpapelVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VcancelacionpapelDAO extends HibernateH<VcancelacionpapelVO>{

}
