/*
 * Drives the permission screen. The button launches RequestMultiplePermissions for
 * PermissionUtils.APP_PERMISSIONS. Both the launcher result and onResume decide by calling
 * checkAppPermissions again, and both lead to continueWithPermissions, whose action depends on the
 * class of the host activity.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentRequestPermissionBinding;
import com.zenverex.pyp.ui.InitActivity;
import com.zenverex.pyp.util.PermissionUtils;

import java.util.Map;

/**
 * Pide al usuario los permisos de la app. Con todos concedidos sigue al inicio de sesión o, si la
 * abrió RequestPermissionActivity, la cierra; con alguno negado se queda para volver a pedirlos.
 */
public class RequestPermissionFragment extends Fragment {
    /**
     * Fragment-manager tag for this screen.
     */
    public static final String TAG = RequestPermissionFragment.class.getSimpleName();

    private FragmentRequestPermissionBinding binding;

    /**
     * Created as a field so the launcher is registered before the fragment is created, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> requestPermissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionsResult);

    public static RequestPermissionFragment newInstance() {
        return new RequestPermissionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRequestPermissionBinding.inflate(inflater, container, false);
        binding.grantAccessButton.setOnClickListener(view ->
                requestPermissionsLauncher.launch(PermissionUtils.APP_PERMISSIONS));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Los permisos pueden haberse concedido fuera de la app, desde los ajustes.
        if (PermissionUtils.checkAppPermissions(requireContext())) {
            continueWithPermissions();
        }
    }

    /**
     * The per-permission map is not read; the outcome depends only on checkAppPermissions, so the
     * snackbar appears whenever that check fails.
     */
    private void onPermissionsResult(Map<String, Boolean> result) {
        if (PermissionUtils.checkAppPermissions(requireContext())) {
            continueWithPermissions();
        } else {
            Snackbar.make(binding.getRoot(), R.string.fragment_request_permission_denied, Snackbar.LENGTH_LONG).show();
        }
    }

    private void continueWithPermissions() {
        // Inside InitActivity the login screen replaces this fragment in fragment_container_view;
        // any other host activity is simply finished.
        if (requireActivity() instanceof InitActivity) {
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_view, LogInFragment.newInstance(), LogInFragment.TAG)
                    .commit();
        } else {
            requireActivity().finish();
        }
    }
}
