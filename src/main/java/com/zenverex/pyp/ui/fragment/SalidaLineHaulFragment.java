/*
 * Form for one unit passed in as a list of ControlUnidadesItem: the user enters a DNI in txtDni,
 * confirmed by Enter or by Buscar, and SalidaLineHaulPresenter answers through the
 * SalidaLineaHaulView callbacks. Those callbacks fill the driver label, store DniItem results,
 * mark errors and enable Registrar. Registrar sends the first unit's id with the km and
 * destination texts. Cancelar, also triggered by closeOnRegister, hides the host's fragment
 * container, shows its ViewPager and pops this fragment off the back stack.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentSalidaLineHaulBinding;
import com.zenverex.pyp.presenter.SalidaLineHaulPresenter;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.ui.model.DniItem;
import com.zenverex.pyp.view.SalidaLineaHaulView;

import java.util.ArrayList;
import java.util.List;

public class SalidaLineHaulFragment extends Fragment implements SalidaLineaHaulView {

    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static final String ARG_CONTROL_UNIDAD_ITEM = "control_unidad_item";
    private FragmentSalidaLineHaulBinding binding;
    private SalidaLineHaulPresenter presenter;
    private List<DniItem> dataDni;
    /**
     * Unit list from the arguments; Registrar reads element 0, so it must hold at least one item.
     */
    private List<ControlUnidadesItem> itemControlUnidades;

    public SalidaLineHaulFragment() {
    }

    /**
     * Puts the list in the arguments as a Serializable so a recreated fragment gets the same data
     * back.
     */
    public static SalidaLineHaulFragment newInstance(ArrayList<ControlUnidadesItem> data) {
        SalidaLineHaulFragment fragment = new SalidaLineHaulFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTROL_UNIDAD_ITEM, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            itemControlUnidades = (ArrayList<ControlUnidadesItem>) getArguments().getSerializable(ARG_CONTROL_UNIDAD_ITEM);
        }
        // Listeners are wired before the presenter exists; they read the field only when a key or
        // click fires, so creating it just below is enough.
        setupViews();
        // The null check keeps one presenter per fragment instance across view recreation.
        if (presenter == null) {
            presenter = new SalidaLineHaulPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the root to the container.
        binding = FragmentSalidaLineHaulBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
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
    public void setTextLblConductor(String text) {
        binding.lblConductor.setText(text);
    }

    @Override
    public void setControlUnidadesItem(ArrayList<DniItem> itemsList) {
        this.dataDni = itemsList;
    }

    @Override
    public void setErrorTxtBarra(String error) {
        binding.txtDni.setError(error);
        binding.txtDni.requestFocus();
    }

    @Override
    public void setErrorTxtInput(String error) {
        // One message is set on both the km and destination fields, since the callback carries no
        // indication of which one is at fault; focus is left where it is.
        binding.txtKmSalida.setError(error);
        binding.txtDestino.setError(error);
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtDni.setText("");
    }

    @Override
    public void setEnabledButton() {
        // Only ever enables Registrar; nothing in this fragment disables it again.
        binding.btnRegistrar.setEnabled(true);
    }

    @Override
    public void closeOnRegister() {
        // Reuses Cancelar's handler so registration ends with the same navigation as a manual
        // cancel.
        binding.btnCancelar.performClick();
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    private void setupViews() {
        binding.txtDni.requestFocus();
        // Reacts only to the release of Enter, giving one lookup per key press; returning false
        // leaves the key to the EditText.
        binding.txtDni.setOnKeyListener((v, keyCode, event) -> {
            boolean stateResult = false;
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                presenter.readDni(binding.txtDni.getText().toString());
            }
            return stateResult;
        });

        // Starts the same lookup as pressing Enter in the field.
        binding.btnBuscar.setOnClickListener(v -> {
            presenter.readDni(binding.txtDni.getText().toString());
        });

        binding.btnRegistrar.setOnClickListener(view -> {
            // Sends the first unit's id with the raw km and destination texts, unparsed.
            presenter.registrarSalidaLineHaul(itemControlUnidades.get(0).getUnidadId(), binding.txtKmSalida.getText().toString(), binding.txtDestino.getText().toString());
        });

        binding.btnCancelar.setOnClickListener(v -> {
            // Container hidden, ViewPager shown, then popBackStackImmediate undoes the replace
            // that opened this screen at once.
            ViewPager viewPagerIngresoSalida = (ViewPager) getActivity().findViewById(R.id.viewPagerIngresoSalida);
            FrameLayout fragment_container_ingreso_salida = (FrameLayout) getActivity().findViewById(R.id.fragment_container_ingreso_salida);
            fragment_container_ingreso_salida.setVisibility(View.GONE);
            viewPagerIngresoSalida.setVisibility(View.VISIBLE);
            getParentFragmentManager().popBackStackImmediate();
        });

    }
}
