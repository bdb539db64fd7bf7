package ec.com.xcelsa.utilitario.resource;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Carga una sola vez los mensajes del paquete mensajesUtilitario (estados comunes) en un mapa
 * estatico, como MensajesAplicacion.
 */
public class MensajesUtilitario {
	/**
	 * Filled only by the static block and read afterwards by getString.
	 */
	static HashMap<String, String> claves = new HashMap<String, String>();

	static {
		try {
			String propiedades = "ec.com.xcelsa.utilitario.resource.mensajesUtilitario";
			ResourceBundle resource = ResourceBundle.getBundle(propiedades);
			Enumeration<String> enume = resource.getKeys();
			while (enume.hasMoreElements()) {
				String tmp = enume.nextElement();
				claves.put(tmp, resource.getString(tmp));
			}

		} catch (MissingResourceException e) {

			// A missing bundle is only printed and the class still loads. The map stays empty, so
			// every getString then returns null.
			e.printStackTrace();

		}
	}

	/**
	 * <b>Metodo:</b> Metodo getString<br>
	 * <b>Descripcion:</b> Obtiene el mensaje de la clave<br>
	 * 
	 * @param clave
	 *            Clave del mensaje a recuperar<br>
	 * @return String mensaje referente a la clave ingresada, null si no existe
	 */
	public static String getString(String clave) {
		return claves.get(clave);
	}
}
