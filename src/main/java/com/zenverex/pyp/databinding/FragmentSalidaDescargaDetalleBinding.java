/*
 * Gives typed, ready-made references to the views of the fragment_salida_descarga_detalle layout.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up each
 * required child by id, wraps the progress_layout include in a ProgressbarLayoutBinding, and hands
 * everything to the private constructor. After that the object never changes: every field is
 * final, and getRoot returns the same root bind received.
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

public final class FragmentSalidaDescargaDetalleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed ConstraintLayout because bind casts the root
   * to that type before storing it.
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
   * Holds a nested binding rather than a raw View, so the included progress bar's own views are
   * reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final EditText txtBultos;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentSalidaDescargaDetalleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageSalida, @NonNull Button btnCancelar, @NonNull Button btnRegistrar,
      @NonNull LinearLayout buttonContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull RecyclerView galleryRecyclerView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull EditText txtBultos) {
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
    this.txtBultos = txtBultos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalidaDescargaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalidaDescargaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a non-null parent still shapes the root's layout
    // params, and the explicit addView below does the attaching. Because addView is called
    // directly, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salida_descarga_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalidaDescargaDetalleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks past the return to the throw, with id still holding the view that
    // was absent. Lookups run in field order and stop at the first miss, so only one missing view
    // is ever reported.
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
      // The include is found as a plain View and converted only after the null check, so
      // ProgressbarLayoutBinding.bind never receives null.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.txtBultos;
      EditText txtBultos = ViewBindings.findChildViewById(rootView, id);
      if (txtBultos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentSalidaDescargaDetalleBinding((ConstraintLayout) rootView, arrowImageSalida,
          btnCancelar, btnRegistrar, buttonContainer, divider1, divider2, galleryRecyclerView,
          layout1, layout2, binding_progressLayout, txtBultos);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // btnCancelar is absent, the message ends in id/btnCancelar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
