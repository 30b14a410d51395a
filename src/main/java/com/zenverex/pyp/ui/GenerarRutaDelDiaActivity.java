/*
 * Shows districts as a three-column grid, with a filter box and a contextual action mode for
 * working on a selection. GenerarRutaDelDiaPresenter drives the screen: it pushes district lists,
 * spinner entries, refresh state and the action mode title through the view methods. The activity
 * sends menu taps, spinner choices, pull-to-refresh and filter buttons back to it. The filter box
 * scales and fades in over the list, and a back press closes it before the screen is left. The
 * action mode lives in one field: showActionMode starts it once, and onDestroyActionMode clears
 * the field and deselects items in the presenter.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityGenerarRutaDelDiaBinding;
import com.zenverex.pyp.presenter.GenerarRutaDelDiaPresenter;
import com.zenverex.pyp.ui.adapter.DistritoInfoPreRutaAdapter;
import com.zenverex.pyp.ui.model.DistritoInfoPreRutaItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SpaceItemDecorationGrid;
import com.zenverex.pyp.view.GenerarRutaDelDiaView;

import java.util.ArrayList;

public class GenerarRutaDelDiaActivity extends BActivity implements GenerarRutaDelDiaView, ActionMode.Callback {

    private ActivityGenerarRutaDelDiaBinding binding;

    private GenerarRutaDelDiaPresenter presenter;

    /**
     * Non-null exactly while the contextual mode is shown. onDestroyActionMode resets it, and
     * isActiveActionMode and the refresh listener both test it.
     */
    private ActionMode actionMode;

    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise each
     * showDistritos call would stack another spacing decoration.
     */
    private SpaceItemDecorationGrid spaceItemDecorationGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenerarRutaDelDiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // Preferences is initialised with the "UserProfile" name only when the activity is
        // recreated from saved state.
        if(savedInstanceState != null){
            Preferences.getInstance().init(this, "UserProfile");
        }

        // Created after setupViews. The listeners registered there read the presenter field only
        // when they fire, so they use this instance.
        if(presenter == null){
            presenter = new GenerarRutaDelDiaPresenter(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_generar_ruta_del_dia, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes with the same slide-out-to-bottom exit transition as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        } else if (item.getItemId() == R.id.action_seleccionar_distrito) {
            presenter.onActionSeleccionarDistrito();
            return true;
        } else if (item.getItemId() == R.id.action_filtrar) {
            animateIn(binding.boxFilter);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open filter box, and only a later press leaves the screen.
        // animateOut sets GONE only when its animation ends, so the box counts as visible until
        // then.
        if(binding.boxFilter.getVisibility() == View.VISIBLE){
            animateOut(binding.boxFilter);
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
        }
    }

    @Override
    public void showDistritos(ArrayList<DistritoInfoPreRutaItem> mData) {
        // A new adapter is built on every call and given the presenter, so item events go straight
        // to it.
        DistritoInfoPreRutaAdapter adapter =
                new DistritoInfoPreRutaAdapter(mData, presenter);

        if(spaceItemDecorationGrid != null)
            binding.rvDistritos.removeItemDecoration(spaceItemDecorationGrid);

        // The 10 dp spacing is converted to pixels and passed together with the current item
        // count, which is why the decoration is rebuilt for each new list.
        spaceItemDecorationGrid = new SpaceItemDecorationGrid(
                MetricsUtils.dpToPx(this, 10), mData.size());
        binding.rvDistritos.addItemDecoration(spaceItemDecorationGrid);

        binding.rvDistritos.setAdapter(adapter);
    }

    @Override
    public void showItemsSpinnerAreaDistribucion(ArrayList<String> mData) {
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_text_black, mData);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerAreaDistribucion.setAdapter(mAdapter);
    }

    @Override
    public void showItemsSpinnerGrupoDistribucion(ArrayList<String> mData) {
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_text_black, mData);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerGrupoDistribucion.setAdapter(mAdapter);
    }

    @Override
    public void setDefaultItemSpinnerAreaDistribucion(String message) {
        // Replaces the spinner's items with a one-entry list holding only message.
        ArrayList<String> mData = new ArrayList<>();
        mData.add(message);
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_text_black, mData);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerAreaDistribucion.setAdapter(mAdapter);
    }

    @Override
    public void setDefaultItemSpinnerGrupoDistribucion(String message) {
        ArrayList<String> mData = new ArrayList<>();
        mData.add(message);
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_text_black, mData);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerGrupoDistribucion.setAdapter(mAdapter);
    }

    @Override
    public void notifyAllItemChanged() {
        // showDistritos must have run first, because getAdapter() returns null until an adapter is
        // set.
        binding.rvDistritos.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showActionMode() {
        // The guard keeps repeated calls from starting a second mode. The status bar turns grey
        // while the mode is shown.
        if (actionMode == null) {
            actionMode = startSupportActionMode(this);
            CommonUtils.changeColorStatusBar(this, R.color.gris_7);
        }
    }

    @Override
    public void hideActionMode() {
        if (actionMode != null) {
            // finish() leads to onDestroyActionMode, which nulls the field and deselects items in
            // the presenter.
            actionMode.finish();
            CommonUtils.changeColorStatusBar(this, R.color.colorPrimaryDark);
        }
    }

    @Override
    public boolean isActiveActionMode() {
        return actionMode != null;
    }

    @Override
    public void setTitleActionMode(String title) {
        if (actionMode != null) {
            actionMode.setTitle(title);
        }
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean isEnable) {
        binding.swipeRefreshLayout.setRefreshing(isEnable);
    }

    @Override
    public Context getContextView() {
        return this;
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.action_menu_generar_ruta_del_dia, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the action menu needs no update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_check_all: {
                presenter.onActionSelectAllItems();
                return true;
            }
            case R.id.action_generar_pre_ruta: {
                presenter.onActionGenerarPreRuta();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing the field lets showActionMode start a fresh mode later. Deselecting here means
        // that any way of closing the mode also clears the selection.
        actionMode = null;
        CommonUtils.changeColorStatusBar(this, R.color.colorPrimaryDark);
        presenter.deselectAllItems();
    }

    private void setupViews(){
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.act_generar_ruta_del_dia_title);

        binding.rvDistritos.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvDistritos.setHasFixedSize(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // While a selection is active, a pull-to-refresh is cancelled at once by stopping the
            // spinner, so the presenter never reloads the list under the selection.
            if(actionMode != null){
                setVisibilitySwipeRefreshLayout(false);
            }else {
                presenter.onSwipeRefresh();
            }
        });

        binding.spinnerAreaDistribucion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing the group spinner hides the groups of the previous area until the
                // presenter supplies the ones for index i.
                binding.spinnerGrupoDistribucion.setAdapter(null);
                presenter.onSelectedSpinnerAreaDistribucion(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        binding.spinnerGrupoDistribucion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.onSelectedSpinnerGrupoDistribucion(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        binding.imgClose.setOnClickListener(v -> {
            animateOut(binding.boxFilter);
        });

        binding.btnAplicarFiltros.setOnClickListener(v -> {
            animateOut(binding.boxFilter);
            presenter.onClickAplicarFiltros();
        });

        binding.btnRestablecerFiltro.setOnClickListener(v -> {
            // If the area was not already at position 0, this fires the area listener, which again
            // clears the groups and reports index 0 to the presenter.
            binding.spinnerAreaDistribucion.setSelection(0);
            binding.spinnerGrupoDistribucion.setAdapter(null);

            animateOut(binding.boxFilter);
            presenter.onCLickRestablecerFiltros();
        });

        // The empty handler makes the box clickable, so taps on it do not fall through.
        binding.boxFilter.setOnClickListener(v -> {
            // Consume clicks so they don't reach the views behind the filter box
        });

        binding.fabEscanearGESinContenedor.setOnClickListener(v -> {
            // The FAB opens LotizarGuiaPreRutaActivity, which slides in from the bottom.
            this.startActivity(new Intent(this, LotizarGuiaPreRutaActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
    }

    /* Others */
    private void animateIn(View view) {
        // The view is made visible before animating. After animateOut it sits at 0.85 scale and
        // alpha 0, so it grows and fades to full size from there.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                .setInterpolator(new FastOutSlowInInterpolator()).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The FAB is hidden while the box is open and shown again by animateOut.
                        binding.fabEscanearGESinContenedor.hide();
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // Once the box is fully shown, boxSpace's colour is animated from
                        // transparent to darkPrimaryText, darkening the area around the box.
                        AnimationUtils.animationColorMultiple(
                                ContextCompat.getColor(GenerarRutaDelDiaActivity.this, android.R.color.transparent),
                                ContextCompat.getColor(GenerarRutaDelDiaActivity.this, R.color.darkPrimaryText),
                                150,
                                binding.boxSpace
                        ).start();
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                }).start();
    }

    private void animateOut(View view) {
        // The box shrinks to 85% and fades out, which are the values animateIn starts from next
        // time.
        ViewCompat.animate(view).scaleX(0.85f).scaleY(0.85f).alpha(0.0f)
                .setInterpolator(new FastOutSlowInInterpolator()).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The backdrop is cleared at the start instead of faded, so it disappears
                        // right away.
                        binding.boxSpace.setBackgroundColor(
                                ContextCompat.getColor(GenerarRutaDelDiaActivity.this, android.R.color.transparent));
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // Hiding only at the end keeps the animation visible, and it is the state
                        // that onBackPressed checks.
                        view.setVisibility(View.GONE);
                        binding.fabEscanearGESinContenedor.show();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }
}
