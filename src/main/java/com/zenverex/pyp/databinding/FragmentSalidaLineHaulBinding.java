/*
 * Gives the fragment_salida_line_haul layout typed access to eleven required child views plus the
 * root. inflate builds the view tree and always routes it through bind. bind finds each child by
 * id in a fixed order, wraps the progress_layout include in its own binding, and returns a fully
 * populated, immutable object. A missing view aborts the whole bind with an exception naming the
 * first absent id.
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

public final class FragmentSalidaLineHaulBinding implements ViewBinding {
  /**
   * Returned only by getRoot; bind casts the root to ConstraintLayout before storing it here.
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
  public final TextView lblConductor;

  /**
   * The included progress bar layout as its own binding object, built by
   * ProgressbarLayoutBinding.bind from the include's root.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtDestino;

  @NonNull
  public final EditText txtDni;

  @NonNull
  public final EditText txtKmSalida;

  /**
   * Private, so construction goes only through bind, and every argument arrives already checked
   * non-null.
   */
  private FragmentSalidaLineHaulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageButton btnBuscar,
      @NonNull Button btnCancelar, @NonNull Button btnRegistrar, @NonNull LinearLayout buttonContainer,
      @NonNull TextView lblConductor, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull NestedScrollView scrollView, @NonNull EditText txtDestino, @NonNull EditText txtDni,
      @NonNull EditText txtKmSalida) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnBuscar = btnBuscar;
    this.btnCancelar = btnCancelar;
    this.btnRegistrar = btnRegistrar;
    this.buttonContainer = buttonContainer;
    this.lblConductor = lblConductor;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtDestino = txtDestino;
    this.txtDni = txtDni;
    this.txtKmSalida = txtKmSalida;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalidaLineHaulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalidaLineHaulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the parent, if given, still supplies
    // layout params, and addView does the attaching. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_salida_line_haul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalidaLineHaulBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On the first null lookup, the break skips the return and lands on the throw with id still
    // naming that view. For example, if txtDestino is absent, eight lookups have already
    // succeeded, id is R.id.txtDestino, and txtDni and txtKmSalida are never looked up.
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

      id = R.id.lblConductor;
      TextView lblConductor = ViewBindings.findChildViewById(rootView, id);
      if (lblConductor == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View, null-checked, then handed to ProgressbarLayoutBinding.bind, so that
      // call never sees null.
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

      id = R.id.txtDestino;
      EditText txtDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtDestino == null) {
        break missingId;
      }

      id = R.id.txtDni;
      EditText txtDni = ViewBindings.findChildViewById(rootView, id);
      if (txtDni == null) {
        break missingId;
      }

      id = R.id.txtKmSalida;
      EditText txtKmSalida = ViewBindings.findChildViewById(rootView, id);
      if (txtKmSalida == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new FragmentSalidaLineHaulBinding((ConstraintLayout) rootView, bodyLayout, btnBuscar,
          btnCancelar, btnRegistrar, buttonContainer, lblConductor, binding_progressLayout,
          scrollView, txtDestino, txtDni, txtKmSalida);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
