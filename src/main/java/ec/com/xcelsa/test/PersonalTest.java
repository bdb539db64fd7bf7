/*
 * Fetches the personnel service bean "personalTrans" from Factory, queries it with an empty TO and
 * logs how many rows come back; any exception is caught and its stack trace printed.
 */
package ec.com.xcelsa.test;

import ec.com.xcelsa.personal.servicio.PersonalServicio;
import ec.com.xcelsa.personal.to.PerPerpersonalTO;
import ec.com.xcelsa.spring.Factory;
import ec.com.xcelsa.utilitario.metodos.Log;

import java.util.Collection;

public class PersonalTest {

    private static Log log = new Log(PersonalTest.class);

    public static void main(String[] args) throws Exception {
	obtenerPersonal();
    }

    private static void obtenerPersonal() {
	try {
	    // comprobandoPersonal
	    PersonalServicio dao = (PersonalServicio) Factory.getFactory().getBean("personalTrans");
	    // The empty TO serves as the query example, and only the size is logged.
	    Collection<PerPerpersonalTO> perPerpersonalTOs = dao.transObtenerPersonal(new PerPerpersonalTO());
	    log.println("total puce: " + perPerpersonalTOs.size());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

}
