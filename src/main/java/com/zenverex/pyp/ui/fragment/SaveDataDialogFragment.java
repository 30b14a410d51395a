/*
 * Collects three text values (OS, number of packages and weight) in a dialog and hands them back
 * to the host for the list position it was opened with. The host activity must implement
 * OnSaveDataListener, because onAttach throws otherwise. The positive button's own click handler
 * is installed once the dialog is shown, so a failed validation leaves the dialog open with field
 * errors. Only a passing validation invokes the listener and closes the dialog.
 */
package com.zenverex.pyp.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.model.StoreProfileViewModel;
import com.zenverex.pyp.presenter.DSFotoPaquetePresenter;
import com.zenverex.pyp.util.MultimediaManager;

import java.util.Calendar;

public class SaveDataDialogFragment extends DialogFragment {

    /**
     * Set from the host activity in onAttach or through setOnSaveDataListener, and cleared in
     * onDetach, so it is null whenever the fragment is detached.
     */
    private OnSaveDataListener onSaveDataListener;
    private EditText txtOs;
    private EditText txtNumBultos;
    private EditText txtPeso;

    private RecyclerView gallery;
    final Calendar calendar = Calendar.getInstance();

    /* Manejo de fotos */
    private TextView msgError;

    private DSFotoPaquetePresenter presenter;
    private ManageDropShipmentViewModel model;
    private MultimediaManager multimediaManager;

    /**
     * Not used by the dialog itself; it is only echoed back in onSaveData so the host can tell
     * which row the values belong to.
     */
    private int position;
    private String codDespacho;
    private Button btnGuardar;

    private StoreProfileViewModel storeProfileViewModel;

    private FusedLocationProviderClient fusedLocationClient;
    private Double latitude = 0.0, longitude = 0.0;

    /**
     * Values go through the arguments Bundle rather than fields, so they are still there when the
     * system recreates the fragment and onCreateDialog reads them again.
     */
    public static SaveDataDialogFragment newInstance(int position, String codDespacho) {
        SaveDataDialogFragment fragment = new SaveDataDialogFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("codDespacho", codDespacho);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Infla tu diseño personalizado aquí
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // The root is null because AlertDialog supplies the parent when the view is attached
        // through setView.
        View view = inflater.inflate(R.layout.activity_data_os, null);

        if (getArguments() != null) {
            position = getArguments().getInt("position");
            codDespacho = getArguments().getString("codDespacho");
        }

        // Inicializa tus elementos de interfaz
        txtOs = view.findViewById(R.id.os_textField);
        txtNumBultos = view.findViewById(R.id.num_bultos_textField);
        txtPeso = view.findViewById(R.id.peso_textField);

        builder.setView(view)
                .setTitle("Guardar Datos")
                .setPositiveButton("Guardar", null)
                .setNegativeButton("Cancelar", (dialog, which) -> {
                    dialog.dismiss();
                });

        final AlertDialog alertDialog = builder.create();
        // getButton returns null until the dialog is shown, so the click handler is attached in
        // the show listener. Replacing it also removes AlertDialog's automatic dismiss.
        alertDialog.setOnShowListener(d -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    String os = txtOs.getText().toString();
                    String numBultos = txtNumBultos.getText().toString();
                    String peso = txtPeso.getText().toString();

                    // Each field is checked for being non-blank, and bultos also for being a whole
                    // number. The listener is called only when all three pass.
                    if (validateInputs()) {
                        if (onSaveDataListener != null) {
                            // parseInt cannot throw here because validateInputs already parsed the
                            // same trimmed text. OS and weight are passed untrimmed.
                            onSaveDataListener.onSaveData(os, Integer.parseInt(numBultos.trim()), peso, position);
                        }
                        // The dialog has to be dismissed by hand because the replaced handler no
                        // longer closes it automatically.
                        alertDialog.dismiss();
                    }
                }));

        return alertDialog;
    }

    public interface OnSaveDataListener {
        void onSaveData(String os, int numBultos, String peso, int position);
    }

    /**
     * If this is called before the fragment is attached, onAttach later overwrites it with the
     * host activity.
     */
    public void setOnSaveDataListener(OnSaveDataListener listener) {
        this.onSaveDataListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSaveDataListener) {
            this.onSaveDataListener = (OnSaveDataListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSaveDataListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a save after detach from calling into an activity that is
        // gone.
        this.onSaveDataListener = null;
    }

    /**
     * All three checks run without stopping early, so every invalid field shows its error. Each
     * failure also requests focus, so focus ends on the last failing field. For example, with OS
     * and weight blank, both show "Campo requerido" and the cursor lands in the weight field.
     */
    private boolean validateInputs() {
        boolean isValid = true;
        String os = txtOs.getText().toString();
        if (os.trim().isEmpty()) {
            txtOs.setError("Campo requerido");
            txtOs.requestFocus();
            isValid = false;
        }
        String numBultos = txtNumBultos.getText().toString();
        if (numBultos.trim().isEmpty()) {
            txtNumBultos.setError("Campo requerido");
            txtNumBultos.requestFocus();
            isValid = false;
        } else {
            try {
                // "12" or " 7 " pass. "3.5", "abc" or a number beyond int range throw and show
                // "Número inválido".
                Integer.parseInt(numBultos.trim());
            } catch (NumberFormatException e) {
                txtNumBultos.setError("Número inválido");
                txtNumBultos.requestFocus();
                isValid = false;
            }
        }
        String peso = txtPeso.getText().toString();
        if (peso.trim().isEmpty()) {
            txtPeso.setError("Campo requerido");
            txtPeso.requestFocus();
            isValid = false;
        }

        return isValid;
    }
}
