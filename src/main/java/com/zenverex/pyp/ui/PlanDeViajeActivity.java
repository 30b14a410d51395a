/*
 * Passive view for PlanDeViajePresenter. The activity forwards user actions to the presenter:
 * refresh, picked date, item click, and applying or resetting filters. The presenter calls the
 * show and set methods back to fill the list, the three spinners and the date label. A filter
 * panel opens and closes with scale and fade animations, and isModalFilterActive makes the back
 * key close the panel before leaving the screen.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityPlanDeViajeBinding;
import com.zenverex.pyp.model.AppResources;
import com.zenverex.pyp.presenter.PlanDeViajePresenter;
import com.zenverex.pyp.ui.adapter.PlanDeViajeAdapter;
import com.zenverex.pyp.ui.dialogs.DatePickerDialog;
import com.zenverex.pyp.ui.interfaces.OnClickItemListener;
import com.zenverex.pyp.ui.interfaces.OnDateSetListener;
import com.zenverex.pyp.ui.model.PlanDeViajeInfoItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SpaceItemDecoration;
import com.zenverex.pyp.view.PlanDeViajeView;

import java.util.ArrayList;
import java.util.Date;

public class PlanDeViajeActivity extends BActivity implements PlanDeViajeView, OnDateSetListener, OnClickItemListener {

    private ActivityPlanDeViajeBinding binding;
    private PlanDeViajePresenter presenter;
    /**
     * Set true only when the opening animation ends and false when the closing one ends, so a back
     * press during the opening animation still leaves the screen.
     */
    private boolean isModalFilterActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppResources.getInstance(this);
        binding = ActivityPlanDeViajeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();

        // Preferences are re-initialized with the "UserProfile" name only when the activity is
        // recreated from saved state.
        if (savedInstanceState != null){
            Preferences.getInstance().init(this, "UserProfile");
        }

        if (presenter == null) {
            presenter = new PlanDeViajePresenter(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_plan_de_viaje, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }
        else if (item.getItemId() == R.id.action_filtrar) {
            // The filter menu action opens the panel; the flag is set once the animation finishes.
            animateIn(binding.boxFilter);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the panel is open, back only closes it and the activity stays.
        if (isModalFilterActive) {
            animateOut(binding.boxFilter);
        }
        else {
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
        }
    }

    @Override
    public void showPlanesDeViaje(ArrayList<PlanDeViajeInfoItem> list) {
        // A new adapter is built on every delivery; the presenter is handed to it along with the
        // list.
        PlanDeViajeAdapter adapter = new PlanDeViajeAdapter(this, list, presenter);
        binding.lvPlanesDeViaje.setAdapter(adapter);
    }

    @Override
    public void showAgenciasOrigen(ArrayList<String> list) {
        // The selected positions of this spinner and the other two are what btnAplicarFiltros
        // passes to the presenter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, list);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.spinnerOrigen.setAdapter(adapter);
    }

    @Override
    public void showAgencias(ArrayList<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, list);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.spinnerDestino.setAdapter(adapter);
    }

    @Override
    public void showVias(ArrayList<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_text_black, list);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.spinnerVia.setAdapter(adapter);
    }

    @Override
    public void setFecha(String fecha) {
        binding.lblFecha.setText(fecha);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean show) {
        binding.swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onDateSet(Date date) {
        presenter.onDateSet(date);
    }

    @Override
    public void onClickItem(View view, int posicion) {
        presenter.onClickItemPlanDeViaje(posicion);
    }

    @Override
    public Context getContextView() {
        return this;
    }

    private void setupViews(){
        setupToolbar( binding.toolbar );
        setScreenTitle(R.string.act_plan_viaje_title);

        binding.lvPlanesDeViaje.setLayoutManager(new LinearLayoutManager(this));
        binding.lvPlanesDeViaje.setHasFixedSize(true);
        binding.lvPlanesDeViaje.addItemDecoration(new SpaceItemDecoration(MetricsUtils.dpToPx(this, 10)));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);

        // The lambda reads the presenter field at refresh time, so assigning the presenter after
        // setupViews in onCreate still works.
        binding.swipeRefreshLayout.setOnRefreshListener( () -> presenter.onSwipeRefresh());
        binding.btnFecha.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog( );
            datePickerDialog.show(getSupportFragmentManager(), "datePicker");
        });

        binding.imgClose.setOnClickListener( view -> {
            animateOut(binding.boxFilter);
        });

        binding.btnAplicarFiltros.setOnClickListener( view -> {
            animateOut(binding.boxFilter);
            // Spinner positions are passed in the order origin, destination, via while the panel
            // closing animation starts.
            presenter.onClickAplicarFiltros( binding.spinnerOrigen.getSelectedItemPosition(), binding.spinnerDestino.getSelectedItemPosition(), binding.spinnerVia.getSelectedItemPosition() );
        });

        binding.btnRestablecerFiltro.setOnClickListener( view -> {
            animateOut(binding.boxFilter);
            presenter.onCLickRestablecerFiltros();
        });
        // An empty click listener makes the panel consume taps, so they don't reach the views
        // underneath.
        binding.boxFilter.setOnClickListener(view -> {});

        binding.fabShowMap.setOnClickListener( view ->{
            startActivity(new Intent(this,GestionPlanViajeActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
        });
    }



    /**
     * The view becomes visible first and is then scaled and faded up to full size. When that
     * animation ends, the flag is set and the boxSpace backdrop is animated from transparent to
     * darkPrimaryText through AnimationUtils.animationColorMultiple.
     */
    private void animateIn (View view){
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setInterpolator(new FastOutSlowInInterpolator()).withLayer().setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                binding.fabShowMap.hide();
            }

            @Override
            public void onAnimationEnd(View view) {
                isModalFilterActive = true;
                AnimationUtils.animationColorMultiple(
                        ContextCompat.getColor(PlanDeViajeActivity.this, android.R.color.transparent),
                        ContextCompat.getColor(PlanDeViajeActivity.this, R.color.darkPrimaryText),
                        150,
                        binding.boxSpace ).start();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    private void animateOut (View view){
        // The backdrop turns transparent immediately while the panel shrinks to 0.85 and fades
        // out. It is set to GONE only at the end, so it stays drawn during the animation, and the
        // map FAB comes back afterward.
        ViewCompat.animate(view).scaleX(0.85f).scaleY(0.85f).alpha(0.0f).setInterpolator(new FastOutSlowInInterpolator()).withLayer().setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                binding.boxSpace.setBackgroundColor(ContextCompat.getColor(PlanDeViajeActivity.this, android.R.color.transparent));
            }

            @Override
            public void onAnimationEnd(View view) {
                isModalFilterActive = false;
                view.setVisibility(View.GONE);
                binding.fabShowMap.show();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

}
