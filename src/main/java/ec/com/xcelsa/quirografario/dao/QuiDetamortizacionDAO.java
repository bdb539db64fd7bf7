/*
 * Saves, deletes and queries amortization-detail rows through Hibernate. New rows get their
 * primary keys from QuiSecuenciaDAO, using a sequence whose name is read from MensajesAplicacion.
 * A single save takes one value per call. A batch save reads the counter once, numbers the rows
 * locally and writes the counter back. The read methods join each detail to its amortization and
 * participant, mostly through the loan, and each paged list method has a count twin that repeats
 * its filters under a rowCount projection. Every query method clears the session first, and any
 * failure reaches the caller wrapped in MyException.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiSecuenciaTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.hibernate.transform.Transformers;

public class QuiDetamortizacionDAO extends HibernateH<QuiDetamortizacionTO> {

	/**
	 * The sequence name is looked up once per DAO instance from the application messages, and both
	 * create paths pass it to QuiSecuenciaDAO.
	 */
	private String SECUENCIA_REGISTRO_QUIDETAMORTIZACION = MensajesAplicacion
			.getString("ec.com.xcelsa.quirografario.secuencia.quidetamortizacion");

	/**
	 * It must be injected through setQuiSecuenciaDAO before any create call; if it is null, the
	 * dereference fails inside the try and surfaces as MyException.
	 */
	QuiSecuenciaDAO quiSecuenciaDAO;

	/**
	 * Inserts when the composite id has no detail code and updates otherwise; getId() is
	 * dereferenced without a check, so the id object must be present.
	 */
	public void crearModificarQuiDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		// A zero amortization code counts as absent and is stored as null, so 0 becomes null while
		// 15 stays 15; a null argument fails here, outside the try, unwrapped.
		if (quiDetamortizacionTO.getAmortizacionCodigo() != null && quiDetamortizacionTO.getAmortizacionCodigo() == 0) {
			quiDetamortizacionTO.setAmortizacionCodigo(null);
		}

		try {

			if (quiDetamortizacionTO.getId().getDetamortizacionCodigo() == null) {
				Long secuencia;
				// One fresh value is drawn from the named sequence for each inserted row.
				secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIDETAMORTIZACION);
				quiDetamortizacionTO.getId().setDetamortizacionCodigo(secuencia);
				// New rows start with zero collected interest; updates keep whatever interescob
				// the caller set.
				quiDetamortizacionTO.setInterescob(0.0);
				this.crearObjeto(quiDetamortizacionTO);
			} else {
				this.actualizarObjeto(quiDetamortizacionTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Inserts many rows while touching the sequence counter only twice, once to read it and once
	 * to store the next free value.
	 */
	public void crearQuiDetamortizacionCol(Collection<QuiDetamortizacionTO> quiDetamortizacionTOs) throws MyException {
		try {
			// The stored value is used as the first code, so N rows consume the values valor
			// through valor+N-1.
			QuiSecuenciaTO quiSecuenciaTO=quiSecuenciaDAO.obtenersoloSecuencia(SECUENCIA_REGISTRO_QUIDETAMORTIZACION);
			long secuencia = quiSecuenciaTO.getValor();
						
			for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {
				// Any detail code already set is overwritten, so every row in the collection is
				// treated as new.
				quiDetamortizacionTO.getId().setDetamortizacionCodigo(secuencia);
				if (quiDetamortizacionTO.getAmortizacionCodigo() != null
						&& quiDetamortizacionTO.getAmortizacionCodigo() == 0) {
					quiDetamortizacionTO.setAmortizacionCodigo(null);
				}
				// With valor 100 and three rows, the codes are 100, 101 and 102, and secuencia
				// ends at 103, the next free value.
				secuencia = secuencia +1L;
			}
						
			// Rows are saved before the counter is written back, so a failed save leaves the
			// counter unchanged; an empty collection saves nothing and writes back the same value.
			// Unlike the single-row path, interescob is left as supplied.
			this.crearListaObjetosHibernate(quiDetamortizacionTOs);
			quiSecuenciaTO.setValor(secuencia);
			quiSecuenciaDAO.actualizasecuencia(quiSecuenciaTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public void eliminarQuiDetamortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try {

			this.eliminarObjeto(quiDetamortizacionTO);

		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Sums abonocapital, interes and dividendo over every detail whose amortizacionCodigo equals
	 * the argument.
	 */
	public Collection<QuiDetamortizacionTO> obtieneTotalDetalle(Long codigoprestamo) throws MyException {

		StringBuilder hqlQuery = new StringBuilder();
		Query hQuery = null;
		Session sessionHibernate = this.getSession();
		// Clearing detaches every entity the session holds, dropping unflushed changes on them, so
		// the query reads current database state.
		sessionHibernate.clear();

		try {
			hqlQuery.append(new StringBuilder("select  sum(p.abonocapital) as abonocapital, sum(interes) as interes, sum(dividendo) as dividendo from ")
					.append(QuiDetamortizacionTO.class.getName()).append(" p ").toString());
			hqlQuery.append(new StringBuilder(" where p.amortizacionCodigo=").append(codigoprestamo).toString());

			hQuery = sessionHibernate.createQuery(hqlQuery.toString());
			// aliasToBean copies each alias onto the same-named setter of a new
			// QuiDetamortizacionTO, so the aliases must match its property names. An aggregate
			// without group by yields one row, and its sums are null when no detail matches.
			hQuery.setResultTransformer(Transformers.aliasToBean(QuiDetamortizacionTO.class));
			List objects = hQuery.list();
			return objects;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	/**
	 * Lists unpaid installments due on or before fechaconsulta, optionally filtered by
	 * participant, participant group and loan type, and optionally paged.
	 */
	@SuppressWarnings("unchecked")
	public Collection<QuiDetamortizacionTO> obtienePagosPorRealizar(Long codigoParticipe, Date fechaconsulta,
			String tipoparticipe, String participe, Integer inicio, Integer maxresultado, String tipoprestamo)
			throws MyException {
		Session sessionHibernate = this.getSession();
		sessionHibernate.clear();

		try {
			// Links detail to amortization, amortization to loan, and loan to participant. It then
			// keeps only active amortizations, details in estado 1 or 3, and dates not after
			// fechaconsulta.
			Criteria consulta = this.getSession().createCriteria(QuiDetamortizacionTO.class, "quiDetamortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO", "quiAmortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo", "prestamo")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo.participeTO", "participeTO")
					.add(Restrictions.eqProperty("quiDetamortizacionTO.amortizacionCodigo",
							"quiAmortizacionTO.id.amortizacionCodigo"))
					.add(Restrictions.eqProperty("quiAmortizacionTO.quirografarioCodigo",
							"prestamo.id.quirografarioCodigo"))
					.add(Restrictions.eqProperty("prestamo.participeCodigo", "participeTO.id.participeCodigo"))
					.add(Restrictions.eq("quiAmortizacionTO.estado", MensajesUtilitario.getString("estado.activo")))
					.add(Restrictions.or(Restrictions.eq("quiDetamortizacionTO.estado", "1"),
							Restrictions.eq("quiDetamortizacionTO.estado", "3")))
					.add(Restrictions.le("quiDetamortizacionTO.fecha", fechaconsulta));

			// Restricts the results to a single participant's loans.
			if (codigoParticipe != null) {
				consulta.add(Restrictions.eq("prestamo.participeCodigo", codigoParticipe));
			}

			if (participe != null) {
				// The search text is wrapped in % so it matches anywhere in busquedarapida.
				consulta.add(Restrictions.like("participeTO.busquedarapida", '%' + participe + '%'));
			}

			// Each participant type accepts its plain name and the name with an H suffix.
			if (tipoparticipe != null && (tipoparticipe.equals("PASIVOS") || tipoparticipe.equals("PASIVOSH"))) {
				// PASIVOS keeps participants in the passive state who are not retired.
				consulta.add(Restrictions.and(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.pasivo")),
						Restrictions.eq("participeTO.jubilado", false)));
			}
			// JUBILADOS keeps any retired participant, whatever their estado.
			if (tipoparticipe != null && (tipoparticipe.equals("JUBILADOS") || tipoparticipe.equals("JUBILADOSH"))) {
				consulta.add(Restrictions.eq("participeTO.jubilado", true));
			}
			// ACTIVOS accepts both the active and the inactive states.
			if (tipoparticipe != null && (tipoparticipe.equals("ACTIVOS") || tipoparticipe.equals("ACTIVOSH"))) {
				consulta.add(Restrictions.or(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.activo")),
						Restrictions.eq("participeTO.estado",
								MensajesAplicacion.getString("participe.estado.inactivo"))));
			}

			// GARANTE adds both conjunctions, so a row must be passive, not retired and have
			// ejecutar equal to 1. The unqualified ejecutar resolves on the root detail entity.
			if (tipoparticipe != null && (tipoparticipe.equals("GARANTE") || tipoparticipe.equals("GARANTEH"))) {
				consulta.add(Restrictions.and(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.pasivo")),
						Restrictions.eq("participeTO.jubilado", false)));
				consulta.add(Restrictions.and(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.pasivo")),
						Restrictions.eq("ejecutar", "1")));
			}

			// A null tipoprestamo applies no loan-type filter. The quirografario value keeps only
			// that type, and any other value keeps every type except it.
			if (tipoprestamo != null) {
				if (tipoprestamo != null
						&& tipoprestamo.equals(MensajesAplicacion.getString("prestamo.tipo.quirografario"))) {
					consulta.add(Restrictions.eq("prestamo.tipoprestamo",
							MensajesAplicacion.getString("prestamo.tipo.quirografario")));
				} else {
					consulta.add(Restrictions.ne("prestamo.tipoprestamo",
							MensajesAplicacion.getString("prestamo.tipo.quirografario")));
				}
			}

			// Ordering by participant name, then due date, gives the pages a fixed sequence.
			consulta.addOrder(Order.asc("participeTO.nombre")).addOrder(Order.asc("quiDetamortizacionTO.fecha"));

			// Paging applies only when both bounds are given; if either is null, every match is
			// returned.
			if (inicio != null && maxresultado != null) {
				consulta.setFirstResult(inicio).setMaxResults(maxresultado);
			}

			return (Collection<QuiDetamortizacionTO>) consulta.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	/**
	 * Counts the rows matched by the filters of obtienePagosPorRealizar, over all pages.
	 */
	public Long contarPagosPorRealizar(Long codigoParticipe, Date fechaconsulta, String tipoparticipe, String participe,
			String tipoprestamo) throws MyException {
		// Counts the same rows as the paged obtienePagosPorRealizar, so any change to that
		// method's filters must be repeated here for page totals to match.
		Session sessionHibernate = this.getSession();

		Long resultado = 0L;
		sessionHibernate.clear();

		try {
			Criteria consulta = this.getSession().createCriteria(QuiDetamortizacionTO.class, "quiDetamortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO", "quiAmortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo", "prestamo")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo.participeTO", "participeTO")
					.add(Restrictions.eqProperty("quiDetamortizacionTO.amortizacionCodigo",
							"quiAmortizacionTO.id.amortizacionCodigo"))
					.add(Restrictions.eqProperty("quiAmortizacionTO.quirografarioCodigo",
							"prestamo.id.quirografarioCodigo"))
					.add(Restrictions.eqProperty("prestamo.participeCodigo", "participeTO.id.participeCodigo"))
					.add(Restrictions.eq("quiAmortizacionTO.estado", MensajesUtilitario.getString("estado.activo")))
					.add(Restrictions.or(Restrictions.eq("quiDetamortizacionTO.estado", "1"),
							Restrictions.eq("quiDetamortizacionTO.estado", "3")))
					.add(Restrictions.le("quiDetamortizacionTO.fecha", fechaconsulta));

			if (codigoParticipe != null) {
				consulta.add(Restrictions.eq("prestamo.participeCodigo", codigoParticipe));
			}

			if (participe != null) {
				// As in the list query, the search text matches anywhere in busquedarapida.
				consulta.add(Restrictions.like("participeTO.busquedarapida", '%' + participe + '%'));
			}

			if (tipoparticipe != null && (tipoparticipe.equals("PASIVOS") || tipoparticipe.equals("PASIVOSH"))) {
				consulta.add(Restrictions.and(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.pasivo")),
						Restrictions.eq("participeTO.jubilado", false)));
			}

			if (tipoparticipe != null && (tipoparticipe.equals("JUBILADOS") || tipoparticipe.equals("JUBILADOSH"))) {
				consulta.add(Restrictions.eq("participeTO.jubilado", true));
			}
			if (tipoparticipe != null && (tipoparticipe.equals("ACTIVOS") || tipoparticipe.equals("ACTIVOSH"))) {
				consulta.add(Restrictions.or(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.activo")),
						Restrictions.eq("participeTO.estado",
								MensajesAplicacion.getString("participe.estado.inactivo"))));
			}

			if (tipoparticipe != null && (tipoparticipe.equals("GARANTE") || tipoparticipe.equals("GARANTEH"))) {
				consulta.add(Restrictions.and(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.pasivo")),
						Restrictions.eq("participeTO.jubilado", false)));
				consulta.add(Restrictions.and(
						Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.pasivo")),
						Restrictions.eq("ejecutar", "1")));
			}

			if (tipoprestamo != null) {
				if (tipoprestamo != null
						&& tipoprestamo.equals(MensajesAplicacion.getString("prestamo.tipo.quirografario"))) {
					consulta.add(Restrictions.eq("prestamo.tipoprestamo",
							MensajesAplicacion.getString("prestamo.tipo.quirografario")));
				} else {
					consulta.add(Restrictions.ne("prestamo.tipoprestamo",
							MensajesAplicacion.getString("prestamo.tipo.quirografario")));
				}
			}
			consulta.addOrder(Order.asc("participeTO.nombre")).addOrder(Order.asc("quiDetamortizacionTO.fecha"));

			// rowCount turns the query into a single count, so uniqueResult returns one Long
			// instead of entities.
			consulta.setProjection(Projections.rowCount());

			resultado = (Long) consulta.uniqueResult();

			return resultado;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	/**
	 * Lists unpaid installments due by fechaconsulta for active or inactive participants, with no
	 * paging, so every match is returned.
	 */
	@SuppressWarnings("unchecked")
	public Collection<QuiDetamortizacionTO> obtienePagosPorRealizar(Date fechaconsulta) throws MyException {
		Session sessionHibernate = this.getSession();
		sessionHibernate.clear();

		try {
			// Unlike the paged overload, this joins the amortization straight to its participant
			// through participeCodigo, with no loan in between, and requires amortization estado
			// 2.
			Criteria consulta = this.getSession().createCriteria(QuiDetamortizacionTO.class, "quiDetamortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO", "quiAmortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.participeTO", "participeTO")
					.add(Restrictions.eqProperty("quiDetamortizacionTO.amortizacionCodigo",
							"quiAmortizacionTO.id.amortizacionCodigo"))
					.add(Restrictions.eqProperty("quiAmortizacionTO.participeCodigo", "participeTO.id.participeCodigo"))
					.add(Restrictions.eq("quiAmortizacionTO.estado", "2"))
					.add(Restrictions.or(Restrictions.eq("quiDetamortizacionTO.estado", "1"),
							Restrictions.eq("quiDetamortizacionTO.estado", "3")))
					.add(Restrictions.le("quiDetamortizacionTO.fecha", fechaconsulta));

			consulta.add(Restrictions.or(
					Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.activo")),
					Restrictions.eq("participeTO.estado", MensajesAplicacion.getString("participe.estado.inactivo"))));

			consulta.addOrder(Order.asc("participeTO.nombre")).addOrder(Order.asc("quiDetamortizacionTO.fecha"));
			consulta.addOrder(Order.asc("participeTO.nombre")).addOrder(Order.asc("quiDetamortizacionTO.fecha"));
			return (Collection<QuiDetamortizacionTO>) consulta.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	/**
	 * Lists amortization details of one loan kind, filtered either by a payment month or by an
	 * excluded estado, and optionally paged.
	 */
	public Collection<QuiDetamortizacionTO> obtenerDetalleAmortizacion(Long amortizacionCodigo, String estado,
			Integer anio, Integer mes, String participe, Integer inicio, Integer maxresultado, boolean quirografario)
			throws MyException {

		Session sessionHibernate = this.getSession();
		sessionHibernate.clear();

		try {
			Criteria consulta = this.getSession().createCriteria(QuiDetamortizacionTO.class, "quiDetamortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO", "quiAmortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo", "prestamo")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo.participeTO", "participeTO")
					.add(Restrictions.eqProperty("quiDetamortizacionTO.amortizacionCodigo",
							"quiAmortizacionTO.id.amortizacionCodigo"))
					.add(Restrictions.eqProperty("quiAmortizacionTO.quirografarioCodigo",
							"prestamo.id.quirografarioCodigo"))
					.add(Restrictions.eqProperty("prestamo.participeCodigo", "participeTO.id.participeCodigo"));

			// The flag picks the quirografario loan type when true and every other type when
			// false.
			if (quirografario) {
				consulta.add(Restrictions.eq("prestamo.tipoprestamo",
						MensajesAplicacion.getString("prestamo.tipo.quirografario")));
			} else {
				consulta.add(Restrictions.ne("prestamo.tipoprestamo",
						MensajesAplicacion.getString("prestamo.tipo.quirografario")));
			}

			// Only amortizations whose own participeCodigo is null are included.
			consulta.add(Restrictions.isNull("quiAmortizacionTO.participeCodigo"));

			if (amortizacionCodigo != null) {
				consulta.add(Restrictions.eq("quiDetamortizacionTO.amortizacionCodigo", amortizacionCodigo));
			}

			if (participe != null) {
				// No wildcards are added here, so the caller must supply any % in the pattern.
				consulta.add(Restrictions.like("participeTO.busquedarapida", participe));
			}

			// When both anio and mes are given, the month filter replaces the estado exclusion and
			// keeps paid or partly paid rows whose fechapago lies in that month.
			if (anio != null && mes != null) {
				String fecha = anio + "-" + mes + "-01";
				// The last day of the month comes from the first day's date; for a 30-day month,
				// the range runs from day 01 to day 30, inclusive at both ends.
				Integer ultimodia = UtilGeneral.getUltimoDiaDelMes(UtilGeneral.parseStringToDate(fecha));
				String fechaultimodia = anio + "-" + mes + "-" + ultimodia.toString();
				String fechaprimerdia = anio + "-" + mes + "-01";

				consulta.add(Restrictions.and(Restrictions.or(
						Restrictions.eq("quiDetamortizacionTO.estado",
								MensajesAplicacion.getString("quirografario.estadotabla.pagado")),
						Restrictions.eq("quiDetamortizacionTO.estado",
								MensajesAplicacion.getString("quirografario.estadotabla.abono"))),
						Restrictions.between("quiDetamortizacionTO.fechapago",
								UtilGeneral.parseStringToDate(fechaprimerdia),
								UtilGeneral.parseStringToDate(fechaultimodia))));
			} else {
				// The estado value acts as an exclusion, so rows whose estado equals it are
				// dropped.
				if (estado != null) { // Se verifica si el estado viene
										// nullo
					consulta.add(Restrictions.not(Restrictions.eq("quiDetamortizacionTO.estado", estado)));
				}
			}

			// Ordering by participant code, then installment number, keeps each participant's
			// schedule together for paging.
			consulta.addOrder(Order.asc("participeTO.codigo"));
			consulta.addOrder(Order.asc("quiDetamortizacionTO.numero"));

			if (inicio != null && maxresultado != null) {
				consulta.setFirstResult(inicio).setMaxResults(maxresultado);
			}

			return (Collection<QuiDetamortizacionTO>) consulta.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	/**
	 * Counts the rows for obtenerDetalleAmortizacion, with the same filters. The inicio and
	 * maxresultado arguments are not used.
	 */
	public Long contarDetalleAmortizacion(Long amortizacionCodigo, String estado, Integer anio, Integer mes,
			String participe, Integer inicio, Integer maxresultado, boolean quirografario) throws MyException {

		// Mirrors every filter of obtenerDetalleAmortizacion, so the two must change together for
		// page totals to match.
		Session sessionHibernate = this.getSession();
		Long resultado = 0L;
		sessionHibernate.clear();

		try {
			Criteria consulta = this.getSession().createCriteria(QuiDetamortizacionTO.class, "quiDetamortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO", "quiAmortizacionTO")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo", "prestamo")
					.createAlias("quiDetamortizacionTO.quiAmortizacionTO.prestamo.participeTO", "participeTO")
					.add(Restrictions.eqProperty("quiDetamortizacionTO.amortizacionCodigo",
							"quiAmortizacionTO.id.amortizacionCodigo"))
					.add(Restrictions.eqProperty("quiAmortizacionTO.quirografarioCodigo",
							"prestamo.id.quirografarioCodigo"))
					.add(Restrictions.eqProperty("prestamo.participeCodigo", "participeTO.id.participeCodigo"));

			if (quirografario) {
				consulta.add(Restrictions.eq("prestamo.tipoprestamo",
						MensajesAplicacion.getString("prestamo.tipo.quirografario")));
			} else {
				consulta.add(Restrictions.ne("prestamo.tipoprestamo",
						MensajesAplicacion.getString("prestamo.tipo.quirografario")));
			}

			consulta.add(Restrictions.isNull("quiAmortizacionTO.participeCodigo"));

			if (amortizacionCodigo != null) {
				consulta.add(Restrictions.eq("quiDetamortizacionTO.amortizacionCodigo", amortizacionCodigo));
			}

			if (participe != null) {
				consulta.add(Restrictions.like("participeTO.busquedarapida", participe));
			}

			if (anio != null && mes != null) {
				String fecha = anio + "-" + mes + "-01";
				Integer ultimodia = UtilGeneral.getUltimoDiaDelMes(UtilGeneral.parseStringToDate(fecha));
				String fechaultimodia = anio + "-" + mes + "-" + ultimodia.toString();
				String fechaprimerdia = anio + "-" + mes + "-01";

				consulta.add(Restrictions.and(Restrictions.or(
						Restrictions.eq("quiDetamortizacionTO.estado",
								MensajesAplicacion.getString("quirografario.estadotabla.pagado")),
						Restrictions.eq("quiDetamortizacionTO.estado",
								MensajesAplicacion.getString("quirografario.estadotabla.abono"))),
						Restrictions.between("quiDetamortizacionTO.fechapago",
								UtilGeneral.parseStringToDate(fechaprimerdia),
								UtilGeneral.parseStringToDate(fechaultimodia))));
			} else {
				if (estado != null) { // Se verifica si el estado viene
										// nullo
					consulta.add(Restrictions.not(Restrictions.eq("quiDetamortizacionTO.estado", estado)));
				}
			}

			consulta.addOrder(Order.asc("participeTO.codigo"));
			consulta.addOrder(Order.asc("quiDetamortizacionTO.numero"));

			// The projection replaces the entity list with a single row count, read back as a
			// Long.
			consulta.setProjection(Projections.rowCount());

			resultado = (Long) consulta.uniqueResult();

			return resultado;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	public QuiSecuenciaDAO getQuiSecuenciaDAO() {
		return quiSecuenciaDAO;
	}

	/**
	 * Must be called before any create method, since both create paths use this DAO for their
	 * keys.
	 */
	public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
		this.quiSecuenciaDAO = quiSecuenciaDAO;
	}

}
