/*
 * Shows a list of collections recorded without a connection so the user can confirm them, with a
 * presenter deciding what happens. onCreate builds the views first and then creates the presenter
 * with this activity. The presenter calls back into it through the view interface to fill, shrink
 * or mark the list as empty. Row taps and confirm-button taps from the adapter are passed straight
 * to the presenter by position.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityConfirmarRecoleccionesSinConexionBinding;
import com.zenverex.pyp.presenter.ConfirmarRecoleccionesSinConexionPresenter;
import com.zenverex.pyp.ui.adapter.RecoleccionesSinConexionAdapter;
import com.zenverex.pyp.ui.model.RecoleccionSinConexionItem;
import com.zenverex.pyp.view.ConfirmarRecoleccionesSinConexionView;

import java.util.List;

public class ConfirmarRecoleccionesSinConexionActivity extends BaseActivity
        implements ConfirmarRecoleccionesSinConexionView, RecoleccionesSinConexionAdapter.OnRecoleccionListener {

    private ActivityConfirmarRecoleccionesSinConexionBinding binding;
    private ConfirmarRecoleccionesSinConexionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityConfirmarRecoleccionesSinConexionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // The presenter gets this activity as its view, so it is created only after setupViews has
        // bound the RecyclerView it will fill.
        if (presenter == null) {
            presenter = new ConfirmarRecoleccionesSinConexionPresenter(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pressing the toolbar home arrow leaves with the same slide-out-right animation that
        // onBackPressed uses, so both exits look alike.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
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
    public void notifyItemRemoved(int position) {
        // The adapter exists only after showRecolecciones has run, so a removal reported before
        // the list is loaded is ignored rather than failing on null.
        if (binding.rvRecolecciones.getAdapter() != null) {
            binding.rvRecolecciones.getAdapter().notifyItemRemoved(position);
        }
    }

    @Override
    public void showMsgEmptyList() {
        // This only reveals the empty message and never hides it again, even if rows are shown
        // later.
        binding.msgEmptyListContainerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecolecciones(List<RecoleccionSinConexionItem> recolecciones) {
        // Each call builds a new adapter over the given list, replacing any earlier one, and
        // registers this activity for its row and button clicks.
        RecoleccionesSinConexionAdapter adapter
                = new RecoleccionesSinConexionAdapter(recolecciones, this);
        binding.rvRecolecciones.setAdapter(adapter);
    }

    @Override
    public void onRecoleccionClick(int position) {
        presenter.onRecoleccionClick(position);
    }

    @Override
    public void onBtnConfirmarClick(int position) {
        presenter.onBtnConfirmarClick(position);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(getString(R.string.activity_confirmar_recolecciones_sin_conexion_title));

        DividerItemDecoration dividerItemDecoration
                = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(
                this, R.drawable.divider_vertical_recyclerview_1dp));

        ((SimpleItemAnimator) binding.rvRecolecciones.getItemAnimator())
                .setSupportsChangeAnimations(false);
        binding.rvRecolecciones.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // so it can skip a relayout.
        binding.rvRecolecciones.setHasFixedSize(true);
        binding.rvRecolecciones.addItemDecoration(dividerItemDecoration);
    }
}
