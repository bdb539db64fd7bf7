package ec.com.xcelsa.utilitario.metodos;

/**
 * Bitacora sencilla por clase: escribe en la salida estandar con el nombre de la clase que la crea.
 */
public class Log {

	private String clase;

	public Log(Class<?> clase) {
		// getName() gives the fully qualified name, so the prefix includes the package.
		this.clase = clase.getName();
	}

	/**
	 * Imprime el mensaje (cualquier objeto) precedido del nombre de la clase.
	 */
	public void println(Object mensaje) {
		// A null message prints as "null", because string concatenation does not throw.
		System.out.println("[" + clase + "] " + mensaje);
	}
}
