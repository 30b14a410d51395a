/*
 * Looks up a unit from text in txtPlaca. Pressing Enter sends the text to
 * ControlUnidadesPresenter.readBarra, which calls back to fill the detail labels, tick the
 * document checkboxes, store the matched list and reveal three action buttons. The scan button
 * starts QRScannerActivity instead of reading the field. Each action button hides the host
 * ViewPager, shows the overlay container and pushes one follow-up fragment onto the parent back
 * stack with a copy of the stored list. It then blanks the form through setRefreshLayout. The
 * follow-up fragment reverses the visibility swap when it closes.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentIngresoVehicularBinding;
import com.zenverex.pyp.presenter.ControlUnidadesPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.view.ControlUnidadesView;

import java.util.ArrayList;
import java.util.List;

public class IngresoVehiculoFragment extends Fragment implements ControlUnidadesView {

    private FragmentIngresoVehicularBinding binding;
    /**
     * Set only by the presenter through setControlUnidadesItem; the show methods copy it with new
     * ArrayList<>(dataPlaca), which throws while it is still null.
     */
    private List<ControlUnidadesItem> dataPlaca;
    private ControlUnidadesPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentIngresoVehicularBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Called before the presenter is created; the listeners read presenter only when fired, by
        // which time it is set.
        setupViews();

        // Created and initialised once per fragment instance; when the view is recreated the
        // existing presenter is kept and init is not called again.
        if (presenter == null) {
            presenter = new ControlUnidadesPresenter(this);
            presenter.init();
        }

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to the fragment's destruction rather than onDestroyView, matching the presenter's
        // lifetime across view recreation.
        presenter.onDestroyActivity();
    }

    @Override
    public void showProgressDialog(int textId) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTextLblDetalleUnidad(String value1, String value2, String value3) {
        // Joins the three parts with " - ", e.g. "A", "B", "C" gives "A - B - C"; a null part is
        // written as "null" by string concatenation.
        binding.lblDetalleUnidad.setText(value1 + " - " + value2 + " - " + value3);
    }

    @Override
    public void setTextLblProveedor(String value) {
        binding.lblProveedor.setText(value);
    }

    @Override
    public void setTextLblSoat(String value) {
        binding.lblSoat.setText(value);
    }

    @Override
    public void setTextLblRevision(String value) {
        binding.lblRevision.setText(value);
    }


    @Override
    public void setControlUnidadesItem(ArrayList<ControlUnidadesItem> controlUnidadesItem) {
        this.dataPlaca = controlUnidadesItem;
    }

    @Override
    public void setCheckBoxSoat(String value) {
        // Each box matches a different code: Soat needs "1", Revision "2", Tarjeta "3", so passing
        // the same value to all three ticks at most one of them.
        binding.chbSoat.setChecked(value.equals("1"));
    }

    @Override
    public void setCheckBoxRevision(String value) {
        binding.chbRevision.setChecked(value.equals("2"));
    }

    @Override
    public void setCheckBoxTarjeta(String value) {
        binding.chbTarjetaPropiedad.setChecked(value.equals("3"));
    }

    @Override
    public void setVisibilityButton() {
        binding.btnIngresoRuta.setVisibility(View.VISIBLE);
        binding.btnRetornoSalida.setVisibility(View.VISIBLE);
        binding.btnRetornoRuta.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorTxtBarra(String message) {
        binding.txtPlaca.setError(message);
        binding.txtPlaca.requestFocus();
    }

    @Override
    public void closeDialog() {
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtPlaca.setText("");
    }

    /**
     * Returns the form to its blank state and hides the action buttons; txtPlaca and dataPlaca are
     * left as they are.
     */
    @Override
    public void setRefreshLayout() {
        binding.lblDetalleUnidad.setText("");
        binding.lblProveedor.setText("");
        binding.lblSoat.setText("");
        binding.lblRevision.setText("");
        binding.chbSoat.setChecked(false);
        binding.chbRevision.setChecked(false);
        binding.chbTarjetaPropiedad.setChecked(false);
        binding.btnIngresoRuta.setVisibility(View.GONE);
        binding.btnRetornoSalida.setVisibility(View.GONE);
        binding.btnRetornoRuta.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void setupViews() {

        binding.txtPlaca.requestFocus();

        // Lookup fires only on the Enter key-up, so one press calls readBarra once; returning
        // false keeps the EditText's default key handling.
        binding.txtPlaca.setOnKeyListener((v, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    presenter.readBarra(binding.txtPlaca.getText().toString());
                }
            }
            return false;
        });

        // Arguments are nested in a Bundle under "args" with typeImpl set to 2. The scanner is
        // started with startActivity, not for a result, so no scanned value comes back through
        // this fragment.
        binding.btnScanBarCode.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
            startActivity(intent);
        });

        binding.btnIngresoRuta.setOnClickListener(v -> {
            // Navigation runs first because it copies dataPlaca; the refresh only clears the
            // visible fields before the user returns.
            showFragmentIngresoRuta();
            setRefreshLayout();
        });

        binding.btnRetornoRuta.setOnClickListener(v -> {
            showFragmentIngresoRetornoRuta();
            setRefreshLayout();
        });

        binding.btnRetornoSalida.setOnClickListener(v -> {
            showFragmentIngresoRetornoSalida();
            setRefreshLayout();
        });

    }

    /**
     * Swaps the host's ViewPager for the overlay container and replaces its content with
     * IngresoRutaFragment. The transaction is added to the back stack so that fragment's
     * popBackStackImmediate, or the Back key, removes it again. It receives a copy of dataPlaca,
     * so later changes to this list do not reach it.
     */
    private void showFragmentIngresoRuta() {

        // Obtener referencias a los contenedores
        ViewPager viewPager = getActivity().findViewById(R.id.viewPagerIngresoSalida);
        FrameLayout fragmentContainer = getActivity().findViewById(R.id.fragment_container_ingreso_salida);

        // Ocultar el ViewPager
        viewPager.setVisibility(View.GONE);
        // Shown before commit; the commit is asynchronous, so the new fragment attaches to this
        // container afterwards.
        fragmentContainer.setVisibility(View.VISIBLE);

        // Obtener el administrador de fragmentos
        FragmentManager fragmentManager = getParentFragmentManager();

        // Iniciar una transacción de fragmentos
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Reemplazar el fragmento actual con el nuevo fragmento
        transaction.replace(R.id.fragment_container_ingreso_salida, IngresoRutaFragment.newInstance(new ArrayList<>(dataPlaca)));

        // Añadir la transacción a la pila de retroceso para permitir la navegación hacia atrás
        transaction.addToBackStack(null);

        // Confirmar la transacción
        transaction.commit();
    }

    /**
     * Same container swap and back-stack push as showFragmentIngresoRuta, but opens
     * IngresoRetornoRutaFragment.
     */
    private void showFragmentIngresoRetornoRuta() {

        // Obtener referencias a los contenedores
        ViewPager viewPager = getActivity().findViewById(R.id.viewPagerIngresoSalida);
        FrameLayout fragmentContainer = getActivity().findViewById(R.id.fragment_container_ingreso_salida);

        // Ocultar el ViewPager
        viewPager.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);

        // Obtener el administrador de fragmentos
        FragmentManager fragmentManager = getParentFragmentManager();

        // Iniciar una transacción de fragmentos
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Reemplazar el fragmento actual con el nuevo fragmento
        transaction.replace(R.id.fragment_container_ingreso_salida, IngresoRetornoRutaFragment.newInstance(new ArrayList<>(dataPlaca)));

        // Añadir la transacción a la pila de retroceso para permitir la navegación hacia atrás
        transaction.addToBackStack(null);

        // Confirmar la transacción
        transaction.commit();

    }

    /**
     * Same container swap and back-stack push as showFragmentIngresoRuta, but opens
     * IngresoRetornoSalidaFragment.
     */
    private void showFragmentIngresoRetornoSalida() {

        // Obtener referencias a los contenedores
        ViewPager viewPager = getActivity().findViewById(R.id.viewPagerIngresoSalida);
        FrameLayout fragmentContainer = getActivity().findViewById(R.id.fragment_container_ingreso_salida);

        // Ocultar el ViewPager
        viewPager.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);

        // Obtener el administrador de fragmentos
        FragmentManager fragmentManager = getParentFragmentManager();

        // Iniciar una transacción de fragmentos
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Reemplazar el fragmento actual con el nuevo fragmento
        transaction.replace(R.id.fragment_container_ingreso_salida, IngresoRetornoSalidaFragment.newInstance(new ArrayList<>(dataPlaca)));

        // Añadir la transacción a la pila de retroceso para permitir la navegación hacia atrás
        transaction.addToBackStack(null);

        // Confirmar la transacción
        transaction.commit();

    }


}
