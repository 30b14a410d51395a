package com.zenverex.pyp.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenverex.pyp.databinding.FormFieldViewBinding
import com.zenverex.pyp.urbanocore.onExclusiveClick

/**
 * Campo de formulario con etiqueta flotante (TextInputLayout). Toma android:hint y
 * android:inputType del layout. Con onFieldClick el valor no se escribe: un clic sobre el campo lo
 * elige (por ejemplo una fecha) y se muestra con text.
 */
class FormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bind = FormFieldViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        bind.tfContainer.hint = values.getText(0)
        bind.etField.inputType = values.getInt(1, InputType.TYPE_CLASS_TEXT)
        values.recycle()
    }

    /**
     * El texto del campo, sin espacios al inicio ni al final.
     */
    var text: String
        get() = bind.etField.text?.toString()?.trim() ?: ""
        set(value) {
            bind.etField.setText(value)
            bind.tfContainer.error = null
        }

    /**
     * Muestra el mensaje bajo el campo; null lo quita.
     */
    fun setError(message: String?) {
        bind.tfContainer.error = message
    }

    /**
     * Convierte el campo en uno de solo clic: el teclado no se abre y block recibe cada clic.
     */
    fun onFieldClick(block: () -> Unit) {
        bind.etField.isFocusable = false
        bind.clickField.visibility = View.VISIBLE
        bind.clickField.onExclusiveClick { block() }
    }
}
