/*
 * Exposes the inherited HibernateH operations for VtotalpuceVO and adds nothing of its own.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.vo.VtotalpuceVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VtotalpuceDAO extends HibernateH<VtotalpuceVO> {

}
