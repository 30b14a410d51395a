/*
 * Asks a yes/no question with two custom radio options and hands the answer to the activity-scoped
 * ManageDropShipmentViewModel as the next step. Tapping either option's button restyles both
 * containers and sets both check states, so the pair behaves as one choice. The next button reads
 * only the "si" radio: if it is checked the flow goes to SCAN_BARCODE, otherwise to
 * CREATE_GUIA_SERVICIO.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentDropShipmentSeleccionarTipoCreacionBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;

public class DSSeleccionarTipoCreacionFragment extends Fragment {

    public static final String TAG = "DSSeleccionarTipoCreacionFragment";

    private FragmentDropShipmentSeleccionarTipoCreacionBinding binding;

    private ManageDropShipmentViewModel model;

    public DSSeleccionarTipoCreacionFragment() {
    }

    public static DSSeleccionarTipoCreacionFragment newInstance() {
        return new DSSeleccionarTipoCreacionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDropShipmentSeleccionarTipoCreacionBinding.inflate(inflater, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        setupViews();
    }

    private void setupViews() {
        // Each radio's parent is cast to LinearLayout, so the layout must keep both radios
        // directly inside LinearLayouts or this click throws ClassCastException.
        binding.siButton.setOnClickListener(v -> {
            ((LinearLayout) binding.noRadioButton.getParent()).setBackgroundResource(
                    R.drawable.ripple_radio_button_container_unselected);
            ((LinearLayout) binding.siRadioButton.getParent()).setBackgroundResource(
                    R.drawable.ripple_radio_button_container_selected);

            // Both check states are set here, so after either click exactly one option is on.
            binding.noRadioButton.setChecked(false);
            binding.siRadioButton.setChecked(true);
        });

        binding.noButton.setOnClickListener(v -> {
            ((LinearLayout) binding.siRadioButton.getParent()).setBackgroundResource(
                    R.drawable.ripple_radio_button_container_unselected);
            ((LinearLayout) binding.noRadioButton.getParent()).setBackgroundResource(
                    R.drawable.ripple_radio_button_container_selected);

            binding.siRadioButton.setChecked(false);
            binding.noRadioButton.setChecked(true);
        });

        // Any state where "si" is unchecked, including one where neither option was tapped, sends
        // the flow to CREATE_GUIA_SERVICIO.
        binding.nextButton.setOnClickListener(
                v -> model.setNextStep(binding.siRadioButton.isChecked()
                        ? ManageDropShipmentViewModel.Step.SCAN_BARCODE
                        : ManageDropShipmentViewModel.Step.CREATE_GUIA_SERVICIO));
    }

}
