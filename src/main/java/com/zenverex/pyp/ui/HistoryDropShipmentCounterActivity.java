/*
 * Shows a list of DSHistory records for a chosen date in a swipe-to-refresh RecyclerView, and the
 * presenter drives every change to it. onCreate inflates the binding and wires the views, then
 * creates the presenter and calls init. The presenter pushes the date label, the list, the refresh
 * state and any errors back through the view methods. Tapping the date row asks the presenter to
 * open a picker, and the date the user picks comes back through onDateSet to the presenter.
 */
package com.zenverex.pyp.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityHistoryDropShipmentCounterBinding;
import com.zenverex.pyp.model.DSHistory;
import com.zenverex.pyp.presenter.HistoryDropShipmentCounterPresenter;
import com.zenverex.pyp.ui.adapter.DSHistoryAdapter;
import com.zenverex.pyp.ui.dialogs.DatePickerDailogFragment;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.HistoryDropShipmentCounterView;

import java.util.List;

public class HistoryDropShipmentCounterActivity extends BaseActivity implements HistoryDropShipmentCounterView,
        DatePickerDailogFragment.OnDatePickerDailogFragmentListener {

    private ActivityHistoryDropShipmentCounterBinding binding;
    private HistoryDropShipmentCounterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHistoryDropShipmentCounterBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // setupViews runs before the presenter exists. Its listeners read this.presenter only when
        // they fire, so they reach the presenter that is assigned just below.
        setupViews();

        // A fresh instance always has a null field here, so each activity instance builds its own
        // presenter and calls init on it once.
        if (presenter == null) {
            presenter = new HistoryDropShipmentCounterPresenter(this);
            presenter.init();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:

                this.finish();

                // The exit animation is set right after finish() so the screen slides out to the
                // right, the same as in onBackPressed.
                overridePendingTransition( R.anim.not_slide, R.anim.slide_exit_out_right );

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        overridePendingTransition( R.anim.not_slide, R.anim.slide_exit_out_right );

    }

    @Override
    public void setTextDate(String date) {

        binding.dateText.setText(date);

    }

    @Override
    public void setHistory(List<DSHistory> list) {

        // Each call builds a new adapter from the given list and replaces the old one, rather than
        // updating the existing adapter.
        DSHistoryAdapter adapter = new DSHistoryAdapter(list);

        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean status) {

        // Any change to the refresh state also hides the error text, so an old message does not
        // stay on screen while new data loads.
        binding.swipeRefreshLayout.setRefreshing(status);

        binding.msgErrorText.setVisibility(View.GONE);

    }

    @Override
    public void setVisibilityNoDataLayout(boolean status) {

        if (status) {

            binding.noDataLayout.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the space of the refresh layout in the layout while
            // the empty state is shown.
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);

        } else {

            binding.noDataLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void showMsgError(String msg) {

        binding.msgErrorText.setText(msg);

        binding.msgErrorText.setVisibility(View.VISIBLE);


        // Besides showing the text, the error is signalled by a short vibration through the shared
        // helper.
        CommonUtils.vibrateDevice(
                this.getViewContext(),
                100
        );

    }

    @Override
    public void openDatePickerDialog(int yearSelected, int monthSelected, int daySelected) {

        DatePickerDailogFragment datePickerDailogFragment = DatePickerDailogFragment.newInstance(
                yearSelected,
                monthSelected,
                daySelected
        );

        // The view context is cast to AppCompatActivity to reach the support fragment manager, so
        // getViewContext must return an AppCompatActivity.
        datePickerDailogFragment.show(
                ((AppCompatActivity)this.getViewContext()).getSupportFragmentManager(),
                "DatePickerDailogFragment"
        );


    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // The date is passed to the presenter exactly as the platform DatePicker gives it, where
        // the month is zero-based (January is 0).
        this.presenter.onDateSet(year, month, dayOfMonth);

    }

    private void setupViews() {

        this.setupToolbar(binding.toolbar);

        this.setScreenTitle("Historial de envíos recibidos");

        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.blue_4,
                R.color.colorPrimary
        );

        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> this.presenter.onSwipeRefresh()
        );

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        );

        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                        this,
                        R.drawable.divider_vertical_recyclerview_1dp
                )
        );

        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        this
                )
        );

        // This tells the RecyclerView that its own size does not depend on the adapter contents,
        // so content changes do not re-measure it.
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // Tapping the error text dismisses it locally, without calling the presenter.
        binding.msgErrorText.setOnClickListener(
                view -> view.setVisibility(View.GONE)
        );

        binding.selectDateLayout.setOnClickListener(
                view -> this.presenter.onSelectDateButtonClick()
        );

    }
}
