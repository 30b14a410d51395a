/*
 * List of guide errors shown before admission, driven by DetalleGuiasParaAdmitirPresenter. The
 * presenter receives the intent extras, fills the list through showErrores and also acts as the
 * adapter's listener, so row actions go straight back to it. It can then drop rows with
 * notifyItemRemoved and toggle the pull-to-refresh spinner. Closing slides the screen out
 * downward.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDetalleGuiasParaAdmitirBinding;
import com.zenverex.pyp.presenter.DetalleGuiasParaAdmitirPresenter;
import com.zenverex.pyp.ui.adapter.ErrorGuiaParaAdmitirAdapter;
import com.zenverex.pyp.ui.model.ErrorGuiaParaAdmitirItem;
import com.zenverex.pyp.view.DetalleGuiasParaAdmitirView;

import java.util.ArrayList;

public class DetalleGuiasParaAdmitirActivity extends BActivity implements DetalleGuiasParaAdmitirView {
    private ActivityDetalleGuiasParaAdmitirBinding binding;

    private DetalleGuiasParaAdmitirPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalleGuiasParaAdmitirBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // The presenter gets the intent extras as given, and no separate init call is made here.
        if (presenter == null)
            presenter = new DetalleGuiasParaAdmitirPresenter(this, getIntent().getExtras());
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override public void showErrores(ArrayList<ErrorGuiaParaAdmitirItem> errores) {
        ErrorGuiaParaAdmitirAdapter adapter = new ErrorGuiaParaAdmitirAdapter(this, errores);
        // The presenter itself is the adapter's listener, so row events skip the activity
        // entirely.
        adapter.setListener(presenter);
        binding.rvErrores.setAdapter(adapter);
    }

    @Override public void notifyItemRemoved(int position) {
        // This relies on showErrores having installed an adapter first. Only the removal animation
        // is triggered, so the backing list must already have lost that item.
        binding.rvErrores.getAdapter().notifyItemRemoved(position);
    }

    @Override public void setVisibilitySwipeRefreshLayout(boolean isVisible) {
        // Despite the name, this only starts or stops the refresh spinner; the layout itself stays
        // visible.
        binding.swipeRefreshLayout.setRefreshing(isVisible);
    }

    @Override public View baseFindViewById(int id) {
        return findViewById(id);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.act_det_ge_para_ad_title);

        binding.rvErrores.setLayoutManager(new LinearLayoutManager(this));
        binding.rvErrores.setHasFixedSize(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        // Pulling down asks the presenter to reload, and the presenter later stops the spinner
        // through setVisibilitySwipeRefreshLayout.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());
    }

    @Override public Context getContextView() {
        return this;
    }

}
