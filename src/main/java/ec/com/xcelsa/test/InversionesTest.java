/*
 * Runs investment-module service calls from the console against beans fetched by name from
 * Factory. main invokes only cargaremisorsubtipo, and the other static methods run when main is
 * edited to call them. Two of the methods write data: codigoemisor fills missing emitter codes
 * from participant records, and cargaremisorsubtipo links papers to emitters by seller name and
 * saves every paper. The rest read, then print a row count or selected fields. Every method
 * catches any Exception itself and prints its stack trace, so main returns normally after a
 * failure.
 */
package ec.com.xcelsa.test;

import ec.com.xcelsa.inversiones.est.PortafolioEST;
import ec.com.xcelsa.inversiones.servicio.InversionesServicio;
import ec.com.xcelsa.inversiones.to.InvAmortizacionTO;
import ec.com.xcelsa.inversiones.to.InvDetamortizacionTO;
import ec.com.xcelsa.inversiones.to.InvEmisorTO;
import ec.com.xcelsa.inversiones.to.InvObservacionTO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.inversiones.to.InvSubtipopapelTO;
import ec.com.xcelsa.inversiones.vo.VainvportafolioVO;
import ec.com.xcelsa.inversiones.vo.VcancelacionpapelVO;
import ec.com.xcelsa.participes.servicio.ParticipesServicio;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.quirografario.servicio.QuirografarioServicio;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.Log;
import ec.com.xcelsa.utilitario.metodos.UtilGeneral;

import java.util.Collection;

import org.hibernate.tools.commons.to.RangeValueTO;

public class InversionesTest {

    /**
     * Shared logger for the count-only readers; the row-printing methods write straight to
     * System.out instead.
     */
    private static Log log = new Log(InversionesTest.class);

    public static void main(String[] args) throws Exception {
	cargaremisorsubtipo();
    }

    private static void codigoemisor() {
	try {
	    // The cast throws ClassCastException if the bean under that name is not the expected
	    // service type, and the catch below prints it.
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    ParticipesServicio daop = (ParticipesServicio) Factory.getFactory().getBean("participesTrans");

	    // An empty TO is passed as the query example, so the call is expected to return all
	    // emitters.
	    Collection<InvEmisorTO> invEmisorTOs = dao.transObtenerEmisor(new InvEmisorTO());
	    for (InvEmisorTO invEmisorTO : invEmisorTOs) {
		// Only emitters without a code are touched; those already coded are neither looked up nor
		// saved.
		if (invEmisorTO.getCodigo() == null) {
		    ParParticipeTO participeTO = new ParParticipeTO();
		    participeTO.setNombre(invEmisorTO.getVendedor());
		    // The emitter's seller name becomes the participant name filter.
		    Collection<ParParticipeTO> parParticipeTOs = daop.transObtenerParticipe(participeTO);
		    // With no matching participant the emitter stays uncoded and unsaved; with several
		    // matches the first in iteration order supplies the code.
		    if (parParticipeTOs.size() > 0) {
			participeTO = parParticipeTOs.iterator().next();
			invEmisorTO.setCodigo(participeTO.getCodigo());
			dao.transCrearModificarEmisor(invEmisorTO);
		    }
		}
	    }
	} catch (Exception e) {
	    // A failure ends the whole pass, while emitters saved before it keep their new codes.
	    e.printStackTrace();
	}
    }

    private static void cargaremisorsubtipo() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    ParticipesServicio daop = (ParticipesServicio) Factory.getFactory().getBean("participesTrans");
	    QuirografarioServicio daopres = (QuirografarioServicio) Factory.getFactory().getBean("quirografarioTrans");
	    // All three lists are loaded up front, and the nested loop compares every paper with every
	    // emitter, so the work grows as papers times emitters.
	    Collection<InvPapelTO> papelTOs = dao.transObtenerPapel(new InvPapelTO());
	    Collection<InvEmisorTO> emisorTOs = dao.transObtenerEmisor(new InvEmisorTO());
	    Collection<InvSubtipopapelTO> subtipoTOs = dao.transObtenerSubtipopapel(new InvSubtipopapelTO());
	    for (InvPapelTO invPapelTO : papelTOs) {
		for (InvEmisorTO invEmisorTO : emisorTOs) {
		    // The null check is repeated on each emitter pass, so once a match sets the code,
		    // later emitters are skipped and the first match wins; papers that already had a code
		    // are never changed.
		    if (invPapelTO.getEmisorcodigo() == null)
			if (invEmisorTO.getVendedor().equals(invPapelTO.getNomemisor())) {
			    invPapelTO.setEmisorcodigo(invEmisorTO.getId().getEmisorcodigo());

			}
		}
		// Every paper is saved, whether or not a match was found or its code changed.
		dao.transCrearModificarPapel(invPapelTO);
	    }

	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenercancelaciopapeles() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    VcancelacionpapelVO vcancelacionpapelVO1 = new VcancelacionpapelVO();
	    // The filter VO carries only a date range built from two parsed yyyy-MM-dd strings.
	    vcancelacionpapelVO1.setRangoFecha(new RangeValueTO(UtilGeneral.parseStringToDate("2017-01-01"), UtilGeneral.parseStringToDate("2017-10-30")));
	    Collection<VcancelacionpapelVO> vcancelacionpapelVOs = dao.transObtenerCancelacionpapel(vcancelacionpapelVO1);
	    System.out.println("vcancelacionpapelVOs: " + vcancelacionpapelVOs.size());
	    for (VcancelacionpapelVO vcancelacionpapelVO : vcancelacionpapelVOs) {
		// Name, year and month come from the row's composite id, while the amount comes from the
		// row itself.
		System.out.println("nombre: " + vcancelacionpapelVO.getId().getNombre());
		System.out.println("anio: " + vcancelacionpapelVO.getId().getAnio());
		System.out.println("mes: " + vcancelacionpapelVO.getId().getMes());
		System.out.println("pago: " + vcancelacionpapelVO.getValor());
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerPortafolioVO() {
	try {
	    // comprobandoPortafolio
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    // An empty VO is passed as the filter, together with three numeric arguments used as they
	    // stand.
	    PortafolioEST invportafolioVO = dao.transObtenerPortafolioVO(new VainvportafolioVO(), 787, 20000000d, 0d);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerAmortizacion() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    // Only the size of the result is logged, not its contents.
	    Collection<InvAmortizacionTO> invAmortizacionTOs = dao.transObtenerAmortizacion(new InvAmortizacionTO());
	    log.println("total: " + invAmortizacionTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerDetamortizacion() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    Collection<InvDetamortizacionTO> invDetamortizacionTOs = dao.transObtenerDetamortizacion(new InvDetamortizacionTO());
	    log.println("total: " + invDetamortizacionTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerPapel() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    // Same pattern as above: an empty example TO, with the returned count logged.
	    Collection<InvPapelTO> invPapelTOs = dao.transObtenerPapel(new InvPapelTO());
	    log.println("total: " + invPapelTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerEmisor() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    // Fetches emitters with an empty TO and logs how many came back.
	    Collection<InvEmisorTO> invEmisorTOs = dao.transObtenerEmisor(new InvEmisorTO());
	    log.println("total: " + invEmisorTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerObservacion() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    // Observations are read with an empty TO; only the total is logged.
	    Collection<InvObservacionTO> invObservacionTOs = dao.transObtenerObservacion(new InvObservacionTO());
	    log.println("total: " + invObservacionTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private static void obtenerSubtipopapel() {
	try {
	    InversionesServicio dao = (InversionesServicio) Factory.getFactory().getBean("inversionesTrans");
	    // Paper subtypes are counted the same way.
	    Collection<InvSubtipopapelTO> invSubtipopapelTOs = dao.transObtenerSubtipopapel(new InvSubtipopapelTO());
	    log.println("total: " + invSubtipopapelTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

}
