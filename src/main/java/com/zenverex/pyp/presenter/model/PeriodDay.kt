/*
 * Holds one row of period data as an immutable data class whose fields are all nullable strings,
 * with no parsing or validation of its own.
 */
package com.zenverex.pyp.presenter.model

/**
 * Counts and amounts such as num_drop or monto_total stay as text, so callers must parse them and
 * handle null or malformed values.
 */
data class PeriodDay(
    val periodo: String?,
    val id_sne: String?,
    val prov_nombre: String?,
    val fecha_contable: String?,
    val dia: String?,
    val cert_id: String?,
    val cert_estado: String?,
    val fac_id: String?,
    val fac_numero: String?,
    val fac_fecha: String?,
    val fac_nombre: String?,
    val fac_sub_to: String?,
    val fac_iva: String?,
    val fac_total: String?,
    val nombre_periodo: String?,
    val mes_periodo: String?,
    val year_periodo: String?,
    val num_drop: String?,
    val monto_drop: String?,
    val num_li: String?,
    val monto_li: String?,
    val num_ent_t: String?,
    val mont_ent_t: String?,
    val num_dist: String?,
    val mont_dist: String?,
    val num_dev: String?,
    val mont_dev: String?,
    val guias_total: String?,
    val monto_total: String?
)
