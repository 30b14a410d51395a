/*
 * Holds typed references to the views of the bottom_sheet_editar_pieza layout: four editable
 * fields, one label, a floating action button and a LinearLayout container, all under a
 * CoordinatorLayout root. inflate builds the layout and passes it to bind, or bind can be called
 * on a tree that is already inflated. bind needs all seven IDs and throws a NullPointerException
 * that names the first one it cannot find, so the layout and this class must keep matching IDs.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

public final class BottomSheetEditarPiezaBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, so getRoot returns that type and not a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout anchorFab;

  /**
   * The floating action button type comes from the Material Components library, so the layout must
   * use that class for the fabGuardar view.
   */
  @NonNull
  public final FloatingActionButton fabGuardar;

  @NonNull
  public final TextView lblPesoVolumetrico;

  @NonNull
  public final EditText txtAlto;

  @NonNull
  public final EditText txtAncho;

  @NonNull
  public final EditText txtLargo;

  @NonNull
  public final EditText txtPesoBalanza;

  /**
   * Only bind reaches this, and only after all seven lookups succeed, so every field is non-null.
   */
  private BottomSheetEditarPiezaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout anchorFab, @NonNull FloatingActionButton fabGuardar,
      @NonNull TextView lblPesoVolumetrico, @NonNull EditText txtAlto, @NonNull EditText txtAncho,
      @NonNull EditText txtLargo, @NonNull EditText txtPesoBalanza) {
    this.rootView = rootView;
    this.anchorFab = anchorFab;
    this.fabGuardar = fabGuardar;
    this.lblPesoVolumetrico = lblPesoVolumetrico;
    this.txtAlto = txtAlto;
    this.txtAncho = txtAncho;
    this.txtLargo = txtLargo;
    this.txtPesoBalanza = txtPesoBalanza;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditarPiezaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditarPiezaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns this layout's root; a true value would
    // make it return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_editar_pieza, parent, false);
    if (attachToParent) {
      // attachToParent must be true only when parent is non-null; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditarPiezaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this block and leaves its ID in id for the
    // error message below.
    missingId: {
      id = R.id.anchorFab;
      LinearLayout anchorFab = ViewBindings.findChildViewById(rootView, id);
      if (anchorFab == null) {
        break missingId;
      }

      id = R.id.fabGuardar;
      // If the view with this ID is not a FloatingActionButton, the assignment throws
      // ClassCastException instead of taking the missing-ID path.
      FloatingActionButton fabGuardar = ViewBindings.findChildViewById(rootView, id);
      if (fabGuardar == null) {
        break missingId;
      }

      id = R.id.lblPesoVolumetrico;
      TextView lblPesoVolumetrico = ViewBindings.findChildViewById(rootView, id);
      if (lblPesoVolumetrico == null) {
        break missingId;
      }

      id = R.id.txtAlto;
      EditText txtAlto = ViewBindings.findChildViewById(rootView, id);
      if (txtAlto == null) {
        break missingId;
      }

      id = R.id.txtAncho;
      EditText txtAncho = ViewBindings.findChildViewById(rootView, id);
      if (txtAncho == null) {
        break missingId;
      }

      id = R.id.txtLargo;
      EditText txtLargo = ViewBindings.findChildViewById(rootView, id);
      if (txtLargo == null) {
        break missingId;
      }

      id = R.id.txtPesoBalanza;
      EditText txtPesoBalanza = ViewBindings.findChildViewById(rootView, id);
      if (txtPesoBalanza == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new BottomSheetEditarPiezaBinding((CoordinatorLayout) rootView, anchorFab, fabGuardar,
          lblPesoVolumetrico, txtAlto, txtAncho, txtLargo, txtPesoBalanza);
    }
    // For example, if txtLargo is missing, id still holds R.id.txtLargo and the exception message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
