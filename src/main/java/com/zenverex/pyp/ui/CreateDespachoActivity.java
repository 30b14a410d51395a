/*
 * Provides the form for creating a dispatch, acting as the view side of CreateDespachoPresenter.
 * The presenter fills the dropdowns through the set methods, selects default entries, and reports
 * field errors, general errors and the success dialog back through the CreateDespachoView methods.
 * The activity forwards each dropdown position and the create tap to the presenter. The selected
 * tipo de via position decides which fields appear: position 0 shows the destino field, while any
 * other position shows the commodity and destino aereo fields instead.
 */
package com.zenverex.pyp.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityCreateDespachoBinding;
import com.zenverex.pyp.presenter.CreateDespachoPresenter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.CreateDespachoView;

import java.util.List;

public class CreateDespachoActivity extends BaseActivity implements CreateDespachoView {

    private ActivityCreateDespachoBinding binding;
    /**
     * Created once in onCreate after the listeners are wired; those listeners only read it when a
     * user acts, so it is set by then.
     */
    private CreateDespachoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateDespachoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // The presenter is created after setupViews, so any view method it calls during init finds
        // the binding already inflated.
        if(presenter == null) {
            presenter = new CreateDespachoPresenter(this);
            presenter.init();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();

        // The toolbar's home arrow finishes the screen with the same slide-out-right exit that
        // back uses.
        if(id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @Override
    public void showProgressDialog(int message) {
        // The message argument is not used; both overloads only make the shared progress overlay
        // visible.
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
    public void setErrorTipoVia(String message) {
        binding.tipoViaTextField.setError(message);
        // Each field error also vibrates the device, passing 100 to CommonUtils.vibrateDevice.
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorDestino(String message) {
        // Both destination fields get the message because the via selection shows only one of them
        // at a time, so the error appears on whichever is on screen.
        binding.destinoTextField.setError(message);
        binding.destinoAereoTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorTipoEmpaque(String message) {
        binding.tipoEmpaqueTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setErrorCommodity(String message) {
        binding.commodityTextField.setError(message);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setTipoVias(List<String> tipoVias) {
        // Items render with the item_list layout, and adapter positions map directly to list
        // indexes; the click listeners forward these positions to the presenter.
        ArrayAdapter<?> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.item_list, tipoVias);
        binding.tipoViaAutoCompleteTextView.setAdapter(spinnerAdapter);
    }

    @Override
    public void setDestinos(List<String> destinos) {
        ArrayAdapter<?> arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_list, destinos);
        binding.destinoAutoCompleteTextView.setAdapter(arrayAdapter);
    }

    @Override
    public void setDestinosAereo(List<String> destinos) {
        ArrayAdapter<?> arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_list, destinos);
        binding.destinoAereoAutoCompleteTextView.setAdapter(arrayAdapter);
    }

    @Override
    public void setTipoEmpaques(List<String> tipoEmpaques) {
        ArrayAdapter<?> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.item_list, tipoEmpaques);
        binding.tipoEmpaqueAutoCompleteTextView.setAdapter(spinnerAdapter);
    }

    @Override
    public void setCommodity(List<String> commodities) {
        ArrayAdapter<?> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.item_list, commodities);
        binding.commodityAutoCompleteTextView.setAdapter(spinnerAdapter);
    }

    @Override
    public void setSelectionTipoVia(String defaultItem) {
        try {
            // Passing false to setText fills the field without filtering, so the dropdown does not
            // open just because a default value was set.
            binding.tipoViaAutoCompleteTextView.setText(defaultItem, false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSelectionTipoEmpaque(String defaultItem) {
        try {
            binding.tipoEmpaqueAutoCompleteTextView.setText(defaultItem, false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSelectionCommodity(String defaultItem) {
        try {
            binding.commodityAutoCompleteTextView.setText(defaultItem, false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMsgError(String errorMsg) {
        // Only makes the banner visible; nothing in this class hides it again.
        binding.msgErrorText.setText(errorMsg);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void showModalMsgCreateDispatchSuccess(String title, String message) {
        // Not cancelable, so only the Aceptar button closes it; that button has a null listener,
        // so it just dismisses the dialog and the form stays open.
        ModalHelper.getBuilderAlertDialog(CreateDespachoActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.text_aceptar, null)
                .show();
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Crear despacho");

        // Starts in the layout used for via position 0: commodity and air destination are hidden,
        // and only the destino field remains.
        binding.commodityTextField.setVisibility(View.GONE);
        binding.destinoAereoTextField.setVisibility(View.GONE);
        binding.tipoViaAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // Picking an item switches off the field's error display, clearing any earlier
            // validation message.
            binding.tipoViaTextField.setErrorEnabled(false);
            presenter.onTipoViaItemSelected(position);

            // For example, position 0 keeps destinoTextField; position 1 hides it and shows
            // commodityTextField and destinoAereoTextField.
            if(position == 0) {
                binding.commodityTextField.setVisibility(View.GONE);
                binding.destinoAereoTextField.setVisibility(View.GONE);
                binding.destinoTextField.setVisibility(View.VISIBLE);
            } else {
                binding.commodityTextField.setVisibility(View.VISIBLE);
                binding.destinoAereoTextField.setVisibility(View.VISIBLE);
                binding.destinoTextField.setVisibility(View.GONE);
            }
        });
        binding.destinoAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            binding.destinoTextField.setErrorEnabled(false);
            presenter.onDestinoItemSelected(position);
        });
        binding.destinoAereoAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            binding.destinoAereoTextField.setErrorEnabled(false);
            // Both destination lists report through onDestinoItemSelected, so the presenter
            // receives only a position and not which of the two lists produced it.
            presenter.onDestinoItemSelected(position);
        });
        binding.tipoEmpaqueAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            binding.tipoEmpaqueTextField.setErrorEnabled(false);
            presenter.onTipoEmpaqueItemSelected(position);
        });
        binding.commodityAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            binding.commodityTextField.setErrorEnabled(false);
            presenter.onCommodityItemSelected(position);
        });
        binding.createButton.setOnClickListener(view -> {
            // The keyboard is closed before the presenter handles the create action, so it does
            // not stay over the form while the result is shown.
            hideKeyboard();
            presenter.onCreateButtonClick();
        });
    }
}
