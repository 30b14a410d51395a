/*
 * Shows the details of one manifested guide, passed in as a Serializable argument. newInstance
 * stores the entity in the fragment's arguments. onCreateView inflates the layout and copies
 * manifest id, tracking code, guide number, name, address and locality into labels.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenverex.pyp.databinding.FragmentDetalleGuiaManifestadaBinding;
import com.zenverex.pyp.presenter.model.GuiaManifestadaEntity;

public class DetalleGuiaManifestadaFragment extends Fragment {

    public static final String TAG = "DetalleGuiaManifestadaFragment";

    private FragmentDetalleGuiaManifestadaBinding binding;

    public DetalleGuiaManifestadaFragment() {
    }

    /**
     * The key "guiaManifestada" must match the one read in loadDatosGuiaManifestada; arguments
     * survive fragment recreation, unlike a field.
     */
    public static DetalleGuiaManifestadaFragment newInstance(GuiaManifestadaEntity guiaManifestada) {
        DetalleGuiaManifestadaFragment fragment = new DetalleGuiaManifestadaFragment();
        Bundle args = new Bundle();
        args.putSerializable("guiaManifestada", guiaManifestada);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetalleGuiaManifestadaBinding.inflate(inflater, container, false);
        // Filling the labels needs only the binding, so it runs before the root is returned.
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        loadDatosGuiaManifestada();
    }

    private void loadDatosGuiaManifestada() {
        // getArguments is null unless the fragment was built through newInstance, and this line
        // would then throw.
        GuiaManifestadaEntity guiaManifestada = (GuiaManifestadaEntity) getArguments().getSerializable("guiaManifestada");
        binding.lblManifiesto.setText(guiaManifestada.getIdManifiesto());
        binding.lblCodSeguimiento.setText(guiaManifestada.getCodSeguimiento());
        binding.lblNroGuia.setText(guiaManifestada.getNroGuia());
        binding.lblNombre.setText(guiaManifestada.getNombre());
        binding.lblDireccion.setText(guiaManifestada.getDireccion());
        binding.lblLocalidad.setText(guiaManifestada.getLocalidad());
    }
}
