/*
 * Saves and deletes JubBeneficiomuerteTO rows through the inherited HibernateH operations.
 * crearModificarBeneficiomuerte treats a null or zero beneficiomuertecodigo as a new row: it takes
 * the next value of the sequence named in MensajesAplicacion from JubSecuenciaDAO, stores it in
 * the key and inserts; any other code updates the existing row. The sequence DAO must be injected
 * through its setter before the first insert.
 */
package ec.com.xcelsa.jubilacion.dao;

import ec.com.xcelsa.jubilacion.to.JubBeneficiomuerteTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class JubBeneficiomuerteDAO extends HibernateH<JubBeneficiomuerteTO> {

	/**
	 * Read once at construction; it names the sequence that supplies new beneficiomuertecodigo
	 * values.
	 */
	private String SECUENCIA_REGISTRO_JUBBENEFICIOMUERTE = MensajesAplicacion.getString("ec.com.xcelsa.jubilacion.secuencia.jubbeneficiomuerte");
	JubSecuenciaDAO		jubSecuenciaDAO;
	
	/**
	 * Metodo que permite crear modificar los beneficiarios de muerte.
	 * 
	 * @param jubBeneficiomuerteTO
	 * @throws MyException
	 */
	public void crearModificarBeneficiomuerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		
		// A participant code of 0 is stored as null rather than as a reference to participant 0.
		if(jubBeneficiomuerteTO.getParticipecodigo()!=null && jubBeneficiomuerteTO.getParticipecodigo()==0)
			jubBeneficiomuerteTO.setParticipecodigo(null);
		
		try {
			// Example: a key code of 5 updates row 5; a code of 0 or null gets the next sequence
			// value and is inserted under it.
			if (jubBeneficiomuerteTO.getId().getBeneficiomuertecodigo() != null
					&& jubBeneficiomuerteTO.getId().getBeneficiomuertecodigo() != 0)
				actualizarObjeto(jubBeneficiomuerteTO);
			else {
				Long secuencia = jubSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_JUBBENEFICIOMUERTE);
				jubBeneficiomuerteTO.getId().setBeneficiomuertecodigo(secuencia);
				crearObjeto(jubBeneficiomuerteTO);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Metodo que permite eliminar beneficios de muerte.
	 * 
	 * @param jubBeneficiomuerteTO
	 * @throws MyException
	 */
	
	public void eliminarBeneficiomerte(JubBeneficiomuerteTO jubBeneficiomuerteTO) throws MyException {
		try {
			// Delete failures are printed and rethrown as MyException, like those of the save
			// method.
			eliminarObjeto(jubBeneficiomuerteTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}

	public JubSecuenciaDAO getJubSecuenciaDAO() {
		return jubSecuenciaDAO;
	}
	public void setJubSecuenciaDAO(JubSecuenciaDAO jubSecuenciaDAO) {
		this.jubSecuenciaDAO = jubSecuenciaDAO;
	}
}
