/*
 * Turns the fragment_ingreso_ruta layout into one object that holds typed references to its root
 * ConstraintLayout and twelve children, including a DNI field, a search button, a licence CheckBox
 * and a nested ProgressbarLayoutBinding. The inflate overloads create the tree and pass the root
 * to bind. bind resolves each child in turn and constructs the object only when none is missing,
 * otherwise throwing a NullPointerException that names the first absent id. Its fields and lookup
 * order match FragmentIngresoRetornoSalidaCortaBinding; only the inflated layout resource differs.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragmentIngresoRutaBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot; every other field points to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageButton btnBuscar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox chbBrevete;

  @NonNull
  public final TextView lblApellidos;

  @NonNull
  public final TextView lblNombres;

  @NonNull
  public final TextView lblVence;

  /**
   * Wrapper produced by ProgressbarLayoutBinding.bind over the progress_layout view, so the
   * progress widgets are reached through it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtDni;

  /**
   * Only bind calls this, and only once all twelve child views were found, so every public field
   * is non-null on any instance.
   */
  private FragmentIngresoRutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageButton btnBuscar,
      @NonNull Button btnCancelar, @NonNull Button btnRegistrar,
      @NonNull LinearLayout buttonContainer, @NonNull CheckBox chbBrevete,
      @NonNull TextView lblApellidos, @NonNull TextView lblNombres, @NonNull TextView lblVence,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText txtDni) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnBuscar = btnBuscar;
    this.btnCancelar = btnCancelar;
    this.btnRegistrar = btnRegistrar;
    this.buttonContainer = buttonContainer;
    this.chbBrevete = chbBrevete;
    this.lblApellidos = lblApellidos;
    this.lblNombres = lblNombres;
    this.lblVence = lblVence;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtDni = txtDni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngresoRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-derived LayoutParams are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngresoRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build LayoutParams and always uses attach false, which keeps the
    // returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ingreso_ruta, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngresoRutaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check either falls through or breaks to the throw with id holding the failing lookup.
    // Because checks run in field order, a missing body_layout is reported before any missing
    // button.
    missingId: {
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btnBuscar;
      ImageButton btnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnRegistrar;
      Button btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.chbBrevete;
      CheckBox chbBrevete = ViewBindings.findChildViewById(rootView, id);
      if (chbBrevete == null) {
        break missingId;
      }

      id = R.id.lblApellidos;
      TextView lblApellidos = ViewBindings.findChildViewById(rootView, id);
      if (lblApellidos == null) {
        break missingId;
      }

      id = R.id.lblNombres;
      TextView lblNombres = ViewBindings.findChildViewById(rootView, id);
      if (lblNombres == null) {
        break missingId;
      }

      id = R.id.lblVence;
      TextView lblVence = ViewBindings.findChildViewById(rootView, id);
      if (lblVence == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The included progress_layout is first found as a plain View so its absence is reported by
      // id; the next step wraps it.
      View progress_layout = ViewBindings.findChildViewById(rootView, id);
      if (progress_layout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progress_layout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDni;
      // Last lookup; if it succeeds, control reaches the return and the throw below is skipped.
      EditText txtDni = ViewBindings.findChildViewById(rootView, id);
      if (txtDni == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise, even after all lookups succeed.
      return new FragmentIngresoRutaBinding((ConstraintLayout) rootView, bodyLayout, btnBuscar,
          btnCancelar, btnRegistrar, buttonContainer, chbBrevete, lblApellidos, lblNombres,
          lblVence, binding_progressLayout, scrollView, txtDni);
    }
    // Resolves the failing id to its full resource name for the message, for example a missing
    // lblVence gives a message ending in id/lblVence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
