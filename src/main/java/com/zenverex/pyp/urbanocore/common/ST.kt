/*
 * Holds one shared Gson instance, created when ST is first accessed.
 */
package com.zenverex.pyp.urbanocore.common

import com.google.gson.Gson

object ST {
    val gson = Gson()
}
