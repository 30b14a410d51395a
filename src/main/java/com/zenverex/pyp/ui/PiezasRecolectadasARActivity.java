/*
 * Shows the pieces collected for one collection and lets the user delete them. The collection is
 * identified by the "idRecoleccion" string inside the intent's "args" bundle.
 * PiezasRecolectadasARPresenter drives the screen: it supplies the list, an HTML total label and
 * removal notices. Delete-button clicks from the adapter go back to it with the item position.
 * Closing plays a slide-to-the-right exit animation.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityPiezasRecolectadasAdmisionRecoleccionBinding;
import com.zenverex.pyp.presenter.PiezasRecolectadasARPresenter;
import com.zenverex.pyp.ui.adapter.PiezasRecolectadasARAdapter;
import com.zenverex.pyp.ui.model.PiezaRecolectadaARItem;
import com.zenverex.pyp.view.PiezasRecolectadasARView;

import java.util.List;

public class PiezasRecolectadasARActivity extends BActivity implements PiezasRecolectadasARView, PiezasRecolectadasARAdapter.OnPiezaRecolectadaListener {

    private PiezasRecolectadasARPresenter presenter;

    private ActivityPiezasRecolectadasAdmisionRecoleccionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPiezasRecolectadasAdmisionRecoleccionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        if (presenter == null) {
            // Requires the intent to carry extras with an "args" bundle; if either is missing,
            // this line throws a NullPointerException.
            String idRecoleccion = getIntent().getExtras().getBundle("args").getString("idRecoleccion");
            presenter = new PiezasRecolectadasARPresenter(this, idRecoleccion);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    @NonNull
    @Override
    public Context getContextView() {
        return this;
    }

    @Override
    public void setTextHtmlTotalPiezas(String textHtmlTotalPiezas) {
        // Parses the presenter's string as HTML in legacy mode, so tags in it display as
        // formatting rather than as text.
        binding.lblTotalPiezas.setText(HtmlCompat.fromHtml(textHtmlTotalPiezas, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void showPiezas(List<PiezaRecolectadaARItem> piezas) {
        // A new adapter replaces any previous one; this activity receives its delete-button
        // clicks.
        PiezasRecolectadasARAdapter adapter = new PiezasRecolectadasARAdapter(piezas, this);
        binding.rvPiezas.setAdapter(adapter);
    }

    @Override
    public void notifyPiezaItemRemoved(int position) {
        // Animates the removal of one row and requires showPiezas to have set an adapter. The
        // adapter's list must already lack that item, or later rows shift incorrectly.
        binding.rvPiezas.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onBtnEliminarPiezaClick(int position) {
        presenter.onBtnEliminarPiezaClick(position);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Piezas Recolectadas");

        binding.rvPiezas.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPiezas.setHasFixedSize(true);
    }
}
