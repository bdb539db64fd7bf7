/*
 * Manages participant records and the web login that each new participant receives. A new
 * participant takes its number from ParSecuenciaDAO and a code prefix from ParametroDAO. It then
 * gets a user through UsuarioDAO, whose login and first password come from its document, and a
 * link to the participant group through GrupoUsuarioDAO; only after that is the participant itself
 * inserted. The query methods clear the session first, then return duplicates by document or name,
 * participants in the active or inactive state, and counts per state. All four DAO fields are set
 * through setters and are needed to create a participant.
 */
package ec.com.xcelsa.participes.dao;

import ec.com.xcelsa.administracion.dao.GrupoUsuarioDAO;
import ec.com.xcelsa.administracion.dao.ParametroDAO;
import ec.com.xcelsa.administracion.dao.UsuarioDAO;
import ec.com.xcelsa.administracion.to.GrupoUsuarioTO;
import ec.com.xcelsa.administracion.to.ParametroTO;
import ec.com.xcelsa.administracion.to.UsuarioTO;
import ec.com.xcelsa.administracion.to.id.ParametroID;
import ec.com.xcelsa.participes.to.ParParticipeTO;
import ec.com.xcelsa.resource.MensajesAplicacion;
import ec.com.xcelsa.utilitario.exception.MyException;
import ec.com.xcelsa.utilitario.resource.MensajesUtilitario;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.tools.commons.hibernate.HibernateH;
import org.springframework.security.authentication.encoding.Md5PasswordEncoder;
import org.springframework.security.authentication.encoding.PasswordEncoder;

public class ParParticipeDAO extends HibernateH<ParParticipeTO>
{
	private String SECUENCIA_REGISTRO_PARTICIPE=MensajesAplicacion.getString("ec.com.xcelsa.participe.secuencia.participe");
	ParSecuenciaDAO parSecuenciaDAO;
	ParametroDAO parametroDAO;
	UsuarioDAO usuarioDAO;
	GrupoUsuarioDAO grupoUsuarioDAO;
	
	public void crearModificarParticipe(ParParticipeTO participeTO) throws MyException
	{
		//Un codigo en 0 se guarda como null.
		if(participeTO.getNacionalidadCodigo()!=null&&participeTO.getNacionalidadCodigo()==0)
		{
			participeTO.setNacionalidadCodigo(null);
		}
		if(participeTO.getUnidadCodigo()!=null&&participeTO.getUnidadCodigo()==0)
		{
			participeTO.setUnidadCodigo(null);
		}
		if(participeTO.getCatalogoValorCodigo()!=null&&participeTO.getCatalogoValorCodigo()==0)
		{
			participeTO.setCatalogoValorCodigo(null);
		}
		try
		{
			// Only a new participant, with a null key, goes through numbering, user creation and
			// group assignment; an existing one is just updated.
			if(participeTO.getId().getParticipeCodigo()==null)
			{
				
				Long secuencia=parSecuenciaDAO.obtenerSecuencia(SECUENCIA_REGISTRO_PARTICIPE);
				
				//OBTENEMOS EL PARAMETRO CODIGO
				ParametroTO parametroTO=parametroDAO.findUniqueBySimpleCriteriaQuery(new ParametroTO(new ParametroID(Integer.valueOf(MensajesAplicacion.getString("ec.com.xcelsa.parametros.codigoparticipe")))));
				String codigo="";
				// A four-digit sequence gets one leading zero: prefix plus 1234 gives prefix01234,
				// while 12345 stays prefix12345 and 123 stays prefix123, so only four- and
				// five-digit numbers come out five digits long.
				if(secuencia.toString().length()==4)
				{
					codigo=(parametroTO.getValor()+"0"+secuencia.toString());
				}	else	{
					codigo=(parametroTO.getValor()+secuencia.toString());
				}
				
				participeTO.setCodigo(codigo);
				participeTO.getId().setParticipeCodigo(secuencia);
				
				// The quick-search text is code, document and name joined by commas; it is rebuilt
				// on every save, so it follows edits to those fields.
				participeTO.setBusquedarapida(participeTO.getCodigo()+","+participeTO.getDocumento()+","+participeTO.getNombre());
				participeTO.setEstadoprestamo(0L);
				
				//Creamos el usuario web del participe.
				UsuarioTO usuarioTO=new UsuarioTO();
				usuarioTO.setFechaClave(new Date());
				// Login name and first password both derive from the document. The password is
				// stored as its MD5 hash via encriptarClave, and cambiarclave is set to 1 together
				// with the current date in fechaClave.
				usuarioTO.setCambiarclave("1");
				usuarioTO.setClave(encriptarClave(participeTO.getDocumento()));
				usuarioTO.setCedula(participeTO.getDocumento());
				usuarioTO.setEmail(participeTO.getCorreo());
				usuarioTO.setEstado(MensajesUtilitario.getString("estado.activo"));
				// idreferencia points the user back to the participant, so the participant key
				// must already be assigned above.
				usuarioTO.setIdreferencia(participeTO.getId().getParticipeCodigo());
				usuarioTO.setNombre(participeTO.getNombre());
				usuarioTO.setTipousuario(MensajesAplicacion.getString("usuario.tipo.participe"));
				usuarioTO.setUsuario(participeTO.getDocumento());
				usuarioDAO.creaModificarUsuario(usuarioTO);
				
				// The photo path is derived from the numeric key; for example, key 42 gives
				// /archivos/fotos/42.jpg.
				participeTO.setFoto("/archivos/fotos/"+participeTO.getId().getParticipeCodigo()+".jpg");
				
				//Asignamos al participe el grupo participe.
				GrupoUsuarioTO grupoUsuarioTO=new GrupoUsuarioTO();
				grupoUsuarioTO.setGrupoCodigo(Integer.valueOf(MensajesAplicacion.getString("grupo.participe")));
				// Reads the user code after creaModificarUsuario has run, so this assignment must
				// stay after the user is saved.
				grupoUsuarioTO.setUsuarioCodigo(usuarioTO.getId().getUsuarioCodigo());
				grupoUsuarioDAO.creaModificarGrupoUsuario(grupoUsuarioTO);
				
				crearObjeto(participeTO);
			}	else	{
				participeTO.setBusquedarapida(participeTO.getCodigo()+","+participeTO.getDocumento()+","+participeTO.getNombre());
				actualizarObjeto(participeTO);
			}	
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	public void eliminarParticipe(ParParticipeTO participeTO) throws MyException
	{
		try 
		{
			eliminarObjeto(participeTO);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new MyException(e);
		}
	}
	/**
	 *  
	 * Validar si hay datos repetidos del participe. */
	@SuppressWarnings("rawtypes")
	public Collection<Object[]> validarParticipe( String cedula,String nombre) throws MyException
	{
		StringBuilder hqlQuery=new StringBuilder();
		Session sessionParticipe 		= 	null;
		Query hQuery = null;
		sessionParticipe 	= 	getSession();
		// Clearing the session drops cached entities so the query reads current database rows;
		// entities loaded earlier through this session become detached.
		sessionParticipe.clear();
		try
		{
			// Each row holds participant key, name, document and state for every participant whose
			// document equals cedula or whose name equals nombre; an empty collection means no
			// match.
			hqlQuery.append("select p.id.participeCodigo, p.nombre, p.documento, p.estado from "+ParParticipeTO.class.getName()+" p where ");
			hqlQuery.append("p.documento = :cedula");
			hqlQuery.append(" or p.nombre = :nombre");
			
			hQuery = sessionParticipe.createQuery(hqlQuery.toString());
			hQuery.setString("cedula", cedula);
			hQuery.setString("nombre", nombre);
			return hQuery.list();
		}	catch(Exception ex){
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
	@SuppressWarnings("unchecked")
	public Collection<ParParticipeTO> obtenerParticipeAcivoInactivo() throws MyException
	{
		Session sessionParticipe 		= 	null;
		
		@SuppressWarnings("rawtypes")
		Collection listado=null;
		sessionParticipe 	= 	getSession();
		sessionParticipe.clear();
		
		try
		{
			String estadoActivo=MensajesAplicacion.getString("participe.estado.activo");
			String estadoInactivo=MensajesAplicacion.getString("participe.estado.inactivo");
			try 
			{
				// Keeps participants whose estado equals either the active or the inactive value
				// from MensajesAplicacion; any other state is left out.
				listado = (Collection<ParParticipeTO>) getSession()
										.createCriteria(ParParticipeTO.class)
										.add(Restrictions.or( Restrictions.eq("estado", estadoActivo),Restrictions.eq("estado", estadoInactivo)))
										.list();
			} catch (Exception ex) 
			{
				throw new MyException(ex);
			}
			return listado;	
		}	catch(Exception ex){
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
	
	/**
	 *  
	 * Retorna el total de participes agrupado por estado. */
	public Map<String,Long> obtieneTotalParticipesxEstado() throws MyException
	{
		StringBuilder hqlQuery=new StringBuilder();
		Session sessionParticipe 		= 	null;
		Query hQuery = null;
		sessionParticipe 	= 	getSession();
		sessionParticipe.clear();
		try
		{
			hqlQuery.append("select p.estado as estado, count(p.id.participeCodigo) as total from "+ParParticipeTO.class.getName()+" p ");
			hqlQuery.append(" group by p.estado");
			hQuery = sessionParticipe.createQuery(hqlQuery.toString());
			// ALIAS_TO_ENTITY_MAP turns each row into a map keyed by the HQL aliases estado and
			// total.
			hQuery.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
			List<?> objects=hQuery.list();
			
			Map<String,Object> parcial= new HashMap<String, Object>();
			Map<String,Long> result= new HashMap<String, Long>();
			
			Object obj;
		 
			for(Object o : objects){
				parcial= new HashMap<String,Object>();
				parcial= (Map<String, Object>) o;
			    obj = parcial.get("estado");
			    
				result.put((String)obj,(Long)parcial.get("total"));
			}
			return result;
		}	catch(Exception ex){
			ex.printStackTrace();
			throw new MyException(ex);
		}
	}
	public ParSecuenciaDAO getParSecuenciaDAO() {
		return parSecuenciaDAO;
	}
	public void setParSecuenciaDAO(ParSecuenciaDAO parSecuenciaDAO) {
		this.parSecuenciaDAO = parSecuenciaDAO;
	}
	public ParametroDAO getParametroDAO() {
		return parametroDAO;
	}
	public void setParametroDAO(ParametroDAO parametroDAO) {
		this.parametroDAO = parametroDAO;
	}
	/**
	 * Hashes with Spring's Md5PasswordEncoder and no salt, returning the hex digest; it is static,
	 * so it can be called without an instance.
	 */
	public static String encriptarClave(String clave)
	{
	    PasswordEncoder encoder = new Md5PasswordEncoder();
	    String claveEncriptada = encoder.encodePassword(clave, null);
	    return claveEncriptada;
	}
	public UsuarioDAO getUsuarioDAO() {
		return usuarioDAO;
	}
	public void setUsuarioDAO(UsuarioDAO usuarioDAO) {
		this.usuarioDAO = usuarioDAO;
	}
	public GrupoUsuarioDAO getGrupoUsuarioDAO() {
		return grupoUsuarioDAO;
	}
	public void setGrupoUsuarioDAO(GrupoUsuarioDAO grupoUsuarioDAO) {
		this.grupoUsuarioDAO = grupoUsuarioDAO;
	}
}
