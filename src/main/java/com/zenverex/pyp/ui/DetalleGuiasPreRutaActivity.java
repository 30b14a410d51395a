/*
 * Read-only list of the guides on a pre-route. DetalleGuiasPreRutaPresenter is built from the
 * intent extras and fills the list through showGuias, using this activity for view lookups and as
 * its Context. Closing slides the screen out downward.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDetalleGuiasPreRutaBinding;
import com.zenverex.pyp.presenter.DetalleGuiasPreRutaPresenter;
import com.zenverex.pyp.ui.adapter.DetalleGuiaPreRutaAdapter;
import com.zenverex.pyp.ui.model.DetalleGuiaPreRutaItem;
import com.zenverex.pyp.view.DetalleGuiasPreRutaView;

import java.util.ArrayList;

public class DetalleGuiasPreRutaActivity extends BActivity implements DetalleGuiasPreRutaView {
    private ActivityDetalleGuiasPreRutaBinding binding;

    private DetalleGuiasPreRutaPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalleGuiasPreRutaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // The presenter receives the raw intent extras and is given no separate init call here.
        if (presenter == null)
            presenter = new DetalleGuiasPreRutaPresenter(this, getIntent().getExtras());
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

    @Override public void showGuias(ArrayList<DetalleGuiaPreRutaItem> guias) {
        // Each call installs a new adapter over the given list, replacing what was shown; the rows
        // have no listener back to the activity.
        DetalleGuiaPreRutaAdapter adapter = new DetalleGuiaPreRutaAdapter(guias);
        binding.rvGuiasPreRuta.setAdapter(adapter);
    }

    @Override public View baseFindViewById(int id) {
        return findViewById(id);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.act_asig_ruta_title);

        binding.rvGuiasPreRuta.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        binding.rvGuiasPreRuta.setHasFixedSize(true);
    }

    @Override public Context getContextView() {
        return this;
    }

}
