/*
 * An activity that acts as the view for FormularioRecoleccionPresenter. onCreate reads a guide id
 * and four starting counts (sobres, paquetes, valijas, otros) from the nested "args" bundle and
 * hands them to the presenter. From then on the presenter drives the screen through the view
 * interface: it reads the four adder buttons, writes their labels, toggles the progress overlay,
 * shows errors and closes the screen. The confirm button forwards to the presenter, and every exit
 * path plays the same slide-out-right animation.
 */
package com.zenverex.pyp.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityFormularioRecoleccionBinding;
import com.zenverex.pyp.presenter.FormularioRecoleccionPresenter;
import com.zenverex.pyp.view.FormularioRecoleccionView;

public class FormularioRecoleccionActivity extends BaseActivity implements FormularioRecoleccionView {

    private ActivityFormularioRecoleccionBinding binding;
    private FormularioRecoleccionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before setupViews, because the toolbar and listener setup
        // there read binding fields.
        binding = ActivityFormularioRecoleccionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();


        // The presenter is built after setupViews, so the toolbar and the confirm listener are in
        // place before init runs.
        if (presenter == null) {
            // The launching intent must carry an "args" bundle, or the getExtras/getBundle chain
            // throws here. A missing int key reads as 0 and a missing idGuiaRecoleccion reads as
            // null, which are the Bundle defaults.
            presenter = new FormularioRecoleccionPresenter(
                    this,
                    getIntent().getExtras().getBundle("args").getString("idGuiaRecoleccion"),
                    getIntent().getExtras().getBundle("args").getInt("sobresRecolectados"),
                    getIntent().getExtras().getBundle("args").getInt("paquetesRecolectados"),
                    getIntent().getExtras().getBundle("args").getInt("valijasRecolectados"),
                    getIntent().getExtras().getBundle("args").getInt("otrosRecolectados")
            );
            presenter.init();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The transition is overridden right after finish so the exit animation plays;
            // onBackPressed and finishActivity use the same animation pair.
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
    public void showProgressDialog(int msg) {
        // Both overloads ignore msg and only show the shared overlay layout; dismissProgressDialog
        // hides it with GONE, so it takes no space.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public int getValueSobresRecolectados() {
        // Each call reads the widget's current value, so the presenter sees changes the user made
        // after init.
        return binding.sobresAdderButton.getValue();
    }

    @Override
    public int getValuePaquetesRecolectados() {
        return binding.paquetesAdderButton.getValue();
    }

    @Override
    public int getValueValijasRecolectados() {
        return binding.valijasAdderButton.getValue();
    }

    @Override
    public int getValueOtrosRecolectados() {
        return binding.otrosAdderButton.getValue();
    }

    @Override
    public void setTextSobresRecolectados(String text) {
        binding.sobresRecolectadosText.setText(text);
    }

    @Override
    public void setTextPaquetesRecolectados(String text) {
        binding.paquetesRecolectadosText.setText(text);
    }

    @Override
    public void setTextValijasRecolectados(String text) {
        binding.valijasRecolectadosText.setText(text);
    }

    @Override
    public void setTextOtrosRecolectados(String text) {
        binding.otrosRecolectadosText.setText(text);
    }

    @Override
    public void showMsgError(String error) {
        binding.msgErrorText.setText(error);
        // Once shown, the error text stays visible; nothing in this class hides it again.
        binding.msgErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
        finish();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Formulario de Recolección");

        binding.confirmarButton.setOnClickListener((view) -> {
            // The lambda reads presenter at click time, so attaching it before the presenter
            // exists is fine; a click can only arrive after onCreate has returned.
            presenter.onConfirmarFormularioClick();
        });

    }

}
