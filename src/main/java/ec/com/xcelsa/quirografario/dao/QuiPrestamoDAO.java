/*
 * Persists, deletes and queries loans held as QuiPrestamoTO. Saving a new loan reads two
 * parameters through ParametroDAO, a prefix and a running counter chosen by loan type. It builds a
 * number from the prefix, the current year and the zero-padded counter, sets the initial request
 * state, and then advances the counter. Updates only refresh the loan type. Two lookups list a
 * participant's loans outside three states, split by same or different type. A list/count pair
 * serves paged, filtered searches with identical filters, so totals match the pages.
 */
package ec.com.xcelsa.quirografario.dao;

import ec.com.xcelsa.administracion.dao.ParametroDAO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.id.ParametroID;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;

public class QuiPrestamoDAO extends HibernateH<QuiPrestamoTO> {

    // secuencia del registro y validacion de codigos
    private String SECUENCIA_REGISTRO_QUIPRESTAMO = MensajesAplicacion.getString("ec.com.xcelsa.quirografario.secuencia.quiprestamo");
    /**
     * Supplies the new quirografarioCodigo; needed only on the create path.
     */
    QuiSecuenciaDAO quiSecuenciaDAO;
    /**
     * Reads the prefix and counter parameters and saves the advanced counter; needed only on the
     * create path.
     */
    ParametroDAO parametroDAO;

    public QuiPrestamoDAO() {
    }

    /**
     *
     * Metodo para crear/modificar un QuiPrestamo.
     * @param quiPrestamoTO
     * @param tipoprestamo
     * @throws MyException
     *
     */
    public Long crearModificarQuiPrestamo(QuiPrestamoTO quiPrestamoTO, String tipoprestamo) throws MyException {
        // un codigo de participe en cero se guarda como null
        if (quiPrestamoTO.getParticipeCodigo() != null && quiPrestamoTO.getParticipeCodigo() == 0) {
            // A participant code of 0 is saved as null rather than as 0.
            quiPrestamoTO.setParticipeCodigo(null);
        }
        try {
            // validando si es agregar o modificar
            if (quiPrestamoTO.getId().getQuirografarioCodigo() != null && quiPrestamoTO.getId().getQuirografarioCodigo() != 0) {                
                // A nonzero key means update. Only tipoprestamo is applied from the argument, and
                // a null argument keeps the type already on the object. Number and state stay as
                // the caller sent them.
                System.out.println("va a actualizar el prestamo");
                // se verifica si el tipo de prestamo es null
                if (tipoprestamo != null) {
                    //se setea el tipo de prestamo
                    quiPrestamoTO.setTipoprestamo(tipoprestamo);
                }
                actualizarObjeto(quiPrestamoTO);
            } else {
                // obteniendo la secuencia de la tabla
                Long secuencia = quiSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_QUIPRESTAMO);
                //obteniendo el parametro tanto para quirografario como para hipotecario
                ParametroTO parametroTO = new ParametroTO();
                // Any type other than the quirografario one from the messages takes the
                // hipotecario counter parameter. equals is called on tipoprestamo, so the insert
                // path needs a non-null type.
                ParametroTO secuenciacodigo = new ParametroTO();
                //verificando si es quirografario el tipo de prestamo
                if (tipoprestamo.equals(MensajesAplicacion.getString("prestamo.tipo.quirografario"))) {
                    //buscando el parametro A
                    parametroTO = (ParametroTO) parametroDAO.findUniqueBySimpleCriteriaQuery(new ParametroTO(new ParametroID(Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros.codigoquirografario")))));
                    //buscando el parametro n secuencia
                    secuenciacodigo = (ParametroTO) parametroDAO.findUniqueBySimpleCriteriaQuery(new ParametroTO(new ParametroID(Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros.secuenciaquirografario")))));
                } else { //es hipotecario
                    //buscando el parametro A
                    parametroTO = (ParametroTO) parametroDAO.findUniqueBySimpleCriteriaQuery(new ParametroTO(new ParametroID(Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros.codigoquirografario")))));
                    //buscando el parametro n secuencia
                    secuenciacodigo = (ParametroTO) parametroDAO.findUniqueBySimpleCriteriaQuery(new ParametroTO(new ParametroID(Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros.secuenciahipotecario")))));
                }

                //recuperando el año actual
                Calendar fecha = Calendar.getInstance();
                // The counter value must parse as an integer. A non-numeric valor throws
                // NumberFormatException, which becomes MyException before anything is inserted.
                String codigo = "";
                //agregando cero al codigo del numero
                String secuencial = "";
                // Pads the counter to three digits: 7 gives 007, 42 gives 042, and 150 stays 150.
                // Values of 1000 and above are used as is, so that part just grows longer.
                if (Integer.valueOf(secuenciacodigo.getValor()) < 10) {
                    secuencial = "00" + secuenciacodigo.getValor();
                } else if (Integer.valueOf(secuenciacodigo.getValor()) < 100) {
                    secuencial = "0" + secuenciacodigo.getValor();
                } else {
                    secuencial = secuenciacodigo.getValor();
                }
                //agregando el codigo con el formato XX-YYYY-NNN
                codigo = parametroTO.getValor() + "-" + fecha.get(Calendar.YEAR) + "-" + secuencial;
                // The number has the form prefix-year-counter; for example, prefix P, year Y and
                // counter 7 give P-Y-007. The year comes from a default-time-zone Calendar at the
                // moment of saving.
                quiPrestamoTO.setNumero(codigo);
                quiPrestamoTO.getId().setQuirografarioCodigo(secuencia);
                // Every new loan starts in the request state. codigoestado and estado come from
                // message keys, tipo reuses the estado message, numcuota is 0, and enmora takes
                // the inactive value from MensajesUtilitario.
                quiPrestamoTO.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.solicitud"));
                quiPrestamoTO.setEstado(MensajesAplicacion.getString("quirografario.estado.solicitud"));
                quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.estado.solicitud"));
                quiPrestamoTO.setNumcuota(0);
                quiPrestamoTO.setEnmora(Integer.valueOf(MensajesUtilitario.getString("estado.inactivo")));
                //verificando que el tipoprestamo no sea null
                if (tipoprestamo != null) {
                    quiPrestamoTO.setTipoprestamo(tipoprestamo);
                }
                // The loan is inserted before the counter advances, so an exception from
                // crearObjeto leaves the parameter untouched.
                crearObjeto(quiPrestamoTO);
                //actualiza la secuencia del parametro n
                long sec = Long.valueOf(secuenciacodigo.getValor()) + 1;
                // The counter is advanced by one and stored back as text: valor 42 becomes 43, so
                // the next loan of that type gets counter 043.
                secuenciacodigo.setValor(String.valueOf(sec));
                parametroDAO.modificarParametro(secuenciacodigo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
        // Returns the key in both cases: the caller's own code on update, and the sequence value
        // on insert.
        return quiPrestamoTO.getId().getQuirografarioCodigo();
    }

    /**
     * Metodo para eliminar QuiPrestamo.
     * @param quiPrestamoTO
     * @throws MyException
     */
    public void eliminarQuiPrestamo(QuiPrestamoTO quiPrestamoTO) throws MyException {
        try {
            eliminarObjeto(quiPrestamoTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Metodo para obtener los QuiPrestamo de un participe, del tipo dado, cuyo estado no es ninguno de los tres indicados.
     * @param participeCodigo
     * @param estados
     * @param tipo
     * @return
     * @throws MyException
     */
    public Collection<QuiPrestamoTO> obtenerPrestamosDistintoEstado(Long participeCodigo, String[] estados, String tipo) throws MyException {
        Session sessionHibernate = getSession();
        // clear() empties this session's first-level cache and drops unflushed changes, so the
        // query returns rows as stored rather than cached instances.
        sessionHibernate.clear();
        try {
            try {
                Criteria criteria = getSession().createCriteria(QuiPrestamoTO.class, "quiPrestamoTO");
                // estados needs at least three entries; only the first three are used, and fewer
                // cause an index error that surfaces as MyException. A loan passes only if its
                // codigoestado differs from all three. Under SQL not-equal, rows with a null
                // codigoestado are not returned either.
                criteria = criteria.add(Restrictions.ne("codigoestado", estados[0]));
                criteria = criteria.add(Restrictions.ne("codigoestado", estados[1]));
                criteria = criteria.add(Restrictions.ne("codigoestado", estados[2]));
                // Matches the given type exactly; the next method is the same query with this test
                // negated.
                criteria = criteria.add(Restrictions.eq("tipoprestamo", tipo));
                criteria = criteria.add(Restrictions.eq("participeCodigo", participeCodigo));
                return criteria.list();
            } catch (Exception ex) {
                throw new MyException(ex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }

    /**
     * Metodo para obtener los QuiPrestamo de un participe, de tipo distinto al dado, cuyo estado no es ninguno de los tres indicados.
     * @param participeCodigo
     * @param estados
     * @param tipo
     * @return
     * @throws MyException
     */
    public Collection<QuiPrestamoTO> obtenerPrestamosDistintoEstadoyPrestamo(Long participeCodigo, String[] estados, String tipo) throws MyException {
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
            try {
                Criteria criteria = getSession().createCriteria(QuiPrestamoTO.class, "quiPrestamoTO");
                criteria = criteria.add(Restrictions.ne("codigoestado", estados[0]));
                criteria = criteria.add(Restrictions.ne("codigoestado", estados[1]));
                criteria = criteria.add(Restrictions.ne("codigoestado", estados[2]));
                // Keeps only loans whose type differs from tipo; the excluded states and the
                // participant filter are as above.
                criteria = criteria.add(Restrictions.ne("tipoprestamo", tipo));
                criteria = criteria.add(Restrictions.eq("participeCodigo", participeCodigo));
                return criteria.list();
            } catch (Exception ex) {
                throw new MyException(ex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }

    public Collection<QuiPrestamoTO> obtenerPrestamosHipotecarios(QuiPrestamoTO quiPrestamoTO, Date fechainicio, Date fechafin, String tipoprestamo, String sidx, String sord) throws MyException {
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
            // createAlias joins participeTO as an inner join, so loans with no linked participant
            // never appear, even without a participant filter.
            Criteria criteria = getSession().createCriteria(QuiPrestamoTO.class, "quiPrestamoTO")
                    .createAlias("quiPrestamoTO.participeTO", "participeTO");
            // Each filter applies only when its field is set, and a null quiPrestamoTO adds none.
            // numero and busquedarapida match as substrings: numero "2" finds every number
            // containing a 2.
            if (quiPrestamoTO != null && quiPrestamoTO.getParticipeCodigo() != null) {
                criteria = criteria.add(Restrictions.eq("participeCodigo", quiPrestamoTO.getParticipeCodigo()));
            }

            if (quiPrestamoTO != null && quiPrestamoTO.getNumero() != null) {
                criteria = criteria.add(Restrictions.like("numero", "%" + quiPrestamoTO.getNumero() + "%"));
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getParticipeTO() != null && quiPrestamoTO.getParticipeTO().getBusquedarapida() != null) {
                criteria = criteria.add(Restrictions.like("participeTO.busquedarapida", "%" + quiPrestamoTO.getParticipeTO().getBusquedarapida() + "%"));
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getCodigoestado() != null) {
                criteria = criteria.add(Restrictions.eq("codigoestado", quiPrestamoTO.getCodigoestado()));
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getGarante() != null) {
                criteria = criteria.add(Restrictions.eq("garante", quiPrestamoTO.getGarante()));
            }
            // The date range is used only when both bounds are given; between includes both ends.
            if (fechainicio != null && fechafin != null) {
                criteria = criteria.add(Restrictions.between("fecha", fechainicio, fechafin));
            }

            // Loans of the passed type are excluded; the result holds every other type.
            criteria = criteria.add(Restrictions.not(Restrictions.eq("tipoprestamo", tipoprestamo)));
            // Ordering is added only when sord is exactly "asc" or "desc". sidx must name a mapped
            // property or alias path, or the query fails with MyException.
            if (sord != null && sord.equals("asc")) {
                criteria.addOrder(Order.asc(sidx));
            } else if (sord != null && sord.equals("desc")) {
                criteria.addOrder(Order.desc(sidx));
            }
            // Paging values come from the filter object; without them, every match is returned.
            if (quiPrestamoTO != null && quiPrestamoTO.getFirstResult() != null) {
                criteria.setFirstResult(quiPrestamoTO.getFirstResult());
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getMaxResults() != null) {
                criteria.setMaxResults(quiPrestamoTO.getMaxResults());
            }
            return criteria.list();
        } catch (Exception ex) {
            throw new MyException(ex);
        }
    }

    /**
     * Counts the rows the list method above returns for the same arguments, without paging, so
     * callers can size pages; keep both filter sets in step.
     */
    public Long obtenerTotalPrestamosHipotecarios(QuiPrestamoTO quiPrestamoTO, Date fechainicio, Date fechafin, String tipoprestamo, String sidx, String sord) throws MyException {
        Session sessionHibernate = getSession();
        Long resultado = 0L;
        sessionHibernate.clear();
        try {
            Criteria criteria = getSession().createCriteria(QuiPrestamoTO.class, "quiPrestamoTO")
                    .createAlias("quiPrestamoTO.participeTO", "participeTO");
            if (quiPrestamoTO != null && quiPrestamoTO.getParticipeCodigo() != null) {
                criteria = criteria.add(Restrictions.eq("participeCodigo", quiPrestamoTO.getParticipeCodigo()));
            }

            if (quiPrestamoTO != null && quiPrestamoTO.getNumero() != null) {
                criteria = criteria.add(Restrictions.like("numero", "%" + quiPrestamoTO.getNumero() + "%"));
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getParticipeTO() != null && quiPrestamoTO.getParticipeTO().getBusquedarapida() != null) {
                criteria = criteria.add(Restrictions.like("participeTO.busquedarapida", "%" + quiPrestamoTO.getParticipeTO().getBusquedarapida() + "%"));
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getCodigoestado() != null) {
                criteria = criteria.add(Restrictions.eq("codigoestado", quiPrestamoTO.getCodigoestado()));
            }
            if (quiPrestamoTO != null && quiPrestamoTO.getGarante() != null) {
                criteria = criteria.add(Restrictions.eq("garante", quiPrestamoTO.getGarante()));
            }
            if (fechainicio != null && fechafin != null) {
                criteria = criteria.add(Restrictions.between("fecha", fechainicio, fechafin));
            }

            criteria = criteria.add(Restrictions.not(Restrictions.eq("tipoprestamo", tipoprestamo)));
            if (sord != null && sord.equals("asc")) {
                criteria.addOrder(Order.asc(sidx));
            } else if (sord != null && sord.equals("desc")) {
                criteria.addOrder(Order.desc(sidx));
            }
            // The rowCount projection makes uniqueResult return one Long; the order clauses do not
            // change the count.
            criteria.setProjection(Projections.rowCount());
            resultado = (Long) criteria.uniqueResult();
            return resultado;
        } catch (Exception ex) {
            throw new MyException(ex);
        }
    }

    public QuiSecuenciaDAO getQuiSecuenciaDAO() {
        return quiSecuenciaDAO;
    }

    public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
        this.quiSecuenciaDAO = quiSecuenciaDAO;
    }

    public ParametroDAO getParametroDAO() {
        return parametroDAO;
    }

    public void setParametroDAO(ParametroDAO parametroDAO) {
        this.parametroDAO = parametroDAO;
    }
}
