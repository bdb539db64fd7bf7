/*
 * Saves contribution detail rows (ParDetaporteTO) and runs HQL aggregate queries over them,
 * sometimes joined to ParParticipeTO. Writes take identifiers from a named counter held by
 * ParSecuenciaDAO. The batch write also updates a per-participant seniority record through
 * ParAntiguedadDAO for each row whose personal amount is positive. Each read method clears the
 * Hibernate session, builds a query whose filters depend on which arguments are non-null, and
 * returns either beans filled by alias mapping or the first result row as an alias-keyed map.
 * Every failure is printed and rethrown wrapped in MyException.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.participes.to.NpParDetaporteTO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.ParSecuenciaTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.hibernate.transform.Transformers;

/**
 * Generic Hibernate helper specialised for ParDetaporteTO; crearObjeto, actualizarObjeto,
 * eliminarObjeto and getSession come from the HibernateH base class.
 */
public class ParDetaporteDAO extends HibernateH<ParDetaporteTO> {

    private static Log log = new Log(ParDetaporteDAO.class);
    /**
     * Key of the counter row used to number detail rows, read from the application message bundle
     * when the DAO is built; both create paths and the counter write-back in
     * crearModificarDetAporte use it.
     */
    private String SECUENCIA_REGISTRO_PARDETAPORTE = MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia.pardetaporte");

    /**
     * Both collaborators are injected through the setters at the end of the class and must be set
     * before the create methods run, or the first call to them throws and surfaces as MyException.
     */
    ParSecuenciaDAO parSecuenciaDAO;
    ParAntiguedadDAO parAntiguedadDAO;

    public void crearModificarPardetaporte(ParDetaporteTO parDetaporteTO) throws MyException{
        // An aporte code of 0 is stored as null, so such a row fails the "aporteCodigo is not
        // NULL" filter used by the totals queries when fideicomiso is false.
        if(parDetaporteTO.getAporteCodigo()!=null && parDetaporteTO.getAporteCodigo()==0){
            parDetaporteTO.setAporteCodigo(null);
        }
        try {

            // A null detail code marks a new row: it takes the next counter value before
            // insertion. Any other value is treated as an existing row and updated in place.
            if (parDetaporteTO.getId().getDetaporteCodigo() == null) {
                Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARDETAPORTE);
                parDetaporteTO.getId().setDetaporteCodigo(secuencia);
                crearObjeto(parDetaporteTO);
            }else{
                actualizarObjeto(parDetaporteTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    public void eliminarPardetaporte(ParDetaporteTO parDetaporteTO) throws MyException{

        try {
           eliminarObjeto(parDetaporteTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * Saves a batch of detail rows while reading the counter only once, then numbering new rows
     * locally and writing the final value back. Example: the counter returns 100 and three of the
     * rows are new; they get 100, 101 and 102, and the counter row is then set to 103. Rows that
     * already have a code are updated and take no number.
     */
    public void crearModificarDetAporte(Collection<ParDetaporteTO> detaporteTOCol, Long aporteCodigo) throws MyException{

        try {
            log.println("detaportes: "+ detaporteTOCol.size());
            Long secuencia = parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARDETAPORTE);
            int contador=0;
            for(ParDetaporteTO detaporteTO: detaporteTOCol){
                log.println("participe: "+detaporteTO.getParticipeCodigo());
                 if (detaporteTO.getId().getDetaporteCodigo() == null) {
                    detaporteTO.getId().setDetaporteCodigo(secuencia);
                    // The header code is applied only to new rows and only when one is passed;
                    // updated rows keep whatever aporteCodigo they carry.
                    if(aporteCodigo!=null){
                       detaporteTO.setAporteCodigo(aporteCodigo);
                    }
                    crearObjeto(detaporteTO);
                    contador++;
                    secuencia=secuencia+1;
                    
                }else{
                    actualizarObjeto(detaporteTO);
                }
                 // The seniority step runs for new and updated rows alike, as long as the personal
                 // contribution is above zero; a null or zero personal amount leaves seniority
                 // untouched.
                 if(detaporteTO.getPersonal()!=null && detaporteTO.getPersonal()>0){
                    log.println("va a sumar antiguedad: "+detaporteTO.getParticipeCodigo()+" aporte: "+detaporteTO.getPersonal());
                    ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
                    parAntiguedadTO.setParticipeCodigo(detaporteTO.getParticipeCodigo());
                    log.println("participe codigo: "+detaporteTO.getParticipeCodigo());
                    // Looks up the seniority record by participant code, using the partly filled
                    // TO as the example for a simple criteria query; a null result means the
                    // participant has none yet.
                    parAntiguedadTO  = (ParAntiguedadTO)parAntiguedadDAO.findUniqueBySimpleCriteriaQuery(parAntiguedadTO);
                    if(parAntiguedadTO!=null){
                        if(parAntiguedadTO.getAportes()!=null){
                            parAntiguedadTO.setAportes(parAntiguedadTO.getAportes()+1);
                        }else{
                            parAntiguedadTO.setAportes(1);
                        }
                        if(parAntiguedadTO.getAntiguedadfispuce()!=null){
                            // Each seniority string is moved forward one month by
                            // UtilGeneral.sumarMesAntiguedad; a missing value starts at "0,1", the
                            // same start value given to a brand-new record.
                            parAntiguedadTO.setAntiguedadfispuce(UtilGeneral.sumarMesAntiguedad(parAntiguedadTO.getAntiguedadfispuce(), 1));
                        }else{
                            parAntiguedadTO.setAntiguedadfispuce("0,1");
                        }
                        if(parAntiguedadTO.getAntiguedadpuce()!=null){
                            parAntiguedadTO.setAntiguedadpuce(UtilGeneral.sumarMesAntiguedad(parAntiguedadTO.getAntiguedadpuce(), 1));
                        }else{
                            parAntiguedadTO.setAntiguedadpuce("0,1");
                        }
                        parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
                    }else{
                        parAntiguedadTO = new ParAntiguedadTO();
                        parAntiguedadTO.setParticipeCodigo(detaporteTO.getParticipeCodigo());
                        parAntiguedadTO.setAportes(1);
                        parAntiguedadTO.setAntiguedadfispuce("0,1");
                        parAntiguedadTO.setAntiguedadpuce("0,1");
                        // Entry date of a new seniority record is the first day of the row's year
                        // and month, e.g. anio 2021 and mes 3 give the string "2021-3-01" before
                        // parsing.
                        parAntiguedadTO.setFechaingreso(UtilGeneral.parseStringToDate(detaporteTO.getAnio()+"-"+detaporteTO.getMes()+"-01"));
                        parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
                    }
                 }
            }
            // The counter row is written back only if at least one row was inserted, so a batch
            // made entirely of updates leaves the counter as it was.
            if(contador>0){
                ParSecuenciaTO secuenciaTO=  new ParSecuenciaTO();
                secuenciaTO.getId().setSecuenciaCodigo(SECUENCIA_REGISTRO_PARDETAPORTE);
                secuenciaTO =(ParSecuenciaTO)parSecuenciaDAO.findUniqueBySimpleCriteriaQuery(secuenciaTO);
                secuenciaTO.setValor(Long.valueOf(secuencia).longValue());
                parSecuenciaDAO.actualizarObjeto(secuenciaTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }


    public Collection<ParDetaporteTO> obtieneTotales(String anio,String mes, boolean fideicomiso) throws MyException{
        log.println("entra a obtener totales**** "+anio+ " - "+mes);
        StringBuilder hqlQuery = new StringBuilder();
        Query hQuery = null;
        Session sessionHibernate = getSession();
        // Clearing detaches every entity loaded in this session, so the aggregates below are
        // computed by the database and not merged with cached objects. The other read methods do
        // the same.
        sessionHibernate.clear();
        try {

            hqlQuery.append("select da.participeCodigo as participeCodigo, p.codigo as npdocumento, sum(da.personal) as personal,sum(da.rendimiento) as rendimiento,sum(da.rescate) as rescate,sum(da.rescatejub) as rescatejub,sum(da.devolucion) as devolucion, sum(da.patronaltotal) as patronaltotal "+
                     "from "+ParDetaporteTO.class.getName()+" da,"+ParParticipeTO.class.getName()+" p");
            hqlQuery.append(" where da.participeCodigo=p.id.participeCodigo ");
            String fecha = null;
            // The cutoff date is built when either part is given, so a single null part becomes
            // the text "null" inside the string, e.g. anio "2020" and mes null give
            // "2020-null-01".
            if(anio!=null || mes!=null){
                fecha = anio+ "-" + mes + "-01";
                hqlQuery.append(" and da.fecha <= :fecha");
            }
            // fideicomiso selects rows in estado '1'; otherwise any row linked to an aporte header
            // is counted, whatever its state.
            if(fideicomiso){
                hqlQuery.append(" and da.estado='1'");
            }else{
                hqlQuery.append(" and da.aporteCodigo is not NULL");
            }
            
            // One result per participant document code, ascending; each row is copied into a new
            // ParDetaporteTO through setters whose names match the select aliases, so renaming an
            // alias requires a matching property.
            hqlQuery.append(" group by p.codigo");
            hqlQuery.append(" order by p.codigo asc");

            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            if(fecha!=null){
                hQuery.setString("fecha", fecha);
            }
            hQuery.setResultTransformer(Transformers.aliasToBean(ParDetaporteTO.class));
            List objects = hQuery.list();
            return (objects);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }

    /**
     * Same per-participant grouping as obtieneTotales, but counts rows in state 1 or 2, leaves out
     * patronaltotal, and writes the cutoff date straight into the query text.
     */
    public Collection<ParDetaporteTO> obtieneTotalesParaRescate(Integer anio,Integer mes) throws MyException{
        log.println("entra a obtener totales**** "+anio+ " - "+mes);
        StringBuilder hqlQuery = new StringBuilder();
        Query hQuery = null;
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {

            hqlQuery.append("select p.codigo as npdocumento, da.participeCodigo as participeCodigo, sum(da.personal) as personal,sum(da.rendimiento) as rendimiento,sum(da.rescate) as rescate,sum(da.rescatejub) as rescatejub,sum(da.devolucion) as devolucion "+
                     "from "+ParDetaporteTO.class.getName()+" da,"+ParParticipeTO.class.getName()+" p");
            hqlQuery.append(" where da.participeCodigo=p.id.participeCodigo ");
            if(anio!=null || mes!=null){
                String fecha = anio+ "-" + mes + "-01";
                hqlQuery.append(" and da.fecha <= '"+ fecha +"'");
            }

            hqlQuery.append(" and (da.estado='1' or da.estado='2')");

            hqlQuery.append(" group by p.codigo");
            hqlQuery.append(" order by p.codigo asc");

            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            hQuery.setResultTransformer(Transformers.aliasToBean(ParDetaporteTO.class));
            List objects = hQuery.list();
            return (objects);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }


    /**
     * Returns a single map of sums over detail rows, keyed by the select aliases. Besides the
     * plain sums it adds derived totals computed per row and then summed: personalrendimiento is
     * personal + rendimiento - devolucion - rescate + rescatejub, and sumaportes is patronaltotal
     * + personal.
     */
    public Object obtieneTotales(Long codigoParticipe, Long codigoAporte,String anio,String mes, boolean fideicomiso) throws MyException{
        log.println("entra a obtener totales**** "+fideicomiso );
        StringBuilder hqlQuery = new StringBuilder();
        Query hQuery = null;
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
            hqlQuery.append("select sum(da.patronalespecial) as sumpatronalespecial,"+
                    "sum(da.patronalobligatorio) as sumpatronalobligatorio,"+
                     "sum(da.patronaltotal) as sumpatronaltotal,"+
                     "sum(da.personal) as sumpersonal,sum(da.rendimiento) as sumrendimiento,sum(da.rescate) as sumrescate,sum(da.rescatejub) as sumrescatejub,sum(da.jubilado) as sumjubilado,sum(da.devolucion) as sumdevolucion, sum(da.devolucionpuce) as sumdevolucionpuce,sum(da.patronalpuce) as sumpatronalpuce,sum(da.ajuste) as ajuste,"+
                     "sum(da.personal+da.rendimiento-da.devolucion-da.rescate+da.rescatejub) as personalrendimiento,"+
                     "sum(da.patronalobligatorio+da.patronalespecial+da.rendimiento-da.rescate+da.rescatejub+da.ajuste+da.jubilado+da.devolucion) as calcrendpuce,"+
                     "sum(da.patronaltotal+da.personal) as sumaportes "+
                     "from "+ParDetaporteTO.class.getName()+" da");
            // With all four filters null the WHERE clause only excludes participant 0; the inner
            // test cannot pass once all four are null, so this path always takes its else branch.
            if(codigoParticipe==null && codigoAporte==null && anio==null &&mes==null ){
                if(codigoParticipe==null && (codigoAporte!=null || anio!=null || mes!=null)){
                    hqlQuery.append(" and da.participeCodigo <>0");
                }else{
                    hqlQuery.append(" where ");
                    hqlQuery.append(" da.participeCodigo <>0");
                }
            }else{
                hqlQuery.append(" where ");
                // Participant code takes precedence over aporte code; when both are given only the
                // participant filter is written. Example: codigoParticipe 7 and anio "2021" give
                // "where da.participeCodigo =7 and da.anio = :anio".
                if(codigoParticipe!=null){
                   hqlQuery.append("da.participeCodigo =" + codigoParticipe);
                }else if(codigoAporte!=null){
                   hqlQuery.append("da.aporteCodigo =" + codigoAporte);
                }
                if((codigoParticipe!=null || codigoAporte!=null) && anio!=null){
                    hqlQuery.append(" and da.anio = :anio");
                }else if(anio!=null){
                    hqlQuery.append(" da.anio = :anio");
                }
                // The leading "and" is added only when an earlier condition was already written,
                // so mes alone gives "where  da.mes = :mes".
                if((codigoParticipe!=null || codigoAporte!=null || anio!=null) && mes!=null){
                    hqlQuery.append(" and da.mes = :mes");
                }else if(mes!=null){
                    hqlQuery.append(" da.mes = :mes");
                }
            }
            // This state or aporte filter is always added with "and", which relies on the WHERE
            // clause having been opened by one of the branches above.
            if(fideicomiso){
                hqlQuery.append(" and da.estado=1");
            }else{
                hqlQuery.append(" and da.aporteCodigo is not NULL");
            }
            hqlQuery.append(" order by max(da.id.detaporteCodigo) desc");

            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            if(anio!=null){
                hQuery.setString("anio", anio);
            }
            if(mes!=null){
                hQuery.setString("mes", mes);
            }
            hQuery.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
            List objects = hQuery.list();
            // Without a group by the aggregate yields exactly one row, so only the first element
            // of the list is returned, as a map from alias to value.
            return (objects.iterator().next());
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }

    /**
     * Raw sums for one participant, counting only state 1 rows dated on or before the first of the
     * given month. Keys are the select aliases, including the spelling sumadevolucionpuce; if no
     * row matches, SQL sums are null and the map holds null values.
     */
    public Map<String, Double> obtieneTotalesAportesxParticipeMesAnio(Long codigoParticipe, Integer anio,Integer mes) throws MyException{
        StringBuilder hqlQuery = new StringBuilder();
        Query hQuery = null;
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
            String fecha = anio+ "-" + mes + "-01";
           hqlQuery.append("select sum(da.patronalespecial) as sumpatronalespecial,"+
                "sum(da.patronalobligatorio) as sumpatronalobligatorio,"+
                 "sum(da.patronaltotal) as sumpatronaltotal,"+
                 "sum(da.personal) as sumpersonal,sum(da.rendimiento) as sumrendimiento,sum(da.rescate) as sumrescate,sum(da.rescatejub) as sumrescatejub,sum(da.jubilado) as sumjubilado,sum(da.devolucion) as sumdevolucion,sum(da.ajuste) as sumajuste,sum(da.devolucionpuce) as sumadevolucionpuce "+
                 "from "+ParDetaporteTO.class.getName()+" da ");
            hqlQuery.append(" where ");
            hqlQuery.append("da.participeCodigo="+codigoParticipe);
            hqlQuery.append(" and da.estado=1");
            hqlQuery.append(" and da.fecha <='"+ fecha +"'");
            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            hQuery.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
            List objects = hQuery.list();
            return ((Map)objects.iterator().next());
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }



    /**
     * Reduces one participant's sums, or everyone's except participant 0 when participe is null,
     * to a single net balance under the key "sumtotal".
     */
    public Map<String, Double> obtieneTotalesAportesxMesAnioParticipes(Integer anio,Integer mes,Long participe) throws MyException{
        StringBuilder hqlQuery = new StringBuilder();

        Query hQuery = null;
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
             String fecha="";
             // The cutoff is applied only when both year and month are given; otherwise every
             // state 1 row counts regardless of date.
             if ((anio!=null) && (mes!=null)) {
                 fecha = anio+"-"+mes+"-01";
             }

           hqlQuery.append("select sum(da.personal) as personal,sum(da.rendimiento) as rendimiento,sum(da.rescate) as rescate,sum(da.rescatejub) as rescatejub,sum(da.devolucion) as devolucion "+
                 "from "+ParDetaporteTO.class.getName()+" da, "+ParParticipeTO.class.getName()+" p");
              hqlQuery.append(" where da.participeCodigo=p.id.participeCodigo");

              if(participe!=null){
                 hqlQuery.append(" and da.participeCodigo="+participe);
              }else{
                 hqlQuery.append(" and da.participeCodigo<>0");
              }

             if ((anio!=null) && (mes!=null)){
                  hqlQuery.append(" and da.fecha <='"+ fecha +"'");
             }
            hqlQuery.append(" and da.estado=1");
            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            hQuery.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
            List objects = hQuery.list();
            Map<String, Double> resultado = (Map)objects.iterator().next();
            Map<String, Double> retorno = new HashMap<String, Double>();
            log.println("personal: "+resultado.get("personal"));
            log.println("rendimiento: "+resultado.get("rendimiento"));
            log.println("devolucion: "+resultado.get("devolucion"));
            // Net balance = personal + rendimiento - devolucion - rescate + rescatejub; e.g. 100 +
            // 20 - 5 - 10 + 0 gives 105. Each value is unboxed, so a null sum when no rows match
            // throws here, and the catch turns it into MyException.
            double total = resultado.get("personal") +
                    resultado.get("rendimiento") -
                    resultado.get("devolucion") -
                    resultado.get("rescate") +
                    resultado.get("rescatejub");
            retorno.put("sumtotal", total);
            return retorno;

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }


    /**
     * Net balance of the rows booked under participant code 0, in state 1 and dated on or before
     * the first of the given month, returned under "sumtotal".
     */
    public Map<String, Double> obtieneTotalesAportesxMesAnioPuce(Integer anio,Integer mes) throws MyException{
        StringBuilder hqlQuery = new StringBuilder();

        Query hQuery = null;
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
             String fecha="";
              // Year and month are not checked; a null argument becomes the text "null" inside the
              // date string.
              fecha = anio+"-"+mes+"-01";

           hqlQuery.append("select sum(da.patronalobligatorio) as patronalobligatorio , sum(da.patronalespecial) as patronalespecial,sum(da.rescate) as rescate,sum(da.rescatejub) as rescatejub , sum(da.rendimiento) as rendimiento, sum(da.jubilado) as jubilado , sum(da.devolucionpuce) as devolucionpuce, sum(da.ajuste) as ajuste "+
                 "from "+ParDetaporteTO.class.getName()+" da ");
              hqlQuery.append(" where ");
              hqlQuery.append("da.participeCodigo=0");
             
              hqlQuery.append(" and da.estado=1");
              hqlQuery.append(" and da.fecha <='"+ fecha +"'");
              hQuery = sessionHibernate.createQuery(hqlQuery.toString());
              hQuery.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
            List objects = hQuery.list();
            Map<String, Double> resultado = (Map)objects.iterator().next();
            Map<String, Double> retorno = new HashMap<String, Double>();
            log.println("patronalobligatorio: "+resultado.get("patronalobligatorio"));
            log.println("patronalespecial: "+resultado.get("patronalespecial"));
            log.println("rendimiento: "+resultado.get("rendimiento"));
            log.println("jubilado: "+resultado.get("jubilado"));
            log.println("devolucionpuce: "+resultado.get("devolucionpuce"));
            log.println("ajuste: "+resultado.get("ajuste"));
            // Total = patronalobligatorio + patronalespecial + rendimiento + jubilado +
            // devolucionpuce + ajuste - rescate + rescatejub; e.g. 50 + 10 + 5 + 0 + 0 + 1 - 4 + 0
            // gives 62. As in the method above, a null sum makes unboxing throw and ends in
            // MyException.
            double total =resultado.get("patronalobligatorio") +
                    resultado.get("patronalespecial") +
                    resultado.get("rendimiento") +
                    resultado.get("jubilado") +
                    resultado.get("devolucionpuce") +
                    resultado.get("ajuste")-
                    resultado.get("rescate")+
                    resultado.get("rescatejub") ;
            log.println("total.... "+total);
            retorno.put("sumtotal", total);
            return retorno;

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }

    /**
     * Lists the detail rows for one month and year whose joined participant is in either the
     * active or the inactive state, with both state codes taken from the message bundle.
     */
    public Collection<ParDetaporteTO> obtenerAportesParticipeAcivoInactivo(Integer mes,Integer anio) throws MyException {
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {
           final String estadoActivo = MensajesAplicacion.getString("participe.estado.activo");
           final String estadoInactivo = MensajesAplicacion.getString("participe.estado.inactivo");
           try {
               // Criteria query that joins detail to participant through the participeTO
               // association; like is applied to the Integer month and year values. Failures are
               // wrapped once here and wrapped again by the outer catch.
               return (Collection<ParDetaporteTO>) getSession().createCriteria(ParDetaporteTO.class,"parDetaporteTO")
                       .createAlias("parDetaporteTO.participeTO", "participeTO")
                       .add(Restrictions.like("mes", mes))
                       .add(Restrictions.like("anio", anio))
                       .add(Restrictions.or( Restrictions.eq("participeTO.estado", estadoActivo),
                                Restrictions.eq("participeTO.estado", estadoInactivo))).list();
           } catch (Exception ex) {
               throw new MyException(ex);
           }
       } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }
    
    
    /**
     * Per-participant totals up to the first day of the given month, for state 1 rows of real
     * participants only (code 0 excluded). Rows are grouped by participant code, sorted by
     * document, and mapped onto NpParDetaporteTO beans whose properties must match the select
     * aliases.
     */
    public Collection<Object> obtieneTotalAportesPorParticipe(Integer anio, Integer mes) throws MyException{
        StringBuilder hqlQuery = new StringBuilder();
        Query hQuery = null;
        Session sessionHibernate = getSession();
        sessionHibernate.clear();
        try {

            String fecha = anio + "-" + mes + "-01";
            hqlQuery.append("select p.documento as documento, p.codigo as codigo, sum(da.personal) as personal,sum(da.rendimiento) as rendimiento,sum(da.rescate) as rescate,sum(da.rescatejub) as rescatejub,sum(da.devolucion) as devolucion "+
                     "from "+ParDetaporteTO.class.getName()+" da, "+ParParticipeTO.class.getName()+" p");
            hqlQuery.append(" where da.participeCodigo=p.id.participeCodigo");
            hqlQuery.append(" and da.participeCodigo<>0");
            hqlQuery.append(" and da.fecha <='"+ fecha +"'");
            hqlQuery.append(" and da.estado =1");
            hqlQuery.append(" group by da.participeCodigo");
            hqlQuery.append(" order by p.documento");

            hQuery = sessionHibernate.createQuery(hqlQuery.toString());
            hQuery.setResultTransformer(Transformers.aliasToBean(NpParDetaporteTO.class));
            List objects = hQuery.list();
            return (objects);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new MyException(ex);
        }
    }


    public ParSecuenciaDAO getParSecuenciaDAO() {
        return parSecuenciaDAO;
    }

    public void setParSecuenciaDAO(ParSecuenciaDAO parSecuenciaDAO) {
        this.parSecuenciaDAO = parSecuenciaDAO;
    }

    public ParAntiguedadDAO getParAntiguedadDAO() {
        return parAntiguedadDAO;
    }

    public void setParAntiguedadDAO(ParAntiguedadDAO parAntiguedadDAO) {
        this.parAntiguedadDAO = parAntiguedadDAO;
    }


}
