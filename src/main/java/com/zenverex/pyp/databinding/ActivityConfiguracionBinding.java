/*
 * Binds the activity_configuracion layout, a LinearLayout root with fifteen child views, into one
 * object of typed references. inflate builds the view tree and passes it to bind. bind finds each
 * child by id in a fixed order and constructs the instance only when all fifteen are present;
 * otherwise it throws an exception naming the first missing id. The public final fields are read
 * directly after construction, and getRoot returns the LinearLayout to use as the screen's
 * content.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenverex.pyp.R;

public final class ActivityConfiguracionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and the other btn fields are typed as LinearLayout rows, not Button widgets, so only
     * LinearLayout and View methods are available on them without a cast.
     */
    @NonNull
    public final LinearLayout btnActivarGPS;

    @NonNull
    public final LinearLayout btnEstadoConexionInternet;

    @NonNull
    public final LinearLayout btnInfoIridio;

    @NonNull
    public final LinearLayout btnPoliticaPrivacidad;

    @NonNull
    public final LinearLayout btnValidateVersionApp;

    @NonNull
    public final ImageView imgStatusInternet;

    @NonNull
    public final TextView lblNomApeUsuario;

    @NonNull
    public final TextView lblTipoUsuario;

    @NonNull
    public final TextView lblVersionApp;

    /**
     * The three section fields are also LinearLayouts, found by their own ids just like the rows.
     */
    @NonNull
    public final LinearLayout sectionAcercade;

    @NonNull
    public final LinearLayout sectionCuenta;

    @NonNull
    public final LinearLayout sectionGeneral;

    /**
     * Typed as SwitchMaterial, so its checked state can be read and set through that class
     * directly.
     */
    @NonNull
    public final SwitchMaterial switchGPS;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from the id view_user_profile_button; the field name is that id converted to
     * camelCase.
     */
    @NonNull
    public final LinearLayout viewUserProfileButton;

    /**
     * Parameters come in the same order as the fields. Only bind calls this, and only after all
     * fifteen lookups found a view.
     */
    private ActivityConfiguracionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnActivarGPS,
            @NonNull LinearLayout btnEstadoConexionInternet,
            @NonNull LinearLayout btnInfoIridio,
            @NonNull LinearLayout btnPoliticaPrivacidad,
            @NonNull LinearLayout btnValidateVersionApp,
            @NonNull ImageView imgStatusInternet,
            @NonNull TextView lblNomApeUsuario,
            @NonNull TextView lblTipoUsuario,
            @NonNull TextView lblVersionApp,
            @NonNull LinearLayout sectionAcercade,
            @NonNull LinearLayout sectionCuenta,
            @NonNull LinearLayout sectionGeneral,
            @NonNull SwitchMaterial switchGPS,
            @NonNull Toolbar toolbar,
            @NonNull LinearLayout viewUserProfileButton) {
        this.rootView = rootView;
        this.btnActivarGPS = btnActivarGPS;
        this.btnEstadoConexionInternet = btnEstadoConexionInternet;
        this.btnInfoIridio = btnInfoIridio;
        this.btnPoliticaPrivacidad = btnPoliticaPrivacidad;
        this.btnValidateVersionApp = btnValidateVersionApp;
        this.imgStatusInternet = imgStatusInternet;
        this.lblNomApeUsuario = lblNomApeUsuario;
        this.lblTipoUsuario = lblTipoUsuario;
        this.lblVersionApp = lblVersionApp;
        this.sectionAcercade = sectionAcercade;
        this.sectionCuenta = sectionCuenta;
        this.sectionGeneral = sectionGeneral;
        this.switchGPS = switchGPS;
        this.toolbar = toolbar;
        this.viewUserProfileButton = viewUserProfileButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is attached
        // nowhere; the caller attaches it, for example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is passed to the inflater so that any attaching is done explicitly
        // below. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_configuracion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfiguracionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break skips the rest of the block and the return, leaving id set to the lookup that
        // failed, so the code after the block knows which view to report.
        missingId: {
            // Lookups run in this order and stop at the first failure. If both lblTipoUsuario and
            // switchGPS are missing, only lblTipoUsuario appears in the exception.
            id = R.id.btnActivarGPS;
            LinearLayout btnActivarGPS = ViewBindings.findChildViewById(rootView, id);
            if (btnActivarGPS == null) {
                break missingId;
            }

            id = R.id.btnEstadoConexionInternet;
            LinearLayout btnEstadoConexionInternet = ViewBindings.findChildViewById(rootView, id);
            if (btnEstadoConexionInternet == null) {
                break missingId;
            }

            id = R.id.btnInfoIridio;
            LinearLayout btnInfoIridio = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoIridio == null) {
                break missingId;
            }

            id = R.id.btnPoliticaPrivacidad;
            LinearLayout btnPoliticaPrivacidad = ViewBindings.findChildViewById(rootView, id);
            if (btnPoliticaPrivacidad == null) {
                break missingId;
            }

            id = R.id.btnValidateVersionApp;
            LinearLayout btnValidateVersionApp = ViewBindings.findChildViewById(rootView, id);
            if (btnValidateVersionApp == null) {
                break missingId;
            }

            id = R.id.imgStatusInternet;
            ImageView imgStatusInternet = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusInternet == null) {
                break missingId;
            }

            id = R.id.lblNomApeUsuario;
            TextView lblNomApeUsuario = ViewBindings.findChildViewById(rootView, id);
            if (lblNomApeUsuario == null) {
                break missingId;
            }

            id = R.id.lblTipoUsuario;
            TextView lblTipoUsuario = ViewBindings.findChildViewById(rootView, id);
            if (lblTipoUsuario == null) {
                break missingId;
            }

            id = R.id.lblVersionApp;
            TextView lblVersionApp = ViewBindings.findChildViewById(rootView, id);
            if (lblVersionApp == null) {
                break missingId;
            }

            id = R.id.sectionAcercade;
            LinearLayout sectionAcercade = ViewBindings.findChildViewById(rootView, id);
            if (sectionAcercade == null) {
                break missingId;
            }

            id = R.id.sectionCuenta;
            LinearLayout sectionCuenta = ViewBindings.findChildViewById(rootView, id);
            if (sectionCuenta == null) {
                break missingId;
            }

            id = R.id.sectionGeneral;
            LinearLayout sectionGeneral = ViewBindings.findChildViewById(rootView, id);
            if (sectionGeneral == null) {
                break missingId;
            }

            id = R.id.switchGPS;
            SwitchMaterial switchGPS = ViewBindings.findChildViewById(rootView, id);
            if (switchGPS == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The last lookup, reached only when the fourteen before it all found a view.
            id = R.id.view_user_profile_button;
            LinearLayout viewUserProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (viewUserProfileButton == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new ActivityConfiguracionBinding((LinearLayout) rootView, btnActivarGPS,
                    btnEstadoConexionInternet, btnInfoIridio, btnPoliticaPrivacidad,
                    btnValidateVersionApp, imgStatusInternet, lblNomApeUsuario, lblTipoUsuario,
                    lblVersionApp, sectionAcercade, sectionCuenta, sectionGeneral, switchGPS,
                    toolbar, viewUserProfileButton);
        }
        // Turns the failed id into its package:type/entry name, so the message ends with something
        // like id/switchGPS.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
