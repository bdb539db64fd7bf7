/*
 * Builds a Spring bean factory from two classpath XML files: the fixed beans.xml, then one whose
 * path is the connectDB message. Each call creates and parses a new factory.
 */
package ec.com.xcelsa.spring;

import ec.com.xcelsa.resource.MensajesAplicacion;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.ClassPathResource;

/**
 * Clase que retorna la factoria para el acceso a servicios
 * 
 */
public class Factory {
	/**
	 * Retorna la Factoria
	 * 
	 * @return Factory
	 */
	public static DefaultListableBeanFactory getFactory() {

		
		DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
		XmlBeanDefinitionReader reader = new XmlBeanDefinitionReader(factory);
		ClassPathResource res = new ClassPathResource(
				"/ec/com/xcelsa/spring/beans.xml");
		reader.loadBeanDefinitions(res);
		// Loaded after beans.xml, so under the factory's default overriding a bean here with the
		// same name replaces the earlier one.
		res = new ClassPathResource(MensajesAplicacion.getString("connectDB"));
		reader.loadBeanDefinitions(res);

		return factory;
	}
}
