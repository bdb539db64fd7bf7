/*
 * Business layer for loan analyses, loans, amortization tables and their cuotas, hipotecario
 * annexes, cash payment lists and egresos, built entirely on DAOs set through setters. The
 * analysis methods move a loan through its life: they save the analysis, create or update the
 * QuiPrestamoTO, switch amortization tables between active and inactive so the loan's current
 * table is the active one, and set or clear the garante and quirografario/hipotecario flags on
 * participes as loans open, are rejected or close. The payment methods mark cuotas paid, partly
 * paid or closed, recompute overdue interest and mora counts, and record a QuiComentarioTO at each
 * notable transition. The TOs passed in are changed in place before saving, so callers see the
 * updated fields. Every method but crearModificarDetamortizacionCol wraps failures in MyException.
 */
package ec.com.xcelsa.quirografario.negocio;

import ec.com.xcelsa.administracion.dao.CatalogoValorDAO;
import ec.com.xcelsa.administracion.dao.ChequeDAO;
import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.administracion.to.id.CatalogoValorID;
import ec.com.xcelsa.inversiones.dao.InvPapelDAO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.jubilacion.dao.JubBancoDAO;
import ec.com.xcelsa.jubilacion.to.JubBancoTO;
import ec.com.xcelsa.participes.dao.ParParticipeDAO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.quirografario.dao.HipActivoDAO;
import ec.com.xcelsa.quirografario.dao.HipBancariaDAO;
import ec.com.xcelsa.quirografario.dao.HipDispagoDAO;
import ec.com.xcelsa.quirografario.dao.HipDistribucionDAO;
import ec.com.xcelsa.quirografario.dao.HipReferenciaDAO;
import ec.com.xcelsa.quirografario.dao.QuiAmortizacionDAO;
import ec.com.xcelsa.quirografario.dao.QuiAnalisisDAO;
import ec.com.xcelsa.quirografario.dao.QuiCashDAO;
import ec.com.xcelsa.quirografario.dao.QuiComentarioDAO;
import ec.com.xcelsa.quirografario.dao.QuiDetamortizacionDAO;
import ec.com.xcelsa.quirografario.dao.QuiDocumentacionDAO;
import ec.com.xcelsa.quirografario.dao.QuiEgresoDAO;
import ec.com.xcelsa.quirografario.dao.QuiInfoexternoDAO;
import ec.com.xcelsa.quirografario.dao.QuiInfoprestamoDAO;
import ec.com.xcelsa.quirografario.dao.QuiPagosEgresoDAO;
import ec.com.xcelsa.quirografario.dao.QuiPrestamoDAO;
import ec.com.xcelsa.quirografario.dao.QuiSecuenciaDAO;
import ec.com.xcelsa.quirografario.dao.VcarterprestamoDAO;
import ec.com.xcelsa.quirografario.dao.VpagosprestamoDAO;
import ec.com.xcelsa.quirografario.to.HipActivoTO;
import ec.com.xcelsa.quirografario.to.HipBancariaTO;
import ec.com.xcelsa.quirografario.to.HipDispagoTO;
import ec.com.xcelsa.quirografario.to.HipDistribucionTO;
import ec.com.xcelsa.quirografario.to.HipReferenciaTO;
import ec.com.xcelsa.quirografario.to.QuiAmortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiAnalisisTO;
import ec.com.xcelsa.quirografario.to.QuiCashTO;
import ec.com.xcelsa.quirografario.to.QuiComentarioTO;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiDocumentacionTO;
import ec.com.xcelsa.quirografario.to.QuiEgresoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoexternoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoprestamoTO;
import ec.com.xcelsa.quirografario.to.QuiPagosEgresoTO;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.quirografario.to.id.HipActivoID;
import ec.com.xcelsa.quirografario.to.id.HipBancariaID;
import ec.com.xcelsa.quirografario.to.id.HipDispagoID;
import ec.com.xcelsa.quirografario.to.id.HipDistribucionID;
import ec.com.xcelsa.quirografario.to.id.HipReferenciaID;
import ec.com.xcelsa.quirografario.to.id.QuiAmortizacionID;
import ec.com.xcelsa.quirografario.to.id.QuiAnalisisID;
import ec.com.xcelsa.quirografario.to.id.QuiComentarioID;
import ec.com.xcelsa.quirografario.to.id.QuiDetamortizacionID;
import ec.com.xcelsa.quirografario.to.id.QuiDocumentacionID;
import ec.com.xcelsa.quirografario.to.id.QuiEgresoID;
import ec.com.xcelsa.quirografario.to.id.QuiInfoexternoID;
import ec.com.xcelsa.quirografario.to.id.QuiInfoprestamoID;
import ec.com.xcelsa.quirografario.to.id.QuiPagosEgresoID;
import ec.com.xcelsa.quirografario.to.id.QuiPrestamoID;
import ec.com.xcelsa.quirografario.vo.VcarterprestamoVO;
import ec.com.xcelsa.quirografario.vo.VpagosprestamoVO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.hibernate.tools.commons.to.OrderBy;
import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * Implements QuirografarioNegocio; besides the DAO references and the logger it keeps no state
 * between calls, so all data moves through the TOs passed to each method.
 */
public class QuirografarioNegocioImpl implements QuirografarioNegocio {

	/**
	 * DAO references, each set only through its setter at the end of the class; nothing in this
	 * class creates a DAO, so every DAO a method uses must be wired before the method is called.
	 */
	private QuiAmortizacionDAO quiAmortizacionDAO;
	private QuiComentarioDAO quiComentarioDAO;
	private QuiDetamortizacionDAO quiDetamortizacionDAO;
	private QuiDocumentacionDAO quiDocumentacionDAO;
	private QuiInfoprestamoDAO quiInfoprestamoDAO;
	private QuiInfoexternoDAO quiInfoexternoDAO;
	private QuiPrestamoDAO quiPrestamoDAO;
	private QuiSecuenciaDAO quiSecuenciaDAO;
	private QuiEgresoDAO quiEgresoDAO;
	private QuiPagosEgresoDAO quiPagosEgresoDAO;
	private ChequeDAO chequeDAO;
	private QuiAnalisisDAO quiAnalisisDAO;
	private ParParticipeDAO parParticipeDAO;
	
	/**
	 * The Hip* DAOs store the hipotecario annexes of an analysis;
	 * crearModificarAnalisisHipotecario and the single-record Hip* wrappers are the only methods
	 * here that write them.
	 */
	private HipActivoDAO hipActivoDAO;
	private HipBancariaDAO hipBancariaDAO;
	private HipDispagoDAO hipDispagoDAO;
	private HipDistribucionDAO hipDistribucionDAO;
	private HipReferenciaDAO hipReferenciaDAO;
	private InvPapelDAO invPapelDAO;
	/**
	 * The V* DAOs back the report methods obtenerPagosprestamos and obtenerCarteraprestamo;
	 * quiCashDAO, jubBancoDAO and catalogoValorDAO feed the cash rows that crearModificarAnalisis
	 * saves and armarCash builds.
	 */
	private VpagosprestamoDAO vpagosprestamoDAO;
	private VcarterprestamoDAO vcarterprestamoDAO;
	private QuiCashDAO quiCashDAO;
	private JubBancoDAO jubBancoDAO;
	private CatalogoValorDAO catalogoValorDAO;
	
	/**
	 * Static logger shared by all instances; the log.println calls only trace values along the
	 * flows.
	 */
	private static Log log = new Log(QuirografarioNegocioImpl.class);

	/**
	 * Applies a state decision to an existing analysis and, when given, its loan. codigoestado
	 * first chooses the enproceso flag and the loan tipo, then the analysis and loan are saved,
	 * and then follow-up work depends on the same code: abierto saves the amortization and flags
	 * garante and participe; rechazado falls back to the previous table and analysis when one
	 * exists; sinejecutar only deactivates the active table. usuario is the user code written on
	 * the rejection comment.
	 */
	@Override
	public void crearModificarAnalisis(QuiAnalisisTO quiAnalisisTO, QuiPrestamoTO quiPrestamoTO, String tipoprestamo, Long usuario) throws MyException {
		
		try {
			// The three codes abierto, rechazado and sinejecutar end processing, so enproceso goes
			// inactive and the loan tipo follows the code; any other code keeps the analysis in
			// process with tipo analisis.
			if(quiAnalisisTO.getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"))) {
				quiAnalisisTO.setEnproceso(MensajesUtilitario.getString("estado.inactivo"));
				
				if(quiPrestamoTO != null)
					quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.quirografario"));
			} else if(quiAnalisisTO.getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.rechazado"))) {
				quiAnalisisTO.setEnproceso(MensajesUtilitario.getString("estado.inactivo"));
				
				if(quiPrestamoTO != null)
					quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.rechazado"));
			}
			else if(quiAnalisisTO.getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.sinejecutar"))) {
				quiAnalisisTO.setEnproceso(MensajesUtilitario.getString("estado.inactivo"));
				
				if(quiPrestamoTO != null)
					quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.sinejecutar"));
			}
			
			else{
				quiAnalisisTO.setEnproceso(MensajesUtilitario.getString("estado.activo"));
				
				if(quiPrestamoTO != null)
					quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.analisis"));
			}
							
			// The analysis and loan are saved before any of the branches below run, so each branch
			// works on an analysis whose new state is already written.
			quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
			
			if(quiPrestamoTO != null){
				log.println("estado prestamo: " + quiPrestamoTO.getEstado());
				// modificarPrestamo calls this method with a null loan, so this save and the loan
				// tipo set above are skipped there; tipoprestamo is handed to the DAO unchanged.
				quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
			}			
			
			//aprobado
			if(quiAnalisisTO.getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"))){
				
				// Approval path: the amortization attached to the analysis is saved, the garante,
				// if any, gets its garante flag, and the borrower gets the quirografario flag; the
				// rejection path and the last-cuota payment in crearModificarDetamortizacionCol
				// clear these flags again.
				log.println("esta en el ultimo paso");
				
				// The table is taken from quiAnalisisTO.getAmortizacion(), so the caller must have
				// attached it; it is saved with whatever estado it already carries.
				quiAmortizacionDAO.crearModificarQuiAmortizacion(quiAnalisisTO.getAmortizacion());		
				
				//grabo cambios en el garante
				log.println("garante: " + quiAnalisisTO.getGaranteTO());
				
				if(quiAnalisisTO.getGaranteTO() != null){
					log.println("va a asignar garante");
					// Flags the participe as a guarantor; the flag is cleared on rejection, in
					// modificarPrestamo and when the last cuota of the loan is paid.
					quiAnalisisTO.getGaranteTO().setGarante(true);
					parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
				}
					
				log.println("---------------------participe------------------ " + (quiPrestamoTO.getParticipeTO() != null ? quiPrestamoTO.getParticipeTO().getNombre() : null));
				
				// The borrower comes from the loan TO when it is loaded; otherwise it is fetched
				// by participeCodigo, and that lookup result is used without a null check, so the
				// participe must exist.
				if(quiPrestamoTO.getParticipeTO() != null){
					quiPrestamoTO.getParticipeTO().setQuirografario(true);
					parParticipeDAO.crearModificarParticipe(quiPrestamoTO.getParticipeTO());
				}else{
					ParParticipeTO participe = new ParParticipeTO();
					participe.getId().setParticipeCodigo(quiPrestamoTO.getParticipeCodigo());
					participe = (ParParticipeTO) parParticipeDAO.findUniqueBySimpleCriteriaQuery(participe);
					participe.setQuirografario(true);
					parParticipeDAO.crearModificarParticipe(participe);
				}
			}
			
			//rechazado
			if(quiAnalisisTO.getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.rechazado"))){
			
				// Rejection path: the loan returns to its most recent inactive table when there is
				// one. Example: inactive tables 5 and 10 and active table 14; the descending order
				// puts 10 first, so table 10 is made active again and 14 is made inactive.
				log.println("amortizacion actual: " + quiAnalisisTO.getAmortizacion());
				
				// Probe for the loan's inactive tables; the descending order on amortizacionCodigo
				// puts the newest one first.
				QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();
				amortizacionTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
				amortizacionTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
	    		
	    		String[] orderBy = {"id.amortizacionCodigo"};
	    		amortizacionTO.setOrderByField(OrderBy.orderDesc(orderBy));
	    		
	    		//traigo la tabla anterior que esta desactivada para activarla
	    		Collection<QuiAmortizacionTO> amortizacionTOs = obtenerAmortizacion(amortizacionTO);
	    		
	    		log.println("si existe una tabla previa");
	    		
	    		//si existe una tabla previa
	    		if(amortizacionTOs.size() > 0){
	    			
	    			// Only the first row is used, which is the inactive table with the highest
	    			// amortizacionCodigo.
	    			amortizacionTO = amortizacionTOs.iterator().next();
	    			
	    			log.println("tabla que se va a activar: " + amortizacionTO.getId().getAmortizacionCodigo());
	    			
	    			amortizacionTO.setEstado(MensajesUtilitario.getString("estado.activo"));
	    			
	    			//traigo el analisis anterior
	    			QuiAnalisisTO analisisanterior = obtenerAnalisisTO(new QuiAnalisisID(amortizacionTO.getAnalisiscodigo()));
	    			// The analysis that produced the reactivated table is reopened with the
	    			// quirografario estado and abierto code, and its loan is rebuilt from that
	    			// table: aprobado from the old solicitado, dividendo, plazo and tasa from the
	    			// table, fecha from the old analysis.
	    			analisisanterior.setEstado(MensajesAplicacion.getString("quirografario.tipo.quirografario"));
	    			analisisanterior.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"));
	    			log.println("prestamo^^^^^ " + analisisanterior.getQuiPrestamoTO().getId().getQuirografarioCodigo());
	    			analisisanterior.getQuiPrestamoTO().setAprobado(analisisanterior.getSolicitado());
	    			analisisanterior.getQuiPrestamoTO().setEstado(MensajesAplicacion.getString("quirografario.tipo.quirografario"));
	    			analisisanterior.getQuiPrestamoTO().setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"));		
	    			analisisanterior.getQuiPrestamoTO().setDividendo(amortizacionTO.getDividendo());
	    			analisisanterior.getQuiPrestamoTO().setFecha(analisisanterior.getFecha());
	    			analisisanterior.getQuiPrestamoTO().setPlazo(amortizacionTO.getPlazoc());
	    			analisisanterior.getQuiPrestamoTO().setTasa(amortizacionTO.getTaza());
	    			
	    			
	    			//grabo cambios en el garante
					if((quiAnalisisTO.getGaranteCodigo() != null && analisisanterior.getGaranteCodigo() != null && quiAnalisisTO.getGaranteCodigo().longValue() != analisisanterior.getGaranteCodigo().longValue()) || 
					(quiAnalisisTO.getGaranteCodigo() != null && analisisanterior.getGaranteCodigo() == null)){
						// Reached when the rejected analysis has a garante that differs from the
						// earlier analysis's garante, or the earlier one had none, so the current
						// garante is released. Example: current garante 7 and earlier 9 releases 7
						// here and the next block flags 9 again; current 7 and earlier 7 touches
						// neither.
						log.println("va a liberar el garante: " + quiAnalisisTO.getGaranteCodigo());
						quiAnalisisTO.getGaranteTO().setGarante(false);
						parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
					}
					
					if((quiAnalisisTO.getGaranteCodigo() != null && analisisanterior.getGaranteCodigo() != null && quiAnalisisTO.getGaranteCodigo().longValue() != analisisanterior.getGaranteCodigo().longValue()) || 
					(quiAnalisisTO.getGaranteCodigo() == null && analisisanterior.getGaranteCodigo() != null)){
						// Mirror case: the earlier analysis had a garante that differs from the
						// current one, or the current analysis has none, so the earlier garante's
						// flag is set again.
						log.println("va a asignar el garante " + analisisanterior.getGaranteCodigo());
						analisisanterior.getGaranteTO().setGarante(true);
						parParticipeDAO.crearModificarParticipe(analisisanterior.getGaranteTO());
					}					
	    			
	    			// The loan keeps the garante as a display name, or the prestamo.singarante
	    			// text when there is none; the second crearModificarAnalisis compares against
	    			// that same text to detect a garante change.
	    			if(analisisanterior.getGaranteTO() != null){
	    				analisisanterior.getQuiPrestamoTO().setGarante(analisisanterior.getGaranteTO().getNombre());
	    			} else {
						analisisanterior.getQuiPrestamoTO().setGarante(MensajesAplicacion.getString("prestamo.singarante"));
					}
	    			
	    			//traigo el saldo contable
	    			QuiDetamortizacionTO quiDetamortizacion = new QuiDetamortizacionTO();
	    			quiDetamortizacion.setAmortizacionCodigo(amortizacionTO.getId().getAmortizacionCodigo());
	    			quiDetamortizacion.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pagado"));
	    			quiDetamortizacion.setOrderByField(OrderBy.orderDesc(new String[]{"numero"}));
	    			// The paid cuotas are ordered by numero descending, and the first
	    			// one gives the remaining capital. With no paid cuota, the loan owes the full
	    			// solicitado.
	    			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = quiDetamortizacionDAO.findBySimpleCriteriaQuery(quiDetamortizacion);
	    			
	    			//si existe el saldo la ultima cuota
	    			if(quiDetamortizacionTOs.size() > 0){
	    				quiDetamortizacion = quiDetamortizacionTOs.iterator().next();
	    				// Example of the saldo: paid cuotas 1 to 3 with saldocapital 900, 800 and
	    				// 700 sort as 3, 2, 1, so saldopagar becomes 700.
	    				analisisanterior.getQuiPrestamoTO().setSaldopagar(quiDetamortizacion.getSaldocapital());
	    			//si no existe 
	    			}else{
	    				analisisanterior.getQuiPrestamoTO().setSaldopagar(analisisanterior.getSolicitado());
	    			}	
	    				
	    			analisisanterior.getQuiPrestamoTO().setTipo(MensajesAplicacion.getString("quirografario.tipo.quirografario"));
	    			
	    			
	    			//traigo la tabla activa
	    			QuiAmortizacionTO amortizacionactual = new QuiAmortizacionTO();
	    			// The current active table is looked up by loan code and estado activo; the
	    			// first row is taken without a size check, so the loan must have an active
	    			// table when a rejection with a previous table is processed.
	    			amortizacionactual.setEstado(MensajesUtilitario.getString("estado.activo"));
	    			amortizacionactual.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
	    			Collection<QuiAmortizacionTO> quiAmortizacionTOs = obtenerAmortizacion(amortizacionactual);
	    			amortizacionactual = quiAmortizacionTOs.iterator().next();
	    			
	    			//pongo inactivo la tabla
	    			amortizacionactual.setEstado(MensajesUtilitario.getString("estado.inactivo"));
	    			
	    			
	    			//grabo en las tablas
	    			crearModificarAmortizacion(amortizacionTO);
	    			// Both tables go through crearModificarAmortizacion, which already wraps DAO
	    			// errors in MyException; the outer catch wraps that exception once more.
	    			crearModificarAmortizacion(amortizacionactual);
	    			
	    			log.println("va a grabar el analisis anterior");	    					    			
	    			// The earlier analysis is saved with the abierto code, so it is the one
	    			// crearModificarDetamortizacionCol finds and closes when the loan's last cuota
	    			// is paid.
	    			quiAnalisisDAO.crearModificarQuiAnalisis(analisisanterior);
	    			
	    			log.println("va amodificar el prestamo");
	    			quiPrestamoDAO.crearModificarQuiPrestamo(analisisanterior.getQuiPrestamoTO(), null);
	    			
	    			//grabo comentario
					QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
					// The rejection comment carries the loan code, a fixed description, the
					// current time and the usuario passed in.
					quiComentarioTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
					quiComentarioTO.setDescripcion("Rechazo la solicitud");
					quiComentarioTO.setFecha(new Date());
					quiComentarioTO.setUsuarioCodigo(usuario);
					// idtabla points at the table being deactivated, not at the one reactivated.
					quiComentarioTO.setIdtabla(amortizacionactual.getId().getAmortizacionCodigo());
					log.println("va a grabar el comentario");
					quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
					
	    		} 
	    		//si no existe una tabla previa
	    		else {
	    			
	    			//traigo la tabla activa
	    			QuiAmortizacionTO amortizacionactual = new QuiAmortizacionTO();
	    			// With no inactive table to fall back to, rejection only deactivates the
	    			// loan's active table and clears the garante and quirografario flags, leaving
	    			// the analysis and loan as saved above.
	    			amortizacionactual.setEstado(MensajesUtilitario.getString("estado.activo"));
	    			amortizacionactual.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
	    			Collection<QuiAmortizacionTO> quiAmortizacionTOs = obtenerAmortizacion(amortizacionactual);
	    			amortizacionactual = (QuiAmortizacionTO)quiAmortizacionTOs.iterator().next();
	    			
	    			//pongo inactivo la tabla
	    			amortizacionactual.setEstado(MensajesUtilitario.getString("estado.inactivo"));
	    			
	    			//grabo en las tablas
	    			crearModificarAmortizacion(amortizacionactual);
	    			
	    			//pongo el garante activo para otros prestamos
	    			if(quiAnalisisTO.getGaranteTO() != null){
	    				quiAnalisisTO.getGaranteTO().setGarante(false);
	    				parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
	    			}
					
	    			log.println("---------------------participe------------------ " + (quiPrestamoTO.getParticipeTO() != null ? quiPrestamoTO.getParticipeTO().getNombre() : null));
	    			//pongo el participe activo para otros prestamos
	    			if(quiPrestamoTO.getParticipeTO() != null){
	    				quiPrestamoTO.getParticipeTO().setQuirografario(false);
	    				parParticipeDAO.crearModificarParticipe(quiPrestamoTO.getParticipeTO());
	    			}
	    			
	    		}
				
			}
			
			//Sin ejecutar el antente
			if(quiAnalisisTO.getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.sinejecutar"))){
			
				// Not executed: the active table is deactivated and saved; garante and participe
				// flags are left as they are, and the same missing-table precondition as in the
				// rejection path applies.
				QuiAmortizacionTO amortizacionactual = new QuiAmortizacionTO();
				amortizacionactual.setEstado(MensajesUtilitario.getString("estado.activo"));
				amortizacionactual.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
				Collection<QuiAmortizacionTO> quiAmortizacionTOs = obtenerAmortizacion(amortizacionactual);
				amortizacionactual = (QuiAmortizacionTO)quiAmortizacionTOs.iterator().next();
				
				//pongo inactivo la tabla
				amortizacionactual.setEstado(MensajesUtilitario.getString("estado.inactivo"));
									
				//grabo en las tablas
				crearModificarAmortizacion(amortizacionactual);
				
			}
			
			
		}
		catch(Exception e){
						
			// Every failure, including a MyException thrown by the helper calls, is wrapped in a
			// new MyException.
			throw new MyException(e);
		}				 
	}


	

	/**
	 * Creates or updates an analysis with everything attached, then the loan and its amortization
	 * table. Two codes pick the case: a non-zero quirografarioCodigo means an existing loan, a
	 * non-zero analisisCodigo means an edit of a saved analysis; a new analysis on an existing
	 * loan is an ampliación. Detail collections are written after the analysis so they can take
	 * its analisisCodigo, and the saved collections are set back on the analysis TO for the
	 * caller. garante is the chosen garante's name, null for none; usuario supplies the user code
	 * on comments.
	 */
	@Override
	public void crearModificarAnalisis(QuiAnalisisTO quiAnalisisTO,
			Collection<QuiInfoprestamoTO> quiInfoprestamoTOs,
			Collection<QuiDocumentacionTO> quiDocumentacionTOs,
			QuiAmortizacionTO amortizacionTO,
			Collection<QuiInfoexternoTO> quiInfoexternoTOs,
			String garante,UsuarioTO usuario,String tipoprestamo) throws MyException {		
		
		try{
			
			log.println("va a grabar el analisis para el prestamo------------------------: " + garante);
			
			Long codigoPrestamo = null;			
			QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();
			// parParticipeTO is always replaced below, by the loan's participe or by a lookup, so
			// this empty instance is never saved.
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			
			//consulta el prestamo si es una ampliacion
			if(quiAnalisisTO.getQuirografarioCodigo() != null && quiAnalisisTO.getQuirografarioCodigo().longValue() != 0){
				
				log.println("va a consultar el prestamo: " + quiAnalisisTO.getQuirografarioCodigo());
				
				// The stored loan is loaded so its current garante name can be compared with the
				// requested one; its result is dereferenced right away, so the loan code must
				// exist.
				quiPrestamoTO = obtenerPrestamoTO(new QuiPrestamoID(quiAnalisisTO.getQuirografarioCodigo()));
				// For an existing loan the participe that may be updated below is the one attached
				// to the loan, not a new lookup by the analysis participeCodigo.
				parParticipeTO = quiPrestamoTO.getParticipeTO();
				
				log.println("codigo del prestamo: " + quiPrestamoTO.getId().getQuirografarioCodigo());
				log.println("numero de prestamo: " + quiPrestamoTO.getNumero());
				log.println("fecha: " + quiPrestamoTO.getFecha());
				log.println("en mora" + quiPrestamoTO.getEnmora());
				log.println("garante: " + garante);
				log.println("capital garante: " + quiAnalisisTO.getCapitalgarante());
				log.println("quiPrestamoTO.getGarante(): " + quiPrestamoTO.getGarante());
				
				///verificar si garante cambio
				boolean liberargarante = false;
				// A garante change is detected by name: no garante requested while the loan still
				// names one, or a different name requested. Example: loan garante "A" and garante
				// null gives true; "A" and "A" gives false; singarante on the loan and garante
				// null gives false.
				if(garante == null && !quiPrestamoTO.getGarante().equals(MensajesAplicacion.getString("prestamo.singarante"))){
					liberargarante = true;
				}else if(garante != null && !quiPrestamoTO.getGarante().equals(garante)){
				    liberargarante = true;
				}
				
				log.println("liberar garante: " + liberargarante);
				
				if(liberargarante){
					
					log.println("prestmo &&&& " + quiPrestamoTO.getId().getQuirografarioCodigo());
					
					// The previous garante is found by its name alone and its garante flag is
					// cleared; when the lookup returns null or a row without participeCodigo,
					// nothing is written. Loans showing the singarante text skip the lookup.
					if(quiPrestamoTO.getId().getQuirografarioCodigo() != null && !quiPrestamoTO.getGarante().equals(MensajesAplicacion.getString("prestamo.singarante"))){
						//obtengo el participe garante anterior por su nombre
						ParParticipeTO garanteanterior = new ParParticipeTO();
						log.println("garante anterior: " + quiPrestamoTO.getGarante());
						garanteanterior.setNombre(quiPrestamoTO.getGarante());	
						//busco el garante anterior
						garanteanterior = (ParParticipeTO)parParticipeDAO.findUniqueBySimpleCriteriaQuery(garanteanterior);			
						//desactivo la relacion de garantia con el prestamo
						if(garanteanterior != null && garanteanterior.getId().getParticipeCodigo() != null){
							garanteanterior.setGarante(false);
							parParticipeDAO.crearModificarParticipe(garanteanterior);
						}							
					}
					
					//grabo comentario si se realizo cambio de garante
					if(quiPrestamoTO.getId().getQuirografarioCodigo() != null){
					
						log.println("creo el comentario indicando el cambio de garante");
						// Each detected change leaves a comment with old and new garante names;
						// when no garante is kept (null name or congarante not activo)
						// capitalgarante is also reset to 0, so the analysis saved later carries
						// no guaranteed capital.
						QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
						quiComentarioTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
						quiComentarioTO.setDescripcion("Se realizó cambio de garante");
						quiComentarioTO.setFecha(new Date());
						//si tiene garante
						if(garante != null && quiAnalisisTO.getCongarante().equals(MensajesUtilitario.getString("estado.activo"))){
							quiComentarioTO.setObservacion("Garante anterior: " + quiPrestamoTO.getGarante() + "\n" + "Garante nuevo: " + garante);	
						}	
						//si no tiene garante
						else{
							quiComentarioTO.setObservacion("Garante anterior: " + quiPrestamoTO.getGarante() + "\n" + "Garante nuevo: " + MensajesAplicacion.getString("prestamo.singarante"));
							quiAnalisisTO.setCapitalgarante(0d);
						}						
						quiComentarioTO.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
						quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
					}
					
					//pongo la relacion de garantia al nuevo garante
					if(garante != null){
						// The new garante gets its flag; getGaranteTO() must be loaded whenever a
						// garante name is passed, since it is dereferenced here and again further
						// down.
						quiAnalisisTO.getGaranteTO().setGarante(true);
						parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
					}
					
				}
				
				
			}
			//si no es una ampliacion (no tiene prestamo)
			else{
				// New loan: the participe is looked up by the analysis participeCodigo and its
				// result is used without a null check.
				parParticipeTO = (ParParticipeTO)parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(new ParParticipeID(quiAnalisisTO.getParticipeCodigo())));
				
				log.println("participe: " + parParticipeTO.getNombre());
			}
			
			//grabo cambios en los participes
			if((quiAnalisisTO.getTelefono() != null && !quiAnalisisTO.getTelefono().equals("") && !parParticipeTO.getTelefonos().equals(quiAnalisisTO.getTelefono())) || 
			(quiAnalisisTO.getDireccion() != null && !quiAnalisisTO.getDireccion().equals("") && !parParticipeTO.getDireccion().equals(quiAnalisisTO.getDireccion())) || 
			(quiAnalisisTO.getBanco() != null && quiAnalisisTO.getBanco() != 0 && (parParticipeTO.getBanco() == null || parParticipeTO.getBanco().intValue() != quiAnalisisTO.getBanco()))){
				
				// Runs when any of telefono, direccion or banco on the analysis is set and differs
				// from the participe. All five fields, tipo and cuenta included, are then copied
				// from the analysis, not only the one that differed. Example: only telefono
				// changed; direccion, banco, tipo and cuenta are still overwritten with the
				// analysis values.
				log.println("va a grabar el participe");
								
				parParticipeTO.setTelefonos(quiAnalisisTO.getTelefono());
				parParticipeTO.setDireccion(quiAnalisisTO.getDireccion());
				parParticipeTO.setBanco(quiAnalisisTO.getBanco());
				parParticipeTO.setTipo(quiAnalisisTO.getTipo());
				parParticipeTO.setCuenta(quiAnalisisTO.getCuenta());
				
				parParticipeDAO.crearModificarParticipe(parParticipeTO);
				
				log.println("grabo cambios en los participes");
			}			
			
			// From here the loan TO is filled from the analysis; it is a fresh QuiPrestamoTO for a
			// new loan and the loaded loan for an existing one, so untouched fields keep their
			// stored values.
			quiPrestamoTO.setDividendo(quiAnalisisTO.getDividendo());
					
			log.println("garante** " + garante);
			log.println("con garante: " + quiAnalisisTO.getCongarante());			
			
			//si tiene garante
			if(garante != null && quiAnalisisTO.getCongarante().equals(MensajesUtilitario.getString("estado.activo"))){
				quiPrestamoTO.setGarante(garante);
				
				log.println("garante telefono nuevo: " + quiAnalisisTO.getTelefonogarante());
				log.println("garante telefono old: " + quiAnalisisTO.getGaranteTO().getTelefonos());
				
				
				//grabo cambios en el telefono del conyuge garante
				if(quiAnalisisTO.getTelefonogarante() != null && !quiAnalisisTO.getTelefonogarante().equals("")  
				&& !quiAnalisisTO.getGaranteTO().getTelefonos().equals(quiAnalisisTO.getTelefonogarante())){
					
					// The garante's telefono is written only when a non-empty new value differs
					// from the stored one; its stored telefono must be non-null for the
					// comparison.
					log.println("va a grabar el garante");
					
					quiAnalisisTO.getGaranteTO().setTelefonos(quiAnalisisTO.getTelefonogarante());
					parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
					log.println("grabo cambios en el garante");
				}				
			//si no tiene garante	
			}else{
				// Reached for a null garante and also when congarante is not activo, so a garante
				// name passed with congarante inactive is ignored and the loan shows the
				// singarante text.
				quiPrestamoTO.setGarante(MensajesAplicacion.getString("prestamo.singarante"));	
			}
			
			// aprobado and saldopagar both take the amortization valor and ultimopago is cleared,
			// so saving an edited analysis resets the outstanding balance to the full valor of the
			// table.
			quiPrestamoTO.setAprobado(quiAnalisisTO.getAmortizacion().getValor());
			quiPrestamoTO.setPlazo(quiAnalisisTO.getAmortizacion().getPlazoc());
			quiPrestamoTO.setSaldopagar(quiAnalisisTO.getAmortizacion().getValor());
			quiPrestamoTO.setUltimopago(null);
			quiPrestamoTO.setTasa(quiAnalisisTO.getAmortizacion().getTaza());		
            quiPrestamoTO.setFecha(quiAnalisisTO.getFecha());
                        
			// ampliacion becomes true only for a new analysis on an existing loan; it later
			// decides whether the loan's active table is reused or retired.
			boolean ampliacion = false;
			//si es modificar analisis
			if(quiAnalisisTO.getId().getAnalisisCodigo() != null && quiAnalisisTO.getId().getAnalisisCodigo().longValue() != 0){
				
				log.println("plazo** " + quiPrestamoTO.getPlazo());
				log.println("aprobado**: " + quiPrestamoTO.getAprobado());
				log.println("diviendo**: " + quiPrestamoTO.getDividendo());
				
				// Editing a saved analysis only saves the loan here; codigoPrestamo is the code
				// the DAO returns, used later only when the loan has no active table yet.
				codigoPrestamo = quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
			}
			//si analisis nuevo
			else{
				
				log.println("es analisis nuevo");
				
				//seteo datos del prestamo
				quiPrestamoTO.setParticipeCodigo(quiAnalisisTO.getParticipeCodigo());
				// New analysis: the loan takes participe and usuario from the analysis, starts
				// with saldopagar equal to aprobado and with propio and proyecto inactive, and the
				// incoming table is typed analisis; the table steps below may replace that tipo.
				quiPrestamoTO.setUsuario(quiAnalisisTO.getUsuario());
				quiPrestamoTO.setSaldopagar(quiPrestamoTO.getAprobado());
				quiPrestamoTO.setPropio(MensajesUtilitario.getString("estado.inactivo"));
				quiPrestamoTO.setProyecto(MensajesUtilitario.getString("estado.inactivo"));
				
				//seteo tabla de amortizacion
				amortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.analisis"));
				
				//si es una reclasificacion o ampliacion
				if(quiAnalisisTO.getQuirografarioCodigo() != null && quiAnalisisTO.getQuirografarioCodigo().longValue() != 0){
					 
					 // quiPrestamo is the stored loan, read only for the numero and enmora that
					 // the extended loan keeps.
					 QuiPrestamoTO quiPrestamo = obtenerPrestamoTO(new QuiPrestamoID(quiAnalisisTO.getQuirografarioCodigo()));
					
					log.println("codigo del prestamo***: " + quiPrestamoTO.getId().getQuirografarioCodigo());
					log.println("numero de prestamo***: " + quiPrestamoTO.getNumero());
					log.println("fecha***: " + quiPrestamoTO.getFecha());
					log.println("en mora***" + quiPrestamoTO.getEnmora());
					log.println("tipo de prestamo: " + tipoprestamo);
					
					//seteo datos del prestamo para la ampliacion
					quiPrestamoTO.getId().setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
					// Ampliación setup: the same loan id is kept with the analysis estado and
					// code, fecha becomes now, tipo becomes the solicitud text and numcuota
					// restarts at 0. The table id is then cleared so the table step below treats
					// the incoming table as new.
					quiPrestamoTO.setEstado(quiAnalisisTO.getEstado());
					quiPrestamoTO.setCodigoestado(quiAnalisisTO.getCodigoestado());
					quiPrestamoTO.setNumero(quiPrestamo.getNumero());
					quiPrestamoTO.setFecha(new Date());
					quiPrestamoTO.setEnmora(quiPrestamo.getEnmora());
					quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.estado.solicitud"));
					quiPrestamoTO.setNumcuota(0);
					quiPrestamoTO.setPropio(MensajesUtilitario.getString("estado.inactivo"));
					
					//seteo amortizacion de la ampliacion
					amortizacionTO.getId().setAmortizacionCodigo(null);
					
					// Setting this flag sends the table step below to the branch that retires the
					// current active table.
					ampliacion = true;
				
					
					//cierro el anterior analisis
					QuiAnalisisTO quiAnalisisAnterior = new QuiAnalisisTO();
					// The loan's open analysis is closed before the new one is saved; the
					// findUnique result is used without a null check, so an abierto analysis must
					// exist for the loan.
					quiAnalisisAnterior.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
					quiAnalisisAnterior.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"));
					
					quiAnalisisAnterior = (QuiAnalisisTO)quiAnalisisDAO.findUniqueBySimpleCriteriaQuery(quiAnalisisAnterior);
					quiAnalisisAnterior.setEstado(MensajesAplicacion.getString("quirografario.estado.cerrado"));
					quiAnalisisAnterior.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"));
					quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisAnterior);					
				}	
									
				//grabo el prestamo inicial
				codigoPrestamo = quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
				// The analysis takes the loan code returned by the save, which links a brand-new
				// loan to its first analysis before the analysis itself is saved.
				quiAnalisisTO.setQuirografarioCodigo(codigoPrestamo);			
				
				//seteo datos del analisis nuevo
				quiAnalisisTO.setFecha(new Date());
				// New analyses are dated now; npFecha holds the same date as text through
				// UtilGeneral.parseDateToString.
				quiAnalisisTO.setParticipeCodigo(quiPrestamoTO.getParticipeCodigo());
				quiAnalisisTO.setNumero(quiPrestamoTO.getNumero());
				quiAnalisisTO.setNpFecha(UtilGeneral.parseDateToString(quiAnalisisTO.getFecha()));
			}			
			
			log.println("garante$$$: " + quiAnalisisTO.getGaranteCodigo());
			log.println("capital garante$$$ " + quiAnalisisTO.getCapitalgarante());
			log.println("saldo$$$: " + quiAnalisisTO.getSaldo());
			log.println("por aprobaar@@@@2 " + quiAnalisisTO.getPoraprobar());
			
			//grabo el analisis
			quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
			
			// The analysis was saved just before this, which gives a new analysis its
			// analisisCodigo; every loop below copies that code into its detail rows, so this
			// order cannot be swapped.
			log.println("informacion de prestamos: " + quiInfoprestamoTOs);
			log.println("documentos: " + quiDocumentacionTOs);
			log.println("amortizacion: " + amortizacionTO);
			
			//grabo informacion de prestamos
			if(quiInfoprestamoTOs != null)
				for (QuiInfoprestamoTO infoprestamoTO : quiInfoprestamoTOs) {
					infoprestamoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					quiInfoprestamoDAO.crearModificarQuiInfoPrestamo(infoprestamoTO);
				}
			
			//traigo la informacion de prestamos
			if(quiInfoprestamoTOs != null){
				// After saving, the info rows are read back for this analysis with a probe
				// carrying an empty CatalogovalorTO, the same pattern used for the hipotecario
				// reloads; the reloaded list replaces the caller's collection in what is set on
				// the analysis.
				QuiInfoprestamoTO infoprestamoTO = new QuiInfoprestamoTO();
				infoprestamoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
				infoprestamoTO.setCatalogovalorTO(new CatalogovalorTO());
				quiInfoprestamoTOs = quiInfoprestamoDAO.findBySimpleCriteriaQuery(infoprestamoTO);
			}
			
			//grabo documentos del analisis
			if(quiDocumentacionTOs != null)
				for (QuiDocumentacionTO documentacionTO : quiDocumentacionTOs) {
					// Documents and external info rows are saved but not reread, so the analysis
					// gets back the caller's collections for them.
					documentacionTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					quiDocumentacionDAO.crearModificarQuiDocumentacion(documentacionTO);
				}
			
					
			//grabo informacion externo
			if(quiInfoexternoTOs != null)
				for (QuiInfoexternoTO quiInfoexternoTO : quiInfoexternoTOs) {
					quiInfoexternoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					quiInfoexternoDAO.crearModificarQuiInfoExterno(quiInfoexternoTO);
				}			
			
			//grabo tabla de amortizacion
			if(amortizacionTO != null){
				
				// Table selection happens only when the incoming table has no id (null or 0); a
				// table that already has an id is saved as given once analisiscodigo and dividendo
				// are set.
				log.println("codigo del prestamo: " + quiAnalisisTO.getQuirografarioCodigo() + " id de la tabla: " + amortizacionTO.getId().getAmortizacionCodigo());
				
				//si es una nueva amortizacion
				if(amortizacionTO.getId().getAmortizacionCodigo() == null || amortizacionTO.getId().getAmortizacionCodigo().longValue() == 0){
					
					//no es una ampliacion
					if(!ampliacion){
						
						// Not an ampliación: when the loan already has an active table, the
						// incoming table takes over its id, loan code and tipo, so the save below
						// targets that table; when it has none, the table is linked to
						// codigoPrestamo.
						QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
						quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.activo"));
			    		quiAmortizacionTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
			    		
			    		//traigo la tabla activa
			    		Collection<QuiAmortizacionTO> amortizacionTOs = obtenerAmortizacion(quiAmortizacionTO);
			    		
			    		//si existe una tabla previa
			    		if(amortizacionTOs.size() > 0){
			    			
			    			quiAmortizacionTO = amortizacionTOs.iterator().next();
			    			
			    			log.println("amortizacion ya grabada: " + quiAmortizacionTO.getId().getAmortizacionCodigo());
			    			
			    			
			    			//le seteo el codigo de la tabla anterior
			    			amortizacionTO.getId().setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
			    			amortizacionTO.setQuirografarioCodigo(quiAmortizacionTO.getQuirografarioCodigo());
			    			amortizacionTO.setTipo(quiAmortizacionTO.getTipo());		    			
			    			
			    		}
			    		//nueva tabla
			    		else {
			    			// On an edit codigoPrestamo is the code returned by the loan save, on
			    			// a new analysis the new loan's code, so a first table always lands on
			    			// the right loan.
			    			amortizacionTO.setQuirografarioCodigo(codigoPrestamo);
						}
						
					}
					//ampliacion
					else{	
						//actualizo la anterior tabla de amortizacion cando una ampliacion
	    				QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
						// Ampliación: the current active table is retired (inactive, tipo
						// ampliación) and saved, and the new table inherits its loan code and that
						// tipo; a comment tied to the retired table records the change. With no
						// active table, the new table keeps no loan code from here.
						quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.activo"));
			    		quiAmortizacionTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
			    		
			    		//traigo la tabla activa
			    		Collection<QuiAmortizacionTO> amortizacionTOs = obtenerAmortizacion(quiAmortizacionTO);
			    		
			    		//si existe una tabla previa
			    		if(amortizacionTOs.size() > 0){
			    			
			    			quiAmortizacionTO = amortizacionTOs.iterator().next();
			    			quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
			    			quiAmortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.refinanciado.ampliacion"));
			    			
			    			//le seteo el codigo de la tabla anterior
			    			amortizacionTO.setQuirografarioCodigo(quiAmortizacionTO.getQuirografarioCodigo());
			    			amortizacionTO.setTipo(quiAmortizacionTO.getTipo());
			    			
			    			//actualizo la amortizacion
			    			quiAmortizacionDAO.crearModificarQuiAmortizacion(quiAmortizacionTO);
			    			
			    			//grabo comentario
							QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
							// The comment uses the extended loan's id and the retired table's
							// code, with the caller's user code.
							quiComentarioTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
							quiComentarioTO.setDescripcion("Realizó una: " + MensajesAplicacion.getString("quirografario.refinanciado.ampliacion"));
							quiComentarioTO.setFecha(new Date());
							quiComentarioTO.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
							quiComentarioTO.setIdtabla(quiAmortizacionTO.getId().getAmortizacionCodigo());
							quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
			    			
			    		}			    						   
					}
					
				}
				
				//grabo la amortizacion
				amortizacionTO.setAnalisiscodigo(quiAnalisisTO.getId().getAnalisisCodigo());				
				// Every saved table carries the analysis code and the analysis dividendo,
				// whichever branch set its id.
				amortizacionTO.setDividendo(quiAnalisisTO.getDividendo());
				
				log.println("tipo de la tabla amortizacion: " + amortizacionTO.getTipo());
				quiAmortizacionDAO.crearModificarQuiAmortizacion(amortizacionTO);
			}
			
			//quiero evitar que se llamen hibernate para llamar al detalle de la amortizacion
			quiAnalisisTO.setAmortizacion(amortizacionTO);
			// Callers read these collections back from quiAnalisisTO: infoprestamos is the
			// reloaded list, the others are the collections passed in.
			quiAnalisisTO.setDocumentosq(quiDocumentacionTOs);
			quiAnalisisTO.setInfoexternos(quiInfoexternoTOs);
			quiAnalisisTO.setInfoprestamos(quiInfoprestamoTOs);
			
			//grabo el cash
			if(quiAnalisisTO.getCashTOs() != null){
				// Each cash row is completed before saving: analisisCodigo when null, the bank
				// catalog type always, the participe's codigo when codigoparticipe is null, and
				// the bank description when codigobanco is null. The catalog lookup is keyed by
				// catalogoValorCodigo plus the jubilacion.banco.tipo type and its result is
				// dereferenced, so that pair must exist.
				for (QuiCashTO cashTO : quiAnalisisTO.getCashTOs()) {
					
					//seteo datos del cash
					if(cashTO.getAnalisisCodigo() == null)					
						cashTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					
					cashTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")));
					
					if(cashTO.getCodigoparticipe() == null){
						ParParticipeTO participe = (ParParticipeTO)parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(new ParParticipeID(quiAnalisisTO.getParticipeCodigo())));
						cashTO.setCodigoparticipe(participe.getCodigo());		
					}
					
					if(cashTO.getCodigobanco() == null){
						CatalogovalorTO catalogovalorTO = (CatalogovalorTO)catalogoValorDAO.findUniqueBySimpleCriteriaQuery(new CatalogovalorTO(new CatalogoValorID(cashTO.getCatalogoValorCodigo(), 
								Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")))));
						cashTO.setCodigobanco(catalogovalorTO.getDescripcion());
					}
						
					//grabo el cash
					quiCashDAO.crearModificarQuiCash(cashTO);
				}	
			}	
				
		}catch(Exception e){
			
			throw new MyException(e);
		}	 
	}



	/**
	 * Hipotecario counterpart of crearModificarAnalisis with the same new, edit and ampliación
	 * handling of loan, analysis and amortization table, but without garante flags or garante
	 * comments; conyuge, when given, becomes the loan's garante name. It also copies reposicion,
	 * propio and proyecto from the analysis, dates a new loan and analysis from npFechaFormulario
	 * instead of now, and saves the hipotecario collections, rereading distribucion, activo and
	 * referencias after saving.
	 */
	@Override
	public void crearModificarAnalisisHipotecario(QuiAnalisisTO quiAnalisisTO, Collection<QuiInfoprestamoTO> quiInfoprestamoTOs, Collection<QuiDocumentacionTO> quiDocumentacionTOs, QuiAmortizacionTO amortizacionTO, Collection<QuiInfoexternoTO> quiInfoexternoTOs, String conyuge, UsuarioTO usuario,
			String tipoprestamo, Collection<HipDistribucionTO> distribucionTOs, Collection<HipActivoTO> activoTOs, Collection<HipReferenciaTO> referenciaTOs, Collection<HipBancariaTO> bancariaTOs, Collection<HipDispagoTO> dispagoTOs) throws MyException {	
		
		try{
			
			log.println("va a grabar el analisis para el prestamo------------------------: " + conyuge);
			
			log.println("tipo prestamo: " + quiAnalisisTO.getTipoprestamo());
			
		
			Long codigoPrestamo = null;			
			QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			
			//consulta el prestamo si es una ampliacion
			if(quiAnalisisTO.getQuirografarioCodigo() != null && quiAnalisisTO.getQuirografarioCodigo().longValue() != 0){
				
				log.println("va a consultar el prestamo: " + quiAnalisisTO.getQuirografarioCodigo());
				
				// For an existing loan only the loaded loan and its participe are used; unlike the
				// quirografario method there is no garante comparison here.
				quiPrestamoTO = obtenerPrestamoTO(new QuiPrestamoID(quiAnalisisTO.getQuirografarioCodigo()));
				parParticipeTO = quiPrestamoTO.getParticipeTO();
				
				log.println("codigo del prestamo: " + quiPrestamoTO.getId().getQuirografarioCodigo());
				log.println("numero de prestamo: " + quiPrestamoTO.getNumero());
				log.println("fecha: " + quiPrestamoTO.getFecha());
				log.println("en mora" + quiPrestamoTO.getEnmora());
				log.println("conyuge: " + conyuge);
				log.println("quiPrestamoTO.getGarante(): " + quiPrestamoTO.getGarante());
				
				
			}
			//si no es una ampliacion (no tiene prestamo)
			else{
				parParticipeTO = (ParParticipeTO)parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(new ParParticipeID(quiAnalisisTO.getParticipeCodigo())));
				
				log.println("participe: " + parParticipeTO.getNombre());
			}
			
			//grabo cambios en los participes
			if(quiAnalisisTO.getTelefono() != null && !quiAnalisisTO.getTelefono().equals("") && 
			quiAnalisisTO.getDireccion() != null && !quiAnalisisTO.getDireccion().equals("") && 
			(!parParticipeTO.getTelefonos().equals(quiAnalisisTO.getTelefono()) || !parParticipeTO.getDireccion().equals(quiAnalisisTO.getDireccion()))){								
								
				// Both telefono and direccion must be non-empty, and at least one must differ from
				// the participe, before it is saved; only those two fields are copied, and banco
				// is not considered.
				parParticipeTO.setTelefonos(quiAnalisisTO.getTelefono());
				parParticipeTO.setDireccion(quiAnalisisTO.getDireccion());				
				
				parParticipeDAO.crearModificarParticipe(parParticipeTO);
				
				log.println("grabo cambios en los participes");
			}			
			
			quiPrestamoTO.setDividendo(quiAnalisisTO.getDividendo());
			
			//si tiene conyuge
			if(conyuge != null){
				// With conyuge null the loan's garante is not touched, so an existing loan keeps
				// its stored value and a new loan keeps whatever the fresh TO holds.
				quiPrestamoTO.setGarante(conyuge);
			}
			
			// As in the quirografario method, aprobado and saldopagar restart at the amortization
			// valor and ultimopago is cleared.
			quiPrestamoTO.setAprobado(quiAnalisisTO.getAmortizacion().getValor());
			quiPrestamoTO.setPlazo(quiAnalisisTO.getAmortizacion().getPlazoc());
			quiPrestamoTO.setSaldopagar(quiAnalisisTO.getAmortizacion().getValor());
			quiPrestamoTO.setUltimopago(null);
			quiPrestamoTO.setTasa(quiAnalisisTO.getAmortizacion().getTaza());		
            quiPrestamoTO.setFecha(quiAnalisisTO.getFecha());
            // propio and proyecto come from the analysis here, while the quirografario method
            // forces both inactive for new loans.
            quiPrestamoTO.setReposicion(quiAnalisisTO.getValorreposicion());
            quiPrestamoTO.setPropio(quiAnalisisTO.getPropio());
            quiPrestamoTO.setProyecto(quiAnalisisTO.getProyecto());
           
                        
			boolean ampliacion = false;
			//si es modificar analisis
			if(quiAnalisisTO.getId().getAnalisisCodigo() != null && quiAnalisisTO.getId().getAnalisisCodigo().longValue() != 0){
				
				log.println("plazo** " + quiPrestamoTO.getPlazo());
				log.println("aprobado**: " + quiPrestamoTO.getAprobado());
				log.println("diviendo**: " + quiPrestamoTO.getDividendo());
				log.println("fecha del formulario***: " + quiAnalisisTO.getNpFechaFormulario());
				
				
				codigoPrestamo = quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
			}
			//si analisis nuevo
			else{
				
				log.println("es analisis nuevo");
				
				//seteo datos del prestamo
				quiPrestamoTO.setParticipeCodigo(quiAnalisisTO.getParticipeCodigo());
				// New hipotecario loans copy participe and usuario and start saldopagar at
				// aprobado; propio and proyecto keep the analysis values set above.
				quiPrestamoTO.setUsuario(quiAnalisisTO.getUsuario());
				quiPrestamoTO.setSaldopagar(quiPrestamoTO.getAprobado());
				
				//seteo tabla de amortizacion
				amortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.analisis"));
				
				//si es una reclasificacion o ampliacion
				if(quiAnalisisTO.getQuirografarioCodigo() != null && quiAnalisisTO.getQuirografarioCodigo().longValue() != 0){
					 
					 QuiPrestamoTO quiPrestamo = obtenerPrestamoTO(new QuiPrestamoID(quiAnalisisTO.getQuirografarioCodigo()));
					
					log.println("codigo del prestamo***: " + quiPrestamoTO.getId().getQuirografarioCodigo());
					log.println("numero de prestamo***: " + quiPrestamoTO.getNumero());
					log.println("fecha***: " + quiPrestamoTO.getFecha());
					log.println("en mora***" + quiPrestamoTO.getEnmora());
					log.println("tipo de prestamo: " + tipoprestamo);
					
					//seteo datos del prestamo para la ampliacion
					quiPrestamoTO.getId().setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());					
					// Same ampliación setup as the quirografario path, except propio is not reset
					// here.
					quiPrestamoTO.setEstado(quiAnalisisTO.getEstado());
					quiPrestamoTO.setCodigoestado(quiAnalisisTO.getCodigoestado());
					quiPrestamoTO.setNumero(quiPrestamo.getNumero());
					quiPrestamoTO.setFecha(new Date());
					quiPrestamoTO.setEnmora(quiPrestamo.getEnmora());
					quiPrestamoTO.setTipo(MensajesAplicacion.getString("quirografario.estado.solicitud"));
					quiPrestamoTO.setNumcuota(0);
					
					//seteo amortizacion de la ampliacion
					amortizacionTO.getId().setAmortizacionCodigo(null);
					
					ampliacion = true;
				
					
					//cierro el anterior analisis
					QuiAnalisisTO quiAnalisisAnterior = new QuiAnalisisTO();
					quiAnalisisAnterior.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
					quiAnalisisAnterior.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"));
					
					// The loan's open analysis is closed and must exist, since its result is used
					// without a null check.
					quiAnalisisAnterior = (QuiAnalisisTO)quiAnalisisDAO.findUniqueBySimpleCriteriaQuery(quiAnalisisAnterior);
					quiAnalisisAnterior.setEstado(MensajesAplicacion.getString("quirografario.estado.cerrado"));
					quiAnalisisAnterior.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"));
					quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisAnterior);					
				}	
									
				//grabo el prestamo inicial
				quiPrestamoTO.setFecha(UtilGeneral.parseStringToDate(quiAnalisisTO.getNpFechaFormulario()));
				// The fecha parsed just above from npFechaFormulario replaces both the analysis
				// fecha and the ampliación's now for a new hipotecario loan, so npFechaFormulario
				// must hold a parseable date.
				codigoPrestamo = quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
				quiAnalisisTO.setQuirografarioCodigo(codigoPrestamo);
							
				//seteo datos del analisis nuevo
				log.println("fecha del formulario: " + quiAnalisisTO.getNpFechaFormulario());
				// The analysis takes the same form date and npFecha is rebuilt from it, so
				// analysis and loan share one date.
				quiAnalisisTO.setFecha(UtilGeneral.parseStringToDate(quiAnalisisTO.getNpFechaFormulario()));
				quiAnalisisTO.setParticipeCodigo(quiPrestamoTO.getParticipeCodigo());
				quiAnalisisTO.setNumero(quiPrestamoTO.getNumero());
				quiAnalisisTO.setNpFecha(UtilGeneral.parseDateToString(quiAnalisisTO.getFecha()));
			}			
					
			
			log.println("saldo$$$: " + quiAnalisisTO.getSaldo());
			log.println("por aprobaar@@@@2 " + quiAnalisisTO.getPoraprobar());
			
			//grabo el analisis
			quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
			
			log.println("informacion de prestamos: " + quiInfoprestamoTOs);
			log.println("disctibucion: " + distribucionTOs);			
			log.println("documentos: " + quiDocumentacionTOs);
			log.println("amortizacion: " + amortizacionTO);
			
			//grabo informacion de prestamos
			if(quiInfoprestamoTOs != null)
				for (QuiInfoprestamoTO infoprestamoTO : quiInfoprestamoTOs) {
					// Info rows are written and reread exactly as in crearModificarAnalisis.
					infoprestamoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					quiInfoprestamoDAO.crearModificarQuiInfoPrestamo(infoprestamoTO);
				}
			
			//traigo la informacion de prestamos
			if(quiInfoprestamoTOs != null){
				QuiInfoprestamoTO infoprestamoTO = new QuiInfoprestamoTO();
				infoprestamoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
				infoprestamoTO.setCatalogovalorTO(new CatalogovalorTO());
				quiInfoprestamoTOs = quiInfoprestamoDAO.findBySimpleCriteriaQuery(infoprestamoTO);
			}
			
			//grabo documentos del analisis
			if(quiDocumentacionTOs != null)
				for (QuiDocumentacionTO documentacionTO : quiDocumentacionTOs) {
					documentacionTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					quiDocumentacionDAO.crearModificarQuiDocumentacion(documentacionTO);
				}
			
			//grabo informacion externo
			if(quiInfoexternoTOs != null)
				for (QuiInfoexternoTO quiInfoexternoTO : quiInfoexternoTOs) {
					quiInfoexternoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					// External rows that arrive without a tipo are saved with the Partícipe label.
					if (quiInfoexternoTO.getTipo() == null)
						quiInfoexternoTO.setTipo("Partícipe");
					quiInfoexternoDAO.crearModificarQuiInfoExterno(quiInfoexternoTO);
				}			
			
			//hipotecarios *********************************************************************
			
			//grabo la distribucion de los dineros
			if(distribucionTOs != null){
				
				log.println("si tiene distribucion");
				
				for (HipDistribucionTO hipDistribucionTO : distribucionTOs) {
					// Each distribucion row gets this analysis code and the tipo and destino
					// catalog types from configuration; the list is then reread with empty tipo
					// and destino catalog probes and replaces the caller's collection.
					hipDistribucionTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					hipDistribucionTO.setCatalogotipocodigo(Integer.valueOf(MensajesAplicacion.getString("hipotecario.distribucion.tipo")));
					hipDistribucionTO.setCatalogotipodestino(Integer.valueOf(MensajesAplicacion.getString("hipotecario.distribucion.destino"))); 
					
					hipDistribucionDAO.crearModificarHipdistribucion(hipDistribucionTO);
				}
			
				//traigo la distribucion
				HipDistribucionTO distribucionTO = new HipDistribucionTO();
				distribucionTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
				distribucionTO.setTipoTO(new CatalogovalorTO());
				distribucionTO.setDestinoTO(new CatalogovalorTO());
				
				distribucionTOs = hipDistribucionDAO.findBySimpleCriteriaQuery(distribucionTO);
			}
			
			//grabo la informacion del activo
			if(activoTOs != null){
				
				for (HipActivoTO hipActivoTO : activoTOs) {
					// Activo rows get the activo catalog type from configuration and are reread
					// with a catalog probe in the same way.
					hipActivoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					hipActivoTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("hipotecario.activo.tipo")));
					
					hipActivoDAO.crearModificarHipactivo(hipActivoTO);
				}	
			
				HipActivoTO hipActivoTO = new HipActivoTO();
				hipActivoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
				hipActivoTO.setCatalogovalorTO(new CatalogovalorTO());
				
				//traigo el catalogo valor del activo
				activoTOs = hipActivoDAO.findBySimpleCriteriaQuery(hipActivoTO);
			}
			
			//grabo la informacion de la informacion bancaria			
			if(bancariaTOs != null){
				
				for (HipBancariaTO hipBancariaTO : bancariaTOs) {
					// Bancaria rows only get the analysis code; they have no catalog type and are
					// neither reread nor set back on the analysis.
					hipBancariaTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());					
					hipBancariaDAO.crearModificarHipBancaria(hipBancariaTO);
				}	
			}
			
			//grabo referencias personales
			if(referenciaTOs != null){
				
				log.println("si tiene referencias personales");
				
				for (HipReferenciaTO hipReferenciaTO : referenciaTOs) {
					// Referencias get the referencia catalog type and are reread with a catalog
					// probe; the reread list is what the analysis receives.
					hipReferenciaTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					hipReferenciaTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("hipotecario.referencia.tipo")));
					hipReferenciaDAO.crearModificarHipreferencia(hipReferenciaTO);
				}	
			
				HipReferenciaTO hipReferenciaTO = new HipReferenciaTO();
				hipReferenciaTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
				hipReferenciaTO.setCatalogovalorTO(new CatalogovalorTO());
				
				referenciaTOs = hipReferenciaDAO.findBySimpleCriteriaQuery(hipReferenciaTO);
				log.println("trae referencias: " + referenciaTOs.size());
			}
			
			//grabo el detalle de los pagos
			if(dispagoTOs != null){
				
				for (HipDispagoTO hipDispagoTO : dispagoTOs) {
					// Dispago rows only get the analysis code and go back on the analysis as
					// passed in, under infodistribucionp.
					hipDispagoTO.setAnalisisCodigo(quiAnalisisTO.getId().getAnalisisCodigo());
					hipDispagoDAO.crearModificarHipdispago(hipDispagoTO);
				}	
			}
			
			//*****************************************************************************************
			
			
			//grabo tabla de amortizacion
			if(amortizacionTO != null){
				
				// Same table rules as in crearModificarAnalisis: an id-less table reuses the
				// loan's active table unless this is an ampliación, which retires that table and
				// ties a comment to it.
				log.println("codigo del prestamo: " + quiAnalisisTO.getQuirografarioCodigo() + " id de la tabla: " + amortizacionTO.getId().getAmortizacionCodigo());
				
				//si es una nueva amortizacion
				if(amortizacionTO.getId().getAmortizacionCodigo() == null || amortizacionTO.getId().getAmortizacionCodigo().longValue() == 0){
					
					//no es una ampliacion
					if(!ampliacion){
						
						QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
						quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.activo"));
			    		quiAmortizacionTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
			    		
			    		//traigo la tabla activa
			    		Collection<QuiAmortizacionTO> amortizacionTOs = obtenerAmortizacion(quiAmortizacionTO);
			    		
			    		//si existe una tabla previa
			    		if(amortizacionTOs.size() > 0){
			    			
			    			quiAmortizacionTO = amortizacionTOs.iterator().next();
			    			
			    			log.println("amortizacion ya grabada: " + quiAmortizacionTO.getId().getAmortizacionCodigo());
			    			
			    			
			    			//le seteo el codigo de la tabla anterior
			    			amortizacionTO.getId().setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
			    			amortizacionTO.setQuirografarioCodigo(quiAmortizacionTO.getQuirografarioCodigo());
			    			amortizacionTO.setTipo(quiAmortizacionTO.getTipo());		    			
			    			
			    		}
			    		//nueva tabla
			    		else {
			    			amortizacionTO.setQuirografarioCodigo(codigoPrestamo);
						}
						
					}
					//ampliacion
					else{	
						//actualizo la anterior tabla de amortizacion cando una ampliacion
	    				QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
						quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.activo"));
			    		quiAmortizacionTO.setQuirografarioCodigo(quiAnalisisTO.getQuirografarioCodigo());
			    		
			    		//traigo la tabla activa
			    		Collection<QuiAmortizacionTO> amortizacionTOs = obtenerAmortizacion(quiAmortizacionTO);
			    		
			    		//si existe una tabla previa
			    		if(amortizacionTOs.size() > 0){
			    			
			    			quiAmortizacionTO = amortizacionTOs.iterator().next();
			    			quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
			    			quiAmortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.refinanciado.ampliacion"));
			    			
			    			//le seteo el codigo de la tabla anterior
			    			amortizacionTO.setQuirografarioCodigo(quiAmortizacionTO.getQuirografarioCodigo());
			    			amortizacionTO.setTipo(quiAmortizacionTO.getTipo());
			    			
			    			//actualizo la amortizacion
			    			quiAmortizacionDAO.crearModificarQuiAmortizacion(quiAmortizacionTO);
			    			
			    			//grabo comentario
							QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
							quiComentarioTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
							quiComentarioTO.setDescripcion("Realizó una: " + MensajesAplicacion.getString("quirografario.refinanciado.ampliacion"));
							quiComentarioTO.setFecha(new Date());
							quiComentarioTO.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
							quiComentarioTO.setIdtabla(quiAmortizacionTO.getId().getAmortizacionCodigo());
							quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
			    			
			    		}			    						   
					}
					
				}
				
				//grabo la amortizacion
				amortizacionTO.setAnalisiscodigo(quiAnalisisTO.getId().getAnalisisCodigo());				
				amortizacionTO.setDividendo(quiAnalisisTO.getDividendo());
				
				log.println("tipo de la tabla amortizacion: " + amortizacionTO.getTipo());
				quiAmortizacionDAO.crearModificarQuiAmortizacion(amortizacionTO);
			}
			
			//quiero evitar que se llamen hibernate para llamar al detalle de la amortizacion
			quiAnalisisTO.setAmortizacion(amortizacionTO);
			quiAnalisisTO.setDocumentosq(quiDocumentacionTOs);
			quiAnalisisTO.setInfoexternos(quiInfoexternoTOs);
			quiAnalisisTO.setInfoprestamos(quiInfoprestamoTOs);
			
			//quiero evitar que se activen hibernate para llamar el detalle de hipotecarios
			quiAnalisisTO.setInfodistribucion(distribucionTOs);			
			quiAnalisisTO.setInfodistribucionp(dispagoTOs);
			quiAnalisisTO.setInfoactivos(activoTOs);
			quiAnalisisTO.setInfoprestamos(quiInfoprestamoTOs);
			quiAnalisisTO.setInforeferencias(referenciaTOs);
			
		}
		catch(Exception e){
			
			throw new MyException(e);
		}	 
	}



	/**
	 * Applies a change to an existing loan and can retire its current table for a new one. With an
	 * analysis, the analysis is saved through crearModificarAnalisis and garante and participe
	 * flags are cleared. With desactivarTabla, the active table is retired, its pending cuotas are
	 * closed and a comment records the reason. The loan is then saved, followed by the new table
	 * and its cuotas when given.
	 */
	@Override
	public void modificarPrestamo(QuiAnalisisTO quiAnalisisTO,
			QuiPrestamoTO quiPrestamoTO, QuiAmortizacionTO amortizacionTO,
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs,
			boolean desactivarTabla,UsuarioTO usuario,String tipoprestamo) throws MyException {
		
		try{
			
			if(quiAnalisisTO != null){
				// The loan is passed as null, so crearModificarAnalisis saves the analysis and
				// runs its state branches without touching the loan; the flags are handled right
				// below instead.
				crearModificarAnalisis(quiAnalisisTO, null,tipoprestamo,null);				
				
				if(quiAnalisisTO.getGaranteCodigo() != null){					
					quiAnalisisTO.getGaranteTO().setGarante(false);
					parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
				}
				
				// The loan's participe must be loaded whenever an analysis is passed, since it is
				// dereferenced here.
				quiPrestamoTO.getParticipeTO().setQuirografario(false);
				parParticipeDAO.crearModificarParticipe(quiPrestamoTO.getParticipeTO());
				
			}
				
			// Without desactivarTabla only the loan, the new table and its cuotas are saved, and
			// the current table keeps its state.
			if(desactivarTabla){				
				//traigo la amortizacion
				QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
				quiAmortizacionTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
				quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.activo"));
				
				log.println("prestamo quirografario: " + quiAmortizacionTO.getQuirografarioCodigo());
				log.println("estado: " + quiAmortizacionTO.getEstado());
				
				// The loan's active table is fetched with findUnique and used without a null
				// check, so it must exist.
				quiAmortizacionTO = (QuiAmortizacionTO)quiAmortizacionDAO.findUniqueBySimpleCriteriaQuery(quiAmortizacionTO);
				
				//el prestamo se cierra o pago con abono se inactiva la tabla
				quiAmortizacionTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
				
				// The retired table's tipo records why it closed: the new table's tipo when a
				// replacement is given (the new table then takes the old analisiscodigo), the
				// closed description with fechacancelacion now when only an analysis is given,
				// otherwise the abono text.
				if(amortizacionTO != null){
					quiAmortizacionTO.setTipo(amortizacionTO.getTipo());
					amortizacionTO.setAnalisiscodigo(quiAmortizacionTO.getAnalisiscodigo());				

				}
				else if(quiAnalisisTO != null){
					
					quiAmortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.estadotabla.descripcion.cerrado"));	
					quiAmortizacionTO.setFechacancelacion(new Date());
					
				}
				else{
					quiAmortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.refinanciado.abono"));
				}
					
								
				//si hubo abono seteo el abono
				quiAmortizacionTO.setAbono(quiPrestamoTO.getNpabono());						
						
					
				//traigo las cuotas pendientes para cerrarlas
				QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
				// Cuotas still pending on the retired table are marked closed one by one; paid and
				// partly paid cuotas keep their state.
				quiDetamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pendiente"));	
				quiDetamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
				Collection<QuiDetamortizacionTO> detamortizacionTOs  = quiDetamortizacionDAO.findBySimpleCriteriaQuery(quiDetamortizacionTO);
				for (QuiDetamortizacionTO detamortizacionTO : detamortizacionTOs) {
					detamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.cerrado"));
					quiDetamortizacionDAO.crearModificarQuiDetamortizacion(detamortizacionTO);
				}
								
				
				//grabo la amortizacion
				quiAmortizacionDAO.crearModificarQuiAmortizacion(quiAmortizacionTO);
				
				QuiComentarioTO quiComentarioTO = new QuiComentarioTO();							
				quiComentarioTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
				
				// Example: npabono 250 gives a comment naming the abono and 250; a null or 0
				// npabono gives one naming the retired table's tipo instead.
				if(quiPrestamoTO.getNpabono() != null && quiPrestamoTO.getNpabono() > 0){
					quiComentarioTO.setDescripcion("Realizó un: " + MensajesAplicacion.getString("quirografario.refinanciado.abono") + " de: " + quiPrestamoTO.getNpabono());					
				}else{									
					quiComentarioTO.setDescripcion("Realizó un: " + quiAmortizacionTO.getTipo());
				}
				
				quiComentarioTO.setFecha(new Date());
				quiComentarioTO.setUsuarioCodigo(usuario.getId().getUsuarioCodigo());
				quiComentarioTO.setIdtabla(quiAmortizacionTO.getId().getAmortizacionCodigo());
				
				quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
				
			}
			
			log.println("fecha$$$$$: " + quiPrestamoTO.getFecha());
			
			//grabo prestamo
			quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
			
			//seteo el codigo del prestamo en la tabla de amortizacion
			if(amortizacionTO != null){
				// The loan was saved just above, so its id is ready for the new table. numerod is
				// plazoc divided by plazod in integer arithmetic: 24 and 3 give 8, 24 and 5 give
				// 4, and plazod of 0 throws.
				amortizacionTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
				
				amortizacionTO.setNumerod(amortizacionTO.getPlazoc().intValue()/amortizacionTO.getPlazod().intValue());
				amortizacionTO.setTipo(MensajesAplicacion.getString("quirografario.tipo.quirografario"));
				// The new table starts with tipo quirografario and abono 0, so the abono recorded
				// on the retired table does not carry over.
				amortizacionTO.setAbono(Double.valueOf(0));
				
				//grabo la amortizacion
				quiAmortizacionDAO.crearModificarQuiAmortizacion(amortizacionTO);
			}						
			
			//grabo el detalle de la amortizacion
			if(quiDetamortizacionTOs != null){
				// New cuotas point at the new table and start pending with pago 0; amortizacionTO
				// must be given whenever cuotas are passed, since its id is read for each one.
				for (QuiDetamortizacionTO detamortizacionTO : quiDetamortizacionTOs) {
					detamortizacionTO.setAmortizacionCodigo(amortizacionTO.getId().getAmortizacionCodigo());
					detamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pendiente"));
					detamortizacionTO.setPago(Double.valueOf(0));
					quiDetamortizacionDAO.crearModificarQuiDetamortizacion(detamortizacionTO);
				}				
			}
						
				
		}
		catch(Exception e){
			
			throw new MyException(e);
		}	 
		
	}
	

	/**
	 * From here to crearModificarHipReferencia the save methods mostly forward one TO or
	 * collection to one DAO and wrap any exception in MyException; the few with extra steps are
	 * noted where they sit.
	 */
	@Override
	public void crearModificarAmortizacion(QuiAmortizacionTO quiAmortizacionTO)	throws MyException {
		try{
			quiAmortizacionDAO.crearModificarQuiAmortizacion(quiAmortizacionTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}		 
		
	}



	/**
	 * Single comment save; the analysis and payment flows build their comments themselves and call
	 * the DAO directly.
	 */
	@Override
	public void crearModificarComentario(QuiComentarioTO quiComentarioTO) throws MyException {
		try{
			quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}	
		 
	}



	/**
	 * Saves one cuota as given; abonoCuota and crearModificarDetamortizacionCol write cuotas
	 * through the DAO directly instead of this wrapper.
	 */
	@Override
	public void crearModificarDetamortizacion(
			QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try{
			quiDetamortizacionDAO.crearModificarQuiDetamortizacion(quiDetamortizacionTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}					 
	}
	
	/**
	 * The cuotas are saved as one batch through the DAO, then each InvPapelTO separately;
	 * invPapelTOs must be non-null since its size is read, and an empty collection skips the loop.
	 */
	@Override
	public void crearDetamortizacionCol(Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, Collection<InvPapelTO> invPapelTOs) throws MyException {
		try{
			quiDetamortizacionDAO.crearQuiDetamortizacionCol(quiDetamortizacionTOs);
			
			if (invPapelTOs.size() > 0)
				for (InvPapelTO invPapelTO : invPapelTOs) {
					invPapelDAO.crearModificarPapel(invPapelTO);
				}
		}
		catch(Exception e){
						
			throw new MyException(e);
		}					 
	}


	/**
	 * Single documentation save; the analysis methods save their documents in bulk with the
	 * analysis code filled in.
	 */
	@Override
	public void crearModificarDocumentacion(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try{
			quiDocumentacionDAO.crearModificarQuiDocumentacion(quiDocumentacionTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}					 						 
	}



	/**
	 * Saves each info row in collection order without setting its analysis code; a null collection
	 * fails inside the try and comes back as MyException.
	 */
	@Override
	public void crearModificarInfoprestamo(Collection<QuiInfoprestamoTO> infoprestamoTOs) throws MyException {
		try{
			
			for (QuiInfoprestamoTO infoprestamoTO : infoprestamoTOs) {
				quiInfoprestamoDAO.crearModificarQuiInfoPrestamo(infoprestamoTO);
			}
			
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
	}
	
	/**
	 * Saves each cash row as given; unlike the cash loop in crearModificarAnalisis, no missing
	 * bank or participe fields are filled in.
	 */
	@Override
	public void crearModificarCash(Collection<QuiCashTO> quiCashTOs) throws MyException {
		try{
			
			for (QuiCashTO cashTO : quiCashTOs) {
				quiCashDAO.crearModificarQuiCash(cashTO);
			}
			
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
	}



	/**
	 * Single egreso save; generarComprobanteEgreso saves a batch of egresos together with their
	 * analysis.
	 */
	@Override
	public void crearModificarEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
		try{
			quiEgresoDAO.crearModificarQuiEgreso(quiEgresoTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
	}



	/**
	 * The cheque is saved first so that, when it is in the paid state, its id can be copied into
	 * the payment; any other cheque state leaves the payment's chequecodigo as it was. chequeTO
	 * and its estado must be set.
	 */
	@Override
	public void crearModificarPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO, ChequeTO chequeTO) throws MyException {
		try{
			chequeDAO.crearModificarCheque(chequeTO);
			if(chequeTO.getEstado().equals(MensajesAplicacion.getString("cheque.estado.pagado"))){
				quiPagosEgresoTO.setChequecodigo(chequeTO.getId().getChequeCodigo());
			}
			quiPagosEgresoDAO.crearModificarQuiPagosEgreso(quiPagosEgresoTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
	}



	@Override
	public void crearModificarInfoexterno(QuiInfoexternoTO quiInfoprestamoTO)
			throws MyException {
		try{
			quiInfoexternoDAO.crearModificarQuiInfoExterno(quiInfoprestamoTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 						 
	}



	/**
	 * The loan is saved first because the amortization takes the loan's id right after; a null
	 * amortization only saves the loan.
	 */
	@Override
	public void crearModificarPrestamo(QuiPrestamoTO quiPrestamoTO, QuiAmortizacionTO amortizacionTO, String tipoprestamo) throws MyException {
		try{
			log.println("va a grabar el prestamo------------------------");
			
			quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO, tipoprestamo);
			
			log.println("amortizacion: " + amortizacionTO);
			
			//grabo tabla de amortizacion
			if(amortizacionTO != null){
				amortizacionTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
				quiAmortizacionDAO.crearModificarQuiAmortizacion(amortizacionTO);
			}
				
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
		
	}



	/**
	 * The Hip* wrappers save one annex row as given; unlike crearModificarAnalisisHipotecario they
	 * set neither the analysis code nor a catalog type.
	 */
	@Override
	public void crearModificarHipActivo(HipActivoTO hipActivoTO) throws MyException {
		try{
			hipActivoDAO.crearModificarHipactivo(hipActivoTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
		 
	}



	@Override
	public void crearModificarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException {
		try{
			hipBancariaDAO.crearModificarHipBancaria(hipBancariaTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
		 
	}



	/**
	 * Dispago rows are saved one by one in collection order; a null collection fails inside the
	 * try and is wrapped.
	 */
	@Override
	public void crearModificarHipDispago(Collection<HipDispagoTO> hipDispagoTOs) throws MyException {
		try{
			for (HipDispagoTO dispagoTO : hipDispagoTOs) {
				hipDispagoDAO.crearModificarHipdispago(dispagoTO);
			}
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
		 
	}



	@Override
	public void crearModificarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException {
		try{
			hipDistribucionDAO.crearModificarHipdistribucion(hipDistribucionTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
		 
	}



	@Override
	public void crearModificarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException {
		try{
			hipReferenciaDAO.crearModificarHipreferencia(hipReferenciaTO);
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 		 
		
	}



	/**
	 * Writes the cuotas of a freshly generated table and then updates loan, table and paper. Rows
	 * with no id (null or 0) are saved pending with pago 0 under the table's id; a row that
	 * already has an id is skipped and marks the batch as not new. Only a fully new batch copies
	 * the dividendo onto loan and table and saves table, paper and loan.
	 */
	@Override
	public void crearTablaamortizacion(
			ArrayList<QuiDetamortizacionTO> quiDetamortizacionTOs,
			QuiAmortizacionTO quiAmortizacionTO,InvPapelTO invPapelTO,QuiPrestamoTO quiPrestamoTO) throws MyException {
		try{		
		
			// esnuevo stays true only while every row lacks an id; a single existing row turns off
			// all follow-up saves.
			boolean esnuevo = true;
			
			log.println("va a crear tabla de amortizacion: " + quiDetamortizacionTOs);
			
			if(quiDetamortizacionTOs != null){
				for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {
					
					log.println("id de la amortizacion: " + quiDetamortizacionTO.getId().getDetamortizacionCodigo());
					
					//si es una amortizacion nueva
					if(quiDetamortizacionTO.getId().getDetamortizacionCodigo() == null || quiDetamortizacionTO.getId().getDetamortizacionCodigo().longValue() == 0){
					
						log.println("va a grabar el detalle de la tabla de amortizacion");
						
						// New rows are linked to the table passed in, so that table must already
						// carry its id.
						quiDetamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
						quiDetamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pendiente"));
						quiDetamortizacionTO.setPago(Double.valueOf(0));
						quiDetamortizacionDAO.crearModificarQuiDetamortizacion(quiDetamortizacionTO);
					}else{
						esnuevo = false;
					}
					
				}
			}
			
			//si la amortizacion es nueva
			if(esnuevo){
				
				// The dividendo comes from the row at index 1, the second cuota, so the list must
				// hold at least two rows. Example: cuotas with dividendo 120.50, 118.00 and 118.00
				// set 118.00 on loan and table.
				log.println("va a cambiar los datos del prestamo: " + quiDetamortizacionTOs.get(1).getDividendo());
				
				quiPrestamoTO.setDividendo(quiDetamortizacionTOs.get(1).getDividendo());
				quiAmortizacionTO.setDividendo(quiDetamortizacionTOs.get(1).getDividendo());
				
				quiAmortizacionDAO.crearModificarQuiAmortizacion(quiAmortizacionTO);
				
				invPapelDAO.crearModificarPapel(invPapelTO);
				
				quiPrestamoDAO.crearModificarQuiPrestamo(quiPrestamoTO,quiPrestamoTO.getTipoprestamo());
			}
			
		}
		catch(Exception e){
						
			throw new MyException(e);
		}						 
	}



	/**
	 * The obtener* list methods replace their empty ArrayList with the DAO result, so what they
	 * return is exactly the DAO's collection for the probe TO.
	 */
	@Override
	public Collection<QuiAnalisisTO> obtenerAnalisis(
			QuiAnalisisTO quiAnalisisTO) throws MyException {
		try{
			
			Collection<QuiAnalisisTO> quiAnalisisTOs = new ArrayList<QuiAnalisisTO>();
			quiAnalisisTOs = quiAnalisisDAO.findBySimpleCriteriaQuery(quiAnalisisTO);
			return quiAnalisisTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}		
	}



	/**
	 * Used across this class to find a loan's active or inactive tables by estado and
	 * quirografarioCodigo; callers that take iterator().next() on the result need it to be
	 * non-empty.
	 */
	@Override
	public Collection<QuiAmortizacionTO> obtenerAmortizacion(
			QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try{
			
			Collection<QuiAmortizacionTO> quiAmortizacionTOs = new ArrayList<QuiAmortizacionTO>();
			quiAmortizacionTOs = quiAmortizacionDAO.findBySimpleCriteriaQuery(quiAmortizacionTO);
			return quiAmortizacionTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}		
	}



	@Override
	public Collection<QuiComentarioTO> obtenerComentario(
			QuiComentarioTO quiComentarioTO) throws MyException {
		try{
			
			Collection<QuiComentarioTO> quiComentarioTOs = new ArrayList<QuiComentarioTO>();
			quiComentarioTOs = quiComentarioDAO.findBySimpleCriteriaQuery(quiComentarioTO);
			return quiComentarioTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * Forwards all filters unchanged to the DAO; obtenerDetalleAmortizacionPaginado runs the same
	 * query and adds a count.
	 */
	@Override
	public Collection<QuiDetamortizacionTO> obtenerDetalleAmortizacion(Long amortizacionCodigo,String estado,Integer anio,Integer mes,String participe,Integer inicio, Integer maxresultado,boolean quirografario) throws MyException {
		try{
			
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = new ArrayList<QuiDetamortizacionTO>();
			quiDetamortizacionTOs = quiDetamortizacionDAO.obtenerDetalleAmortizacion(amortizacionCodigo,estado,anio,mes,participe,inicio,maxresultado,quirografario);
			return quiDetamortizacionTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiDocumentacionTO> obtenerDocumentacion(
			QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try{
			
			Collection<QuiDocumentacionTO> quiDocumentacionTOs = new ArrayList<QuiDocumentacionTO>();
			quiDocumentacionTOs = quiDocumentacionDAO.findBySimpleCriteriaQuery(quiDocumentacionTO);
			return quiDocumentacionTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiInfoprestamoTO> obtenerInformacionPrestamo(
			QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
		try{
			
			Collection<QuiInfoprestamoTO> quiInfoprestamoTOs = new ArrayList<QuiInfoprestamoTO>();
			quiInfoprestamoTOs = quiInfoprestamoDAO.findBySimpleCriteriaQuery(quiInfoprestamoTO);
			return quiInfoprestamoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}
	
	@Override
	public Collection<QuiCashTO> obtenerCash(QuiCashTO quiCashTO) throws MyException {
		try{
			
			Collection<QuiCashTO> quiCashTOs = new ArrayList<QuiCashTO>();
			quiCashTOs = quiCashDAO.findBySimpleCriteriaQuery(quiCashTO);
			return quiCashTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiInfoexternoTO> obtenerInformacionexterno(
			QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try{
			
			Collection<QuiInfoexternoTO> quiInfoexternoTOs = new ArrayList<QuiInfoexternoTO>();
			quiInfoexternoTOs = quiInfoexternoDAO.findBySimpleCriteriaQuery(quiInfoexternoTO);
			return quiInfoexternoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiEgresoTO> obtenerEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
		try{
			
			Collection<QuiEgresoTO> quiEgresoTOs = new ArrayList<QuiEgresoTO>();
			quiEgresoTOs = quiEgresoDAO.findBySimpleCriteriaQuery(quiEgresoTO);
			return quiEgresoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiPagosEgresoTO> obtenerPagosEgreso(
			QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
		try{
			
			Collection<QuiPagosEgresoTO> quiPagosEgresoTOs = new ArrayList<QuiPagosEgresoTO>();
			quiPagosEgresoTOs = quiPagosEgresoDAO.findBySimpleCriteriaQuery(quiPagosEgresoTO);
			return quiPagosEgresoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiPrestamoTO> obtenerPrestamo(QuiPrestamoTO quiPrestamoTO) throws MyException {
		try{
			
			Collection<QuiPrestamoTO> quiPrestamoTOs = new ArrayList<QuiPrestamoTO>();
			quiPrestamoTOs = quiPrestamoDAO.findBySimpleCriteriaQuery(quiPrestamoTO);
			return quiPrestamoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<QuiDetamortizacionTO> obtenerDetamortizacion(
			QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try{
			
			Collection<QuiDetamortizacionTO> quiAportacionTOs = new ArrayList<QuiDetamortizacionTO>();
			quiAportacionTOs = quiDetamortizacionDAO.findBySimpleCriteriaQuery(quiDetamortizacionTO);
			return quiAportacionTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * obtienePagosPorRealizar passes the cerrado, rechazado and sinejecutar codes as estado,
	 * together with one participe and the loan type.
	 */
	@Override
	public Collection<QuiPrestamoTO> obtenerPrestamosDistintoEstado(
			Long participeCodigo,String[] estado,String tipo) throws MyException {
		try{
			
			Collection<QuiPrestamoTO> quiPrestamoTOs = new ArrayList<QuiPrestamoTO>();
			
			quiPrestamoTOs = quiPrestamoDAO.obtenerPrestamosDistintoEstado(participeCodigo, estado,tipo);
			
			return quiPrestamoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}	
	
	
	/**
	 * Same call shape as obtenerPrestamosDistintoEstado on a different DAO query; the entry is
	 * logged before the try.
	 */
	@Override
	public Collection<QuiPrestamoTO> obtenerPrestamosDistintoEstadoyPrestamo(Long participeCodigo, String[] estado, String tipo) throws MyException {
		log.println("entra a obtenerPrestamosDistintoEstadoyPrestamo");		
		try{			
			Collection<QuiPrestamoTO> quiPrestamoTOs = new ArrayList<QuiPrestamoTO>();
			quiPrestamoTOs = quiPrestamoDAO.obtenerPrestamosDistintoEstadoyPrestamo(participeCodigo, estado,tipo);			
			return quiPrestamoTOs;
		}
		catch(Exception e){			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<HipActivoTO> obtenerHipActivo(HipActivoTO hipActivoTO) throws MyException {
		try{
			Collection<HipActivoTO> hipActivoTOs = new ArrayList<HipActivoTO>();
			hipActivoTOs = hipActivoDAO.findBySimpleCriteriaQuery(hipActivoTO);
			return hipActivoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<HipBancariaTO> obtenerHipBancaria(HipBancariaTO hipBancariaTO) throws MyException {
		try{
			Collection<HipBancariaTO> hipBancariaTOs = new ArrayList<HipBancariaTO>();
			hipBancariaTOs = hipBancariaDAO.findBySimpleCriteriaQuery(hipBancariaTO);
			return hipBancariaTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<HipDispagoTO> obtenerHipDispago(HipDispagoTO hipDispagoTO) throws MyException {
		try{
			Collection<HipDispagoTO> hipDispagoTOs = new ArrayList<HipDispagoTO>();
			hipDispagoTOs = hipDispagoDAO.findBySimpleCriteriaQuery(hipDispagoTO);
			return hipDispagoTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<HipReferenciaTO> obtenerHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException {
		try{
			Collection<HipReferenciaTO> hipReferenciaTOs = new ArrayList<HipReferenciaTO>();
			hipReferenciaTOs = hipReferenciaDAO.findBySimpleCriteriaQuery(hipReferenciaTO);
			return hipReferenciaTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public Collection<HipDistribucionTO> obtenerHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException {
		try{
			Collection<HipDistribucionTO> hipDistribucionTOs = new ArrayList<HipDistribucionTO>();
			hipDistribucionTOs = hipDistribucionDAO.findBySimpleCriteriaQuery(hipDistribucionTO);
			return hipDistribucionTOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * Report rows for the payments between the two dates, with the quirografario flag passed
	 * through to the DAO.
	 */
	@Override
	public Collection<VpagosprestamoVO> obtenerPagosprestamos(
			Date fechainicio, Date fechafin,boolean quirografario) throws MyException {
		try{
			Collection<VpagosprestamoVO> vpagosprestamoVOs = new ArrayList<VpagosprestamoVO>();
			vpagosprestamoVOs = vpagosprestamoDAO.obtenerPagosprestamo(fechainicio,fechafin,quirografario);
			return vpagosprestamoVOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * Dates and flags travel as strings here, unlike obtenerPagosprestamos, which takes Date and
	 * boolean.
	 */
	@Override
	public Collection<VcarterprestamoVO> obtenerCarteraprestamo(
			String fechainicio, String fechafin,String quirografario,String propio) throws MyException {
		try{
			Collection<VcarterprestamoVO> vcarterprestamoVOs = new ArrayList<VcarterprestamoVO>();
			vcarterprestamoVOs = vcarterprestamoDAO.obtenerCarteraprestamo(fechainicio,fechafin,quirografario,propio);
			return vcarterprestamoVOs;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * The *Paginado methods return the DAO's SearchResultTO for the probe; on failure they print
	 * the stack trace before wrapping it in MyException.
	 */
	@Override
	public SearchResultTO<QuiAnalisisTO> obtenerAnalisisPaginado(QuiAnalisisTO quiAnalisisTO) throws MyException {
		try{
			
			SearchResultTO<QuiAnalisisTO> resultado = quiAnalisisDAO.findPagedResults(quiAnalisisTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiAmortizacionTO> obtenerAmortizacionPaginado( QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try{
			
			SearchResultTO<QuiAmortizacionTO> resultado = quiAmortizacionDAO.findPagedResults(quiAmortizacionTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiComentarioTO> obtenerComentarioPaginado(QuiComentarioTO quiComentarioTO) throws MyException {
		try{
			
			SearchResultTO<QuiComentarioTO> resultado = quiComentarioDAO.findPagedResults(quiComentarioTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	/**
	 * Page and total come from two DAO calls with the same filters, and the count call also
	 * receives inicio and maxresultado; both land on the one resultado created before the try.
	 */
	@Override
	public SearchResultTO<QuiDetamortizacionTO> obtenerDetalleAmortizacionPaginado(Long amortizacionCodigo,String estado,Integer anio,Integer mes,String participe,Integer inicio, Integer maxresultado,boolean quirografario) throws MyException {
		
		SearchResultTO<QuiDetamortizacionTO> resultado = new SearchResultTO<QuiDetamortizacionTO>();
		try{
			//se debe realizar la consulta y solamente el total en los movimientos realizados a este participe
			
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = quiDetamortizacionDAO.obtenerDetalleAmortizacion(amortizacionCodigo,estado,anio,mes,participe,inicio,maxresultado,quirografario);
			Long total = quiDetamortizacionDAO.contarDetalleAmortizacion(amortizacionCodigo,estado,anio,mes,participe,inicio,maxresultado,quirografario);

			resultado.setResults(quiDetamortizacionTOs);
			resultado.setCountResults(total);
			return resultado;

		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiDocumentacionTO> obtenerDocumentacionPaginado(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try{
			
			SearchResultTO<QuiDocumentacionTO> resultado = quiDocumentacionDAO.findPagedResults(quiDocumentacionTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiInfoprestamoTO> obtenerInformacionPrestamoPaginado(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
		try{
			
			SearchResultTO<QuiInfoprestamoTO> resultado = quiInfoprestamoDAO.findPagedResults(quiInfoprestamoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiInfoexternoTO> obtenerInformacionexternoPaginado(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try{
			
			SearchResultTO<QuiInfoexternoTO> resultado = quiInfoexternoDAO.findPagedResults(quiInfoexternoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiEgresoTO> obtenerEgresoPaginado(QuiEgresoTO quiEgresoTO) throws MyException {
		try{
			
			SearchResultTO<QuiEgresoTO> resultado = quiEgresoDAO.findPagedResults(quiEgresoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiPagosEgresoTO> obtenerPagosEgresoPaginado(
			QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
		try{
			
			SearchResultTO<QuiPagosEgresoTO> resultado = quiPagosEgresoDAO.findPagedResults(quiPagosEgresoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<QuiPrestamoTO> obtenerPrestamoPaginado(
			QuiPrestamoTO quiPrestamoTO) throws MyException {
		try{
			
			SearchResultTO<QuiPrestamoTO> resultado = quiPrestamoDAO.findPagedResults(quiPrestamoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<HipActivoTO> obtenerHipActivoPaginado(HipActivoTO hipActivoTO) throws MyException {
		try{
			
			SearchResultTO<HipActivoTO> resultado = hipActivoDAO.findPagedResults(hipActivoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<HipBancariaTO> obtenerHipBancariaPaginado(HipBancariaTO hipBancariaTO) throws MyException {
		try{
			
			SearchResultTO<HipBancariaTO> resultado = hipBancariaDAO.findPagedResults(hipBancariaTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<HipDispagoTO> obtenerHipDispagoPaginado(HipDispagoTO hipDispagoTO) throws MyException {
		try{
			
			SearchResultTO<HipDispagoTO> resultado = hipDispagoDAO.findPagedResults(hipDispagoTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<HipDistribucionTO> obtenerHipDistribucionPaginado(HipDistribucionTO hipDistribucionTO) throws MyException {
		try{
			
			SearchResultTO<HipDistribucionTO> resultado = hipDistribucionDAO.findPagedResults(hipDistribucionTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	@Override
	public SearchResultTO<HipReferenciaTO> obtenerHipReferenciaPaginado(HipReferenciaTO hipReferenciaTO) throws MyException {
		try{
			
			SearchResultTO<HipReferenciaTO> resultado = hipReferenciaDAO.findPagedResults(hipReferenciaTO);
			return resultado;
		}
		catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
			
		}
	}



	/**
	 * The single-record lookups build a probe holding only the id and return whatever findUnique
	 * gives for it; the probe instance is replaced by that result.
	 */
	@Override
	public QuiAnalisisTO obtenerAnalisisTO(QuiAnalisisID quiAnalisisID) throws MyException {
		
		QuiAnalisisTO quiAnalisisTO = new  QuiAnalisisTO(quiAnalisisID);
		
		try{
			
			quiAnalisisTO = (QuiAnalisisTO)quiAnalisisDAO.findUniqueBySimpleCriteriaQuery(quiAnalisisTO);
			
			return quiAnalisisTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiAmortizacionTO obtenerAmortizacionTO(QuiAmortizacionID quiAmortizacionID) throws MyException {
		QuiAmortizacionTO quiAmortizacionTO = new  QuiAmortizacionTO(quiAmortizacionID);
		
		try{
			
			quiAmortizacionTO = (QuiAmortizacionTO)quiAmortizacionDAO.findUniqueBySimpleCriteriaQuery(quiAmortizacionTO);
			
			return quiAmortizacionTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiComentarioTO obtenerComentarioTO(QuiComentarioID quiComentarioID) throws MyException {
		QuiComentarioTO quiComentarioTO = new  QuiComentarioTO(quiComentarioID);
		
		try{
			
			quiComentarioTO = (QuiComentarioTO)quiComentarioDAO.findUniqueBySimpleCriteriaQuery(quiComentarioTO);
			
			return quiComentarioTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiDetamortizacionTO obtenerAporteTO(QuiDetamortizacionID quiDetamortizacionID) throws MyException {
		QuiDetamortizacionTO quiDetamortizacionTO = new  QuiDetamortizacionTO(quiDetamortizacionID);
		
		try{
			
			quiDetamortizacionTO = (QuiDetamortizacionTO)quiDetamortizacionDAO.findUniqueBySimpleCriteriaQuery(quiDetamortizacionTO);
			
			return quiDetamortizacionTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiDocumentacionTO obtenerDocumentacionTO(QuiDocumentacionID quiDocumentacionID) throws MyException {
		QuiDocumentacionTO quiDocumentacionTO = new  QuiDocumentacionTO(quiDocumentacionID);
		
		try{
			
			quiDocumentacionTO = (QuiDocumentacionTO)quiDocumentacionDAO.findUniqueBySimpleCriteriaQuery(quiDocumentacionTO);
			
			return quiDocumentacionTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiInfoprestamoTO obtenerInformacionPrestamoTO(QuiInfoprestamoID quiInfoprestamosID) throws MyException {
		QuiInfoprestamoTO quiInfoprestamoTO = new  QuiInfoprestamoTO(quiInfoprestamosID);
		
		try{
			
			quiInfoprestamoTO = (QuiInfoprestamoTO)quiInfoprestamoDAO.findUniqueBySimpleCriteriaQuery(quiInfoprestamoTO);
			
			return quiInfoprestamoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiInfoexternoTO obtenerInformacionexternoTO(QuiInfoexternoID quiInfoexternoID) throws MyException {
		QuiInfoexternoTO quiInfoexternoTO = new  QuiInfoexternoTO(quiInfoexternoID);
		
		try{
			
			quiInfoexternoTO = (QuiInfoexternoTO)quiInfoexternoDAO.findUniqueBySimpleCriteriaQuery(quiInfoexternoTO);
			
			return quiInfoexternoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiEgresoTO obtenerEgresoTO(QuiEgresoID quiEgresoID) throws MyException {
		QuiEgresoTO quiEgresoTO = new  QuiEgresoTO(quiEgresoID);
		
		try{
			
			quiEgresoTO = (QuiEgresoTO)quiEgresoDAO.findUniqueBySimpleCriteriaQuery(quiEgresoTO);
			
			return quiEgresoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public QuiPagosEgresoTO obtenerPagosEgresoTO(QuiPagosEgresoID quiPagosEgresoID) throws MyException {
		QuiPagosEgresoTO quiPagosEgresoTO = new  QuiPagosEgresoTO(quiPagosEgresoID);
		
		try{
			
			quiPagosEgresoTO = (QuiPagosEgresoTO)quiPagosEgresoDAO.findUniqueBySimpleCriteriaQuery(quiPagosEgresoTO);
			
			return quiPagosEgresoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * The analysis methods load the loan being extended through this lookup and dereference its
	 * result, so the loan code must exist for them.
	 */
	@Override
	public QuiPrestamoTO obtenerPrestamoTO(QuiPrestamoID quiPrestamoID) throws MyException {
		QuiPrestamoTO quiPrestamoTO = new  QuiPrestamoTO(quiPrestamoID);
		
		try{
			
			quiPrestamoTO = (QuiPrestamoTO)quiPrestamoDAO.findUniqueBySimpleCriteriaQuery(quiPrestamoTO);
			
			return quiPrestamoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * Returns the first row of the DAO's totals for the loan, or a fresh empty
	 * QuiDetamortizacionTO when the collection is empty.
	 */
	@Override
	public QuiDetamortizacionTO obtieneTotalDetalle(Long codigoprestamo) throws MyException {
		QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
		
		try{
			
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = quiDetamortizacionDAO.obtieneTotalDetalle(codigoprestamo);
			
			if(quiDetamortizacionTOs.size() > 0)
				quiDetamortizacionTO = (QuiDetamortizacionTO)quiDetamortizacionTOs.iterator().next();
			
			return quiDetamortizacionTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * The analysis is saved before its egresos, one egreso per DAO call; a null egreso collection
	 * fails after the analysis was written, and the error is wrapped.
	 */
	@Override
	public void generarComprobanteEgreso(QuiAnalisisTO quiAnalisisTO, Collection<QuiEgresoTO> quiEgresoTOs) throws MyException {
		try{
			
			quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
			
			for (QuiEgresoTO quiEgresoTO : quiEgresoTOs) {
				quiEgresoDAO.crearModificarQuiEgreso(quiEgresoTO);
			}
			
			
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * The Hip* single-record lookups follow the same id-probe pattern as the Qui* ones above.
	 */
	@Override
	public HipActivoTO obtenerHipActivoTO(HipActivoID hipActivoID) throws MyException {
		HipActivoTO hipActivoTO = new  HipActivoTO(hipActivoID);
		
		try{
			
			hipActivoTO = (HipActivoTO)hipActivoDAO.findUniqueBySimpleCriteriaQuery(hipActivoTO);
			
			return hipActivoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public HipBancariaTO obtenerHipBancariaTO(HipBancariaID hipBancariaID) throws MyException {
		HipBancariaTO hipBancariaTO = new  HipBancariaTO(hipBancariaID);
		
		try{
			
			hipBancariaTO = (HipBancariaTO)hipBancariaDAO.findUniqueBySimpleCriteriaQuery(hipBancariaTO);
			
			return hipBancariaTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public HipDispagoTO obtenerHipDispagoTO(HipDispagoID hipDispagoID) throws MyException {
		HipDispagoTO hipDispagoTO = new  HipDispagoTO(hipDispagoID);
		
		try{
			
			hipDispagoTO = (HipDispagoTO)hipDispagoDAO.findUniqueBySimpleCriteriaQuery(hipDispagoTO);
			
			return hipDispagoTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public HipDistribucionTO obtenerDistribucionTO(HipDistribucionID hipDistribucionID) throws MyException {
		HipDistribucionTO hipDistribucionTO = new  HipDistribucionTO(hipDistribucionID);
		
		try{
			
			hipDistribucionTO = (HipDistribucionTO)hipDistribucionDAO.findUniqueBySimpleCriteriaQuery(hipDistribucionTO);
			
			return hipDistribucionTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	@Override
	public HipReferenciaTO obtenerReferenciaTO(HipReferenciaID hipReferenciaID) throws MyException {
		HipReferenciaTO hipReferenciaTO = new  HipReferenciaTO(hipReferenciaID);
		
		try{
			
			hipReferenciaTO = (HipReferenciaTO)hipReferenciaDAO.findUniqueBySimpleCriteriaQuery(hipReferenciaTO);
			
			return hipReferenciaTO;
		}
		catch(Exception e){
			
			throw new MyException(e);
		}
	}



	/**
	 * The eliminar* methods hand one TO to the DAO's delete call, print the stack trace on failure
	 * and wrap it in MyException.
	 */
	@Override
	public void eliminarAnalisis(QuiAnalisisTO quiAnalisisTO) throws MyException {
		try{
			
			quiAnalisisDAO.eliminarQuiPrestamo(quiAnalisisTO);
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarAmortizacion(QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		try{
			
			quiAmortizacionDAO.eliminarQuiAmortizacion(quiAmortizacionTO);
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarComentario(QuiComentarioTO quiComentarioTO) throws MyException {
		try{
			
			quiComentarioDAO.eliminarQuiComentario(quiComentarioTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarDetalleAmortizacion(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try{
			
			quiDetamortizacionDAO.eliminarQuiDetamortizacion(quiDetamortizacionTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarDocumentacion(QuiDocumentacionTO quiDocumentacionTO) throws MyException {
		try{
			
			quiDocumentacionDAO.eliminarQuiDocumentacion(quiDocumentacionTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarInformacionPrestamo(QuiInfoprestamoTO quiInfoprestamoTO) throws MyException {
		try{
			
			quiInfoprestamoDAO.eliminarQuiInfoPrestamo(quiInfoprestamoTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarInformacionexterno(QuiInfoexternoTO quiInfoexternoTO) throws MyException {
		try{
			
			quiInfoexternoDAO.eliminarQuiInfoexterno(quiInfoexternoTO);			
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarEgreso(QuiEgresoTO quiEgresoTO) throws MyException {
		try{
			
			quiEgresoDAO.eliminarQuiEgreso(quiEgresoTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarPagosEgreso(QuiPagosEgresoTO quiPagosEgresoTO) throws MyException {
		try{
			
			quiPagosEgresoDAO.eliminarQuiPagosEgreso(quiPagosEgresoTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarPrestamo(QuiPrestamoTO quiPrestamoTO) throws MyException {
		try{
			
			quiPrestamoDAO.eliminarQuiPrestamo(quiPrestamoTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarHipActivo(HipActivoTO hipActivoTO) throws MyException {
		try{
			
			hipActivoDAO.eliminarHipactivo(hipActivoTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarHipBancaria(HipBancariaTO hipBancariaTO) throws MyException {
		try{
			
			hipBancariaDAO.eliminarHipBancaria(hipBancariaTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarHipDispago(HipDispagoTO hipDispagoTO) throws MyException {
		try{
			
			hipDispagoDAO.eliminarHipdispago(hipDispagoTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarHipDistribucion(HipDistribucionTO hipDistribucionTO) throws MyException {
		try{
			
			hipDistribucionDAO.eliminarHipDistribucion(hipDistribucionTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	@Override
	public void eliminarHipReferencia(HipReferenciaTO hipReferenciaTO) throws MyException {
		try{
			
			hipReferenciaDAO.eliminarHipReferencia(hipReferenciaTO);
			
			log.println("elimina el objeto de negocio");
			
		} catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}



	/**
	 * Records payments for a batch of cuotas and closes loans whose last cuota is paid. With
	 * importacion, a partly paid cuota gets its missing amount as an abono through abonoCuota, and
	 * any other cuota is marked fully paid now. Each cuota is then saved, its participe's overdue
	 * count drops by one when positive, and the loan is saved; a loan with the cerrado code gets
	 * its table and open analysis closed, garante and participe flags cleared and a comment.
	 * Papers are saved last. There is no try/catch, so errors reach the caller unwrapped.
	 */
	@Override
	public void crearModificarDetamortizacionCol(Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, boolean importacion, String tipoprestamo ,Long usuario, Collection<InvPapelTO> invPapelTOs) throws MyException {
		
		// tipoprestamo must be non-null whenever importacion is true, since both import branches
		// call equals on it.
		for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {

			log.println("tipo de prestamo: " + tipoprestamo);
			
			if(importacion){
				
				//si ya ha sido aplicado el abono
				if(quiDetamortizacionTO.getEstado().equals(MensajesAplicacion.getString("quirografario.estadotabla.pagadoparcial"))){					
					
					// The abono is the unpaid rest of the cuota. Example (quirografario):
					// dividendo 100, valorinteres 5, desgravamen 1 and pago 40 give abono 66;
					// abonoCuota then adds 66 to pago, reaching 106, and marks the cuota paid by
					// abonos. Hipotecario cuotas also add incendio.
					if(tipoprestamo.equals(MensajesAplicacion.getString("prestamo.tipo.quirografario"))){
						
						quiDetamortizacionTO.setAbono(quiDetamortizacionTO.getDividendo()  + quiDetamortizacionTO.getValorinteres() + quiDetamortizacionTO.getDesgravamen() - quiDetamortizacionTO.getPago());						
					}
					else{
						quiDetamortizacionTO.setAbono(quiDetamortizacionTO.getDividendo()  + quiDetamortizacionTO.getValorinteres() + quiDetamortizacionTO.getIncendio() + quiDetamortizacionTO.getDesgravamen() - quiDetamortizacionTO.getPago());
					}
					
					abonoCuota(quiDetamortizacionTO);
					
				}
				//caso contrario
				else{
					
					// A cuota that was not partly paid is settled in full: pago becomes the whole
					// cuota, with incendio added for hipotecario, and fechapago is now.
					if(tipoprestamo.equals(MensajesAplicacion.getString("prestamo.tipo.quirografario"))){
						quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo()  + quiDetamortizacionTO.getValorinteres() + quiDetamortizacionTO.getDesgravamen());
					}else{
						quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo()  + quiDetamortizacionTO.getValorinteres() + quiDetamortizacionTO.getIncendio() + quiDetamortizacionTO.getDesgravamen());
					}
					
					quiDetamortizacionTO.setFechapago(new Date());
					quiDetamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pagado"));					
				}
														
			}
							
			// Without importacion the rows are saved exactly as passed in; the loan bookkeeping
			// below runs either way.
			quiDetamortizacionDAO.crearModificarQuiDetamortizacion(quiDetamortizacionTO);
						
			//actualizo el total de cuotas vencidas del participe
			if(quiDetamortizacionTO.getQuiAmortizacionTO() != null && quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO().getEstadoprestamo() > 0){
				
				//resto del total de prestamos en mora una menos
				quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO().setEstadoprestamo(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO().getEstadoprestamo() - 1); 
							
				// estadoprestamo counts the participe's overdue cuotas; each paid cuota with a
				// loaded table takes one off, and the decrement only runs while the count is above
				// 0, so it never goes negative here.
				parParticipeDAO.crearModificarParticipe(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO());				
			}
			
			//si la tabla existe
			if(quiDetamortizacionTO.getQuiAmortizacionTO() != null){
				// The loan is saved for every cuota that has a table; its codigoestado, read right
				// after this save on the same object, decides whether this was the last cuota.
				quiPrestamoDAO.crearModificarQuiPrestamo(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo(), null);
				
				//es la ultima cuota del prestamo
				if(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getCodigoestado().equals(MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"))){
					
					// Last cuota: the table is marked inactive with fechacancelacion now and the
					// closed description as tipo.
					log.println("es la ultima cuota: " + quiDetamortizacionTO.getQuiAmortizacionTO().getId().getAmortizacionCodigo());
					
					//cierro la tabla de amortizacion
					quiDetamortizacionTO.getQuiAmortizacionTO().setEstado(MensajesUtilitario.getString("estado.inactivo"));
					
					quiDetamortizacionTO.getQuiAmortizacionTO().setFechacancelacion(new Date());
										
					quiDetamortizacionTO.getQuiAmortizacionTO().setTipo(MensajesAplicacion.getString("quirografario.estadotabla.descripcion.cerrado"));
					
					
					//busco el analisis
					QuiAnalisisTO quiAnalisisTO = new QuiAnalisisTO();							
					// The loan's open analysis is looked up with empty garante and
					// prestamo/participe probes attached; the first match is closed together with
					// the table.
					quiAnalisisTO.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.abierto"));
					quiAnalisisTO.setQuirografarioCodigo(quiDetamortizacionTO.getQuiAmortizacionTO().getQuirografarioCodigo());
					quiAnalisisTO.setGaranteTO(new ParParticipeTO());
					QuiPrestamoTO prestamoTO = new QuiPrestamoTO();
					prestamoTO.setParticipeTO(new ParParticipeTO());
					quiAnalisisTO.setQuiPrestamoTO(prestamoTO);
					
					log.println("quirografario codigo: " + quiAnalisisTO.getQuirografarioCodigo());
					log.println("estado: " + quiAnalisisTO.getCodigoestado());
					
					Collection<QuiAnalisisTO> quiAnalisisTOs = obtenerAnalisis(quiAnalisisTO);
					
					log.println("analisis encontrados: " + quiAnalisisTOs.size());
					//existe el analisis
					if(quiAnalisisTOs.size() > 0){
						
						//cierro el analisis
						quiAnalisisTO = quiAnalisisTOs.iterator().next();
						// Closing sets both codigoestado and estado to the closed values, as the
						// analysis methods do when an ampliación replaces the open analysis.
						quiAnalisisTO.setCodigoestado(MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"));
						quiAnalisisTO.setEstado(MensajesAplicacion.getString("quirografario.estado.cerrado"));
						quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
						
						//grabo la amortizacion
						quiAmortizacionDAO.crearModificarQuiAmortizacion(quiDetamortizacionTO.getQuiAmortizacionTO());
						
						//si hay garante se lo libera ya que cerro la deuda
						if(quiAnalisisTO.getGaranteTO() != null && !quiDetamortizacionTO.getEstado().equals(MensajesAplicacion.getString("quirografario.estadotabla.pagadoparcial"))){
							
							// The garante is freed only when the cuota is not left partly paid; an
							// abono that does not complete the last cuota keeps the garante bound.
							log.println("va a liberar al garante");
							
							//libero al garante
							quiAnalisisTO.getGaranteTO().setGarante(false);
							parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
							
							log.println("libero al garante: " + quiAnalisisTO.getGaranteTO().getNombre());
						}
						
						//grabo participe para prestamos futuros
						if(quiAnalisisTO.getQuiPrestamoTO() != null){
							
							log.println("va a liberar al participe");
							
							//desamarro al participe para prestamos futuros
							if(MensajesAplicacion.getString("prestamo.tipo.quirografario").equals(tipoprestamo)){
								// The constant-first equals lets a null tipoprestamo fall to the
								// hipotecario flag; otherwise the flag matching the loan type is
								// cleared.
								quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().setQuirografario(false);	
							} else{
								quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().setHipotecario(false);
							}
							parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO());
							
							log.println("libero al participe: " + quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getNombre());
						}
						
						//grabo comentario
						QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
						// The closing comment carries the loan id, the usuario passed in and the
						// closed table's code as idtabla.
						quiComentarioTO.setQuirografarioCodigo(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getId().getQuirografarioCodigo());
						quiComentarioTO.setDescripcion("Pago de última cuota del préstamo");
						quiComentarioTO.setFecha(new Date());
						quiComentarioTO.setUsuarioCodigo(usuario);
						quiComentarioTO.setIdtabla(quiDetamortizacionTO.getQuiAmortizacionTO().getId().getAmortizacionCodigo());
						quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
					}
					
				}
				
			}				
		}	
		
		//actualizo los papeles
		if(invPapelTOs != null)
			for (InvPapelTO invPapelTO : invPapelTOs) {				
				// Papers are saved only after all cuotas; a null collection skips them.
				invPapelDAO.crearModificarPapel(invPapelTO);
			}
	}

	
	/**
	 * Lists the cuotas due up to the end of the requested month with overdue interest recomputed,
	 * and can record mora per participe. The month end comes from anio and mes on the amortization
	 * probe; each row gets mesesatraso and valorinteres from the days between its fecha and that
	 * month end. With registrarmora, each participe with more than one row gets estadoprestamo set
	 * to its row count and its first open loan flagged enmora.
	 */
	@Override
	public SearchResultTO<QuiDetamortizacionTO> obtienePagosPorRealizar(
			Long codigoParticipe, QuiAmortizacionTO quiAmortizacionTO, String participe,
			Integer inicio, Integer maxresultado,boolean registrarmora,String tipoprestamo) throws MyException {
		
		Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = new ArrayList<QuiDetamortizacionTO>();
		
		SearchResultTO<QuiDetamortizacionTO> resultado = new SearchResultTO<QuiDetamortizacionTO>();
		
		try{
			
			
			// fecha is the first of the month as text, used only to ask UtilGeneral for that
			// month's last day; fechaconsulta then names that last day, so a month of 30 days
			// yields a query date on day 30.
			String fecha = quiAmortizacionTO.getAnio() + "-" + quiAmortizacionTO.getMes() + "-01";
			Integer ultimodia = UtilGeneral.getUltimoDiaDelMes(UtilGeneral.parseStringToDate(fecha));
			
			String fechaconsulta = quiAmortizacionTO.getAnio() + "-" + quiAmortizacionTO.getMes() + "-" + ultimodia.toString();
			Date fechafinal = UtilGeneral.parseStringToDate(fechaconsulta);
			
			
			// Rows come from the DAO for the participe filters, the month end, the participe type
			// on the probe and tipoprestamo; inicio and maxresultado are passed through unchanged.
			quiDetamortizacionTOs = quiDetamortizacionDAO.obtienePagosPorRealizar(
					codigoParticipe, fechafinal, quiAmortizacionTO.getTipoparticipe(), participe, inicio, maxresultado,tipoprestamo);
			
			log.println("pagos a realizar: " + quiDetamortizacionTOs.size());
			
			//obtengo los valores reales a recuperar calculados hasta esta fecha
			if(quiDetamortizacionTOs.size() > 0){
				
				
				long dias = 0;
				long modulo = 0;
				
				//para actualizar el total de cuotas vencidas del participe
				long mesesmora = -1;
				// mesesmora starts at -1 so the first row of the first participe brings it to 0;
				// after that it holds one less than the rows seen for the current participe, which
				// is why 1 is added when saving. Rows of one participe must come adjacent in the
				// DAO's order for the counts to be per participe.
				Collection<ParParticipeTO> parParticipeTOs = new ArrayList<ParParticipeTO>();
				// The first row's participe seeds the comparison; the size check above guarantees
				// a first row exists.
				ParParticipeTO parParticipeTO = quiDetamortizacionTOs.iterator().next().getQuiAmortizacionTO().getPrestamo().getParticipeTO();
					
				Iterator<QuiDetamortizacionTO> iterator = quiDetamortizacionTOs.iterator();
				while (iterator.hasNext()) {
					QuiDetamortizacionTO quiDetamortizacionTO = (QuiDetamortizacionTO) iterator.next();
					
					// npFecha and npFechainicio hold the dates as text; abonoCuota parses them
					// back when an abono is applied to one of these rows.
					quiDetamortizacionTO.setNpFecha(UtilGeneral.parseDateToString(quiDetamortizacionTO.getFecha()));
					quiDetamortizacionTO.setNpFechainicio(UtilGeneral.parseDateToString(quiDetamortizacionTO.getFechainicio()));
					dias = UtilGeneral.calcularDiasEntreFechas(quiDetamortizacionTO.getFecha(), fechafinal);
					// Integer division by 31: 30 days give 0 months, 65 days give 2.
					modulo = dias/31;
					
					// Example of the interest: interescob 12, 2 months late and dividendo 500 give
					// 12 * 2 * 500 / 1200 = 10; a row under 31 days old gets 0.
					quiDetamortizacionTO.setMesesatraso(modulo);
					quiDetamortizacionTO.setValorinteres(quiDetamortizacionTO.getInterescob()*modulo*quiDetamortizacionTO.getDividendo()/1200);
					
					//actualizo los participes en mora
					if(registrarmora){
						//si es el mismo participe
						if(parParticipeTO.getId().getParticipeCodigo().longValue() == quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeCodigo().longValue()){
							// Example: participe A with three rows followed by B: mesesmora goes
							// 0, 1, 2 over A's rows; at B's first row A is stored with
							// estadoprestamo 3.
							mesesmora++;
						}else{
							
							//si tiene mora
							if(mesesmora > 0){
								// estadoprestamo gets mesesmora + 1, the row count of the
								// participe just finished, before the count restarts for the next
								// participe.
								parParticipeTO.setEstadoprestamo(mesesmora + 1);
								parParticipeTOs.add(parParticipeTO);							
								parParticipeTO = quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO();
								
								mesesmora = 0;
							}else{
								parParticipeTO = quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO();
								// A participe with a single overdue row is dropped, and counting
								// restarts at 0 with the next one's first row.
								mesesmora = 0;
							}							
						}											
					}				
				}
				//si el residuo de captaciones es mayor de un mes agrego a grabar
				if(mesesmora > 0){
					// The last participe is only handled after the loop; example: B with two rows
					// ends at mesesmora 1 and gets estadoprestamo 2.
					parParticipeTO.setEstadoprestamo(mesesmora + 1);
					parParticipeTOs.add(parParticipeTO);
				}
					
				resultado.setResults(quiDetamortizacionTOs);
				// The total comes from a separate count query that receives no inicio or
				// maxresultado, so it can exceed the rows returned.
				resultado.setCountResults(quiDetamortizacionDAO.contarPagosPorRealizar(
						codigoParticipe, fechafinal, quiAmortizacionTO.getTipoparticipe(), participe,tipoprestamo));
				
				log.println("total de pagos a realizar: " + resultado.getCountResults());
				
				//registro los meses en mora
				if(registrarmora){
					
					log.println("participes en mora: " + parParticipeTOs.size());
					
					Iterator<ParParticipeTO> iterator2 = parParticipeTOs.iterator();
					while (iterator2.hasNext()) {
						ParParticipeTO participeTO = (ParParticipeTO) iterator2.next();
						
						log.println("participe en mora: " + participeTO.getNombre());
						
						// Each participe in mora is saved with its new estadoprestamo before its
						// loan is flagged.
						parParticipeDAO.crearModificarParticipe(participeTO);
						
						//pongo el prestamo quirografario en mora
						String[] estados = {MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"), MensajesAplicacion.getString("quirografario.estadocodigo.rechazado"), MensajesAplicacion.getString("quirografario.estadocodigo.sinejecutar")};
						// estados holds the closed, rejected and unexecuted codes that the DAO
						// query receives for this participe and loan type.
						Collection<QuiPrestamoTO> quiPrestamoTOs = quiPrestamoDAO.obtenerPrestamosDistintoEstado(participeTO.getId().getParticipeCodigo(), estados,tipoprestamo);
						
						// This takes the first loan that is not closed, rejected or unexecuted for this participe. It
						// assumes at least one such loan exists, because next() on an empty
						// collection throws.
						QuiPrestamoTO prestamoTO = quiPrestamoTOs.iterator().next();
						prestamoTO.setEnmora(Integer.valueOf(MensajesUtilitario.getString("estado.activo")));
						quiPrestamoDAO.crearModificarQuiPrestamo(prestamoTO, tipoprestamo);
						
					}
				}
			}
			
			// With no rows, resultado comes back with neither results nor count set.
			return resultado;
		}catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}
	
	/**
	 * Takes the cut-off date directly and returns the DAO rows as they are, without recomputing
	 * interest or touching mora.
	 */
	@Override
	public Collection<QuiDetamortizacionTO> obtienePagosPorRealizar(
			Long codigoParticipe, Date fechaconsulta, String tipoparticipe,
			String participe, Integer inicio,
			Integer maxresultado,String tipoprestamo) throws MyException {
		try{
			Collection<QuiDetamortizacionTO> resultado = quiDetamortizacionDAO.obtienePagosPorRealizar(
					codigoParticipe, fechaconsulta, tipoparticipe, participe, inicio, maxresultado,tipoprestamo);
			return resultado;
		} catch(Exception e){
			throw new MyException(e);
		}
	}
	
	/**
	 * Same month-end cut-off and per-row mesesatraso and valorinteres as the paged variant,
	 * applied to the DAO query that takes only the date; nothing is saved, so only the returned
	 * rows change.
	 */
	@Override
	public Collection<QuiDetamortizacionTO> obtienePagosPorRealizarAntiguos(
			QuiAmortizacionTO quiAmortizacionTO) throws MyException {
		
		Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = new ArrayList<QuiDetamortizacionTO>();
		
		try{			
			
			String fecha = quiAmortizacionTO.getAnio() + "-" + quiAmortizacionTO.getMes() + "-01";
			Integer ultimodia = UtilGeneral.getUltimoDiaDelMes(UtilGeneral.parseStringToDate(fecha));			
			String fechaconsulta = quiAmortizacionTO.getAnio() + "-" + quiAmortizacionTO.getMes() + "-" + ultimodia.toString();
			Date fechafinal = UtilGeneral.parseStringToDate(fechaconsulta);			
			
			quiDetamortizacionTOs = quiDetamortizacionDAO.obtienePagosPorRealizar(fechafinal);
			
			log.println("pagos a realizar: " + quiDetamortizacionTOs.size());
			
			//obtengo los valores reales a recuperar calculados hasta esta fecha
			if(quiDetamortizacionTOs.size() > 0){				
				
				long dias = 0;
				long modulo = 0;
				
				//para actualizar el total de cuotas vencidas del participe
				long mesesmora = -1;
				Collection<ParParticipeTO> parParticipeTOs = new ArrayList<ParParticipeTO>();
				ParParticipeTO parParticipeTO = quiDetamortizacionTOs.iterator().next().getQuiAmortizacionTO().getParticipeTO();
					
				Iterator<QuiDetamortizacionTO> iterator = quiDetamortizacionTOs.iterator();
				while (iterator.hasNext()) {
					QuiDetamortizacionTO quiDetamortizacionTO = (QuiDetamortizacionTO) iterator.next();
					
					quiDetamortizacionTO.setNpFecha(UtilGeneral.parseDateToString(quiDetamortizacionTO.getFecha()));
					quiDetamortizacionTO.setNpFechainicio(UtilGeneral.parseDateToString(quiDetamortizacionTO.getFechainicio()));
					dias = UtilGeneral.calcularDiasEntreFechas(quiDetamortizacionTO.getFecha(), fechafinal);
					modulo = dias/31;
					
					quiDetamortizacionTO.setMesesatraso(modulo);
					quiDetamortizacionTO.setValorinteres(quiDetamortizacionTO.getInterescob()*modulo*quiDetamortizacionTO.getDividendo()/1200);															
				}
				//si el residuo de captaciones es mayor de un mes agrego a grabar
				if(mesesmora > 0){
					parParticipeTO.setEstadoprestamo(mesesmora);
					parParticipeTOs.add(parParticipeTO);
				}
					
				return quiDetamortizacionTOs;
			}
			
			return quiDetamortizacionTOs;
			
		}catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}
	
	/**
	 * Applies an abono to a cuota. A separate detail row in estado abono records the payment
	 * itself, with fechapago now and ejecutar inactive; then the cuota's pago grows by the abono
	 * and its state is set from the new pago. The cuota's fecha and fechainicio are reparsed from
	 * npFecha and npFechainicio, so those text fields must be filled, as obtienePagosPorRealizar
	 * does.
	 */
	@Override
	public void abonoCuota(QuiDetamortizacionTO quiDetamortizacionTO) throws MyException {
		try{
			//voy a generar una tabla abonada para conocer cuando se realizo el abono
			QuiDetamortizacionTO abono = new QuiDetamortizacionTO();
			// The abono row copies the cuota's amounts, numero and table code, so it is stored
			// under the same table and numero as the cuota it pays.
			abono.setAbonocapital(quiDetamortizacionTO.getAbonocapital());
			abono.setAmortizacionCodigo(quiDetamortizacionTO.getAmortizacionCodigo());
			abono.setDividendo(quiDetamortizacionTO.getDividendo());
			abono.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.abono"));
			log.println("np fecha: " + quiDetamortizacionTO.getNpFecha());
			log.println("np fecha inicio: " + quiDetamortizacionTO.getNpFechainicio());
			abono.setFecha(UtilGeneral.parseStringToDate(quiDetamortizacionTO.getNpFecha()));
			abono.setFechapago(new Date());
			abono.setInteres(quiDetamortizacionTO.getInteres());
			abono.setFechainicio(UtilGeneral.parseStringToDate(quiDetamortizacionTO.getNpFechainicio()));
			log.println("fecha de inicio que se va a grabar: " + abono.getFechainicio());
			abono.setInterescob(quiDetamortizacionTO.getInterescob());
			abono.setNumero(quiDetamortizacionTO.getNumero());
			// The abono row's pago is the abono rounded to 2 decimals; the cuota's own pago is
			// increased further down.
			abono.setPago(UtilGeneral.redondear(quiDetamortizacionTO.getAbono(),2));
			abono.setSaldocapital(quiDetamortizacionTO.getSaldocapital());
			abono.setEjecutar(MensajesUtilitario.getString("estado.inactivo"));	
			abono.setDesgravamen(quiDetamortizacionTO.getDesgravamen());
			abono.setIncendio(quiDetamortizacionTO.getIncendio());
			
			quiDetamortizacionDAO.crearModificarQuiDetamortizacion(abono);										
						
			log.println("pago previo: " + quiDetamortizacionTO.getPago());
			// fecha and fechainicio are reset from their text forms before the cuota is saved.
			quiDetamortizacionTO.setFecha(UtilGeneral.parseStringToDate(quiDetamortizacionTO.getNpFecha()));
			quiDetamortizacionTO.setFechainicio(UtilGeneral.parseStringToDate(quiDetamortizacionTO.getNpFechainicio()));
			
			log.println("abono*** " + quiDetamortizacionTO.getAbono());
			
			//abono solo el monto avisado
			quiDetamortizacionTO.setPago(UtilGeneral.redondear(quiDetamortizacionTO.getPago() + quiDetamortizacionTO.getAbono(),2));
			
			// cuotah is the full cuota rounded to 2 decimals, counting a null incendio as 0.
			// Example: dividendo 100, valorinteres 5, incendio 2 and desgravamen 1 give 108; a
			// previous pago 60 plus abono 48 reaches 108, so the hipotecario test marks the cuota
			// paid by abonos. Both sides are rounded to 2 decimals before the exact == comparison.
			double cuotah = UtilGeneral.redondear(quiDetamortizacionTO.getDividendo() + quiDetamortizacionTO.getValorinteres() + (quiDetamortizacionTO.getIncendio() != null ? quiDetamortizacionTO.getIncendio() : 0d) + quiDetamortizacionTO.getDesgravamen(),2);
			log.println("cuotah: " + cuotah);
			
			//si es hipotecario saco redondeo
			if(quiDetamortizacionTO.getIncendio() != null && (UtilGeneral.redondear(quiDetamortizacionTO.getPago(), 2) == UtilGeneral.redondear(cuotah, 2))){
				
				log.println("va a cancelar cuota hipotecarios");
				
				quiDetamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pagadoabonos"));	
			}
			else if(UtilGeneral.redondear(quiDetamortizacionTO.getPago(), 2) == UtilGeneral.redondear(quiDetamortizacionTO.getDividendo() + quiDetamortizacionTO.getValorinteres() + quiDetamortizacionTO.getDesgravamen(),2)){	
				
				// Reached for cuotas without incendio and for cuotas with incendio whose pago is
				// not cuotah; this comparison leaves incendio out.
				log.println("va a cancelar cuota quirografarios");
				
				quiDetamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pagadoabonos"));
			}else{
				
				log.println("cambia a pago parcial");
				
				// Any other total, for example 60 + 30 = 90 against 108, leaves the cuota partly
				// paid; crearModificarDetamortizacionCol computes the remaining abono from such a
				// cuota on a later import.
				quiDetamortizacionTO.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pagadoparcial"));
			}
			
			quiDetamortizacionDAO.crearModificarQuiDetamortizacion(quiDetamortizacionTO);					
							
		}catch(Exception e){
			
			e.printStackTrace();
			
			throw new MyException(e);
		}
	}


	/**
	 * Builds, without saving, the cash rows for an analysis: one per consolidated internal loan,
	 * with bank data when a matching bank record exists, one per consolidated external loan, and a
	 * last row paying the analysis saldo to the participe. Every row uses the bank catalog type
	 * and the participe codigo from the analysis loan, so the analysis must exist with its loan
	 * and participe loaded.
	 */
	@Override
	public Collection<QuiCashTO> armarCash(Long codigoanalisis) throws MyException {
			
		Collection<QuiCashTO> quiCashTOs = new ArrayList<QuiCashTO>();
		
		try{
			
			//traigo el analisis
			QuiAnalisisTO quiAnalisisTO = (QuiAnalisisTO)quiAnalisisDAO.findUniqueBySimpleCriteriaQuery(new QuiAnalisisTO(new QuiAnalisisID(codigoanalisis)));
			
			//traigo la informacion de los prestamos
			QuiInfoprestamoTO quiInfoprestamoTO = new QuiInfoprestamoTO();
			// Internal loan info rows are read with an empty catalog probe; each row's catalog
			// name becomes the beneficiary of its cash row.
			quiInfoprestamoTO.setAnalisisCodigo(codigoanalisis);
			quiInfoprestamoTO.setCatalogovalorTO(new CatalogovalorTO());
			Collection<QuiInfoprestamoTO> quiInfoprestamoTOs = quiInfoprestamoDAO.findBySimpleCriteriaQuery(quiInfoprestamoTO);
					
			//FORMAR EL DETALLE DE PAGOS DE SUS PRESTAMOS INTERNOS
			Iterator<QuiInfoprestamoTO> iterator = quiInfoprestamoTOs.iterator();
			while (iterator.hasNext()) {
				QuiInfoprestamoTO infoprestamoTO = (QuiInfoprestamoTO) iterator.next();
				
				//si el prestamo es parte del consolidado
				if(infoprestamoTO.getConsolidado()){
					
					//traigo la informacion del banco
					JubBancoTO jubBancoTO = new JubBancoTO();
					// The bank account of an internal loan is found through the JubBancoTO whose
					// referenciacat equals the info row's catalog code; with no match the row gets
					// no bank or account data but is still added.
					jubBancoTO.setReferenciacat(infoprestamoTO.getCatalogoValorCodigo());
					jubBancoTO.setCatalogovalorTO(new CatalogovalorTO());
					jubBancoTO = (JubBancoTO)jubBancoDAO.findUniqueBySimpleCriteriaQuery(jubBancoTO);
					
					QuiCashTO quiCashTO = new QuiCashTO();
					quiCashTO.setAnalisisCodigo(codigoanalisis);
					quiCashTO.setBeneficiario(infoprestamoTO.getCatalogovalorTO().getNombre());
					quiCashTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")));
					quiCashTO.setDescripcion("PRESTAMOS INTERNOS");
					
					if(jubBancoTO != null && jubBancoTO.getId() != null){
						quiCashTO.setCatalogoValorCodigo(jubBancoTO.getCatalogoValorCodigo());
						quiCashTO.setCedula(jubBancoTO.getDocumento());
						quiCashTO.setCuenta(jubBancoTO.getNumero());
						quiCashTO.setTipocuenta(jubBancoTO.getTipo());
						quiCashTO.setTipodocumento(jubBancoTO.getTipodocumento());
						quiCashTO.setCodigobanco(jubBancoTO.getCatalogovalorTO().getDescripcion());
					}
					
					// valor is the pending amount of that internal loan.
					quiCashTO.setValor(infoprestamoTO.getPendiente());					
					quiCashTO.setCodigoparticipe(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getCodigo());	
					
					quiCashTOs.add(quiCashTO);					
				}
			}
			
			//FORMAR EL DETALLE DE PAGOS DE SUS PRESTAMOS EXTERNOS
			QuiInfoexternoTO quInfoexternoTO = new QuiInfoexternoTO();
			quInfoexternoTO.setAnalisisCodigo(codigoanalisis);
			Collection<QuiInfoexternoTO> quiInfoexternoTOs = quiInfoexternoDAO.findBySimpleCriteriaQuery(quInfoexternoTO);
			
			Iterator<QuiInfoexternoTO> iteratorexterno = quiInfoexternoTOs.iterator();
			while (iteratorexterno.hasNext()) {
				QuiInfoexternoTO infoexternoTO = (QuiInfoexternoTO) iteratorexterno.next();
				
				//si el prestamo es parte de los consolidado
				if(infoexternoTO.getConsolidado()){
					
					// External loans carry only beneficiary, description, pendiente and participe;
					// no bank data is looked up for them.
					QuiCashTO quiCashTO = new QuiCashTO();
					quiCashTO.setAnalisisCodigo(codigoanalisis);
					quiCashTO.setBeneficiario(infoexternoTO.getEntidad());
					quiCashTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")));
					quiCashTO.setDescripcion("PRESTAMOS EXTERNOS");
					quiCashTO.setValor(infoexternoTO.getPendiente());
					quiCashTO.setCodigoparticipe(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getCodigo());
					
					quiCashTOs.add(quiCashTO);					
				}
			}
			
			//FORMAR DETALLE DE PAGOS DEL PARTICPE (SOLICITANTE)
						
			QuiCashTO quiCashTO = new QuiCashTO();
			// The participe row takes bank, cedula, cuenta, tipo and document type from the
			// participe record and valor from the analysis saldo.
			quiCashTO.setAnalisisCodigo(codigoanalisis);
			quiCashTO.setBeneficiario(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getNombre());
			quiCashTO.setCatalogoTipoCodigo(Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")));
			quiCashTO.setCatalogoValorCodigo(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getBanco());
			quiCashTO.setCedula(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getDocumento());
			quiCashTO.setCuenta(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getCuenta());
			quiCashTO.setDescripcion("PARTICIPE");
			quiCashTO.setTipocuenta(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getTipo());	
			quiCashTO.setTipodocumento(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getTipodocumento());
			quiCashTO.setValor(quiAnalisisTO.getSaldo());
			
			//obtengo el nombre del banco
			if(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getBanco() != null){
				// The bank description comes from the catalog keyed by the participe's banco and
				// the bank catalog type; its result is used without a null check, and the lookup
				// is skipped when the participe has no banco.
				CatalogovalorTO catalogovalorTO = (CatalogovalorTO)catalogoValorDAO.findUniqueBySimpleCriteriaQuery(new CatalogovalorTO(new CatalogoValorID(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getBanco(), Integer.valueOf(MensajesAplicacion.getString("jubilacion.banco.tipo")))));
				quiCashTO.setCodigobanco(catalogovalorTO.getDescripcion());
			}
			quiCashTO.setCodigoparticipe(quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getCodigo());			
			// The participe row is always added last, even when no loan was consolidated.
			quiCashTOs.add(quiCashTO);		
			
			return quiCashTOs;
			
		}catch(Exception e){
			throw new MyException(e);
		}
	}



	/**
	 * Fills results and total from two DAO calls with the same filters and the sort fields sidx
	 * and sord.
	 */
	@Override
	public SearchResultTO<QuiPrestamoTO> obtenerPrestamosHipotecarios(QuiPrestamoTO quiPrestamoTO, Date fechainicio, Date fechafin, String tipoprestamo, String sidx, String sord) throws MyException {
		SearchResultTO<QuiPrestamoTO> resultado = new SearchResultTO<QuiPrestamoTO>();
		try{
			resultado.setResults(quiPrestamoDAO.obtenerPrestamosHipotecarios(quiPrestamoTO, fechainicio, fechafin, tipoprestamo, sidx, sord));
			resultado.setCountResults(quiPrestamoDAO.obtenerTotalPrestamosHipotecarios(quiPrestamoTO, fechainicio, fechafin, tipoprestamo, sidx, sord));
			return resultado;
		}catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}


	/**
	 * Getter and setter pairs expose each DAO for wiring; the business methods above read the
	 * fields directly.
	 */
	public QuiAmortizacionDAO getQuiAmortizacionDAO() {
		return quiAmortizacionDAO;
	}

	public void setQuiAmortizacionDAO(QuiAmortizacionDAO quiAmortizacionDAO) {
		this.quiAmortizacionDAO = quiAmortizacionDAO;
	}

	public QuiComentarioDAO getQuiComentarioDAO() {
		return quiComentarioDAO;
	}

	public void setQuiComentarioDAO(QuiComentarioDAO quiComentarioDAO) {
		this.quiComentarioDAO = quiComentarioDAO;
	}

	public QuiDetamortizacionDAO getQuiDetamortizacionDAO() {
		return quiDetamortizacionDAO;
	}

	public void setQuiDetamortizacionDAO(QuiDetamortizacionDAO quiDetamortizacionDAO) {
		this.quiDetamortizacionDAO = quiDetamortizacionDAO;
	}

	public QuiDocumentacionDAO getQuiDocumentacionDAO() {
		return quiDocumentacionDAO;
	}

	public void setQuiDocumentacionDAO(QuiDocumentacionDAO quiDocumentacionDAO) {
		this.quiDocumentacionDAO = quiDocumentacionDAO;
	}

	public QuiInfoprestamoDAO getQuiInfoprestamoDAO() {
		return quiInfoprestamoDAO;
	}

	public void setQuiInfoprestamoDAO(QuiInfoprestamoDAO quiInfoprestamoDAO) {
		this.quiInfoprestamoDAO = quiInfoprestamoDAO;
	}

	public QuiPrestamoDAO getQuiPrestamoDAO() {
		return quiPrestamoDAO;
	}

	public void setQuiPrestamoDAO(QuiPrestamoDAO quiPrestamoDAO) {
		this.quiPrestamoDAO = quiPrestamoDAO;
	}

	public QuiSecuenciaDAO getQuiSecuenciaDAO() {
		return quiSecuenciaDAO;
	}

	public void setQuiSecuenciaDAO(QuiSecuenciaDAO quiSecuenciaDAO) {
		this.quiSecuenciaDAO = quiSecuenciaDAO;
	}

	public QuiInfoexternoDAO getQuiInfoexternoDAO() {
		return quiInfoexternoDAO;
	}

	public void setQuiInfoexternoDAO(QuiInfoexternoDAO quiInfoexternoDAO) {
		this.quiInfoexternoDAO = quiInfoexternoDAO;
	}

	public QuiEgresoDAO getQuiEgresoDAO() {
		return quiEgresoDAO;
	}

	public void setQuiEgresoDAO(QuiEgresoDAO quiEgresoDAO) {
		this.quiEgresoDAO = quiEgresoDAO;
	}

	public QuiPagosEgresoDAO getQuiPagosEgresoDAO() {
		return quiPagosEgresoDAO;
	}

	public void setQuiPagosEgresoDAO(QuiPagosEgresoDAO quiPagosEgresoDAO) {
		this.quiPagosEgresoDAO = quiPagosEgresoDAO;
	}

	public ChequeDAO getChequeDAO() {
		return chequeDAO;
	}

	public void setChequeDAO(ChequeDAO chequeDAO) {
		this.chequeDAO = chequeDAO;
	}

	public QuiAnalisisDAO getQuiAnalisisDAO() {
		return quiAnalisisDAO;
	}

	public void setQuiAnalisisDAO(QuiAnalisisDAO quiAnalisisDAO) {
		this.quiAnalisisDAO = quiAnalisisDAO;
	}

	public ParParticipeDAO getParParticipeDAO() {
		return parParticipeDAO;
	}

	public void setParParticipeDAO(ParParticipeDAO parParticipeDAO) {
		this.parParticipeDAO = parParticipeDAO;
	}

	public HipActivoDAO getHipActivoDAO() {
		return hipActivoDAO;
	}

	public void setHipActivoDAO(HipActivoDAO hipActivoDAO) {
		this.hipActivoDAO = hipActivoDAO;
	}

	public HipBancariaDAO getHipBancariaDAO() {
		return hipBancariaDAO;
	}

	public void setHipBancariaDAO(HipBancariaDAO hipBancariaDAO) {
		this.hipBancariaDAO = hipBancariaDAO;
	}

	public HipDispagoDAO getHipDispagoDAO() {
		return hipDispagoDAO;
	}

	public void setHipDispagoDAO(HipDispagoDAO hipDispagoDAO) {
		this.hipDispagoDAO = hipDispagoDAO;
	}

	public HipDistribucionDAO getHipDistribucionDAO() {
		return hipDistribucionDAO;
	}

	public void setHipDistribucionDAO(HipDistribucionDAO hipDistribucionDAO) {
		this.hipDistribucionDAO = hipDistribucionDAO;
	}

	public HipReferenciaDAO getHipReferenciaDAO() {
		return hipReferenciaDAO;
	}

	public void setHipReferenciaDAO(HipReferenciaDAO hipReferenciaDAO) {
		this.hipReferenciaDAO = hipReferenciaDAO;
	}

	public InvPapelDAO getInvPapelDAO() {
		return invPapelDAO;
	}

	public void setInvPapelDAO(InvPapelDAO invPapelDAO) {
		this.invPapelDAO = invPapelDAO;
	}



	public VpagosprestamoDAO getVpagosprestamoDAO() {
		return vpagosprestamoDAO;
	}



	public void setVpagosprestamoDAO(VpagosprestamoDAO vpagosprestamoDAO) {
		this.vpagosprestamoDAO = vpagosprestamoDAO;
	}



	public VcarterprestamoDAO getVcarterprestamoDAO() {
		return vcarterprestamoDAO;
	}



	public void setVcarterprestamoDAO(VcarterprestamoDAO vcarterprestamoDAO) {
		this.vcarterprestamoDAO = vcarterprestamoDAO;
	}

	public QuiCashDAO getQuiCashDAO() {
		return quiCashDAO;
	}

	public void setQuiCashDAO(QuiCashDAO quiCashDAO) {
		this.quiCashDAO = quiCashDAO;
	}

	public JubBancoDAO getJubBancoDAO() {
		return jubBancoDAO;
	}

	public void setJubBancoDAO(JubBancoDAO jubBancoDAO) {
		this.jubBancoDAO = jubBancoDAO;
	}

	public CatalogoValorDAO getCatalogoValorDAO() {
		return catalogoValorDAO;
	}

	public void setCatalogoValorDAO(CatalogoValorDAO catalogoValorDAO) {
		this.catalogoValorDAO = catalogoValorDAO;
	}

}
