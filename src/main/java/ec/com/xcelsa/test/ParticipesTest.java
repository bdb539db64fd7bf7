/*
 * Runs one-off maintenance routines against the participant and administration services, and main
 * chains two of them. Each routine gets its service bean from the Spring factory and reads records
 * by passing transfer objects that carry the search fields. It adjusts fields on the returned
 * objects and writes them back through the matching transCrearModificar call. The routines share
 * only the static log; any exception is caught and printed inside the routine that raised it. A
 * failure therefore ends the rest of that routine's loop but does not stop the next routine that
 * main calls.
 */
package ec.com.xcelsa.test;

import com.google.gson.Gson;

import ec.com.xcelsa.administracion.servicio.AdminsitracionServicio;
import ec.com.xcelsa.administracion.to.AuditoriaTO;
import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.administracion.to.NacionalidadTO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.NpParDetaporteTO;
import ec.com.xcelsa.participes.to.ParAdjuntoTO;
import ec.com.xcelsa.participes.to.ParAlertaTO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParAporteTO;
import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParIngresoTO;
import ec.com.xcelsa.participes.to.ParObservacionTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.ParPrestamoTO;
import ec.com.xcelsa.participes.to.ParRendimientoTO;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

import org.hibernate.tools.commons.to.OrderBy;
import org.springframework.security.authentication.encoding.Md5PasswordEncoder;
import org.springframework.security.authentication.encoding.PasswordEncoder;

public class ParticipesTest {
	/**
	 * Shared by all routines for progress messages, so output from consecutive routines
	 * interleaves in one log.
	 */
	private static Log log = new Log(ParticipesTest.class);

	/**
	 * Order matters here. fechasingrsofispuce copies each participant's fund entry date into its
	 * seniority row, and separanombres fills that date for participants that lack it. A seniority
	 * row whose participant has no date yet gets null on this run. Because its date is still null,
	 * a later run picks it up again.
	 */
	public static void main(String[] args) throws Exception {
		fechasingrsofispuce();
		separanombres();
	}
	
	/**
	 * Creates a login user for each participant matched by estado "0" and jubilado true that has
	 * no user yet. The username is the participant's document and the password is the hash of that
	 * same document. The user is then linked to the participant group whose code comes from the
	 * application messages.
	 */
	private static void crearusuarios(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			AdminsitracionServicio daoa = (AdminsitracionServicio) Factory.getFactory().getBean(
					"administracionTrans");
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			parParticipeTO.setEstado("0");
			parParticipeTO.setJubilado(true);
			Collection<ParParticipeTO> activos = dao.transObtenerParticipe(parParticipeTO);
			for (ParParticipeTO activo : activos) {
				UsuarioTO usuarioTO = new UsuarioTO();
				usuarioTO.setIdreferencia(activo.getId().getParticipeCodigo());
				Collection<UsuarioTO> usuarioTOs = daoa.transObtenerUsuario(usuarioTO);
				log.println("docuemtno: "+activo.getDocumento());
				// A participant is skipped when a user already references its code, when it has no
				// document, or when its code is 0, so running this again never adds a second user
				// for the same participant.
				if (usuarioTOs.size()==0 && activo.getDocumento()!=null && activo.getId().getParticipeCodigo()!=0){
					log.println("va a crear el usuario: "+activo.getDocumento());
					UsuarioTO usuarionuevo = new UsuarioTO();
					usuarionuevo.setFechaClave(new Date());
					// Set to "1" so the generated password, derived from the document, is flagged
					// to be changed.
					usuarionuevo.setCambiarclave("1");
					usuarionuevo.setClave(encriptarClave(activo.getDocumento()));
					usuarionuevo.setCedula(activo.getDocumento());
					usuarionuevo.setEmail(activo.getCorreo());
					usuarionuevo.setEstado(MensajesUtilitario
							.getString("estado.activo"));
					usuarionuevo.setIdreferencia(activo.getId().getParticipeCodigo());
					usuarionuevo.setNombre(activo.getNombre());
					usuarionuevo.setTipousuario(MensajesAplicacion
							.getString("usuario.tipo.participe"));
					usuarionuevo.setUsuario(activo.getDocumento());
					daoa.transCrearModificarUsuario(usuarionuevo);
					GrupoUsuarioTO grupoUsuarioTO = new GrupoUsuarioTO();
					grupoUsuarioTO.setGrupoCodigo(Integer.valueOf(MensajesAplicacion
							.getString("grupo.participe")));
					// Reads the user code from usuarionuevo after the create call, so this step
					// depends on that call having filled the new user's id.
					grupoUsuarioTO.setUsuarioCodigo(usuarionuevo.getId().getUsuarioCodigo());
					daoa.transCrearModificarGrupoUsuario(grupoUsuarioTO);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Fills a missing fund entry date with the date of the participant's earliest contribution
	 * row, earliest meaning the lowest detaporte code.
	 */
	private static void obtienefechaingresofondo(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParParticipeTO> parParticipeTOs = dao.transObtenerParticipe(new ParParticipeTO());
			for (ParParticipeTO parParticipeTO : parParticipeTOs) {
				if (parParticipeTO.getFechaingresofondo()==null){
					ParDetaporteTO parDetaporteTO=new ParDetaporteTO();
					parDetaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
					// Ascending order makes the first element the lowest detaporte code. Without
					// the order, the row chosen would depend on the service's default ordering.
					parDetaporteTO.setOrderByField(OrderBy.orderAsc(new String[]{"id.detaporteCodigo"}));
					Collection<ParDetaporteTO> parDetaporteTOs=dao.transObtenerDetAporte(parDetaporteTO);
					// A participant with no contribution rows makes next() throw
					// NoSuchElementException. The outer catch handles it, so the remaining
					// participants are not processed on that run.
					parDetaporteTO=parDetaporteTOs.iterator().next();
					parParticipeTO.setFechaingresofondo(parDetaporteTO.getFecha());
					dao.transCrearModificarParticipe(parParticipeTO);
				}
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores as last salary the newest non-zero salary found among each participant's contribution
	 * rows.
	 */
	private static void obtenerUltimosueldo(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParParticipeTO> parParticipeTOs = dao.transObtenerParticipe(new ParParticipeTO());
			for (ParParticipeTO parParticipeTO : parParticipeTOs) {
				ParDetaporteTO detaporteTO = new ParDetaporteTO();
				detaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
				// Descending order lets the loop stop at the newest usable salary. For example,
				// with salaries 0, null and 850 from newest to oldest, 850 is saved. A participant
				// whose rows all have null or 0 keeps its previous value and is not written.
				detaporteTO.setOrderByField(OrderBy.orderDesc(new String[]{"id.detaporteCodigo"}));
				Collection<ParDetaporteTO> detaporteTOs = dao.transObtenerDetAporte(detaporteTO);
				for (ParDetaporteTO parDetaporteTO : detaporteTOs) {
					if (parDetaporteTO.getSueldo()!=null && parDetaporteTO.getSueldo()!=0){
						parParticipeTO.setUltimosueldo(parDetaporteTO.getSueldo());
						dao.transCrearModificarParticipe(parParticipeTO);
						break;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Splits the full name of each participant without a first surname into surname and given-name
	 * fields, then fills a missing fund entry date from a contribution row.
	 */
	private static void separanombres(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParParticipeTO> parParticipeTOs = dao.transObtenerParticipe(new ParParticipeTO());
			for (ParParticipeTO parParticipeTO : parParticipeTOs) {
				if (parParticipeTO.getPrimerapellido()==null){
					// The name is taken to list surnames first. Splitting on a single space means
					// consecutive spaces give empty tokens that take a slot, and a null name
					// throws NullPointerException, which ends the routine.
					String nombres[] = parParticipeTO.getNombre().split(" ");
					if (nombres.length==1){
						parParticipeTO.setPrimerapellido(nombres[0]);
					}else if (nombres.length==2){
						parParticipeTO.setPrimerapellido(nombres[0]);
						parParticipeTO.setSegundoapellido(nombres[1]);
					}else if (nombres.length==3){
						parParticipeTO.setPrimerapellido(nombres[0]);
						parParticipeTO.setSegundoapellido(nombres[1]);
						parParticipeTO.setPrimernombre(nombres[2]);
					}else if (nombres.length==4){
						parParticipeTO.setPrimerapellido(nombres[0]);
						parParticipeTO.setSegundoapellido(nombres[1]);
						parParticipeTO.setPrimernombre(nombres[2]);
						parParticipeTO.setSegundonombre(nombres[3]);
					}else{
						parParticipeTO.setPrimerapellido(nombres[0]);
						parParticipeTO.setSegundoapellido(nombres[1]);
						parParticipeTO.setPrimernombre(nombres[2]);
						String segundonombre="";
						// For five or more tokens, everything from the fourth token on becomes the
						// second given name, joined by single spaces. For example "A B C D E"
						// gives surnames A and B, first name C and second name "D E".
						for (int i = 3; i < nombres.length; i++) {
							segundonombre+=(i>3?" ":"")+nombres[i];
						}
						parParticipeTO.setSegundonombre(segundonombre);
					}
					dao.transCrearModificarParticipe(parParticipeTO);
				}
				// This check runs even for participants whose names were already split. Unlike
				// obtienefechaingresofondo, no order is set, so the row taken is whichever the
				// service returns first. A participant with no rows throws here and ends the loop.
				if (parParticipeTO.getFechaingresofondo()==null){
					ParDetaporteTO parDetaporteTO=new ParDetaporteTO();
					parDetaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
					Collection<ParDetaporteTO> quParDetaporteTOs=dao.transObtenerDetAporte(parDetaporteTO);
					parDetaporteTO=quParDetaporteTOs.iterator().next();
					parParticipeTO.setFechaingresofondo(parDetaporteTO.getFecha());
					dao.transCrearModificarParticipe(parParticipeTO);
				}
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Moves every contribution row still in estado "0" to "1", but only for participants whose own
	 * estado is "0".
	 */
	private static void cambiarestados(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParParticipeTO> parParticipeTOs = dao.transObtenerParticipe(new ParParticipeTO());
			for (ParParticipeTO parParticipeTO : parParticipeTOs) {
				// equals is called on the stored value, so a participant or row with a null estado
				// throws NullPointerException and stops the routine.
				if (parParticipeTO.getEstado().equals("0")){
					ParDetaporteTO detaporteTO = new ParDetaporteTO();
					detaporteTO.setParticipeCodigo(parParticipeTO.getId().getParticipeCodigo());
					Collection<ParDetaporteTO> parDetaporteTOs = dao.transObtenerDetAporte(detaporteTO);
					for (ParDetaporteTO detaporteTO2 : parDetaporteTOs) {
						if (detaporteTO2.getEstado().equals("0")){
							detaporteTO2.setEstado("1");
							dao.transCrearModificarDetAporte(detaporteTO2);
						}
					}
				}
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates one consolidated contribution row for July 2015 per participant. It uses the totals
	 * the service returns for 2015 and month 8.
	 */
	private static void verificarsaldos(){
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<Object> total = dao.transObtieneTotalAportesPorParticipe(2015, 8);
			for (Object aporteTO : total) {
				NpParDetaporteTO npParDetaporteTO = (NpParDetaporteTO) aporteTO;
				ParDetaporteTO parDetaporteTO = new ParDetaporteTO();
				ParParticipeTO parParticipeTO = new ParParticipeTO();
				parParticipeTO.setCodigo(npParDetaporteTO.getCodigo());
				// The totals carry the participant's codigo field rather than its key, so the
				// participant is looked up by codigo to get participeCodigo. If no participant
				// matches, next() throws and the routine ends.
				parDetaporteTO.setParticipeCodigo(dao.transObtenerParticipe(parParticipeTO).iterator().next().getId().getParticipeCodigo());
				parDetaporteTO.setAnio(2015);
				parDetaporteTO.setMes(7);
				parDetaporteTO.setEstado("1");
				parDetaporteTO.setFecha(UtilGeneral.parseStringToDate("2015-07-01"));
				// The new personal amount is personal plus rendimiento, rounded to two decimals by
				// UtilGeneral.redondear. For example, 1200.40 and 35.10 give 1235.50.
				parDetaporteTO.setPersonal(UtilGeneral.redondear((npParDetaporteTO.getPersonal()+npParDetaporteTO.getRendimiento()),2));
				parDetaporteTO.setObservacion("Consolidacion de saldo de participe para inicio de actividades de fideicomiso de acuerdo a mail USRPRUEBA/12-08-2015");
				dao.transCrearModificarDetAporte(parDetaporteTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}			
	}
	
	/**
	 * Loads an image file from disk and saves it as the attachment of a new observation record.
	 */
	private static void crearObservacion(){
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			String fineName = "C:\\Servidores\\NewWildFly-8.1.0.CR2\\welcome-content\\fispuce.jpg";
			byte[] bfile = cargarArchivo(fineName);
			ParObservacionTO observacionTO = new ParObservacionTO();
			observacionTO.setAdjunto(bfile);
			dao.transCrearModificarObservacion(observacionTO);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Reads a whole file into a byte array one byte at a time.
	 */
	private static byte[] cargarArchivo(String fineName) {
		File archivo = new File(fineName);
		if (archivo == null) {
			System.out.println("No se encontro el archivo: " + fineName);
		}
		FileInputStream fis;

		// The buffer size is fixed from File.length() before the file is opened. For a missing
		// file, length() returns 0, the FileInputStream constructor throws FileNotFoundException,
		// and the method returns an empty array.
		int fSize = (int) archivo.length();
		System.out.println("Tama\u00f1o de archivo: " + archivo.length());
		byte bfile[] = new byte[fSize];
		try {
			fis = new FileInputStream(archivo);
			int c = -1;
			int cont = 0;
			// read() returns each byte as 0 to 255 and -1 only at end of stream, so the cast back
			// to byte restores the original signed value.
			while ((c = fis.read()) != -1) {
				bfile[cont] = (byte) c;
				cont++;
			}
			System.out.println("File size: " + cont);
			fis.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bfile;
	}

	/**
	 * Adds an entry record dated with the seniority row's fechaingresopuce for participants whose
	 * first entry record is missing or has the observation "Salida de la PUCE".
	 */
	private static void creacionfechaingresopuce(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			parParticipeTO.setUnidadTO(new UnidadTO());
			Collection<ParParticipeTO> participeTOs = dao.transObtenerParticipe(parParticipeTO);
			for (ParParticipeTO participeTO : participeTOs) {
				if (participeTO.getId().getParticipeCodigo()!=0){
					ParIngresoTO ingresoTO=new ParIngresoTO();
					ingresoTO.setParticipeCodigo(participeTO.getId().getParticipeCodigo());
					boolean grabar=true;
					Collection<ParIngresoTO> ingresoTOs = dao.transObtenerIngreso(ingresoTO);
					// Only the first returned entry record is inspected. Any observation other
					// than the exact text "Salida de la PUCE" blocks the insert. A null
					// observation throws and ends the routine.
					if (ingresoTOs.size()>0){
						ParIngresoTO ingreso = ingresoTOs.iterator().next();
						if (!ingreso.getObservacion().equals("Salida de la PUCE")){
							grabar=false;							
						}
					}
					if (grabar){
						ParAntiguedadTO antiguedadTO=new ParAntiguedadTO();
						antiguedadTO.setParticipeCodigo(participeTO.getId().getParticipeCodigo());
						Collection<ParAntiguedadTO> antiguedadTOs = dao.transObtenerAntiguedad(antiguedadTO);
						// No entry record is written when the participant has no seniority row or
						// that row has no fechaingresopuce.
						if (antiguedadTOs.size()>0){
							antiguedadTO=antiguedadTOs.iterator().next();
							if (antiguedadTO.getFechaingresopuce()!=null){
								ingresoTO.setFecha(antiguedadTO.getFechaingresopuce());
								// The test is on the unit code, but the name is read from the
								// attached unit object, so both must be present for the unit
								// branch.
								if (participeTO.getUnidadCodigo()!=null){
									ingresoTO.setObservacion("Ingreso unidad: "+participeTO.getUnidadTO().getNombre());
								}else{
									ingresoTO.setObservacion("Ingreso a la PUCE");
								}
								dao.transCrearModificarIngreso(ingresoTO);
							}
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Prints the participant count that the service maps under the state key "1".
	 */
	private static void obtieneTotalParticipesxEstado() {
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Map<String, Long> total = dao.transObtieneTotalParticipesxEstado();
			log.println("total puce: " + total.get("1"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints only how many per-participant total rows the service returns for month 11 of 2014.
	 */
	private static void totalAportesParticipes() {
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<Object> total = dao.transObtieneTotalAportesPorParticipe(2014, 11);
			log.println("total puce: " + total.size());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds one month to antiguedadpuce for each contribution row of December 2014.
	 */
	private static void sumaAportePuce() {
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParDetaporteTO detaporteTO = new ParDetaporteTO();
			detaporteTO.setAnio(2014);
			detaporteTO.setMes(12);
			Collection<ParDetaporteTO> detaporteTOs = dao.transObtenerDetAporte(detaporteTO);
			// The loop is per contribution row, not per participant. A participant with two rows
			// in the month gets two months added.
			for (ParDetaporteTO aporte : detaporteTOs) {
				log.println("participe: " + aporte.getParticipeCodigo());
				ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
				parAntiguedadTO.setParticipeCodigo(aporte.getParticipeCodigo());
				Collection<ParAntiguedadTO> collection = dao.transObtenerAntiguedad(parAntiguedadTO);
				// Takes the first seniority row. A participant without one makes next() throw,
				// which ends the routine.
				parAntiguedadTO = (ParAntiguedadTO) collection.iterator().next();
				log.println("aportes: " + parAntiguedadTO.getAntiguedadpuce());
				String aportet = UtilGeneral.sumarMesAntiguedad(parAntiguedadTO.getAntiguedadpuce(), 1);
				parAntiguedadTO.setAntiguedadpuce(aportet);
				log.println("total: " + aportet);
				dao.transCrearModificarAntiguedad(parAntiguedadTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Copies the participant's fund entry date into each seniority row that has no entry date.
	 */
	private static void fechasingrsofispuce(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
			Collection<ParAntiguedadTO> parAntiguedadTOs = dao.transObtenerAntiguedad(parAntiguedadTO);
			for (ParAntiguedadTO antiguedad : parAntiguedadTOs) {
				log.println("participe codigo: "+antiguedad.getParticipeCodigo());
				if (antiguedad.getFechaingreso()==null){
					// The participant is fetched by key from the seniority row's participant code.
					// If its fund date is still null, the row is saved with null and stays
					// eligible on later runs.
					ParParticipeTO parParticipeTO = dao.transObtenerParticipeTO(new ParParticipeID(antiguedad.getParticipeCodigo()));
					antiguedad.setFechaingreso(parParticipeTO.getFechaingresofondo());
					dao.transCrearModificarAntiguedad(antiguedad);
				}
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks the service for return totals for September 2014 given a total return of 2521.14, and
	 * prints the value under the key "puce".
	 */
	private static void obtieneTotalesRendimiento() {
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParRendimientoTO rendimientoFinal = new ParRendimientoTO();
			rendimientoFinal.setAnio(2014);
			rendimientoFinal.setMes(9);
			rendimientoFinal.setRendimiento(2521.14);
			Map<String, Double> totalMapParticipes = dao.transObtieneTotalesRendimiento(rendimientoFinal);
			log.println("total puce: " + totalMapParticipes.get("puce"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the service's return calculation for July 2008 with a return of 12000.0, passing null
	 * as the second argument.
	 */
	private static void registrarRendimiento() {
		try {
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParRendimientoTO parRendimientoTO = new ParRendimientoTO();
			parRendimientoTO.setAnio(2008);
			parRendimientoTO.setMes(7);
			parRendimientoTO.setRendimiento(12000.0);
			dao.transCalcularRendimiento(parRendimientoTO,null);
			log.println("ya calculo");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void modificarbeneficiario() {
	}
	
	/**
	 * Clears both employer amounts on every contribution row with a positive special employer
	 * amount, skipping rows of participant code 0.
	 */
	private static void modificarDetaporte(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParDetaporteTO> parDetaporteTOs=dao.transObtenerDetAporte(new ParDetaporteTO());
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			for (ParDetaporteTO detaporteTO : parDetaporteTOs) {
				// The null check precedes the comparison so that auto-unboxing a null Double does
				// not throw.
				if (detaporteTO.getParticipeCodigo()!=0 && detaporteTO.getPatronalespecial()!=null && detaporteTO.getPatronalespecial()>0){
					detaporteTO.setPatronalespecial(null);
					detaporteTO.setPatronalobligatorio(null);
					dao.transCrearModificarDetAporte(detaporteTO);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Only logs the seniority strings after normalizing them through sumarMesAntiguedad with zero
	 * months added; nothing is saved.
	 */
	private static void modificarantiguedad(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
			parAntiguedadTO.setParticipeTO(parParticipeTO);
			Collection<ParAntiguedadTO> parAntiguedadTOs = dao.transObtenerAntiguedad(new ParAntiguedadTO());
			for (ParAntiguedadTO antiguedadTO : parAntiguedadTOs) {
				log.println("participe: "+antiguedadTO.getParticipeCodigo());
				log.println("antiguedad fispuce: "+antiguedadTO.getAntiguedadfispuce());
				String fispuce = UtilGeneral.sumarMesAntiguedad(antiguedadTO.getAntiguedadfispuce(), 0);
				log.println("fispuce: "+fispuce);
				// antiguedadpuce may be null, so it is normalized only when present, while
				// antiguedadfispuce is passed as is.
				if (antiguedadTO.getAntiguedadpuce()!=null){
					log.println("antiguedad puce: "+antiguedadTO.getAntiguedadpuce());
					String puce = UtilGeneral.sumarMesAntiguedad(antiguedadTO.getAntiguedadpuce(), 0);
					log.println("puce: "+puce);
				}
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Queries all entry records and discards the result.
	 */
	private static void modificaringreso(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			dao.transObtenerIngreso(new ParIngresoTO());
			ParParticipeTO parParticipeTO = new ParParticipeTO();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Saves a participant with placeholder name and document and no other fields set.
	 */
	private static void crearparticipe(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			parParticipeTO.setNombre("XXXX YYYY");
			parParticipeTO.setDocumento("11111111");
			dao.transCrearModificarParticipe(parParticipeTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies each alert's tipo into tipoboton and saves every alert, whether or not the value
	 * changed.
	 */
	private static void modificarAlerta(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParAlertaTO> parAlertaTOs = dao.transObtenerAlerta(new ParAlertaTO());
			for (ParAlertaTO parAlertaTO : parAlertaTOs) {
				parAlertaTO.setTipoboton(parAlertaTO.getTipo());
				dao.transCrearModificarAlerta(parAlertaTO);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls the participant validation with a sample document and name and prints how many rows it
	 * returns.
	 */
	private static void validarParticipe(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<Object[]> resultado = dao.transValidarParticipe("0000000000", "PRUEBA PRUEBA NOMBRE NOMBRE");
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	/**
	 * Like the other obtener routines below, this runs a single query with a new transfer object
	 * and prints how many rows come back.
	 */
	private static void obtenerAdjunto(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParAdjuntoTO> resultado = dao.transObtenerAdjunto(new ParAdjuntoTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerAlerta(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParAlertaTO> resultado = dao.transObtenerAlerta(new ParAlertaTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerPrestamo(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParPrestamoTO> resultado = dao.transObtenerPrestamo(new ParPrestamoTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerAntiguedad(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParAntiguedadTO> resultado = dao.transObtenerAntiguedad(new ParAntiguedadTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerAporte(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParAporteTO> resultado = dao.transObtenerAporte(new ParAporteTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerBeneficiario(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParBeneficiarioTO> resultado = dao.transObtenerBeneficiario(new ParBeneficiarioTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerDetaporte(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParDetaporteTO> resultado = dao.transObtenerDetAporte(new ParDetaporteTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerIngreso(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParIngresoTO> resultado = dao.transObtenerIngreso(new ParIngresoTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerObservacion(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParObservacionTO> resultado = dao.transObtenerObservacion(new ParObservacionTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	/**
	 * Fetches participant key 2, serializes it with json-lib using the participant's home JSON
	 * config, then parses the printed text back with Gson.
	 */
	private static void obtenerParticipes(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			
			ParParticipeTO parParticipeTO = new ParParticipeTO();
			JSONObject jsonObject = new JSONObject();
			ParParticipeTO resultado = dao.transObtenerParticipeTO(new ParParticipeID(2L));
			// The participant is nested under "result", so the printed text is a wrapper object
			// around the serialized participant.
			jsonObject.put("result", (JSONObject)JSONSerializer.toJSON(resultado, parParticipeTO.getJsonConfigHome()));
			System.out.println("resultado: "+jsonObject.toString());
			Gson gson = new Gson();

			// Gson parses the whole wrapper, not the nested "result" object, into a
			// ParParticipeTO.
			ParParticipeTO to = (ParParticipeTO) gson.fromJson(new StringReader(
					jsonObject.toString()), ParParticipeTO.class);
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	private static void obtenerRendimiento(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParRendimientoTO> resultado = dao.transObtenerRendimiento(new ParRendimientoTO());
			System.out.println("resultado: "+resultado.size());
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Writes a sample audit entry for user code 1 through the bean named "participesTrans", cast
	 * to the administration service.
	 */
	private static void crearAdudditoria() {
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			AuditoriaTO auditoriaTO = new AuditoriaTO();
			auditoriaTO.setDetalle("prueba");
			auditoriaTO.setFecha(new Date());
			auditoriaTO.setTipo("tipo");
			auditoriaTO.setUsuarioCodigo(1L);
			dao.transCrearModificarAuditoria(auditoriaTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Saves a nationality record with only its name set.
	 */
	private static void crearNacionalidad(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			NacionalidadTO nacionalidadTO = new NacionalidadTO();
			nacionalidadTO.setNombre("Ecuatoriana");
			dao.transCrearModificarNacionalidad(nacionalidadTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates parameter code 1 with a sample name and value.
	 */
	private static void crearParametro(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			ParametroTO parametroTO = new ParametroTO();
			// getId() is dereferenced on a freshly built transfer object, so its constructor must
			// create the id. Otherwise the NullPointerException is caught and nothing is saved.
			parametroTO.getId().setParametroCodigo(1);
			parametroTO.setNombre("parametro");
			parametroTO.setValor("valor");
			dao.transModificarParametro(parametroTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes a catalog value of type 1 with sample name and description. The routines from here to
	 * crearCatalogoValor all send this same catalog value.
	 */
	private static void crearRol(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearUsuario(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearGrupo(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearGrupoRoles(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearGrupoUsuario(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearUsuarioRol(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearUnidad(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the same catalog value of type 1 as crearRol.
	 */
	private static void crearCatalogoValor(){
		try{
			AdminsitracionServicio dao = (AdminsitracionServicio) Factory.getFactory().getBean(
					"participesTrans");
			CatalogovalorTO catalogoValorTO = new CatalogovalorTO();
			catalogoValorTO.getId().setCatalogoTipoCodigo(1);
			catalogoValorTO.setNombre("nombre 12");
			catalogoValorTO.setDescripcion("descrption 12");
			dao.transCrearModificarCatalogoValor(catalogoValorTO);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Links each seniority row to a participant by matching the row's cedulaaux against
	 * participant documents.
	 */
	private static void asignoParticipeantiguedad(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParAntiguedadTO> antiguedadTOs = dao.transObtenerAntiguedad(new ParAntiguedadTO());
			for (ParAntiguedadTO antiguedad : antiguedadTOs) {
				ParParticipeTO participe = new ParParticipeTO();
				participe.setDocumento(antiguedad.getCedulaaux());
				Collection<ParParticipeTO> parParticipeTOs = dao.transObtenerParticipe(participe);
				// When several participants share the document, the first returned is used. With
				// no match, the row is left unchanged and not saved.
				if (parParticipeTOs.size()>0){
					participe = parParticipeTOs.iterator().next();
					antiguedad.setParticipeCodigo(participe.getId().getParticipeCodigo());
					dao.transCrearModificarAntiguedad(antiguedad);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Recomputes each participant's contribution count and fispuce seniority from the contribution
	 * rows.
	 */
	private static void calculaAntiguedad(){
		try{
			ParticipesServicio dao = (ParticipesServicio) Factory.getFactory().getBean(
					"participesTrans");
			Collection<ParParticipeTO> parParticipeTOs = dao.transObtenerParticipe(new ParParticipeTO());
			for (ParParticipeTO participe : parParticipeTOs) {
				ParDetaporteTO parDetaporteTO = new ParDetaporteTO();
				parDetaporteTO.setParticipeCodigo(participe.getId().getParticipeCodigo());
				Collection<ParDetaporteTO> detaporteTOs = dao.transObtenerDetAporte(parDetaporteTO);
				// Participants without contribution rows are skipped. For the rest, a missing
				// seniority row is created from the new transfer object that carries only the
				// participant code.
				if (detaporteTOs.size()>0){
					int aportes =0;
					ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
					parAntiguedadTO.setParticipeCodigo(participe.getId().getParticipeCodigo());
					Collection<ParAntiguedadTO> parAntiguedadTOs = dao.transObtenerAntiguedad(parAntiguedadTO);
					if (parAntiguedadTOs.size()>0){
						parAntiguedadTO = parAntiguedadTOs.iterator().next();
					}
					for (ParDetaporteTO detaporteTO : detaporteTOs) {
						// Only rows with a positive personal amount count as a month of
						// contribution; null or zero rows are ignored.
						if (detaporteTO.getPersonal()!=null && detaporteTO.getPersonal()>0){
							aportes++;				
						}
					}
					parAntiguedadTO.setAportes(aportes);
					// The count becomes years and remaining months, stored as "years,months". For
					// example, 29 contributions give 29/12 = 2 and 29%12 = 5, so the value is
					// "2,5".
					int anios=aportes/12;
					log.println("anios: "+anios);
					int meses=aportes%12;
					log.println("meses: "+meses);
					parAntiguedadTO.setAntiguedadfispuce(Integer.valueOf(anios).toString()+","+Integer.valueOf(meses));
					log.println("antiguedad: "+parAntiguedadTO.getAntiguedadfispuce());
					dao.transCrearModificarAntiguedad(parAntiguedadTO);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Hashes a password with Spring Security's Md5PasswordEncoder and no salt, returning the hex
	 * digest. The same input always yields the same string, and crearusuarios relies on this to
	 * derive the initial password from the document.
	 */
	public static String encriptarClave(String clave) {
		PasswordEncoder encoder = new Md5PasswordEncoder();
		String claveEncriptada = encoder
				.encodePassword(clave, null);
		return claveEncriptada;
	}

}
