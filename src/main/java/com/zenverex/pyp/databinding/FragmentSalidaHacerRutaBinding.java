/*
 * Exposes the views of the fragment_salida_hacer_ruta layout as typed public fields. inflate
 * creates the view tree from the layout resource, and bind walks sixteen required ids in a fixed
 * order. bind turns the progress_layout include into its own ProgressbarLayoutBinding and then
 * builds the object through the private constructor. Callers normally inflate once, keep the
 * returned object and read fields from it. Each field is final and non-null once construction
 * succeeds.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentSalidaHacerRutaBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot is the only way out, matching the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the root, distinct from rootView even though both share the
   * same type.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ImageButton btnEditarAuxiliar;

  @NonNull
  public final ImageButton btnEditarConductor;

  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView lblAuxiliar;

  @NonNull
  public final TextView lblConductor;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final TextView lblPlacaRuta;

  @NonNull
  public final TextView lblTipoRuta;

  /**
   * Nested binding for the included progress bar layout, so its inner views are one level further
   * down rather than fields of this class.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtKmSalida;

  @NonNull
  public final EditText txtRuta;

  /**
   * Private: an instance can exist only after bind has found every view, so no field is ever null.
   */
  private FragmentSalidaHacerRutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull Button btnCancelar,
      @NonNull ImageButton btnEditarAuxiliar, @NonNull ImageButton btnEditarConductor,
      @NonNull Button btnRegistrar, @NonNull ImageButton btnScanBarCode,
      @NonNull LinearLayout buttonContainer, @NonNull TextView lblAuxiliar,
      @NonNull TextView lblConductor, @NonNull TextView lblPiezas, @NonNull TextView lblPlacaRuta,
      @NonNull TextView lblTipoRuta, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull NestedScrollView scrollView, @NonNull EditText txtKmSalida,
      @NonNull EditText txtRuta) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnCancelar = btnCancelar;
    this.btnEditarAuxiliar = btnEditarAuxiliar;
    this.btnEditarConductor = btnEditarConductor;
    this.btnRegistrar = btnRegistrar;
    this.btnScanBarCode = btnScanBarCode;
    this.buttonContainer = buttonContainer;
    this.lblAuxiliar = lblAuxiliar;
    this.lblConductor = lblConductor;
    this.lblPiezas = lblPiezas;
    this.lblPlacaRuta = lblPlacaRuta;
    this.lblTipoRuta = lblTipoRuta;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtKmSalida = txtKmSalida;
    this.txtRuta = txtRuta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalidaHacerRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalidaHacerRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; the parent only supplies layout params,
    // and attaching happens through addView below. That call needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_salida_hacer_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalidaHacerRutaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null: each break jumps straight to the throw with id still naming
    // that view. For example, if lblPiezas is absent, id stays R.id.lblPiezas, the tenth of
    // sixteen lookups, and the last six are never attempted.
    missingId: {
      // Snake_case layout ids map to camelCase fields, so body_layout is stored as bodyLayout;
      // renaming an id in the layout means changing its lookup here too.
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEditarAuxiliar;
      ImageButton btnEditarAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarAuxiliar == null) {
        break missingId;
      }

      id = R.id.btnEditarConductor;
      ImageButton btnEditarConductor = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarConductor == null) {
        break missingId;
      }

      id = R.id.btnRegistrar;
      Button btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.lblAuxiliar;
      TextView lblAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (lblAuxiliar == null) {
        break missingId;
      }

      id = R.id.lblConductor;
      TextView lblConductor = ViewBindings.findChildViewById(rootView, id);
      if (lblConductor == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
        break missingId;
      }

      id = R.id.lblPlacaRuta;
      TextView lblPlacaRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblPlacaRuta == null) {
        break missingId;
      }

      id = R.id.lblTipoRuta;
      TextView lblTipoRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoRuta == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Fetched as a plain View because only ProgressbarLayoutBinding.bind knows the include's
      // contents; the null check must come before that call.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtKmSalida;
      EditText txtKmSalida = ViewBindings.findChildViewById(rootView, id);
      if (txtKmSalida == null) {
        break missingId;
      }

      id = R.id.txtRuta;
      EditText txtRuta = ViewBindings.findChildViewById(rootView, id);
      if (txtRuta == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSalidaHacerRutaBinding((ConstraintLayout) rootView, bodyLayout, btnCancelar,
          btnEditarAuxiliar, btnEditarConductor, btnRegistrar, btnScanBarCode, buttonContainer,
          lblAuxiliar, lblConductor, lblPiezas, lblPlacaRuta, lblTipoRuta, binding_progressLayout,
          scrollView, txtKmSalida, txtRuta);
    }
    // getResourceName converts the failing id into its package:type/entry name so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
