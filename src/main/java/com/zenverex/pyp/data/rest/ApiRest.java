/*
 * Holds, in static fields reached through a lazily created singleton, the country, working
 * environment and base URL from which every REST endpoint address is built, and exposes those
 * addresses as string constants. Each of the three values is write-once: its setter only stores
 * while the field still holds its unset marker (negative or null). buildApiParams reads the
 * country from Preferences, stores it and derives the base URL from the stored environment and
 * country, and buildModuleApp picks the module path the same way. The Api constants are computed
 * once, when the Api interface is first initialized. So setEnvironment and buildApiParams have to
 * run before any Api constant is read, and later changes never reach those constants.
 */
package com.zenverex.pyp.data.rest;

import com.zenverex.pyp.util.Preferences;

/**
 * las URL, códigos de país y entorno, están separadas en las interfaces interfaz BaseUrl e interfaz ModuleApp
 */
public final class ApiRest {

    /**
     * variable que almacena la instancia de la clase
     */
    private static ApiRest apiRest = null;

    /**
     * Variable donde se almacena la URL base
     */
    private static String BASE_URL = null;

    /**
     * Variable donde se almacena el país
     */
    private static int COUNTRY = -1;

    /**
     * Variable donde se almacena el entorno de trabajo
     */
    private static int ENVIRONMENT = -1;

    /**
     * Constructor de la clase por default
     * se hace privado para evitar hacer una nueva instancia
     */
    private ApiRest() {
    }

    /**
     *Obtiene y devuelve la instancia de la clase
     */
    public synchronized static ApiRest getInstance() {

        // Lazy creation inside a synchronized static method, so concurrent first calls share one
        // class lock and get the same instance; the instance carries no state of its own because
        // all values live in the static fields.
        if (apiRest == null) {
            apiRest = new ApiRest();
            return apiRest;
        }
        return apiRest;

    }

    /**
     * Método para establecer los parametros en base a lo guardado en preferencias
     */
    public void buildApiParams() {

        // The default of -1 makes a missing preference behave exactly like an unset country.
        int country = Preferences.getInstance().getInt("country", -1);

        // Only codes of 0 and above pass, matching Country's 0 to 2; with no stored country
        // neither the country nor the base URL is set here, and BASE_URL stays null.
        if (country >= 0) {

            // setCountry ignores this value when COUNTRY is already set, so buildBaseUrl then
            // works with the earlier country rather than the one just read from preferences.
            ApiRest.getInstance().setCountry(Preferences.getInstance().getInt("country", -1));
            // The environment must already be set at this point, because buildBaseUrl treats any
            // value other than PRODUCTION, including the unset -1, as development. Since
            // setBaseUrl is write-once, calling buildApiParams again never changes the URL.
            setBaseUrl(buildBaseUrl());

        }

    }

    /**
     * Método para asignar el valor a la variable BASE_URL
     */
    public void setBaseUrl(String baseUrl) {

        // Write-once: the first non-null value wins and later calls are ignored, while passing
        // null leaves the field open for a later call.
        if (BASE_URL == null) {
            BASE_URL = baseUrl;
        }

    }

    /**
     * Método para asignar el valor a la variable ENVIRONMENT
     */
    public void setEnvironment(int environment) {

        // Stores only while the field is still negative, so the first non-negative value sticks;
        // for example setEnvironment(1) followed by setEnvironment(0) leaves 1, whereas a negative
        // argument is stored but can still be replaced.
        if (ENVIRONMENT < 0) {
            ENVIRONMENT = environment;
        }

    }

    /**
     * Método para obtener el valor de la variable ENVIRONMENT
     */
    public int getENVIRONMENT() {

        return ENVIRONMENT;

    }

    /**
     * Método para asignar el valor a la variable COUNTRY
     */
    public void setCountry(int country) {

        // Same write-once rule as the environment: once COUNTRY holds 0, 1 or 2, further calls
        // have no effect, which also means buildApiParams cannot switch country during the
        // process.
        if (COUNTRY < 0) {
            COUNTRY = country;
        }

    }

    /**
     * Método para obtener el valor de la variable COUNTRY
     */
    public int getCOUNTRY() {

        return COUNTRY;

    }

    /**
     * Método para obtener el valor de la variable BASE_URL
     */
    public String getBaseUrl() {

        // Returns null until setBaseUrl has stored a value, for instance before buildApiParams
        // runs or when no country is stored in preferences.
        return BASE_URL;

    }

    /**
     * Este método comprueba que ambientes y país se estan
     * utilizando para poder asignar la URL base correcta
     */
    private String buildBaseUrl() {

        // Stays empty when the country matches none of the three codes, such as the unset -1;
        // setBaseUrl would then store this empty text and, because it is non-null, keep it for
        // good.
        String baseUrl = "";

        //ENVIRONMENT PRODUCTION
        if (this.getENVIRONMENT() == Environment.PRODUCTION) {

            // Example: environment 0 (PRODUCTION) with country 1 (PERU) skips the first test,
            // matches the second and returns BaseUrl.Production.PERU.
            if (this.getCOUNTRY() == Country.ECUADOR)
                baseUrl = BaseUrl.Production.ECUADOR;

            else if (this.getCOUNTRY() == Country.PERU)
                baseUrl = BaseUrl.Production.PERU;

            else if (this.getCOUNTRY() == Country.CHILE)
                baseUrl = BaseUrl.Production.CHILE;

        //ENVIRONMENT DEVELOPMENT
        } else {

            // Reached for DEVELOPMENT and also for every other environment value, including the
            // unset -1, so an environment never set selects the development addresses.
            if (this.getCOUNTRY() == Country.ECUADOR)
                baseUrl = BaseUrl.Development.ECUADOR;

            else if (this.getCOUNTRY() == Country.PERU)
                baseUrl = BaseUrl.Development.PERU;

            else if (this.getCOUNTRY() == Country.CHILE)
                baseUrl = BaseUrl.Development.CHILE;

        }

        return baseUrl;

    }

    /**
     * Este método comprueba que ambientes y país se estan
     * utilizando para poder asignar el modulo de API correcto
     */
    private String buildModuleApp() {

        // Same selection as buildBaseUrl but over ModuleApp, giving an empty path for an unmatched
        // country. It reads the current environment and country on each call, yet Api calls it
        // only while its constants are being initialized.
        String moduleApp = "";

        //ENVIRONMENT PRODUCTION
        if (this.getENVIRONMENT() == Environment.PRODUCTION) {

            if (this.getCOUNTRY() == Country.ECUADOR)
                moduleApp = ModuleApp.Production.ECUADOR;

            else if (this.getCOUNTRY() == Country.PERU)
                moduleApp = ModuleApp.Production.PERU;

            else if (this.getCOUNTRY() == Country.CHILE)
                moduleApp = ModuleApp.Production.CHILE;

        //ENVIRONMENT DEVELOPMENT
        } else {

            // Development Peru is the only combination whose module path differs from the common
            // one, adding an extra leading segment before the shared path.
            if (this.getCOUNTRY() == Country.ECUADOR)
                moduleApp = ModuleApp.Development.ECUADOR;

            else if (this.getCOUNTRY() == Country.PERU)
                moduleApp = ModuleApp.Development.PERU;

            else if (this.getCOUNTRY() == Country.CHILE)
                moduleApp = ModuleApp.Development.CHILE;

        }

        return moduleApp;

    }

    /**
     * interfaz Country
     * Ofrece un conjunto de constantes (países)
     */
    public interface Country {

        /**
         * Codes start at 0 so that a negative value can mean no country, both in the COUNTRY field
         * and in the preference check of buildApiParams.
         */
        int ECUADOR = 0;
        int PERU = 1;
        int CHILE = 2;

    }

    /**
     * interfaz Environment
     * Ofrece un conjunto de constantes (ambientes)
     */
    public interface Environment {

        /**
         * Only PRODUCTION is ever compared in the build methods; every other value, this one
         * included, selects the development constants.
         */
        int PRODUCTION = 0;
        int DEVELOPMENT = 1;

    }

    /**
     * interfaz BaseUrl
     * Ofrece un conjunto de constantes(URL basicas) en subinterfaces
     */
    public interface BaseUrl {

        /**
         * Keyed by the same country names as Country; each entry ends with a slash so a module
         * path can be appended directly.
         */
        interface Production {

            String ECUADOR = "https://app.parcel-ec.example/";
            String PERU = "https://app.parcel-pe.example/";
            String CHILE = "https://app.shipping-cl.example/";

        }

        interface Development {

            String ECUADOR = "http://devel.parcel-pe.example/";
            String PERU = "https://dev.shipping-pe.example/";
            String CHILE = "http://devel.shipping-pe.example:8080/";

        }

    }

    /**
     * interfaz ModuleApp
     * Ofrece un conjunto de constantes(rutas del módulo de API) en subinterfaces
     */
    public interface ModuleApp {

        /**
         * Paths are relative to the chosen base URL and end in a slash, so endpoint names are
         * appended without a separator.
         */
        interface Production {

            String ECUADOR = "api-apps/pyp/";
            String PERU = "api-apps/pyp/";
            String CHILE = "api-apps/pyp/";

        }

        /**
         * Used whenever the environment is not PRODUCTION, with the same country keys as the
         * production set.
         */
        interface Development {

            String ECUADOR = "api-apps/pyp/";
            String PERU = "pyp/api-apps/pyp/";
            String CHILE = "api-apps/pyp/";

        }

    }

    /**
     * interfaz Api
     * Ofrece un conjunto de constantes(URL de los end points) y subinterfaces
     */
    public interface Api {

        //Urls end points
        String LOGIN = BASE_URL + ApiRest.getInstance().buildModuleApp() + "logIn/";
        /**
         * Each constant is base URL plus module path plus endpoint name, fixed during Api
         * initialization. For example, production Peru gives BaseUrl.Production.PERU, then the
         * shared production module path, then the endpoint name. If BASE_URL is still null at that
         * moment, Java string concatenation puts the text null in its place.
         */
        String GET_MENU_USUARIO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getMenuUsuario/";
        String GET_USER_PROFILE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getUserProfile/";
        String SAVE_STORE_ADDRESS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "saveStoreAddress/";
        String VALIDATE_VERSION_APP = BASE_URL + ApiRest.getInstance().buildModuleApp() + "validateVersionAppV2/";

        //Plan Viaje Urls
        String GET_PLANES_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getPlanesViaje/";
        String GET_CONTENEDORES_BY_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getContenedoresByPlanViaje/";
        String UPDATE_CONTENEDORES_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "updatePlanViajeDespachoDownLatam/";
        String GET_CONTENEDORES_SIN_CONTENERIZAR_BY_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getContenedoresSinContenerizarByPlanViaje/";
        String GET_UNIDADES_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getUnidadesPlanViaje/";
        String GET_UNIDADES_PLAN_VIAJE_BY_PLACA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getUnidadesPlanViajeByPlaca/";
        String GET_RUTAS_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getRutasPlanViaje/";
        String UPLOAD_AGREGAR_CONTENEDORES_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "uploadAgregarContenedoresPlanViaje/";
        String UPLOAD_DATE_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "updatePlanViajeHorarios/";
        String GET_LISTA_VUELOS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getPlanListaVuelos/";
        String UPLOAD_IMAGES_PLAN_VIAJE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "plandeViajeSubirImagen/";


        //Paquete Urls
        String GET_DESPACHOS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDespachos/";
        String CLOSE_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "closeDespacho/";
        String CREATE_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "createDespacho/";
        String UPDATE_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "updateDespachosPallet/";
        String REOPENING_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "controlPesoReaperturaDespacho/";

        String GET_DATA_CREAR_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDataCrearDespacho/";
        String GET_DESPACHO_ADMISION_PAQUETE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDespachoAdmisionPaquete/";

        String READ_BARRA_SIN_PESAJE_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraSinPesajeDespacho/";
        String READ_BARRA_ESPECIAL_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraEspecialDespacho/";
        String READ_BARRA_CON_PESAJE_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraConPesajeDespachoV2/";

        String SAVE_CONTROL_PESO_CON_PESAJE_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "saveControlPesoConPesajeDespachoV2/";
        String DELETE_PIEZA_DESPACHO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "deletePiezaDespacho/";

        String ADD_GUIA_SIN_CONTENEDOR_LOTE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "addGuiaSinContenedorLote/";


        //Distribucion
        String MOVE_GUIA_SIN_CONTENEDOR_LOTE = BASE_URL + ApiRest.getInstance().buildModuleApp() + "moveGuiaSinContenedorLote/";


        String SELECT_AREAS_DISTRIBUCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectAreasDistribucion/";
        String SELECT_GRUPOS_BY_AREA_DISTRIBUCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectGruposByAreaDistribucion/";
        String SELECT_CIUDADES_ADMISION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectCiudadesAdmision/";
        String SELECT_ZONAS_ADMISION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectZonasAdmision/";
        String SELECT_DISTRITOS_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectDistritosPreRuta/";
        String SELECT_GUIAS_LOTE_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectGuiasLotePreRuta/";
        String SELECT_ERRORES_GUIAS_PARA_ADMITIR = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectErroresGuiasParaAdmitir/";
        String ADMITIR_GUIAS_REENCAMINAMIENTO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "admitirGuiasReencaminamiento/";
        String GENERAR_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "generarPreRuta/";
        String SELECT_PRE_RUTAS_ACTIVAS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectPreRutasActivas/";
        String SELECT_DETALLE_GUIAS_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectDetalleGuiasPreRuta/";
        String SELECT_PRE_RUTAS_ASIGNACION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectPreRutasAsignacion/";
        String SELECT_GUIAS_PRE_RUTA_ASIGNACION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectGuiasPreRutaAsignacion/";
        String GET_DATA_ASIGNAR_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDataAsignarPreRuta/";
        String GET_RUTAS_BY_COURIER_ASIGNAR_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getRutasByCourierAsignarPreRuta/";
        String UPLOAD_ASIGNAR_PRE_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "uploadAsignarPreRuta/";


        //Arribo Destino
        String GET_DESPACHO_ARRIBO_DESTINO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDespachoArriboDestino/";
        String ADMITIR_BARRA_ARRIBO_DESTINO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "admitirBarraArriboDestino/";
        String ADMITIR_DESPACHO_ARRIBO_DESTINO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "admitirDespachoArriboDestino/";


        //Salida Ruta
        String GET_RUTAS_SALIDA_RUTA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getRutasSalidaRuta/";

        //Generar Manifiesto
        String GET_DATA_GENERAR_MANIFIESTO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDataGenerarManifiesto/";
        String READ_BARRA_GENERAR_MANIFIESTO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraGenerarManifiesto/";
        String SAVE_MANIFIESTO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "saveManifiesto/";
        String GET_GUIAS_MANIFESTADAS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getGuiasManifestadas/";
        String DELETE_GUIA_MANIFESTADA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "deleteGuiaManifestada/";


        //Generales
        String GET_AREAS_USUARIO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getSisPermisoArea/";
        String GET_COURIER_USUARIO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getUserSisPersonal/";
        String GET_ZONA_USUARIO = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getUsrSisZonasNew/";


        //Gestion Almacen
        String GET_DATA_GESTION_ALMACEN = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDataGestionAlmacen/";
        String SELECT_RACKS_GESTION_ALMACEN = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectRacksGestionAlmacen/";
        String READ_BARRA_GESTION_ALMACEN = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraGestionAlmacen/";
        String SELECT_MOTIVOS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "selectMotivos/";


        //AdmisionRecoleccion
        String VALIDATE_PLACA_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "validatePlacaAdmisionRecoleccion";
        /**
         * Unlike most other groups, the constants in this group end without a trailing slash, so
         * the endpoint name is used exactly as written.
         */
        String ADMITIR_BARRA_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "admitirBarraAdmisionRecoleccion";
        String GET_PIEZAS_RECOLECTADAS = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getPiezasRecolectadas";
        String DELETE_PIEZA_RECOLECTADA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "deletePiezaRecolectada";
        String GET_GUIAS_OFFLINE_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getGuiasOfflineAdmisionRecoleccion";
        String ADMITIR_BARRAS_OFFLINE_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "admitirBarrasOfflineAdmisionRecoleccion";


        //AdmisionRecoleccionV2
        String READ_BARRA_GRE_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraGREAdmisionRecoleccion/";
        String GET_PIEZAS_RECOLECTADAS_AR = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getPiezasRecolectadasAdmisionRecoleccion/";
        String ADMITIR_PIEZA_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "admitirPiezaAdmisionRecoleccion/";
        String DELETE_PIEZA_RECOLECTADA_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "deletePiezaRecolectadaAdmisionRecoleccion/";
        String EDIT_PIEZAS_RECOLECTADAS_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "editPiezasRecolectadasAdmisionRecoleccion/";
        String CONFIRM_FORMULARIO_ADMISION_RECOLECCION = BASE_URL + ApiRest.getInstance().buildModuleApp() + "confirmFormularioAdmisionRecoleccion/";


        //AlmacenSalidaTienda
        String READ_BARRA_RETIRO_TIENDA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraRetiroTienda/";
        String GET_DATA_GESTION_GUIA_RETIRO_TIENDA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDataGestionGuia/";
        String UPLOAD_GESTION_GUIA_RETIRO_TIENDA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "uploadGestionGuia/";
        String UPLOAD_IMAGEN_GESTION_GUIA_RETIRO_TIENDA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "uploadImagenGestionGuia/";
        String GET_PROGRAMACIONES_RETIRO_TIENDA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getProgramacionesRetiroTienda/";
        String GET_PIEZAS_GUIA_RETIRO_TIENDA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getPiezasGuia/";


        //DropShipment Counter Recepción
        String READ_BARRA_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "readBarraDropShipmentCounter/";
        String REGISTER_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "registerGuiaDropShipmentCounter/";
        String LIBERATE_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "liberateGuiaDropShipmentCounter/";
        String GET_DATA_CREATE_GUIA_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getDataCreateGuiaDropShipmentCounter/";
        String GET_SERVICES_BY_SHIPPER_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getServicesByShipperDropShipmentCounter/";
        String CREATE_GUIA_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "createGuiaDropShipmentCounter/";
        String GET_HISTORY_GUIAS_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getHistoryGuiasDropShipmentCounter/";
        String SEARCH_CLIENTE_BY_DNI_DROP_SHIPMENT_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "searchClienteByDNIDropShipmentCounter/";

        //Control de descargas
        String REGISTRAR_CONTROL_DESCARGA = BASE_URL + ApiRest.getInstance().buildModuleApp() + "registrarControlDescarga/";

        //DropShipment Counter Despacho
        String GET_GUIAS_DESPACHO_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getGuiasDespachoCounter/";
        String DISPATCH_GUIAS_DESPACHO_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "dispatchGuiasDespachoCounter/";
        String ADD_GUIA_ARRIBO_DESPACHO_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "addGuiaArriboDespachoCounter/";

        //DropShipment Counter Devolucion
        String GET_GUIAS_DEVOLUCION_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "getGuiasDevolucionCounter/";
        String RETURN_GUIAS_DEVOLUCION_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "returnGuiasDevolucionCounter/";
        String UPLOAD_FACTURA_COUNTER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "uploadFileCounter/";

        //MisGanancias
        String GET_MIS_GANANCIAS_GENERAL = BASE_URL + ApiRest.getInstance().buildModuleApp() + "MisGanancias/";
        String PERIOD_DETAIL = BASE_URL + ApiRest.getInstance().buildModuleApp() + "SemanaDetail/";

        //Here Url
        interface Here {
            /**
             * Here is a nested interface with its own initialization, so this value is computed on
             * the first access to Here. That can happen later than the initialization of Api's
             * constants and can therefore see a different BASE_URL.
             */
            String GEOCODER = BASE_URL + ApiRest.getInstance().buildModuleApp() + "hereGeocoder/";
        }

        //Google Url
        interface Google {
            /**
             * These two use the production Ecuador base whatever the stored country and
             * environment, while the module path still comes from buildModuleApp and so follows
             * those settings.
             */
            String DISTANCE_MATRIX = BaseUrl.Production.ECUADOR + ApiRest.getInstance().buildModuleApp() + "googleDistanceMatrix/";
            String DIRECTIONS = BaseUrl.Production.ECUADOR + ApiRest.getInstance().buildModuleApp() + "googleDirections/";
        }

    }

}
