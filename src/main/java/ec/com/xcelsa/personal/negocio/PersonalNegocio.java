/*
 * Declares the business operations on personnel records: save-or-update, list and paged searches
 * driven by a filled TO, lookup by embedded id, and delete. Each operation reports failure as
 * MyException.
 */
package ec.com.xcelsa.personal.negocio;

import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.personal.to.id.PerPersonalID;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

public interface PersonalNegocio {
	
	void crearModificarPersonal (PerPerpersonalTO perPerpersonalTO) throws MyException;
	Collection<PerPerpersonalTO> obtenerPersonal (PerPerpersonalTO perPerpersonalTO) throws MyException;
	SearchResultTO<PerPerpersonalTO> obtenerPersonalPaginado(PerPerpersonalTO perPerpersonalTO)throws MyException;
	/**
	 * The id is the only input, so callers do not build a TO for a single-record lookup.
	 */
	PerPerpersonalTO obtenerPersonalTO(PerPersonalID perPersonalID) throws MyException;
	void eliminarPersonal(PerPerpersonalTO perPerpersonalTO) throws MyException;
}
