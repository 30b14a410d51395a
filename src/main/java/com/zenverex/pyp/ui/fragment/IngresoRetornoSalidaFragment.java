/*
 * Registers a short exit for a unit received through the arguments. A DNI is typed and looked up
 * through either Enter or the search button. The presenter fills the surname, name and license
 * label, sets the license checkbox and enables register. Register sends the first unit's id, and
 * closeOnRegister reuses cancel to show the activity's ViewPager again and pop the back stack.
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
import com.zenverex.pyp.databinding.FragmentIngresoRetornoSalidaCortaBinding;
import com.zenverex.pyp.presenter.IngresoRutaRetornoSalidaPresenter;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.ui.model.DniItem;
import com.zenverex.pyp.view.IngresoRutaRetornoSalidaView;

import java.util.ArrayList;
import java.util.List;

public class IngresoRetornoSalidaFragment extends Fragment implements IngresoRutaRetornoSalidaView {
    private static final String ARG_CONTROL_UNIDAD_ITEM = "control_unidad_item";
    private FragmentIngresoRetornoSalidaCortaBinding binding;
    private IngresoRutaRetornoSalidaPresenter presenter;
    /**
     * Unit list from the arguments; only the first element's id is used, when registering.
     */
    private List<ControlUnidadesItem> itemControlUnidades;
    /**
     * DNI items stored by the presenter through setControlUnidadesItem.
     */
    private List<DniItem> dataDni;

    public static IngresoRetornoSalidaFragment newInstance(ArrayList<ControlUnidadesItem> data){
        IngresoRetornoSalidaFragment fragment = new IngresoRetornoSalidaFragment();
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

        // The presenter is created only when missing, so it is kept across view recreation of the
        // same instance.
        if(this.presenter == null){
            this.presenter = new IngresoRutaRetornoSalidaPresenter(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentIngresoRetornoSalidaCortaBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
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
    public void setTextLblApellido(String value) {
        binding.lblApellidos.setText(value);
    }

    @Override
    public void setTextLblNombre(String value) {
        binding.lblNombres.setText(value);
    }

    @Override
    public void setTextLblBrevete(String value) {
        binding.lblVence.setText(value);
    }

    @Override
    public void setControlUnidadesItem(ArrayList<DniItem> items) {
        dataDni=items;
    }

    @Override
    public void setCheckBoxBrevete(String v) {
        // The checkbox is checked only for the exact string "1"; any other value, such as "0",
        // unchecks it, and a null value would throw.
        binding.chbBrevete.setChecked(v.equals("1"));
    }

    @Override
    public void setEnabledButton() {
        binding.btnRegistrar.setEnabled(true);
    }

    @Override
    public void setErrorTxtBarra(String msg) {
        binding.txtDni.setError(msg);
        binding.txtDni.requestFocus();
    }

    @Override
    public void closeOnRegister() {
        binding.btnCancelar.performClick();
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtDni.setText("");
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void setupViews(){
        binding.txtDni.requestFocus();

        binding.txtDni.setOnKeyListener((v, keyCode, event) -> {
            // Enter, on key release only, and the search button below take the same readDni path.
            if((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)){
                presenter.readDni(binding.txtDni.getText().toString());
            }
            return false;
        });

        binding.btnBuscar.setOnClickListener(v -> {
            presenter.readDni(binding.txtDni.getText().toString());
        });

        binding.btnRegistrar.setOnClickListener(v -> {
            // Calls get(0), so the unit list must be non-empty.
            presenter.registrarSalidaCorta(itemControlUnidades.get(0).getUnidadId());
        });

        binding.btnCancelar.setOnClickListener(v -> {
            // Hides the container and shows the ViewPager before popping this fragment from the
            // back stack.
            ViewPager viewPager = getActivity().findViewById(R.id.viewPagerIngresoSalida);
            FrameLayout frameLayout = getActivity().findViewById(R.id.fragment_container_ingreso_salida);

            frameLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            getParentFragmentManager().popBackStackImmediate();
        });
    }
}
