/*
 * Gathers the string identifiers of menu options in one object; matching depends on each exact
 * string value, not on the constant name.
 */
package com.zenverex.pyp.urbanocore.common

object Menu {
    const val E_TRACKING_MOVIL = "e_tracking"
    const val RETIRO_EN_TIENDA = "retiro_tienda"
    const val ADMISION_DE_PAQUETES = "admision_paquete"
    const val DEVOLUCION_COUNTER = "devolucion_counter"
    /**
     * Its value differs from its name; DESPACHO_ARRIBOS builds on the same string.
     */
    const val ADMISION_DE_ENVIOS = "drop_shipment"
    const val ADMISION_DE_LA_RECOLECCION = "admision_recoleccion"
    const val RECOLECCION_ESCANEO = "recoleccion"
    /**
     * Uses hyphens, unlike most identifiers here, which use underscores.
     */
    const val CONTROL_DE_DESCARGA = "control-descarga"
    const val LOTIZADO_PRE_RUTA = "lotizado_pre_ruta"
    const val DESPACHO_ARRIBOS = "despacho_drop_shipment"
    const val VALIDACION_DE_RUTA = "valida-ruta"
    const val ASIGANACION_DE_RUTAS = "asignacion_ruta"
    const val INGRESO_SALIDA_ALMACEN = "ingreso_salida_almacen"
    const val GENERAR_RUTA_DEL_DIA_TMS = "genera_ruta_del_dia"
    const val SALIDA_A_RUTA = "salida_ruta"
    const val ARRIBO_A_DESTINO = "arribo_destino"
    const val DESPACHOS_A_DESTINO = "despacho_destino"
    const val INGRESO_SALIDA_VEHICULAR = ""
    const val MIS_GANANCIAS = "my_revenue"
    const val MONITOR_PLAN_DE_VIAJE = "gestion_plan_de_viaje"
}
