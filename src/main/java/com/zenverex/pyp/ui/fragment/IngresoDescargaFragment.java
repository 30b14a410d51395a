/*
 * Entry screen for an unloading: the user types a plate code and presses Enter, and the presenter
 * looks it up. On a match the presenter fills the unit, supplier, DNI and name labels, stores the
 * matching items through setControlDescargaItem and reveals the continue button. Continue hides
 * the activity's ViewPager, shows its fragment container and puts IngresoDescargaDetalleFragment
 * there with a copy of the stored items. The transaction goes on the back stack, so the detail
 * screen's cancel can return here, and the form is cleared for the next plate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentIngresoDescargaBinding;
import com.zenverex.pyp.presenter.ControlDescargasPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ControlDescargasItem;
import com.zenverex.pyp.view.ControlDescargasView;

import java.util.ArrayList;
import java.util.List;

public class IngresoDescargaFragment extends Fragment implements ControlDescargasView {
    /**
     * Valid only from onCreateView until onDestroyView, which sets it to null.
     */
    private FragmentIngresoDescargaBinding binding;
    private ControlDescargasPresenter presenter;
    /**
     * Filled by the presenter after a successful lookup; it stays null until then.
     */
    private List<ControlDescargasItem> dataPlaca;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentIngresoDescargaBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The listeners set up here reach presenter only when an event fires, and by then it is
        // assigned below.
        this.setupViews();

        // The fragment instance outlives its view while on the back stack, so the presenter is
        // kept and init runs only once per instance.
        if(this.presenter == null){
            this.presenter = new ControlDescargasPresenter(this);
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
        // The presenter is released here, not in onDestroyView, to match its once-per-instance
        // creation.
        presenter.onDestroyActivity();
    }
    @Override
    public void showProgressDialog(int msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }
    @Override
    public void setTextLblDetalleUnidad(String value) {
        binding.lblDetalleUnidad.setText(value);
    }
    @Override
    public void setTextLblProveedor(String value) {
        binding.lblProveedor.setText(value);
    }
    @Override
    public void setTextLblDni(String value) {
        binding.lblDni.setText(value);
    }
    @Override
    public void setTextLblApellidos(String value) {
        binding.lblApellidos.setText(value);
    }
    @Override
    public void setTextLblNombres(String value) {
        binding.lblNombres.setText(value);
    }
    @Override
    public void setControlDescargaItem(ArrayList<ControlDescargasItem> items) {
        dataPlaca = items;
    }
    @Override
    public void setErrorTxtBarra(String msg) {
        // Shows the error on the plate input and moves focus there so the user can correct it.
        binding.txtPlaca.setError(msg);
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
        binding.lblDetalleUnidad.setText("");
        binding.lblProveedor.setText("");
        binding.lblDni.setText("");
        binding.lblApellidos.setText("");
        binding.lblNombres.setText("");
        binding.btnContinuar.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        // Can return null once the fragment is detached.
        return getContext();
    }

    private void setupViews(){
        binding.btnContinuar.setVisibility(View.GONE);
        binding.txtPlaca.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP makes one Enter press trigger one lookup rather than two.
            // Returning false lets the EditText handle the key as usual.
            if((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)){
                presenter.readBarra(binding.txtPlaca.getText().toString());
            }
            return false;
        });

        binding.btnScanBarCode.setOnClickListener(v -> {
            // The scanner is started with typeImpl 2 inside a nested "args" bundle and without a
            // result callback, so no scanned value comes back to this method.
            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
            startActivity(intent);
        });

        binding.btnContinuar.setOnClickListener(v -> {
            // The form is reset after the transaction is queued, so returning through cancel shows
            // an empty form. dataPlaca itself is kept.
            showFragment();
            setRefreshLayout();
        });
    }

    private void showFragment(){
        ViewPager viewPager = getActivity().findViewById(R.id.viewPagerControlDescarga);
        FrameLayout frameLayout = getActivity().findViewById(R.id.fragment_container_control);

        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container_control,
                IngresoDescargaDetalleFragment.newInstance(new ArrayList<>(dataPlaca)));
        // Lets the detail fragment's popBackStackImmediate bring this screen back.
        transaction.addToBackStack(null);
        transaction.commit();

    }
}
