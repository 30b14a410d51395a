package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.ui.interfaces.OnDateSetListener;

import java.util.Calendar;

/**
 * Selector de fecha que abre en el día de hoy. La actividad que lo muestra debe implementar
 * OnDateSetListener: recibe la fecha elegida como java.util.Date (a las 00:00).
 */
public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new android.app.DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        ((OnDateSetListener) requireActivity()).onDateSet(calendar.getTime());
    }
}
