/*
 * Saves, deletes and queries JubRolpagoTO payroll rows. Create and update follow the shared
 * pattern: zero request and participant codes become null, and a null or zero rolpagocodigo gets a
 * new code from JubSecuenciaDAO before insert. The two query methods clear the Hibernate session,
 * build an HQL string and use aliasToBean to return plain JubRolpagoTO beans whose unselected
 * properties keep their defaults. Every failure is printed and rethrown as MyException.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubRolpagoTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.hibernate.transform.Transformers;

public class JubRolpagoDAO extends HibernateH<JubRolpagoTO> {

	private String SECUENCIA_REGISTRO_JUBROLPAGO = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubrolpago");
	JubSecuenciaDAO		jubSecuenciaDAO;

	
	/**
	 * Metodo que permite crear modificar rol de pago.
	 * 
	 * @param jubRolpagoTO
	 * @throws MyException
	 */
	public void crearModificarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		
		// A request or participant code of 0 is stored as null so that 0 is never written as a
		// reference.
		if(jubRolpagoTO.getSolicitudcodigo()!=null && jubRolpagoTO.getSolicitudcodigo()==0)
			jubRolpagoTO.setSolicitudcodigo(null);
		if(jubRolpagoTO.getParticipecodigo()!=null && jubRolpagoTO.getParticipecodigo()==0)
			jubRolpagoTO.setParticipecodigo(null);
		
		try {
			// A null or zero code means a new row that takes its code from the sequence; any other
			// code updates that row.
			if (jubRolpagoTO.getId().getRolpagocodigo() != null
					&& jubRolpagoTO.getId().getRolpagocodigo()!= 0)
				actualizarObjeto(jubRolpagoTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBROLPAGO);
				jubRolpagoTO.getId().setRolpagocodigo(secuencia);
				crearObjeto(jubRolpagoTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Metodo que permite eliminar rol de pago.
	 * 
	 * @param jubRolpagoTO
	 * @throws MyException
	 */
	
	public void eliminarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			eliminarObjeto(jubRolpagoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Este método permite obtener los roles de pago normales de los partícipes que no tienen solicitud,
	 * o que corresponden al año y mes de pago indicados.
	 * 
	 * @param aniopago
	 * @param mespago
	 * @return
	 * @throws MyException
	 */
	@SuppressWarnings("unchecked")
	public Collection<JubRolpagoTO> obtenerRolessinSolicitud(Integer aniopago, Integer mespago) throws MyException{
		StringBuilder hqlQuery = new StringBuilder();
		Query hQuery = null;
		Session sessionHibernate = getSession();
		// Clearing detaches every entity this session has loaded, so earlier unsaved changes on
		// them are not flushed by this query.
		sessionHibernate.clear();
        try {
        	// Each alias must match a writable JubRolpagoTO property for aliasToBean, including
        	// nprolpagocodigo, which differs from the key path it reads.
        	hqlQuery.append(new StringBuilder("select r.id.rolpagocodigo as nprolpagocodigo," +
        			"r.anio as anio, " +
        			"r.aniopago as aniopago," +
        			"r.descuento as descuento, " +
        			"r.mes as mes, " +
        			"r.mespago as mespago, " +
        			"r.neto as neto, " +
        			"r.participecodigo as participecodigo," +
        			"r.pension as pension, " +
        			"r.solicitudcodigo as solicitudcodigo, " +
        			"r.tipo as tipo " +
        			" from ").append(JubRolpagoTO.class.getName())
        			.append(" r, ")
        			.append(ParParticipeTO.class.getName())
        			.append(" p ").toString());
			// The inner join keeps only payroll rows whose participant exists in ParParticipeTO.
			hqlQuery.append("where r.participecodigo=p.id.participeCodigo");
			// The configured normal-payroll type value is concatenated into the HQL as is, so it
			// must be a valid HQL literal.
			hqlQuery.append(new StringBuilder(" and r.tipo=")
					.append(MensajesAplicacion.getString("tipo.rol.normal")).toString());
			// Example: with aniopago 2 and mespago 3 the filter keeps rows without a request, plus
			// rows with a request whose pay year is 2 and pay month is 3. A null argument is
			// appended as the text null.
			hqlQuery.append(new StringBuilder(" and (r.solicitudcodigo is ")
					.append("NULL or (r.aniopago= ")
					.append(aniopago)
					.append(" and r.mespago = ")
					.append(mespago).append("))").toString());
            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            // The result rows become new, unmanaged JubRolpagoTO beans rather than session
            // entities.
            hQuery.setResultTransformer(Transformers.aliasToBean(JubRolpagoTO.class));
            return (Collection<JubRolpagoTO>) hQuery.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
	
	/**
	 * Esta función permite sumar los valores de Pensiones y Valor Neto agrupados por año y mes para un determinado rango de fechas.
	 * 
	 * @param fechainicio
	 * @param fechafin
	 * @param pagonormal
	 * @return
	 * @throws MyException
	 */
	@SuppressWarnings("unchecked")
	public Collection<JubRolpagoTO> obtenerEgresosjubilaciones(String fechainicio, String fechafin, boolean pagonormal)
			throws MyException {
		StringBuilder hqlQuery = new StringBuilder();
		Query hQuery = null;
		List<JubRolpagoTO> objects;
		Session sessionHibernate = getSession();
		// Clearing detaches all loaded entities before the aggregate query runs.
		sessionHibernate.clear();
		try {
			// Only pension and neto are summed; aniopago and mespago identify each group, and
			// every other bean property stays at its default.
			hqlQuery.append(new StringBuilder("select sum(r.pension) as pension," +
					"sum(r.neto) as neto, aniopago as aniopago, mespago as mespago from ")
					.append(JubRolpagoTO.class.getName())
					.append(" r").toString());
			// las fechas se envian como parametros de la consulta
			hqlQuery.append(" where r.fechapago between :fechainicio and :fechafin");
			// When pagonormal is true the type filter uses the estado.inactivo value, otherwise
			// the estado.activo value, both concatenated into the HQL.
			if(pagonormal)
				hqlQuery.append(new StringBuilder(" and r.tipo=")
						.append(MensajesUtilitario.getString("estado.inactivo")).toString());
			else
				hqlQuery.append(new StringBuilder(" and r.tipo=")
						.append(MensajesUtilitario.getString("estado.activo")).toString());
			// One result per pay year and month, ordered ascending by year and then by month.
			hqlQuery.append(" group by r.aniopago, r.mespago");
			hqlQuery.append(" order by r.aniopago, r.mespago asc");
			hQuery = sessionHibernate.createQuery(hqlQuery.toString());
			// Dates are bound as string parameters, so their format must be one the database can
			// compare with fechapago; a null argument becomes the string null.
			hQuery.setString("fechainicio", String.valueOf(fechainicio));
			hQuery.setString("fechafin", String.valueOf(fechafin));
            // Each grouped row becomes a JubRolpagoTO carrying only the two sums and the year and
            // month.
            hQuery.setResultTransformer(Transformers.aliasToBean(JubRolpagoTO.class));
            objects = (List<JubRolpagoTO>) hQuery.list();
            return objects;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}

	public JubSecuenciaDAO getJubSecuenciaDAO() {
		return jubSecuenciaDAO;
	}
	public void setJubSecuenciaDAO(JubSecuenciaDAO jubSecuenciaDAO) {
		this.jubSecuenciaDAO = jubSecuenciaDAO;
	}
}
