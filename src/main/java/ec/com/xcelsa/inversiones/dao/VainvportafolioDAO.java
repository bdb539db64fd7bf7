/*
 * Hibernate access for VainvportafolioVO, using only the operations inherited from HibernateH.
 */
package ec.com.xcelsa.inversiones.dao;

import ec.com.xcelsa.inversiones.vo.VainvportafolioVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VainvportafolioDAO extends HibernateH<VainvportafolioVO> {

    
}
