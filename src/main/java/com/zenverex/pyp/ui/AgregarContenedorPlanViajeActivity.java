/*
 * Shows containers in a checkable list and lets the user pick them, scan one from the menu,
 * refresh, and save the choice with the floating button. AgregarContenedorPlanViajePresenter loads
 * and saves the data. The activity only renders what it receives through
 * AgregarContenedorPlanViajeView and forwards touches back. Row checkboxes and the select-all
 * checkbox each mute the other's listener while forwarding, through two shared flags. That way a
 * change the presenter makes to one checkbox does not come back as a new user action.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAgregarContenedorPlanViajeBinding;
import com.zenverex.pyp.presenter.AgregarContenedorPlanViajePresenter;
import com.zenverex.pyp.ui.adapter.ContenedorPlanViajeAdapter;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AgregarContenedorPlanViajeView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AgregarContenedorPlanViajeActivity extends BActivity implements AgregarContenedorPlanViajeView, ContenedorPlanViajeAdapter.OnContenedorItemClickListener {

    private ActivityAgregarContenedorPlanViajeBinding binding;

    private AgregarContenedorPlanViajePresenter presenter;

    /**
     * Guard flags: each one is cleared while the other checkbox's change is being forwarded to the
     * presenter, and is set again right after that call returns.
     */
    private boolean listenChkSelectAllContenedores = true;
    private boolean listenChkSelectContenedor = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgregarContenedorPlanViajeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // On recreation from saved state, the Preferences singleton is initialised again with the
        // "UserProfile" name before the presenter is built.
        if (savedInstanceState != null) {
            Preferences pref = Preferences.getInstance();
            pref.init(this, "UserProfile");
        }

        if (this.presenter == null) {
            // Requires the launching intent to carry extras with an "args" bundle; with no extras,
            // getExtras() returns null and this line throws a NullPointerException.
            this.presenter = new AgregarContenedorPlanViajePresenter(this, getIntent().getExtras().getBundle("args"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agregar_contenedor_planviaje, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);

            return true;
        }

        if (item.getItemId() == R.id.action_escanear_contenedor) {
            this.presenter.onActionEscanearContenedor();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @Override
    public void showContenedores(List<ContenedorPlanViajeItem> contenedores) {
        Set<String> tipoVias = new HashSet<>();

        for (ContenedorPlanViajeItem contenedorPlanViajeItem: contenedores) {
            // Each item needs a non-null tipoVia, since toString() is called on it; the set keeps
            // each distinct code once.
            tipoVias.add(contenedorPlanViajeItem.getTipoVia().toString());
        }

        // Codes "2" or "3" win over "1": items with codes {"1","2"} get the
        // adjustColumnTitlesForAereo labels. With none of the three, for example an empty list,
        // the headers keep whatever they showed before.
        if (tipoVias.contains("2") || tipoVias.contains("3")) {
            adjustColumnTitlesForAereo();
        } else if (tipoVias.contains("1")) {
            adjustColumnTitlesForTerrestre();
        }

        // A new adapter is built on every call, so rows and their check state come only from the
        // list passed in; the activity registers itself to receive row checkbox and long-click
        // events.
        ContenedorPlanViajeAdapter adapter = new ContenedorPlanViajeAdapter(this, contenedores);
        adapter.setListener(this);
        binding.rvContenedores.setAdapter(adapter);
    }

    @Override
    public void notifyContenedoresAllItemChanged() {
        // Precondition: showContenedores must have set an adapter first, otherwise getAdapter()
        // returns null.
        binding.rvContenedores.getAdapter().notifyDataSetChanged();
    }

    @Override
    public CheckBox getChkSelectAllContenedor() {
        // Gives the presenter direct access to the select-all checkbox; changes it makes there
        // still pass through the listener guarded by listenChkSelectAllContenedores.
        return binding.chkSelectAllContenedores;
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visibility) {
        // Drives the refresh spinner of the swipe layout rather than the visibility of a view.
        binding.swipeRefreshLayout.setRefreshing(visibility);
    }

    @Override
    public void setVisibilityFabGuardar(boolean visibility) {
        if (visibility) {
            binding.fabGuardar.show();
        } else {
            binding.fabGuardar.hide();
        }
    }

    @Override
    public void setVisibilityBoxNoHayContenedores(int visibility) {
        binding.boxNoHayContenedores.setVisibility(visibility);
    }

    @Override
    public View baseFindViewById(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onLongClickContenedor(View v, int position) {

    }

    @Override
    public void onChkChangeContenedor(View v, int position) {
        // Skipped while select-all is being applied, so checkbox updates caused by
        // onChkSelectAllContenedores do not reach the presenter as individual row changes. The
        // adapter must pass the CheckBox itself as v, since its checked state is read from it.
        if (this.listenChkSelectContenedor) {
            this.listenChkSelectAllContenedores = false;
            this.presenter.onChkChangeContenedor(position, ((CheckBox) v).isChecked());
            this.listenChkSelectAllContenedores = true;
        }
    }

    /**
     * Restores the fourth column and its label, which adjustColumnTitlesForTerrestre hides, so
     * switching between the two header layouts works in both directions.
     */
    private void adjustColumnTitlesForAereo() {
        binding.lblOs.setText("OS");
        binding.lblCommodity.setText("Commodity");
        binding.lblTipoPaquete.setText("Tipo Paquete");
        binding.lblBultosLatam.setText("Bultos Latam");
        binding.lblBultosLatam.setVisibility(View.VISIBLE);
        binding.column4.setVisibility(View.VISIBLE);
    }

    private void adjustColumnTitlesForTerrestre() {
        binding.lblOs.setText("Despacho");
        binding.lblCommodity.setText("Origen");
        binding.lblTipoPaquete.setText("Destino");
        binding.lblBultosLatam.setVisibility(View.GONE);
        binding.column4.setVisibility(View.GONE);
    }

    /**
     * Runs before the presenter exists; the listeners read presenter only when an event fires,
     * relying on onCreate assigning it right after this call.
     */
    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Agregar Contenedores");

        binding.rvContenedores.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContenedores.setHasFixedSize(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.onSwipeRefresh();
        });

        binding.chkSelectAllContenedores.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // While select-all is forwarded, row callbacks are muted, so rows the presenter
            // updates do not each report back as a separate change.
            if (this.listenChkSelectAllContenedores) {
                this.listenChkSelectContenedor = false;
                this.presenter.onChkSelectAllContenedores(isChecked);
                this.listenChkSelectContenedor = true;
            }
        });

        binding.fabGuardar.setOnClickListener((view) -> {
            this.presenter.uploadAgregarContenedoresPlanViaje();
        });
    }

    @Override
    public Context getContextView() {
        return this;
    }

}
