package ec.com.xcelsa.administracion.dao;

import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;

import org.hibernate.tools.commons.hibernate.HibernateH;

public class CatalogoValorDAO extends HibernateH<CatalogovalorTO> {

	/**
	 * The sequence key is read once, when the instance is built.
	 */
	private String SECUENCIA_REGISTRO_CATALOGOVALOR = MensajesAplicacion.getString("ec.com.xcelsa.seguridad.secuencia.catalogovalor");

	SgSecuenciaDAO sgSecuenciaDAO;
	
	public void crearModificarCatalogoValor(CatalogovalorTO catalogoValorTO) throws MyException{
		// A type code of 0 is cleared to null before saving.
		if(catalogoValorTO.getId().getCatalogoTipoCodigo() != null)
			if(catalogoValorTO.getId().getCatalogoTipoCodigo().intValue() == 0)
				catalogoValorTO.getId().setCatalogoTipoCodigo(null);
		try{
			// A null value code marks an insert; any other value is treated as an existing row and
			// updated.
			if (catalogoValorTO.getId().getCatalogoValorCodigo()== null){
				Long secuencia = sgSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_CATALOGOVALOR);
				// The Long sequence is narrowed through its text, so a value above
				// Integer.MAX_VALUE, such as 2147483648, throws NumberFormatException, which
				// surfaces as MyException.
				catalogoValorTO.getId().setCatalogoValorCodigo(Integer.valueOf(secuencia.toString()));
				crearObjeto(catalogoValorTO);
			}
			else{
				actualizarObjeto(catalogoValorTO);
			}		
		}catch(Exception e){
			e.printStackTrace();
			// Wraps any persistence or conversion failure in MyException.
			throw new MyException(e);
		}
	}
	
	public void eliminarCatalogoValor(CatalogovalorTO catalogoValorTO) throws MyException{
			try {
				eliminarObjeto(catalogoValorTO);
			} catch (Exception e) {
				e.printStackTrace();
				throw new MyException(e);
			}                
	}
	
	/**
	 *Obtiene el valor de sgSecuenciaDAO
	 *@return Retorna el parámetro sgSecuenciaDAO
	 */
	public SgSecuenciaDAO getSgSecuenciaDAO() {
		return sgSecuenciaDAO;
	}
	/**
	 *Establece el valor de sgSecuenciaDAO
	 *@param sgSecuenciaDAO Parámetro que se establece en la variable definida
	 */
	public void setSgSecuenciaDAO(SgSecuenciaDAO sgSecuenciaDAO) {
		this.sgSecuenciaDAO = sgSecuenciaDAO;
	}
	
	
	
	
}
