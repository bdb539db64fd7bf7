/*
 * Maintenance and query routines run by hand against the loan service, which each one looks up as
 * the bean "quirografarioTrans" from Factory; main runs only obtenerAmortizacion. Most routines
 * build a probe TO with a few filter fields set, fetch amortization headers, detail rows or loans,
 * recompute fields such as desgravamen, incendio, pago, saldopagar or dates, and save each record
 * back with its own service call. Two private generators build fixed-payment schedules in memory,
 * and the routines that import tables hand those rows to transCrearModificarDetamortizacionCol.
 * The static log is the only shared state. Every routine catches Exception and prints the stack
 * trace, so a failure stops the rest of the loop while saves already issued stay issued.
 */
package ec.com.xcelsa.test;

import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.quirografario.servicio.QuirografarioServicio;
import ec.com.xcelsa.quirografario.to.QuiAmortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiAnalisisTO;
import ec.com.xcelsa.quirografario.to.QuiComentarioTO;
import ec.com.xcelsa.quirografario.to.QuiDetamortizacionTO;
import ec.com.xcelsa.quirografario.to.QuiDocumentacionTO;
import ec.com.xcelsa.quirografario.to.QuiEgresoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoexternoTO;
import ec.com.xcelsa.quirografario.to.QuiInfoprestamoTO;
import ec.com.xcelsa.quirografario.to.QuiPagosEgresoTO;
import ec.com.xcelsa.quirografario.to.QuiPrestamoTO;
import ec.com.xcelsa.quirografario.to.id.QuiDetamortizacionID;
import ec.com.xcelsa.quirografario.vo.VcarterprestamoVO;
import ec.com.xcelsa.quirografario.vo.VpagosprestamoVO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

import org.hibernate.tools.commons.to.SearchResultTO;

public class QuirografarioTest {

	/**
	 * Shared by every routine for progress output, though several routines print with System.out
	 * instead, so output goes to two channels.
	 */
	private static Log log = new Log(QuirografarioTest.class);

	/**
	 * Runs a single routine; to run another maintenance step, change the call here, since all the
	 * other routines are private and reached only from this class.
	 */
	public static void main(String[] args) throws Exception {
		obtenerAmortizacion();
	}

	

	/**
	 * Doubles the stored desgravamen of every pending row (estado "1") of amortization 488. Each
	 * run doubles again, so running it twice multiplies the original value by four. It reads each
	 * value back from the row before writing, so the starting point is whatever is currently
	 * stored.
	 */
	@SuppressWarnings("unused")
	private static void recalcularsaldocapital() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();

			amortizacionTO.setPrestamo(quiPrestamoTO);
			// The probe TO's id is filled in through getId(), so the header filter is by
			// amortization code alone; the empty QuiPrestamoTO is attached alongside it.
			amortizacionTO.getId().setAmortizacionCodigo(488l);

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			log.println(amortizacionTOs.size());

			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {
				log.println("tipo: " + quiAmortizacionTO.getPrestamo().getTipoprestamo());
				QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

				detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
				// Restricting to estado "1" keeps rows in any other estado out of the doubling.
				detamortizacionTO.setEstado("1");

				Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao
						.transObtenerDetamortizacion(detamortizacionTO);

				for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {

					// Example: a stored desgravamen of 1.85 becomes 3.70, and the new value is
					// saved at once.
					quiDetamortizacionTO.setDesgravamen(quiDetamortizacionTO.getDesgravamen() * 2);

					log.println("numero " + quiDetamortizacionTO.getNumero() + " desgramavame: "
							+ quiDetamortizacionTO.getDesgravamen());
					dao.transCrearModificarDetamortizacion(quiDetamortizacionTO);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets desgravamen on every detail row of amortization 1054, filtered to headers with estado
	 * "1" and loans with tipoprestamo "Q", to saldocapital × 0.037 / 100. Unlike
	 * recalcularsaldocapital it does not filter the rows by estado, so rows in every estado are
	 * overwritten. Rerunning it gives the same values, because the result depends only on
	 * saldocapital.
	 */
	@SuppressWarnings("unused")
	private static void recalcularseguros() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();

			quiPrestamoTO.setTipoprestamo("Q");

			amortizacionTO.setPrestamo(quiPrestamoTO);
			amortizacionTO.setEstado("1");
			amortizacionTO.getId().setAmortizacionCodigo(1054l);

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			log.println(amortizacionTOs.size());

			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {
				log.println("tipo: " + quiAmortizacionTO.getPrestamo().getTipoprestamo());
				QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

				detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());

				Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao
						.transObtenerDetamortizacion(detamortizacionTO);

				for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {

					// Example: saldocapital 5000 gives 5000 × 0.037 / 100 = 1.85.
					quiDetamortizacionTO.setDesgravamen(quiDetamortizacionTO.getSaldocapital() * 0.037 / 100);

					log.println("numero " + quiDetamortizacionTO.getNumero() + " desgramavame: "
							+ quiDetamortizacionTO.getDesgravamen());
					dao.transCrearModificarDetamortizacion(quiDetamortizacionTO);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	/**
	 * Recomputes desgravamen and incendio for every row of the amortizations whose loan matches
	 * tipoprestamo "H". Each row's desgravamen is based on the balance left by the previous row,
	 * not on its own saldocapital, so the rows must be handled in sequence. The first row uses the
	 * header's valor as that previous balance.
	 */
	@SuppressWarnings("unused")
	private static void copiarvalorreposicion() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");			
			QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();
			
			quiPrestamoTO.setTipoprestamo("H");
			quiAmortizacionTO.setPrestamo(quiPrestamoTO);			
			Collection<QuiAmortizacionTO> quiAmortizacionTOs = dao.transObtenerAmortizacion(quiAmortizacionTO);
			
			for (QuiAmortizacionTO amortizacionTO : quiAmortizacionTOs) {

				// Seeds the running balance with the amortized amount, so row 1 is charged on the
				// full principal. Example: valor 50000 gives a first desgravamen of 50000 × 0.3849
				// / 100 = 192.45.
				double saldocapitalanterior = amortizacionTO.getValor();
				
				QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();
				detamortizacionTO.setAmortizacionCodigo(amortizacionTO.getId().getAmortizacionCodigo());
				
				Collection<QuiDetamortizacionTO> detamortizacionTOs = dao.transObtenerDetamortizacion(detamortizacionTO);
				for (QuiDetamortizacionTO detamortizacionTO2 : detamortizacionTOs) {		
					
					// Loans typed "HS" pay twice the rate. The same 50000 balance gives 384.90.
					if(amortizacionTO.getPrestamo().getTipoprestamo().equals("HS")) {
						detamortizacionTO2.setDesgravamen(saldocapitalanterior*.3849*2/100);	
					}else {
						detamortizacionTO2.setDesgravamen(saldocapitalanterior*.3849/100);	
					}					
					
					// Headers in estado "2" get incendio 0. Others pay reposicion × 0.023 / 100 on
					// every row, for example 100000 gives 23.0. This charge does not fall as the
					// balance falls.
					if(!amortizacionTO.getEstado().equals("2"))
					detamortizacionTO2.setIncendio(amortizacionTO.getPrestamo().getReposicion()*.023/100);
					else
					detamortizacionTO2.setIncendio(0d);
					
					// Moves the balance forward only after the charges have been computed, so the
					// next row is charged on this row's remaining balance.
					saldocapitalanterior = detamortizacionTO2.getSaldocapital();
					dao.transCrearModificarDetamortizacion(detamortizacionTO2);
				}				
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
		
	/**
	 * Fills fechainicio and diaentrefechas on every detail row the service returns for a blank
	 * detail probe. It uses the same two UtilGeneral calls the schedule generators apply when they
	 * create rows. The QuiAmortizacionTO carrying tipo "Q" is built but not passed to the query,
	 * so the filter is only the blank detail object.
	 */
	@SuppressWarnings("unused")
	private static void obtenerUltimosueldo() {

		try {
			
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
			QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO prestamoTO = new QuiPrestamoTO();			
			
			prestamoTO.setTipo("Q");
			quiAmortizacionTO.setPrestamo(prestamoTO);
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetamortizacion(quiDetamortizacionTO);
			
			System.out.println("detalles: " + quiDetamortizacionTOs.size());
			
			for (QuiDetamortizacionTO quiDetamortizacionTO2 : quiDetamortizacionTOs) {
				
				// fechainicio is derived from the row's own fecha with an offset of -1 months.
				// diaentrefechas is then computed from that pair, so the two setters must stay in
				// this order.
				quiDetamortizacionTO2.setFechainicio(UtilGeneral.addMonthToDate(quiDetamortizacionTO2.getFecha(), -1));
				quiDetamortizacionTO2.setDiaentrefechas(UtilGeneral.calcularDiasEntreFechas(quiDetamortizacionTO2.getFechainicio(),
						quiDetamortizacionTO2.getFecha()));

				dao.transCrearModificarDetamortizacion(quiDetamortizacionTO2);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Performs the same per-row update as obtenerUltimosueldo: fechainicio from fecha with a -1
	 * month offset, then diaentrefechas between the two, saved row by row.
	 */
	@SuppressWarnings("unused")
	private static void calcularfechainitiepo() {
		try {
			
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
			QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO prestamoTO = new QuiPrestamoTO();			
			
			prestamoTO.setTipo("Q");
			quiAmortizacionTO.setPrestamo(prestamoTO);
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetamortizacion(quiDetamortizacionTO);
			
			System.out.println("detalles: " + quiDetamortizacionTOs.size());
			
			for (QuiDetamortizacionTO quiDetamortizacionTO2 : quiDetamortizacionTOs) {
				
				quiDetamortizacionTO2.setFechainicio(UtilGeneral.addMonthToDate(quiDetamortizacionTO2.getFecha(), -1));
				quiDetamortizacionTO2.setDiaentrefechas(UtilGeneral.calcularDiasEntreFechas(quiDetamortizacionTO2.getFechainicio(),
						quiDetamortizacionTO2.getFecha()));

				dao.transCrearModificarDetamortizacion(quiDetamortizacionTO2);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lists amortization headers in estado "1" whose plazoc differs from the plazo of their loan,
	 * printing the loan code and participant code. It reports mismatches only and writes nothing.
	 */
	@SuppressWarnings("unused")
	private static void verificaplazos() {
		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO prestamoTO = new QuiPrestamoTO();
			prestamoTO.setParticipeTO(new ParParticipeTO());
			
			amortizacionTO.setPrestamo(prestamoTO);
			amortizacionTO.setEstado("1");
			
			Collection<QuiAmortizacionTO> quiAmortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			for (QuiAmortizacionTO quiAmortizacionTO : quiAmortizacionTOs) {

				// Both sides are unboxed with intValue, so a null plazoc or plazo throws a
				// NullPointerException. The catch then ends the scan at that record.
				if (quiAmortizacionTO.getPlazoc().intValue() != quiAmortizacionTO.getPrestamo().getPlazo().intValue()) {
					System.out.println("prestamo: " + quiAmortizacionTO.getQuirografarioCodigo() + " - "
							+ quiAmortizacionTO.getPrestamo().getParticipeTO().getCodigo() + " amor: "
							+ quiAmortizacionTO.getPlazoc() + " - pres: " + quiAmortizacionTO.getPrestamo().getPlazo());
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Loads one detail row by a literal QuiDetamortizacionID through transObtenerAporteTO and
	 * prints whatever the service returns, including null.
	 */
	@SuppressWarnings("unused")
	private static void obtenerdetalleamortizacion() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiDetamortizacionTO quiDetamortizacionTO = dao
					.transObtenerAporteTO(new QuiDetamortizacionID(313321345433l));

			System.out.println("quiDetamortizacionTO: " + quiDetamortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Prints year, month, pago and loan type for each VpagosprestamoVO the service returns between
	 * two parsed date bounds. The final argument is false.
	 */
	@SuppressWarnings("unused")
	private static void obtenerpagosprestamos() {
		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			
			// Both bounds go through UtilGeneral.parseStringToDate in "yyyy-MM-dd" form before
			// reaching the service.
			Collection<VpagosprestamoVO> vpagosprestamoDAOs = dao.transObtenerPagosprestamos(UtilGeneral.parseStringToDate("2016-11-01"), 
					UtilGeneral.parseStringToDate("2017-09-30"),false);
			
			System.out.println("vpagosprestamoDAOs: " + vpagosprestamoDAOs.size());
			
			for (VpagosprestamoVO vpagosprestamoVO : vpagosprestamoDAOs) {
				System.out.println("anio: " + vpagosprestamoVO.getId().getAnio());
				System.out.println("mes: " + vpagosprestamoVO.getId().getMes());
				System.out.println("pago: " + vpagosprestamoVO.getPago());
				System.out.println("tipo: " + vpagosprestamoVO.getId().getTipoprestamo());
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Prints year, month and valor for each VcarterprestamoVO. Unlike the payment query, the
	 * bounds are passed to the service as raw strings together with the type "H" and the code "1".
	 */
	@SuppressWarnings("unused")
	private static void obtenercarteraprestamos() {
		try {
			
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			
			// The date bounds stay strings here, so their format is whatever
			// transObtenerCarteraprestamo expects to parse.
			Collection<VcarterprestamoVO> vcarterprestamoVOs = dao.transObtenerCarteraprestamo("2008-01-01", "2017-08-30", "H", "1");
			
			System.out.println("vcarterprestamoVOs: " + vcarterprestamoVOs.size());
			
			for (VcarterprestamoVO vcarterprestamoVO : vcarterprestamoVOs) {
				
				System.out.println("anio: " + vcarterprestamoVO.getId().getAnio());
				System.out.println("mes: " + vcarterprestamoVO.getId().getMes());
				
				System.out.println("pago: " + vcarterprestamoVO.getValor());
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Links each analysis record to a guarantor participant. It looks up participants whose
	 * documento equals the analysis aux field and stores the first match's code as garanteCodigo.
	 * Records with no matching participant are left untouched.
	 */
	@SuppressWarnings("unused")
	private static void buscarGarante() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			ParticipesServicio par = (ParticipesServicio) Factory.getFactory().getBean("participesTrans");
			
			Collection<QuiAnalisisTO> quiAnalisisTOs = dao.transObtenerAnalisis(new QuiAnalisisTO());
			
			for (QuiAnalisisTO quiAnalisisTO : quiAnalisisTOs) {
				ParParticipeTO parParticipeTO = new ParParticipeTO();
				
				// The lookup key is aux, so an analysis whose aux holds no document number finds
				// nothing and is skipped.
				parParticipeTO.setDocumento(quiAnalisisTO.getAux());
				
				Collection<ParParticipeTO> participeTOs = par.transObtenerParticipe(parParticipeTO);
				
				// When several participants share the document, only the first in the order the
				// service returns them is used.
				if(participeTOs.size()>0) {
					parParticipeTO = participeTOs.iterator().next();
					
					quiAnalisisTO.setGaranteCodigo(parParticipeTO.getId().getParticipeCodigo());
					dao.transCrearModificarAnalisis(quiAnalisisTO, null, "Q", 1l);
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * For each loan in codigoestado "2" with tipoprestamo "Q", sets the borrower's quirografario
	 * flag. It then loads the loan's analysis in codigoestado "2" and, if that analysis names a
	 * guarantor whose TO was loaded, sets that participant's garante flag. Each flag is saved
	 * through the participants service.
	 */
	@SuppressWarnings("unused")
	private static void actualizaparticipegarante() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			ParticipesServicio par = (ParticipesServicio) Factory.getFactory().getBean("participesTrans");
			

			QuiPrestamoTO prestamoTO = new QuiPrestamoTO();

			prestamoTO.setParticipeTO(new ParParticipeTO());
			// Only loans in codigoestado "2" are visited. The empty ParParticipeTO is attached so
			// that each result carries a participant the code can flag.
			prestamoTO.setCodigoestado("2");			

			Collection<QuiPrestamoTO> prestamoTOs = dao.transObtenerPrestamo(prestamoTO);

			log.println("prestamos: " + prestamoTOs.size());
			
			int contadorh = 0;
			int contadorn = 0;

			for (QuiPrestamoTO prestamoTO2 : prestamoTOs) {

				// Loans of any other type are passed over, and contadorh counts only the "Q" loans
				// processed.
				if(prestamoTO2.getTipoprestamo().equals("Q")) {
					
					prestamoTO2.getParticipeTO().setQuirografario(true);
					par.transCrearModificarParticipe(prestamoTO2.getParticipeTO());
					
					QuiAnalisisTO analisisTO = new QuiAnalisisTO();
					
					analisisTO.setQuirografarioCodigo(prestamoTO2.getId().getQuirografarioCodigo());	
					analisisTO.setCodigoestado("2");
					analisisTO.setGaranteTO(new ParParticipeTO());
					
					Collection<QuiAnalisisTO> analisisTOs = dao.transObtenerAnalisis(analisisTO);					
					
					// The first analysis returned is taken without a size check. A loan with no
					// analysis in codigoestado "2" throws NoSuchElementException, and the catch
					// ends the whole run there.
					QuiAnalisisTO quiAnalisisTO = analisisTOs.iterator().next();
					

					// A guarantor code whose participant TO did not come back is printed rather
					// than flagged, so those cases can be handled by hand.
					if(quiAnalisisTO.getGaranteCodigo()!=null) {
						if(quiAnalisisTO.getGaranteTO() != null) {
							quiAnalisisTO.getGaranteTO().setGarante(true);
							par.transCrearModificarParticipe(quiAnalisisTO.getGaranteTO());
						}else {
							System.out.println("no encontro garante: " + quiAnalisisTO.getGaranteCodigo());
						}						
						
					}
					
					contadorh ++;			
								
				}
			}
			
			System.out.println("hipotecarios: " + contadorh);
			System.out.println("no hipotecarios: " + contadorn);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Builds and saves a full schedule for every "HS" loan whose amortization has no detail rows
	 * yet. It then updates the header with the loan's approved amount, the generated dividendo and
	 * plazod 1. Loans that already have rows are left alone, so rerunning it only fills tables
	 * that are still missing.
	 */
	@SuppressWarnings("unused")
	private static void calcularTablas() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

			amortizacionTO.setPrestamo(new QuiPrestamoTO());

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			log.println("numero de prestamos: " + amortizacionTOs.size());
			// The first header is read before the loop to seed capitalanterior. If the query
			// returns nothing, this throws NoSuchElementException and nothing is imported.
			QuiAmortizacionTO amortizacion = amortizacionTOs.iterator().next();

			double capitalanterior = amortizacion.getValor();

			int tablas = 0;

			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {
				// Only tipoprestamo "HS" is selected, so tablaAmortizacionQuirografario always
				// applies the doubled desgravamen rate here.
				if (quiAmortizacionTO.getPrestamo().getTipoprestamo().equals("HS")) {

					QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

					detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());

					Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao
							.transObtenerDetamortizacion(detamortizacionTO);

					// An empty detail collection is the only test for a missing table. A partly
					// written table is treated as complete.
					if (quiDetamortizacionTOs.size() == 0) {

						log.println(
								"va a crear la tabla: " + quiAmortizacionTO.getPrestamo().getNumero());

						// The schedule is computed from the loan's aprobado amount, the header's
						// taza, the loan's plazo and the header's start date. Numcuota marks that
						// many leading rows as paid, and reposicion feeds incendio.
						quiDetamortizacionTOs = QuirografarioTest.tablaAmortizacionQuirografario(capitalanterior,
								quiAmortizacionTO.getPrestamo().getAprobado(), quiAmortizacionTO.getTaza(),
								quiAmortizacionTO.getPrestamo().getPlazo(), quiAmortizacionTO.getAnio(),
								quiAmortizacionTO.getMes(), quiAmortizacionTO.getDia(),
								quiAmortizacionTO.getId().getAmortizacionCodigo(),
								quiAmortizacionTO.getPrestamo().getNumcuota(),
								quiAmortizacionTO.getPrestamo().getTipoprestamo(), quiAmortizacionTO.getEstado(),quiAmortizacionTO.getPrestamo().getReposicion());

						dao.transCrearModificarDetamortizacionCol(quiDetamortizacionTOs, false,
								quiAmortizacionTO.getTipo(), 1l, null);

						QuiDetamortizacionTO detalle = quiDetamortizacionTOs.iterator().next();

						// Header valor and dividendo are set from the loan and the first generated
						// row after the rows are saved, so header and table agree on the payment.
						quiAmortizacionTO.setValor(quiAmortizacionTO.getPrestamo().getAprobado());
						quiAmortizacionTO.setDividendo(detalle.getDividendo());
						quiAmortizacionTO.setPlazod(1);

						dao.transCrearModificarAmortizacion(quiAmortizacionTO);
						tablas++;
					}

				}
			}
			
			log.println("tablas importadas: " + tablas);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Resets desgravamen on every detail row of amortization 1042 to saldocapital × 0.037 / 100,
	 * without looking at the header or the loan. Example: saldocapital 12000 gives 4.44.
	 */
	@SuppressWarnings("unused")
	private static void recalcularseguro() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();
			quiDetamortizacionTO.setAmortizacionCodigo(1042l);
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetamortizacion(quiDetamortizacionTO);

			for (QuiDetamortizacionTO detamortizacionTO : quiDetamortizacionTOs) {
				detamortizacionTO.setDesgravamen(detamortizacionTO.getSaldocapital()*.037/100);	
				dao.transCrearModificarDetamortizacion(detamortizacionTO);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Generates tables with tablaAmortizacionAntiguo for the headers of participant 3606 in estado
	 * "2" that still have no detail rows. Those schedules carry no insurance charges and mark
	 * every row as pending. Each header then gets the generated dividendo and plazod 1.
	 */
	@SuppressWarnings("unused")
	private static void calcularTablasnuevos() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

			amortizacionTO.setPrestamo(new QuiPrestamoTO());
			amortizacionTO.setEstado("2");
			amortizacionTO.setParticipeCodigo(3606l);

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			log.println("numero de prestamos: " + amortizacionTOs.size());

			int tablas = 0;
			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {

				QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

				detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());

				Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetamortizacion(detamortizacionTO);

				// As in calcularTablas, an empty detail collection is the only trigger, so headers
				// that already have rows are never regenerated.
				if (quiDetamortizacionTOs.size() == 0) {

					

					// Valor, taza and plazoc come from the header itself, not from the loan, so a
					// header with plazoc 144 yields 144 rows.
					quiDetamortizacionTOs = QuirografarioTest.tablaAmortizacionAntiguo(quiAmortizacionTO.getValor(),quiAmortizacionTO.getTaza(),
							quiAmortizacionTO.getPlazoc(), quiAmortizacionTO.getAnio(), quiAmortizacionTO.getMes(), quiAmortizacionTO.getDia(),
							quiAmortizacionTO.getId().getAmortizacionCodigo());

					dao.transCrearModificarDetamortizacionCol(quiDetamortizacionTOs, false,quiAmortizacionTO.getTipo(), 1l, null);

					// If the generator failed on its first row and returned an empty collection,
					// this next() throws. The catch then stops the remaining headers, after the
					// empty collection has already been passed to the save call.
					QuiDetamortizacionTO detalle = quiDetamortizacionTOs.iterator().next();

					quiAmortizacionTO.setDividendo(detalle.getDividendo());
					quiAmortizacionTO.setPlazod(1);

					dao.transCrearModificarAmortizacion(quiAmortizacionTO);
					tablas++;
				}
			}

			log.println("tablas importadas: " + tablas);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Creates a header for participant 3606 from literal values, saves it, generates its 144-row
	 * schedule with tablaAmortizacionAntiguo, saves the rows, and saves the header again with the
	 * dividendo of the first row.
	 */
	@SuppressWarnings("unused")
	private static void creartablasparticipesnuevos() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();			
			
			amortizacionTO.setAnio(2017);
			amortizacionTO.setMes(8);
			amortizacionTO.setDia(1);
			amortizacionTO.setValor(17607.85);
			amortizacionTO.setTaza(8.0);
			amortizacionTO.setPlazoc(144);
			amortizacionTO.setPlazod(1);
			amortizacionTO.setNumerod(144);
			amortizacionTO.setNumerop(12.0);
			amortizacionTO.setEstado("2");
			amortizacionTO.setAbono(0d);
			amortizacionTO.setTipo("Antiguo");
			amortizacionTO.setParticipeCodigo(3606l);
			
			// The header is saved before the rows are generated because the generator reads the
			// amortization code from amortizacionTO's id, read after this save.
			dao.transCrearModificarAmortizacion(amortizacionTO);

			int tablas = 0;
			
			QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

			// This probe is filled but not passed to any later call; the rows get their code from
			// the generator argument instead.
			detamortizacionTO.setAmortizacionCodigo(amortizacionTO.getId().getAmortizacionCodigo());			
			
			// Example: 17607.85 at 8% over 144 months gives a monthly rate of 8 / 1200 ≈ 0.0066667
			// and a payment of about 190.60, which becomes the header dividendo.
			Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = QuirografarioTest.tablaAmortizacionAntiguo(amortizacionTO.getValor(),amortizacionTO.getTaza(),
					amortizacionTO.getPlazoc(), amortizacionTO.getAnio(), amortizacionTO.getMes(), amortizacionTO.getDia(),
					amortizacionTO.getId().getAmortizacionCodigo());

			dao.transCrearModificarDetamortizacionCol(quiDetamortizacionTOs, false,amortizacionTO.getTipo(), 1l, null);

			QuiDetamortizacionTO detalle = quiDetamortizacionTOs.iterator().next();

			amortizacionTO.setDividendo(detalle.getDividendo());
			amortizacionTO.setPlazod(1);

			dao.transCrearModificarAmortizacion(amortizacionTO);
			tablas++;
			

			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Sets desgravamen to saldocapital × 0.0364 / 100 on every pending row (estado "1") of each
	 * amortization whose loan is type "Q" in codigoestado "4". Rows in any other estado keep their
	 * values.
	 */
	@SuppressWarnings("unused")
	private static void arreglardesgramen() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();
			QuiPrestamoTO quiPrestamoTO = new QuiPrestamoTO();

			quiPrestamoTO.setTipoprestamo("Q");
			// The loan filter combines type and state, so "Q" loans in any other codigoestado are
			// not touched.
			quiPrestamoTO.setCodigoestado("4");
			
			
			amortizacionTO.setPrestamo(quiPrestamoTO);
			

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);
			
			log.println("numero de prestamos: " + amortizacionTOs.size());
			

			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {

				log.println("amortizacion: " + quiAmortizacionTO.getId().getAmortizacionCodigo());
					
				QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

				detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
				detamortizacionTO.setEstado("1");
	
				Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetamortizacion(detamortizacionTO);
	
				for (QuiDetamortizacionTO detamortizacionTO2 : quiDetamortizacionTOs) {
					// Example: saldocapital 5000 gives 5000 × 0.0364 / 100 = 1.82.
					double res1 = detamortizacionTO2.getSaldocapital()*.0364/100;
					detamortizacionTO2.setDesgravamen(res1);
					dao.transCrearModificarDetamortizacion(detamortizacionTO2);
				}			
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	

	/**
	 * Despite the log text, it rewrites incendio, not desgravamen, on every detail row of
	 * amortization 486 when its loan type is anything but "Q". The value is the loan's reposicion
	 * × 0.023 / 100 on every row.
	 */
	@SuppressWarnings("unused")
	private static void recalculardesgravamen() {

		try {
			log.println("va a calcular el seguro de desgravamen");
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

			amortizacionTO.setPrestamo(new QuiPrestamoTO());
			amortizacionTO.getId().setAmortizacionCodigo(486l);

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {

				// Each pass rebinds amortizacionTO to the first header returned. Incendio
				// therefore uses that header's loan reposicion, while the type check and the
				// detail query use the header of the current iteration. With the single-code
				// filter above, both are the same record.
				amortizacionTO = amortizacionTOs.iterator().next();

				log.println("numero de prestamos: " + amortizacionTOs.size());
				log.println("prestamo: " + amortizacionTO.getPrestamo().getNumero());
				log.println("valor realizacion: " + amortizacionTO.getPrestamo().getReposicion());

				

				if (!quiAmortizacionTO.getPrestamo().getTipoprestamo().equals("Q")) {

					QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

					detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());

					Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao
							.transObtenerDetamortizacion(detamortizacionTO);

					for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {

						if (quiDetamortizacionTOs.size() > 0) {						
							
							log.println("saldo capital" + quiDetamortizacionTO.getId().getDetamortizacionCodigo() +" - "+quiDetamortizacionTO.getSaldocapital());
									
								
							// Example: reposicion 80000 gives 80000 × 0.023 / 100 = 18.4 on every
							// row, whatever the balance.
							quiDetamortizacionTO.setIncendio(amortizacionTO.getPrestamo().getReposicion()*.023/100);
							dao.transCrearModificarDetamortizacion(quiDetamortizacionTO);
							
						}

					}

				}				
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * For every non-"Q" amortization, rewrites pago on rows already in estado "2" as dividendo +
	 * incendio + desgravamen. Pending rows keep pago 0 as the generators set it.
	 */
	@SuppressWarnings("unused")
	private static void recalcularpagos() {

		try {
			log.println("va a calcular el seguro de desgravamen");
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

			amortizacionTO.setPrestamo(new QuiPrestamoTO());			

			Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

			for (QuiAmortizacionTO quiAmortizacionTO : amortizacionTOs) {

				amortizacionTO = amortizacionTOs.iterator().next();

				log.println("numero de prestamos: " + amortizacionTOs.size());
				log.println("prestamo: " + amortizacionTO.getPrestamo().getNumero());
				log.println("valor realizacion: " + amortizacionTO.getPrestamo().getReposicion());

				if (!quiAmortizacionTO.getPrestamo().getTipoprestamo().equals("Q")) {

					QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

					detamortizacionTO.setAmortizacionCodigo(quiAmortizacionTO.getId().getAmortizacionCodigo());
					// Only rows in estado "2" are updated, matching the rows
					// tablaAmortizacionQuirografario marks as paid.
					detamortizacionTO.setEstado("2");
					
					Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetamortizacion(detamortizacionTO);

					for (QuiDetamortizacionTO quiDetamortizacionTO : quiDetamortizacionTOs) {
						// Example: dividendo 888.49, incendio 23.0 and desgravamen 35.46 give a
						// pago of 946.95. A null in any of the three throws during unboxing and
						// ends the run.
						quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo()+quiDetamortizacionTO.getIncendio()+quiDetamortizacionTO.getDesgravamen());
						dao.transCrearModificarDetamortizacion(quiDetamortizacionTO);
					}
				}				
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * For every loan with a "Vigente" amortization, compares the dividendo of the first row
	 * returned by transObtenerDetalleAmortizacion with the loan's own dividendo, and prints each
	 * mismatch with the loan type and number.
	 */
	@SuppressWarnings("unused")
	private static void verificarDividendos() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			Collection<QuiPrestamoTO> quiPrestamoTOs = dao.transObtenerPrestamo(new QuiPrestamoTO());

			for (QuiPrestamoTO quiPrestamoTO : quiPrestamoTOs) {

				QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

				amortizacionTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
				amortizacionTO.setTipo("Vigente");

				Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

				if (amortizacionTOs.size()>0) {

					amortizacionTO =  amortizacionTOs.iterator().next();

					QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();

					// Only the code and the final true are given; every other filter is null, so
					// this reads the first row in whatever order the service returns.
					Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetalleAmortizacion(
							amortizacionTO.getId().getAmortizacionCodigo(), null, null, null, null, null, null, true);

					detamortizacionTO = quiDetamortizacionTOs.iterator().next();					
				
					
					// The comparison is exact on doubles, so 888.49 against 888.4900001 is
					// reported as a mismatch.
					if (detamortizacionTO.getDividendo().doubleValue() != quiPrestamoTO.getDividendo().doubleValue()) {
						System.out.println("no coincide TABLA: " +  quiPrestamoTO.getTipoprestamo()+" - "
								+ detamortizacionTO.getDividendo() + " - PRESTAMO " +quiPrestamoTO.getDividendo().doubleValue() + " prestamo: "
								+ quiPrestamoTO.getNumero());
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * For every loan with a "Vigente" amortization, compares the first pending row's saldocapital
	 * with the loan's saldopagar. It prints loans whose amortization has no pending rows, and
	 * loans whose two balances differ.
	 */
	@SuppressWarnings("unused")
	private static void verificarSaldos() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			Collection<QuiPrestamoTO> quiPrestamoTOs = dao.transObtenerPrestamo(new QuiPrestamoTO());

			for (QuiPrestamoTO quiPrestamoTO : quiPrestamoTOs) {

				QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

				amortizacionTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
				amortizacionTO.setTipo("Vigente");

				Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

				if (amortizacionTOs.size()>0) {

					amortizacionTO =  amortizacionTOs.iterator().next();

					// Passing "1" as the second argument limits the read to pending rows, so the
					// first one is the earliest unpaid instalment in the order the service
					// returns.
					Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao.transObtenerDetalleAmortizacion(
							amortizacionTO.getId().getAmortizacionCodigo(),"1", null, null, null, null, null, true);					

					// A null or empty result means nothing is pending. Such loans are listed with
					// their saldopagar, which lets a nonzero leftover be spotted by eye.
					if(quiDetamortizacionTOs == null || quiDetamortizacionTOs.size() == 0) {
						System.out.println("ya no tiene pendientes " +  quiPrestamoTO.getTipoprestamo()+" - "
								+ quiPrestamoTO.getSaldopagar().doubleValue() + " prestamo: "
								+ quiPrestamoTO.getNumero() + " participe: " + quiPrestamoTO.getParticipeCodigo() + " amortizacion: " + amortizacionTO.getId().getAmortizacionCodigo());
					}else {
						QuiDetamortizacionTO detamortizacionTO = quiDetamortizacionTOs.iterator().next();	
						
						if(detamortizacionTO != null) {
							// As in verificarDividendos, equality is exact, so any sub-cent
							// difference is printed.
							if (detamortizacionTO.getSaldocapital().doubleValue() != quiPrestamoTO.getSaldopagar().doubleValue()) {
								System.out.println("no coincide TABLA: " +  quiPrestamoTO.getTipoprestamo()+" - "
										+ detamortizacionTO.getSaldocapital() + " - PRESTAMO " +quiPrestamoTO.getSaldopagar().doubleValue() + " prestamo: "
										+ quiPrestamoTO.getNumero() + " participe: " + quiPrestamoTO.getParticipeCodigo());
							}
						}					
					}	
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * For each non-"Q" loan with a "Vigente" amortization, sets saldopagar to the saldocapital of
	 * the detail row whose numero equals the loan's numcuota, and saves the loan.
	 */
	@SuppressWarnings("unused")
	private static void asignarSaldosHipotecarios() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			Collection<QuiPrestamoTO> quiPrestamoTOs = dao.transObtenerPrestamo(new QuiPrestamoTO());

			for (QuiPrestamoTO quiPrestamoTO : quiPrestamoTOs) {

				if (!quiPrestamoTO.getTipoprestamo().equals("Q")) {
					QuiAmortizacionTO amortizacionTO = new QuiAmortizacionTO();

					amortizacionTO.setQuirografarioCodigo(quiPrestamoTO.getId().getQuirografarioCodigo());
					amortizacionTO.setTipo("Vigente");

					Collection<QuiAmortizacionTO> amortizacionTOs = dao.transObtenerAmortizacion(amortizacionTO);

					if (amortizacionTOs.size()>0) {

						amortizacionTO =  amortizacionTOs.iterator().next();

						QuiDetamortizacionTO detamortizacionTO = new QuiDetamortizacionTO();
						// In tables built by tablaAmortizacionQuirografario, rows 1 to numcuota
						// are the paid ones. The row numbered numcuota therefore holds the balance
						// left after the last paid instalment.
						detamortizacionTO.setNumero(quiPrestamoTO.getNumcuota());
						detamortizacionTO.setAmortizacionCodigo(amortizacionTO.getId().getAmortizacionCodigo());
						
						Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = dao
								.transObtenerDetamortizacion(detamortizacionTO);
						
						// With numcuota 0 no generated row matches, because numbering starts at 1.
						// The empty result throws here, and the catch stops the remaining loans.
						detamortizacionTO = quiDetamortizacionTOs.iterator().next();
						
						
						// Example: numcuota 3 on the 10000 at 12% over 12 months table gives
						// saldocapital of row 3, about 7607.89.
						quiPrestamoTO.setSaldopagar(detamortizacionTO.getSaldocapital());
						dao.transCrearModificarPrestamo(quiPrestamoTO, null, null);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Asks transObtienePagosPorRealizar for the "Q" payments pending for a fixed year, month and
	 * participant type. It logs both the count the SearchResultTO reports and the size of the
	 * result list it carries.
	 */
	private static void obtenerPagos() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");

			QuiAmortizacionTO quiAmortizacionTO = new QuiAmortizacionTO();

			quiAmortizacionTO.setAnio(2015);
			quiAmortizacionTO.setMes(6);
			quiAmortizacionTO.setTipoparticipe("PARTICIPES");

			// Apart from the probe and the type "Q", every argument is null or false, so the only
			// filters are the year, month and tipoparticipe set above.
			SearchResultTO<QuiDetamortizacionTO> total = dao.transObtienePagosPorRealizar(null, quiAmortizacionTO, null,
					null, null, false, "Q");

			log.println("total: " + total.getCountResults());

			log.println("registros: " + total.getResults().size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs how many analysis records a blank QuiAnalisisTO probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerAnalisis() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiAnalisisTO> total = dao.transObtenerAnalisis(new QuiAnalisisTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Logs how many "Q" loans transObtenerPrestamosDistintoEstado returns for code 933 and the
	 * three state codes in estados.
	 */
	@SuppressWarnings("unused")
	private static void obtenerPrestamosDistintoEstado() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			// The state codes are strings, matching the string codigoestado used by the other
			// probes.
			String estados[] = {"5", "9", "10"};
			
			Collection<QuiPrestamoTO> total = dao.transObtenerPrestamosDistintoEstado(933l, estados, "Q");
			
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of external-information records a blank probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerInfoexterno() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiInfoexternoTO> total = dao.transObtenerInformacionexterno(new QuiInfoexternoTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of egreso records a blank probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerEgreso() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiEgresoTO> total = dao.transObtenerEgreso(new QuiEgresoTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of egreso payment records a blank probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerPagosEgreso() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiPagosEgresoTO> total = dao.transObtenerPagosEgreso(new QuiPagosEgresoTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The routine main runs: logs how many amortization headers come back for a blank
	 * QuiAmortizacionTO probe.
	 */
	private static void obtenerAmortizacion() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiAmortizacionTO> total = dao.transObtenerAmortizacion(new QuiAmortizacionTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of comment records a blank probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerComentario() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiComentarioTO> total = dao.transObtenerComentario(new QuiComentarioTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs how many detail rows amortization 232 has with the "4" filter in the second position,
	 * the same position where verificarSaldos passes "1".
	 */
	@SuppressWarnings("unused")
	private static void obtenerDetamortizacion() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			// Only the code, the string filter and the final true are set; the five nulls leave
			// the remaining filters open.
			Collection<QuiDetamortizacionTO> total = dao.transObtenerDetalleAmortizacion(232l, "4", null, null, null,
					null, null, true);
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of documentation records a blank probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerDocumentacion() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiDocumentacionTO> total = dao.transObtenerDocumentacion(new QuiDocumentacionTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of loan-information records a blank probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerInfoprestamo() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiInfoprestamoTO> total = dao.transObtenerInformacionPrestamo(new QuiInfoprestamoTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Logs the number of loans a blank QuiPrestamoTO probe returns.
	 */
	@SuppressWarnings("unused")
	private static void obtenerPrestamo() {

		try {
			QuirografarioServicio dao = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
			Collection<QuiPrestamoTO> total = dao.transObtenerPrestamo(new QuiPrestamoTO());
			log.println("total: " + total.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds a fixed-payment schedule of length monthly rows with insurance charges and
	 * paid-or-pending state filled in. The rows are returned unsaved for the caller to persist.
	 * Interest and principal paid change each month while dividendo stays the same. If an
	 * exception occurs partway, the rows built so far are returned.
	 */
	private static Collection<QuiDetamortizacionTO> tablaAmortizacionQuirografario(double saldocapitalanterior,
			double principal, double interest, double length, Integer anio, Integer mes, Integer dia, Long amortizacion,
			int cuotaspagadas, String tipo, String estado, Double valorrealizacion) {

		Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = new ArrayList<QuiDetamortizacionTO>();
		try {

			// Converts the annual percentage to a monthly fraction. Example: 12 becomes 0.01. A
			// rate of 0 makes the payment formula divide 0 by 0, so every amount becomes NaN.
			double monthlyInterest = interest / (12 * 100);

			// Standard annuity payment P·r / (1 − (1 + r)^−n). Example: 10000 at r = 0.01 over 12
			// months gives about 888.49.
			double monthlyPayment = principal * (monthlyInterest / (1 - Math.pow((1 + monthlyInterest), (length * -1))));

			// GregorianCalendar months start at 0, so mes 8 becomes month index 7.
			Calendar fechac = new GregorianCalendar(anio, mes - 1, dia);

			Date fecha = fechac.getTime(); // Fecha a sumar
			Date fechasumada = UtilGeneral.addMonthToDate(fecha,0);

			// Length is a double, so a fractional term stops at its whole part: 12.5 yields rows 1
			// to 12.
			for (int x = 1; x <= length; x++) {

				QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();

				double amountInterest = principal * monthlyInterest;
				double amountPrincipal = monthlyPayment - amountInterest;

				// The running balance is carried in full precision. Only the copies stored on the
				// row go through redondear, so per-row differences do not accumulate into the next
				// row's interest.
				principal = principal - amountPrincipal;

				fechasumada = UtilGeneral.addMonthToDate(fecha, x);

				quiDetamortizacionTO.setFecha(fechasumada);
				// Example trace for 10000 at 12% over 12 months: row 1 has interest 100.00,
				// abonocapital 788.49 and saldocapital 9211.51. Row 2's interest is then about
				// 92.12.
				quiDetamortizacionTO.setSaldocapital(UtilGeneral.redondear(principal, 2));
				quiDetamortizacionTO.setAbonocapital(UtilGeneral.redondear(amountPrincipal, 2));
				quiDetamortizacionTO.setInteres(UtilGeneral.redondear(amountInterest, 2));
				quiDetamortizacionTO.setDividendo(UtilGeneral.redondear(monthlyPayment, 2));
				quiDetamortizacionTO.setNumero(x);
				quiDetamortizacionTO.setEjecutar("0");
				quiDetamortizacionTO.setUsuario("root root");
				
				// Desgravamen is charged on the row's own remaining balance. For example, 9211.51
				// × 0.3849 / 100 ≈ 35.46, or about 70.91 for type "HS". Unlike
				// copiarvalorreposicion, the result is not based on the previous row.
				if(tipo.equals("HS")) {
					quiDetamortizacionTO.setDesgravamen(quiDetamortizacionTO.getSaldocapital()*.3849*2/100);	
				}else {
					quiDetamortizacionTO.setDesgravamen(quiDetamortizacionTO.getSaldocapital()*.3849/100);		
				}
				
				// When estado is "2", incendio is never set here. Otherwise the same reposicion ×
				// 0.023 / 100 goes on every row. A null valorrealizacion throws during unboxing
				// and returns only the rows built so far.
				if(!estado.equals("2"))
				quiDetamortizacionTO.setIncendio(valorrealizacion*.023/100);
				
				// Fechainicio is derived from the row's fecha with a -1 month offset, and
				// diaentrefechas from that pair, the same way obtenerUltimosueldo backfills
				// existing rows.
				quiDetamortizacionTO.setFechainicio(UtilGeneral.addMonthToDate(quiDetamortizacionTO.getFecha(), -1));
				quiDetamortizacionTO.setDiaentrefechas(UtilGeneral.calcularDiasEntreFechas(quiDetamortizacionTO.getFechainicio(),
						quiDetamortizacionTO.getFecha()));
				
				// The first cuotaspagadas rows are marked paid, with pago equal to dividendo and
				// fechapago one month after fecha. Example: cuotaspagadas 3 marks rows 1 to 3 as
				// estado "2" and leaves the rest as "1" with pago 0.
				if (x <= cuotaspagadas) {
					quiDetamortizacionTO.setEstado("2");
					quiDetamortizacionTO.setPago(quiDetamortizacionTO.getDividendo());
					quiDetamortizacionTO.setFechapago(UtilGeneral.addMonthToDate(fechasumada, 1));
				} else {
					quiDetamortizacionTO.setEstado("1");
					quiDetamortizacionTO.setPago(0d);
				}

				// A null amortization code leaves the link unset, so the rows can be built before
				// their header has an id.
				if (amortizacion != null) {
					quiDetamortizacionTO.setAmortizacionCodigo(amortizacion);
				}

				quiDetamortizacionTOs.add(quiDetamortizacionTO);
				saldocapitalanterior = quiDetamortizacionTO.getSaldocapital();
			}

			return quiDetamortizacionTOs;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return quiDetamortizacionTOs;
	}
	
	/**
	 * Builds the same fixed-payment schedule as tablaAmortizacionQuirografario without insurance
	 * charges or paid instalments. Every row starts pending, so callers use it for tables whose
	 * payments begin with row 1. On an exception it returns the rows built so far.
	 */
	private static Collection<QuiDetamortizacionTO> tablaAmortizacionAntiguo(double principal, double interest, double length,
			 Integer anio, Integer mes, Integer dia, Long amortizacion) {

		Collection<QuiDetamortizacionTO> quiDetamortizacionTOs = new ArrayList<QuiDetamortizacionTO>();
		try {

			double monthlyInterest = interest / (12 * 100);

			// Same payment formula. Example: 17607.85 at 8% over 144 months gives about 190.60 per
			// month.
			double monthlyPayment = principal * (monthlyInterest / (1 - Math.pow((1 + monthlyInterest), (length * -1))));

			Calendar fechac = new GregorianCalendar(anio, mes - 1, dia);

			Date fecha = fechac.getTime(); // Fecha a sumar
			Date fechasumada = UtilGeneral.addMonthToDate(fecha,0);

			for (int x = 1; x <= length; x++) {

				QuiDetamortizacionTO quiDetamortizacionTO = new QuiDetamortizacionTO();

				double amountInterest = principal * monthlyInterest;
				double amountPrincipal = monthlyPayment - amountInterest;

				// Principal is reduced in full precision each month, so after the last row it is
				// close to zero, not exactly zero.
				principal = principal - amountPrincipal;

				fechasumada = UtilGeneral.addMonthToDate(fecha, x);

				quiDetamortizacionTO.setFecha(fechasumada);
				quiDetamortizacionTO.setSaldocapital(UtilGeneral.redondear(principal, 2));
				quiDetamortizacionTO.setAbonocapital(UtilGeneral.redondear(amountPrincipal, 2));
				quiDetamortizacionTO.setInteres(UtilGeneral.redondear(amountInterest, 2));
				quiDetamortizacionTO.setDividendo(UtilGeneral.redondear(monthlyPayment, 2));				
				quiDetamortizacionTO.setNumero(x);
				quiDetamortizacionTO.setEjecutar("0");
				quiDetamortizacionTO.setUsuario("root root");
				
				quiDetamortizacionTO.setFechainicio(UtilGeneral.addMonthToDate(quiDetamortizacionTO.getFecha(), -1));
				quiDetamortizacionTO.setDiaentrefechas(UtilGeneral.calcularDiasEntreFechas(quiDetamortizacionTO.getFechainicio(),
						quiDetamortizacionTO.getFecha()));
				
				// Each row starts as estado "1" with pago 0. Recalcularpagos only rewrites pago on
				// rows in estado "2".
				quiDetamortizacionTO.setEstado("1");
				quiDetamortizacionTO.setPago(0d);

				if (amortizacion != null) {
					quiDetamortizacionTO.setAmortizacionCodigo(amortizacion);
				}

				quiDetamortizacionTOs.add(quiDetamortizacionTO);
				
			}

			return quiDetamortizacionTOs;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return quiDetamortizacionTOs;
	}
}
