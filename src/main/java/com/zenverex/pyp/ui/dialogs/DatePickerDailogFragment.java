package com.zenverex.pyp.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Selector de fecha. Recibe y devuelve el mes de 1 a 12 (como LocalDate); el DatePicker de Android
 * cuenta los meses desde 0, así que aquí se resta uno al abrir y se suma uno al responder.
 */
public class DatePickerDailogFragment extends DialogFragment {

    private OnDatePickerDailogFragmentListener listener;

    public static DatePickerDailogFragment newInstance(int year, int month, int dayOfMonth) {
        DatePickerDailogFragment fragment = new DatePickerDailogFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("dayOfMonth", dayOfMonth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // La actividad anfitriona recibe la fecha elegida.
        if (context instanceof OnDatePickerDailogFragmentListener) {
            listener = (OnDatePickerDailogFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            if (listener != null) {
                listener.onDateSet(view, year, month + 1, dayOfMonth);
            }
        }, args.getInt("year"), args.getInt("month") - 1, args.getInt("dayOfMonth"));
    }

    public interface OnDatePickerDailogFragmentListener {
        void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth);
    }
}
