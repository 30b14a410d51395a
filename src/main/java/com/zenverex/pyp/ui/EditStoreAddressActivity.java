/*
 * Lets the user pick a store address on a map and fills the address form with it. The map button
 * and the address field's end icon both open PlacePickerActivity through the same result launcher.
 * On RESULT_OK the returned AddressPlacePicker fills the address text, shows the coordinates as
 * helper text and fills the street number. The save button closes the screen with the same
 * slide-out as back and home.
 */
package com.zenverex.pyp.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityEditStoreAddressBinding;
import com.zenverex.pyp.model.maps.AddressPlacePicker;

public class EditStoreAddressActivity extends BaseActivity{

    /**
     * Key names for address, reference and street number extras.
     */
    public interface ARG{
        String ADDRESS = "address";
        String ADDRESS_REFERENCE = "addressReference";
        String STREET_NUMBER = "streetNumber";
    }

    private ActivityEditStoreAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditStoreAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }


    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Editar dirección");

        binding.selectAddressFromMapButton.setOnClickListener(view -> {
            // Both entry points share startPickPlaceForResult, so every pick comes back through
            // the single callback below.
            startPickPlaceForResult.launch(new Intent(this, PlacePickerActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });

        binding.addressTextField.setEndIconOnClickListener(view -> {
            startPickPlaceForResult.launch(new Intent(this, PlacePickerActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });

        binding.saveButton.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
        });

    }

    //region Pick Place Launcher Activity Result
    private final ActivityResultLauncher<Intent> startPickPlaceForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is a field initializer, so it is registered before the activity
                // starts, as registerForActivityResult requires. Any cancelled pick leaves the
                // form unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A successful result must carry data with an "EXTRA_ADDRESS" parcelable,
                    // since both are read without checks.
                    AddressPlacePicker address = result.getData().getParcelableExtra("EXTRA_ADDRESS");
                    binding.addressTextField.getEditText().setText(address.getFullAddress());
                    // FORMAT_DEGREES gives decimal degrees, so a latitude of -12.0464 and a
                    // longitude of -77.0428 show as "-12.0464, -77.0428".
                    binding.addressTextField.setHelperText(
                            Location.convert(address.getLatitude(), Location.FORMAT_DEGREES)
                                    + ", "
                                    + Location.convert(address.getLongitude(), Location.FORMAT_DEGREES)
                    );
                    binding.streetNumberTextField.getEditText().setText(address.getStreetNumber());
                }
            }
    );
}
