/*
 * Decides at view creation whether to skip the login screen: when UsuarioHelper reports a
 * logged-in user it opens MainActivity, and otherwise it fills in the last saved user name and
 * shows the form. The Entrar button chains two server calls through SplashLogInInteractor, first
 * the version check and then the login. Each call answers through a RequestCallback, and isSuccess
 * filters the reply before the next step runs. A successful login writes the user both to the
 * "UserProfile" preferences and to the Usuario table, then opens MainActivity. The progress dialog
 * opened before the first call stays up between the two calls and is dismissed on each success,
 * rejection and error path shown here.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenverex.pyp.BuildConfig;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivitySplashLoginBinding;
import com.zenverex.pyp.model.entity.Usuario;
import com.zenverex.pyp.model.helpers.UsuarioHelper;
import com.zenverex.pyp.model.interactor.SplashLogInInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.Connectivity;
import com.zenverex.pyp.view.SplashLogInView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inicio de sesión. Un usuario ya guardado pasa directo al menú de opciones; si no, valida la
 * versión de la app con el servidor, luego el usuario y la contraseña, y guarda el usuario.
 */
public class LogInFragment extends BaseFragment implements SplashLogInView {
    /**
     * Fragment-manager tag; RequestPermissionFragment uses it when it swaps this fragment into the
     * container.
     */
    public static final String TAG = LogInFragment.class.getSimpleName();

    private ActivitySplashLoginBinding binding;
    private SplashLogInInteractor interactor;

    public static LogInFragment newInstance() {
        return new LogInFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivitySplashLoginBinding.inflate(inflater, container, false);
        // Created again on each view creation with the hosting activity; both server calls of the
        // login flow go through it.
        interactor = new SplashLogInInteractor(getActivity());

        Glide.with(this).load(R.drawable.logo_urbano_white).into(binding.imgLogoUrbano);
        binding.btnEntrar.setOnClickListener(view -> onClickEntrar());

        // Los datos del usuario se guardan en el almacén "UserProfile".
        Preferences.getInstance().init(getActivity(), "UserProfile");
        // A logged-in user goes straight to MainActivity, so the form is only made visible on the
        // other branch.
        if (UsuarioHelper.isUserLogIn()) {
            showOptionsMenu();
        } else {
            // The "usuario" key is written by saveUser, so the last user to log in is prefilled;
            // on first use the default gives an empty field.
            setUserName(Preferences.getInstance().getString("usuario", ""));
            showFormLogin();
        }
        return binding.getRoot();
    }

    private void onClickEntrar() {
        // Only the user name is trimmed, so "  ana " is sent as "ana", while spaces in the
        // password are kept as typed.
        String userName = binding.txtUserName.getText().toString().trim();
        String password = binding.txtPassword.getText().toString();

        if (userName.isEmpty() || password.isEmpty()) {
            showSnackBar(R.string.fragment_login_campos_vacios);
            return;
        }
        // Connectivity is checked before the progress dialog opens, so an offline tap leaves no
        // dialog to close.
        if (!Connectivity.isConnected(getViewContext())) {
            showMessageNotConnectedToNetwork();
            return;
        }

        hideKeyboard();
        showProgressDialog(R.string.fragment_login_iniciando_sesion);
        // Version check comes first: the login request is only sent when this reply has success
        // true; otherwise the server's msg_error is shown and the flow stops.
        interactor.validateVersionApp(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // On a false or malformed reply isSuccess has already closed the dialog and shown
                // a message, so nothing else runs here.
                if (isSuccess(response)) {
                    logIn(userName, password);
                }
            }

            @Override
            public void onError(VolleyError error) {
                onRequestError();
            }
        });
    }

    private void logIn(String userName, String password) {
        interactor.logIn(userName, password, new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (isSuccess(response)) {
                    try {
                        // A missing "data" object or a missing field throws JSONException, which
                        // is reported as the generic server error, and MainActivity is not opened.
                        saveUser(response.getJSONObject("data"));
                        dismissProgressDialog();
                        showOptionsMenu();
                    } catch (JSONException e) {
                        onRequestError();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                onRequestError();
            }
        });
    }

    /**
     * Con success false muestra el mensaje del servidor y devuelve false.
     */
    private boolean isSuccess(JSONObject response) {
        try {
            // A missing or non-boolean "success" key, or a missing "msg_error" when success is
            // false, ends in the JSONException branch and the generic server-error message.
            if (response.getBoolean("success")) {
                return true;
            }
            dismissProgressDialog();
            showSnackBar(response.getString("msg_error"));
        } catch (JSONException e) {
            onRequestError();
        }
        return false;
    }

    /**
     * Shared failure path for network errors and unreadable JSON: it closes the dialog and shows
     * the fixed server-error text instead of a server message.
     */
    private void onRequestError() {
        dismissProgressDialog();
        showSnackBar(R.string.fragment_login_error_servidor);
    }

    /**
     * Stores the same five fields in two places, the "UserProfile" preferences read back on the
     * next start and the Usuario table.
     */
    private void saveUser(JSONObject data) throws JSONException {
        Preferences.getInstance().init(getActivity(), "UserProfile");
        Preferences.getInstance().edit()
                .putString("idUsuario", data.getString("idUsuario"))
                .putString("usuario", data.getString("usuario"))
                .putString("nombre", data.getString("nombre"))
                .putString("tipoUsuario", data.getString("tipoUsuario"))
                .putString("codigoProvincia", data.getString("codigoProvincia"));
        Preferences.getInstance().edit().apply();

        // Empties the Usuario table first, so after a save it holds only the user who just logged
        // in.
        Usuario.deleteAll(Usuario.class);
        new Usuario(data.getString("idUsuario"), data.getString("usuario"), data.getString("nombre"),
                data.getString("tipoUsuario"), data.getString("codigoProvincia")).save();
    }

    @Override
    public void showOptionsMenu() {
        // Opens the main screen, then calls BaseFragment's finishActivity on the host.
        startActivity(new Intent(getActivity(), MainActivity.class));
        finishActivity();
    }

    @Override
    public void showFormLogin() {
        binding.layoutFormLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserName(String name) {
        binding.txtUserName.setText(name);
    }
}
