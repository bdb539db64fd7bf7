package ec.com.xcelsa.resource;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads every message of the mensajesAplicacion bundle once, when the class is first used, into a
 * static map.
 */
public class MensajesAplicacion {
	static HashMap<String, String> claves = new HashMap<String, String>();

	static {
		// If the bundle is missing the error is only printed, the map stays empty and every lookup
		// returns null.
		try {
			String propiedades = "ec.com.xcelsa.resource.mensajesAplicacion";
			ResourceBundle resource = ResourceBundle.getBundle(propiedades);
			Enumeration<String> enume = resource.getKeys();
			while (enume.hasMoreElements()) {
				String tmp = enume.nextElement();
				claves.put(tmp, resource.getString(tmp));
			}

		} catch (MissingResourceException e) {

			e.printStackTrace();

		}
	}

	/**
	 * <b>Metodo:</b> Metodo getString<br>
	 * <b>Descripcion:</b> Obtiene el mensaje de aviso <br>
	 * 
	 * @param clave
	 *            Clave del aviso a recuperar<br>
	 * @return String mensaje referente a la clave ingresada
	 */
	public static String getString(String clave) {

		// Returns null for an unknown key, as HashMap.get does.
		return claves.get(clave);
	}
}
