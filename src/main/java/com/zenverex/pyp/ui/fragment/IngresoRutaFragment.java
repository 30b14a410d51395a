/*
 * Looks up a person for one unit and registers the unit's entry. Text typed into txtDni is handed
 * to IngresoRutaRetornoSalidaPresenter.readDni, either by pressing Enter or by tapping the search
 * button. The presenter then calls back through the view methods to fill the labels, set the
 * checkbox and enable btnRegistrar. Registering sends the unit id of the first argument item to
 * the presenter. Cancelling undoes the container swap made by IngresoVehiculoFragment and pops
 * this fragment. closeOnRegister reuses that cancel path.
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
import com.zenverex.pyp.databinding.FragmentIngresoRutaBinding;
import com.zenverex.pyp.presenter.IngresoRutaRetornoSalidaPresenter;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.ui.model.DniItem;
import com.zenverex.pyp.view.IngresoRutaRetornoSalidaView;

import java.util.ArrayList;
import java.util.List;

public class IngresoRutaFragment extends Fragment implements IngresoRutaRetornoSalidaView {

    private FragmentIngresoRutaBinding binding;
    private IngresoRutaRetornoSalidaPresenter presenter;
    private List<DniItem> dataDni;
    /**
     * Read from the arguments in onViewCreated; btnRegistrar uses only element 0, so the list must
     * hold at least one item before registering.
     */
    private List<ControlUnidadesItem> itemControlUnidades;

    /**
     * Shared key that ties newInstance to the read in onViewCreated.
     */
    private static final String ARG_CONTROL_UNIDAD_ITEM = "control_unidad_item";


    public static IngresoRutaFragment newInstance(ArrayList<ControlUnidadesItem> controlUnidadesItem) {
        IngresoRutaFragment fragment = new IngresoRutaFragment();

        Bundle args = new Bundle();
        // The list is stored as a Serializable, which is why the parameter is an ArrayList rather
        // than a List.
        args.putSerializable(ARG_CONTROL_UNIDAD_ITEM, controlUnidadesItem);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // Unchecked cast back to the type newInstance stored; without arguments the field
            // stays null, so newInstance is the way to build this fragment.
            itemControlUnidades = (ArrayList<ControlUnidadesItem>) getArguments().getSerializable(ARG_CONTROL_UNIDAD_ITEM);
        }

        // Listeners are attached before the presenter exists, which works because they only touch
        // presenter when fired, after this method has returned.
        setupViews();

        // The fragment instance outlives onDestroyView, so on view recreation the existing
        // presenter is kept rather than replaced.
        if (presenter == null) {
            presenter = new IngresoRutaRetornoSalidaPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIngresoRutaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not retained; view callbacks arriving after
        // this would dereference null.
        binding = null;
    }

    @Override
    public void showProgressDialog(int textId) {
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
    public void setControlUnidadesItem(ArrayList<DniItem> value) {
        this.dataDni = value;
    }

    @Override
    public void setCheckBoxBrevete(String value) {
        // Checked only for the exact string "1"; "0", "" or anything else unchecks, and null
        // throws.
        binding.chbBrevete.setChecked(value.equals("1"));
    }

    @Override
    public void setEnabledButton() {
        binding.btnRegistrar.setEnabled(true);
    }

    @Override
    public void setErrorTxtBarra(String message) {
        binding.txtDni.setError(message);
        binding.txtDni.requestFocus();
    }

    @Override
    public void closeOnRegister() {
        // Simulates a cancel tap so closing after a registration restores the ViewPager and pops
        // the back stack exactly as Cancel does.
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

    private void setupViews() {

        binding.txtDni.requestFocus();

        // Enter triggers the lookup on key-up only, so one press calls readDni once instead of
        // twice (down and up); returning false leaves the key to the EditText's default handling.
        binding.txtDni.setOnKeyListener((v, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    presenter.readDni(binding.txtDni.getText().toString());
                }
            }
            return false;
        });


        binding.btnBuscar.setOnClickListener(v -> {

            presenter.readDni(binding.txtDni.getText().toString());

        });

        binding.btnRegistrar.setOnClickListener(v -> {

            presenter.registrarIngreso(itemControlUnidades.get(0).getUnidadId());

        });

        binding.btnCancelar.setOnClickListener(v -> {

            // Both views belong to the host activity; this reverses the swap made in
            // IngresoVehiculoFragment's show methods.
            ViewPager viewPager = getActivity().findViewById(R.id.viewPagerIngresoSalida);
            FrameLayout fragmentContainer = getActivity().findViewById(R.id.fragment_container_ingreso_salida);
            fragmentContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            // Pops synchronously, so this fragment is removed before the click handler returns.
            getParentFragmentManager().popBackStackImmediate();

        });
    }

}
