/*
 * Implements the personnel business operations by passing each call to PerPersonalDAO, which must
 * be set through setPerPersonalDAO before any call. Searches use the DAO's inherited criteria and
 * paging methods, with the argument TO as the criteria. Writes use the DAO's own save and delete
 * methods. Every failure leaves this class as MyException.
 */
package ec.com.xcelsa.personal.negocio;

import ec.com.xcelsa.personal.dao.PerPersonalDAO;
import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.personal.to.id.PerPersonalID;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

public class PersonalNegocioImpl implements PersonalNegocio{

	private PerPersonalDAO perPersonalDAO;
	
	@Override
	public void crearModificarPersonal(PerPerpersonalTO perPerpersonalTO) throws MyException {
		// A MyException from the DAO is itself an Exception, so it is caught here and wrapped
		// again, leaving the original error two causes deep.
		try{
			perPersonalDAO.crearModificarPersonal(perPerpersonalTO);
		}catch(Exception e){
			throw new MyException(e);
		}
		
	}

	@Override
	public Collection<PerPerpersonalTO> obtenerPersonal(
			PerPerpersonalTO perPerpersonalTO) throws MyException {
		try{
			Collection<PerPerpersonalTO> participes = 
					perPersonalDAO.findBySimpleCriteriaQuery(perPerpersonalTO);
			return participes;
    	}catch(Exception e){
    		throw new MyException(e);
		}
	}


	@Override
	public SearchResultTO<PerPerpersonalTO> obtenerPersonalPaginado(
			PerPerpersonalTO perPerpersonalTO) throws MyException {
		SearchResultTO<PerPerpersonalTO> resultado = null;
        try {
        	resultado = perPersonalDAO.findPagedResults(perPerpersonalTO);
        	return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
	}

	@Override
	public PerPerpersonalTO obtenerPersonalTO(PerPersonalID perPersonalID)
			throws MyException {
		// The TO built around the id serves as the criteria object. The query result, cast back to
		// PerPerpersonalTO, replaces it and is returned.
		PerPerpersonalTO perpersonalTO = new PerPerpersonalTO(perPersonalID);
		try{
			perpersonalTO = (PerPerpersonalTO) perPersonalDAO.findUniqueBySimpleCriteriaQuery(perpersonalTO);
			return perpersonalTO;
		} catch (Exception e) {
            throw new MyException(e);
        }
	}

	@Override
	public void eliminarPersonal(PerPerpersonalTO perPerpersonalTO)
			throws MyException {
		try {
			perPersonalDAO.eliminarPersonal(perPerpersonalTO);
		} catch (Exception e) {
			e.printStackTrace();
            throw new MyException(e);
		}
	}
	
	public PerPersonalDAO getPerPersonalDAO() {
		return perPersonalDAO;
	}

	public void setPerPersonalDAO(PerPersonalDAO perPersonalDAO) {
		this.perPersonalDAO = perPersonalDAO;
	}
}
