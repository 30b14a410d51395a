/*
 * Lists dispatches (GestionDespachoItem) and lets the user filter them by origin and packing type,
 * search one by external id in a dialog, refresh, or admit without a dispatch.
 * ArriboDestinoPresenter supplies all data and decides what each action does. The filter panel
 * boxFilter is an in-screen overlay, opened by the filter menu item and closed by its buttons or
 * by back, animated by animateIn and animateOut. isModalFilterActive, set only when those
 * animations finish, tells onBackPressed whether to close the panel or leave. The search dialog
 * closes in two steps: closeDialogBuscarDespacho raises dismissModalFilter and the next onResume
 * dismisses it.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityArriboDestinoBinding;
import com.zenverex.pyp.presenter.ArriboDestinoPresenter;
import com.zenverex.pyp.ui.adapter.DespachoArriboDestinoAdapter;
import com.zenverex.pyp.ui.dialogs.BuscarDespachoAdmisionPaqueteDialog;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SpaceItemDecoration;
import com.zenverex.pyp.view.GestionDespachoView;

import java.util.List;

public class ArriboDestinoActivity extends BaseActivity implements GestionDespachoView, OnClickItemWithIconListener, BuscarDespachoAdmisionPaqueteDialog.OnBuscarDespachoListener {

    private ActivityArriboDestinoBinding binding;

    private ArriboDestinoPresenter presenter;
    private BuscarDespachoAdmisionPaqueteDialog buscarDespachoDialog;

    /**
     * True only between the end of animateIn and the end of animateOut; during either animation it
     * still holds the previous value.
     */
    private boolean isModalFilterActive = false;
    /**
     * Set by closeDialogBuscarDespacho and consumed by onResume, which dismisses the search dialog
     * and clears the flag.
     */
    private boolean dismissModalFilter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArriboDestinoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.initUI();

        if (savedInstanceState != null) {
            // On recreation from saved state, the Preferences singleton is initialised again with
            // the "UserProfile" name before the presenter is built.
            Preferences pref = Preferences.getInstance();
            pref.init(this, "UserProfile");
        }

        if (this.presenter == null) {
            this.presenter = new ArriboDestinoPresenter(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.dismissModalFilter) {
            Log.d("ArriboDestinoActivity", "CLOSE DIALOG");
            // buscarDespachoDialog exists only after fabBuscarDespacho was tapped, so
            // closeDialogBuscarDespacho must only be called once that dialog has been shown.
            this.buscarDespachoDialog.dismiss();
            this.dismissModalFilter = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_arribo_destino, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        switch (itemId) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
                return true;

            case R.id.action_filtrar:
                // Opens the filter overlay; the FABs hide as soon as its animation starts.
                animateIn(binding.boxFilter);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel and only leaves the screen when the panel is not
        // marked active.
        if (this.isModalFilterActive) {
            animateOut(binding.boxFilter);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
        }
    }

    @Override
    public void showDespachos(List<GestionDespachoItem> gestionDespachosList) {
        DespachoArriboDestinoAdapter adapter = new DespachoArriboDestinoAdapter(this, gestionDespachosList);
        binding.lvDespachos.setAdapter(adapter);
    }

    @Override
    public void showDestinos(List<String> destinos) {
        // The destinations list fills spinnerOrigen; its selections are reported to the presenter
        // through onSelectItemOrigen.
        ArrayAdapter dataAdapter = new ArrayAdapter<> (this, R.layout.spinner_item_text_black, destinos);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerOrigen.setAdapter(dataAdapter);
    }

    @Override
    public void showTiposEmpaque(List<String> tiposEmpaques) {
        ArrayAdapter dataAdapter = new ArrayAdapter<> (this, R.layout.spinner_item_text_black, tiposEmpaques);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTipoEmpaque.setAdapter(dataAdapter);
    }

    @Override
    public void selectItemDestino(int position) {
        // Changing the selection from code can fire the spinner's OnItemSelectedListener, so the
        // presenter can receive onSelectItemOrigen for these changes too, not only for taps.
        binding.spinnerOrigen.setSelection(position);
    }

    @Override
    public void selectItemTipoEmpaque(int position) {
        binding.spinnerTipoEmpaque.setSelection(position);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visibility) {
        binding.swipeRefreshLayout.setRefreshing(visibility);
    }

    @Override
    public void closeDialogBuscarDespacho() {
        // Only records the request; the dialog is dismissed on the next onResume, not here.
        this.dismissModalFilter = true;
    }

    @Override
    public View baseFindViewById(int resId) {
        return findViewById(resId);
    }

    private void initUI() {
        setupToolbar(binding.toolbar);
        // The screen title comes from the "module_name" extra, so the launching intent must
        // provide extras.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.lvDespachos.setLayoutManager(new LinearLayoutManager(this));
        binding.lvDespachos.setHasFixedSize(true);
        // Passes 10 dp, converted to pixels for the current screen density, to SpaceItemDecoration
        // for spacing between rows.
        binding.lvDespachos.addItemDecoration(new SpaceItemDecoration(MetricsUtils.dpToPx(this, 10)));

        binding.fabBuscarDespacho.setOnClickListener(view -> {
            // A fresh dialog is created on every tap and kept in buscarDespachoDialog, which
            // onResume later dismisses.
            this.buscarDespachoDialog = BuscarDespachoAdmisionPaqueteDialog.newInstance();
            this.buscarDespachoDialog.show(getSupportFragmentManager(), "BuscarDespachoAdmisionPaqueteDialog");
        });
        binding.fabAdmitirSinDespacho.setOnClickListener(view -> this.presenter.onAdmitirSinContenedorClick());

        binding.spinnerOrigen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onSelectItemOrigen(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        binding.spinnerTipoEmpaque.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onSelectItemTipoEmpaque(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.menuIconTint, R.color.gris_4);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.onSwipeRefresh();
        });

        binding.imgClose.setOnClickListener((view) -> animateOut(binding.boxFilter));
        binding.btnAplicarFiltros.setOnClickListener((view) -> {
            animateOut(binding.boxFilter);
            // Sends the current positions of both spinners; a spinner with no items reports
            // AdapterView.INVALID_POSITION, which is -1.
            this.presenter.onClickAplicarFiltros(binding.spinnerOrigen.getSelectedItemPosition(), binding.spinnerTipoEmpaque.getSelectedItemPosition());
        });
        binding.btnRestablecerFiltro.setOnClickListener((view) -> {
            animateOut(binding.boxFilter);
            this.presenter.onCLickRestablecerFiltros();
        });
        binding.boxFilter.setOnClickListener((view) -> {
            // consume los clics sobre el panel de filtros
        });
    }

    @Override
    public void onClickItem(View view, int position) {
        // Only the tapped position is forwarded; the presenter works out which item it refers to.
        this.presenter.onClickItem(position);
    }

    @Override
    public void onClickIcon(View view, int position) {

    }

    private void animateIn(View view) {
        view.setVisibility(View.VISIBLE);
        // Grows and fades the panel from whatever scale and alpha it currently has up to 1; after
        // animateOut that means from 0.85 and 0, so it reappears with a slight zoom.
        ViewCompat.animate(view)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        binding.fabBuscarDespacho.hide();
                        binding.fabAdmitirSinDespacho.hide();
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The panel counts as open only once fully shown; then boxSpace is tinted
                        // from transparent to darkPrimaryText behind it.
                        isModalFilterActive = true;
                        AnimationUtils.animationColorMultiple(
                                ContextCompat.getColor(ArriboDestinoActivity.this, android.R.color.transparent),
                                ContextCompat.getColor(ArriboDestinoActivity.this, R.color.darkPrimaryText),
                                150, binding.boxSpace).start();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    private void animateOut(View view) {
        ViewCompat.animate(view)
                .scaleX(0.85f)
                .scaleY(0.85f)
                .alpha(0.0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The backdrop tint is removed at the start, before the panel finishes
                        // shrinking.
                        binding.boxSpace.setBackgroundColor(ContextCompat.getColor(ArriboDestinoActivity.this, android.R.color.transparent));
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        isModalFilterActive = false;
                        // The panel is set to GONE only after the fade ends, so it stays visible
                        // during the exit; the FABs return together with the cleared flag.
                        view.setVisibility(View.GONE);
                        binding.fabBuscarDespacho.show();
                        binding.fabAdmitirSinDespacho.show();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    @Override
    public void onBuscarDespacho(final String idExterno) {
        // The dialog callback is posted to the UI thread, where presenter calls that touch views
        // must run; if already on that thread, runOnUiThread runs it immediately.
        runOnUiThread(() -> presenter.onBuscarDespacho(idExterno));
    }

    @Override
    public Context getContextView() {
        return this;
    }
}
