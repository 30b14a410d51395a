/*
 * Shows the closing summary of a drop-shipment operation: seller, client, package count and
 * tracking number. It reads them once from the activity-scoped ManageDropShipmentViewModel after
 * the view exists. Its two buttons either ask the view model for a new operation or close the host
 * activity.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenverex.pyp.databinding.FragmentDropShipmentProcesoCompletadoBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;

public class DSProcesoCompletadoFragment extends BaseFragment {

    public static final String TAG = "DSProcesoCompletadoFragment";

    private FragmentDropShipmentProcesoCompletadoBinding binding;

    private ManageDropShipmentViewModel model;

    public DSProcesoCompletadoFragment() {
    }

    public static DSProcesoCompletadoFragment newInstance() {
        return new DSProcesoCompletadoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDropShipmentProcesoCompletadoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity gives the same view model instance the earlier steps filled, so
        // the values read below are theirs.
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        setupViews();
    }

    private void setupViews() {
        // Each getValue is a one-time snapshot; nothing observes the LiveData, so later changes do
        // not reach these labels.
        binding.sellerText.setText(model.getSellerName().getValue());
        binding.clientText.setText(model.getClientName().getValue());
        // A count of 3 shows as "3 pieza(s) recibida(s)".
        binding.packagesText.setText(
                String.valueOf(model.getPaquetes().getValue()) + " pieza(s) recibida(s)");
        binding.trackingNumberText.setText(model.getTrackingNumber().getValue());

        binding.newOperationButton.setOnClickListener(v -> model.newOperation());
        binding.homeButton.setOnClickListener(v -> finishActivity());
    }

}
