/*
 * Two file kinds, each holding its extension without a leading dot.
 */
package com.zenverex.pyp.ui.dialogs

enum class FILE_TYPE(val extention: String) {
   FOTO("jpg"),
   PDF("pdf")
}
