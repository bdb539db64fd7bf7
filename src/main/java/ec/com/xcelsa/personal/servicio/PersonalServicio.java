/*
 * Declares the service-layer counterparts of the personnel business operations, with the same
 * arguments and results under trans-prefixed names. Each operation reports failure as MyException.
 */
package ec.com.xcelsa.personal.servicio;

import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.personal.to.id.PerPersonalID;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

public interface PersonalServicio {
	
	void transCrearModificarPersonal(PerPerpersonalTO perPerpersonalTO) throws MyException;
	Collection<PerPerpersonalTO> transObtenerPersonal(PerPerpersonalTO perPerpersonalTO) throws MyException;
	SearchResultTO<PerPerpersonalTO> transObtenerPersonalPaginado(PerPerpersonalTO perPerpersonalTO)throws MyException;
	PerPerpersonalTO transObtenerPersonalTO(PerPersonalID perPersonalID) throws MyException;
	void transEliminarPersonal(PerPerpersonalTO perPerpersonalTO) throws MyException;
}
