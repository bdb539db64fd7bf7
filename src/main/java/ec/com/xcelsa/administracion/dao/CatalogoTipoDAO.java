/*
 * Hibernate DAO for catalog types, using only the inherited operations.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.CatalogotipoTO;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class CatalogoTipoDAO extends HibernateH<CatalogotipoTO> {
    
}
