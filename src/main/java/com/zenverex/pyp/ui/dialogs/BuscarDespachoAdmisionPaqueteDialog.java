package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.helpers.ModalHelper;

/**
 * Búsqueda de un despacho por su número (código de despacho). El número se escribe, o llega
 * escaneado dos veces desde el escáner de gestión de despachos; en ese caso ambos códigos deben
 * coincidir. La actividad anfitriona recibe el número en OnBuscarDespachoListener y decide si
 * cierra el diálogo.
 */
public class BuscarDespachoAdmisionPaqueteDialog extends DialogFragment {

    public interface OnBuscarDespachoListener {
        void onBuscarDespacho(String nroAdmision);
    }

    private OnBuscarDespachoListener listener;
    private EditText txtNroDespacho;
    private String primerCodigo = "";
    private String segundoCodigo = "";

    public static BuscarDespachoAdmisionPaqueteDialog newInstance() {
        return new BuscarDespachoAdmisionPaqueteDialog();
    }

    /**
     * Con los dos códigos escaneados: el primero llena el campo y el segundo lo confirma.
     */
    public static BuscarDespachoAdmisionPaqueteDialog newInstance(String primerCodigo, String segundoCodigo) {
        BuscarDespachoAdmisionPaqueteDialog dialog = new BuscarDespachoAdmisionPaqueteDialog();
        Bundle args = new Bundle();
        args.putString("primerCodigo", primerCodigo);
        args.putString("segundoCodigo", segundoCodigo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnBuscarDespachoListener) {
            listener = (OnBuscarDespachoListener) context;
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
        if (getArguments() != null) {
            primerCodigo = getArguments().getString("primerCodigo", "");
            segundoCodigo = getArguments().getString("segundoCodigo", "");
        }

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_buscar_despacho_admision_paquete, null);
        txtNroDespacho = view.findViewById(R.id.txtNroDespacho);
        txtNroDespacho.setText(primerCodigo);

        AlertDialog dialog = ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(R.string.dialog_buscar_despacho_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_buscar_despacho_buscar, null)
                .setNegativeButton(R.string.text_cancelar, (d, which) -> d.dismiss())
                .create();

        // The positive button is wired after show, so a failed search keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onClickBuscar()));
        return dialog;
    }

    private void onClickBuscar() {
        String nroDespacho = txtNroDespacho.getText().toString().trim();
        if (nroDespacho.isEmpty()) {
            txtNroDespacho.setError(getString(R.string.dialog_buscar_despacho_msg_ingrese_numero));
            return;
        }
        if (!segundoCodigo.isEmpty() && !segundoCodigo.equals(nroDespacho)) {
            txtNroDespacho.setError(getString(R.string.dialog_buscar_despacho_msg_codigos_no_coinciden));
            return;
        }
        if (listener != null) {
            listener.onBuscarDespacho(nroDespacho);
        }
    }
}
