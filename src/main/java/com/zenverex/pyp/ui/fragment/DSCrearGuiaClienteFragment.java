/*
 * Shows a form for a customer's ID, full name, phone and email whose logic lives in
 * DSCrearGuiaClientePresenter. The fragment reports the search action on the ID field and taps on
 * next, and the presenter reads and writes the fields and shows errors through
 * DSCrearGuiaClienteView. The presenter is built in onViewCreated with a
 * ManageDropShipmentViewModel scoped to the activity, so data kept there is shared with other
 * fragments of that activity. A field's error clears as soon as the user edits that field, and
 * each error shown also calls CommonUtils.vibrateDevice with 100.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.databinding.FragmentDropShipmentCrearGuiaClienteBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.presenter.DSCrearGuiaClientePresenter;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.DSCrearGuiaClienteView;

public class DSCrearGuiaClienteFragment extends BaseFragment implements DSCrearGuiaClienteView {
    public static final String TAG = "DSCrearGuiaClienteFragment";

    private DSCrearGuiaClientePresenter presenter;
    private ManageDropShipmentViewModel model;

    private FragmentDropShipmentCrearGuiaClienteBinding binding;

    public static DSCrearGuiaClienteFragment newInstance() {
        return new DSCrearGuiaClienteFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDropShipmentCrearGuiaClienteBinding.inflate(inflater, container, false);
        // Only inflation happens here; wiring waits for onViewCreated, when the views exist.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViews runs before presenter is assigned; its listeners read presenter only when
        // they fire, by which time it is set.
        setupViews();
        // Scoped to requireActivity, so every fragment of this activity gets the same instance; it
        // throws IllegalStateException if the fragment is not attached.
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);

        presenter = new DSCrearGuiaClientePresenter(this, model);
    }

    @Override
    public void showProgressDialog(int idMessage) {
        // Both overloads show the overlay embedded in the layout rather than a dialog.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space.
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public String getTextDNI() {
        // Each getter trims, so a field holding only spaces reaches the presenter as an empty
        // string.
        return binding.dniTextField.getEditText().getText().toString().trim();
    }

    @Override
    public String getTextFullName() {
        return binding.fullNameTextField.getEditText().getText().toString().trim();
    }

    @Override
    public String getTextPhoneNumber() {
        return binding.phoneNumberTextField.getEditText().getText().toString().trim();
    }

    @Override
    public String getTextEmail() {
        return binding.emailTextField.getEditText().getText().toString().trim();
    }

    @Override
    public void setTextDNI(String text) {
        // Setting text fires the field's DisableErrorTextWatcher, so filling a field from code
        // also clears any error shown on it.
        binding.dniTextField.getEditText().setText(text);
    }

    @Override
    public void setTextFullName(String text) {
        binding.fullNameTextField.getEditText().setText(text);
    }

    @Override
    public void setTextPhoneNumber(String text) {
        binding.phoneNumberTextField.getEditText().setText(text);
    }

    @Override
    public void setTextEmail(String text) {
        binding.emailTextField.getEditText().setText(text);
    }

    @Override
    public void setErrorDNI(String message) {
        // setError turns the error line back on; the field's watcher switches it off again on the
        // next change.
        binding.dniTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorFullName(String message) {
        binding.fullNameTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorPhoneNumber(String message) {
        binding.phoneNumberTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorEmail(String message) {
        binding.emailTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void showMsgError(String message) {
        // The message stays visible until tapped, since its click listener hides it.
        binding.msgErrorText.setText(message);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    private void setupViews() {
        binding.dniTextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.dniTextField));
        binding.fullNameTextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.fullNameTextField));
        binding.phoneNumberTextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.phoneNumberTextField));
        binding.emailTextField.getEditText().addTextChangedListener(new DisableErrorTextWatcher(binding.emailTextField));

        // Only the search IME action is handled; returning false for any other action lets the
        // keyboard's default behaviour run.
        binding.dniTextField.getEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                presenter.onSearchByDNIClick(binding.dniTextField.getEditText().getText().toString().trim());
                return true;
            } else return false;
        });

        binding.msgErrorText.setOnClickListener(view -> view.setVisibility(View.GONE));
        // Hides the keyboard first, then leaves the next step to the presenter.
        binding.nextButton.setOnClickListener(view -> {
            hideKeyboard();
            presenter.onNextButtonClick();
        });
    }

    /**
     * One watcher per field, holding that field's TextInputLayout, so a change clears only its own
     * error.
     */
    private static class DisableErrorTextWatcher implements TextWatcher {
        private final TextInputLayout textField;

        public DisableErrorTextWatcher(TextInputLayout textField) {
            this.textField = textField;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Runs on every change, including text set from code; disabling the error removes both
            // the message and its reserved space.
            textField.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    }
}
