package ec.com.xcelsa.utilitario.exception;

/**
 * Excepcion verificada con la que cada capa (DAO, Negocio, Servicio) envuelve el error original.
 * Quien llama debe desenvolver su causa.
 */
public class MyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MyException(String mensaje) {
		super(mensaje);
	}

	/**
	 * With only a cause, getMessage() returns the cause's toString(), as Exception does.
	 */
	public MyException(Throwable causa) {
		super(causa);
	}

	public MyException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
