/*
 * Lets the user read a plate code into txtPlaca and hands it to ControlUnidadesPresenter, which
 * answers through the ControlUnidadesView callbacks: unit detail and provider labels, the matching
 * ControlUnidadesItem list kept in dataPlaca, and four action buttons revealed together. Ruta and
 * LineHaul hide the host's ViewPager and replace its fragment container with
 * SalidaHacerRutaFragment or SalidaLineHaulFragment built from a copy of dataPlaca. Salida
 * temporal opens a dialog whose three preset buttons and free-text save each register a temporary
 * exit with a reason, while Retiro a domicilio registers directly. Each navigation or registration
 * then clears the form with setRefreshLayout.
 */
package com.zenverex.pyp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentSalidaVehicularBinding;
import com.zenverex.pyp.presenter.ControlUnidadesPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.view.ControlUnidadesView;

import java.util.ArrayList;
import java.util.List;

public class SalidaVehiculoFragment extends Fragment implements ControlUnidadesView {

    /**
     * View binding; set in onCreateView and nulled in onDestroyView, so methods that read it only
     * work while the view exists.
     */
    private FragmentSalidaVehicularBinding binding;
    /**
     * Kept across view recreation by the null check in onCreateView; released in onDestroy.
     */
    private ControlUnidadesPresenter presenter;
    /**
     * Read at index 0 by every registration handler and copied for the next screens, so it must
     * hold at least one item before any action button is used.
     */
    private List<ControlUnidadesItem> dataPlaca;
    /**
     * Dialog for temporary exits: built with the view, dismissed in onDestroyView, and also closed
     * on the presenter's request through closeDialog.
     */
    private Dialog salidaTemporalDialog;

    public SalidaVehiculoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSalidaVehicularBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Rebuilt on every view creation; it needs the attached fragment's context, which
        // getViewContext returns.
        salidaTemporalDialog = new Dialog(getViewContext());
        salidaTemporalDialog.setContentView(R.layout.dialog_salida_temporal);

        // Listeners are wired before the presenter exists; they read the field only when they
        // fire.
        setupViews();

        // The null check stops a second init when the view is rebuilt while this fragment instance
        // survives.
        if (presenter == null) {
            presenter = new ControlUnidadesPresenter(this);
            presenter.init();
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed so the dialog window does not outlive the view it belongs to.
        salidaTemporalDialog.dismiss();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroyActivity();
    }

    @Override
    public void showProgressDialog(int resId) {
        // The resource id argument is not used; only the overlay's visibility changes.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTextLblDetalleUnidad(String placa, String flota, String propietario) {
        // Joins the three values with " - ", so "ABC", "F1" and "X" show as "ABC - F1 - X"; a null
        // part shows as the text null through string concatenation.
        binding.lblDetalleUnidad.setText(placa + " - " + flota + " - " + propietario);
    }

    @Override
    public void setTextLblProveedor(String text) {
        binding.lblProveedor.setText(text);
    }

    /**
     * This callback and the four after it have empty bodies, so the presenter's calls to them
     * change nothing on this screen.
     */
    @Override
    public void setCheckBoxRevision(String revisionColor) {

    }

    @Override
    public void setCheckBoxSoat(String soatColor) {

    }

    @Override
    public void setCheckBoxTarjeta(String tarjetaColor) {

    }

    @Override
    public void setTextLblRevision(String text) {

    }

    @Override
    public void setTextLblSoat(String text) {

    }

    @Override
    public void setControlUnidadesItem(ArrayList<ControlUnidadesItem> itemsList) {
        this.dataPlaca = itemsList;
    }

    @Override
    public void setVisibilityButton() {
        // All four actions appear together once the presenter has a unit; setRefreshLayout hides
        // the same four.
        binding.btnRuta.setVisibility(View.VISIBLE);
        binding.btnLineHaul.setVisibility(View.VISIBLE);
        binding.btnSalidaTemp.setVisibility(View.VISIBLE);
        binding.btnRetiroDomicilio.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeDialog() {
        salidaTemporalDialog.dismiss();
    }

    @Override
    public void setErrorTxtBarra(String error) {
        binding.txtPlaca.setError(error);
        binding.txtPlaca.requestFocus();
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtPlaca.setText("");
    }

    @Override
    public void setRefreshLayout() {
        // Hides exactly the buttons setVisibilityButton shows, so every action needs a new
        // successful read before it can be used again.
        binding.lblDetalleUnidad.setText("");
        binding.lblProveedor.setText("");
        binding.btnRuta.setVisibility(View.GONE);
        binding.btnLineHaul.setVisibility(View.GONE);
        binding.btnSalidaTemp.setVisibility(View.GONE);
        binding.btnRetiroDomicilio.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    private void setupViews() {
        // Reacts only to the release of Enter, giving one lookup per key press; returning false
        // leaves the key to the EditText.
        binding.txtPlaca.setOnKeyListener((v, keyCode, event) -> {
            boolean stateResult = false;
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                presenter.readBarra(binding.txtPlaca.getText().toString());
            }
            return stateResult;
        });

        // Opens the scanner activity with 2 under "typeImpl" inside the "args" bundle extra; no
        // result is read back here.
        binding.btnScanBarCode.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            Bundle args = new Bundle();
            args.putInt("typeImpl", 2);
            intent.putExtra("args", args);
            startActivity(intent);
        });

        // Navigates first, while dataPlaca is still needed for the copy, then clears the labels
        // and buttons.
        binding.btnRuta.setOnClickListener(view -> {
            showFragmentSalidaRuta();
            setRefreshLayout();
        });

        binding.btnLineHaul.setOnClickListener(view -> {
            showFragmentSalidaLineHaul();
            setRefreshLayout();
        });

        binding.btnSalidaTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSalidaTemporalDialog();
            }
        });

        binding.btnRetiroDomicilio.setOnClickListener(v -> {
            // Registers directly without leaving this screen, using the first unit's id, then
            // clears the form.
            presenter.registrarRetiroADomicilio(dataPlaca.get(0).getUnidadId());
            setRefreshLayout();
        });
    }

    private void showFragmentSalidaRuta() {
        // Both views belong to the host activity's layout, so this fragment only works inside an
        // activity that has both ids.
        ViewPager viewPagerIngresoSalida = (ViewPager) getActivity().findViewById(R.id.viewPagerIngresoSalida);
        FrameLayout fragment_container_ingreso_salida = (FrameLayout) getActivity().findViewById(R.id.fragment_container_ingreso_salida);
        viewPagerIngresoSalida.setVisibility(View.GONE);
        fragment_container_ingreso_salida.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // The ArrayList copy matches newInstance's parameter type; the back-stack entry added next
        // is what Cancelar in SalidaHacerRutaFragment pops.
        transaction.replace(R.id.fragment_container_ingreso_salida, SalidaHacerRutaFragment.newInstance(new ArrayList<>(dataPlaca)));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showFragmentSalidaLineHaul() {
        ViewPager viewPagerIngresoSalida = (ViewPager) getActivity().findViewById(R.id.viewPagerIngresoSalida);
        FrameLayout fragment_container_ingreso_salida = (FrameLayout) getActivity().findViewById(R.id.fragment_container_ingreso_salida);
        viewPagerIngresoSalida.setVisibility(View.GONE);
        fragment_container_ingreso_salida.setVisibility(View.VISIBLE);

        // Same steps as showFragmentSalidaRuta; this back-stack entry is what Cancelar in
        // SalidaLineHaulFragment pops.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container_ingreso_salida, SalidaLineHaulFragment.newInstance(new ArrayList<>(dataPlaca)));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showSalidaTemporalDialog() {
        // Looked up in the dialog's own content view, since the dialog layout is separate from the
        // fragment's binding.
        EditText inputOtros = (EditText) salidaTemporalDialog.findViewById(R.id.txtOtros);
        Button btnEstado1 = salidaTemporalDialog.findViewById(R.id.btnEstado1);
        Button btnEstado2 = salidaTemporalDialog.findViewById(R.id.btnEstado2);
        Button btnEstado3 = salidaTemporalDialog.findViewById(R.id.btnEstado3);
        ImageButton btnSave = salidaTemporalDialog.findViewById(R.id.btnSave);

        // Each preset button sends a fixed reason text with the first unit's id and clears the
        // form; the dialog stays open until closeDialog is called.
        btnEstado1.setOnClickListener(view -> {
            presenter.registrarSalidaTemporal(dataPlaca.get(0).getUnidadId(), "Revisiones mecanicas");
            setRefreshLayout();
        });
        btnEstado2.setOnClickListener(view -> {
            presenter.registrarSalidaTemporal(dataPlaca.get(0).getUnidadId(), "Llenar combustible");
            setRefreshLayout();
        });
        btnEstado3.setOnClickListener(view -> {
            presenter.registrarSalidaTemporal(dataPlaca.get(0).getUnidadId(), "Mantenimiento");
            setRefreshLayout();
        });
        // The typed reason is read before the field is cleared, so the presenter gets exactly what
        // was entered, even an empty text.
        btnSave.setOnClickListener(view -> {
            presenter.registrarSalidaTemporal(dataPlaca.get(0).getUnidadId(), inputOtros.getText().toString());
            inputOtros.setText("");
            setRefreshLayout();
        });

        // Listeners set above replace those from any earlier show, so repeated opens do not stack
        // handlers.
        salidaTemporalDialog.show();
    }
}
