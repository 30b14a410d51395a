/*
 * Binds the views of the fragment_drop_shipment_seleccionar_tipo_creacion layout to typed, final
 * fields. Either inflate overload builds the tree and hands its root to bind. bind looks up nine
 * ids in order and passes the views to the private constructor, and getRoot returns the root
 * ConstraintLayout. A missing id ends bind with a NullPointerException that names it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentDropShipmentSeleccionarTipoCreacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Typed as plain View, so a view of any class at the divider id is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout eliminarPiezaLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button nextButton;

  /**
   * noButton and siButton are LinearLayouts, held apart from the RadioButtons noRadioButton and
   * siRadioButton. This class wires no listener between them, so any link between a layout and its
   * radio button is left to callers.
   */
  @NonNull
  public final LinearLayout noButton;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final LinearLayout siButton;

  @NonNull
  public final RadioButton siRadioButton;

  /**
   * Called only from bind, once all nine views have been found; stores the references as given.
   */
  private FragmentDropShipmentSeleccionarTipoCreacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull View divider,
      @NonNull LinearLayout eliminarPiezaLayout, @NonNull ImageView icon,
      @NonNull Button nextButton, @NonNull LinearLayout noButton,
      @NonNull RadioButton noRadioButton, @NonNull LinearLayout siButton,
      @NonNull RadioButton siRadioButton) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.divider = divider;
    this.eliminarPiezaLayout = eliminarPiezaLayout;
    this.icon = icon;
    this.nextButton = nextButton;
    this.noButton = noButton;
    this.noRadioButton = noRadioButton;
    this.siButton = siButton;
    this.siRadioButton = siRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentSeleccionarTipoCreacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentSeleccionarTipoCreacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; parent is still passed so
    // the root gets its layout params. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_seleccionar_tipo_creacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentSeleccionarTipoCreacionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step overwrites id before its lookup. If no_radio_button is absent, body_layout through
    // no_button pass and the error names no_radio_button.
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eliminar_pieza_layout;
      LinearLayout eliminarPiezaLayout = ViewBindings.findChildViewById(rootView, id);
      if (eliminarPiezaLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      LinearLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.no_radio_button;
      RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.si_button;
      LinearLayout siButton = ViewBindings.findChildViewById(rootView, id);
      if (siButton == null) {
        break missingId;
      }

      id = R.id.si_radio_button;
      RadioButton siRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (siRadioButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException after all
      // lookups pass.
      return new FragmentDropShipmentSeleccionarTipoCreacionBinding((ConstraintLayout) rootView,
          bodyLayout, divider, eliminarPiezaLayout, icon, nextButton, noButton, noRadioButton,
          siButton, siRadioButton);
    }
    // id holds the lookup that failed, for example "com.zenverex.pyp:id/si_radio_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
