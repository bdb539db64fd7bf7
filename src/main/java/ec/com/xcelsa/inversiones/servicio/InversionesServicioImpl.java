package ec.com.xcelsa.inversiones.servicio;

import ec.com.xcelsa.inversiones.est.PortafolioEST;
import ec.com.xcelsa.inversiones.negocio.InversionesNegocio;
import ec.com.xcelsa.inversiones.to.InvAmortizacionTO;
import ec.com.xcelsa.inversiones.to.InvDetamortizacionTO;
import ec.com.xcelsa.inversiones.to.InvEmisorTO;
import ec.com.xcelsa.inversiones.to.InvObservacionTO;
import ec.com.xcelsa.inversiones.to.InvPapelTO;
import ec.com.xcelsa.inversiones.to.InvSectorTO;
import ec.com.xcelsa.inversiones.to.InvSubtipopapelTO;
import ec.com.xcelsa.inversiones.to.InvTasavariableTO;
import ec.com.xcelsa.inversiones.to.id.InvAmortizacionID;
import ec.com.xcelsa.inversiones.to.id.InvDetamortizacionID;
import ec.com.xcelsa.inversiones.to.id.InvEmisorID;
import ec.com.xcelsa.inversiones.to.id.InvObservacionID;
import ec.com.xcelsa.inversiones.to.id.InvPapelID;
import ec.com.xcelsa.inversiones.to.id.InvSectorID;
import ec.com.xcelsa.inversiones.to.id.InvSubtipopapelID;
import ec.com.xcelsa.inversiones.to.id.InvTasavariableID;
import ec.com.xcelsa.inversiones.vo.VainvportafolioVO;
import ec.com.xcelsa.inversiones.vo.VcancelacionpapelVO;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * InversionesServicioImpl
 * 
 */
public class InversionesServicioImpl implements InversionesServicio {

	/**
	 * Every trans method delegates to this collaborator. It is only assigned by
	 * setInversionesNegocio, so calls made before that setter runs fail inside the try block and
	 * reach the caller as MyException.
	 */
	private InversionesNegocio inversionesNegocio;

	/**
	 * crear modificar la informacion del dominio InvAmortizacion
	 * 
	 * @param invAmortizacionTO
	 *            invAmortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarAmortizacion(InvAmortizacionTO invAmortizacionTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarAmortizacion(invAmortizacionTO);
		} catch (Exception e) {
			// Any Exception from the business layer, checked or runtime, leaves as MyException
			// with the original as its cause. Callers can therefore handle a single type and read
			// the cause for detail. Errors that are not Exceptions are not caught here and pass
			// through unchanged.
			throw new MyException(e);
		}
	}
	
	/**
	 * crear modificar la informacion del dominio InvDetamortizacion
	 * 
	 * @param invDetamortizacionTO
	 *            invDetamortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarDetamortizacion(InvDetamortizacionTO invDetamortizacionTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarDetamortizacion(invDetamortizacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * crear modificar la informacion del dominio InvSubtipopapel
	 * 
	 * @param invSubtipopapelTO
	 *            invSubtipopapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarSubtipopapel(invSubtipopapelTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * crear modificar la informacion del dominio InvObservacion
	 * 
	 * @param invObservacionTO
	 *            invObservacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarObservacion(InvObservacionTO invObservacionTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarObservacion(invObservacionTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * crear modificar la informacion del dominio InvEmisor
	 * 
	 * @param invEmisorTO
	 *            invEmisorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarEmisor(InvEmisorTO invEmisorTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarEmisor(invEmisorTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * crear modificar la informacion del dominio InvPapel
	 * 
	 * @param invPapelTO
	 *            invPapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarPapel(InvPapelTO invPapelTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarPapel(invPapelTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}	
	
	/**
	 * crear modificar la informacion del dominio InvTasavariable
	 * 
	 * @param invTasavariableTO
	 *            invTasavariableTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarTrasavariable(InvTasavariableTO invTasavariableTO)
			throws MyException {
		try {
			// This service method is named Trasavariable, but it delegates to the business layer's
			// crearModificarTasavariable.
			inversionesNegocio.crearModificarTasavariable(invTasavariableTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * crear modificar la informacion del dominio InvSector
	 * 
	 * @param invSectorTO
	 *            invSectorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarSector(InvSectorTO invSectorTO)
			throws MyException {
		try {
			inversionesNegocio.crearModificarSector(invSectorTO);
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvAmortizacion por
	 * invAmortizacionTO
	 * 
	 * @param invAmortizacionTO
	 *            invAmortizacionTO
	 * 
	 * @return Collection Informacion del invAmortizacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvAmortizacionTO> transObtenerAmortizacion(
			InvAmortizacionTO invAmortizacionTO) throws MyException {
		try {
			// The collection is returned as received, so an empty or null result passes straight
			// to the caller.
			Collection<InvAmortizacionTO> invAmortizacionTOs = inversionesNegocio
					.obtenerAmortizacion(invAmortizacionTO);
			return invAmortizacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvDetamortizacion por
	 * invDetamortizacionTO
	 * 
	 * @param invDetamortizacionTO
	 *            invDetamortizacionTO
	 * 
	 * @return Collection Informacion del invDetamortizacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvDetamortizacionTO> transObtenerDetamortizacion(
			InvDetamortizacionTO invDetamortizacionTO) throws MyException {
		try {
			Collection<InvDetamortizacionTO> invDetamortizacionTOs = inversionesNegocio
					.obtenerDetamortizacion(invDetamortizacionTO);
			return invDetamortizacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvObservacion por
	 * invObservacionTO
	 * 
	 * @param invObservacionTO
	 *            invObservacionTO
	 * 
	 * @return Collection Informacion del invObservacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvObservacionTO> transObtenerObservacion(
			InvObservacionTO invObservacionTO) throws MyException {
		try {
			Collection<InvObservacionTO> invObservacionTOs = inversionesNegocio
					.obtenerObservacion(invObservacionTO);
			return invObservacionTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvEmisor por
	 * invEmisorTO
	 * 
	 * @param invEmisorTO
	 *            invEmisorTO
	 * 
	 * @return Collection Informacion del invEmisor
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvEmisorTO> transObtenerEmisor(
			InvEmisorTO invEmisorTO) throws MyException {
		try {
			Collection<InvEmisorTO> invEmisorTOs = inversionesNegocio
					.obtenerEmisor(invEmisorTO);
			return invEmisorTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvPapel por
	 * invPapelTO
	 * 
	 * @param invPapelTO
	 *            invPapelTO
	 * 
	 * @return Collection Informacion del invPapel
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvPapelTO> transObtenerPapel(
			InvPapelTO invPapelTO) throws MyException {
		try {
			Collection<InvPapelTO> invPapelTOs = inversionesNegocio
					.obtenerPapel(invPapelTO);
			return invPapelTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvSubtipopapel por
	 * invSubtipopapelTO
	 * 
	 * @param invSubtipopapelTO
	 *            invSubtipopapelTO
	 * 
	 * @return Collection Informacion del invSubtipopapel
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvSubtipopapelTO> transObtenerSubtipopapel(
			InvSubtipopapelTO invSubtipopapelTO) throws MyException {
		try {
			Collection<InvSubtipopapelTO> invSubtipopapelTOs = inversionesNegocio
					.obtenerSubtipopapel(invSubtipopapelTO);
			return invSubtipopapelTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvTasavariable por
	 * invTasavariableTO
	 * 
	 * @param invTasavariableTO
	 *            invTasavariableTO
	 * 
	 * @return Collection Informacion del invTasavariable
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvTasavariableTO> transObtenerTasavariable(
			InvTasavariableTO invTasavariableTO) throws MyException {
		try {
			// The collection holds InvTasavariableTO items and is returned as received from the
			// business layer.
			Collection<InvTasavariableTO> invSubtipopapelTOs = inversionesNegocio
					.obtenerTasavariable(invTasavariableTO);
			return invSubtipopapelTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvSector por
	 * invSectorTO
	 * 
	 * @param invSectorTO
	 *            invSectorTO
	 * 
	 * @return Collection Informacion del invSector
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<InvSectorTO> transObtenerSector(
			InvSectorTO invSectorTO) throws MyException {
		try {
			Collection<InvSectorTO> invSectorTOs = inversionesNegocio
					.obtenerSector(invSectorTO);
			return invSectorTOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}		

	/**
	 * obtiene la informacion del dominio Vcancelacionpapel por
	 * vcancelacionpapelVO
	 * 
	 * @param vcancelacionpapelVO
	 *            vcancelacionpapelVO
	 * 
	 * @return Collection Informacion del vcancelacionpapelVO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public Collection<VcancelacionpapelVO> transObtenerCancelacionpapel(
			VcancelacionpapelVO vcancelacionpapelVO) throws MyException{
		try {
			// Read-only query on the cancellation view. The result is returned as received from
			// the business layer.
			Collection<VcancelacionpapelVO> vcancelacionpapelVOs = inversionesNegocio
					.obtenerCancelacionpapel(vcancelacionpapelVO);
			return vcancelacionpapelVOs;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvAmortizacion por
	 * invAmortizacionTO paginado
	 * 
	 * @param invAmortizacionTO
	 *            invAmortizacionTO
	 * 
	 * @return Collection Informacion del invAmortizacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvAmortizacionTO> transObtenerAmortizacionPaginado(
			InvAmortizacionTO invAmortizacionTO) throws MyException {
		try {
			// The paged result is handed back exactly as the business layer builds it. Paging
			// limits and the total count are whatever that layer put into SearchResultTO, since
			// nothing here reads or changes them.
			SearchResultTO<InvAmortizacionTO> resultado = inversionesNegocio.obtenerAmortizacionPaginado(invAmortizacionTO);
			return resultado;
		} catch (Exception e) {
			// In the paginated and delete methods the trace is printed before wrapping, so a
			// failure shows up on standard error and again to the caller. The other methods only
			// wrap, without printing.
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvDetamortizacion por
	 * invDetamortizacionTO paginado
	 * 
	 * @param invDetamortizacionTO
	 *            invDetamortizacionTO
	 * 
	 * @return Collection Informacion del invDetamortizacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvDetamortizacionTO> transObtenerDetamortizacionPaginado(
			InvDetamortizacionTO invDetamortizacionTO) throws MyException {
		try {
			SearchResultTO<InvDetamortizacionTO> resultado = inversionesNegocio.obtenerDetamortizacionPaginado(invDetamortizacionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvObservacion por
	 * invObservacionTO paginado
	 * 
	 * @param invObservacionTO
	 *            invObservacionTO
	 * 
	 * @return Collection Informacion del invObservacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvObservacionTO> transObtenerObservacionPaginado(
			InvObservacionTO invObservacionTO) throws MyException {
		try {
			SearchResultTO<InvObservacionTO> resultado = inversionesNegocio.obtenerObservacionPaginado(invObservacionTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvSector por
	 * invSectorTO paginado
	 * 
	 * @param invSectorTO
	 *            invSectorTO
	 * 
	 * @return Collection Informacion del invSector
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvSectorTO> transObtenerSectorPaginado(
			InvSectorTO invSectorTO) throws MyException {
		try {
			SearchResultTO<InvSectorTO> resultado = inversionesNegocio.obtenerSectorPaginado(invSectorTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}	
	
	/**
	 * obtiene la informacion del dominio InvEmisor por
	 * invEmisorTO paginado
	 * 
	 * @param invEmisorTO
	 *            invEmisorTO
	 * 
	 * @return Collection Informacion del invEmisor
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvEmisorTO> transObtenerEmisorPaginado(
			InvEmisorTO invEmisorTO) throws MyException {
		try {
			SearchResultTO<InvEmisorTO> resultado = inversionesNegocio.obtenerEmisorPaginado(invEmisorTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvPapel por
	 * invPapelTO paginado
	 * 
	 * @param invPapelTO
	 *            invPapelTO
	 * 
	 * @return Collection Informacion del invPapel
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvPapelTO> transObtenerPapelPaginado(
			InvPapelTO invPapelTO) throws MyException {
		try {
			SearchResultTO<InvPapelTO> resultado = inversionesNegocio.obtenerPapelPaginado(invPapelTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvSubtipopapel por
	 * invSubtipopapelTO paginado
	 * 
	 * @param invSubtipopapelTO
	 *            invSubtipopapelTO
	 * 
	 * @return Collection Informacion del invSubtipopapel
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvSubtipopapelTO> transObtenerSubtipopapelPaginado(
			InvSubtipopapelTO invSubtipopapelTO) throws MyException {
		try {
			SearchResultTO<InvSubtipopapelTO> resultado = inversionesNegocio.obtenerSubtipopapelPaginado(invSubtipopapelTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvTasavariable por
	 * invTasavariableTO paginado
	 * 
	 * @param invTasavariableTO
	 *            invTasavariableTO
	 * 
	 * @return Collection Informacion del invTasavariable
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public SearchResultTO<InvTasavariableTO> transObtenerTasavariablePaginado(
			InvTasavariableTO invTasavariableTO) throws MyException {
		try {
			SearchResultTO<InvTasavariableTO> resultado = inversionesNegocio.obtenerTasavariablePaginado(invTasavariableTO);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();			
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvAmortizacion por id
	 * 
	 * @param invAmortizacionID
	 *            invAmortizacionID
	 * 
	 * @return InvAmortizacionTO Informacion del InvAmortizacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvAmortizacionTO transObtenerAmortizacionTO(
			InvAmortizacionID invAmortizacionID) throws MyException {
		InvAmortizacionTO invAmortizacionTO = new InvAmortizacionTO(invAmortizacionID);
		try {
			// The business layer's result replaces the TO built from the id above. Whatever it
			// returns, including null when no row matches, is what the caller gets.
			invAmortizacionTO = inversionesNegocio.obtenerAmortizacionTO(invAmortizacionID);
			return invAmortizacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}

	/**
	 * obtiene la informacion del dominio InvDetamortizacion por id
	 * 
	 * @param invDetamortizacionID
	 *            invDetamortizacionID
	 * 
	 * @return invDetamortizacionTO Informacion del InvDetamortizacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvDetamortizacionTO transObtenerDetamortizacionTO(
			InvDetamortizacionID invDetamortizacionID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvDetamortizacionTO invDetamortizacionTO = new InvDetamortizacionTO(invDetamortizacionID);
		try {
			invDetamortizacionTO = inversionesNegocio.obtenerDetamortizacionTO(invDetamortizacionID);
			return invDetamortizacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}	
	
	/**
	 * obtiene la informacion del dominio InvObservacion por id
	 * 
	 * @param invObservacionID
	 *            invObservacionID
	 * 
	 * @return invObservacionTO Informacion del InvObservacion
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvObservacionTO transObtenerObservacionTO(
			InvObservacionID invObservacionID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvObservacionTO invObservacionTO = new InvObservacionTO(invObservacionID);
		try {
			invObservacionTO = inversionesNegocio.obtenerObservacionTO(invObservacionID);
			return invObservacionTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvEmisor por id
	 * 
	 * @param invEmisorID
	 *            invEmisorID
	 * 
	 * @return invEmisorTO Informacion del InvEmisorTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvEmisorTO transObtenerEmisorTO(
			InvEmisorID invEmisorID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvEmisorTO invEmisorTO = new InvEmisorTO(invEmisorID);
		try {
			invEmisorTO = inversionesNegocio.obtenerEmisorTO(invEmisorID);
			return invEmisorTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvPapel por id
	 * 
	 * @param invPapelID
	 *            invPapelID
	 * 
	 * @return invPapelTO Informacion del InvPapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvPapelTO transObtenerPapelTO(
			InvPapelID invPapelID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvPapelTO invPapelTO = new InvPapelTO(invPapelID);
		try {
			invPapelTO = inversionesNegocio.obtenerPapelTO(invPapelID);
			return invPapelTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}
	
	/**
	 * obtiene la informacion del dominio InvSubtipopapel por id
	 * 
	 * @param invSubtipopapelID
	 *            invSubtipopapelID
	 * 
	 * @return invSubtipopapelTO Informacion del InvSubtipopapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvSubtipopapelTO transObtenerSubtipopapelTO(
			InvSubtipopapelID invSubtipopapelID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvSubtipopapelTO invSubtipopapelTO = new InvSubtipopapelTO(invSubtipopapelID);
		try {
			invSubtipopapelTO = inversionesNegocio.obtenerSubtipopapelTO(invSubtipopapelID);
			return invSubtipopapelTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}	
	
	/**
	 * obtiene la informacion del dominio InvTasavariable por id
	 * 
	 * @param invTasavariableID
	 *            invTasavariableID
	 * 
	 * @return invTasavariableTO Informacion del InvTasavariableTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvTasavariableTO transObtenerTasavariableTO(
			InvTasavariableID invTasavariableID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvTasavariableTO invTasavariableTO = new InvTasavariableTO(invTasavariableID);
		try {
			invTasavariableTO = inversionesNegocio.obtenerTasavariableTO(invTasavariableID);
			return invTasavariableTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}	
	
	/**
	 * obtiene la informacion del dominio InvSector por id
	 * 
	 * @param invSectorID
	 *            invSectorID
	 * 
	 * @return invSectorTO Informacion del InvSectorTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvSectorTO transObtenerSectorTO(
			InvSectorID invSectorID) throws MyException {
		// Built from the id, but only the result of the business call below is returned.
		InvSectorTO invSectorTO = new InvSectorTO(invSectorID);
		try {
			invSectorTO = inversionesNegocio.obtenerSectorTO(invSectorID);
			return invSectorTO;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}	
	
	/**
	 * obtiene la informacion del dominio Vinvportafolio por
	 * vainvportafolioVO.
	 * 
	 * @param vainvportafolioVO
	 *            vainvportafolioVO
	 * 
	 * @param emisorcodigo
	 *            emisorcodigo
	 * 
	 * @param valornominal
	 *            valornominal
	 * 
	 * @param valornominalanterior
	 *            valornominalanterior
	 * 
	 * @return PortafolioEST Informacion del PortafolioEST
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public PortafolioEST transObtenerPortafolioVO(
			VainvportafolioVO vainvportafolioVO, Integer emisorcodigo,
			Double valornominal, Double valornominalanterior)
			throws MyException {
		// Only the object returned by the business layer reaches the caller. On failure this
		// method throws instead of returning this empty instance.
		PortafolioEST portafolioEST = new PortafolioEST();
		try {
			// The filter, issuer code and both nominal values are passed through unchecked. Null
			// Integer or Double arguments reach the business layer as null.
			portafolioEST = inversionesNegocio.obtenerPortafolioVO(
					vainvportafolioVO, emisorcodigo, valornominal, valornominalanterior);
			return portafolioEST;
		} catch (Exception e) {
			throw new MyException(e);
		}
	}	

	/**
	 * Elimina la informacion de un dominio InvAmortizacion por invAmortizacionTO
	 * 
	 * @param invAmortizacionTO
	 *            invAmortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarAmortizacion(
			InvAmortizacionTO invAmortizacionTO) throws MyException {
		try {
			// Deletion is decided entirely by the business layer from the given TO, and any
			// failure is printed and then rethrown as MyException.
			inversionesNegocio.eliminarAmortizacion(invAmortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Elimina la informacion de un dominio InvDetamortizacion por invDetamortizacionTO
	 * 
	 * @param invDetamortizacionTO
	 *            invDetamortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarDetamortizacion(
			InvDetamortizacionTO invDetamortizacionTO) throws MyException {
		try {
			inversionesNegocio.eliminarDetamortizacion(invDetamortizacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Elimina la informacion de un dominio InvObservacion por invObservacionTO
	 * 
	 * @param invObservacionTO
	 *            invObservacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarObservacion(
			InvObservacionTO invObservacionTO) throws MyException {
		try {
			inversionesNegocio.eliminarObservacion(invObservacionTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Elimina la informacion de un dominio InvEmisor por invEmisorTO
	 * 
	 * @param invEmisorTO
	 *            invEmisorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarEmisor(
			InvEmisorTO invEmisorTO) throws MyException {
		try {
			inversionesNegocio.eliminarEmisor(invEmisorTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Elimina la informacion de un dominio InvPapel por invPapelTO
	 * 
	 * @param invPapelTO
	 *            invPapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarPapel(
			InvPapelTO invPapelTO) throws MyException {
		try {
			inversionesNegocio.eliminarPapel(invPapelTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}	
	
	/**
	 * Elimina la informacion de un dominio InvSubtipopapel por invSubtipopapelTO
	 * 
	 * @param invSubtipopapelTO
	 *            invSubtipopapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarSubtipopapel(
			InvSubtipopapelTO invSubtipopapelTO) throws MyException {
		try {
			inversionesNegocio.eliminarSubtipopapel(invSubtipopapelTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	
	/**
	 * Elimina la informacion de un dominio InvTasavariable por invTasavariableTO
	 * 
	 * @param invTasavariableTO
	 *            invTasavariableTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarTasavariable(
			InvTasavariableTO invTasavariableTO) throws MyException {
		try {
			inversionesNegocio.eliminarTasavariable(invTasavariableTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}	
	
	/**
	 * Elimina la informacion de un dominio InvSector por invSectorTO
	 * 
	 * @param invSectorTO
	 *            invSectorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarSector(
			InvSectorTO invSectorTO) throws MyException {
		try {
			inversionesNegocio.eliminarSector(invSectorTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw new MyException(e);
		}
	}	
	
	/**
	 * Exposes the same business layer instance that all trans methods delegate to.
	 */
	public InversionesNegocio getInversionesNegocio() {
		return inversionesNegocio;
	}

	/**
	 * The business layer is set only through this setter, so every trans method needs it called
	 * first. Until then each delegating call hits a null field, and the resulting
	 * NullPointerException is caught and wrapped in MyException like any other failure.
	 */
	public void setInversionesNegocio(InversionesNegocio inversionesNegocio) {
		this.inversionesNegocio = inversionesNegocio;
	}

	
}
