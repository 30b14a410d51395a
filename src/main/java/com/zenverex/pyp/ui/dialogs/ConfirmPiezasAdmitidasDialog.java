package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.AdmitirPiezasRecolectadasARActivity;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.AdmitirPiezaRecolectadaARItem;
import com.zenverex.pyp.ui.widget.AdderButton;

/**
 * Modal para editar cuántas piezas de una guía recolectada se admiten. Trabaja sobre una copia
 * de la pieza: al confirmar, la copia lleva la nueva cantidad a la pantalla, que la envía al
 * servidor y solo entonces actualiza su lista.
 */
public class ConfirmPiezasAdmitidasDialog extends BaseDialogFragment {

    private AdmitirPiezaRecolectadaARItem pieza;
    private int position;

    /**
     * @param pieza -- Pieza a editar
     * @param position -- Posicion de la pieza en la lista de la pantalla
     */
    public static ConfirmPiezasAdmitidasDialog newInstance(AdmitirPiezaRecolectadaARItem pieza, int position) {
        ConfirmPiezasAdmitidasDialog dialog = new ConfirmPiezasAdmitidasDialog();

        Bundle args = new Bundle();
        args.putParcelable("pieza", pieza);
        args.putInt("position", position);
        dialog.setArguments(args);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        pieza = requireArguments().getParcelable("pieza");
        position = requireArguments().getInt("position");

        AdderButton adderButton = new AdderButton(requireContext());
        int admitidas;
        try {
            admitidas = Integer.parseInt(pieza.getTotalPiezasAdmitidas());
        } catch (NumberFormatException e) {
            admitidas = 0;
        }
        adderButton.setValue(admitidas);

        return ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle("Piezas admitidas")
                .setMessage("Guía " + pieza.getBarra() + ": " + pieza.getTotalPiezasRecolectadas() + " piezas recolectadas.")
                .setView(adderButton)
                .setPositiveButton(R.string.text_confirmar, (dialogInterface, i) -> {
                    pieza.setTotalPiezasAdmitidas(String.valueOf(adderButton.getValue()));
                    ((AdmitirPiezasRecolectadasARActivity) requireActivity()).onConfirmPiezasAdmitidasClick(pieza, position);
                })
                .setNegativeButton(R.string.text_cancelar, null)
                .create();
    }
}
