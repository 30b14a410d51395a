/*
 * Registers a unit's return from its route. The unit list comes from the arguments, and a route
 * code is typed and read on Enter. The presenter fills the route type, driver and helper labels,
 * stores the route items, reveals the edit buttons and enables register. Two dialogs, built each
 * time the view is created, let the user search a helper or a driver by DNI; the presenter closes
 * them through closeDialogAux and closeDialogCond. Register sends the first unit's id and the
 * return km text, with km errors shown on that input. closeOnRegister reuses cancel to show the
 * ViewPager again and pop the back stack.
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
import com.zenverex.pyp.databinding.FragmentIngresoRetornoRutaBinding;
import com.zenverex.pyp.presenter.IngresoRetornoRutaPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.ui.model.RetornoRutaItem;
import com.zenverex.pyp.view.RetornoRutaView;

import java.util.ArrayList;
import java.util.List;

public class IngresoRetornoRutaFragment extends Fragment implements RetornoRutaView {
    /**
     * Bundle key shared by newInstance and onViewCreated for the unit list.
     */
    private static final String ARG_CONTROL_UNIDAD_ITEM = "control_unidad_item";
    private FragmentIngresoRetornoRutaBinding binding;
    private IngresoRetornoRutaPresenter presenter;
    /**
     * Unit list read from the arguments; only its first element's id is used, when registering.
     */
    private List<ControlUnidadesItem> itemControlUnidades;
    /**
     * Search dialogs tied to the fragment's context; they are created in onViewCreated and
     * dismissed in onDestroyView, so no dialog window stays open after the view is gone.
     */
    private Dialog auxDialog,condDialog;
    /**
     * Route items handed over by the presenter after a successful route lookup.
     */
    private List<RetornoRutaItem> dataRuta;

    public static IngresoRetornoRutaFragment newInstance(ArrayList<ControlUnidadesItem> data){
        IngresoRetornoRutaFragment fragment = new IngresoRetornoRutaFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTROL_UNIDAD_ITEM,data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            itemControlUnidades = (ArrayList<ControlUnidadesItem>) getArguments().getSerializable(ARG_CONTROL_UNIDAD_ITEM);
        }
        setupViews();

        // The presenter survives view recreation, so init runs once per fragment instance.
        if(this.presenter == null){
            this.presenter = new IngresoRetornoRutaPresenter(this);
            this.presenter.init();
        }

        // New dialogs are built on every view creation with the context from getViewContext;
        // setContentView must come before showSearchAuxDialog can find the dialog's views.
        this.auxDialog = new Dialog(getViewContext());
        this.auxDialog.setContentView(R.layout.dialog_search_auxiliar);

        this.condDialog = new Dialog(getViewContext());
        this.condDialog.setContentView(R.layout.dialog_search_conductor);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentIngresoRetornoRutaBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing a dialog that is not showing has no effect, so this is also fine when neither
        // dialog was opened.
        auxDialog.dismiss();
        condDialog.dismiss();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroyActivity();
    }

    @Override
    public void showProgressDialog(int msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTextLblAuxiliar(String value) {
        binding.lblAuxiliar.setText(value);
    }

    @Override
    public void setTextLblTipoRuta(String value) {
        binding.lblTipoRuta.setText(value);
    }

    @Override
    public void setTextLblConductor(String value) {
        binding.lblConductor.setText(value);
    }

    @Override
    public void setControlUnidadesItem(ArrayList<RetornoRutaItem> items) {
        dataRuta=items;
    }

    @Override
    public void setErrorTxtBarra(String msg) {
        binding.txtRuta.setError(msg);
        binding.txtRuta.requestFocus();
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtRuta.setText("");
    }

    @Override
    public void setVisibilityButton() {
        // Driver and helper can only be edited once a route has been read.
        binding.btnEditarConductor.setVisibility(View.VISIBLE);
        binding.btnEditarAuxiliar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEnabledButton() {
        binding.btnRegistrar.setEnabled(true);
    }

    @Override
    public void setErrorTxtInput(String msg) {
        binding.txtKmRetorno.setError(msg);
        binding.txtKmRetorno.requestFocus();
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
        binding.btnCancelar.performClick();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void setupViews(){
        // Focus starts on the route input, so typing goes there at once.
        binding.txtRuta.requestFocus();

        binding.txtRuta.setOnKeyListener((v, keyCode, event) -> {
            // Only the key release triggers a lookup, so one Enter press is read once; returning
            // false leaves normal key handling in place.
            if((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)){
                presenter.readBarra(binding.txtRuta.getText().toString());
            }
            return false;
        });

        binding.btnScanBarCode.setOnClickListener(v -> {
            // The scanner is started without a result callback, so this fragment receives no
            // scanned value from it.
            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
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

        binding.btnRegistrar.setOnClickListener(v -> {
            // Needs a non-empty unit list, since get(0) is called. The km value is passed as raw
            // text, and any km error comes back through setErrorTxtInput.
            presenter.registrarRetornoRuta(itemControlUnidades.get(0).getUnidadId(), binding.txtKmRetorno.getText().toString());
        });

        binding.btnCancelar.setOnClickListener(v -> {
            // Restores the ViewPager and hides the container in the hosting activity before the
            // back stack is popped.
            ViewPager viewPager = getActivity().findViewById(R.id.viewPagerIngresoSalida);
            FrameLayout frameLayout = getActivity().findViewById(R.id.fragment_container_ingreso_salida);

            frameLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            getParentFragmentManager().popBackStackImmediate();
        });
    }

    /**
     * The click listener is replaced each time the dialog opens, so listeners do not pile up. The
     * DNI is read before the field is cleared, so the presenter receives the typed value.
     */
    private void showSearchAuxDialog(){
        EditText modalTxtDni = auxDialog.findViewById(R.id.txtDniAuxiliar);
        ImageButton modalBtnBuscar = auxDialog.findViewById(R.id.btnBuscarAuxiliar);

        modalBtnBuscar.setOnClickListener(v -> {
            modalTxtDni.requestFocus();
            presenter.getDniAuxiliar(modalTxtDni.getText().toString());
            modalTxtDni.setText("");
        });
        auxDialog.show();
    }

    private void showSearchCondDialog(){
        // Same flow as the helper search, but on the driver dialog's views, and it calls
        // getDniConductor.
        EditText modalTxtDni = condDialog.findViewById(R.id.txtDniConductor);
        ImageButton modalBtnBuscar = condDialog.findViewById(R.id.btnBuscarConductor);

        modalBtnBuscar.setOnClickListener(v -> {
            modalTxtDni.requestFocus();
            presenter.getDniConductor(modalTxtDni.getText().toString());
            modalTxtDni.setText("");
        });
        condDialog.show();
    }
}
