package com.zenverex.pyp.presenter.model

/**
 * Ganancias del usuario en su provincia: la semana en curso y las semanas anteriores, de la más
 * reciente a la más antigua.
 */
data class GeneralRevenue(
    val periodo_actual: Period?,
    val periodos: List<Period>?
)
