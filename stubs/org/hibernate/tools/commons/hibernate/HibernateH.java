/*
 * Small stand-in for the org.hibernate.tools.commons generic DAO library, which no registry serves,
 * written from its callers in this project.
 */
package org.hibernate.tools.commons.hibernate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import org.hibernate.Criteria;
import org.hibernate.NonUniqueObjectException;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.tools.commons.annotations.BetweenIncludeRestriction;
import org.hibernate.tools.commons.to.OrderBy;
import org.hibernate.tools.commons.to.RangeValueTO;
import org.hibernate.tools.commons.to.SearchResultTO;
import org.hibernate.tools.commons.to.SearchTO;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Generic DAO for the entity T named by the subclass's type argument. It works on the session bound
 * to the current transaction (getSession), and every write is flushed at once. Written and found
 * objects are taken out of the session (evict): a change made to them in memory reaches the
 * database only when they are saved, and a later finder reads them afresh.
 *
 * The finders query by example: a non-null simple field gives an equality, the embedded id gives
 * one equality per non-null component, a non-null ManyToOne is left joined, loaded and filtered by
 * its own non-null fields, a BetweenIncludeRestriction range gives a between, and orderByField
 * gives the order. Fields are read directly, not through getters.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public abstract class HibernateH<T> extends HibernateDaoSupport {

	private final Class<T> entidad;

	protected HibernateH() {
		entidad = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	/** Every row matching the example, ordered. The result is an ArrayList. */
	public Collection<T> findBySimpleCriteriaQuery(T ejemplo) {
		return separar(crearCriteria(ejemplo, true).list());
	}

	/** The one row matching the example, null when none; more than one throws. */
	public T findUniqueBySimpleCriteriaQuery(T ejemplo) {
		T objeto = (T) crearCriteria(ejemplo, true).uniqueResult();
		if (objeto != null) {
			getSession().evict(objeto);
		}
		return objeto;
	}

	/** The page given by firstResult/maxResults (when set), and the total count over all pages. */
	public SearchResultTO<T> findPagedResults(T ejemplo) {
		Criteria criteria = crearCriteria(ejemplo, true);
		if (ejemplo instanceof SearchTO) {
			SearchTO busqueda = (SearchTO) ejemplo;
			if (busqueda.getFirstResult() != null) {
				criteria.setFirstResult(busqueda.getFirstResult());
			}
			if (busqueda.getMaxResults() != null) {
				criteria.setMaxResults(busqueda.getMaxResults());
			}
		}
		SearchResultTO<T> resultado = new SearchResultTO<T>();
		resultado.setResults(separar(criteria.list()));
		resultado.setCountResults((Long) crearCriteria(ejemplo, false).setProjection(Projections.rowCount()).uniqueResult());
		return resultado;
	}

	public void crearObjeto(T objeto) {
		Session session = getSession();
		session.save(objeto);
		session.flush();
		session.evict(objeto);
	}

	/** Updates the row; when the session already holds another instance of it, merges instead. */
	public void actualizarObjeto(T objeto) {
		Session session = getSession();
		Object escrito = objeto;
		try {
			session.update(objeto);
		} catch (NonUniqueObjectException e) {
			escrito = session.merge(objeto);
		}
		session.flush();
		session.evict(escrito);
	}

	public void eliminarObjeto(T objeto) {
		Session session = getSession();
		session.delete(objeto);
		session.flush();
	}

	/** Inserts every object of the list (their ids already set). */
	public void crearListaObjetosHibernate(Collection<T> objetos) {
		Session session = getSession();
		for (T objeto : objetos) {
			session.save(objeto);
		}
		session.flush();
		separar(objetos);
	}

	/** Evicts every object of the list from the session; returns them in an ArrayList. */
	private ArrayList<T> separar(Collection<T> objetos) {
		Session session = getSession();
		for (T objeto : objetos) {
			session.evict(objeto);
		}
		return new ArrayList<T>(objetos);
	}

	/** Example query on T; the count query leaves the order out. */
	private Criteria crearCriteria(T ejemplo, boolean ordenar) {
		Criteria criteria = getSession().createCriteria(entidad);
		agregarRestricciones(criteria, ejemplo, null, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
		if (ordenar && ejemplo instanceof SearchTO && ((SearchTO) ejemplo).getOrderByField() != null) {
			for (OrderBy orden : ((SearchTO) ejemplo).getOrderByField()) {
				criteria.addOrder(orden.isAscending() ? Order.asc(orden.getProperty()) : Order.desc(orden.getProperty()));
			}
		}
		return criteria;
	}

	/**
	 * Adds the filters of one object: the root (alias null) or a joined one (alias built from its
	 * path, e.g. quiPrestamoTO_participeTO). An uninitialised proxy adds none. enCurso holds the
	 * objects being walked, against cycles.
	 */
	private void agregarRestricciones(Criteria criteria, Object objeto, String alias, Set<Object> enCurso) {
		if (objeto instanceof HibernateProxy) {
			LazyInitializer inicializador = ((HibernateProxy) objeto).getHibernateLazyInitializer();
			if (inicializador.isUninitialized()) {
				return;
			}
			objeto = inicializador.getImplementation();
		}
		if (!enCurso.add(objeto)) {
			return;
		}
		String prefijo = alias == null ? "" : alias + ".";
		for (Field campo : campos(objeto.getClass())) {
			Object valor = leer(campo, objeto);
			if (valor == null) {
				continue;
			}
			String propiedad = prefijo + campo.getName();
			BetweenIncludeRestriction rango = campo.getAnnotation(BetweenIncludeRestriction.class);
			if (rango != null) {
				agregarRango(criteria, prefijo + rango.field(), (RangeValueTO<?>) valor);
			} else if (campo.isAnnotationPresent(Transient.class) || campo.isAnnotationPresent(Lob.class)
					|| campo.getType().isPrimitive() || campo.getType().isArray()) {
				continue;
			} else if (campo.isAnnotationPresent(EmbeddedId.class)) {
				for (Field componente : campos(valor.getClass())) {
					Object valorComponente = leer(componente, valor);
					if (valorComponente != null) {
						criteria.add(Restrictions.eq(propiedad + "." + componente.getName(), valorComponente));
					}
				}
			} else if (campo.isAnnotationPresent(ManyToOne.class)) {
				String aliasUnido = propiedad.replace('.', '_');
				criteria.createAlias(propiedad, aliasUnido, CriteriaSpecification.LEFT_JOIN);
				agregarRestricciones(criteria, valor, aliasUnido, enCurso);
			} else {
				criteria.add(Restrictions.eq(propiedad, valor));
			}
		}
		enCurso.remove(objeto);
	}

	/** Both ends included; with one bound only, ge or le. */
	private void agregarRango(Criteria criteria, String propiedad, RangeValueTO<?> rango) {
		Object inicial = rango.getInitialValue();
		Object fin = rango.getFinalValue();
		if (inicial != null && fin != null) {
			criteria.add(Restrictions.between(propiedad, inicial, fin));
		} else if (inicial != null) {
			criteria.add(Restrictions.ge(propiedad, inicial));
		} else if (fin != null) {
			criteria.add(Restrictions.le(propiedad, fin));
		}
	}

	/** Non-static, non-transient fields declared from the class up to (not including) SearchTO. */
	private static Collection<Field> campos(Class<?> clase) {
		Collection<Field> campos = new ArrayList<Field>();
		for (Class<?> c = clase; c != null && c != SearchTO.class && c != Object.class; c = c.getSuperclass()) {
			for (Field campo : c.getDeclaredFields()) {
				if (!Modifier.isStatic(campo.getModifiers()) && !Modifier.isTransient(campo.getModifiers())) {
					campos.add(campo);
				}
			}
		}
		return campos;
	}

	private static Object leer(Field campo, Object objeto) {
		try {
			campo.setAccessible(true);
			return campo.get(objeto);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
