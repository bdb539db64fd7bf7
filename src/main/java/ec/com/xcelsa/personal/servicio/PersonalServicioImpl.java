/*
 * Implements the personnel service by passing each call unchanged to PersonalNegocio, which must
 * be injected through setPersonalNegocio before use, and returning its results directly. Every
 * exception, including a MyException from the business layer, is wrapped in a new MyException. As
 * a result, an error raised in the DAO reaches callers inside three MyException layers.
 */
package ec.com.xcelsa.personal.servicio;

import ec.com.xcelsa.personal.negocio.PersonalNegocio;
import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.personal.to.id.PerPersonalID;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

public class PersonalServicioImpl implements PersonalServicio{
	
	private PersonalNegocio personalNegocio;
	
	@Override
	public void transCrearModificarPersonal(PerPerpersonalTO perPerpersonalTO)throws MyException {
		try{
			personalNegocio.crearModificarPersonal(perPerpersonalTO);
		}catch(Exception e){
			throw new MyException(e);
		}
		
	}

	@Override
	public Collection<PerPerpersonalTO> transObtenerPersonal(
			PerPerpersonalTO perPerpersonalTO)throws MyException {
		try{
			Collection<PerPerpersonalTO> perPerpersonalTOs = 
					personalNegocio.obtenerPersonal(perPerpersonalTO);
			return perPerpersonalTOs;
		}catch(Exception e){
			throw new MyException(e);
		}
	}

	@Override
	public SearchResultTO<PerPerpersonalTO> transObtenerPersonalPaginado(
			PerPerpersonalTO perPerpersonalTO)throws MyException {
			SearchResultTO<PerPerpersonalTO> resultado = null;
        try {
        	resultado = personalNegocio.obtenerPersonalPaginado(perPerpersonalTO);
        	return resultado;
        } catch (Exception e) {
            // The business layer has already printed this stack trace, so a failed paged search is
            // printed twice.
            e.printStackTrace();
            throw new MyException(e);
        }
	}

	@Override
	public PerPerpersonalTO transObtenerPersonalTO(
			PerPersonalID perPersonalID)throws MyException {
		PerPerpersonalTO perPerpersonalTO = new PerPerpersonalTO();
		try{
			perPerpersonalTO = personalNegocio.obtenerPersonalTO(perPersonalID);
			return perPerpersonalTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
	}

	@Override
	public void transEliminarPersonal(PerPerpersonalTO perPerpersonalTO)throws MyException {
		try {
			personalNegocio.eliminarPersonal(perPerpersonalTO);
		} catch (Exception e) {
			// A failed delete is printed three times, once each by the DAO, the business layer and
			// this method, before it is rethrown.
			e.printStackTrace();
            throw new MyException(e);
		}
	}

	public PersonalNegocio getPersonalNegocio() {
		return personalNegocio;
	}

	public void setPersonalNegocio(PersonalNegocio personalNegocio) {
		this.personalNegocio = personalNegocio;
	}
	
}
