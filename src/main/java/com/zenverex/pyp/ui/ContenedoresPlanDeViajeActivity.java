/*
 * Lists the containers of a travel plan and sends updates to their package counts through a
 * presenter. The presenter fills the screen through showContenedores, and the headers switch
 * between two layouts depending on which tipoVia values appear. Count changes come back from the
 * update dialog as a row position. That position indexes the list last passed to showContenedores,
 * and the row's fields are packed into a nine-entry array for presenter.updateContenedores.
 * Swipe-to-refresh and the add button are also forwarded to the presenter.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityContenedoresPlanDeViajeBinding;
import com.zenverex.pyp.presenter.ContenedoresPlanDeViajePresenter;
import com.zenverex.pyp.ui.adapter.ContenedoresBPlanDeViajeAdapter;
import com.zenverex.pyp.ui.fragment.UpdateContenedoresDialogFragment;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;
import com.zenverex.pyp.ui.model.PlanListaVueloItem;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.ContenedoresPlanDeViajeView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContenedoresPlanDeViajeActivity extends BActivity implements ContenedoresPlanDeViajeView, UpdateContenedoresDialogFragment.OnBultosEnteredListener {
    private ActivityContenedoresPlanDeViajeBinding binding;
    private ContenedoresPlanDeViajePresenter presenter;
    private List<ContenedorPlanViajeItem> data;
    private List<PlanListaVueloItem> dataVuelo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContenedoresPlanDeViajeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both lists start empty so they are never null before the presenter delivers data, and
        // showContenedores later replaces data outright.
        data = new ArrayList<>();
        dataVuelo = new ArrayList<>();

        setupViews();

        // setupViews runs before this, but its listeners read the presenter field only when
        // triggered, so they see the instance created here.
        if (presenter == null) {
            presenter = new ContenedoresPlanDeViajePresenter(this);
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
    public void showContenedores(ArrayList<ContenedorPlanViajeItem> data) {
        this.data = data;

        // Verificar si la lista de contenedores tiene al menos un item con tipoVia 2 o 3
        boolean hasTipoViaForAdjustment = false;
        // A set is used because only the presence of each tipoVia value matters, not how often it
        // occurs.
        Set<String> tipoViaSet = new HashSet<>();
        for (ContenedorPlanViajeItem contenedor : data) {
            tipoViaSet.add(contenedor.getTipoVia().toString());
        }

        if (tipoViaSet.contains("2") || tipoViaSet.contains("3")) {
            hasTipoViaForAdjustment = true;
        }

        // Ajustar títulos de las columnas según si la lista tiene algún item con tipo vía 2 o 3 o solo tipo vía 1
        if (hasTipoViaForAdjustment) {
            adjustColumnTitlesForAereo();
        } else if (tipoViaSet.contains("1")) {
            adjustColumnTitlesForTerrestre();
        }

        // The adapter receives the presenter directly, so row actions can reach it without passing
        // through this activity.
        ContenedoresBPlanDeViajeAdapter adapter = new ContenedoresBPlanDeViajeAdapter(this, data, presenter);
        binding.rvContenedores.setAdapter(adapter);
    }

    @Override
    public void showListaVuelos(ArrayList<PlanListaVueloItem> dataVuelo) {
        // The flight list is only stored here and is not displayed by this activity.
        this.dataVuelo = dataVuelo;
    }

    private void adjustColumnTitlesForAereo() {
        binding.txtOS.setText("OS");
        binding.txtCommodity.setText("Commodity");
        binding.txtTipoPaquete.setText("Tipo Paquete");
        binding.txtBultosLatam.setText("Bultos Latam");
        binding.txtBultosArribados.setText("Bultos Arribados");
        binding.txtBultosLatam.setVisibility(View.VISIBLE);
        binding.txtBultosArribados.setVisibility(View.VISIBLE);
        binding.column4.setVisibility(View.VISIBLE);
        binding.column5.setVisibility(View.VISIBLE);
        binding.column6.setVisibility(View.GONE);
    }

    private void adjustColumnTitlesForTerrestre() {
        binding.txtOS.setText("Despacho");
        binding.txtCommodity.setText("Origen");
        binding.txtTipoPaquete.setText("Destino");
        binding.lblEditar.setText("Editar Fecha");
        // This is the inverse of the Aereo layout: column6 is shown and both bultos headers and
        // columns 4 and 5 are hidden.
        binding.column6.setVisibility(View.VISIBLE);
        binding.txtBultosLatam.setVisibility(View.GONE);
        binding.txtBultosArribados.setVisibility(View.GONE);
        binding.column4.setVisibility(View.GONE);
        binding.column5.setVisibility(View.GONE);
    }


    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visibility) {
        binding.swipeRefreshLayout.setRefreshing(visibility);
    }

    @Override
    public void onBultosEnteredPartial(int tipo, int value, String primerDato, String segundoDato) {
        // tipo is used as a row position in data, so it must come from the list currently shown.
        ContenedorPlanViajeItem contenedorPlanViajeItem = data.get(tipo);
        String bultosArribados = contenedorPlanViajeItem.getBultosArribados();
        // If nothing has arrived yet (null, empty or "0"), the two extra values from the dialog
        // are sent blank. For example, with bultosArribados "0" and value 5, the array carries
        // "5", "", "".
        boolean customMessage = bultosArribados == null || bultosArribados.isEmpty() || bultosArribados.equals("0");

        String[] parametros = new String[9];
        parametros[0] = contenedorPlanViajeItem.getStopId();
        parametros[1] = contenedorPlanViajeItem.getProvCodigo();
        parametros[2] = contenedorPlanViajeItem.getDespachoId();
        parametros[3] = String.valueOf(value);
        parametros[4] = customMessage ? "" : primerDato;
        parametros[5] = customMessage ? "" : segundoDato;
        parametros[6] = String.valueOf(0);
        // Entry 7 marks the update kind: "2" sends the partial count entered by the user, while
        // onBultosEntered sends "1" with the full Latam count.
        parametros[7] = "2";
        // The user id is read from preferences and falls back to an empty string when none is
        // stored.
        parametros[8] = Preferences.getInstance().getString("idUsuario", "");
        presenter.updateContenedores(parametros);
    }

    @Override
    public void onBultosEntered(int tipo) {
        String[] parametros = new String[9];
        ContenedorPlanViajeItem contenedorPlanViajeItem = data.get(tipo);
        parametros[0] = contenedorPlanViajeItem.getStopId();
        parametros[1] = contenedorPlanViajeItem.getProvCodigo();
        parametros[2] = contenedorPlanViajeItem.getDespachoId();
        // A full confirmation reuses the row's own Latam count as the count to send, with no extra
        // data.
        parametros[3] = contenedorPlanViajeItem.getBultosLatam();
        parametros[4] = "";
        parametros[5] = "";
        parametros[6] = String.valueOf(0);
        parametros[7] = "1";
        parametros[8] = Preferences.getInstance().getString("idUsuario", "");
        presenter.updateContenedores(parametros);
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Context getContextView() {
        return this;
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.act_cont_plan_viaje_title);

        binding.rvContenedores.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContenedores.setHasFixedSize(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        // A pull asks the presenter to reload, and it stops the spinner through
        // setVisibilitySwipeRefreshLayout.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());

        binding.fabAgregarContenedores.setOnClickListener(v -> presenter.onClickAgregarContenedores());
    }
}
