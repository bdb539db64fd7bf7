/*
 * Forwards every request from the participant service interface to a single ParticipesNegocio
 * instance and returns that layer's result unchanged, so the class itself holds no business rules.
 * Each method puts one call inside a try block and turns any Exception into a MyException with the
 * original as its cause; Errors are not caught and pass through as they are. The only state is the
 * injected business reference, which must be set through setParticipesNegocio before any other
 * method runs. The methods fall into groups that create or modify records, search by example
 * object, search with paging, fetch by identifier, delete, and run composite operations such as
 * imports, yield calculations, totals and alert closing.
 */
package ec.com.xcelsa.participes.servicio;

import ec.com.xcelsa.participes.negocio.ParticipesNegocio;
import ec.com.xcelsa.participes.to.ParAdjuntoTO;
import ec.com.xcelsa.participes.to.ParAlertaTO;
import ec.com.xcelsa.participes.to.ParAntiguedadTO;
import ec.com.xcelsa.participes.to.ParAporteTO;
import ec.com.xcelsa.participes.to.ParBeneficiarioTO;
import ec.com.xcelsa.participes.to.ParDetaporteTO;
import ec.com.xcelsa.participes.to.ParIngresoTO;
import ec.com.xcelsa.participes.to.ParObservacionTO;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.participes.to.ParPrestamoTO;
import ec.com.xcelsa.participes.to.ParRendimientoTO;
import ec.com.xcelsa.participes.to.id.ParAdjuntoID;
import ec.com.xcelsa.participes.to.id.ParAlertaID;
import ec.com.xcelsa.participes.to.id.ParAntiguedadID;
import ec.com.xcelsa.participes.to.id.ParAporteID;
import ec.com.xcelsa.participes.to.id.ParBeneficiarioID;
import ec.com.xcelsa.participes.to.id.ParDetaporteID;
import ec.com.xcelsa.participes.to.id.ParIngresoID;
import ec.com.xcelsa.participes.to.id.ParObservacionID;
import ec.com.xcelsa.participes.to.id.ParParticipeID;
import ec.com.xcelsa.participes.to.id.ParPrestamoID;
import ec.com.xcelsa.participes.to.id.ParRendimientoID;
import ec.com.xcelsa.participes.vo.VaportesaniomesVO;
import ec.com.xcelsa.participes.vo.VaportesparticipeVO;
import ec.com.xcelsa.participes.vo.VaportesparticipeanioVO;
import ec.com.xcelsa.participes.vo.VtotalVO;
import ec.com.xcelsa.participes.vo.VtotalpuceVO;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.tools.commons.to.SearchResultTO;

public class ParticipesServicioImpl implements ParticipesServicio {

    /**
     * Sole collaborator and the only state in the class; it stays null until the setter runs. A
     * call made before then throws NullPointerException inside the try block, and the catch wraps
     * it, so the caller sees a MyException whose cause is a NullPointerException rather than a
     * business failure.
     */
    private ParticipesNegocio participesNegocio;
    
    /**
     * Nothing here inspects the TO, so whether the attachment is inserted or updated is decided
     * entirely by the business layer; the void return gives the caller no way to tell which one
     * happened.
     */
    public void transCrearModificarAdjunto(ParAdjuntoTO parAdjuntoTO) throws MyException {
        try {
            participesNegocio.crearModificarAdjunto(parAdjuntoTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Single-record form; transCrearModificarAlertas below sends a whole collection in one
     * business call instead.
     */
    public void transCrearModificarAlerta(ParAlertaTO parAlertaTO) throws MyException {
        try {
            participesNegocio.crearModificarAlerta(parAlertaTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * The argument goes through unchecked, so a null TO reaches the business layer as it is, and
     * any failure there comes back wrapped in MyException.
     */
    public void transCrearModificarAntiguedad(ParAntiguedadTO parAntiguedadTO) throws MyException {
        try {
            participesNegocio.crearModificarAntiguedad(parAntiguedadTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public void transCrearModificarAporte(ParAporteTO parAporteTO) throws MyException {
        try {
            participesNegocio.crearModificarAporte(parAporteTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public void transCrearModificarBeneficiario(ParBeneficiarioTO parBeneficiarioTO) throws MyException {
        try {
            participesNegocio.crearModificarBeneficiario(parBeneficiarioTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Like the other create-or-modify methods, this keeps no copy of the loan TO, so any
     * identifier the business layer assigns while saving is visible only if that layer writes it
     * into the same object.
     */
    public void transCrearModificarPrestamo(ParPrestamoTO parPrestamoTO) throws MyException {
        try {
            participesNegocio.crearModificarPrestamo(parPrestamoTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Overloaded with the collection form below; Java picks the version from the argument types,
     * so one ParDetaporteTO comes here and a Collection plus a Long goes to
     * transCrearModificarDetAporte(Collection, Long).
     */
    public void transCrearModificarDetAporte(ParDetaporteTO parDetaporteTO) throws MyException {
        try {
            participesNegocio.crearModificarDetAporte(parDetaporteTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }    

    public void transCrearModificarIngreso(ParIngresoTO parIngresoTO) throws MyException {
        try {
            participesNegocio.crearModificarIngreso(parIngresoTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public void transCrearModificarObservacion(ParObservacionTO parObservacionTO) throws MyException {
        try {
            participesNegocio.crearModificarObservacion(parObservacionTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Same forwarding pattern as the other create-or-modify methods; no check runs here before the
     * participant TO reaches the business layer.
     */
    public void transCrearModificarParticipe(ParParticipeTO participeTO) throws MyException {
        try {
            participesNegocio.crearModificarParticipe(participeTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public void transCrearModificarRendimiento(
            ParRendimientoTO parRendimientoTO) throws MyException {
        try {
            participesNegocio.crearModificarRendimiento(parRendimientoTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Batch form that also passes aporteCodigo to the business layer unchanged; how that code
     * relates to each detail in the collection is handled there, and an empty or null collection
     * is forwarded just like a full one.
     */
    public void transCrearModificarDetAporte(Collection<ParDetaporteTO> parDetaporteTOs, Long aporteCodigo) throws MyException{
        try {
            participesNegocio.crearModificarDetAporte(parDetaporteTOs, aporteCodigo);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Takes the same aporteCodigo argument as the detail batch, so alerts can be saved against one
     * contribution in a single call.
     */
    public void transCrearModificarAlertas(Collection<ParAlertaTO> alertaTOs, Long aporteCodigo)throws MyException {
        try {
            participesNegocio.crearModificarAlertas(alertaTOs, aporteCodigo);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Returns untyped rows as Object arrays, so each caller must know the position and type of
     * every element that the business query puts into a row; the cedula and nombre strings are
     * forwarded without trimming or checks.
     */
    public Collection<Object[]> transValidarParticipe(String cedula, String nombre) throws MyException {
        try {
            Collection<Object[]> participes = participesNegocio.validarParticipe(cedula, nombre);
            return participes;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * The TO is handed over as the search argument. How its fields narrow the result is defined in
     * the business layer, and the collection comes back as returned, so an empty result or a null
     * is passed straight on.
     */
    public Collection<ParAdjuntoTO> transObtenerAdjunto(ParAdjuntoTO parAdjuntoTO) throws MyException {
        try {
            Collection<ParAdjuntoTO> parAdjuntoTOs = participesNegocio.obtenerAdjunto(parAdjuntoTO);
            return parAdjuntoTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Collection<ParAlertaTO> transObtenerAlerta(ParAlertaTO parAlertaTO) throws MyException {
        try {
            Collection<ParAlertaTO> parAlertaTOs = participesNegocio.obtenerAlerta(parAlertaTO);
            return parAlertaTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    public Collection<ParAntiguedadTO> transObtenerAntiguedad(ParAntiguedadTO parAntiguedadTO) throws MyException {
        try {
            Collection<ParAntiguedadTO> parAntiguedadTOs = participesNegocio.obtenerAntiguedad(parAntiguedadTO);
            return parAntiguedadTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }


    /**
     * Follows the example-based search pattern used by the other obtener methods; for large
     * results the paginated transObtenerAportePaginado returns a SearchResultTO instead of a plain
     * collection.
     */
    public Collection<ParAporteTO> transObtenerAporte(ParAporteTO parAporteTO) throws MyException {
        try {
            Collection<ParAporteTO> parAporteTOs = participesNegocio.obtenerAporte(parAporteTO);
            return parAporteTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Collection<ParBeneficiarioTO> transObtenerBeneficiario(ParBeneficiarioTO parBeneficiarioTO) throws MyException {
        try {
            Collection<ParBeneficiarioTO> parBeneficiarioTOs = participesNegocio.obtenerBeneficiario(parBeneficiarioTO);
            return parBeneficiarioTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Collection<ParPrestamoTO> transObtenerPrestamo(ParPrestamoTO parPrestamoTO) throws MyException {
        try {
            Collection<ParPrestamoTO> parPrestamoTOs = participesNegocio.obtenerPrestamo(parPrestamoTO);
            return parPrestamoTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    public Collection<ParDetaporteTO> transObtenerDetAporte(ParDetaporteTO parDetaporteTO) throws MyException {
        try {
            Collection<ParDetaporteTO> parDetaporteTOs = participesNegocio.obtenerDetAporte(parDetaporteTO);
            return parDetaporteTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Collection<ParIngresoTO> transObtenerIngreso(ParIngresoTO parIngresoTO) throws MyException {
        try {
            Collection<ParIngresoTO> parIngresoTOs = participesNegocio.obtenerIngreso(parIngresoTO);
            return parIngresoTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Example-based participant lookup; the same TO type also drives
     * transObtenerParticipePaginado, so one filter object can feed either the full list or the
     * paged list.
     */
    public Collection<ParParticipeTO> transObtenerParticipe(ParParticipeTO participeTO) throws MyException {
        try {
            Collection<ParParticipeTO> parParticipeTOs = participesNegocio.obtenerParticipe(participeTO);
            return parParticipeTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Collection<ParRendimientoTO> transObtenerRendimiento(
            ParRendimientoTO parRendimientoTO) throws MyException {
        try {
            Collection<ParRendimientoTO> parRendimientoTOs = participesNegocio.obtenerRendimiento(parRendimientoTO);
            return parRendimientoTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Collection<ParObservacionTO> transObtenerObservacion(ParObservacionTO parObservacionTO) throws MyException {
        try {
            Collection<ParObservacionTO> parObservacionTOs = participesNegocio.obtenerObservacion(parObservacionTO);
            return parObservacionTOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * The paginated queries print the stack trace to standard error before wrapping, unlike the
     * plain collection queries above. A failure here therefore shows up on the console as well as
     * in the MyException that reaches the caller.
     */
    @Override
    public SearchResultTO<ParAdjuntoTO> transObtenerAdjuntoPaginado(ParAdjuntoTO parAdjuntoTO) throws MyException {
        try {
            SearchResultTO<ParAdjuntoTO> resultado = participesNegocio.obtenerAdjuntoPaginado(parAdjuntoTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }
    
    /**
     * Pages over VaportesaniomesVO summary rows rather than a table TO; transObtenerResumenAportes
     * further down returns the same rows as a plain collection with no paging.
     */
    @Override
    public SearchResultTO<VaportesaniomesVO> transObtenerResumenAportesPaginado(VaportesaniomesVO vaportesaniomesTO) throws MyException {
        try {
            SearchResultTO<VaportesaniomesVO> resultado = participesNegocio.obtenerResumenAportesPaginado(vaportesaniomesTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    @Override
    public SearchResultTO<ParAlertaTO> transObtenerAlertaPaginado(ParAlertaTO parAlertaTO) throws MyException {
        try {
            SearchResultTO<ParAlertaTO> resultado = participesNegocio.obtenerAlertaPaginado(parAlertaTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    @Override
    public SearchResultTO<ParAntiguedadTO> transObtenerAntiguedadPaginado(ParAntiguedadTO parAntiguedadTO) throws MyException {
        try {
            SearchResultTO<ParAntiguedadTO> resultado = participesNegocio.obtenerAntiguedadPaginado(parAntiguedadTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    /**
     * The paging data travels inside the ParAporteTO itself, because this method takes no separate
     * page or size argument and only passes the TO on.
     */
    @Override
    public SearchResultTO<ParAporteTO> transObtenerAportePaginado(ParAporteTO parAporteTO) throws MyException {
        try {
            SearchResultTO<ParAporteTO> resultado = participesNegocio.obtenerAportePaginado(parAporteTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    }

    @Override
    public SearchResultTO<ParDetaporteTO> transObtenerDetaportePaginado(ParDetaporteTO parDetaporteTO) throws MyException {
        try {
            SearchResultTO<ParDetaporteTO> resultado = participesNegocio.obtenerDetaportePaginado(parDetaporteTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    }

    @Override
    public SearchResultTO<ParIngresoTO> transObtenerIngresoPaginado(ParIngresoTO parIngresoTO) throws MyException {
        try {
            SearchResultTO<ParIngresoTO> resultado = participesNegocio.obtenerIngresoPaginado(parIngresoTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    }

    @Override
    public SearchResultTO<ParObservacionTO> transObtenerObservacionPaginado(ParObservacionTO parObservacionTO) throws MyException {
        try {
            SearchResultTO<ParObservacionTO> resultado = participesNegocio.obtenerObservacionPaginado(parObservacionTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    }

    /**
     * Same print-then-wrap handling as the other paginated methods; the result object comes back
     * exactly as the business layer built it.
     */
    @Override
    public SearchResultTO<ParParticipeTO> transObtenerParticipePaginado(ParParticipeTO parParticipeTO) throws MyException {
        try {
            SearchResultTO<ParParticipeTO> resultado = participesNegocio.obtenerParticipePaginado(parParticipeTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }           }

    @Override
    public SearchResultTO<ParRendimientoTO> transObtenerRendimientoPaginado(ParRendimientoTO parRendimientoTO) throws MyException {
        try {
            SearchResultTO<ParRendimientoTO> resultado = participesNegocio.obtenerRendimientoPaginado(parRendimientoTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    }

    @Override
    public SearchResultTO<ParBeneficiarioTO> transObtenerBeneficiarioPaginado(ParBeneficiarioTO parBeneficiarioTO) throws MyException {
        try {
            SearchResultTO<ParBeneficiarioTO> resultado = participesNegocio.obtenerBeneficiarioPaginado(parBeneficiarioTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    }

    /**
     * Last of the paginated wrappers; all of them share the same shape, so a new entity can follow
     * this pattern with its own business method.
     */
    @Override
    public SearchResultTO<ParPrestamoTO> transObtenerPrestamoPaginado(ParPrestamoTO parPrestamoTO) throws MyException {
        try {
            SearchResultTO<ParPrestamoTO> resultado = participesNegocio.obtenerPrestamoPaginado(parPrestamoTO);
            return resultado;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }    
    } 
    

    /**
     * Fetches one attachment by its identifier object and returns whatever the business layer
     * gives back; a lookup that finds nothing reaches the caller as that layer reports it, either
     * a null or a wrapped exception.
     */
    public ParAdjuntoTO transObtenerAjduntoTO(ParAdjuntoID parAdjuntoID) throws MyException {
        ParAdjuntoTO parAdjuntoTO = new ParAdjuntoTO();
        try {
            parAdjuntoTO = participesNegocio.obtenerAjduntoTO(parAdjuntoID);
            return parAdjuntoTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Each fetch-by-ID method in this group takes an ID type that matches its TO, so the compiler
     * stops, for example, an alert ID from being used to fetch an attachment.
     */
    public ParAlertaTO transObtenerAlertaTO(ParAlertaID parAlertaID) throws MyException {
        ParAlertaTO parAlertaTO = new ParAlertaTO();
        try {
            parAlertaTO = participesNegocio.obtenerAlertaTO(parAlertaID);
            return parAlertaTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public ParAporteTO transObtenerAporteTO(ParAporteID parAporteID) throws MyException {
        ParAporteTO parAporteTO = new ParAporteTO();
        try {
            parAporteTO = participesNegocio.obtenerAporteTO(parAporteID);
            return parAporteTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Method and business call names are used exactly as they stand, so a caller or the interface
     * must use this spelling.
     */
    public ParAntiguedadTO transObtenerAntigueadTO(ParAntiguedadID parAntiguedadID) throws MyException {
        ParAntiguedadTO parAntiguedadTO = new ParAntiguedadTO();
        try {
            parAntiguedadTO = participesNegocio.obtenerAntigueadTO(parAntiguedadID);
            return parAntiguedadTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public ParBeneficiarioTO transObtenerBeneficiarioTO(ParBeneficiarioID parBeneficiarioID) throws MyException {
        ParBeneficiarioTO parBeneficiarioTO = new ParBeneficiarioTO();
        try {
            parBeneficiarioTO = participesNegocio.obtenerBeneficiarioTO(parBeneficiarioID);
            return parBeneficiarioTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public ParPrestamoTO transObtenerPrestamoTO(ParPrestamoID parPrestamoID) throws MyException {
        ParPrestamoTO parPrestamoTO = new ParPrestamoTO();
        try {
            parPrestamoTO = participesNegocio.obtenerPrestamoTO(parPrestamoID);
            return parPrestamoTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * The TO returned here is the one built by the business layer, so any change the caller makes
     * to it is not saved until it is sent back through transCrearModificarDetAporte.
     */
    public ParDetaporteTO transObtenerDetaporteTO(ParDetaporteID parDetaporteID) throws MyException {
        ParDetaporteTO parDetaporteTO = new ParDetaporteTO();
        try {
            parDetaporteTO = participesNegocio.obtenerDetaporteTO(parDetaporteID);
            return parDetaporteTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public ParIngresoTO transObtenerIngresoTO(ParIngresoID parIngresoID) throws MyException {
        ParIngresoTO parIngresoTO = new ParIngresoTO();
        try {
            parIngresoTO = participesNegocio.obtenerIngresoTO(parIngresoID);
            return parIngresoTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public ParObservacionTO transObtenerObservacionTO(ParObservacionID parObservacionID) throws MyException {
        ParObservacionTO parObservacionTO = new ParObservacionTO();
        try {
            parObservacionTO = participesNegocio.obtenerObservacionTO(parObservacionID);
            return parObservacionTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Single-participant lookup by identifier; the example-based transObtenerParticipe returns a
     * collection instead.
     */
    public ParParticipeTO transObtenerParticipeTO(ParParticipeID parParticipeID) throws MyException {
        ParParticipeTO parParticipeTO = new ParParticipeTO();
        try {
            parParticipeTO = participesNegocio.obtenerParticipeTO(parParticipeID);
            return parParticipeTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public ParRendimientoTO transObtenerRendimientoTO(ParRendimientoID parRendimientoID) throws MyException {
        ParRendimientoTO parRendimientoTO = new ParRendimientoTO();
        try {
            parRendimientoTO = participesNegocio.obtenerRendimientoTO(parRendimientoID);
            return parRendimientoTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Delete methods take the full TO rather than only an ID, and like the paginated queries they
     * print the stack trace before wrapping the exception.
     */
    @Override
    public void transEliminarAdjunto(ParAdjuntoTO parAdjuntoTO) throws MyException {
        try {
            participesNegocio.eliminarAdjunto(parAdjuntoTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }

    public void transEliminarAlerta(ParAlertaTO parAlertaTO) throws MyException {
        try {
            participesNegocio.eliminarAlerta(parAlertaTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    /**
     * Deletes one contribution header; whether its detail rows or alerts are also removed depends
     * on the business layer, since this method only forwards the TO.
     */
    public void transEliminarAporte(ParAporteTO parAporteTO) throws MyException {
        try {
            participesNegocio.eliminarAporte(parAporteTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    public void transEliminarAntiguedad(ParAntiguedadTO parAntiguedadTO) throws MyException {
        try {
            participesNegocio.eliminarAntiguedad(parAntiguedadTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    public void transEliminarBeneficiario(ParBeneficiarioTO parBeneficiarioTO) throws MyException {
        try {
            participesNegocio.eliminarBeneficiario(parBeneficiarioTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    public void transEliminarDetaporte(ParDetaporteTO parDetaporteTO) throws MyException {
        try {
            participesNegocio.eliminarDetaporte(parDetaporteTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }
    
    public void transEliminarIngreso(ParIngresoTO parIngresoTO) throws MyException {
        try {
            participesNegocio.eliminarIngreso(parIngresoTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    public void transEliminarObservacion(ParObservacionTO parObservacionTO) throws MyException {
        try {
            participesNegocio.eliminarObservacion(parObservacionTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    /**
     * Removing a participant is forwarded like any other delete; nothing here checks for dependent
     * contributions, beneficiaries or loans first.
     */
    public void transEliminarParticipe(ParParticipeTO parParticipeTO) throws MyException {
        try {
            participesNegocio.eliminarParticipe(parParticipeTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }

    public void transEliminarRendimiento(ParRendimientoTO parRendimientoTO) throws MyException {
        try {
            participesNegocio.eliminarRendimiento(parRendimientoTO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }        
    }
    
    /**
     * The contribution header, its detail rows and its alerts go to the business layer in one
     * call. This method has no notion of partial completion: if that layer fails midway, the
     * caller only receives a single MyException and learns nothing here about what was already
     * processed.
     */
    public void transImportacionAportesMensuales(ParAporteTO parAporteTO, Collection<ParDetaporteTO> parDetaporteTOs, Collection<ParAlertaTO> parAlertaTOs) throws MyException {
        try{
            participesNegocio.importacionAportesMensuales(parAporteTO, parDetaporteTOs, parAlertaTOs);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MyException(e);
        }
    }
    
    /**
     * Returns a plain Object, so the caller must know and cast the concrete type the business
     * layer produces; the fideicomiso flag and the string year and month are forwarded unchanged.
     */
    public Object  transObtieneTotales(Long codigoParticipe, Long codigoAporte, String anio, String mes, boolean fideicomiso) throws MyException {
        Object totalAportes = null;
        try {
            totalAportes = participesNegocio.obtieneTotales( codigoParticipe,  codigoAporte, anio, mes, fideicomiso); 
            return totalAportes;
        } catch (Exception e) {
            throw new MyException(e);
        }                
    }
    
    /**
     * The final yield record and the collection of yields to revert go together in one call, so
     * the order in which reverting and recalculating happen is set by the business layer, not
     * here.
     */
    public void transCalcularRendimiento(ParRendimientoTO rendimientoFinal, Collection<ParRendimientoTO> rendimientoRevertir) throws MyException {
        try{
            participesNegocio.calcularRendimiento(rendimientoFinal,  rendimientoRevertir);
        } catch (Exception e) {
            throw new MyException(e);
        }    
    }
        
    /**
     * Reassigning the parameter only changes the local variable, so the caller gets the filled-in
     * VO only through the return value, which may be a different instance from the one passed in.
     */
    public VaportesaniomesVO transVaportesaniomes(VaportesaniomesVO vaportesaniomesTO) throws MyException{
        try {
            vaportesaniomesTO = participesNegocio.vaportesaniomes(vaportesaniomesTO);
            return vaportesaniomesTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public VaportesparticipeanioVO transVaportesparticipeanio(VaportesparticipeanioVO vaportesparticipeanioTO) throws MyException{
        try {
            vaportesparticipeanioTO = participesNegocio.vaportesparticipeanio(vaportesparticipeanioTO);
            return vaportesparticipeanioTO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * The result is whatever collection the business layer returns, with the same pass-through
     * handling as the other list queries.
     */
    public Collection<VaportesparticipeanioVO> transVaportesparticipeanioTos(
        VaportesparticipeanioVO vaportesparticipeanioVO) throws MyException {
        Collection<VaportesparticipeanioVO> vaportesparticipeanioVOs = new  ArrayList<VaportesparticipeanioVO>();
        try {
            vaportesparticipeanioVOs = participesNegocio.vaportesparticipeanioTos(vaportesparticipeanioVO);
            return vaportesparticipeanioVOs;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Takes no arguments; whatever criteria decide the returned VtotalVO belong to the business
     * layer.
     */
    public VtotalVO transVtotal() throws MyException{
        VtotalVO vtotalVO = new VtotalVO();
        try {
            vtotalVO = participesNegocio.vtotal();
            return vtotalVO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    public VaportesparticipeVO transVaportesparticipe(VaportesparticipeVO vaportesparticipeVO) throws MyException{
        try {
            vaportesparticipeVO = participesNegocio.vaportesparticipe(vaportesparticipeVO);
            return vaportesparticipeVO;
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Returns named amounts as Doubles in a map whose keys are chosen by the business layer.
     * Callers must use those exact key strings, and a missing key gives null from Map.get, not
     * zero.
     */
    public Map<String, Double> transObtieneTotalesRendimiento(ParRendimientoTO rendimientoFinal) throws MyException {
        try {
            return participesNegocio.obtieneTotalesRendimiento(rendimientoFinal);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Closing an alert sends five related objects together: a collection of observations plus a
     * seniority record, a contribution detail, the alert and the participant. A null for any of
     * them is forwarded unchanged.
     */
    public void transCerrarAlerta(Collection<ParObservacionTO> parObservacionTO, ParAntiguedadTO parAntiguedadTO, ParDetaporteTO parDetaporteTO, ParAlertaTO parAlertaTO, ParParticipeTO parParticipeTO)throws MyException{
        try {
            participesNegocio.cerrarAlerta(parObservacionTO, parAntiguedadTO, parDetaporteTO, parAlertaTO, parParticipeTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Non-paginated counterpart of transObtenerResumenAportesPaginado, taking the same VO type as
     * its filter.
     */
    public Collection<VaportesaniomesVO>  transObtenerResumenAportes(VaportesaniomesVO vaportesaniomesTO) throws MyException{
        try{
            return participesNegocio.obtenerResumenAportes(vaportesaniomesTO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * The salary import forwards one contribution header and three collections, for details,
     * participants and income records, in a single call, so whatever ordering between those
     * collections matters is handled in the business layer.
     */
    public void transImportacionSueldosAltasBajas(ParAporteTO parAporteTO, Collection<ParDetaporteTO> parDetaporteTOs, Collection<ParParticipeTO> parParticipeTOs, Collection<ParIngresoTO> parIngresoTOs) throws MyException {
        try{
            participesNegocio.importacionSueldosAltasBajas(parAporteTO,  parDetaporteTOs,  parParticipeTOs,  parIngresoTOs);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    public Collection<VtotalVO>  transObtenervtotal(VtotalVO vtotalVO) throws MyException{
        try{
            return participesNegocio.obtenervtotal(vtotalVO);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    public VtotalpuceVO transVtotalpuce() throws MyException{
        try{
            return participesNegocio.vtotalpuce();
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Counts come back as Long values keyed by a string for each state, where the business layer
     * defines the state keys.
     */
    public Map<String, Long> transObtieneTotalParticipesxEstado() throws MyException {
        try{
            return participesNegocio.obtieneTotalParticipesxEstado();
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    /**
     * Year and month are Integer here, unlike the String versions taken by transObtieneTotales and
     * transObtienetotalesFideicomiso, so callers switching between these methods must convert; a
     * null Integer is passed on, not unboxed.
     */
    public Map<String, Double> transObtieneTotalesAportesxMesAnioPuce(Integer anio, Integer mes) throws MyException {
        try{
            return participesNegocio.obtieneTotalesAportesxMesAnioPuce(anio,  mes);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }

    public Map<String, Double> transObtieneTotalesAportesxMesAnioParticipes(Integer anio, Integer mes, Long participe) throws MyException {
        try{
            return participesNegocio.obtieneTotalesAportesxMesAnioParticipes(anio,  mes,  participe);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Returns a Collection of plain Object, so each element's type is fixed only by the business
     * query and must be cast by the caller.
     */
    public Collection<Object> transObtieneTotalAportesPorParticipe(Integer anio, Integer mes) throws MyException {
        try {
            return participesNegocio.obtieneTotalAportesPorParticipe(anio,  mes);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Forwards the yield to redistribute, the final yield and the contribution details to one
     * business method; the roles of the first two arguments differ only by position, so swapping
     * them still compiles.
     */
    public void transGrabarRendimientosMensuales(ParRendimientoTO rendimientoRedistribuir, ParRendimientoTO rendimientoFinal, Collection<ParDetaporteTO> parDetaporteTOs)  throws MyException {
        try {
            participesNegocio.grabarRendimientosMensuales(rendimientoRedistribuir, rendimientoFinal, parDetaporteTOs);
        } catch (Exception e) {
            throw new MyException(e);
        }        
    }
    
    /**
     * Overload of transObtieneTotales chosen by its parameter list: a call with anio, mes and a
     * boolean resolves here and returns detail TOs, while adding the participant and contribution
     * codes in front selects the version that returns Object.
     */
    @Override
    public Collection<ParDetaporteTO> transObtieneTotales(String anio, String mes, boolean fideicomiso)throws MyException{
        try{
            return participesNegocio.obtieneTotales(anio, mes, fideicomiso);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }
    
    /**
     * Batch save for income records, matching the single-record transCrearModificarIngreso; an
     * empty collection is forwarded like any other.
     */
    @Override
    public void transCrearModificarIngresos(Collection<ParIngresoTO> parIngresoTOs) throws MyException{
        try {
            participesNegocio.crearModificarIngresos(parIngresoTOs);
        } catch (Exception e) {
            throw new MyException(e);
        }        
    }
    
    @Override
    public void transCrearModificarBeneficiarios(Collection<ParBeneficiarioTO> parBeneficiarioTOs) throws MyException{
        try {
            participesNegocio.crearModificarBeneficiarios(parBeneficiarioTOs);
        } catch (Exception e) {
            throw new MyException(e);
        }        
    } 
    
    /**
     * The map created before the try block is replaced by the business result, so the caller
     * receives exactly the map that the business layer produced, null included.
     */
    public Map<String, Double> transObtieneTotalesAportesxParticipeMesAnio(Long codigoParticipe, Integer anio, Integer mes)  throws MyException {
        Map<String, Double> totales = new HashMap<String, Double>();
        try {
            totales =  participesNegocio.obtieneTotalesAportesxParticipeMesAnio(codigoParticipe,  anio,  mes);
            return totales;
        } catch (Exception e) {
            throw new MyException(e);
        }        
    }
    
    /**
     * Fideicomiso totals by string year and month; transObtieneTotales with the flag set to true
     * is a separate business call that returns the same element type.
     */
    @Override
    public Collection<ParDetaporteTO> transObtienetotalesFideicomiso(String anio, String mes)throws MyException{
        try {
            return participesNegocio.obtienetotalesFideicomiso(anio,  mes);
        } catch (Exception e) {
            throw new MyException(e);
        }
    }


    public ParticipesNegocio getParticipesNegocio() {
        return participesNegocio;
    }

    /**
     * Injection point for the business layer. It must run before the first service call, and
     * passing null brings back the wrapped NullPointerException on every method; a later call
     * replaces the reference for all calls that follow.
     */
    public void setParticipesNegocio(ParticipesNegocio participesNegocio) {
        this.participesNegocio = participesNegocio;
    }

 
}
