/*
 * Manages the step that collects the received packages, an email, two phone numbers, the contact
 * to notify and whether to notify by email. A presenter built on the activity-scoped
 * ManageDropShipmentViewModel fills and validates the fields through the view methods here. The
 * fragment passes contact picks, switch changes and the Next click back to that presenter. Getters
 * return trimmed text, setters write straight into the edit texts, and each text field loses its
 * error as soon as its text changes.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.databinding.FragmentDropShipmentDatosGestionBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.presenter.DSDatosGestionPresenter;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.DSDatosGestionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Datos de gestión de una guía leída: piezas recibidas y a quién notificar (contacto del shipper,
 * correo y teléfonos).
 */
public class DSDatosGestionFragment extends BaseFragment implements DSDatosGestionView {
    public static final String TAG = "DSDatosGestionFragment";

    private DSDatosGestionPresenter presenter;
    /**
     * Obtained from the host activity in onViewCreated, so it is the same instance the other step
     * fragments of this flow get, and their data is shared.
     */
    private ManageDropShipmentViewModel model;

    private FragmentDropShipmentDatosGestionBinding binding;

    // The full list given to setContacts; a dropdown filtered by typing shows only some of them.
    private List<String> contacts = new ArrayList<>();

    public static DSDatosGestionFragment newInstance() {
        return new DSDatosGestionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDropShipmentDatosGestionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        // The presenter gets this view and the shared model; it has to exist before init and
        // before any listener set in setupViews fires.
        presenter = new DSDatosGestionPresenter(this, model);
        setupViews();
        presenter.init();
    }

    @Override
    public void setErrorPhoneNumber1(@Nullable String error) {
        setError(binding.phoneNumber1TextField, error);
    }

    @Override
    public void setTextPhoneNumber1(@Nullable String phoneNumber1) {
        // Writing the text fires the watcher added in setupViews and clears this field's error, so
        // a field that needs both text and an error must get the text first.
        binding.phoneNumber1TextField.getEditText().setText(phoneNumber1);
    }

    @Override
    public String getTextPhoneNumber1() {
        // Returns the text without leading or trailing spaces: " 987654321 " becomes "987654321",
        // and a blank field gives an empty string.
        return text(binding.phoneNumber1TextField);
    }

    @Override
    public void setErrorPhoneNumber2(@Nullable String error) {
        setError(binding.phoneNumber2TextField, error);
    }

    @Override
    public void setTextPhoneNumber2(@Nullable String phoneNumber2) {
        binding.phoneNumber2TextField.getEditText().setText(phoneNumber2);
    }

    @Override
    public String getTextPhoneNumber2() {
        return text(binding.phoneNumber2TextField);
    }

    @Override
    public void setErrorEmail(@Nullable String error) {
        setError(binding.emailTextField, error);
    }

    @Override
    public void setTextEmail(@Nullable String email) {
        binding.emailTextField.getEditText().setText(email);
    }

    @Override
    public String getTextEmail() {
        return text(binding.emailTextField);
    }

    @Override
    public void setErrorPackages(@Nullable String error) {
        setError(binding.packagesTextField, error);
    }

    @Override
    public void setTextPackages(@Nullable String packages) {
        binding.packagesTextField.getEditText().setText(packages);
    }

    @Override
    public String getTextPackages() {
        return text(binding.packagesTextField);
    }

    @Override
    public void setContacts(@NonNull List<String> contacts) {
        // Keeps the full list so item clicks can be mapped back to it; each call installs a new
        // adapter over the list it is given.
        this.contacts = contacts;
        binding.contactAutoCompleteTextView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, contacts));
    }

    @Override
    public String getTextContact() {
        // Free text as typed, trimmed; it need not match any entry of contacts, because the
        // autocomplete field accepts any input.
        return binding.contactAutoCompleteTextView.getText().toString().trim();
    }

    private void setupViews() {
        binding.packagesTextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.packagesTextField));
        binding.emailTextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.emailTextField));
        binding.phoneNumber1TextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.phoneNumber1TextField));
        binding.phoneNumber2TextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.phoneNumber2TextField));

        // The clicked position belongs to the filtered dropdown, not to the full list, so the item
        // is looked up in contacts: with [A, B, C] and "C" typed, C sits at position 0 and indexOf
        // gives 2. With duplicate entries, the index of the first match is reported.
        binding.contactAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) ->
                presenter.onContactItemSelected(contacts.indexOf(parent.getItemAtPosition(position))));

        // The whole row toggles the switch; the switch tells the presenter.
        binding.actionNotifyByEmailLayout.setOnClickListener(v -> binding.notifyByEmailSwitch.toggle());
        // Fires for user toggles and for programmatic changes of the checked state alike, so a
        // setChecked on the switch also reaches the presenter.
        binding.notifyByEmailSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.onNotifyByEmailCheckedChange(isChecked));

        binding.nextButton.setOnClickListener(v -> {
            hideKeyboard();
            presenter.onNextButtonClick();
        });
    }

    /**
     * Shared by all four setErrorX methods; a null error clears the message, and the device
     * vibrates on every call.
     */
    private void setError(TextInputLayout field, String error) {
        field.setError(error);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    private static String text(TextInputLayout field) {
        return field.getEditText().getText().toString().trim();
    }

    /**
     * Clears a field's error as soon as its text changes.
     */
    private static class DisableErrorTextWatcher implements TextWatcher {
        private final TextInputLayout textField;

        DisableErrorTextWatcher(TextInputLayout textField) {
            this.textField = textField;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // setErrorEnabled(false) hides the message and frees the space it took, and a later
            // setError with text turns it back on. It runs on every change, including text written
            // by the setTextX methods.
            textField.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    }
}
