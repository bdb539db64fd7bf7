package ec.com.xcelsa.inversiones.servicio;

import ec.com.xcelsa.inversiones.est.PortafolioEST;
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
 * InversionesServicio
 * 
 */
public interface InversionesServicio {

	/**
	 * crear modificar la informacion del dominio InvAmortizacion
	 * 
	 * @param invAmortizacionTO
	 *            InvAmortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarAmortizacion(InvAmortizacionTO invAmortizacionTO) throws MyException;

	/**
	 * crear modificar la informacion del dominio InvDetamortizacion
	 * 
	 * @param invDetamortizacionTO
	 *            InvDetamortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarDetamortizacion(InvDetamortizacionTO invDetamortizacionTO) throws MyException;

	/**
	 * crear modificar la informacion del dominio InvSector
	 * 
	 * @param invSectorTO
	 *            InvSectorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarSector(InvSectorTO invSectorTO) throws MyException;
	
	/**
	 * crear modificar la informacion del dominio InvSubtipopapel
	 * 
	 * @param invSubtipopapelTO
	 *            InvSubtipopapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) throws MyException;

	/**
	 * crear modificar la informacion del dominio InvObservacion
	 * 
	 * @param invObservacionTO
	 *            InvObservacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarObservacion(InvObservacionTO invObservacionTO) throws MyException;

	/**
	 * crear modificar la informacion del dominio InvEmisor
	 * 
	 * @param invEmisorTO
	 *            InvEmisorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarEmisor(InvEmisorTO invEmisorTO) throws MyException;

	/**
	 * crear modificar la informacion del dominio InvPapel
	 * 
	 * @param invPapelTO
	 *            InvPapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarPapel(InvPapelTO invPapelTO) throws MyException;

	/**
	 * crear modificar la informacion del dominio InvTasavariable
	 * 
	 * @param invTasavariableTO
	 *            InvTasavariableTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transCrearModificarTrasavariable(InvTasavariableTO invTasavariableTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvAmortizacion por invAmortizacionTO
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
	public Collection<InvAmortizacionTO> transObtenerAmortizacion(InvAmortizacionTO invAmortizacionTO) throws MyException;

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
	public Collection<InvDetamortizacionTO> transObtenerDetamortizacion(InvDetamortizacionTO invDetamortizacionTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvObservacion por invObservacionTO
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
	public Collection<InvObservacionTO> transObtenerObservacion(InvObservacionTO invObservacionTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvEmisor por invEmisorTO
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
	public Collection<InvEmisorTO> transObtenerEmisor(InvEmisorTO invEmisorTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvPapel por invPapelTO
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
	public Collection<InvPapelTO> transObtenerPapel(InvPapelTO invPapelTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvSubtipopapel por invSubtipopapelTO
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
	public Collection<InvSubtipopapelTO> transObtenerSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvTasavariable por invTasavariableTO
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
	public Collection<InvTasavariableTO> transObtenerTasavariable(InvTasavariableTO invTasavariableTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvSector por invSectorTO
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
	public Collection<InvSectorTO> transObtenerSector(InvSectorTO invSectorTO) throws MyException;	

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
	public Collection<VcancelacionpapelVO> transObtenerCancelacionpapel(VcancelacionpapelVO vcancelacionpapelVO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvAmortizacion por invAmortizacionTO paginado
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
	public SearchResultTO<InvAmortizacionTO> transObtenerAmortizacionPaginado(InvAmortizacionTO invAmortizacionTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvDetamortizacion por invDetamortizacionTO paginado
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
	public SearchResultTO<InvDetamortizacionTO> transObtenerDetamortizacionPaginado(InvDetamortizacionTO invDetamortizacionTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvObservacion por invObservacionTO paginado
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
	public SearchResultTO<InvObservacionTO> transObtenerObservacionPaginado(InvObservacionTO invObservacionTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvEmisor por invEmisorTO paginado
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
	public SearchResultTO<InvEmisorTO> transObtenerEmisorPaginado(InvEmisorTO invEmisorTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvPapel por invPapelTO paginado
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
	public SearchResultTO<InvPapelTO> transObtenerPapelPaginado(InvPapelTO invPapelTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvSubtipopapel por invSubtipopapelTO paginado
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
	public SearchResultTO<InvSubtipopapelTO> transObtenerSubtipopapelPaginado(InvSubtipopapelTO invSubtipopapelTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvTasavariable por invTasavariableTO paginado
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
	public SearchResultTO<InvTasavariableTO> transObtenerTasavariablePaginado(InvTasavariableTO invTasavariableTO) throws MyException;

	/**
	 * obtiene la informacion del dominio InvSector por invSectorTO paginado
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
	public SearchResultTO<InvSectorTO> transObtenerSectorPaginado(InvSectorTO invSectorTO) throws MyException;	
	
	
	/**
	 * obtiene la informacion del dominio InvAmortizacion por id
	 * 
	 * @param invAmortizacionID
	 *            invAmortizacionID
	 * 
	 * @return InvAmortizacionTO Informacion del InvAmortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvAmortizacionTO transObtenerAmortizacionTO(InvAmortizacionID invAmortizacionID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvDetamortizacion por id
	 * 
	 * @param invDetamortizacionID
	 *            invDetamortizacionID
	 * 
	 * @return InvDetamortizacionTO Informacion del InvDetamortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvDetamortizacionTO transObtenerDetamortizacionTO(InvDetamortizacionID invDetamortizacionID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvObservacion por id
	 * 
	 * @param invObservacionID
	 *            invObservacionID
	 * 
	 * @return InvObservacionTO Informacion del InvObservacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvObservacionTO transObtenerObservacionTO(InvObservacionID invObservacionID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvEmisor por id
	 * 
	 * @param invEmisorID
	 *            invEmisorID
	 * 
	 * @return InvEmisorTO Informacion del InvEmisorTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvEmisorTO transObtenerEmisorTO(InvEmisorID invEmisorID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvPapel por id
	 * 
	 * @param invPapelID
	 *            invPapelID
	 * 
	 * @return InvPapelTO Informacion del InvPapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvPapelTO transObtenerPapelTO(InvPapelID invPapelID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvSubtipopapel por id
	 * 
	 * @param invSubtipopapelID
	 *            invSubtipopapelID
	 * 
	 * @return InvSubtipopapelTO Informacion del InvSubtipopapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvSubtipopapelTO transObtenerSubtipopapelTO(InvSubtipopapelID invSubtipopapelID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvTasavariable por id
	 * 
	 * @param invTasavariableID
	 *            invTasavariableID
	 * 
	 * @return InvTasavariableTO Informacion del InvTasavariableTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvTasavariableTO transObtenerTasavariableTO(InvTasavariableID invTasavariableID) throws MyException;

	/**
	 * obtiene la informacion del dominio InvSector por id
	 * 
	 * @param invSectorID
	 *            invSectorID
	 * 
	 * @return InvSectorTO Informacion del InvSectorTO
	 * 
	 * @throws MyException
	 *             MyException
	 * 
	 */
	public InvSectorTO transObtenerSectorTO(InvSectorID invSectorID) throws MyException;	

	
	/**
	 * obtiene la informacion del dominio Vinvportafolio por vainvportafolioVO.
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
	public PortafolioEST transObtenerPortafolioVO(VainvportafolioVO vainvportafolioVO, Integer emisorcodigo, Double valornominal, Double valornominalanterior) throws MyException;

	
	/**
	 * Elimina la informacion de un dominio InvAmortizacion por invAmortizacionTO
	 * 
	 * @param invAmortizacionTO
	 *            invAmortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarAmortizacion(InvAmortizacionTO invAmortizacionTO) throws MyException;

	/**
	 * Elimina la informacion de un dominio InvDetamortizacion por invDetamortizacionTO
	 * 
	 * @param invDetamortizacionTO
	 *            invDetamortizacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarDetamortizacion(InvDetamortizacionTO invDetamortizacionTO) throws MyException;

	/**
	 * Elimina la informacion de un dominio InvObservacion por invObservacionTO
	 * 
	 * @param invObservacionTO
	 *            invObservacionTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarObservacion(InvObservacionTO invObservacionTO) throws MyException;

	/**
	 * Elimina la informacion de un dominio InvEmisor por invEmisorTO
	 * 
	 * @param invEmisorTO
	 *            invEmisorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarEmisor(InvEmisorTO invEmisorTO) throws MyException;

	/**
	 * Elimina la informacion de un dominio InvPapel por invPapelTO
	 * 
	 * @param invPapelTO
	 *            invPapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarPapel(InvPapelTO invPapelTO) throws MyException;

	/**
	 * Elimina la informacion de un dominio InvSubtipopapel por invSubtipopapelTO
	 * 
	 * @param invSubtipopapelTO
	 *            invSubtipopapelTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO) throws MyException;

	/**
	 * Elimina la informacion de un dominio InvTasavariable por invTasavariableTO
	 * 
	 * @param invTasavariableTO
	 *            invTasavariableTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarTasavariable(InvTasavariableTO invTasavariableTO) throws MyException;
	
	/**
	 * Elimina la informacion de un dominio InvSector por invSectorTO
	 * 
	 * @param invSectorTO
	 *            invSectorTO
	 * 
	 * @throws MyException
	 *             MyException
	 */
	public void transEliminarSector(InvSectorTO invSectorTO) throws MyException;	
}
