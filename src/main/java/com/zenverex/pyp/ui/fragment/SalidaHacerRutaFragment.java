/*
 * Form for one unit passed in as a list of ControlUnidadesItem: the user reads a route code into
 * txtRuta, and SalidaHacerRutaPresenter fills the plate, driver, helper, route type and piece
 * labels through the SalidaHacerRutaView callbacks. Two dialogs, created with the view and
 * dismissed with it, let the user look up a helper or a driver by DNI through the presenter.
 * Registrar sends the first item's unit id with the text of txtKmSalida. Cancelar, and
 * closeOnRegister which clicks it, hide the host's fragment container, show its ViewPager and pop
 * this fragment off the back stack.
 */
package com.zenverex.pyp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentSalidaHacerRutaBinding;
import com.zenverex.pyp.presenter.SalidaHacerRutaPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.ui.model.SalidaHacerRutaItem;
import com.zenverex.pyp.view.SalidaHacerRutaView;

import java.util.ArrayList;
import java.util.List;

public class SalidaHacerRutaFragment extends Fragment implements SalidaHacerRutaView {

    /**
     * Bundle key shared by newInstance and onViewCreated; both sides must use the same string for
     * the list to be found.
     */
    private static final String ARG_CONTROL_UNIDAD_ITEM = "control_unidad_item";
    private FragmentSalidaHacerRutaBinding binding;
    private SalidaHacerRutaPresenter presenter;
    private List<SalidaHacerRutaItem> dataRuta;
    /**
     * Unit list from the arguments; Registrar reads element 0, so it must hold at least one item.
     */
    private List<ControlUnidadesItem> itemControlUnidades;
    /**
     * Both dialogs live as long as the view: built in onViewCreated and dismissed in
     * onDestroyView.
     */
    private Dialog auxDialog;
    private Dialog condDialog;

    public SalidaHacerRutaFragment() {
    }

    /**
     * Stores the list in the arguments as a Serializable so the fragment manager can recreate the
     * fragment with the same data; callers hand in a fresh ArrayList copy.
     */
    public static SalidaHacerRutaFragment newInstance(ArrayList<ControlUnidadesItem> data) {
        SalidaHacerRutaFragment fragment = new SalidaHacerRutaFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTROL_UNIDAD_ITEM, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the list stays null; with them it is restored on every view creation.
        if (getArguments() != null) {
            itemControlUnidades = (ArrayList<ControlUnidadesItem>) getArguments().getSerializable(ARG_CONTROL_UNIDAD_ITEM);
        }
        // Dialogs need the attached fragment's context, which getViewContext returns;
        // onViewCreated runs after onCreateView, so the binding is also ready for setupViews.
        auxDialog = new Dialog(getViewContext());
        auxDialog.setContentView(R.layout.dialog_search_auxiliar);
        condDialog = new Dialog(getViewContext());
        condDialog.setContentView(R.layout.dialog_search_conductor);
        setupViews();
        // Created only once per fragment instance; the listeners set just above read this field
        // lazily when they fire.
        if (presenter == null) {
            presenter = new SalidaHacerRutaPresenter(this);
            presenter.init();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSalidaHacerRutaBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away so no dialog window stays tied to a destroyed view;
        // the null checks cover a view torn down before onViewCreated built them.
        if (auxDialog != null) {
            auxDialog.dismiss();
        }
        if (condDialog != null) {
            condDialog.dismiss();
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroyActivity();
    }

    @Override
    public void showProgressDialog(int resId) {
        // The resource id argument is not used; only the overlay's visibility changes.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTextLblPlaca(String text) {
        binding.lblPlacaRuta.setText(text);
    }

    @Override
    public void setTextLblAuxiliar(String text) {
        binding.lblAuxiliar.setText(text);
    }

    @Override
    public void setTextLblConductor(String text) {
        binding.lblConductor.setText(text);
    }

    @Override
    public void setTextLblTipoRuta(String text) {
        binding.lblTipoRuta.setText(text);
    }

    @Override
    public void setTextLblTotalPiezas(String text) {
        binding.lblPiezas.setText(text);
    }

    @Override
    public void setControlUnidadesItem(ArrayList<SalidaHacerRutaItem> itemsList) {
        this.dataRuta = itemsList;
    }

    @Override
    public void setVisibilityButton() {
        // Editing driver and helper becomes possible only when the presenter reveals these two
        // buttons.
        binding.btnEditarConductor.setVisibility(View.VISIBLE);
        binding.btnEditarAuxiliar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEnabledButton() {
        // Only ever enables Registrar; nothing in this fragment disables it again.
        binding.btnRegistrar.setEnabled(true);
    }

    @Override
    public void closeDialogAux() {
        auxDialog.dismiss();
    }

    @Override
    public void closeDialogCond() {
        condDialog.dismiss();
    }

    @Override
    public void closeOnRegister() {
        // Reuses Cancelar's handler so a finished registration navigates back exactly as a manual
        // cancel does.
        binding.btnCancelar.performClick();
    }

    @Override
    public void setErrorTxtBarra(String error) {
        binding.txtRuta.setError(error);
        binding.txtRuta.requestFocus();
    }

    @Override
    public void setErrorTxtInput(String error) {
        // Marks the km field, which is the only text entered by hand that Registrar sends.
        binding.txtKmSalida.setError(error);
        binding.txtKmSalida.requestFocus();
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtRuta.setText("");
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    private void setupViews() {
        // Focuses the route field so the first keyboard or scanner input lands there.
        binding.txtRuta.requestFocus();
        // Reacts only to the release of Enter, giving one lookup per key press; returning false
        // leaves the key to the EditText.
        binding.txtRuta.setOnKeyListener((v, keyCode, event) -> {
            boolean stateResult = false;
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                presenter.readBarra(binding.txtRuta.getText().toString());
            }
            return stateResult;
        });

        // Opens the scanner activity with 2 under "typeImpl" inside the "args" bundle extra;
        // nothing is read back here.
        binding.btnScanBarCode.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            Bundle args = new Bundle();
            args.putInt("typeImpl", 2);
            intent.putExtra("args", args);
            startActivity(intent);
        });

        binding.btnEditarAuxiliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchAuxDialog();
            }
        });

        binding.btnEditarConductor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchCondDialog();
            }
        });

        binding.btnRegistrar.setOnClickListener(view -> {
            // Sends the first unit's id and the km text unparsed; setErrorTxtInput is the callback
            // that marks that field when the presenter reports a problem.
            presenter.registrarSalidaRuta(itemControlUnidades.get(0).getUnidadId(), binding.txtKmSalida.getText().toString());
        });

        binding.btnCancelar.setOnClickListener(v -> {
            // Reverses what opened this screen: container hidden, ViewPager shown, then
            // popBackStackImmediate undoes the replace at once instead of on a later frame.
            ViewPager viewPagerIngresoSalida = (ViewPager) getActivity().findViewById(R.id.viewPagerIngresoSalida);
            FrameLayout fragment_container_ingreso_salida = (FrameLayout) getActivity().findViewById(R.id.fragment_container_ingreso_salida);
            fragment_container_ingreso_salida.setVisibility(View.GONE);
            viewPagerIngresoSalida.setVisibility(View.VISIBLE);
            getParentFragmentManager().popBackStackImmediate();
        });

    }

    private void showSearchAuxDialog() {
        // Looked up in the dialog's own content view, not in the binding, since the dialog layout
        // is separate from the fragment's.
        EditText inputDni = (EditText) auxDialog.findViewById(R.id.txtDniAuxiliar);
        ImageButton btnBuscar = auxDialog.findViewById(R.id.btnBuscarAuxiliar);

        // Each show sets a new click listener, which replaces the previous one, so repeated opens
        // do not stack handlers. The DNI text is read before the field is cleared, so the
        // presenter receives what was typed.
        btnBuscar.setOnClickListener(v -> {
            inputDni.requestFocus();
            presenter.getDniAuxiliar(inputDni.getText().toString());
            inputDni.setText("");
        });

        auxDialog.show();
    }

    /**
     * Same flow as the helper dialog, except the DNI goes to getDniConductor and the dialog is
     * condDialog.
     */
    private void showSearchCondDialog() {
        EditText inputDni = (EditText) condDialog.findViewById(R.id.txtDniConductor);
        ImageButton btnBuscar = condDialog.findViewById(R.id.btnBuscarConductor);

        btnBuscar.setOnClickListener(v -> {
            inputDni.requestFocus();
            presenter.getDniConductor(inputDni.getText().toString());
            inputDni.setText("");
        });

        condDialog.show();
    }
}
