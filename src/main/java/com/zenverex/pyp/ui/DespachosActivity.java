/*
 * Lists dispatches and lets the user filter, create, close or reopen them. A DespachosPresenter
 * owns the data and calls back through the DespachosView methods to fill the recycler list, the
 * three filter spinners and the status texts. The activity itself keeps only the pending filter
 * date in localDate and whether the filter panel is open in isModalFilterActive. Applying filters
 * passes the spinner positions and the date to the presenter one by one before calling
 * onApplyFilters. Close and reopen confirmations are alert dialogs whose buttons call back into
 * the presenter.
 */
package com.zenverex.pyp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDespachosBinding;
import com.zenverex.pyp.presenter.DespachosPresenter;
import com.zenverex.pyp.ui.adapter.DespachosAdapter;
import com.zenverex.pyp.ui.dialogs.DatePickerDailogFragment;
import com.zenverex.pyp.ui.fragment.SaveDataDialogFragment;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.DespachoItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.SpaceItemDecoration;
import com.zenverex.pyp.view.DespachosView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

public class DespachosActivity extends BaseActivity implements
        DespachosView,
        DespachosAdapter.OnDespachoListener,
        DatePickerDailogFragment.OnDatePickerDailogFragmentListener,
        SaveDataDialogFragment.OnSaveDataListener{

    private ActivityDespachosBinding binding;
    private DespachosPresenter presenter;
    /**
     * The date shown in the filter panel. It is sent to the presenter only when filters are
     * applied. It starts as today and goes back to today when filters are reset.
     */
    private LocalDate localDate;
    /**
     * Becomes true only when the filter panel's open animation ends, and false when its close
     * animation ends. onBackPressed reads it to decide whether Back closes the panel or the
     * screen.
     */
    private boolean isModalFilterActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isModalFilterActive = false;
        localDate = LocalDate.now();

        binding = ActivityDespachosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // A fresh instance has a null presenter, so it is created once. It comes after setupViews,
        // whose listeners call the presenter only in response to user actions.
        if (presenter == null) {
            presenter = new DespachosPresenter(this);
            presenter.init();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_despachos, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        }else if (item.getItemId() == R.id.filter){
            // Opening the filter panel also hides the create button once the animation starts.
            animateIn(binding.filterLayout);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is open, Back closes only the panel and keeps the activity.
        if (isModalFilterActive){
            animateOut(binding.filterLayout);
        }else{
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
        }
    }

    @Override
    public void showProgressDialog(int resId) {
        // The resource id and message are not shown; only the overlay's visibility changes.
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
    public void setDespachos(List<DespachoItem> despachoList) {
        // Each call replaces the adapter with a new one built on the given list and registers this
        // activity as its item listener. Later notifyDespachosItemChanged calls refer to positions
        // in this list.
        DespachosAdapter adapter = new DespachosAdapter(this, despachoList);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setDestinos(List<String> catalogoDestinoList) {
        // Items are drawn with the app's black text layout and the dropdown uses the platform
        // layout. The positions read back in the apply-filters handler are indices into this list.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_text_black,
                catalogoDestinoList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.destinoSpinner.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void setTipoEmpaques(List<String> catalogoTipoEmpaqueList) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_text_black,
                catalogoTipoEmpaqueList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.tipoEmpaqueSpinner.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void setEstados(List<String> catalogoEstadoList) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_text_black,
                catalogoEstadoList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.estadoSpinner.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void setSelectionDestino(int position) {
        try {
            // An IndexOutOfBoundsException here is caught and printed, so the activity keeps
            // running.
            binding.destinoSpinner.setSelection(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSelectionTipoEmpaque(int position) {
        try {
            binding.tipoEmpaqueSpinner.setSelection(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSelectionEstado(int position) {
        try {
            binding.estadoSpinner.setSelection(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyDespachosItemChanged(int itemPosition) {
        try {
            // If setDespachos has not run yet there is no adapter. The resulting
            // NullPointerException is caught and printed instead of propagating.
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            adapter.notifyItemChanged(itemPosition);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTextTotalDespachos(String text) {
        binding.totalDespachosText.setText(text);
    }

    @Override
    public void setTextFilterDate(String text) {
        binding.dateText.setText(text);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean enabled) {
        // The argument controls the refresh spinner, not the layout's visibility. The error text
        // is hidden every time this is called.
        binding.swipeRefreshLayout.setRefreshing(enabled);
        binding.msgErrorText.setVisibility(View.GONE);
    }

    @Override
    public void setVisibilityNoDataLayout(boolean visible) {
        if (visible){
            binding.noDataLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list area in the layout while the no-data view covers it. The
            // else branch reverses both views.
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
        }else{
            binding.noDataLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMsgError(String msgErr) {
        binding.msgErrorText.setText(msgErr);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        // Besides showing the text, the device vibrates, with 100 passed to the helper, so the
        // user notices the error.
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void showModalMsgCloseDispatchSuccess(String title, String message) {
        ModalHelper.getBuilderAlertDialog(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.text_aceptar, null)
                .show();
    }

    @Override
    public void showModalConfirmCloseDispatch(int idDespacho, String codDespacho) {
        // Only the positive button acts, by asking the presenter to close this dispatch id. Cancel
        // just dismisses the dialog.
        ModalHelper.getBuilderAlertDialog(this)
                .setTitle("Cerrar despacho")
                .setMessage("¿Estas seguro de cerrar el despacho " + codDespacho + "?")
                .setPositiveButton(R.string.text_cerrar_despacho, (dialog, i) ->
                        presenter.onConfirmCloseDespachoClick(idDespacho))
                .setNegativeButton(R.string.text_cancelar, null)
                .show();
    }

    @Override
    public void showModalReopeningDispatch(int idDespacho, String codDespacho, String activityDate) {
        ModalHelper.getBuilderAlertDialog(this)
                .setTitle("Re aperturar despacho")
                .setMessage("¿Estas seguro de aperturar el despacho " + codDespacho + "?")
                .setPositiveButton("Aperturar", (dialog, item) -> presenter.requestAperturaDespacho(idDespacho))
                .setNegativeButton("Cerrar despacho", (dialog, item) -> {
                    // The save-data dialog opens only when the presenter's check on this dispatch
                    // returns true. Otherwise the dialog closes with no further action.
                    if (presenter.checkTipoVia(idDespacho)){
                        SaveDataDialogFragment.
                                newInstance(idDespacho, codDespacho)
                                .show(getSupportFragmentManager(), "SaveDataDialog");
                    }
                })
                .show();
    }


    @Override
    public void openDatePickerDialog(int year, int month, int dayOfMonth) {
        // The chosen date comes back in onDateSet, the listener method this activity implements.
        DatePickerDailogFragment.
                newInstance(year, month, dayOfMonth).
                show(((AppCompatActivity) getViewContext()).getSupportFragmentManager(), "DatePickerDailogFragment");
    }

    @Override
    public void onCloseDespachoClick(int idDespacho) {
        presenter.onCloseDespachoClick(idDespacho);
    }

    @Override
    public void onSaveData(String codDespacho, int idDespacho, String observacion, int idTipoVia) {
        // Forwards the values entered in the save-data dialog, opened from the reopen dialog,
        // unchanged to the presenter.
        presenter.onSaveData(codDespacho, idDespacho, observacion, idTipoVia );
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Only the pending date and its label change here. The presenter learns of the date when
        // filters are applied.
        localDate = LocalDate.of(year, month, dayOfMonth);
        // Uses a medium-length format for the device locale, so the label's wording follows the
        // user's language settings.
        String dateSelectedStr = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
        setTextFilterDate(dateSelectedStr);
    }

    private void setupViews(){
        setupToolbar(binding.toolbar);
        setScreenTitle("Despachos");

        //Recycler View
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size, which allows fewer layout passes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(MetricsUtils.dpToPx(this, 10)));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive when the content scrolls toward later items. The create button
                // then hides to uncover the list and reappears when scrolling back.
                if (dy > 0) {

                    // The visibility checks avoid restarting the hide or show animation on every
                    // scroll event.
                    if (binding.createButton.getVisibility() == View.VISIBLE) {
                        binding.createButton.hide();
                    }

                } else if (dy < 0) {

                    if (binding.createButton.getVisibility() != View.VISIBLE) {
                        binding.createButton.show();
                    }
                }
            }
        });

        //Swipe Refresh Layout
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        // A pull-to-refresh gesture is handled entirely by the presenter.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());

        binding.btnCloseFilter.setOnClickListener(view -> {
            animateOut(binding.filterLayout);
            // Closing without applying keeps the date picked in the panel. Only the label is
            // refreshed from localDate, and the presenter is not called.
            String dateSelected = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            setTextFilterDate(dateSelected);
        });

        // Opens the picker at the pending date. getMonthValue is 1-based.
        binding.selectDateLayout.setOnClickListener(view -> openDatePickerDialog(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth()));

        binding.btnAplicarFiltros.setOnClickListener(view -> {
            animateOut(binding.filterLayout);
            // The three spinner positions and the date are pushed separately, then onApplyFilters
            // runs. Callers keep this order so the presenter has every value before it filters.
            presenter.onDestinoSelected(binding.destinoSpinner.getSelectedItemPosition());
            presenter.onTipoEmpaqueSelected(binding.tipoEmpaqueSpinner.getSelectedItemPosition());
            presenter.onEstadoSelected(binding.estadoSpinner.getSelectedItemPosition());
            presenter.onDateSet(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth());
            presenter.onApplyFilters();
        });

        binding.btnRestablecerFiltro.setOnClickListener(view -> {
            animateOut(binding.filterLayout);
            // Reset sets the pending date back to today and updates its label before the presenter
            // restores its own filters.
            localDate = LocalDate.now();
            String dateSelected = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            setTextFilterDate(dateSelected);
            presenter.onResetFilters();
        });

        binding.filterLayout.setOnClickListener(view -> {
            //Absorve the click
        });

        binding.createButton.setOnClickListener(view -> {
            // Starts the create screen on top of the list.
            startActivity(new Intent(this, CreateDespachoActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
        });
    }

    private void animateIn(final View view) {
        // The view becomes visible before animating from its closed state, 0.85 scale and zero
        // alpha after animateOut, to full size and opacity.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The create button hides as soon as the panel starts to appear, so it
                        // never sits over the panel.
                        binding.createButton.hide();
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The panel counts as open for Back only once the open animation finishes.
                        // A Back press during the animation closes the activity instead.
                        isModalFilterActive = true;

                        // Darkens the backdrop behind the panel from transparent to the dark text
                        // colour after the panel is in place.
                        AnimationUtils
                                .animationColorMultiple(ContextCompat.getColor(DespachosActivity.this, android.R.color.transparent),
                                        ContextCompat.getColor(DespachosActivity.this, R.color.darkPrimaryText),
                                        150,
                                        binding.boxSpace)
                                .start();

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    private void animateOut(final View view) {
        ViewCompat.animate(view)
                .scaleX(0.85f)
                .scaleY(0.85f)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The backdrop is cleared at the start of the close animation, so the
                        // dimming disappears before the panel finishes shrinking.
                        binding.boxSpace.setBackgroundColor(ContextCompat.getColor(DespachosActivity.this, android.R.color.transparent));
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        isModalFilterActive = false;
                        // GONE is set after the fade so the animation stays visible. The create
                        // button returns only then.
                        view.setVisibility(View.GONE);
                        binding.createButton.show();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

}
