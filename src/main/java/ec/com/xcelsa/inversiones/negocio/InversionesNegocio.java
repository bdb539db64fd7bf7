/*
 * Declares the business operations for the investment entities amortizacion, detamortizacion,
 * emisor, observacion, papel, subtipopapel, tasavariable and sector, plus two queries over view
 * objects. For each of those eight entities it offers a create-or-modify call, a query that takes
 * a TO and returns a collection, a paged query returning SearchResultTO, a lookup by composite ID
 * and a delete. Every method reports failure as MyException. The last method builds a
 * PortafolioEST from a portfolio view row and limit values.
 */
package ec.com.xcelsa.inversiones.negocio;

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

public interface InversionesNegocio {

    void crearModificarAmortizacion(
            InvAmortizacionTO invAmortizacionTO)throws MyException;

    void crearModificarDetamortizacion(
            InvDetamortizacionTO invDetamortizacionTO)throws MyException;

    void crearModificarEmisor(InvEmisorTO invEmisorTO)throws MyException;

    void crearModificarObservacion(InvObservacionTO invObservacionTO)throws MyException;

    void crearModificarPapel(InvPapelTO invPapelTO)throws MyException;

    /**
     * InvSubtipopapelDAO.crearModificarSubtipopapel chooses by key: null or zero draws a new key
     * from the sequence and inserts, anything else updates in place; a zero catalog value code is
     * cleared first.
     */
    void crearModificarSubtipopapel(
            InvSubtipopapelTO invSubtipopapelTO)throws MyException;

    /**
     * InvTasavariableDAO.crearModificarTasavariable follows the same null-or-zero key rule and
     * clears a zero papelcodigo before saving.
     */
    void crearModificarTasavariable(
            InvTasavariableTO invTasavariableTO)throws MyException;

    void crearModificarSector(InvSectorTO invSectorTO)throws MyException;

    Collection<InvAmortizacionTO> obtenerAmortizacion(
            InvAmortizacionTO invAmortizacionTO)throws MyException;

    Collection<InvDetamortizacionTO> obtenerDetamortizacion(
            InvDetamortizacionTO invDetamortizacionTO)throws MyException;

    Collection<InvObservacionTO> obtenerObservacion(
            InvObservacionTO invObservacionTO)throws MyException;

    Collection<InvEmisorTO> obtenerEmisor(InvEmisorTO invEmisorTO)throws MyException;

    Collection<InvPapelTO> obtenerPapel(InvPapelTO invPapelTO)throws MyException;

    Collection<InvSubtipopapelTO> obtenerSubtipopapel(
            InvSubtipopapelTO invSubtipopapelTO)throws MyException;

    Collection<InvTasavariableTO> obtenerTasavariable(
            InvTasavariableTO invTasavariableTO)throws MyException;

    Collection<InvSectorTO> obtenerSector(InvSectorTO invSectorTO)throws MyException;

    /**
     * The cancelacionpapel view has only this query, with no paged, by-ID, save or delete
     * counterpart.
     */
    Collection<VcancelacionpapelVO> obtenerCancelacionpapel(
            VcancelacionpapelVO vcancelacionpapelVO)throws MyException;

    /**
     * Paged variants take the same TO argument as the plain queries but return SearchResultTO from
     * the Hibernate tools library instead of a collection.
     */
    SearchResultTO<InvAmortizacionTO> obtenerAmortizacionPaginado(
            InvAmortizacionTO invAmortizacionTO)throws MyException;

    SearchResultTO<InvDetamortizacionTO> obtenerDetamortizacionPaginado(
            InvDetamortizacionTO invDetamortizacionTO)throws MyException;

    SearchResultTO<InvObservacionTO> obtenerObservacionPaginado(
            InvObservacionTO invObservacionTO)throws MyException;

    SearchResultTO<InvEmisorTO> obtenerEmisorPaginado(InvEmisorTO invEmisorTO)throws MyException;

    SearchResultTO<InvPapelTO> obtenerPapelPaginado(InvPapelTO invPapelTO)throws MyException;

    SearchResultTO<InvSubtipopapelTO> obtenerSubtipopapelPaginado(
            InvSubtipopapelTO invSubtipopapelTO)throws MyException;

    SearchResultTO<InvTasavariableTO> obtenerTasavariablePaginado(
            InvTasavariableTO invTasavariableTO)throws MyException;

    SearchResultTO<InvSectorTO> obtenerSectorPaginado(InvSectorTO invSectorTO)throws MyException;

    /**
     * One lookup per entity, keyed by its composite ID type and returning a single TO rather than
     * a collection.
     */
    InvAmortizacionTO obtenerAmortizacionTO(InvAmortizacionID invAmortizacionID)throws MyException;

    InvDetamortizacionTO obtenerDetamortizacionTO(
            InvDetamortizacionID invDetamortizacionID)throws MyException;

    InvEmisorTO obtenerEmisorTO(InvEmisorID invEmisorID)throws MyException;

    InvObservacionTO obtenerObservacionTO(InvObservacionID invObservacionID)throws MyException;

    InvPapelTO obtenerPapelTO(InvPapelID invPapelID)throws MyException;

    InvSubtipopapelTO obtenerSubtipopapelTO(
            InvSubtipopapelID invSubtipopapelID)throws MyException;

    InvTasavariableTO obtenerTasavariableTO(
            InvTasavariableID invTasavariableID)throws MyException;

    InvSectorTO obtenerSectorTO(InvSectorID invSectorID)throws MyException;

    void eliminarAmortizacion(InvAmortizacionTO invAmortizacion)throws MyException;

    void eliminarDetamortizacion(
            InvDetamortizacionTO invDetamortizacionTO)throws MyException;

    void eliminarObservacion(InvObservacionTO invObservacion)throws MyException;

    void eliminarEmisor(InvEmisorTO invEmisor)throws MyException;

    void eliminarPapel(InvPapelTO invPapel)throws MyException;

    /**
     * InvSubtipopapelDAO and InvTasavariableDAO delete by passing the TO to the inherited
     * eliminarObjeto, printing any failure and wrapping it in MyException.
     */
    void eliminarSubtipopapel(InvSubtipopapelTO invSubtipopapelTO)throws MyException;

    void eliminarTasavariable(InvTasavariableTO invTasavariableTO)throws MyException;

    void eliminarSector(InvSectorTO invSector)throws MyException;

    /**
     * Takes the view row together with papelclasecodigo, maximoportafolioemisor and
     * portafolioemisor as inputs. The returned PortafolioEST computes its shares from whatever
     * totals and valornominal are set on it, and gives 0.0 for each share while totalportafolio is
     * null.
     */
    PortafolioEST obtenerPortafolioVO(VainvportafolioVO vainvportafolio,Integer papelclasecodigo,Double maximoportafolioemisor,Double portafolioemisor)throws MyException;
}
