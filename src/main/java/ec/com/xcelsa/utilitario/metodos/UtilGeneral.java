package ec.com.xcelsa.utilitario.metodos;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Metodos utilitarios comunes: fechas, redondeo, antiguedad en "anios,meses" y rendimiento
 * proporcional.
 */
public class UtilGeneral {

	private static final String FORMATO_FECHA = "yyyy-MM-dd";

	private static final String[] MESES = { "ENERO", "FEBRERO", "MARZO",
			"ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE",
			"OCTUBRE", "NOVIEMBRE", "DICIEMBRE" };

	/**
	 * Convierte un texto yyyy-MM-dd (mes y dia pueden venir sin ceros, "2023-2-01") en fecha.
	 * Un texto nulo da null.
	 */
	public static Date parseStringToDate(String fecha) throws Exception {
		if (fecha == null) {
			return null;
		}
		// A new formatter on each call avoids sharing one, since SimpleDateFormat keeps mutable
		// state. It is lenient by default, so "2023-02-30" gives 2 March 2023 instead of an error.
		// Text after a valid date is ignored.
		return new SimpleDateFormat(FORMATO_FECHA).parse(fecha.trim());
	}

	/**
	 * Convierte una fecha en texto yyyy-MM-dd. Una fecha nula da null.
	 */
	public static String parseDateToString(Date fecha) throws Exception {
		if (fecha == null) {
			return null;
		}
		return new SimpleDateFormat(FORMATO_FECHA).format(fecha);
	}

	/**
	 * Redondea el valor al numero de decimales dado, con la mitad hacia arriba.
	 */
	public static double redondear(double valor, int decimales) {
		// BigDecimal.valueOf works from the double's shortest decimal text, so 2.675 with 2
		// decimals gives 2.68. new BigDecimal(2.675) would give 2.67.
		return BigDecimal.valueOf(valor).setScale(decimales, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Suma (o resta, si es negativo) meses a la fecha; el dia se ajusta al ultimo del mes si no
	 * existe en el mes resultante.
	 */
	public static Date addMonthToDate(Date fecha, int meses) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		// This uses the default time zone. A null date throws NullPointerException, because only
		// the string methods check for null.
		calendario.add(Calendar.MONTH, meses);
		return calendario.getTime();
	}

	/**
	 * Dias transcurridos desde la primera fecha hasta la segunda; negativo si la segunda es
	 * anterior.
	 */
	public static long calcularDiasEntreFechas(Date desde, Date hasta) {
		// 86400000 is the number of milliseconds in a day. Rounding instead of truncating absorbs
		// the 23 or 25 hour days of a daylight-saving change, so 1 March to 1 April gives 31.
		return Math.round((hasta.getTime() - desde.getTime()) / 86400000d);
	}

	/**
	 * Parte proporcional del rendimiento total que corresponde al aporte dentro del total de
	 * aportes.
	 */
	public static double calculoRendimiento(double rendimientoTotal, double aporte, double totalAportes) {
		// Doubles never throw here. A totalAportes of 0 gives Infinity, or NaN if aporte is also
		// 0. For example, 100 * 25 / 200 gives 12.5.
		return rendimientoTotal * aporte / totalAportes;
	}

	/**
	 * Nombre del mes ("1" da "ENERO").
	 */
	public static String convertirMesnumerletras(String mes) {
		// "01" also gives "ENERO". "0" or "13" throws ArrayIndexOutOfBoundsException, and text
		// that is not a number throws NumberFormatException.
		return MESES[Integer.parseInt(mes.trim()) - 1];
	}

	/**
	 * Texto legible de una antiguedad "anios,meses" ("2,5" da "2 años 5 meses").
	 */
	public static String formatearAnioMes(String anioMes) {
		int[] valores = leerAnioMes(anioMes);
		return valores[0] + " años " + valores[1] + " meses";
	}

	/**
	 * Dia del ultimo dia del mes de la fecha.
	 */
	public static Integer getUltimoDiaDelMes(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		return calendario.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Suma meses a una antiguedad "anios,meses", pasando cada 12 meses a un anio
	 * ("2,11" + 1 da "3,0"). Una antiguedad nula cuenta como "0,0".
	 */
	public static String sumarMesAntiguedad(String anioMes, int meses) {
		int[] valores = leerAnioMes(anioMes);
		// Everything is converted to months before splitting again. For example, "2,11" + 1 gives
		// 2*12 + 11 + 1 = 36, which is "3,0".
		int total = valores[0] * 12 + valores[1] + meses;
		// Java integer division truncates toward zero, so a negative total like -1 gives "0,-1",
		// not "-1,11".
		return (total / 12) + "," + (total % 12);
	}

	private static int[] leerAnioMes(String anioMes) {
		int[] valores = new int[2];
		if (anioMes != null) {
			// Only the first two parts are read, so "5" means 5 years and 0 months and "1,2,3"
			// ignores the 3. An empty string or ",3" throws NumberFormatException, because
			// parseInt("") fails.
			String[] partes = anioMes.split(",");
			for (int i = 0; i < partes.length && i < 2; i++) {
				valores[i] = Integer.parseInt(partes[i].trim());
			}
		}
		return valores;
	}
}
