/*
 * Holds the form for txtNombre, txtDocIdentificacion and txtComentarios, driven by
 * ManageOrderDatosEntregaPresenter. The presenter is built from the fragment arguments. It reads
 * the fields through the getters, can prefill txtNombre through setTextDestinatario, and reports
 * invalid input through the setError methods. Tapping a container row focuses its field and opens
 * the keyboard. The comment field shows a running count against 160. Continue hides the keyboard
 * and hands control to the presenter.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverex.pyp.databinding.FragmentManageOrderDatosEntregaBinding;
import com.zenverex.pyp.presenter.ManageOrderDatosEntregaPresenter;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.ManageOrderDatosEntregaView;

public class MODatosEntregaFragment extends BaseFragment implements ManageOrderDatosEntregaView {

    //region Attributes
    public static final String TAG = "MODatosEntregaFragment";
    /**
     * Null when the fragment has no arguments; every use below is guarded, so the screen then
     * shows without filling or reacting to Continue.
     */
    private ManageOrderDatosEntregaPresenter presenter;
    private FragmentManageOrderDatosEntregaBinding binding;
    //endregion

    //region Factory Methods
    public static MODatosEntregaFragment newInstance(Bundle bundle) {
        MODatosEntregaFragment fragment = new MODatosEntregaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //endregion

    //region Life Cycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The presenter gets the whole argument bundle; newInstance passes the caller's bundle
            // straight through as the arguments.
            presenter = new ManageOrderDatosEntregaPresenter(this, getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManageOrderDatosEntregaBinding.inflate(inflater, container, false);
        // Listeners and binding are set up before init, because init may call back into view
        // methods that dereference binding.
        setupViews();

        if(presenter != null) {
            presenter.init();
        }

        return binding.getRoot();
    }
    //endregion

    //region ManageOrderDatosEntregaView Implementation Methods
    @Override
    public String getTextNombre() {
        return binding.txtNombre.getText().toString();
    }

    @Override
    public String getTextDocIdentificacion() {
        return binding.txtDocIdentificacion.getText().toString();
    }

    @Override
    public String getTextComentarios() {
        return binding.txtComentarios.getText().toString();
    }

    @Override
    public void setTextDestinatario(String value) {
        binding.txtNombre.setText(value);
    }

    @Override
    public void setErrorTxtNombre(String value) {
        binding.txtNombre.setError(value);
        binding.txtNombre.requestFocus();
    }

    @Override
    public void setErrorTxtDocIdentificacion(String value) {
        binding.txtDocIdentificacion.setError(value);
        binding.txtDocIdentificacion.requestFocus();
    }

    @Override
    public Context getViewContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
    //endregion

    //region Helper Methods
    private void setupViews() {
        // Makes the whole row a tap target, so tapping outside the small EditText still focuses it
        // and opens the keyboard.
        binding.recibidoPorContainerLayout.setOnClickListener(v -> {
            binding.txtNombre.requestFocus();
            CommonUtils.showOrHideKeyboard(getActivity(), true, binding.txtNombre);
        });

        binding.docIdentidadContainerLayout.setOnClickListener(v -> {
            binding.txtDocIdentificacion.requestFocus();
            CommonUtils.showOrHideKeyboard(getActivity(), true, binding.txtDocIdentificacion);
        });

        binding.comentariosContainerLayout.setOnClickListener(v -> {
            binding.txtComentarios.requestFocus();
            CommonUtils.showOrHideKeyboard(getActivity(), true, binding.txtComentarios);
        });

        binding.txtComentarios.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over a fixed 160, e.g. 12 characters display "12/160";
                // the counter only reports and does not stop longer input.
                binding.lblContadorComentario.setText(s.length() + "/160");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.btnContinuar.setOnClickListener(v -> {
            // Closes the keyboard before the presenter validates, so any error field it focuses is
            // not hidden behind the keyboard.
            CommonUtils.showOrHideKeyboard(getActivity(), false, binding.txtNombre);
            if(presenter != null) {
                presenter.onBtnContinuarClick();
            }
        });
    }
    //endregion
}
