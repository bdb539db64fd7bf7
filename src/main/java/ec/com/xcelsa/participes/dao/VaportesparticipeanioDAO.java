/*
 * Declares no members; all its behaviour comes from HibernateH typed to VaportesparticipeanioVO.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.vo.VaportesparticipeanioVO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class VaportesparticipeanioDAO extends HibernateH<VaportesparticipeanioVO>
{
}
