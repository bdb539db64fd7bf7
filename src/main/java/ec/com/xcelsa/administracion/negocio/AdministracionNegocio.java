/*
 * Declares the business operations for the administration entities: catalogs, parameters, mail,
 * audit selection, roles, users, groups and their links, user roles, units, cheques, transactions,
 * nationalities and audits. For each entity it offers some of these: save (create or modify), list
 * using a TO of the same type as the argument, paged list, lookup by id, and delete. Parametro,
 * Correo and Selecauditoria have only a modify operation, and Catalogotipo has no save or delete.
 * Every method reports failure through the checked MyException, so callers must handle it even
 * when only reading.
 */
package ec.com.xcelsa.administracion.negocio;

import ec.com.xcelsa.administracion.to.AuditoriaTO;
import ec.com.xcelsa.administracion.to.CatalogotipoTO;
import ec.com.xcelsa.administracion.to.CatalogovalorTO;
import ec.com.xcelsa.administracion.to.ChequeTO;
import ec.com.xcelsa.administracion.to.CorreoTO;
import ec.com.xcelsa.administracion.to.GrupoRolesTO;
import ec.com.xcelsa.administracion.to.GrupoTO;
import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.administracion.to.NacionalidadTO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.RolTO;
import ec.com.xcelsa.administracion.to.SelecauditoriaTO;
import ec.com.xcelsa.administracion.to.TransaccionTO;
import ec.com.xcelsa.administracion.to.UnidadTO;
import ec.com.xcelsa.administracion.to.UsuarioRolTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.administracion.to.id.AuditoriaID;
import ec.com.xcelsa.administracion.to.id.CatalogoTipoID;
import ec.com.xcelsa.administracion.to.id.CatalogoValorID;
import ec.com.xcelsa.administracion.to.id.ChequeID;
import ec.com.xcelsa.administracion.to.id.GrupoID;
import ec.com.xcelsa.administracion.to.id.GrupoRolesID;
import ec.com.xcelsa.administracion.to.id.GrupoUsuarioID;
import ec.com.xcelsa.administracion.to.id.NacionalidadID;
import ec.com.xcelsa.administracion.to.id.RolID;
import ec.com.xcelsa.administracion.to.id.TransaccionID;
import ec.com.xcelsa.administracion.to.id.UnidadID;
import ec.com.xcelsa.administracion.to.id.UsuarioID;
import ec.com.xcelsa.administracion.to.id.UsuarioRolID;
import ec.com.xcelsa.utilitario.exception.MyException;

import java.util.Collection;

import org.hibernate.tools.commons.to.SearchResultTO;

/**
 * Interface para el negocio de Administracion
 */

public interface AdministracionNegocio {

	// CATALOGOVALOR

	public void crearModificarCatalogoValor(CatalogovalorTO catalogovalorTO) throws MyException;

	// Parametro

	public void modificarParametro(ParametroTO parametroTO) throws MyException;

	// Correo

	public void modificarCorreo(CorreoTO correoTO) throws MyException;

	// Selecauditoria

	public void modificarSelecauditoria(SelecauditoriaTO selecauditoriaTO) throws MyException;

	// ROL

	public void crearModificarRol(RolTO rolTO) throws MyException;

	// USUARIO

	public void crearModificarUsuario(UsuarioTO usuarioTO) throws MyException;

	// GRUPO

	public void crearModificarGrupo(GrupoTO grupoTO)
			throws MyException;

	// GRUPOROLES

	public void crearModificarGrupoRoles(GrupoRolesTO grupoRolesTO)
			throws MyException;

	// GRUPOUSUARIO

	public void crearModificarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO)
			throws MyException;

	// USUARIOROL

	public void crearModificarUsuarioRol(UsuarioRolTO usuarioRolTO)
			throws MyException;

	// UNIDAD

	public void crearModificarUnidad(UnidadTO unidadTO) throws MyException;

	// CHEQUE

	public void crearModificarCheque(ChequeTO chequeTO)
			throws MyException;

	// TRANSACCION

	public void crearModificarTransaccion(TransaccionTO transaccionTO)
			throws MyException;

	// NACIONALIDAD

	public void crearModificarNacionalidad(NacionalidadTO nacionalidadTO)
			throws MyException;

	// AUDITORIA

	public void crearModificarAuditoria(AuditoriaTO auditoriaTO)
			throws MyException;

	// ----------------------------------------------------------------------------------------------//
	// OBTENER TODOS
	public Collection<CatalogotipoTO> obtenerCatalogoTipo(
			CatalogotipoTO catalogotipoTO) throws MyException;

	/**
	 * Each list method takes a TO of the entity it returns as its only argument and returns a
	 * plain Collection.
	 */
	public Collection<CatalogovalorTO> obtenerCatalogoValor(
			CatalogovalorTO catalogovalorTO) throws MyException;

	/**
	 * Parameters are listed with a ParametroTO, but looked up singly by an Integer code through
	 * obtenerParametroTO.
	 */
	public Collection<ParametroTO> obtenerParametro(ParametroTO parametroTO)
			throws MyException;

	/**
	 * This method shares its name with obtenerSelecauditoria(Integer): passing a SelecauditoriaTO
	 * returns a Collection, and passing an Integer returns a single TO. Overload resolution
	 * depends on the argument's static type.
	 */
	public Collection<SelecauditoriaTO> obtenerSelecauditoria(SelecauditoriaTO selecauditoriaTO)
			throws MyException;

	/**
	 * Correo follows the Parametro pattern: it is listed with a CorreoTO and looked up by an
	 * Integer code.
	 */
	public Collection<CorreoTO> obtenerCorreo(
			CorreoTO correoTO) throws MyException;

	public Collection<RolTO> obtenerRol(
			RolTO rolTO) throws MyException;

	/**
	 * Users can be read in four ways: this list method, the paged variant, lookup by UsuarioID,
	 * and the free-text obtenerUsuarioOr.
	 */
	public Collection<UsuarioTO> obtenerUsuario(
			UsuarioTO usuarioTO) throws MyException;

	public Collection<GrupoTO> obtenerGrupo(GrupoTO grupoTO)
	throws MyException;

	public Collection<GrupoRolesTO> obtenerGrupoRoles(
			GrupoRolesTO grupoRolesTO) throws MyException;

	public Collection<GrupoUsuarioTO> obtenerGrupoUsuario(
			GrupoUsuarioTO grupoUsuarioTO) throws MyException;

	public Collection<UsuarioRolTO> obtenerUsuarioRol(
			UsuarioRolTO usuarioRolTO) throws MyException;

	/**
	 * Units are listed, paged, looked up by UnidadID, saved one at a time, saved in bulk through
	 * crearModificarUnidades, and deleted.
	 */
	public Collection<UnidadTO> obtenerUnidad(UnidadTO unidadTO)
			throws MyException;

	public Collection<ChequeTO> obtenerCheque(
			ChequeTO chequeTO) throws MyException;

	public Collection<TransaccionTO> obtenerTransaccion(
			TransaccionTO transaccionTO) throws MyException;

	public Collection<NacionalidadTO> obtenerNacionalidad(
			NacionalidadTO nacionalidadTO) throws MyException;

	public Collection<AuditoriaTO> obtenerAuditoria(AuditoriaTO auditoriaTO)
	throws MyException;

	// ----------------------------------------------------------------------------------------------//
	// OBTENER PAGINADO

	public SearchResultTO<CatalogovalorTO> obtenerCatalogoValorPaginado(
			CatalogovalorTO catalogovalorTO) throws MyException;

	/**
	 * Each paged variant returns its rows wrapped in the library's SearchResultTO instead of a
	 * bare Collection. It takes the same kind of TO argument as the matching list method.
	 */
	public SearchResultTO<UsuarioTO> obtenerUsuarioPaginado(
			UsuarioTO usuarioTO) throws MyException;

	public SearchResultTO<GrupoRolesTO> obtenerGrupoRolesPaginado(
			GrupoRolesTO grupoRolesTO) throws MyException;

	public SearchResultTO<GrupoUsuarioTO> obtenerGrupoUsuarioPaginado(
			GrupoUsuarioTO grupoUsuarioTO) throws MyException;

	public SearchResultTO<UsuarioRolTO> obtenerUsuarioRolPaginado(
			UsuarioRolTO usuarioRolTO) throws MyException;

	public SearchResultTO<UnidadTO> obtenerUnidadPaginado(
			UnidadTO unidadTO) throws MyException;

	public SearchResultTO<ChequeTO> obtenerChequePaginado(
			ChequeTO chequeTO) throws MyException;

	public SearchResultTO<TransaccionTO> obtenerTransaccionPaginado(
			TransaccionTO transaccionTO) throws MyException;

	public SearchResultTO<NacionalidadTO> obtenerNacionalidadPaginado(
			NacionalidadTO nacionalidadTO) throws MyException;

	public SearchResultTO<AuditoriaTO> obtenerAuditoriaPaginado(
			AuditoriaTO auditoriaTO) throws MyException;

	// ----------------------------------------------------------------------------------------------//
	// OBTENER POR SU ID

	public ParametroTO obtenerParametroTO(Integer parametroCodigo)
	throws MyException;

	/**
	 * This overload takes the Integer code of one audit selection and returns a single TO instead
	 * of a collection.
	 */
	public SelecauditoriaTO obtenerSelecauditoria(Integer selecauditoriaCodigo)
	throws MyException;

	public CorreoTO obtenerCorreoTO(Integer correoCodigo)
	throws MyException;

	/**
	 * Lookups for most entities take that entity's ID class and return a single TO.
	 */
	public UsuarioTO obtenerUsuarioTO(UsuarioID usuarioID)
	throws MyException;

	public CatalogotipoTO obtenerCatalogoTipoTO(
			CatalogoTipoID catalogoTipoID) throws MyException;

	public CatalogovalorTO obtenerCatalogoValorTO(
			CatalogoValorID catalogoValorID) throws MyException;

	public RolTO obtenerRolTO(RolID rolID)
	throws MyException;

	public GrupoTO obtenerGrupoTO(GrupoID grupoID)
	throws MyException;

	public GrupoRolesTO obtenerGrupoRolesTO(
			GrupoRolesID grupoRolesID) throws MyException;

	public GrupoUsuarioTO obtenerGrupoUsuarioTO(
			GrupoUsuarioID grupoUsuarioID)
	throws MyException;

	/**
	 * UsuarioRolID carries the code that UsuarioRolDAO draws from its sequence when it inserts a
	 * link.
	 */
	public UsuarioRolTO obtenerUsuarioRolTO(UsuarioRolID usuarioRolID)
			throws MyException;

	public UnidadTO obtenerUnidadTO(UnidadID unidadID)
			throws MyException;

	public ChequeTO obtenerChequeTO(ChequeID chequeID)
			throws MyException;

	public TransaccionTO obtenerTransaccionTO(TransaccionID transaccionID)
			throws MyException;

	public NacionalidadTO obtenerNacionalidadTO(NacionalidadID nacionalidadID)
			throws MyException;

	public AuditoriaTO obtenerAuditoriaTO(AuditoriaID auditoriaID)
			throws MyException;

	// ----------------------------------------------------------------------------------------------//
	// ELIMINAR

	public void eliminarCatalogoValor(CatalogovalorTO catalogovalorTO)
	throws MyException;

	/**
	 * Each delete method takes the whole TO rather than its ID.
	 */
	public void eliminarGrupo(GrupoTO grupoTO) throws MyException;

	public void eliminarGrupoRoles(GrupoRolesTO grupoRolesTO)
	throws MyException;

	public void eliminarGrupoUsuario(GrupoUsuarioTO grupoUsuarioTO)
	throws MyException;

	/**
	 * The UsuarioDAO delete method removes the TO passed to it and wraps any failure in
	 * MyException.
	 */
	public void eliminarUsuario(UsuarioTO usuarioTO) throws MyException;

	/**
	 * The UsuarioRolDAO delete method, like the user delete, takes the whole TO and wraps any
	 * failure in MyException.
	 */
	public void eliminarUsuarioRol(UsuarioRolTO usuarioRolTO)
	throws MyException;

	/**
	 * Units can be deleted, but they have no separate delete for a collection; the bulk method
	 * only saves.
	 */
	public void eliminarUnidad(UnidadTO unidadTO) throws MyException;

	public void eliminarCheque(ChequeTO chequeTO) throws MyException;

	public void eliminarTransaccion(TransaccionTO transaccionTO)
	throws MyException;

	public void eliminarNacionalidad(NacionalidadTO nacionalidadTO)
	throws MyException;

	// ----------------------------------------------------------------------------------------------//
	public void crearModificarUnidades(Collection<UnidadTO> unidadTOs)
			throws MyException;

	/**
	 * This method takes a raw search string instead of a TO. The UsuarioDAO method of the same
	 * name matches it against cedula or nombre of active users and returns an empty list when the
	 * string is null.
	 */
	public Collection<UsuarioTO> obtenerUsuarioOr(
			String busqueda) throws MyException;

}
