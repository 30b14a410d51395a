package com.zenverex.pyp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.databinding.ViewAdderButtonBinding;

/**
 * Contador con botones de menos y más alrededor de un campo numérico. El valor nunca baja de 0;
 * también se puede escribir en el campo.
 */
public class AdderButton extends FrameLayout {

    private final ViewAdderButtonBinding binding;

    public AdderButton(@NonNull Context context) {
        this(context, null);
    }

    public AdderButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdderButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewAdderButtonBinding.inflate(LayoutInflater.from(context), this, true);
        binding.valueEditText.setText("0");
        binding.minusButton.setOnClickListener(v -> setValue(getValue() - 1));
        binding.plusButton.setOnClickListener(v -> setValue(getValue() + 1));
    }

    /**
     * Valor del campo; 0 cuando está vacío o no es un número.
     */
    public int getValue() {
        try {
            return Integer.parseInt(binding.valueEditText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Pone el valor en el campo; uno negativo queda en 0.
     */
    public void setValue(int value) {
        binding.valueEditText.setText(String.valueOf(Math.max(0, value)));
        binding.valueEditText.setSelection(binding.valueEditText.getText().length());
    }
}
