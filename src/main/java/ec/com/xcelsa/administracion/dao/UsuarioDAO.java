/*
 * Stores, deletes and searches users through the inherited Hibernate helper. A user whose id has
 * no usuarioCodigo is inserted with a code drawn from the injected sequence DAO, and any other
 * user is updated. The search returns active users whose cedula or nombre contains the search
 * text. The sequence DAO must be set before the first insert. Every failure is printed and
 * rethrown wrapped in MyException.
 */
package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.ArrayList;
import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class UsuarioDAO extends HibernateH<UsuarioTO> {

	/**
	 * Sequence key read from the application message bundle when the DAO is built; it names the
	 * sequence that supplies new user codes.
	 */
	private String SECUENCIA_REGISTRO_USUARIO = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.usuario");

	/**
	 * Injected through setSgSecuenciaDAO and used only on the insert path.
	 */
	SgSecuenciaDAO sgSecuenciaDAO;

	public void creaModificarUsuario(UsuarioTO usuarioTO) throws MyException {

		try {

			// insercion
			if(usuarioTO.getId().getUsuarioCodigo() == null){

				Long secuencia= sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_USUARIO);
				// The Long goes through its string form back to a Long, so the value is unchanged;
				// for example, 42 stays 42.
				usuarioTO.getId().setUsuarioCodigo(Long.valueOf(secuencia.toString()));

				// creando el objeto
				crearObjeto(usuarioTO);

			}
			// actualizacion
			else{
				// modificando el objeto
				actualizarObjeto(usuarioTO);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * A null busqueda returns the empty list without opening a session.
	 */
	public Collection<UsuarioTO> obtenerUsuarioOr(String busqueda)
	throws MyException {

		Collection<UsuarioTO> usuarioTOs = new ArrayList<UsuarioTO>();
		Session sessionHibernate = null;

		try {

			if(busqueda != null){

				sessionHibernate = getSession();
				// Clearing detaches every entity the session holds, so the query reads rows again
				// rather than reusing cached instances.
				sessionHibernate.clear();

				Criteria criteria = sessionHibernate.createCriteria(UsuarioTO.class);
				criteria.add(Restrictions.eq("estado", MensajesUtilitario.getString("estado.activo")));

				Disjunction disjunction = Restrictions.disjunction();
				// The search text is wrapped as %text% and not escaped, so "ana" matches
				// "Mariana", and a % or _ typed by the user acts as a wildcard.
				disjunction.add(Restrictions.like("cedula", "%"+busqueda+"%"));
				disjunction.add(Restrictions.like("nombre", "%"+busqueda+"%"));
				// The two likes are ORed together, and that group is ANDed with the active-estado
				// restriction.
				criteria.add(disjunction);

				usuarioTOs = criteria.list();

			}

			return usuarioTOs;

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	public void eliminarUsuario(UsuarioTO usuarioTO) throws MyException {

		try {

			// eliminando el objeto
			eliminarObjeto(usuarioTO);

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}

	}

	/**
	 * @return the sgSecuenciaDAO
	 */
	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}

	/**
	 * @param sgSecuenciaDAO
	 *            the sgSecuenciaDAO to set
	 */
	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}

}
