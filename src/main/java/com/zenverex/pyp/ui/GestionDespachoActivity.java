/*
 * Lists dispatches vertically, filters them by destination and packaging-type spinners in a pop-in
 * filter box, and searches by admission number through BuscarDespachoAdmisionPaqueteDialog.
 * GestionDespachoPresenter pushes lists and spinner selections through the view methods. The
 * activity forwards item clicks, spinner choices, refresh, filter apply and reset, and dialog
 * searches back to it. isModalFilterActive decides whether a back press closes the box or leaves
 * the screen. Closing the search dialog is deferred through dismissModalFilter to onResume when
 * the state is already saved, and the presenter is told when the activity is destroyed.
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
import androidx.fragment.app.DialogFragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityGestionDespachoBinding;
import com.zenverex.pyp.presenter.GestionDespachoPresenter;
import com.zenverex.pyp.ui.adapter.DespachoAdmisionPaqueteAdapter;
import com.zenverex.pyp.ui.dialogs.BuscarDespachoAdmisionPaqueteDialog;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SpaceItemDecoration;
import com.zenverex.pyp.view.GestionDespachoView;

import java.util.List;

public class GestionDespachoActivity extends BActivity implements
        GestionDespachoView,
        OnClickItemWithIconListener,
        BuscarDespachoAdmisionPaqueteDialog.OnBuscarDespachoListener {

    private ActivityGestionDespachoBinding binding;

    private GestionDespachoPresenter presenter;

    /**
     * Set when animateIn finishes and cleared when animateOut finishes. onBackPressed closes the
     * box only while this is true.
     */
    private boolean isModalFilterActive = false;

    /**
     * This flag is set by closeDialogBuscarDespacho when the state is already saved, and the
     * dialog is dismissed on the next onResume.
     */
    private boolean dismissModalFilter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestionDespachoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        if (savedInstanceState != null) {
            Preferences.getInstance().init(this, "UserProfile");
        }

        if (presenter == null) {
            presenter = new GestionDespachoPresenter(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismissing a DialogFragment after the state has been saved throws IllegalStateException,
        // so the close is deferred until the activity is resumed. The dialog is looked up by its
        // tag, so it is found after recreation too.
        if(dismissModalFilter){
            dismissDialogBuscarDespacho();
            // Cleared after the dismissal so later resumes do not try again.
            dismissModalFilter = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gestion_despacho, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
                return true;
            }
            case R.id.action_filtrar: {
                animateIn(binding.boxFilter);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only after a completed opening animation does back close the box; otherwise the screen
        // is left.
        if (isModalFilterActive) {
            animateOut(binding.boxFilter);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is non-null here because onCreate always creates it.
        presenter.onDestroyActivity();
    }

    @Override
    public void showDespachos(List<GestionDespachoItem> mData) {
        DespachoAdmisionPaqueteAdapter adapter =
                new DespachoAdmisionPaqueteAdapter(this, mData);
        binding.lvDespachos.setAdapter(adapter);
    }

    @Override
    public void showDestinos(List<String> mData) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, R.layout.spinner_item_text_black, mData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The positions of this list are the indexes later passed to onSelectItemDestino and
        // onClickAplicarFiltros.
        binding.spinnerDestinos.setAdapter(adapter);
    }

    @Override
    public void showTiposEmpaque(List<String> mData) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, R.layout.spinner_item_text_black, mData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTipoEmpaque.setAdapter(adapter);
    }

    @Override
    public void selectItemDestino(int position) {
        // When the position changes, this fires the spinner listener from setupViews, which
        // reports the position back to presenter.onSelectItemDestino.
        binding.spinnerDestinos.setSelection(position);
    }

    @Override
    public void selectItemTipoEmpaque(int position) {
        // When the position changes, this also triggers presenter.onSelectItemTipoEmpaque through
        // the spinner listener.
        binding.spinnerTipoEmpaque.setSelection(position);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean isEnable) {
        binding.swipeRefreshLayout.setRefreshing(isEnable);
    }

    @Override
    public Context getContextView() {
        return this;
    }

    /**
     * The dialog is dismissed at once, or marked for closing in onResume if the state is saved.
     */
    @Override
    public void closeDialogBuscarDespacho() {
        // isStateSaved() is true after onSaveInstanceState and until the activity is active again,
        // which is the window where dismissing would throw.
        if (getSupportFragmentManager().isStateSaved()) {
            dismissModalFilter = true;
        } else {
            dismissDialogBuscarDespacho();
        }
    }

    private void dismissDialogBuscarDespacho() {
        // Found by the same tag used when the FAB shows the dialog. The result is null when no
        // dialog is open, and the cast requires that fragment to be a DialogFragment.
        DialogFragment dialog = (DialogFragment) getSupportFragmentManager()
                .findFragmentByTag("BuscarDespachoAdmisionPaqueteDialog");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onClickItem(View v, int position) {
        presenter.onClickItem(position);
    }

    /**
     * Icon taps are ignored; only whole-item taps reach the presenter.
     */
    @Override
    public void onClickIcon(View view, int position) {
    }

    /**
     * The dialog calls back here with the entered admission number, which goes straight to the
     * presenter.
     */
    @Override
    public void onBuscarDespacho(String nroAdmision) {
        presenter.onBuscarDespacho(nroAdmision);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // getExtras() must be non-null, so the starting Intent has to carry a "module_name" string
        // for the title.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.lvDespachos.setLayoutManager(new LinearLayoutManager(this));
        binding.lvDespachos.setHasFixedSize(true);
        // The 10 dp spacing decoration is added once, since the list keeps the same layout for the
        // activity's lifetime.
        binding.lvDespachos.addItemDecoration(new SpaceItemDecoration(MetricsUtils.dpToPx(this, 10)));

        binding.fabBuscarDespacho.setOnClickListener(view -> {
            // The tag must match the one in dismissDialogBuscarDespacho, or the deferred close
            // will not find the dialog.
            BuscarDespachoAdmisionPaqueteDialog.newInstance().show(getSupportFragmentManager(), "BuscarDespachoAdmisionPaqueteDialog");
        });

        binding.spinnerDestinos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.onSelectItemDestino(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.spinnerTipoEmpaque.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.onSelectItemTipoEmpaque(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());

        binding.imgClose.setOnClickListener(v -> {
            animateOut(binding.boxFilter);
        });

        binding.btnAplicarFiltros.setOnClickListener(v -> {
            animateOut(binding.boxFilter);
            // Passes the current spinner positions, which index into the lists last given to
            // showDestinos and showTiposEmpaque.
            presenter.onClickAplicarFiltros(
                    binding.spinnerDestinos.getSelectedItemPosition(),
                    binding.spinnerTipoEmpaque.getSelectedItemPosition()
            );
        });

        binding.btnRestablecerFiltro.setOnClickListener(v -> {
            animateOut(binding.boxFilter);
            // The spinners are left as they are here; only the presenter is told to reset.
            presenter.onCLickRestablecerFiltros();
        });

        binding.boxFilter.setOnClickListener(v -> {
            // Consume clicks so they don't reach the views behind the filter box
        });
    }

    /* Others */
    private void animateIn(View view) {
        // The box is made visible first, then grows from animateOut's 0.85 scale and zero alpha
        // back to full size.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                .setInterpolator(new FastOutSlowInInterpolator()).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        binding.fabBuscarDespacho.hide();
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The flag is set only at the end, so the box counts as open for back
                        // presses once fully shown.
                        isModalFilterActive = true;
                        // After the box is shown, boxSpace is animated from transparent to
                        // darkPrimaryText to darken the area around it.
                        AnimationUtils.animationColorMultiple(
                                ContextCompat.getColor(GestionDespachoActivity.this, android.R.color.transparent),
                                ContextCompat.getColor(GestionDespachoActivity.this, R.color.darkPrimaryText),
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
        ViewCompat.animate(view).scaleX(0.85f).scaleY(0.85f).alpha(0.0f)
                .setInterpolator(new FastOutSlowInInterpolator()).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The backdrop returns to transparent immediately at the start of closing.
                        binding.boxSpace.setBackgroundColor(
                                ContextCompat.getColor(GestionDespachoActivity.this, android.R.color.transparent));
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The flag is cleared and the box set to GONE only when the animation
                        // ends; the search FAB then reappears.
                        isModalFilterActive = false;
                        view.setVisibility(View.GONE);
                        binding.fabBuscarDespacho.show();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }
}
