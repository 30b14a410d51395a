package com.zenverex.pyp.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Selector de fecha que abre en el día dado. Los meses van de 1 a 12 a la entrada y a la salida
 * (como LocalDate.getMonthValue); el DatePicker interno cuenta desde 0 y aquí se convierte.
 * La actividad que lo muestra debe implementar OnDatePickerDailogFragmentListener.
 */
public class DatePickerDailogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Recibe la fecha elegida, con el mes de 1 a 12.
     */
    public interface OnDatePickerDailogFragmentListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }

    public static DatePickerDailogFragment newInstance(int year, int month, int dayOfMonth) {
        DatePickerDailogFragment fragment = new DatePickerDailogFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("dayOfMonth", dayOfMonth);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new DatePickerDialog(requireContext(), this,
                args.getInt("year"),
                args.getInt("month") - 1,
                args.getInt("dayOfMonth"));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ((OnDatePickerDailogFragmentListener) requireActivity()).onDateSet(view, year, month + 1, dayOfMonth);
    }
}
