/*
 * Hosts a multi-step shipment intake. The activity observes the next step published by the shared
 * view model and maps each step to one fragment, placed in a single container under a tag equal to
 * the step name. A new operation starts only on a fresh launch; after recreation the surviving
 * view model and the restored fragment carry on. The options menu opens the received-shipments
 * history.
 */
package com.zenverex.pyp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDropShipmentCounterBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.ui.fragment.DSCrearGuiaClienteFragment;
import com.zenverex.pyp.ui.fragment.DSCrearGuiaServicioFragment;
import com.zenverex.pyp.ui.fragment.DSDatosGestionFragment;
import com.zenverex.pyp.ui.fragment.DSEscanearCodigoBarraFragment;
import com.zenverex.pyp.ui.fragment.DSFotoPaqueteFragment;
import com.zenverex.pyp.ui.fragment.DSProcesoCompletadoFragment;
import com.zenverex.pyp.ui.fragment.DSSeleccionarTipoCreacionFragment;

/**
 * Admisión de envíos en el counter. Cada paso es un fragment que comparte el
 * ManageDropShipmentViewModel de esta actividad; el paso siguiente que fija un fragment en el
 * modelo cambia el fragment mostrado. El menú abre el historial de envíos recibidos.
 */
public class DropShipmentCounterActivity extends BaseActivity {

    private ActivityDropShipmentCounterBinding binding;
    private ManageDropShipmentViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDropShipmentCounterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(binding.toolbar);
        setScreenTitle("Admisión de envíos");

        // Scoping the model to this activity lets every step fragment get the same instance and
        // keeps it across rotation.
        model = new ViewModelProvider(this).get(ManageDropShipmentViewModel.class);
        // A LiveData observer receives the current value again when the activity restarts, so
        // after rotation showStep is called with the step already shown.
        model.getNextStep().observe(this, this::showStep);

        // On recreation the view model still holds the current operation, so resetting it would
        // throw away the user's progress.
        if (savedInstanceState == null) {
            model.newOperation();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_drop_shipment_counter, menu);
        // Returns true without calling super, so the inflated menu is always shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else if (item.getItemId() == R.id.action_history) {
            startActivity(new Intent(this, HistoryDropShipmentCounterActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    /**
     * Muestra el fragment del paso. El mismo paso dos veces seguidas no recrea el fragment.
     */
    private void showStep(ManageDropShipmentViewModel.Step step) {
        // A null step leaves the current fragment as it is.
        if (step == null) {
            return;
        }

        String tag = step.name();
        // The tag is the step name. For example, after rotation SCAN_BARCODE is emitted again, the
        // restored fragment tagged "SCAN_BARCODE" is found, and nothing is replaced.
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }

        Fragment fragment;
        switch (step) {
            case SCAN_BARCODE:
                fragment = DSEscanearCodigoBarraFragment.newInstance();
                break;
            case SCAN_BARCODE_FORM:
                fragment = DSDatosGestionFragment.newInstance();
                break;
            case CREATE_GUIA_SERVICIO:
                fragment = DSCrearGuiaServicioFragment.newInstance();
                break;
            case CREATE_GUIA_CLIENTE:
                fragment = DSCrearGuiaClienteFragment.newInstance();
                break;
            case TAKE_PHOTO:
                fragment = DSFotoPaqueteFragment.newInstance();
                break;
            case COMPLETED:
                fragment = DSProcesoCompletadoFragment.newInstance();
                break;
            // Any step not listed above, including the creation-type selection, shows the type
            // selection fragment.
            default:
                fragment = DSSeleccionarTipoCreacionFragment.newInstance();
                break;
        }

        // Replace keeps a single step fragment in the container, and with no back stack entry the
        // back button leaves the activity instead of going to the previous step.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, fragment, tag)
                .commit();
    }
}
