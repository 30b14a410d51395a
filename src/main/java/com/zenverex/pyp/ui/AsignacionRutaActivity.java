/*
 * Shows the pre-routes to assign as a refreshable list. AsignacionRutaPresenter loads them and
 * pushes them back through showPreRutas, along with a title message and the refresh spinner state.
 * Row actions go straight to the presenter, which is handed to each new adapter.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAsignacionRutaBinding;
import com.zenverex.pyp.presenter.AsignacionRutaPresenter;
import com.zenverex.pyp.ui.adapter.AsignacionPreRutaAdapter;
import com.zenverex.pyp.ui.model.AsignacionPreRutaItem;
import com.zenverex.pyp.util.MarginItemDecoration;
import com.zenverex.pyp.view.AsignacionRutaView;

import java.util.ArrayList;

public class AsignacionRutaActivity extends BActivity implements AsignacionRutaView {

    private ActivityAsignacionRutaBinding binding;

    private AsignacionRutaPresenter presenter;

    private MarginItemDecoration marginItemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAsignacionRutaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        if (this.presenter == null) {
            this.presenter = new AsignacionRutaPresenter(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    public void showPreRutas(ArrayList<AsignacionPreRutaItem> preRutaItems) {
        // The presenter itself is the adapter's second argument, so row events reach it without
        // passing through this activity.
        AsignacionPreRutaAdapter adapter = new AsignacionPreRutaAdapter(preRutaItems, this.presenter);
        binding.rvPreRutas.setAdapter(adapter);

        // The previous decoration is removed before a new one is added; otherwise each refresh
        // would stack another margin decoration on the list.
        if (this.marginItemDecoration != null) {
            binding.rvPreRutas.removeItemDecoration(this.marginItemDecoration);
        }

        // Built with 15 and the index of the last item: 5 pre-routes give 4, and an empty list
        // gives -1.
        this.marginItemDecoration = new MarginItemDecoration(15, preRutaItems.size() - 1);
        binding.rvPreRutas.addItemDecoration(this.marginItemDecoration);
    }

    @Override
    public void setLblMsgTitle(String msgTitle) {
        binding.lblMsgTitle.setText(msgTitle);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visibility) {
        // Toggles the refresh spinner, not the visibility of a view.
        binding.swipeRefreshLayout.setRefreshing(visibility);
    }

    @Override
    public View baseFindViewById(int resId) {
        return findViewById(resId);
    }

    /**
     * Called before the presenter is created; the refresh listener reads presenter only when a
     * refresh actually happens.
     */
    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.act_asig_ruta_title);

        binding.rvPreRutas.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPreRutas.setHasFixedSize(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.onSwipeRefresh();
        });
    }

    @Override
    public Context getContextView() {
        return this;
    }
}
