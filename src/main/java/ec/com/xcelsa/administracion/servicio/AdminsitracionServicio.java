/*
 * Declares the administration service contract as parallel families of operations over the same TO
 * types: create-or-modify, list by example, paged list, fetch one by key, and delete, each named
 * trans plus a verb plus the entity. Callers hand in a TO for writes and searches and an ID class
 * or Integer code for single lookups, and get TOs back, so the classes in the to package serve as
 * both input and output. Not every entity has every family: catalog types are only read, and audit
 * records have no delete. Every method declares MyException as its checked failure.
 */
package ec.com.xcelsa.administracion.servicio;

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

public interface AdminsitracionServicio {
	/**
	 * One entry point covers both insert and update of a catalog value. It returns nothing, so the
	 * caller learns of a failure only through MyException.
	 */
	void transCrearModificarCatalogoValor(CatalogovalorTO catalogovalor)
			throws MyException;

	/**
	 * Parameters, audit selections and mail settings have only a modify method here, with no
	 * create or delete counterpart anywhere in this interface.
	 */
	void transModificarParametro(ParametroTO parametro) throws MyException;

	void transModificarSelecauditoria(SelecauditoriaTO selecauditoria)
			throws MyException;

	void transModificarCorreo(CorreoTO correo) throws MyException;

	void transCrearModificarRol(RolTO rol) throws MyException;

	void transCrearModificarUsuario(UsuarioTO usuario) throws MyException;

	void transCrearModificarGrupo(GrupoTO grupo) throws MyException;

	void transCrearModificarGrupoRoles(GrupoRolesTO gruporoles)
			throws MyException;

	void transCrearModificarGrupoUsuario(GrupoUsuarioTO grupousuario)
			throws MyException;

	void transCrearModificarUsuarioRol(UsuarioRolTO usuariorol)
			throws MyException;

	void transCrearModificarUnidad(UnidadTO unidad) throws MyException;

	void transCrearModificarTransaccion(TransaccionTO transaccion)
			throws MyException;

	void transCrearModificarCheque(ChequeTO cheque) throws MyException;

	void transCrearModificarNacionalidad(NacionalidadTO nacionalidad)
			throws MyException;

	void transCrearModificarAuditoria(AuditoriaTO auditoria)
			throws MyException;

	/**
	 * Each list query takes a TO of the same type it returns as its only argument, so any filter
	 * values must be set on that object before the call. Catalog types are reachable only through
	 * this method and transObtenerCatalogoTipoTO.
	 */
	Collection<CatalogotipoTO> transObtenerCatalogoTipo(
			CatalogotipoTO catalogotipo) throws MyException;

	Collection<CatalogovalorTO> transObtenerCatalogoValor(
			CatalogovalorTO catalogovalor) throws MyException;

	Collection<ParametroTO> transObtenerParametro(ParametroTO parametro)
			throws MyException;

	Collection<SelecauditoriaTO> transObtenerSelecauditoria(
			SelecauditoriaTO selecauditoria) throws MyException;

	Collection<CorreoTO> transObtenerCorreo(CorreoTO correo)
			throws MyException;

	Collection<RolTO> transObtenerRol(RolTO rol) throws MyException;

	Collection<UsuarioTO> transObtenerUsuario(UsuarioTO usuario)
			throws MyException;

	Collection<GrupoTO> transObtenerGrupo(GrupoTO grupo) throws MyException;

	Collection<GrupoRolesTO> transObtenerGrupoRoles(GrupoRolesTO gruporoles)
			throws MyException;

	Collection<GrupoUsuarioTO> transObtenerGrupoUsuario(
			GrupoUsuarioTO grupousuario) throws MyException;

	Collection<UsuarioRolTO> transObtenerUsuarioRol(UsuarioRolTO usuariorol)
			throws MyException;

	Collection<UnidadTO> transObtenerUnidad(UnidadTO unidad)
			throws MyException;

	Collection<TransaccionTO> transObtenerTransaccion(TransaccionTO transaccion)
			throws MyException;

	Collection<ChequeTO> transObtenerCheque(ChequeTO cheque)
			throws MyException;

	Collection<NacionalidadTO> transObtenerNacionalidad(
			NacionalidadTO nacionalidad) throws MyException;

	Collection<AuditoriaTO> transObtenerAuditoria(AuditoriaTO auditoria)
			throws MyException;

	/**
	 * Paged variants return a SearchResultTO wrapper instead of a bare Collection, and they exist
	 * only for some entities: parameters, audit selections, mail settings, roles, groups and
	 * catalog types have no paged form here.
	 */
	SearchResultTO<CatalogovalorTO> transObtenerCatalogoValorPaginado(
			CatalogovalorTO catalogovalor) throws MyException;

	SearchResultTO<UsuarioTO> transObtenerUsuarioPaginado(UsuarioTO usuario)
			throws MyException;

	SearchResultTO<GrupoRolesTO> transObtenerGrupoRolesPaginado(
			GrupoRolesTO gruporoles) throws MyException;

	SearchResultTO<GrupoUsuarioTO> transObtenerGrupoUsuarioPaginado(
			GrupoUsuarioTO grupousuario) throws MyException;

	SearchResultTO<UsuarioRolTO> transObtenerUsuarioRolPaginado(
			UsuarioRolTO usuariorol) throws MyException;

	SearchResultTO<UnidadTO> transObtenerUnidadPaginado(UnidadTO unidad)
			throws MyException;

	SearchResultTO<TransaccionTO> transObtenerTransaccionPaginado(
			TransaccionTO transaccion) throws MyException;

	SearchResultTO<ChequeTO> transObtenerChequePaginado(ChequeTO cheque)
			throws MyException;

	SearchResultTO<NacionalidadTO> transObtenerNacionalidadPaginado(
			NacionalidadTO nacionalidad) throws MyException;

	SearchResultTO<AuditoriaTO> transObtenerAuditoriaPaginado(
			AuditoriaTO auditoria) throws MyException;

	/**
	 * Single-record lookups return one TO for a key. The lookups for parameters, audit selections
	 * and mail settings key on a bare Integer code, and every other lookup takes the entity's ID
	 * class.
	 */
	ParametroTO transObtenerParametroTO(Integer parametroCodigo)
			throws MyException;

	SelecauditoriaTO transObtenerSelecauditoriaTO(Integer selecauditoriaCodigo)
			throws MyException;

	CorreoTO transObtenerCorreoTO(Integer correoCodigo) throws MyException;

	UsuarioTO transObtenerUsuarioTO(UsuarioID usuarioID) throws MyException;

	CatalogotipoTO transObtenerCatalogoTipoTO(CatalogoTipoID catalogoTipoID)
			throws MyException;

	CatalogovalorTO transObtenerCatalogoValorTO(
			CatalogoValorID catalogoValorID) throws MyException;

	RolTO transObtenerRolTO(RolID rolID) throws MyException;

	GrupoTO transObtenerGrupoTO(GrupoID grupoID) throws MyException;

	GrupoRolesTO transObtenerGrupoRolesTO(GrupoRolesID grupoRolesID)
			throws MyException;

	GrupoUsuarioTO transObtenerGrupoUsuarioTO(GrupoUsuarioID grupoUsuarioID)
			throws MyException;

	UsuarioRolTO transObtenerUsuarioRolTO(UsuarioRolID usuarioRolID)
			throws MyException;

	UnidadTO transObtenerUnidadTO(UnidadID unidadID) throws MyException;

	TransaccionTO transObtenerTransaccionTO(TransaccionID transaccionID)
			throws MyException;

	ChequeTO transObtenerChequeTO(ChequeID chequeID) throws MyException;

	NacionalidadTO transObtenerNacionalidadTO(NacionalidadID nacionalidadID)
			throws MyException;

	AuditoriaTO transObtenerAuditoriaTO(AuditoriaID auditoriaID)
			throws MyException;

	/**
	 * Deletes take the whole TO rather than its ID. Roles, parameters, mail settings, audit
	 * selections, catalog types and audit records have no delete in this interface.
	 */
	void transEliminarCatalogoValor(CatalogovalorTO catalogovalor)
			throws MyException;

	void transEliminarGrupo(GrupoTO grupo) throws MyException;

	void transEliminarGrupoRoles(GrupoRolesTO gruporoles) throws MyException;

	void transEliminarGrupoUsuario(GrupoUsuarioTO grupousuario)
			throws MyException;

	void transEliminarUsuario(UsuarioTO usuario) throws MyException;

	void transEliminarUsuarioRol(UsuarioRolTO usuariorol) throws MyException;

	void transEliminarUnidad(UnidadTO unidad) throws MyException;

	void transEliminarTransaccion(TransaccionTO transaccion)
			throws MyException;

	void transEliminarCheque(ChequeTO cheque) throws MyException;

	void transEliminarNacionalidad(NacionalidadTO nacionalidad)
			throws MyException;

	/**
	 * This is the batch form of transCrearModificarUnidad and the only write here that accepts
	 * more than one object per call.
	 */
	void transCrearModificarUnidades(Collection<UnidadTO> unidades)
			throws MyException;

	/**
	 * Unlike the other list queries, this one takes a plain String named filtroCollection instead
	 * of a TO. Its expected format is therefore set by the implementation, not by any type in this
	 * interface.
	 */
	Collection<UsuarioTO> transObtenerUsuarioOr(String filtroCollection)
			throws MyException;

}
