/*
 * Turns the fragment_ingreso_descarga_detalle layout into one object that holds typed references
 * to its root ConstraintLayout and eleven named children, one of them wrapped as a nested
 * ProgressbarLayoutBinding. Both inflate overloads end in bind. bind looks up every child under
 * the root, stops at the first id it cannot find, and only then calls the private constructor. A
 * caller therefore gets either a binding whose fields are all non-null or a NullPointerException
 * naming the missing view, never a partly filled object.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentIngresoDescargaDetalleBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned by getRoot, which meets the ViewBinding contract with
   * the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageSalida;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Holds a nested binding rather than a raw View: bind finds the progress_layout view and wraps
   * it with ProgressbarLayoutBinding.bind before construction.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final EditText txtObservacion;

  /**
   * Private, so the only way to obtain an instance is through bind after every lookup has
   * succeeded; it stores the references without checking them again.
   */
  private FragmentIngresoDescargaDetalleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageSalida, @NonNull Button btnCancelar,
      @NonNull Button btnRegistrar, @NonNull LinearLayout buttonContainer, @NonNull View divider1,
      @NonNull View divider2, @NonNull RecyclerView galleryRecyclerView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull EditText txtObservacion) {
    this.rootView = rootView;
    this.arrowImageSalida = arrowImageSalida;
    this.btnCancelar = btnCancelar;
    this.btnRegistrar = btnRegistrar;
    this.buttonContainer = buttonContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.galleryRecyclerView = galleryRecyclerView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.progressLayout = progressLayout;
    this.txtObservacion = txtObservacion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngresoDescargaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent to build LayoutParams
    // are not applied; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngresoDescargaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root, but never attaches here.
    // Attaching inside inflate would make it return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_ingreso_descarga_detalle, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngresoDescargaDetalleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each found view falls through to the next check, and a null jumps past the return straight
    // to the throw, with id still set to the failing lookup. Checks run in field order, so if
    // btnCancelar and layout2 are both absent, only btnCancelar is reported.
    missingId: {
      id = R.id.arrowImageSalida;
      ImageView arrowImageSalida = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageSalida == null) {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gallery_recycler_view;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Fetched as a plain View because it is wrapped in its own binding on the next step; its
      // presence is checked before that wrap.
      View progress_layout = ViewBindings.findChildViewById(rootView, id);
      if (progress_layout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progress_layout);

      id = R.id.txtObservacion;
      EditText txtObservacion = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentIngresoDescargaDetalleBinding((ConstraintLayout) rootView, arrowImageSalida,
          btnCancelar, btnRegistrar, buttonContainer, divider1, divider2, galleryRecyclerView,
          layout1, layout2, binding_progressLayout, txtObservacion);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing txtObservacion gives a message ending in id/txtObservacion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
