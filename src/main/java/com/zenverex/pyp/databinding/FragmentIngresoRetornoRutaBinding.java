/*
 * Turns the fragment_ingreso_retorno_ruta layout into one object that holds typed references to
 * its root ConstraintLayout and fourteen named children, including a scroll view, the edit buttons
 * and a nested ProgressbarLayoutBinding. Callers use either inflate overload, which creates the
 * view tree and passes its root to bind. bind resolves each child id in a fixed order and builds
 * the object only if all of them are present. Otherwise it throws a NullPointerException that
 * names the first missing id, so the public fields are never null on a returned instance.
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

public final class FragmentIngresoRetornoRutaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public fields below all point to views
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView itself; bind looks it up by
   * body_layout.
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
  public final TextView lblTipoRuta;

  /**
   * A nested binding for the included progress layout rather than a View, so its own children are
   * reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtKmRetorno;

  @NonNull
  public final EditText txtRuta;

  /**
   * Private constructor reached only from bind once all fourteen lookups have returned non-null
   * views; argument order must match the call in bind.
   */
  private FragmentIngresoRetornoRutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull Button btnCancelar,
      @NonNull ImageButton btnEditarAuxiliar, @NonNull ImageButton btnEditarConductor,
      @NonNull Button btnRegistrar, @NonNull ImageButton btnScanBarCode,
      @NonNull LinearLayout buttonContainer, @NonNull TextView lblAuxiliar,
      @NonNull TextView lblConductor, @NonNull TextView lblTipoRuta,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText txtKmRetorno, @NonNull EditText txtRuta) {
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
    this.lblTipoRuta = lblTipoRuta;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtKmRetorno = txtKmRetorno;
    this.txtRuta = txtRuta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngresoRetornoRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no LayoutParams come from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngresoRetornoRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach. Passing true would
    // make inflate return parent instead of the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ingreso_retorno_ruta, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngresoRetornoRutaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block to the throw. The
    // id variable is reassigned before each lookup, so at that point it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.body_layout;
      // findChildViewById takes its type from the target variable, so a body_layout view of
      // another class fails with ClassCastException at this assignment rather than at the null
      // check.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // R.id.btnCancelar is the same constant the other bindings use, but it is resolved only
      // under this rootView, so sharing the name across layouts does not mix up their views.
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

      id = R.id.lblTipoRuta;
      TextView lblTipoRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoRuta == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progress_layout = ViewBindings.findChildViewById(rootView, id);
      if (progress_layout == null) {
        break missingId;
      }
      // The included view is checked for null first, then handed to ProgressbarLayoutBinding.bind,
      // which produces the nested binding stored in progressLayout.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progress_layout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtKmRetorno;
      EditText txtKmRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtKmRetorno == null) {
        break missingId;
      }

      id = R.id.txtRuta;
      EditText txtRuta = ViewBindings.findChildViewById(rootView, id);
      if (txtRuta == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentIngresoRetornoRutaBinding((ConstraintLayout) rootView, bodyLayout,
          btnCancelar, btnEditarAuxiliar, btnEditarConductor, btnRegistrar, btnScanBarCode,
          buttonContainer, lblAuxiliar, lblConductor, lblTipoRuta, binding_progressLayout,
          scrollView, txtKmRetorno, txtRuta);
    }
    // Turns the numeric id of the first missing view into its full resource name for the
    // exception, for example a missing txtRuta gives a message ending in id/txtRuta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
