/*
 * Edits a store's address: free text, street number, apartment number and reference, plus
 * coordinates chosen on a map. It is the view half of a presenter pair. EditStoreAddressPresenter
 * gets this fragment and the activity-scoped StoreProfileViewModel, and decides what to show
 * through the setters, error and progress methods. Clicks on the map icon and the save button are
 * forwarded to the presenter. The map picker runs as a separate activity whose result goes back to
 * the presenter as an AddressPlacePicker.
 */
package com.zenverex.pyp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentEditStoreAddressBinding;
import com.zenverex.pyp.model.StoreProfileViewModel;
import com.zenverex.pyp.model.maps.AddressPlacePicker;
import com.zenverex.pyp.presenter.EditStoreAddressPresenter;
import com.zenverex.pyp.ui.PlacePickerActivity;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.EditStoreAddressView;

public class EditStoreAddressFragment extends BaseFragment
        implements EditStoreAddressView {

    public static final String TAG = "EditStoreAddressFragment";

    private FragmentEditStoreAddressBinding binding;

    private EditStoreAddressPresenter presenter;
    private StoreProfileViewModel storeProfileViewModel;

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment reaches the started state.
     */
    private final ActivityResultLauncher<Intent> startPickPlaceForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {

                // Cancelled picks are dropped. Only RESULT_OK reads the "EXTRA_ADDRESS" parcelable
                // and forwards it to the presenter.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    final AddressPlacePicker address = result.getData()
                            .getParcelableExtra("EXTRA_ADDRESS");

                    presenter.onAddressPlacePicked(address);
                }
            });

    public EditStoreAddressFragment() {
    }

    public static EditStoreAddressFragment newInstance() {
        return new EditStoreAddressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEditStoreAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached before the presenter exists, but their lambdas read the presenter
        // field only when clicked, after it is assigned below.
        setupViews();

        storeProfileViewModel = new ViewModelProvider(requireActivity()).get(
                StoreProfileViewModel.class);

        presenter = new EditStoreAddressPresenter(this, storeProfileViewModel);
        // init runs after the view model is wired in.
        presenter.init();
    }

    /**
     * Both overloads ignore the message and only show the inline progress overlay.
     */
    @Override
    public void showProgressDialog(int resId) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    /**
     * Each getter reads the current text of its input field at call time, so the presenter always
     * sees what the user has typed.
     */
    @Override
    public String getTextAddress() {
        return binding.addressTextField.getEditText().getText().toString();
    }

    @Override
    public String getTextStreetNumber() {
        return binding.streetNumberTextField.getEditText().getText().toString();
    }

    @Override
    public String getTextApartmentNumber() {
        return binding.apartmentNumberTextField.getEditText().getText().toString();
    }

    @Override
    public String getTextAddressReference() {
        return binding.addressReferenceTextField.getEditText().getText().toString();
    }

    @Override
    public void setTextAddress(String textAddress) {
        binding.addressTextField.getEditText().setText(textAddress);
    }

    @Override
    public void setTextStreetNumber(String textStreetNumber) {
        binding.streetNumberTextField.getEditText().setText(textStreetNumber);
    }

    @Override
    public void setTextApartmentNumber(String textApartmentNumber) {
        binding.apartmentNumberTextField.getEditText().setText(textApartmentNumber);
    }

    @Override
    public void setTextAddressReference(String addressReference) {
        binding.addressReferenceTextField.getEditText().setText(addressReference);
    }

    /**
     * Coordinates go into the address field's helper text, not into any editable input.
     */
    @Override
    public void setTextAddressCoordinates(String textAddressCoordinates) {
        binding.addressTextField.setHelperText(textAddressCoordinates);
    }

    /**
     * The error is cleared again by DisableErrorTextWatcher as soon as the user edits the field.
     */
    @Override
    public void setErrorAddress(String message) {
        binding.addressTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100L);
    }

    /**
     * The message stays visible until tapped or until the next save attempt.
     */
    @Override
    public void showMsgError(String message) {
        binding.msgErrorText.setText(message);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100L);
    }

    /**
     * The coordinates travel in a nested Bundle under the "args" extra so the picker can open
     * centred on them.
     */
    @Override
    public void openPlacePicker(double preloadLatitud, double preloadLongitud) {
        final Intent pickPlaceIntent = new Intent(requireContext(), PlacePickerActivity.class);

        final Bundle args = new Bundle();
        args.putDouble("preloadLatitude", preloadLatitud);
        args.putDouble("preloadLongitude", preloadLongitud);
        pickPlaceIntent.putExtra("args", args);

        startPickPlaceForResult.launch(pickPlaceIntent);
    }

    private void setupViews() {
        binding.toolbar.setTitle("Editar dirección");
        // This icon is replaced a few lines below by a white-tinted copy.
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_grey);
        binding.toolbar.setNavigationOnClickListener(v -> finishActivity());

        final Drawable wrappedDrawable = ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_action_arrow_left_grey);
        DrawableCompat.setTint(wrappedDrawable,
                ContextCompat.getColor(requireContext(), R.color.white));
        binding.toolbar.setNavigationIcon(wrappedDrawable);


        // Only the address field gets the watcher, because setErrorAddress is the only field error
        // this view sets.
        binding.addressTextField.getEditText().addTextChangedListener(
                new DisableErrorTextWatcher(binding.addressTextField));

        binding.addressTextField.setEndIconOnClickListener(x -> {
            presenter.onPickPlaceClick();
        });

        binding.msgErrorText.setOnClickListener(v -> v.setVisibility(View.GONE));
        binding.saveButton.setOnClickListener(v -> {
            // The banner is hidden before each save so that only errors from this attempt remain.
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onSaveAddressClick();
        });
    }

    /**
     * Clears a TextInputLayout's error on any edit, so a validation message does not outlive the
     * input that caused it.
     */
    private static class DisableErrorTextWatcher implements TextWatcher {

        private final TextInputLayout textField;

        public DisableErrorTextWatcher(TextInputLayout textField) {
            this.textField = textField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Disabling the error also removes the space reserved for the error text, not just the
            // message.
            textField.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
