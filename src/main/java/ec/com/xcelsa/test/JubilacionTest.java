/*
 * Runs retirement-module service calls from the console against the "jubilacionTrans" bean fetched
 * from Factory. main invokes only obtenerPagosprestamo, and the other static methods run when main
 * is edited to call them. Most methods run one query and log the size of the result. Two of them
 * print year, month and amount for each returned row. obtenerRolpago makes no service call and
 * only exercises Calendar arithmetic. Each method that calls the service catches any Exception and
 * prints its stack trace, so main returns normally.
 */
package ec.com.xcelsa.test;

import ec.com.xcelsa.jubilacion.servicio.JubilacionServicio;
import ec.com.xcelsa.jubilacion.to.JubBancoTO;
import ec.com.xcelsa.jubilacion.to.JubBeneficiomuerteTO;
import ec.com.xcelsa.jubilacion.to.JubDescuentoTO;
import ec.com.xcelsa.jubilacion.to.JubDescuentomesTO;
import ec.com.xcelsa.jubilacion.to.JubDevolucionTO;
import ec.com.xcelsa.jubilacion.to.JubRolpagoTO;
import ec.com.xcelsa.jubilacion.to.JubSolicitudTO;
import ec.com.xcelsa.jubilacion.to.JubTipoTO;
import ec.com.xcelsa.jubilacion.vo.VjubdevolucionesVO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Calendar;
import java.util.Collection;

import org.hibernate.tools.commons.to.RangeValueTO;

public class JubilacionTest {

    /**
     * Logger for the count-only methods; the row-printing methods use System.out.
     */
    private static Log log = new Log(JubilacionTest.class);

    public static void main(String[] args) throws Exception {
	obtenerPagosprestamo();
    }

    private static void obtenerPagosprestamo() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    // The bounds are passed as yyyy-MM-dd strings rather than Date objects, and the boolean is
	    // passed as it stands.
	    Collection<JubRolpagoTO> jubRolpagoTOs = dao.transObtenerEgresosjubilaciones("2017-01-01", "2017-08-30", true);
	    System.out.println("jubRolpagoTOs: " + jubRolpagoTOs.size());
	    for (JubRolpagoTO jubRolpagoTO : jubRolpagoTOs) {
		// Year, month and net amount are printed for each row, in the order the service returns
		// them.
		System.out.println("anio: " + jubRolpagoTO.getAniopago());
		System.out.println("mes: " + jubRolpagoTO.getMespago());
		System.out.println("pago: " + jubRolpagoTO.getNeto());
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerdevoluciones() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    VjubdevolucionesVO vjubdevolucionesVO1 = new VjubdevolucionesVO();
	    // The filter VO carries only a date range, parsed from two yyyy-MM-dd strings.
	    vjubdevolucionesVO1.setRangoFecha(new RangeValueTO(UtilGeneral.parseStringToDate("2016-01-01"), UtilGeneral.parseStringToDate("2017-08-31")));
	    Collection<VjubdevolucionesVO> vjubdevolucionesVOs = dao.transObtenerDevolucionesporfecha(vjubdevolucionesVO1);
	    System.out.println("vjubdevolucionesVOs: " + vjubdevolucionesVOs.size());
	    for (VjubdevolucionesVO vjubdevolucionesVO : vjubdevolucionesVOs) {
		// Year and month come from the row's composite id, while the amount comes from the row
		// itself.
		System.out.println("anio: " + vjubdevolucionesVO.getId().getAnio());
		System.out.println("mes: " + vjubdevolucionesVO.getId().getMes());
		System.out.println("pago: " + vjubdevolucionesVO.getValor());
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerrolessolicitud() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    JubRolpagoTO jubRolpagoTO = new JubRolpagoTO();
	    // This query takes a year and a month as plain ints rather than a TO filter.
	    Collection<JubRolpagoTO> JubRolpagoTO1 = dao.transObtenerRolessinSolicitud(2017, 4);
	    log.println("total: " + JubRolpagoTO1.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerBanco() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    JubBancoTO jubBancoTO = new JubBancoTO();
	    // A fresh empty TO is passed as the filter.
	    Collection<JubBancoTO> jubBancoTOs = dao.transObtenerBanco(new JubBancoTO());
	    log.println("total: " + jubBancoTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerBeneficiomuerte() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    JubBeneficiomuerteTO jubBeneficiomuerteTO = new JubBeneficiomuerteTO();
	    // The empty TO built above serves as the query example; only the count is logged.
	    Collection<JubBeneficiomuerteTO> jubBeneficiomuerteTOs = dao.transObtenerBeneficiomuerte(jubBeneficiomuerteTO);
	    log.println("total: " + jubBeneficiomuerteTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerDescuentomes() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    JubDescuentomesTO jubDescuentomesTO = new JubDescuentomesTO();
	    // Monthly discounts are fetched with an empty TO and only counted.
	    Collection<JubDescuentomesTO> jubDescuentomesTOs = dao.transObtenerDescuentomes(jubDescuentomesTO);
	    log.println("total: " + jubDescuentomesTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerDescuento() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    JubDescuentoTO jubDescuentoTO = new JubDescuentoTO();
	    Collection<JubDescuentoTO> jubDescuentoTOs = dao.transObtenerDescuento(jubDescuentoTO);
	    log.println("total: " + jubDescuentoTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerDevolucion() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    // Refunds are read with an empty example TO, and their total is logged.
	    Collection<JubDevolucionTO> jubDevolucionTOs = dao.transObtenerDevolucion(new JubDevolucionTO());
	    log.println("total: " + jubDevolucionTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerRolpago() {
	// comprobandoJubilacion
	Calendar fecha = Calendar.getInstance();
	// Calendar.MONTH is zero-based, so January logs 0 and December logs 11.
	log.println("mes>>>>> " + fecha.get(Calendar.MONTH));

	// Calendar.JANUARY is 0, so the month argument is -1; the default lenient Calendar rolls it
	// back to December 1 of the previous year, and set(year, month, day) leaves the current
	// time-of-day fields in place.
	fecha.set(fecha.get(Calendar.YEAR), Calendar.JANUARY - 1, 1);
	// Logs Calendar.toString, which is a dump of all fields rather than a formatted date.
	log.println("fecha: " + fecha);
    }

    private static void obtenerSolicitud() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    // Requests are fetched with an empty TO and counted.
	    Collection<JubSolicitudTO> jubSolicitudTOs = dao.transObtenerSolicitud(new JubSolicitudTO());
	    log.println("total: " + jubSolicitudTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerTipo() {
	try {
	    // comprobandoJubilacion
	    JubilacionServicio dao = (JubilacionServicio) Factory.getFactory().getBean("jubilacionTrans");
	    // Types are fetched with an empty TO and counted.
	    Collection<JubTipoTO> jubTipoTOs = dao.transObtenerTipo(new JubTipoTO());
	    log.println("total: " + jubTipoTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

}
