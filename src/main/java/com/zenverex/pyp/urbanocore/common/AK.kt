/*
 * String key constants, each spelled like its own name except SELECTED_PERIOD.
 */
package com.zenverex.pyp.urbanocore.common

object AK {
    const val TAKE_PHOTO_VISIBILITY = "TAKE_PHOTO_VISIBILITY"
    const val PICK_IMG_VISIBILITY = "PICK_IMG_VISIBILITY"
    const val PDF_VISIBILITY= "PDF_VISIBILITY"
    const val MESSAGE= "MESSAGE"
    const val IS_CURRENT= "IS_CURRENT"
    const val PERIOD = "PERIOD"
    /**
     * Same string value as PERIOD.
     */
    const val SELECTED_PERIOD = "PERIOD"
}
