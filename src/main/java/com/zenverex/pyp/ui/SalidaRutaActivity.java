/*
 * Shows a list of route items in a RecyclerView, with a filter panel (courier spinner and plate
 * field), a date picker, pull-to-refresh and a floating button that asks for a manifest. The
 * activity is a passive view: each user event goes straight to SalidaRutaPresenter, which calls
 * back through the SalidaRutaView methods (showRutas, showCouriers, setFecha and others) to update
 * widgets. The isModalFilterActive flag is set only when the panel animations finish. It decides
 * whether back closes the panel or leaves the screen.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivitySalidaRutaBinding;
import com.zenverex.pyp.presenter.SalidaRutaPresenter;
import com.zenverex.pyp.ui.adapter.RutaSalidaRutaAdapter;
import com.zenverex.pyp.ui.dialogs.DatePickerDialog;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.interfaces.OnDateSetListener;
import com.zenverex.pyp.ui.model.RutaSalidaRutaItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SpaceItemDecoration;
import com.zenverex.pyp.view.SalidaRutaView;

import java.util.Date;
import java.util.List;

/**
 * Passes itself to RutaSalidaRutaAdapter, so row clicks and "grabar" clicks come back here through
 * the listener interfaces it implements.
 */
public class SalidaRutaActivity extends BActivity implements SalidaRutaView,
        OnClickItemWithIconListener, OnDateSetListener, RutaSalidaRutaAdapter.OnClickGrabarRutaListener {

    private ActivitySalidaRutaBinding binding;
    private SalidaRutaPresenter presenter;

    /**
     * Becomes true only when animateIn finishes and false when animateOut finishes, so during an
     * opening animation a back press still leaves the screen.
     */
    private boolean isModalFilterActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setupViews because every widget reference below goes
        // through it.
        binding = ActivitySalidaRutaBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setupViews();

        if (savedInstanceState != null) {
            // On recreation the preferences singleton is initialised again with the "UserProfile"
            // name before the presenter is built.
            Preferences.getInstance().init(SalidaRutaActivity.this, "UserProfile");
        }

        // The presenter is created after setupViews, which is fine because the listener lambdas
        // read this field only when they fire.
        if (presenter == null) {
            presenter = new SalidaRutaPresenter(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_salida_ruta, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and back use the same exit transition pair, so leaving always slides the screen
        // down.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        } else if (item.getItemId() == R.id.action_filtrar) {
            // The menu action only opens the panel; filters take effect through btnAplicarFiltros.
            animateIn(binding.boxFilter);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With the panel open, the first back press only closes it and a second one leaves.
        if (isModalFilterActive) {
            animateOut(binding.boxFilter);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
        }
    }

    //<editor-fold desc="View Methods">
    @SuppressWarnings("unchecked")
    @Override
    public void showRutas(List<RutaSalidaRutaItem> rutas) {
        // A new adapter replaces the whole list on each call; notifyItemChanged assumes this has
        // run at least once.
        RutaSalidaRutaAdapter adapter = new RutaSalidaRutaAdapter(this, rutas);
        binding.rvCouriers.setAdapter(adapter);
    }

    @Override
    public void showCouriers(List<String> couriers) {
        // The closed spinner shows the custom black-text layout, and the dropdown rows use the
        // platform default layout.
        ArrayAdapter dataSource = new ArrayAdapter<>(this,
                R.layout.spinner_item_text_black, couriers);
        dataSource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCourier.setAdapter(dataSource);
    }

    @Override
    public void selectItemCourier(int position) {
        binding.spinnerCourier.setSelection(position);
    }

    @Override
    public void setFecha(String fecha) {
        binding.lblFecha.setText(fecha);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean active) {
        // Drives the refresh indicator; the presenter turns it off through this method after
        // loading.
        binding.swipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Context getContextView() {
        return this;
    }
    //</editor-fold>

    @Override
    public void onClickItem(View v, int position) {
        // Only the position is forwarded, because the presenter holds the list data.
        presenter.onClickItem(position);
    }

    @Override
    public void onDateSet(Date fecha) {
        presenter.onDateSet(fecha);
    }

    @Override
    public void notifyItemChanged(int position) {
        // Redraws a single row after the presenter changes that item, leaving the rest of the list
        // untouched.
        binding.rvCouriers.getAdapter().notifyItemChanged(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClickGrabarRuta(View v, int position) {
        presenter.onClickGrabarRuta(position);
    }

    @Override
    public void onClickIcon(View v, int position) {
        // Do nothing
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // The launching intent must carry extras with a "module_name" string.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.rvCouriers.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets the RecyclerView skip measuring itself again when its items change.
        binding.rvCouriers.setHasFixedSize(true);
        // 10 dp is converted to pixels for the gap between rows.
        binding.rvCouriers.addItemDecoration(new SpaceItemDecoration(MetricsUtils.dpToPx(this, 10)));
        binding.rvCouriers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the FAB and scrolling up shows it; dy of 0 changes
                // nothing.
                if (dy > 0) {
                    if (binding.fabGenerarManifiesto.isShown()) {
                        binding.fabGenerarManifiesto.hide();
                    }
                } else if (dy < 0) {
                    if (!binding.fabGenerarManifiesto.isShown()) {
                        binding.fabGenerarManifiesto.show();
                    }
                }
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        // A pull asks the presenter to reload, and the presenter clears the indicator through
        // setVisibilitySwipeRefreshLayout.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());

        binding.spinnerCourier.setTitle("Seleccione Courier");
        binding.spinnerCourier.setPositiveButton("Aceptar");
        binding.spinnerCourier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection event is forwarded by index, so the presenter maps it to a
                // courier.
                presenter.onSelectCourier(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });

        binding.imgClose.setOnClickListener(view -> animateOut(binding.boxFilter));
        binding.btnAplicarFiltros.setOnClickListener(view -> {
            animateOut(binding.boxFilter);
            // The filter values are read at click time: the selected spinner index and the plate
            // text.
            presenter.onClickAplicarFiltros(
                    binding.spinnerCourier.getSelectedItemPosition(),
                    binding.txtPlaca.getText().toString()
            );
        });
        binding.btnRestablecerFiltro.setOnClickListener(view -> {
            animateOut(binding.boxFilter);
            presenter.onCLickRestablecerFiltros();
        });
        // The empty listener consumes taps on the panel, so they don't fall through to the views
        // behind it.
        binding.boxFilter.setOnClickListener(view -> {
            // Do nothing
        });
        binding.btnFecha.setOnClickListener(view -> {
            // A new dialog is shown on each tap, tagged "datePicker" in the fragment manager.
            DatePickerDialog datePickerFragment = new DatePickerDialog();
            datePickerFragment.show(getSupportFragmentManager(), "datePicker");
        });
        binding.fabGenerarManifiesto.setOnClickListener(view -> presenter.onClickGenerarManifiesto());
    }

    /**
     * The view is made visible first so the animation can be seen. It then scales and fades up to
     * 1.0 from whatever animateOut left, which is 0.85 scale and 0 alpha.
     */
    private void animateIn(View view) {
        //Pre
        view.setVisibility(View.VISIBLE);

        //Perform Animation
        ViewCompat.animate(view)
                .scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setInterpolator(new FastOutSlowInInterpolator())
                .withLayer().setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                //Pre
                binding.fabGenerarManifiesto.hide();
            }

            @Override
            public void onAnimationEnd(View view) {
                //Post
                isModalFilterActive = true;
                // Once the panel is open, the boxSpace backdrop shifts from transparent to
                // darkPrimaryText with a duration of 150.
                AnimationUtils.animationColorMultiple(
                        ContextCompat.getColor(SalidaRutaActivity.this,
                                android.R.color.transparent),
                        ContextCompat.getColor(SalidaRutaActivity.this, R.color.darkPrimaryText),
                        150, binding.boxSpace).start();
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }).start();
    }

    /**
     * This is the reverse of animateIn: the view shrinks to 85% and fades to alpha 0.
     */
    private void animateOut(View view) {
        //Perform Animation
        ViewCompat.animate(view)
                .scaleX(0.85f).scaleY(0.85f).alpha(0.0f).setInterpolator(new FastOutSlowInInterpolator())
                .withLayer().setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                //Pre
                binding.boxSpace.setBackgroundColor(
                        ContextCompat.getColor(SalidaRutaActivity.this, android.R.color.transparent));
            }

            @Override
            public void onAnimationEnd(View view) {
                //Post
                isModalFilterActive = false;
                // The view is set to GONE only after the fade, so the invisible panel stops taking
                // touches and layout space.
                view.setVisibility(View.GONE);
                binding.fabGenerarManifiesto.show();
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }).start();
    }

}
