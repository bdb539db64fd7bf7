/*
 * Inherits everything from HibernateH typed to VaportesaniomesVO and declares no members.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.vo.VaportesaniomesVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VaportesaniomesDAO extends HibernateH<VaportesaniomesVO>
{
}
