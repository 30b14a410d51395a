/*
 * Lets the user enter a plate code in txtPlaca and hands it to ControlDescargasPresenter, which
 * answers through the ControlDescargasView callbacks implemented here. Those callbacks fill the
 * unit, provider and person labels, store the matching items in dataPlaca and reveal Continuar.
 * Pressing Continuar hides the host activity's ViewPager, shows its fragment container and
 * replaces that container with SalidaDescargaDetalleFragment built from a copy of dataPlaca, then
 * clears the form. The binding exists only between onCreateView and onDestroyView, so every
 * callback that touches views must arrive in that window.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentSalidaDescargaBinding;
import com.zenverex.pyp.presenter.ControlDescargasPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ControlDescargasItem;
import com.zenverex.pyp.view.ControlDescargasView;

import java.util.ArrayList;
import java.util.List;

public class SalidaDescargaFragment extends Fragment implements ControlDescargasView {

    /**
     * View binding for the layout: set in onCreateView and nulled in onDestroyView, so every
     * method that reads it only works while the view exists.
     */
    private FragmentSalidaDescargaBinding binding;
    /**
     * Kept across view recreation because onCreateView builds it only while the field is still
     * null; released in onDestroy together with the fragment.
     */
    private ControlDescargasPresenter presenter;
    /**
     * Items last delivered by the presenter; read only when Continuar is pressed, to build the
     * detail fragment.
     */
    private List<ControlDescargasItem> dataPlaca;

    public SalidaDescargaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentSalidaDescargaBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Listeners are wired before the presenter exists; this works because the lambdas read the
        // presenter field only when a key or click actually fires.
        setupViews();

        // The null check stops a second init when the view is rebuilt from the back stack while
        // this fragment instance survives.
        if (presenter == null) {
            presenter = new ControlDescargasPresenter(this);
            presenter.init();
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter outlives individual views, so it is torn down with the fragment rather
        // than in onDestroyView.
        presenter.onDestroyActivity();
    }

    @Override
    public void showProgressDialog(int resId) {
        // The resource id argument is not used; the progress overlay inside the included layout is
        // simply shown.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTextLblDetalleUnidad(String text) {
        binding.lblDetalleUnidad.setText(text);
    }

    @Override
    public void setTextLblProveedor(String text) {
        binding.lblProveedor.setText(text);
    }

    @Override
    public void setTextLblDni(String text) {
        binding.lblDni.setText(text);
    }

    @Override
    public void setTextLblApellidos(String text) {
        binding.lblApellidos.setText(text);
    }

    @Override
    public void setTextLblNombres(String text) {
        binding.lblNombres.setText(text);
    }

    @Override
    public void setControlDescargaItem(ArrayList<ControlDescargasItem> itemsList) {
        // Keeps the list handed over by the presenter; showFragment later passes a copy of it, not
        // this reference, to the next screen.
        this.dataPlaca = itemsList;
    }

    @Override
    public void setErrorTxtBarra(String error) {
        // Setting the error and then requesting focus makes the error indicator visible on the
        // field the user must correct.
        binding.txtPlaca.setError(error);
        binding.txtPlaca.requestFocus();
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtPlaca.setText("");
    }

    @Override
    public void setVisibilityButton() {
        binding.btnContinuar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshLayout() {
        // Returns the form to its starting state: empty labels and Continuar hidden again, as
        // setupViews leaves it at creation.
        binding.lblDetalleUnidad.setText("");
        binding.lblProveedor.setText("");
        binding.lblDni.setText("");
        binding.lblApellidos.setText("");
        binding.lblNombres.setText("");
        binding.btnContinuar.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    private void setupViews() {
        binding.btnContinuar.setVisibility(View.GONE);

        // Reacts only to the release of Enter, so one key press triggers one lookup instead of one
        // for down and one for up. Returning false leaves the event unconsumed, so the EditText
        // still handles the key itself.
        binding.txtPlaca.setOnKeyListener((v, keyCode, event) -> {
            boolean stateResult = false;
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                presenter.readBarra(binding.txtPlaca.getText().toString());
            }
            return stateResult;
        });

        // Opens the scanner activity with the value 2 under "typeImpl", nested in a bundle stored
        // as the "args" extra; no result is read back here.
        binding.btnScanBarCode.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            Bundle args = new Bundle();
            args.putInt("typeImpl", 2);
            intent.putExtra("args", args);
            startActivity(intent);
        });

        binding.btnContinuar.setOnClickListener(v -> {
            // Navigation runs first, then the form is cleared, so coming back shows an empty
            // screen ready for the next code.
            showFragment();
            setRefreshLayout();
        });
    }

    private void showFragment() {
        // Both views belong to the host activity's layout, so this fragment only works inside an
        // activity that has both ids.
        ViewPager viewPagerControlDescarga = (ViewPager) getActivity().findViewById(R.id.viewPagerControlDescarga);
        FrameLayout fragment_container_placas = (FrameLayout) getActivity().findViewById(R.id.fragment_container_control);
        viewPagerControlDescarga.setVisibility(View.GONE);
        fragment_container_placas.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // dataPlaca must already be set here, since the ArrayList copy constructor needs a
        // non-null list; addToBackStack lets a back press undo the replace.
        transaction.replace(R.id.fragment_container_control, SalidaDescargaDetalleFragment.newInstance(new ArrayList<>(dataPlaca)));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
