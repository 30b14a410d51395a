/*
 * One step of the drop-shipment flow: a presenter built with the activity-scoped
 * ManageDropShipmentViewModel pushes shipper and service lists, errors and the next button's state
 * into this view, and reads the tracking number and package count back. Choices from the two
 * dropdowns are turned into indices of the full lists before reaching the presenter. The
 * one-argument progress calls toggle an overlay in the layout and ignore the message text.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenverex.pyp.databinding.FragmentDropShipmentCrearGuiaServicioBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.presenter.DSCrearGuiaServicioPresenter;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.DSCrearGuiaServicioView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paso de creación de la guía: shipper, servicio del shipper, código de seguimiento y piezas.
 * Progress is shown as an inline overlay rather than a dialog.
 */
public class DSCrearGuiaServicioFragment extends BaseFragment implements DSCrearGuiaServicioView {
    public static final String TAG = "DSCrearGuiaServicioFragment";

    private DSCrearGuiaServicioPresenter presenter;
    /**
     * Obtained from the activity, so the other fragments of the same activity share this instance.
     */
    private ManageDropShipmentViewModel model;

    private FragmentDropShipmentCrearGuiaServicioBinding binding;

    // The full lists given to the view; a dropdown filtered by typing shows only some of them.
    private List<String> shippers = new ArrayList<>();
    private List<String> services = new ArrayList<>();

    public static DSCrearGuiaServicioFragment newInstance() {
        return new DSCrearGuiaServicioFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDropShipmentCrearGuiaServicioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        // The model must exist before the presenter that receives it; setupViews runs before init
        // so the listeners and the disabled button are in place before the presenter pushes data.
        presenter = new DSCrearGuiaServicioPresenter(this, model);
        setupViews();
        presenter.init();
    }

    /**
     * Only the one-argument progress variants are overridden; the title and message variants still
     * go through BaseFragment's progress dialog.
     */
    @Override
    public void showProgressDialog(int idMessage) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setShippers(@NonNull List<String> shippers) {
        // The list is kept for the index lookup on selection, and a new adapter is built on every
        // call.
        this.shippers = shippers;
        binding.shipperAutoCompleteTextView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, shippers));
    }

    @Override
    public String getTextTrackingNumber() {
        return binding.trackingNumberTextField.getEditText().getText().toString().trim();
    }

    @Override
    public String getTextPackages() {
        return binding.packagesTextField.getEditText().getText().toString().trim();
    }

    @Override
    public void setErrorPackages(@Nullable String error) {
        binding.packagesTextField.setError(error);
        // The device vibrates for 100 ms on every call, including when error is null.
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorService(@Nullable String errorMessage) {
        binding.serviceTextField.setError(errorMessage);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    /**
     * Un shipper nuevo deja el servicio sin elegir.
     */
    @Override
    public void setServices(@NonNull List<String> services) {
        this.services = services;
        // Passing false clears the text without filtering, so the dropdown does not pop open for
        // the empty text.
        binding.serviceAutoCompleteTextView.setText("", false);
        binding.serviceAutoCompleteTextView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, services));
    }

    @Override
    public void setEnabledButtonNext(boolean enabled) {
        binding.nextButton.setEnabled(enabled);
    }

    @Override
    public void showMsgError(@NonNull String message) {
        // The message stays visible until it is tapped or a shipper is chosen.
        binding.msgErrorText.setText(message);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    private void setupViews() {
        // Only the presenter enables the button, through setEnabledButtonNext.
        binding.nextButton.setEnabled(false);

        // The position given is the row's in the dropdown, which is filtered by what was typed;
        // the presenter expects the index in the full list given to setShippers / setServices.
        // The list read when the row is chosen is the one given last.
        binding.shipperAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // The old shipper error and message are cleared before the presenter checks the new
            // choice.
            binding.shipperTextField.setErrorEnabled(false);
            binding.msgErrorText.setVisibility(View.GONE);
            // With shippers A, B, C and "C" typed, the dropdown holds only C at position 0, and
            // indexOf gives 2; a repeated name resolves to its first index, and text not in the
            // list gives -1.
            presenter.onShipperItemSelected(shippers.indexOf(parent.getItemAtPosition(position)));
        });
        binding.serviceAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // The service error is cleared before the presenter receives the new service.
            binding.serviceTextField.setErrorEnabled(false);
            presenter.onServiceItemSelected(services.indexOf(parent.getItemAtPosition(position)));
        });

        binding.msgErrorText.setOnClickListener(v -> v.setVisibility(View.GONE));
        binding.nextButton.setOnClickListener(v -> {
            // The keyboard is hidden and the old package error cleared before the presenter
            // validates, so only a new error is shown.
            hideKeyboard();
            binding.packagesTextField.setErrorEnabled(false);
            presenter.onNextButtonClick();
        });
    }
}
