/*
 * Business service for pension payments, death benefits, refunds and retirement requests, built
 * only on injected DAOs that it chains into multi-step writes. crearPagos and
 * grabarpagosjubilaciones save payroll rows, their monthly discounts, discount states and loan
 * installments. When an installment leaves its loan closed, they close the loan's open analysis
 * and amortization, release the garante and the borrower's loan flag, and record a comment.
 * crearPagos also prices each installment and, when the rescate parameter is active, spreads the
 * total pension over the month's contribution rows in proportion to each participe's capital. The
 * closing branches of the devolución, beneficio and solicitud methods each mark the participe,
 * reset its antigüedad and write the capital into its newest contribution row; every method wraps
 * any failure in MyException.
 */
package ec.com.xcelsa.jubilacion.negocio;

import ec.com.xcelsa.administracion.dao.ParametroDAO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.id.ParametroID;
import ec.com.xcelsa.jubilacion.dao.JubBancoDAO;
import ec.com.xcelsa.jubilacion.dao.JubBeneficiomuerteDAO;
import ec.com.xcelsa.jubilacion.dao.JubDescuentoDAO;
import ec.com.xcelsa.jubilacion.dao.JubDescuentomesDAO;
import ec.com.xcelsa.jubilacion.dao.JubDevolucionDAO;
import ec.com.xcelsa.jubilacion.dao.JubPagoprestamoDAO;
import ec.com.xcelsa.jubilacion.dao.JubRolpagoDAO;
import ec.com.xcelsa.jubilacion.dao.JubSecuenciaDAO;
import ec.com.xcelsa.jubilacion.dao.JubSolicitudDAO;
import ec.com.xcelsa.jubilacion.dao.JubTipoDAO;
import ec.com.xcelsa.jubilacion.dao.VjubbeneficiomuerteDAO;
import ec.com.xcelsa.jubilacion.dao.VjubdevolucionesDAO;
import ec.com.xcelsa.jubilacion.to.JubBancoTO;
import ec.com.xcelsa.jubilacion.to.JubBeneficiomuerteTO;
import ec.com.xcelsa.jubilacion.to.JubDescuentoTO;
import ec.com.xcelsa.jubilacion.to.JubDescuentomesTO;
import ec.com.xcelsa.jubilacion.to.JubDevolucionTO;
import ec.com.xcelsa.jubilacion.to.JubPagoprestamoTO;
import ec.com.xcelsa.jubilacion.to.JubRolpagoTO;
import ec.com.xcelsa.jubilacion.to.JubSolicitudTO;
import ec.com.xcelsa.jubilacion.to.JubTipoTO;
import ec.com.xcelsa.jubilacion.to.id.JubBancoID;
import ec.com.xcelsa.jubilacion.to.id.JubBeneficiomuerteID;
import ec.com.xcelsa.jubilacion.to.id.JubDescuentoID;
import ec.com.xcelsa.jubilacion.to.id.JubDescuentomesID;
import ec.com.xcelsa.jubilacion.to.id.JubDevolucionID;
import ec.com.xcelsa.jubilacion.to.id.JubRolpagoID;
import ec.com.xcelsa.jubilacion.to.id.JubSolicitudID;
import ec.com.xcelsa.jubilacion.to.id.JubTipoID;
import ec.com.xcelsa.jubilacion.vo.VjubbeneficiomuerteVO;
import ec.com.xcelsa.jubilacion.vo.VjubdevolucionesVO;
import ec.com.xcelsa.participes.dao.ParAntiguedadDAO;
import ec.com.xcelsa.participes.dao.ParBeneficiarioDAO;
import ec.com.xcelsa.participes.dao.ParDetaporteDAO;
import ec.com.xcelsa.participes.dao.ParParticipeDAO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.quirografario.dao.QuiAmortizacionDAO;
import ec.com.xcelsa.quirografario.dao.QuiAnalisisDAO;
import ec.com.xcelsa.quirografario.dao.QuiComentarioDAO;
import ec.com.xcelsa.quirografario.dao.QuiDetamortizacionDAO;
import ec.com.xcelsa.quirografario.dao.QuiPrestamoDAO;
import ec.com.xcelsa.quirografario.to.QuiAnalisisTO;
import ec.com.xcelsa.quirografario.to.QuiComentarioTO;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.Collection;
import java.util.Date;

import org.hibernate.tools.commons.to.OrderBy;
import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * Implementación de los servicios del negocio JubilacionNegocio
 * 
 */
public class JubilacionNegocioImpl implements JubilacionNegocio {

	/**
	 * None of these DAOs is created here; each arrives through its setter below, so every DAO a
	 * method touches must be injected before that method runs, or the call fails inside the try
	 * and surfaces as MyException.
	 */
	private JubBancoDAO jubBancoDAO;
	private JubBeneficiomuerteDAO jubBeneficiomuerteDAO;
	private JubDescuentoDAO jubDescuentoDAO;
	private JubDescuentomesDAO jubDescuentomesDAO;
	private JubDevolucionDAO jubDevolucionDAO;
	private JubRolpagoDAO jubRolpagoDAO;
	private JubSolicitudDAO jubSolicitudDAO;
	private JubTipoDAO jubTipoDAO;
	private JubSecuenciaDAO jubSecuenciaDAO;
	private ParParticipeDAO parParticipeDAO;
	private ParAntiguedadDAO parAntiguedadDAO;
	private ParDetaporteDAO parDetaporteDAO;
	private ParBeneficiarioDAO parBeneficiarioDAO;
	private QuiDetamortizacionDAO quiDetamortizacionDAO;
	private QuiPrestamoDAO quiPrestamoDAO;
	private QuiAmortizacionDAO quiAmortizacionDAO;
	private QuiComentarioDAO quiComentarioDAO;
	private QuiAnalisisDAO quiAnalisisDAO;
	private JubPagoprestamoDAO jubPagoprestamoDAO;
	private ParametroDAO parametroDAO;
	private VjubdevolucionesDAO vjubdevolucionesDAO;
	private VjubbeneficiomuerteDAO vjubbeneficiomuerteDAO;
	/**
	 * One static logger shared by all instances; its println output traces the payment, rescate
	 * and loan-closing steps below.
	 */
	private static Log log = new Log(JubilacionNegocioImpl.class);

	/**
	 * Does the full payment run in four stages: payroll rows with their monthly discounts,
	 * discount records, loan installments (with loan closing), and finally the optional rescate
	 * redistribution. jubRolpagoTOs must be non-null; the rescate stage needs it non-empty, and
	 * the other two collections must be non-null. The passed objects are modified in place, so
	 * callers see the computed neto, pago, fechapago and estado afterwards.
	 */
	public void crearPagos(Collection<JubRolpagoTO> jubRolpagoTOs, Collection<JubDescuentoTO> jubDescuentoTOs,
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, Long usuario) throws MyException {
		try {
			log.println("va a crear los pagos");
			// Sum of every rol's pension; it is both the amount later spread over contributions
			// and the gate for the rescate stage, which needs it above zero.
			double totalrescate = 0;
			for (JubRolpagoTO jubRolpagoTO : jubRolpagoTOs) {
				// Neto is simply the gross pension here; nothing in this method subtracts the
				// monthly discounts from it.
				jubRolpagoTO.setNeto(jubRolpagoTO.getPension());
				totalrescate = totalrescate + jubRolpagoTO.getPension();
				// The rol is saved before its discounts because each discount copies the rol's
				// rolpagocodigo, read from the rol's id after this save.
				jubRolpagoDAO.crearModificarRolpago(jubRolpagoTO);
				// A rol with a null discount list is saved alone; an empty list also adds nothing.
				if (jubRolpagoTO.getJubDescuentomesTOs() != null) {
					for (JubDescuentomesTO jubDescuentomesTO : jubRolpagoTO.getJubDescuentomesTOs()) {
						jubDescuentomesTO.setRolpagocodigo(jubRolpagoTO.getId().getRolpagocodigo());
						// Only the bank code is logged per discount; the discount itself is saved
						// as passed apart from its rol link.
						log.println("banco: " + jubDescuentomesTO.getBancocodigo());
						jubDescuentomesDAO.crearModificarDescuentomes(jubDescuentomesTO);
					}
				}
			}
			log.println("total valor a rescatar: " + totalrescate);
			// Discount records are saved exactly as received; the caller is expected to have set
			// their estado, which is only logged here.
			for (JubDescuentoTO jubDescuentoTO : jubDescuentoTOs) {
				log.println("estado del descuento: " + jubDescuentoTO.getId().getDescuentocodigo() + " - "
						+ jubDescuentoTO.getEstado());
				jubDescuentoDAO.crearModificarDescuento(jubDescuentoTO);
			}
			for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {
				// The amount paid is the dividend plus whichever of the incendio and desgravamen
				// charges are present, a null charge counting as nothing. For example dividendo
				// 100, incendio 2, desgravamen 1 gives 103; with desgravamen null it gives 102.
				if (quiDetamortizacionTO.getIncendio() != null && quiDetamortizacionTO.getDesgravamen() != null) {
					quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo() + quiDetamortizacionTO.getIncendio()
							+ quiDetamortizacionTO.getDesgravamen());
				} else if (quiDetamortizacionTO.getIncendio() != null && quiDetamortizacionTO.getDesgravamen() == null) {
					quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo() + quiDetamortizacionTO.getIncendio());
				} else if (quiDetamortizacionTO.getIncendio() == null && quiDetamortizacionTO.getDesgravamen() != null) {
					quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo()
							+ quiDetamortizacionTO.getDesgravamen());
				} else {
					// With both charges null the pago is the dividend alone; getDividendo must be
					// non-null in every branch or the arithmetic throws.
					quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo().doubleValue());
				}
				// Interest is added after the charge branch, so dividendo 100, incendio 2,
				// desgravamen 1 and valorinteres 5 end as a pago of 108.
				if (quiDetamortizacionTO.getValorinteres() != null) {
					quiDetamortizacionTO.setPago(quiDetamortizacionTO.getPago()
							+ quiDetamortizacionTO.getValorinteres());
				}
				// Every installment in the collection is stamped with the current date and the
				// pagado text, whatever it held before.
				quiDetamortizacionTO.setFechapago(new Date());
				quiDetamortizacionTO
						.setEstado(MensajesAplicacion.getString("quirografario.estadotabla.pagado"));
				// The installment is stored before its loan and amortization are touched, so it is
				// saved even when it has no amortization attached.
				quiDetamortizacionDAO.crearModificarQuiDetamortizacion(quiDetamortizacionTO);
				// The participe's estadoprestamo counter drops by one per paid installment but
				// never below zero: a value of 2 becomes 1 and is saved, while 0 leaves the
				// participe unchanged and unsaved.
				if(quiDetamortizacionTO.getQuiAmortizacionTO() != null && quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO().getEstadoprestamo() > 0){
					quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO().setEstadoprestamo(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO().getEstadoprestamo() - 1);
					parParticipeDAO.crearModificarParticipe(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getParticipeTO());
				}
				// Everything that follows needs the amortization and its loan; installments
				// without an amortization stop after their own save.
				if(quiDetamortizacionTO.getQuiAmortizacionTO() != null){
					// The loan is saved on every installment, with null as the second argument,
					// before its estado is checked.
					quiPrestamoDAO.crearModificarQuiPrestamo(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo(), null);
					// Only a loan whose codigoestado reads as the cerrado text after that save
					// triggers the closing steps; for other loans the installment is the only
					// change.
					if (quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getCodigoestado()
							.equals(MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"))) {
						log.println("es la ultima cuota: "
								+ quiDetamortizacionTO.getQuiAmortizacionTO().getId().getAmortizacionCodigo());
						// The amortization is marked inactive, dated today and given the closed
						// description, but these changes are saved further down only if an open
						// analysis is found.
						quiDetamortizacionTO.getQuiAmortizacionTO().setEstado(
								MensajesUtilitario.getString("estado.inactivo"));
						quiDetamortizacionTO.getQuiAmortizacionTO().setFechacancelacion(new Date());
						quiDetamortizacionTO
								.getQuiAmortizacionTO()
								.setTipo(
										MensajesAplicacion
												.getString("quirografario.estadotabla.descripcion.cerrado"));
						// Example object for the analysis search: the open codigoestado plus the
						// amortization's quirografario code, with empty participe objects standing
						// in for the garante and for the loan's participe.
						QuiAnalisisTO quiAnalisisTO = new QuiAnalisisTO();
						quiAnalisisTO.setCodigoestado(MensajesAplicacion
								.getString("quirografario.estadocodigo.abierto"));
						quiAnalisisTO.setQuirografarioCodigo(quiDetamortizacionTO.getQuiAmortizacionTO()
								.getQuirografarioCodigo());
						quiAnalisisTO.setGaranteTO(new ParParticipeTO());
						QuiPrestamoTO prestamoTO = new QuiPrestamoTO();
						prestamoTO.setParticipeTO(new ParParticipeTO());
						quiAnalisisTO.setQuiPrestamoTO(prestamoTO);
						
						log.println("quirografario codigo: " + quiAnalisisTO.getQuirografarioCodigo());
						log.println("estado: " + quiAnalisisTO.getCodigoestado());
						// Searches by example for the loan's open analysis; with several matches
						// only the first from the iterator is used, and with none the amortization
						// changes are not saved and no participe is released.
						Collection<QuiAnalisisTO> quiAnalisisTOs = quiAnalisisDAO
								.findBySimpleCriteriaQuery(quiAnalisisTO);
						log.println("analisis encontrados: " + quiAnalisisTOs.size());
						if (quiAnalisisTOs.size() > 0) {
							quiAnalisisTO = quiAnalisisTOs.iterator().next();
							// The found analysis is switched to closed in both codigoestado and
							// estado before it is saved.
							quiAnalisisTO.setCodigoestado(MensajesAplicacion
									.getString("quirografario.estadocodigo.cerrado"));
							quiAnalisisTO.setEstado(MensajesAplicacion.getString("quirografario.estado.cerrado"));
							quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
							// The amortization with its inactive state, cancellation date and
							// closed description is saved only on this path.
							quiAmortizacionDAO.crearModificarQuiAmortizacion(quiDetamortizacionTO
									.getQuiAmortizacionTO());
							// In this method the installment estado was just set to the pagado
							// text, so the garante is released unless that text equals the
							// pagadoparcial text.
							if (quiAnalisisTO.getGaranteTO() != null
									&& !quiDetamortizacionTO
											.getEstado()
											.equals(MensajesAplicacion
													.getString("quirografario.estadotabla.pagadoparcial"))) {
								log.println("va a liberar al garante");
								// The garante flag is cleared on the participe held by the
								// analysis, and that participe is saved right away.
								quiAnalisisTO.getGaranteTO().setGarante(false);
								parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
								log.println("libero al garante: " + quiAnalisisTO.getGaranteTO().getNombre());
							}
							if (quiAnalisisTO.getQuiPrestamoTO() != null) {
								log.println("va a liberar al participe");
								// A quirografario loan clears the participe's quirografario flag;
								// any other loan clears the hipotecario flag. Either way the
								// participe is saved.
								if (MensajesAplicacion.getString("prestamo.tipo.quirografario").equals(
										quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getTipoprestamo()))
									quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().setQuirografario(false);
								else
									quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().setHipotecario(false);
								parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getQuiPrestamoTO()
										.getParticipeTO());
								log.println("libero al participe: "
										+ quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getNombre());
							}
							// An audit comment tied to the loan's quirografario code and to the
							// amortization code through idtabla, stamped with today and the
							// calling user.
							QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
							quiComentarioTO.setQuirografarioCodigo(quiDetamortizacionTO.getQuiAmortizacionTO()
									.getPrestamo().getId().getQuirografarioCodigo());
							quiComentarioTO.setDescripcion("Pago de última cuota del préstamo");
							quiComentarioTO.setFecha(new Date());
							quiComentarioTO.setUsuarioCodigo(usuario);
							quiComentarioTO.setIdtabla(quiDetamortizacionTO.getQuiAmortizacionTO().getId()
									.getAmortizacionCodigo());
							quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
						}
					}
				}
				
			}
			// Reads the rescate parameter, whose numeric id is parsed from a message key; a
			// non-numeric key value throws NumberFormatException, which becomes MyException.
			ParametroTO parametroTO = (ParametroTO) parametroDAO.findUniqueBySimpleCriteriaQuery(new ParametroTO(
					new ParametroID(Integer.valueOf(MensajesAplicacion
							.getString("ec.com.xcelsa.parametros.rescate")))));
			log.println("ejecutar el rescate: " + parametroTO.getValor());
			// Rescate runs only when the parameter value equals the estado.activo text and some
			// pension was paid; a zero or negative total skips it.
			if (parametroTO.getValor().equals(MensajesUtilitario.getString("estado.activo")) && totalrescate > 0) {
				// The period comes from the first rol in iteration order; since totalrescate is
				// positive the collection has at least one element here.
				JubRolpagoTO rolpagoTO = jubRolpagoTOs.iterator().next();
				int anio = rolpagoTO.getAnio();
				int mes = rolpagoTO.getMes();
				// One row per participe with summed contribution totals for that year and month,
				// as the DAO computes them.
				Collection<ParDetaporteTO> parDetaporteTOs = parDetaporteDAO.obtieneTotalesParaRescate(anio, mes);
				double total = 0;
				for (ParDetaporteTO detaporteTO : parDetaporteTOs) {
					log.println("participe: " + detaporteTO.getParticipeCodigo());
					// The sueldo field is reused to hold each participe's capital, personal +
					// rendimiento + rescatejub - rescate - devolucion; e.g. 800 + 150 + 100 - 30 -
					// 20 = 1000.
					detaporteTO.setSueldo(detaporteTO.getPersonal() + detaporteTO.getRendimiento()
							+ detaporteTO.getRescatejub() - detaporteTO.getRescate() - detaporteTO.getDevolucion());
					log.println("capital: " + detaporteTO.getSueldo());
					// Total capital across all participes; it is the denominator of every share
					// below.
					total = total + detaporteTO.getSueldo();
				}
				log.println("total de capital: " + total);
				// Example object for all contribution rows of the same year and month.
				ParDetaporteTO detaporteTO = new ParDetaporteTO();
				detaporteTO.setAnio(anio);
				detaporteTO.setMes(mes);
				Collection<ParDetaporteTO> aportesdelmes = parDetaporteDAO.findBySimpleCriteriaQuery(detaporteTO);
				log.println("aportes del mes: " + aportesdelmes.size());
				// reparte el valor rescatado entre los aportes del mes en proporcion al capital de cada participe
				for (ParDetaporteTO aporte : aportesdelmes) {
					// Matches the month's contribution row to the capital row of the same
					// participe by comparing long values of the codes, and stops at the first
					// match.
					for (ParDetaporteTO capital : parDetaporteTOs) {
						if (capital.getParticipeCodigo().longValue() == aporte.getParticipeCodigo().longValue()) {
							log.println("participe** " + capital.getParticipeCodigo() + " rescate "
									+ aporte.getRescate() + " capital " + capital.getSueldo());
							// Each matching row adds its share of the rescate: with totalrescate
							// 300 and capitals 1000 and 2000 (total 3000) the rows gain 100 and
							// 200 on top of any rescate they already held.
							aporte.setRescate(aporte.getRescate() + ((capital.getSueldo() * totalrescate) / total));
							break;
						}
					}
					// Every row of the month is saved, including rows whose participe had no
					// capital row and therefore gained nothing.
					parDetaporteDAO.crearModificarPardetaporte(aporte);
				}
			}
		} catch (Exception e) {
			// Any failure at any stage is rethrown as MyException; saves already made by the DAOs
			// before the failure are not undone by this method.
			throw new MyException(e);
		}
	}

	/**
	 * Plain passthrough to the bank DAO's create-or-update.
	 */
	public void crearModificarBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			jubBancoDAO.crearModificarBanco(jubBancoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The tipo argument picks the operation: 0 saves the benefit as given, 1 moves it to the
	 * signature stage and prices its beneficiaries, and 2 closes the deceased participe's file.
	 * Any other value only logs.
	 */
	public void crearModificarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO, int tipo) throws MyException {
		try {
			log.println("tipo: " + tipo);
			// Tipo 0 stores the benefit with no other side effect.
			if (tipo == 0)
				jubBeneficiomuerteDAO.crearModificarBeneficiomuerte(jubBeneficiomuerteTO);
			if (tipo == 1) {
				// The participe is loaded by its code; it is then marked for devolution and its
				// vivo field set to the inactive text.
				ParParticipeTO parParticipeTO = (ParParticipeTO) parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(
						new ParParticipeID(jubBeneficiomuerteTO.getParticipecodigo())));
				parParticipeTO.setDevolucion(true);
				parParticipeTO.setVivo(MensajesUtilitario.getString("estado.inactivo"));
				parParticipeDAO.crearModificarParticipe(parParticipeTO);
				// The benefit moves to the firma state and code, and its session date is set to
				// today before it is saved.
				jubBeneficiomuerteTO.setEstado(MensajesAplicacion.getString("jubilacion.estado.firma"));
				jubBeneficiomuerteTO
						.setEstadocodigo(MensajesAplicacion.getString("jubilacion.estadocodigo.firmas"));
				jubBeneficiomuerteTO.setFechasesion(new Date());
				jubBeneficiomuerteDAO.crearModificarBeneficiomuerte(jubBeneficiomuerteTO);
				ParBeneficiarioTO parBeneficiarioTO = new ParBeneficiarioTO();
				parBeneficiarioTO.setParticipeCodigo(jubBeneficiomuerteTO.getParticipecodigo());
				// All beneficiaries registered for the participe are loaded by example and each is
				// priced from the benefit amount.
				Collection<ParBeneficiarioTO> parBeneficiarioTOs = parBeneficiarioDAO
						.findBySimpleCriteriaQuery(parBeneficiarioTO);
				log.println("va a calcular el valor de los beneficiarios");
				for (ParBeneficiarioTO parBeneficiarioTO2 : parBeneficiarioTOs) {
					// Each beneficiary's valor is its porcentaje multiplied by the total
					// beneficio, so porcentaje acts as a fraction: 0.25 of a 4000 benefit gives
					// 1000.
					parBeneficiarioTO2.setValor(parBeneficiarioTO2.getPorcentaje()
							* jubBeneficiomuerteTO.getBeneficio());
					parBeneficiarioDAO.crearModificarParbeneficiario(parBeneficiarioTO2);
				}
			}
			// Tipo 2 closes the file: the participe is marked for devolution with vivo and estado
			// inactive; the benefit record itself is not saved in this branch.
			if (tipo == 2) {
				ParParticipeTO parParticipeTO = (ParParticipeTO) parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(
						new ParParticipeID(jubBeneficiomuerteTO.getParticipecodigo())));
				parParticipeTO.setDevolucion(true);
				parParticipeTO.setVivo(MensajesUtilitario.getString("estado.inactivo"));
				parParticipeTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
				parParticipeDAO.crearModificarParticipe(parParticipeTO);
				ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
				parAntiguedadTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				// The participe's single antigüedad record has its time and contribution count
				// reset to zero.
				parAntiguedadTO = (ParAntiguedadTO) parAntiguedadDAO
						.findUniqueBySimpleCriteriaQuery(parAntiguedadTO);
				parAntiguedadTO.setAntiguedadfispuce("0");
				parAntiguedadTO.setAportes(0);
				parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
				ParDetaporteTO parDetaporteTO = new ParDetaporteTO();
				parDetaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				// Sorting by detaporteCodigo descending puts the newest contribution row first.
				String[] columnas = { "id.detaporteCodigo" };
				parDetaporteTO.setOrderByField(OrderBy.orderDesc(columnas));
				Collection<ParDetaporteTO> parDetaporteTOs = parDetaporteDAO
						.findBySimpleCriteriaQuery(parDetaporteTO);
				// Only the newest row receives the returned capital; a participe with no
				// contribution rows makes next() throw, which surfaces as MyException.
				parDetaporteTO = parDetaporteTOs.iterator().next();
				// The devolucion on that row is overwritten, not added to, and the observation
				// records today's date.
				parDetaporteTO.setDevolucion(jubBeneficiomuerteTO.getCapital());
				parDetaporteTO.setObservacion("CIERRE FICHA DEVOLUCION BENEFICIO "
						+ UtilGeneral.parseDateToString(new Date()));
				parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
				ParBeneficiarioTO parBeneficiarioTO = new ParBeneficiarioTO();
				parBeneficiarioTO.setParticipeCodigo(jubBeneficiomuerteTO.getParticipecodigo());
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Plain passthrough to the discount DAO.
	 */
	public void crearModificarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			jubDescuentoDAO.crearModificarDescuento(jubDescuentoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void crearModificarPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO) throws MyException {
		try {
			jubPagoprestamoDAO.crearModificarPagoprestamo(jubPagoprestamoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void crearModificarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			jubDescuentomesDAO.crearModificarDescuentomes(jubDescuentomesTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The devolution is always saved; the cerrar flag adds the file-closing steps on the
	 * participe, antigüedad and newest contribution row.
	 */
	public void crearModificarDevolucion(JubDevolucionTO jubDevolucionTO, boolean cerrar) throws MyException {
		try {
			jubDevolucionDAO.crearModificarDevolucion(jubDevolucionTO);
			// Unlike the death-benefit closing, this path leaves the participe's vivo field alone
			// and only marks devolution and the inactive estado.
			if (cerrar) {
				ParParticipeTO parParticipeTO = (ParParticipeTO) parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(
						new ParParticipeID(jubDevolucionTO.getParticipecodigo())));
				parParticipeTO.setDevolucion(true);
				parParticipeTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
				parParticipeDAO.crearModificarParticipe(parParticipeTO);
				ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
				parAntiguedadTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				parAntiguedadTO = (ParAntiguedadTO) parAntiguedadDAO
						.findUniqueBySimpleCriteriaQuery(parAntiguedadTO);
				parAntiguedadTO.setAntiguedadfispuce("0");
				parAntiguedadTO.setAportes(0);
				parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
				ParDetaporteTO parDetaporteTO = new ParDetaporteTO();
				parDetaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				String[] columnas = { "id.detaporteCodigo" };
				parDetaporteTO.setOrderByField(OrderBy.orderDesc(columnas));
				Collection<ParDetaporteTO> parDetaporteTOs = parDetaporteDAO
						.findBySimpleCriteriaQuery(parDetaporteTO);
				// The newest contribution row by code takes the devolution's capital; no
				// contribution rows at all ends in MyException.
				parDetaporteTO = parDetaporteTOs.iterator().next();
				parDetaporteTO.setDevolucion(jubDevolucionTO.getCapital());
				parDetaporteTO.setObservacion("CIERRE FICHA DEVOLUCION " + UtilGeneral.parseDateToString(new Date()));
				parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Saves each devolution as given, with no closing logic; a null collection throws and surfaces
	 * as MyException.
	 */
	public void crearModificarDevoluciones(Collection<JubDevolucionTO> jubDevolucionTOs) throws MyException {
		try {
			for (JubDevolucionTO jubDevolucionTO : jubDevolucionTOs) {
				jubDevolucionDAO.crearModificarDevolucion(jubDevolucionTO);
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void crearModificarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			jubRolpagoDAO.crearModificarRolpago(jubRolpagoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Saves several roles with their own discounts plus an optional extra list of discounts.
	 */
	public void crearModificarRolpago(Collection<JubRolpagoTO> jubRolpagoTOs,
			Collection<JubDescuentomesTO> descuentomesTOs) throws MyException {
		try {
			for (JubRolpagoTO jubRolpagoTO : jubRolpagoTOs) {
				jubRolpagoDAO.crearModificarRolpago(jubRolpagoTO);
				// Each rol must carry a non-null discount collection here, because this loop has
				// no null check; each discount is linked to the rol's codigo read after the rol is
				// saved.
				for (JubDescuentomesTO jubDescuentomesTO : jubRolpagoTO.getJubDescuentomesTOs()) {
					jubDescuentomesTO.setRolpagocodigo(jubRolpagoTO.getId().getRolpagocodigo());
					jubDescuentomesDAO.crearModificarDescuentomes(jubDescuentomesTO);
				}
			}
			// The extra discounts are saved unchanged, without any rol link being set; null skips
			// them.
			if (descuentomesTOs != null) {
				for (JubDescuentomesTO jubDescuentomesTO : descuentomesTOs) {
					jubDescuentomesDAO.crearModificarDescuentomes(jubDescuentomesTO);
				}
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Stores an already computed payment run: unlike crearPagos it sets no neto, pago, date or
	 * estado, does not touch estadoprestamo and never runs the rescate.
	 */
	public void grabarpagosjubilaciones(Collection<JubRolpagoTO> jubRolpagoTOs,
			Collection<JubDescuentomesTO> descuentomesTOs, Collection<JubDescuentoTO> jubDescuentoTOs,
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs, Long usuario) throws MyException {
		try {
			// Roles are saved before discounts; none of the loops copies a rol code into the
			// discounts, so the caller must have set it.
			for (JubRolpagoTO jubRolpagoTO : jubRolpagoTOs) {
				jubRolpagoDAO.crearModificarRolpago(jubRolpagoTO);
			}
			// descuentomesTOs must be non-null, while jubDescuentoTOs below may be null.
			for (JubDescuentomesTO jubDescuentomesTO : descuentomesTOs) {
				jubDescuentomesDAO.crearModificarDescuentomes(jubDescuentomesTO);
			}
			if (jubDescuentoTOs != null) {
				for (JubDescuentoTO jubDescuentoTO : jubDescuentoTOs) {
					jubDescuentoDAO.crearModificarDescuento(jubDescuentoTO);
				}
			}
			for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {
				// The installment is saved exactly as passed. Its estado decides below whether the
				// garante is released; the loan type decides which participe flag is cleared.
				quiDetamortizacionDAO.crearModificarQuiDetamortizacion(quiDetamortizacionTO);
				// From here the loan-closing steps match crearPagos: installments without an
				// amortization stop after their own save.
				if(quiDetamortizacionTO.getQuiAmortizacionTO() != null){
					quiPrestamoDAO.crearModificarQuiPrestamo(quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo(), null);
					// Closing runs only when the loan reads as the cerrado text after being saved.
					if (quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getCodigoestado()
							.equals(MensajesAplicacion.getString("quirografario.estadocodigo.cerrado"))) {
						log.println("es la ultima cuota: "
								+ quiDetamortizacionTO.getQuiAmortizacionTO().getId().getAmortizacionCodigo());
						quiDetamortizacionTO.getQuiAmortizacionTO().setEstado(
								MensajesUtilitario.getString("estado.inactivo"));
						quiDetamortizacionTO.getQuiAmortizacionTO().setFechacancelacion(new Date());
						quiDetamortizacionTO
								.getQuiAmortizacionTO()
								.setTipo(
										MensajesAplicacion
												.getString("quirografario.estadotabla.descripcion.cerrado"));
						// Same search for the loan's open analysis as in crearPagos; only the
						// first match is used.
						QuiAnalisisTO quiAnalisisTO = new QuiAnalisisTO();
						quiAnalisisTO.setCodigoestado(MensajesAplicacion
								.getString("quirografario.estadocodigo.abierto"));
						quiAnalisisTO.setQuirografarioCodigo(quiDetamortizacionTO.getQuiAmortizacionTO()
								.getQuirografarioCodigo());
						quiAnalisisTO.setGaranteTO(new ParParticipeTO());
						QuiPrestamoTO prestamoTO = new QuiPrestamoTO();
						prestamoTO.setParticipeTO(new ParParticipeTO());
						quiAnalisisTO.setQuiPrestamoTO(prestamoTO);
						log.println("quirografario codigo: " + quiAnalisisTO.getQuirografarioCodigo());
						log.println("estado: " + quiAnalisisTO.getCodigoestado());
						Collection<QuiAnalisisTO> quiAnalisisTOs = quiAnalisisDAO
								.findBySimpleCriteriaQuery(quiAnalisisTO);
						log.println("analisis encontrados: " + quiAnalisisTOs.size());
						if (quiAnalisisTOs.size() > 0) {
							quiAnalisisTO = quiAnalisisTOs.iterator().next();
							quiAnalisisTO.setCodigoestado(MensajesAplicacion
									.getString("quirografario.estadocodigo.cerrado"));
							quiAnalisisTO.setEstado(MensajesAplicacion.getString("quirografario.estado.cerrado"));
							quiAnalisisDAO.crearModificarQuiAnalisis(quiAnalisisTO);
							quiAmortizacionDAO.crearModificarQuiAmortizacion(quiDetamortizacionTO
									.getQuiAmortizacionTO());
							// A caller that sets an installment to the pagadoparcial text keeps
							// the garante bound even when the loan is closed.
							if (quiAnalisisTO.getGaranteTO() != null
									&& !quiDetamortizacionTO
											.getEstado()
											.equals(MensajesAplicacion
													.getString("quirografario.estadotabla.pagadoparcial"))) {
								log.println("va a liberar al garante");
								quiAnalisisTO.getGaranteTO().setGarante(false);
								parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getGaranteTO());
								log.println("libero al garante: " + quiAnalisisTO.getGaranteTO().getNombre());
							}
							if (quiAnalisisTO.getQuiPrestamoTO() != null) {
								log.println("va a liberar al participe");
								if (MensajesAplicacion.getString("prestamo.tipo.quirografario").equals(
										quiDetamortizacionTO.getQuiAmortizacionTO().getPrestamo().getTipoprestamo()))
									quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().setQuirografario(false);
								else
									quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().setHipotecario(false);
								parParticipeDAO.crearModificarParticipe(quiAnalisisTO.getQuiPrestamoTO()
										.getParticipeTO());
								log.println("libero al participe: "
										+ quiAnalisisTO.getQuiPrestamoTO().getParticipeTO().getNombre());
							}
							// Audit comment for the last installment, recorded under the calling
							// user.
							QuiComentarioTO quiComentarioTO = new QuiComentarioTO();
							quiComentarioTO.setQuirografarioCodigo(quiDetamortizacionTO.getQuiAmortizacionTO()
									.getPrestamo().getId().getQuirografarioCodigo());
							quiComentarioTO.setDescripcion("Pago de última cuota del préstamo");
							quiComentarioTO.setFecha(new Date());
							quiComentarioTO.setUsuarioCodigo(usuario);
							quiComentarioTO.setIdtabla(quiDetamortizacionTO.getQuiAmortizacionTO().getId()
									.getAmortizacionCodigo());
							quiComentarioDAO.crearModificarQuiComentario(quiComentarioTO);
						}
					}
				}
				
			}

		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Returns the DAO's roles for that year and month as is.
	 */
	public Collection<JubRolpagoTO> obtenerRolessinSolicitud(Integer aniopago, Integer mespago) throws MyException {
		try {
			Collection<JubRolpagoTO> jubRolpagoTOs = jubRolpagoDAO.obtenerRolessinSolicitud(aniopago, mespago);
			return jubRolpagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Saves a solicitud and its discounts, and with cerrar also closes the participe's file as
	 * retired.
	 */
	public void crearModificarSolicitud(JubSolicitudTO jubSolicitudTO, boolean cerrar) throws MyException {
		try {
			// The solicitud is saved first because each discount then takes the solicitud's codigo
			// read from its id after that save.
			jubSolicitudDAO.crearModificarSolicitud(jubSolicitudTO);
			if (jubSolicitudTO.getJubDescuentoTOs() != null && jubSolicitudTO.getJubDescuentoTOs().size() > 0) {
				for (JubDescuentoTO jubDescuentoTO : jubSolicitudTO.getJubDescuentoTOs()) {
					jubDescuentoTO.setSolicitudcodigo(jubSolicitudTO.getId().getSolicitudcodigo());
					// The discount's end date arrives as text in npFechafin and is parsed into
					// fechafin; a null text leaves fechafin as it was.
					if (jubDescuentoTO.getNpFechafin() != null) {
						jubDescuentoTO.setFechafin(UtilGeneral.parseStringToDate(jubDescuentoTO.getNpFechafin()));
					}
					// A missing descuento value defaults to the numeric value of the estado.activo
					// message; a non-numeric value would throw NumberFormatException.
					if (jubDescuentoTO.getDescuento() == null)
						jubDescuentoTO.setDescuento(Integer.parseInt(MensajesUtilitario.getString("estado.activo")));
					jubDescuentoDAO.crearModificarDescuento(jubDescuentoTO);
				}
			}
			// Closing marks the participe for devolution, as jubilado and inactive, resets its
			// antigüedad and puts the solicitud's capital on its newest contribution row.
			if (cerrar) {
				ParParticipeTO parParticipeTO = (ParParticipeTO) parParticipeDAO.findUniqueBySimpleCriteriaQuery(new ParParticipeTO(
						new ParParticipeID(jubSolicitudTO.getParticipecodigo())));
				parParticipeTO.setDevolucion(true);
				parParticipeTO.setJubilado(true);
				parParticipeTO.setEstado(MensajesUtilitario.getString("estado.inactivo"));
				parParticipeDAO.crearModificarParticipe(parParticipeTO);
				ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
				parAntiguedadTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				parAntiguedadTO = (ParAntiguedadTO) parAntiguedadDAO
						.findUniqueBySimpleCriteriaQuery(parAntiguedadTO);
				parAntiguedadTO.setAntiguedadfispuce("0");
				parAntiguedadTO.setAportes(0);
				parAntiguedadDAO.crearModificarParAntiguedad(parAntiguedadTO);
				ParDetaporteTO parDetaporteTO = new ParDetaporteTO();
				parDetaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				String[] columnas = { "id.detaporteCodigo" };
				parDetaporteTO.setOrderByField(OrderBy.orderDesc(columnas));
				Collection<ParDetaporteTO> parDetaporteTOs = parDetaporteDAO
						.findBySimpleCriteriaQuery(parDetaporteTO);
				// Newest row first because of the descending order; an empty result ends in
				// MyException.
				parDetaporteTO = parDetaporteTOs.iterator().next();
				parDetaporteTO.setDevolucion(jubSolicitudTO.getCapital());
				parDetaporteTO.setObservacion("CIERRE FICHA DEVOLUCION POR JUBILACION "
						+ UtilGeneral.parseDateToString(new Date()));
				parDetaporteDAO.crearModificarPardetaporte(parDetaporteTO);
			}
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public void crearModificarTipo(JubTipoTO jubTipoTO) throws MyException {
		try {
			jubTipoDAO.crearModificarTipo(jubTipoTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The find methods below pass the example object straight to the DAO's criteria query and
	 * return its collection unchanged.
	 */
	public Collection<JubBancoTO> obtenerBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			Collection<JubBancoTO> jubBancoTOs = jubBancoDAO.findBySimpleCriteriaQuery(jubBancoTO);
			return jubBancoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubBeneficiomuerteTO> obtenerBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO)
			throws MyException {
		try {
			Collection<JubBeneficiomuerteTO> jubBeneficiomuerteTOs = jubBeneficiomuerteDAO
					.findBySimpleCriteriaQuery(jubBeneficiomuerteTO);
			return jubBeneficiomuerteTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubDescuentoTO> obtenerDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			Collection<JubDescuentoTO> jubDescuentoTOs = jubDescuentoDAO.findBySimpleCriteriaQuery(jubDescuentoTO);
			return jubDescuentoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubDescuentomesTO> obtenerDescuentomes(JubDescuentomesTO jubDescuentomesTO)
			throws MyException {
		try {
			Collection<JubDescuentomesTO> jubDescuentomesTOs = jubDescuentomesDAO
					.findBySimpleCriteriaQuery(jubDescuentomesTO);
			return jubDescuentomesTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubDevolucionTO> obtenerDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException {
		try {
			Collection<JubDevolucionTO> jubDevolucionTOs = jubDevolucionDAO
					.findBySimpleCriteriaQuery(jubDevolucionTO);
			return jubDevolucionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubRolpagoTO> obtenerRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			Collection<JubRolpagoTO> jubRolpagoTOs = jubRolpagoDAO.findBySimpleCriteriaQuery(jubRolpagoTO);
			return jubRolpagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubSolicitudTO> obtenerSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException {
		try {
			Collection<JubSolicitudTO> jubSolicitudTOs = jubSolicitudDAO.findBySimpleCriteriaQuery(jubSolicitudTO);
			return jubSolicitudTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubTipoTO> obtenerTipo(JubTipoTO jubTipoTO) throws MyException {
		try {
			Collection<JubTipoTO> jubTipoTOs = jubTipoDAO.findBySimpleCriteriaQuery(jubTipoTO);
			return jubTipoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<JubPagoprestamoTO> obtenerPagoprestamo(JubPagoprestamoTO jubPagoprestamoTO)
			throws MyException {
		try {
			Collection<JubPagoprestamoTO> jubPagoprestamoTOs = jubPagoprestamoDAO
					.findBySimpleCriteriaQuery(jubPagoprestamoTO);
			return jubPagoprestamoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Date limits are passed as strings, untouched, to the DAO together with the pagonormal flag.
	 */
	public Collection<JubRolpagoTO> obtenerEgresosjubilaciones(String fechainicio, String fechafin, boolean pagonormal)
			throws MyException {
		try {
			Collection<JubRolpagoTO> jubRolpagoTOs = jubRolpagoDAO.obtenerEgresosjubilaciones(fechainicio,
					fechafin, pagonormal);
			return jubRolpagoTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public Collection<VjubdevolucionesVO> obtenerDevolucionesporfecha(VjubdevolucionesVO vjubdevolucionesVO)
			throws MyException {
		try {
			Collection<VjubdevolucionesVO> vjubdevolucionesVOs = vjubdevolucionesDAO
					.findBySimpleCriteriaQuery(vjubdevolucionesVO);
			return vjubdevolucionesVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Overload of the entity version above, querying the view object instead.
	 */
	public Collection<VjubbeneficiomuerteVO> obtenerBeneficiomuerte(VjubbeneficiomuerteVO vjubbeneficiomuerteVO)
			throws MyException {
		try {
			Collection<VjubbeneficiomuerteVO> vjubbeneficiomuerteVOs = vjubbeneficiomuerteDAO
					.findBySimpleCriteriaQuery(vjubbeneficiomuerteVO);
			return vjubbeneficiomuerteVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Paged searches hand the example to findPagedResults; on failure they print the stack trace
	 * before wrapping it.
	 */
	public SearchResultTO<JubBancoTO> obtenerBancoPaginado(JubBancoTO jubBancoTO) throws MyException {
		try {
			SearchResultTO<JubBancoTO> resultado = jubBancoDAO.findPagedResults(jubBancoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubBeneficiomuerteTO> obtenerBeneficiomuertePaginado(
			JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		try {
			SearchResultTO<JubBeneficiomuerteTO> resultado = jubBeneficiomuerteDAO
					.findPagedResults(jubBeneficiomuerteTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubDescuentoTO> obtenerDescuentoPaginado(JubDescuentoTO jubDescuentoTO)
			throws MyException {
		try {
			SearchResultTO<JubDescuentoTO> resultado = jubDescuentoDAO.findPagedResults(jubDescuentoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubDescuentomesTO> obtenerDescuentomesPaginado(JubDescuentomesTO jubDescuentomesTO)
			throws MyException {
		try {
			SearchResultTO<JubDescuentomesTO> resultado = jubDescuentomesDAO
					.findPagedResults(jubDescuentomesTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubDevolucionTO> obtenerDevolucionPaginado(JubDevolucionTO jubDevolucionTO)
			throws MyException {
		try {
			SearchResultTO<JubDevolucionTO> resultado = jubDevolucionDAO.findPagedResults(jubDevolucionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubRolpagoTO> obtenerrolpagoPaginado(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			SearchResultTO<JubRolpagoTO> resultado = jubRolpagoDAO.findPagedResults(jubRolpagoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubSolicitudTO> obtenerSolicitudPaginado(JubSolicitudTO jubSolicitudTO)
			throws MyException {
		try {
			SearchResultTO<JubSolicitudTO> resultado = jubSolicitudDAO.findPagedResults(jubSolicitudTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public SearchResultTO<JubTipoTO> obtenerTipoPaginado(JubTipoTO jubTipoTO) throws MyException {
		try {
			SearchResultTO<JubTipoTO> resultado = jubTipoDAO.findPagedResults(jubTipoTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * The lookups by id build an example holding only the id and ask the DAO for the unique match.
	 */
	public JubBancoTO obtenerBancoTO(JubBancoID jubBancoID) throws MyException {
		JubBancoTO jubBancoTO = new JubBancoTO(jubBancoID);
		try {
			jubBancoTO = (JubBancoTO) jubBancoDAO.findUniqueBySimpleCriteriaQuery(jubBancoTO);
			return jubBancoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public JubBeneficiomuerteTO obtenerBeneficiomuerteTO(JubBeneficiomuerteID jubBeneficiomuerteID)
			throws MyException {
		JubBeneficiomuerteTO jubBeneficiomuerteTO = new JubBeneficiomuerteTO(jubBeneficiomuerteID);
		try {
			jubBeneficiomuerteTO = (JubBeneficiomuerteTO) jubBeneficiomuerteDAO
					.findUniqueBySimpleCriteriaQuery(jubBeneficiomuerteTO);
			return jubBeneficiomuerteTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public JubDescuentoTO obtenerDescuentoTO(JubDescuentoID jubDescuentoID) throws MyException {
		JubDescuentoTO jubDescuentoTO = new JubDescuentoTO(jubDescuentoID);
		try {
			jubDescuentoTO = (JubDescuentoTO) jubDescuentoDAO.findUniqueBySimpleCriteriaQuery(jubDescuentoTO);
			return jubDescuentoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public JubDescuentomesTO obtenerDescuentomesTO(JubDescuentomesID jubDescuentomesID) throws MyException {
		JubDescuentomesTO jubDescuentomesTO = new JubDescuentomesTO(jubDescuentomesID);
		try {
			jubDescuentomesTO = (JubDescuentomesTO) jubDescuentomesDAO
					.findUniqueBySimpleCriteriaQuery(jubDescuentomesTO);
			return jubDescuentomesTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public JubDevolucionTO obtenerDevolucionTO(JubDevolucionID jubDevolucionID) throws MyException {
		JubDevolucionTO jubDevolucionTO = new JubDevolucionTO(jubDevolucionID);
		try {
			jubDevolucionTO = (JubDevolucionTO) jubDevolucionDAO
					.findUniqueBySimpleCriteriaQuery(jubDevolucionTO);
			return jubDevolucionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public JubRolpagoTO obtenerRolpagoTO(JubRolpagoID jubRolpagoID) throws MyException {
		JubRolpagoTO jubRolpagoTO = new JubRolpagoTO(jubRolpagoID);
		try {
			jubRolpagoTO = (JubRolpagoTO) jubRolpagoDAO.findUniqueBySimpleCriteriaQuery(jubRolpagoTO);
			return jubRolpagoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	public JubSolicitudTO obtenerSolicitudTO(JubSolicitudID jubSolicitudID) throws MyException {
		JubSolicitudTO jubSolicitudTO = new JubSolicitudTO(jubSolicitudID);
		try {
			jubSolicitudTO = (JubSolicitudTO) jubSolicitudDAO.findUniqueBySimpleCriteriaQuery(jubSolicitudTO);
			return jubSolicitudTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Despite its name this lookup returns a JubTipoTO found by its JubTipoID.
	 */
	public JubTipoTO obtenerEgresoTO(JubTipoID jubTipoID) throws MyException {
		JubTipoTO jubTipoTO = new JubTipoTO(jubTipoID);
		try {
			jubTipoTO = (JubTipoTO) jubTipoDAO.findUniqueBySimpleCriteriaQuery(jubTipoTO);
			return jubTipoTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * Deletion is delegated to the DAO; the stack trace is printed before the error is wrapped.
	 */
	public void eliminarBanco(JubBancoTO jubBancoTO) throws MyException {
		try {
			jubBancoDAO.eliminarBanco(jubBancoTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Delegates to the DAO method spelled eliminarBeneficiomerte.
	 */
	public void eliminarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		try {
			jubBeneficiomuerteDAO.eliminarBeneficiomerte(jubBeneficiomuerteTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarDescuento(JubDescuentoTO jubDescuentoTO) throws MyException {
		try {
			jubDescuentoDAO.eliminarDescuento(jubDescuentoTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarDescuentomes(JubDescuentomesTO jubDescuentomesTO) throws MyException {
		try {
			jubDescuentomesDAO.eliminarDescuentomes(jubDescuentomesTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarDevolucion(JubDevolucionTO jubDevolucionTO) throws MyException {
		try {
			jubDevolucionDAO.eliminarDevolucion(jubDevolucionTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarRolpago(JubRolpagoTO jubRolpagoTO) throws MyException {
		try {
			jubRolpagoDAO.eliminarRolpago(jubRolpagoTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarSolicitud(JubSolicitudTO jubSolicitudTO) throws MyException {
		try {
			jubSolicitudDAO.eliminarSolicitud(jubSolicitudTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public void eliminarTipo(JubTipoTO jubTipoTO) throws MyException {
		try {
			jubTipoDAO.eliminarTipo(jubTipoTO);
			log.println("elimina el objeto de negocio");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	/**
	 * Passes the participe code and the estado list straight to the DAO and returns its
	 * solicitudes.
	 */
	public Collection<JubSolicitudTO> obtenerSolicitudesporestadone(Long participeCodigo, String[] estados)
			throws MyException {
		try {
			Collection<JubSolicitudTO> jubSolicitudTOs = jubSolicitudDAO.obtenerSolicitudesporestadone(
					participeCodigo, estados);
			return jubSolicitudTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The fresh JubSolicitudTO is replaced by the DAO's result, so the caller gets exactly what
	 * the DAO returns for that year and month.
	 */
	public JubSolicitudTO obtieneTotalespension(Integer anio, Integer mes) throws MyException {
		JubSolicitudTO jubSolicitudTO = new JubSolicitudTO();
		try {
			jubSolicitudTO = jubSolicitudDAO.obtieneTotalespension(anio, mes);
			return jubSolicitudTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * The getters and setters from here on are the injection points for the DAO fields above.
	 */
	public JubBancoDAO getJubBancoDAO() {
		return jubBancoDAO;
	}

	public void setJubBancoDAO(JubBancoDAO jubBancoDAO) {
		this.jubBancoDAO = jubBancoDAO;
	}

	public JubBeneficiomuerteDAO getJubBeneficiomuerteDAO() {
		return jubBeneficiomuerteDAO;
	}

	public void setJubBeneficiomuerteDAO(JubBeneficiomuerteDAO jubBeneficiomuerteDAO) {
		this.jubBeneficiomuerteDAO = jubBeneficiomuerteDAO;
	}

	public JubDescuentoDAO getJubDescuentoDAO() {
		return jubDescuentoDAO;
	}

	public void setJubDescuentoDAO(JubDescuentoDAO jubDescuentoDAO) {
		this.jubDescuentoDAO = jubDescuentoDAO;
	}

	public JubDescuentomesDAO getJubDescuentomesDAO() {
		return jubDescuentomesDAO;
	}

	public void setJubDescuentomesDAO(JubDescuentomesDAO jubDescuentomesDAO) {
		this.jubDescuentomesDAO = jubDescuentomesDAO;
	}

	public JubDevolucionDAO getJubDevolucionDAO() {
		return jubDevolucionDAO;
	}

	public void setJubDevolucionDAO(JubDevolucionDAO jubDevolucionDAO) {
		this.jubDevolucionDAO = jubDevolucionDAO;
	}

	public JubRolpagoDAO getJubRolpagoDAO() {
		return jubRolpagoDAO;
	}

	public void setJubRolpagoDAO(JubRolpagoDAO jubRolpagoDAO) {
		this.jubRolpagoDAO = jubRolpagoDAO;
	}

	public JubSolicitudDAO getJubSolicitudDAO() {
		return jubSolicitudDAO;
	}

	public void setJubSolicitudDAO(JubSolicitudDAO jubSolicitudDAO) {
		this.jubSolicitudDAO = jubSolicitudDAO;
	}

	public JubTipoDAO getJubTipoDAO() {
		return jubTipoDAO;
	}

	public void setJubTipoDAO(JubTipoDAO jubTipoDAO) {
		this.jubTipoDAO = jubTipoDAO;
	}

	public JubSecuenciaDAO getJubSecuenciaDAO() {
		return jubSecuenciaDAO;
	}

	public void setJubSecuenciaDAO(JubSecuenciaDAO jubSecuenciaDAO) {
		this.jubSecuenciaDAO = jubSecuenciaDAO;
	}

	public ParParticipeDAO getParParticipeDAO() {
		return parParticipeDAO;
	}

	public void setParParticipeDAO(ParParticipeDAO parParticipeDAO) {
		this.parParticipeDAO = parParticipeDAO;
	}

	public ParAntiguedadDAO getParAntiguedadDAO() {
		return parAntiguedadDAO;
	}

	public void setParAntiguedadDAO(ParAntiguedadDAO parAntiguedadDAO) {
		this.parAntiguedadDAO = parAntiguedadDAO;
	}

	public ParDetaporteDAO getParDetaporteDAO() {
		return parDetaporteDAO;
	}

	public void setParDetaporteDAO(ParDetaporteDAO parDetaporteDAO) {
		this.parDetaporteDAO = parDetaporteDAO;
	}

	public ParBeneficiarioDAO getParBeneficiarioDAO() {
		return parBeneficiarioDAO;
	}

	public void setParBeneficiarioDAO(ParBeneficiarioDAO parBeneficiarioDAO) {
		this.parBeneficiarioDAO = parBeneficiarioDAO;
	}

	public QuiDetamortizacionDAO getQuiDetamortizacionDAO() {
		return quiDetamortizacionDAO;
	}

	public void setQuiDetamortizacionDAO(QuiDetamortizacionDAO quiDetamortizacionDAO) {
		this.quiDetamortizacionDAO = quiDetamortizacionDAO;
	}

	public QuiPrestamoDAO getQuiPrestamoDAO() {
		return quiPrestamoDAO;
	}

	public void setQuiPrestamoDAO(QuiPrestamoDAO quiPrestamoDAO) {
		this.quiPrestamoDAO = quiPrestamoDAO;
	}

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

	public QuiAnalisisDAO getQuiAnalisisDAO() {
		return quiAnalisisDAO;
	}

	public void setQuiAnalisisDAO(QuiAnalisisDAO quiAnalisisDAO) {
		this.quiAnalisisDAO = quiAnalisisDAO;
	}

	public ParametroDAO getParametroDAO() {
		return parametroDAO;
	}

	public void setParametroDAO(ParametroDAO parametroDAO) {
		this.parametroDAO = parametroDAO;
	}

	public JubPagoprestamoDAO getJubPagoprestamoDAO() {
		return jubPagoprestamoDAO;
	}

	public void setJubPagoprestamoDAO(JubPagoprestamoDAO jubPagoprestamoDAO) {
		this.jubPagoprestamoDAO = jubPagoprestamoDAO;
	}

	public VjubdevolucionesDAO getVjubdevolucionesDAO() {
		return vjubdevolucionesDAO;
	}

	public void setVjubdevolucionesDAO(VjubdevolucionesDAO vjubdevolucionesDAO) {
		this.vjubdevolucionesDAO = vjubdevolucionesDAO;
	}

	public VjubbeneficiomuerteDAO getVjubbeneficiomuerteDAO() {
		return vjubbeneficiomuerteDAO;
	}

	public void setVjubbeneficiomuerteDAO(VjubbeneficiomuerteDAO vjubbeneficiomuerteDAO) {
		this.vjubbeneficiomuerteDAO = vjubbeneficiomuerteDAO;
	}
}
