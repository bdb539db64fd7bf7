-- Base de datos xcelsa (MariaDB): tablas de las entidades, vistas que leen los VO y datos
-- iniciales que el codigo necesita. scripts/basedatos.sh la crea de nuevo desde este archivo.

-- ==================== Tablas ====================

CREATE TABLE xcadmauditoria (
	AUDITORIACODIGO bigint not null,
	detalle longtext,
	fecha date,
	idregistro varchar(255),
	tabla varchar(255),
	tipo varchar(255),
	USUARIOCODIGO bigint,
	primary key (AUDITORIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmcatalogotipo (
	CATALOGOTIPOCODIGO integer not null,
	descripcion varchar(255),
	nombre varchar(255),
	primary key (CATALOGOTIPOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmcatalogovalor (
	CATALOGOTIPOCODIGO integer not null,
	CATALOGOVALORCODIGO integer not null,
	bloquear varchar(255),
	descripcion varchar(255),
	estado varchar(255),
	nombre varchar(255),
	primary key (CATALOGOTIPOCODIGO, CATALOGOVALORCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmcheque (
	CHEQUECODIGO bigint not null,
	estado varchar(255),
	USUARIOCODIGO bigint,
	primary key (CHEQUECODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmcorreo (
	CORREOCODIGO integer not null,
	activo varchar(255),
	descripcion varchar(255),
	destino varchar(255),
	plantilla varchar(255),
	primary key (CORREOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmgrupo (
	GRUPOCODIGO integer not null,
	descripcion varchar(255),
	estado varchar(255),
	nombre varchar(255),
	primary key (GRUPOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmgruporol (
	GRUPOROLCODIGO integer not null,
	grupoCodigo integer,
	rolCodigo integer,
	primary key (GRUPOROLCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmgrupousuario (
	GRUPOUSUARIOCODIGO bigint not null,
	GRUPOCODIGO integer,
	USUARIOCODIGO bigint,
	primary key (GRUPOUSUARIOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmnacionalidad (
	NACIONALIDADCODIGO integer not null,
	nombre varchar(255),
	primary key (NACIONALIDADCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmparametro (
	PARAMETROCODIGO integer not null,
	descripcion varchar(255),
	nombre varchar(255),
	valor varchar(255),
	primary key (PARAMETROCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmrol (
	ROLCODIGO integer not null,
	descripcion varchar(255),
	estado varchar(255),
	nombre varchar(255),
	primary key (ROLCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmselecauditoria (
	SELECAUDITORIA integer not null,
	primary key (SELECAUDITORIA)
) ENGINE=InnoDB;

CREATE TABLE xcadmtransaccion (
	TRANSACCIONCODIGO integer not null,
	primary key (TRANSACCIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmunidad (
	UNIDADCODIGO integer not null,
	nombre varchar(255),
	primary key (UNIDADCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmusuario (
	USUARIOCODIGO bigint not null,
	cambiarclave varchar(255),
	cedula varchar(255),
	clave varchar(255),
	email varchar(255),
	estado varchar(255),
	fechaClave date,
	idreferencia bigint,
	nombre varchar(255),
	tipousuario varchar(255),
	usuario varchar(255),
	primary key (USUARIOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcadmusuariorol (
	USUARIOROLCODIGO bigint not null,
	ROLCODIGO integer,
	USUARIOCODIGO bigint,
	primary key (USUARIOROLCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xchipactivo (
	ACTIVOCODIGO bigint not null,
	ANALISISCODIGO bigint,
	anio integer,
	avaluo double precision,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	hipoteca varchar(255),
	primary key (ACTIVOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xchipbancaria (
	BANCARIACODIGO bigint not null,
	ANALISISCODIGO bigint,
	institucion varchar(255),
	numcuenta varchar(255),
	tipocuenta varchar(255),
	primary key (BANCARIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xchipdispago (
	DISPAGOCODIGO bigint not null,
	ANALISISCODIGO bigint,
	banco varchar(255),
	cuenta varchar(255),
	institucion varchar(255),
	monto double precision,
	tipo varchar(255),
	primary key (DISPAGOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xchipdistribucion (
	DISTRIBUCIONCODIGO bigint not null,
	ANALISISCODIGO bigint,
	CATALOGOVALORCODIGO integer,
	CATALOGOVALORDESTINO integer,
	CATALOGOTIPOCODIGO integer,
	CATALOGOTIPODESTINO integer,
	otrosdestino varchar(255),
	otrostipo varchar(255),
	total double precision,
	primary key (DISTRIBUCIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xchipreferencia (
	REFERENCIACODIGO bigint not null,
	ANALISISCODIGO bigint,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	celular varchar(255),
	direccion varchar(255),
	nombre varchar(255),
	telcasa varchar(255),
	teloficina varchar(255),
	primary key (REFERENCIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvamortizacion (
	AMORTIZACIONCODIGO bigint not null,
	dividendo double precision,
	estado varchar(255),
	fechacancelacion date,
	fechafin date,
	fechaingreso date,
	numerod integer,
	numerop double precision,
	PAPELCODIGO bigint,
	plazoc integer,
	plazod integer,
	tasa double precision,
	usuario varchar(255),
	valor double precision,
	primary key (AMORTIZACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvdetamortizacion (
	DETAMORTIZACIONCODIGO bigint not null,
	abonocapital double precision,
	AMORTIZACIONCODIGO bigint,
	diaentrefechas double precision,
	dividendo double precision,
	ejecutar varchar(255),
	estado varchar(255),
	fecha date,
	fechafin date,
	fechavencimiento date,
	interes double precision,
	numero integer,
	pago double precision,
	saldocapital double precision,
	usuario varchar(255),
	primary key (DETAMORTIZACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvemisor (
	EMISORCODIGO integer not null,
	califica varchar(255),
	calificacion varchar(255),
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	codigo varchar(255),
	direccion varchar(255),
	estado varchar(255),
	mail varchar(255),
	nombre varchar(255),
	operadores varchar(255),
	sectorcodigo integer,
	telefonos varchar(255),
	tipo varchar(255),
	vendedor varchar(255),
	primary key (EMISORCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvobservacion (
	OBSERVACIONCODIGO bigint not null,
	adjunto1 varchar(255),
	adjunto2 varchar(255),
	fecha date,
	observacion varchar(255),
	PAPELCODIGO bigint,
	USUARIOCODIGO bigint,
	primary key (OBSERVACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvpapel (
	PAPELCODIGO bigint not null,
	acciones double precision,
	autorizacion varchar(255),
	basecalculo varchar(255),
	casavalor varchar(255),
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	codigo varchar(255),
	comisiones double precision,
	cupon varchar(255),
	EMISORCODIGO integer,
	entidadcustodio varchar(255),
	estado varchar(255),
	estadocodigo varchar(255),
	fechacancelacion date,
	fechaemision date,
	fechavencimiento date,
	impuestos double precision,
	instrumento varchar(255),
	interes double precision,
	nomemisor varchar(255),
	papelanterior bigint,
	papelanteriorcodigo varchar(255),
	plazodias double precision,
	precio double precision,
	preciocompra double precision,
	prestamo bigint,
	renovado varchar(255),
	subnombre varchar(255),
	SUBTIPOPAPELCODIGO integer,
	tasanominal double precision,
	tasareajustable varchar(255),
	tipodesmaterializado varchar(255),
	utilidad double precision,
	valorcancelado double precision,
	valormercado double precision,
	valornominal double precision,
	primary key (PAPELCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvsector (
	SECTORCODIGO integer not null,
	estado varchar(255),
	nombre varchar(255),
	primary key (SECTORCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvsecuencia (
	SECUENCIACODIGO varchar(255) not null,
	VALOR bigint,
	primary key (SECUENCIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvsubtipopapel (
	SUBTIPOPAPELCODIGO integer not null,
	abreviatura varchar(255),
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	estado varchar(255),
	nombre varchar(255),
	primary key (SUBTIPOPAPELCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcinvtasavariable (
	TASAVARIABLECODIGO bigint not null,
	fecha date,
	observacion varchar(255),
	PAPELCODIGO bigint,
	tasa double precision,
	primary key (TASAVARIABLECODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubbanco (
	BANCOCODIGO bigint not null,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	descripcion varchar(255),
	documento varchar(255),
	nombre varchar(255),
	numero varchar(255),
	referenciacat integer,
	tipo varchar(255),
	tipodocumento varchar(255),
	primary key (BANCOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubbeneficiomuerte (
	BENEFICIOMUERTECODIGO bigint not null,
	beneficio double precision,
	capital double precision,
	descuento double precision,
	estado varchar(255),
	estadocodigo varchar(255),
	fechasalida date,
	fechasesion date,
	observacionflujo varchar(255),
	PARTICIPECODIGO bigint,
	sueldo double precision,
	valorbeneficio double precision,
	primary key (BENEFICIOMUERTECODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubdescuento (
	DESCUENTOCODIGO bigint not null,
	BANCOCODIGO bigint,
	cuota double precision,
	descripcion varchar(255),
	descuento integer,
	estado varchar(255),
	fechafin date,
	numero integer,
	plazo integer,
	saldo double precision,
	solicitudcodigo bigint,
	primary key (DESCUENTOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubdescuentomes (
	DESCUENTOMESCODIGO bigint not null,
	BANCOCODIGO bigint,
	descripcion varchar(255),
	destino varchar(255),
	DETAMORTIZACIONCODIGO bigint,
	estado varchar(255),
	fechapago date,
	fecharegistro date,
	rolpagocodigo bigint,
	tipo varchar(255),
	valor double precision,
	primary key (DESCUENTOMESCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubdevolucion (
	DEVOLUCIONCODIGO bigint not null,
	capital double precision,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	cuenta varchar(255),
	estado varchar(255),
	estadocodigo varchar(255),
	fechaaceptacion date,
	fechasalida date,
	observacionflujo varchar(255),
	pago double precision,
	PARTICIPECODIGO bigint,
	tipo varchar(255),
	primary key (DEVOLUCIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubpagoprestamo (
	PAGOPRESTAMOCODIGO bigint not null,
	BANCOCODIGO bigint,
	descripcion varchar(255),
	devolucioncodigo bigint,
	estado varchar(255),
	fechapago date,
	fecharegistro date,
	valor double precision,
	primary key (PAGOPRESTAMOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubrolpago (
	ROLPAGOCODIGO bigint not null,
	anio integer,
	aniopago integer,
	descuento double precision,
	fechapago date,
	mes integer,
	mespago integer,
	neto double precision,
	participecodigo bigint,
	pension double precision,
	solicitudcodigo bigint,
	tipo varchar(255),
	primary key (ROLPAGOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubsecuencia (
	SECUENCIACODIGO varchar(255) not null,
	VALOR bigint,
	primary key (SECUENCIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubsolicitud (
	SOLICITUDCODIGO bigint not null,
	anioant integer,
	beneficio double precision,
	capital double precision,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	coeficiente double precision,
	cuenta varchar(255),
	edad double precision,
	estado varchar(255),
	estadocodigo varchar(255),
	fechaaprobacion date,
	fechafirma date,
	fechaingreso date,
	fechasalida date,
	mesant integer,
	observacionflujo varchar(255),
	PARTICIPECODIGO bigint,
	patronal double precision,
	pension double precision,
	promedio double precision,
	tipo varchar(255),
	tipocodigo bigint,
	primary key (SOLICITUDCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcjubtipo (
	TIPOCODIGO bigint not null,
	nombre varchar(255),
	primary key (TIPOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparadjunto (
	ADJUNTOCODIGO bigint not null,
	nombre varchar(255),
	PARTICIPECODIGO bigint,
	ruta varchar(255),
	primary key (ADJUNTOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparalerta (
	ALERTACODIGO bigint not null,
	APORTECODIOGO bigint,
	aportepersonalx double precision,
	aportex double precision,
	cedulax varchar(255),
	estado varchar(255),
	mensaje varchar(255),
	nombrex varchar(255),
	PARTICIPECODIGO bigint,
	registrox integer,
	retropatronalx double precision,
	retropersonalx double precision,
	tipo varchar(255),
	tipoboton varchar(255),
	primary key (ALERTACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparantiguedad (
	ANTIGUEDADCODIGO bigint not null,
	antiguedadfispuce varchar(255),
	antiguedadpuce varchar(255),
	aportes integer,
	cedulaaux varchar(255),
	fechaingreso date,
	fechaingresopuce date,
	fechasalida date,
	PARTICIPECODIGO bigint,
	primary key (ANTIGUEDADCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparaporte (
	APORTECODIOGO bigint not null,
	adjunto longblob,
	anio integer,
	devolucion varchar(255),
	estado varchar(255),
	fecha date,
	logsueldos varchar(255),
	mes integer,
	nombreadjunto varchar(255),
	pathsueldos varchar(255),
	resultadosueldos varchar(255),
	USUARIOCODIGO bigint,
	primary key (APORTECODIOGO)
) ENGINE=InnoDB;

CREATE TABLE xcparbeneficiario (
	BENEFICIARIOCODIGO bigint not null,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	cedula varchar(255),
	correo varchar(255),
	estado varchar(255),
	nombre varchar(255),
	numcuenta varchar(255),
	observacion varchar(255),
	parentesco varchar(255),
	PARTICIPECODIGO bigint,
	porcentaje double precision,
	telefono varchar(255),
	tipocuenta varchar(255),
	valor double precision,
	primary key (BENEFICIARIOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcpardetaporte (
	DETAPORTECODIGO bigint not null,
	ajuste double precision,
	anio integer,
	APORTECODIOGO bigint,
	devolucion double precision,
	devolucionpuce double precision,
	estado varchar(255),
	fecha date,
	jubilado double precision,
	mes integer,
	observacion varchar(255),
	PARTICIPECODIGO bigint,
	patronalespecial double precision,
	patronalobligatorio double precision,
	patronalpuce double precision,
	patronaltotal double precision,
	personal double precision,
	rendimiento double precision,
	rescate double precision,
	rescatejub double precision,
	sueldo double precision,
	primary key (DETAPORTECODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparingreso (
	INGRESOCODIGO bigint not null,
	anio integer,
	dia double precision,
	fecha date,
	mes integer,
	observacion varchar(255),
	PARTICIPECODIGO bigint,
	tipo integer,
	primary key (INGRESOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparobservacion (
	OBSERVACIONCODIGO bigint not null,
	adjunto longblob,
	anio integer,
	aportaciones integer,
	fecha date,
	mes integer,
	nombreadjunto varchar(255),
	observacion varchar(255),
	PARTICIPECODIGO bigint,
	tipo varchar(255),
	USUARIOCODIGO bigint,
	valor double precision,
	primary key (OBSERVACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparparticipe (
	PARTICIPECODIGO bigint not null,
	antiguo varchar(255),
	banco integer,
	beneficio bit,
	busquedarapida varchar(255),
	cargas integer,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	codigo varchar(255),
	correo varchar(255),
	cuenta varchar(255),
	devolucion bit,
	direccion varchar(255),
	documento varchar(255),
	estado varchar(255),
	estadoprestamo bigint,
	fechaingresofondo date,
	fechanacimiento date,
	fideicomiso bit,
	foto varchar(255),
	garante bit,
	genero varchar(255),
	hipotecario bit,
	jubilado bit,
	NACIONALIDADCODIGO integer,
	nombre varchar(255),
	primerapellido varchar(255),
	primernombre varchar(255),
	quirografario bit,
	segundoapellido varchar(255),
	segundonombre varchar(255),
	telefonos varchar(255),
	tipo varchar(255),
	tipodocumento varchar(255),
	tipounidad varchar(255),
	ultimosueldo double precision,
	UNIDADCODIGO integer,
	vivo varchar(255),
	primary key (PARTICIPECODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparprestamos (
	PRESTAMOSCODIGO bigint not null,
	codigoprestamo varchar(255),
	dividendo double precision,
	fecha date,
	monto double precision,
	PARTICIPECODIGO bigint,
	plazo integer not null,
	prestamo varchar(255),
	referencia varchar(255),
	tipo varchar(255),
	primary key (PRESTAMOSCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparrendimiento (
	RENDIMIENTOCODIGO bigint not null,
	adjunto varchar(255),
	anio integer,
	estado varchar(255),
	fecha date,
	mes integer,
	observacion varchar(255),
	otros double precision,
	puce double precision,
	rendimiento double precision,
	USUARIOCODIGO bigint,
	primary key (RENDIMIENTOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcparsecuencia (
	SECUENCIACODIGO varchar(255) not null,
	VALOR bigint,
	primary key (SECUENCIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcperpersonal (
	PERSONALCODIGO integer not null,
	primary key (PERSONALCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquiamortizacion (
	AMORTIZACIONCODIGO bigint not null,
	abono double precision,
	analisiscodigo bigint,
	anio integer,
	dia integer,
	dividendo double precision,
	estado varchar(255),
	fechacancelacion datetime,
	fechaegreso datetime,
	fechaingreso datetime,
	mes integer,
	numegreso varchar(255),
	numerod integer,
	numerop double precision,
	PARTICIPECODIGO bigint,
	plazoc integer,
	plazod integer,
	QUIROGRAFARIOCODIGO bigint,
	taza double precision,
	tipo varchar(255),
	usuario varchar(255),
	valor double precision,
	primary key (AMORTIZACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquianalisis (
	ANALISISCODIGO bigint not null,
	antiguedad varchar(255),
	aux varchar(255),
	capacidad varchar(255),
	capacidadgarante varchar(255),
	capacidadpago double precision,
	capacidadpagogarante double precision,
	capital double precision,
	capitalgarante double precision,
	codigoestado varchar(255),
	comprometido double precision,
	congarante varchar(255),
	consolidar double precision,
	cuotadeudas double precision,
	egresos double precision,
	enproceso varchar(255),
	estado varchar(255),
	fecha datetime,
	fechaavaluo datetime,
	GARANTECODIGO bigint,
	ingreso double precision,
	ingresogarante double precision,
	interes double precision,
	neto double precision,
	otrosingresos double precision,
	pendiente double precision,
	poraprobar varchar(255),
	porcentajefinanciado double precision,
	QUIROGRAFARIOCODIGO bigint,
	saldo double precision,
	solicitado double precision,
	usuario varchar(255),
	usuariospropietarios varchar(255),
	valoravaluo double precision,
	valorreposicion double precision,
	primary key (ANALISISCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquicash (
	CASHCODIGO bigint not null,
	ANALISISCODIGO bigint,
	beneficiario varchar(255),
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	cedula varchar(255),
	codigobanco varchar(255),
	codigoparticipe varchar(255),
	cuenta varchar(255),
	descripcion varchar(255),
	tipocuenta varchar(255),
	tipodocumento varchar(255),
	valor double precision,
	primary key (CASHCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquicomentario (
	COMENTARIOCODIGO bigint not null,
	adjunto longblob,
	descripcion varchar(255),
	fecha date,
	idtabla bigint,
	nombreadjunto varchar(255),
	observacion longtext,
	QUIROGRAFARIOCODIGO bigint,
	USUARIOCODIGO bigint,
	primary key (COMENTARIOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquidetamortizacion (
	DETAMORTIZACIONCODIGO bigint not null,
	abonocapital double precision,
	AMORTIZACIONCODIGO bigint,
	desgravamen double precision,
	diaentrefechas bigint,
	dividendo double precision,
	ejecutar varchar(255),
	estado varchar(255),
	fecha date,
	fechainicio date,
	fechapago date,
	incendio double precision,
	interes double precision,
	interescob double precision,
	numero integer,
	pago double precision,
	saldocapital double precision,
	usuario varchar(255),
	primary key (DETAMORTIZACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquidocumentacion (
	DOCUMENTACIONCODIGO bigint not null,
	ANALISISCODIGO bigint,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	estado bit,
	primary key (DOCUMENTACIONCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquiegreso (
	EGRESOCODIGO bigint not null,
	AMORTIZACIONCODIGO bigint,
	cuenta varchar(255),
	debe double precision,
	haber double precision,
	primary key (EGRESOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquiinfoprestamo (
	INFOPRESTAMOCODIGO bigint not null,
	ANALISISCODIGO bigint,
	anio integer,
	CATALOGOTIPOCODIGO integer,
	CATALOGOVALORCODIGO integer,
	consolidado bit,
	mes integer,
	monto double precision,
	pagomensual double precision,
	pendiente double precision,
	plazo integer,
	primary key (INFOPRESTAMOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquinfoexterno (
	INFOEXTERNOCODIGO bigint not null,
	ANALISISCODIGO bigint,
	consolidado bit,
	entidad varchar(255),
	fechacorte varchar(255),
	mensual double precision,
	pendiente double precision,
	tipo varchar(255),
	tipocredito varchar(255),
	primary key (INFOEXTERNOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquipagosegreso (
	PAGOEGRESOCODIGO bigint not null,
	AMORTIZACIONCODIGO bigint,
	CHEQUECODIGO bigint,
	destino varchar(255),
	primary key (PAGOEGRESOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquiprestamo (
	QUIROGRAFARIOCODIGO bigint not null,
	aprobado double precision,
	codigoestado varchar(255),
	dividendo double precision,
	enmora integer,
	estado varchar(255),
	fecha datetime,
	fechadesembolso datetime,
	garante varchar(255),
	numcuota integer,
	numero varchar(255),
	PARTICIPECODIGO bigint,
	plazo integer,
	propio varchar(255),
	proyecto varchar(255),
	reposicion double precision,
	saldopagar double precision,
	tasa double precision,
	tipo varchar(255),
	tipoprestamo varchar(255),
	ultimopago varchar(255),
	usuario varchar(255),
	primary key (QUIROGRAFARIOCODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcquisecuencia (
	SECUENCIACODIGO varchar(255) not null,
	VALOR bigint,
	primary key (SECUENCIACODIGO)
) ENGINE=InnoDB;

CREATE TABLE xcsgsecuencia (
	SECUENCIACODIGO varchar(255) not null,
	valor bigint,
	primary key (SECUENCIACODIGO)
) ENGINE=InnoDB;

-- ==================== Datos iniciales ====================

-- Contadores: una fila por cada clave de secuencia de mensajesAplicacion.properties, con el
-- ultimo codigo usado.
INSERT INTO xcsgsecuencia (SECUENCIACODIGO, VALOR) VALUES
	('auditoria', 0),
	('catalogovalor', 100),
	('cheque', 0),
	('grupo', 2),
	('grupo.rol', 0),
	('grupo.usuario', 0),
	('nacionalidad', 0),
	('personal', 0),
	('rol', 0),
	('unidad', 0),
	('usuario', 0),
	('usuario.rol', 0);
INSERT INTO xcparsecuencia (SECUENCIACODIGO, VALOR) VALUES
	('paradjunto', 0),
	('paralerta', 0),
	('parantiguedad', 0),
	('paraporte', 0),
	('parbeneficiario', 0),
	('pardetaporte', 0),
	('paringreso', 0),
	('parobservacion', 0),
	('parprestamo', 0),
	('parrendimiento', 0),
	('participe', 0);
INSERT INTO xcinvsecuencia (SECUENCIACODIGO, VALOR) VALUES
	('invamortizacion', 0),
	('invdetamortizacion', 0),
	('invemisor', 0),
	('invobservacion', 0),
	('invpapel', 0),
	('invsector', 0),
	('invsubtipopapel', 10),
	('invtasavariable', 0);
INSERT INTO xcjubsecuencia (SECUENCIACODIGO, VALOR) VALUES
	('jubbanco', 0),
	('jubbeneficiomuerte', 0),
	('jubdescuento', 0),
	('jubdescuentomes', 0),
	('jubdevolucion', 0),
	('jubpagoprestamo', 0),
	('jubrolpago', 0),
	('jubsolicitud', 0),
	('jubtipo', 0);
INSERT INTO xcquisecuencia (SECUENCIACODIGO, VALOR) VALUES
	('hipactivo', 0),
	('hipbancaria', 0),
	('hipdispago', 0),
	('hipdistribucion', 0),
	('hipreferencia', 0),
	('quiamortizacion', 0),
	('quianalisis', 0),
	('quicash', 0),
	('quicomentario', 0),
	('quidetamortizacion', 0),
	('quidocumentacion', 0),
	('quiegreso', 0),
	('quiinfoexterno', 0),
	('quiinfoprestamo', 0),
	('quiprestamo', 0);

-- Grupo de los participes (grupo.participe)
INSERT INTO xcadmgrupo (GRUPOCODIGO, nombre, descripcion, estado) VALUES (2, 'PARTICIPES', 'Usuarios web de los participes', '1');

-- Administracion: filas que solo se modifican (parametro, correo y seleccion de auditoria 1) y el
-- tipo de catalogo general 1
INSERT INTO xcadmparametro (PARAMETROCODIGO, nombre, descripcion, valor) VALUES (1, 'GENERAL', 'Parametro general', NULL);
INSERT INTO xcadmcorreo (CORREOCODIGO, destino, descripcion, activo, plantilla) VALUES (1, NULL, 'Correo de notificaciones', '0', NULL);
INSERT INTO xcadmselecauditoria (SELECAUDITORIA) VALUES (1);
INSERT INTO xcadmcatalogotipo (CATALOGOTIPOCODIGO, nombre, descripcion) VALUES (1, 'GENERAL', 'Catalogo general');

-- Parametros (ec.com.xcelsa.parametros.*)
INSERT INTO xcadmparametro (PARAMETROCODIGO, nombre, descripcion, valor) VALUES
	(10, 'CODIGO PARTICIPE', 'Prefijo del codigo del participe', 'P'),
	(30, 'RESCATE', 'Reparte el rescate en los pagos de jubilacion cuando vale 1', '0'),
	(40, 'CODIGO PRESTAMO', 'Prefijo del numero de prestamo', 'PQ'),
	(41, 'SECUENCIA QUIROGRAFARIO', 'Siguiente numero de prestamo quirografario', '1'),
	(42, 'SECUENCIA HIPOTECARIO', 'Siguiente numero de prestamo hipotecario', '1');

-- Tipos de catalogo que el codigo usa por su codigo
INSERT INTO xcadmcatalogotipo (CATALOGOTIPOCODIGO, nombre, descripcion) VALUES
	(4, 'INVERSIONES', 'Tipo de papel y de renta'),
	(5, 'BANCOS', 'Bancos (jubilacion.banco.tipo)'),
	(6, 'INFORMACION PRESTAMOS', 'quirografario.catalogo.infoprestamos'),
	(7, 'TIPO DISTRIBUCION', 'hipotecario.distribucion.tipo'),
	(8, 'DESTINO DISTRIBUCION', 'hipotecario.distribucion.destino'),
	(9, 'TIPO ACTIVO', 'hipotecario.activo.tipo'),
	(10, 'TIPO REFERENCIA', 'hipotecario.referencia.tipo');

-- Valores de catalogo fijos en el codigo de inversiones (94 a 97)
INSERT INTO xcadmcatalogovalor (CATALOGOVALORCODIGO, CATALOGOTIPOCODIGO, nombre, descripcion, estado, bloquear) VALUES
	(94, 4, 'NACIONAL', 'Papel nacional', '1', '1'),
	(95, 4, 'INTERNACIONAL', 'Papel internacional', '1', '1'),
	(96, 4, 'RENTA FIJA', 'Renta fija', '1', '1'),
	(97, 4, 'RENTA VARIABLE', 'Renta variable', '1', '1');

-- Subtipos de papel con significado fijo: 6 quirografario, 8 hipotecario
INSERT INTO xcinvsubtipopapel (SUBTIPOPAPELCODIGO, nombre, abreviatura, estado) VALUES
	(6, 'PRESTAMO QUIROGRAFARIO', 'PQ', '1'),
	(8, 'PRESTAMO HIPOTECARIO', 'PH', '1');

-- Participe 0: la institucion (participe.puce); con fecha de ingreso al fondo, que
-- ParticipesTest.main busca en el primer detalle de aportes del participe cuando falta
INSERT INTO xcparparticipe (PARTICIPECODIGO, codigo, nombre, estado, fechaingresofondo) VALUES (0, 'P0000', 'INSTITUCION', '1', '2000-01-01');

-- ==================== Vistas ====================

-- ---------- inversiones ----------

-- Portafolio: nominal de los papeles aprobados (inversion.estadocodigo.aprobado = 2) por emisor,
-- tipo de renta (catalogo del papel: 96 fija, 97 variable) y tipo de papel (catalogo del subtipo:
-- 94 nacional, 95 internacional); 0 donde falta el dato.
CREATE OR REPLACE VIEW xcvinvportafolio AS
SELECT IFNULL(p.EMISORCODIGO, 0) AS emisor, IFNULL(p.CATALOGOVALORCODIGO, 0) AS tiporenta,
	IFNULL(s.CATALOGOVALORCODIGO, 0) AS tipopapel, SUM(p.valornominal) AS valornominal
FROM xcinvpapel p LEFT JOIN xcinvsubtipopapel s ON s.SUBTIPOPAPELCODIGO = p.SUBTIPOPAPELCODIGO
WHERE p.estadocodigo = '2'
GROUP BY IFNULL(p.EMISORCODIGO, 0), IFNULL(p.CATALOGOVALORCODIGO, 0), IFNULL(s.CATALOGOVALORCODIGO, 0);

-- Cancelaciones de papeles por emisor, anio y mes de la fecha de cancelacion.
CREATE OR REPLACE VIEW xcvcancelacionpapel AS
SELECT e.nombre AS nombre, YEAR(p.fechacancelacion) AS anio, MONTH(p.fechacancelacion) AS mes,
	SUM(p.valorcancelado) AS valor, MIN(p.fechacancelacion) AS fecha
FROM xcinvpapel p JOIN xcinvemisor e ON e.EMISORCODIGO = p.EMISORCODIGO
WHERE p.fechacancelacion IS NOT NULL
GROUP BY e.nombre, YEAR(p.fechacancelacion), MONTH(p.fechacancelacion);

-- ---------- jubilacion ----------

-- Devoluciones por anio y mes de salida; fecha = primer dia del mes (filtro rangoFecha)
CREATE OR REPLACE VIEW xcvjubdevoluciones AS
SELECT YEAR(fechasalida) AS anio, MONTH(fechasalida) AS mes, SUM(capital) AS valor,
	CAST(DATE_FORMAT(MIN(fechasalida), '%Y-%m-01') AS DATE) AS fecha
FROM xcjubdevolucion
WHERE fechasalida IS NOT NULL
GROUP BY YEAR(fechasalida), MONTH(fechasalida);

-- Beneficios por muerte por anio y mes de salida
CREATE OR REPLACE VIEW xcvjubbeneficiomuerte AS
SELECT YEAR(fechasalida) AS anio, MONTH(fechasalida) AS mes, SUM(beneficio) AS valor,
	CAST(DATE_FORMAT(MIN(fechasalida), '%Y-%m-01') AS DATE) AS fecha
FROM xcjubbeneficiomuerte
WHERE fechasalida IS NOT NULL
GROUP BY YEAR(fechasalida), MONTH(fechasalida);

-- ---------- participes ----------

-- Sumas de los detalles de aportes en estado 1 (0 donde no hay valores: los VO suman sin nulos).
-- Por anio y mes; fecha = primer dia del mes (filtro rangoFecha)
CREATE OR REPLACE VIEW xcvaportesaniomes AS
SELECT anio, mes, MAKEDATE(anio, 1) + INTERVAL (mes - 1) MONTH AS fecha,
	IFNULL(SUM(devolucion), 0) AS devolucion, IFNULL(SUM(jubilado), 0) AS jubilado,
	IFNULL(SUM(patronalespecial), 0) AS patronalespecial, IFNULL(SUM(patronalobligatorio), 0) AS patronalobligatorio,
	IFNULL(SUM(patronaltotal), 0) AS patronaltotal, IFNULL(SUM(personal), 0) AS personal,
	IFNULL(SUM(rendimiento), 0) AS rendimiento, IFNULL(SUM(rescate), 0) AS rescate,
	IFNULL(SUM(rescatejub), 0) AS rescatejub, IFNULL(SUM(ajuste), 0) AS ajuste
FROM xcpardetaporte
WHERE estado = '1'
GROUP BY anio, mes;

-- Por participe, con el estado del participe
CREATE OR REPLACE VIEW xcvaportesparticipe AS
SELECT d.PARTICIPECODIGO AS participecodigo, p.estado AS estado,
	IFNULL(SUM(d.devolucion), 0) AS devolucion, IFNULL(SUM(d.jubilado), 0) AS jubilado,
	IFNULL(SUM(d.patronalespecial), 0) AS patronalespecial, IFNULL(SUM(d.patronalobligatorio), 0) AS patronalobligatorio,
	IFNULL(SUM(d.patronaltotal), 0) AS patronaltotal, IFNULL(SUM(d.personal), 0) AS personal,
	IFNULL(SUM(d.rendimiento), 0) AS rendimiento, IFNULL(SUM(d.rescate), 0) AS rescate,
	IFNULL(SUM(d.rescatejub), 0) AS rescatejub
FROM xcpardetaporte d JOIN xcparparticipe p ON p.PARTICIPECODIGO = d.PARTICIPECODIGO
WHERE d.estado = '1'
GROUP BY d.PARTICIPECODIGO, p.estado;

-- Por participe y anio (partronaltotal, asi escrita en el VO, repite patronaltotal)
CREATE OR REPLACE VIEW xcvaportesparticipeanio AS
SELECT d.PARTICIPECODIGO AS participecodigo, d.anio AS anio, p.documento AS documento, p.nombre AS nombre,
	IFNULL(SUM(d.devolucion), 0) AS devolucion, IFNULL(SUM(d.jubilado), 0) AS jubilado,
	IFNULL(SUM(d.patronaltotal), 0) AS partronaltotal,
	IFNULL(SUM(d.patronalespecial), 0) AS patronalespecial, IFNULL(SUM(d.patronalobligatorio), 0) AS patronalobligatorio,
	IFNULL(SUM(d.patronaltotal), 0) AS patronaltotal, IFNULL(SUM(d.personal), 0) AS personal,
	IFNULL(SUM(d.rendimiento), 0) AS rendimiento, IFNULL(SUM(d.rescate), 0) AS rescate,
	IFNULL(SUM(d.rescatejub), 0) AS rescatejub
FROM xcpardetaporte d JOIN xcparparticipe p ON p.PARTICIPECODIGO = d.PARTICIPECODIGO
WHERE d.estado = '1'
GROUP BY d.PARTICIPECODIGO, d.anio, p.documento, p.nombre;

-- Sumas de los participes (sin el participe 0, la institucion) por estado del participe
CREATE OR REPLACE VIEW xcvtotal AS
SELECT p.estado AS estado, IFNULL(SUM(d.personal), 0) AS personal, IFNULL(SUM(d.rendimiento), 0) AS rendimiento,
	IFNULL(SUM(d.devolucion), 0) AS devolucion, IFNULL(SUM(d.rescate), 0) AS rescate,
	IFNULL(SUM(d.rescatejub), 0) AS rescatejub
FROM xcpardetaporte d JOIN xcparparticipe p ON p.PARTICIPECODIGO = d.PARTICIPECODIGO
WHERE d.estado = '1' AND d.PARTICIPECODIGO <> 0
GROUP BY p.estado;

-- Sumas de la institucion (participe 0), una fila; devolucion = devolucionpuce
CREATE OR REPLACE VIEW xcvtotalpuce AS
SELECT IFNULL(SUM(devolucionpuce), 0) AS devolucion, IFNULL(SUM(jubilado), 0) AS jubilado,
	IFNULL(SUM(patronalespecial), 0) AS patronalespecial, IFNULL(SUM(patronalobligatorio), 0) AS patronalobligatorio,
	IFNULL(SUM(rendimiento), 0) AS rendimiento, IFNULL(SUM(rescate), 0) AS rescate,
	IFNULL(SUM(rescatejub), 0) AS rescatejub
FROM xcpardetaporte
WHERE estado = '1' AND PARTICIPECODIGO = 0;

-- ---------- quirografario ----------

-- Cobros de prestamos por fecha de pago y tipo de prestamo: cuotas pagadas
-- (quirografario.estadotabla.pagado = 2) y filas de abono (.abono = 5); las cuotas pagadas por
-- abonos no cuentan, su pago ya esta en sus filas de abono.
CREATE OR REPLACE VIEW xcvpagosprestamo AS
SELECT YEAR(d.fechapago) AS anio, MONTH(d.fechapago) AS mes, p.tipoprestamo AS tipoprestamo,
	d.fechapago AS fecha, SUM(d.pago) AS pago
FROM xcquidetamortizacion d
	JOIN xcquiamortizacion a ON a.AMORTIZACIONCODIGO = d.AMORTIZACIONCODIGO
	JOIN xcquiprestamo p ON p.QUIROGRAFARIOCODIGO = a.QUIROGRAFARIOCODIGO
WHERE d.estado IN ('2', '5') AND d.fechapago IS NOT NULL
GROUP BY d.fechapago, p.tipoprestamo;

-- Cartera colocada: valor de las tablas de amortizacion por anio y mes de ingreso, tipo de
-- prestamo, propio y proyecto (el DAO suma valor por anio y mes).
CREATE OR REPLACE VIEW xcvcarterprestamo AS
SELECT YEAR(a.fechaingreso) AS anio, MONTH(a.fechaingreso) AS mes, p.tipoprestamo AS tipoprestamo,
	MIN(DATE(a.fechaingreso)) AS fechaingreso, SUM(a.valor) AS valor, p.propio AS propio,
	p.proyecto AS proyecto
FROM xcquiamortizacion a JOIN xcquiprestamo p ON p.QUIROGRAFARIOCODIGO = a.QUIROGRAFARIOCODIGO
WHERE a.fechaingreso IS NOT NULL
GROUP BY YEAR(a.fechaingreso), MONTH(a.fechaingreso), p.tipoprestamo, p.propio, p.proyecto;
