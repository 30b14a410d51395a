package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.GestionPlanViajeActivity;
import com.zenverex.pyp.ui.helpers.ModalHelper;

/**
 * Búsqueda de las unidades del monitor de plan de viaje por su placa, en la fecha del filtro. La
 * fecha se cambia con el selector de la actividad, que la devuelve por setFecha. El diálogo solo
 * vive dentro de GestionPlanViajeActivity: el presenter lo cierra cuando envía la búsqueda.
 */
public class BuscarUnidadesPorPlacaMonitorPlanViajeDialog extends DialogFragment {

    private EditText txtPlaca;
    private TextView lblFecha;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_buscar_unidades_placa_plan_viaje, null);
        txtPlaca = view.findViewById(R.id.txtPlaca);
        lblFecha = view.findViewById(R.id.lblFecha);
        lblFecha.setText(((TextView) requireActivity().findViewById(R.id.lblFecha)).getText());

        view.findViewById(R.id.btnFecha).setOnClickListener(v ->
                new DatePickerDialog().show(requireActivity().getSupportFragmentManager(), "datePicker"));

        AlertDialog dialog = ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(R.string.dialog_buscar_placa_plan_viaje_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_buscar_despacho_buscar, null)
                .setNegativeButton(R.string.text_cancelar, (d, which) -> d.dismiss())
                .create();

        // The positive button is wired after show, so an empty plate keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                ((GestionPlanViajeActivity) requireActivity()).buscarPorPlaca(
                        txtPlaca.getText().toString().trim(), dialog)));
        return dialog;
    }

    public void setFecha(String fecha) {
        lblFecha.setText(fecha);
    }
}
