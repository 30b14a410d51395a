/*
 * Spanish month and weekday names for lookup; JvmName makes the Java class ValKt.
 */
@file:JvmName("ValKt")

package com.zenverex.pyp.urbanocore.common

/**
 * Keys are unpadded strings: "1" matches, "01" does not.
 */
val MONTHS = mapOf<String, String>(
    "1" to "Enero",
    "2" to "Febrero",
    "3" to "Marzo",
    "4" to "Abril",
    "5" to "Mayo",
    "6" to "Junio",
    "7" to "Julio",
    "8" to "Agosto",
    "9" to "Septiembre",
    "10" to "Octubre",
    "11" to "Noviembre",
    "12" to "Diciembre"
)

/**
 * Keys 0 to 6 start at Sunday, one below Calendar.DAY_OF_WEEK.
 */
val weekDays = mapOf<Int, String>(
    0 to "Domingo",
    1 to "Lunes",
    2 to "Martes",
    3 to "Miercoles",
    4 to "Jueves",
    5 to "Viernes",
    6 to "Sábado"
)
