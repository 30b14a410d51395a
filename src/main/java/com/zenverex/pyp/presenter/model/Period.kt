package com.zenverex.pyp.presenter.model

import java.io.Serializable

/**
 * Una semana de ganancias del usuario, como la envía el servidor: todos los valores llegan como
 * texto. Serializable porque FacturaPeriodoResumenDialog la recibe en sus argumentos.
 */
data class Period(
    val nombre_periodo: String?,
    val mes_periodo: String?,
    val cert_estado: String?,
    val num_drop: String?,
    val monto_drop: String?,
    val num_li: String?,
    val monto_li: String?,
    val num_ent_t: String?,
    val mont_ent_t: String?,
    val num_dev: String?,
    val mont_dev: String?,
    val num_dist: String?,
    val mont_dist: String?,
    val penalidades: String?,
    val valor_penalidad: String?,
    val monto_total: String?
) : Serializable

/**
 * Estado del certificado de un periodo: en curso, certificado y por facturar, facturado o pagado.
 */
enum class CertEstado(val stateName: String) {
    EN_CURSO("En curso"),
    POR_FACTURAR("Por facturar"),
    FACTURADO("Facturado"),
    PAGADO("Pagado")
}

/**
 * cert_estado del servidor -> estado del certificado.
 */
val certEstadosMap = mapOf(
    "1" to CertEstado.EN_CURSO,
    "2" to CertEstado.POR_FACTURAR,
    "3" to CertEstado.FACTURADO,
    "4" to CertEstado.PAGADO
)
