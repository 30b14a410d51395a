/*
 * Wraps a list of PeriodDay rows; the list itself is non-null but may be empty.
 */
package com.zenverex.pyp.presenter.model

data class PeriodDetail(
    val periodDays: List<PeriodDay>
)
