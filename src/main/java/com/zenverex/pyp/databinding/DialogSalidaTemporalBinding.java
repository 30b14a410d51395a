/*
 * Holds typed references to the six required children of the dialog_salida_temporal layout, whose
 * root must be a ConstraintLayout. Both inflate overloads funnel into bind, which finds each child
 * under the root and hands them to the private constructor, so a returned object never has an
 * unset field. A missing child stops bind with a NullPointerException naming that child's resource
 * id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class DialogSalidaTemporalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEstado1;

  @NonNull
  public final Button btnEstado2;

  @NonNull
  public final Button btnEstado3;

  @NonNull
  public final ImageButton btnSave;

  /**
   * Bound from the resource id button_container, of which the field name is the camel-case form,
   * so an error for this view names button_container, not buttonContainer.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText txtOtros;

  private DialogSalidaTemporalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEstado1, @NonNull Button btnEstado2, @NonNull Button btnEstado3,
      @NonNull ImageButton btnSave, @NonNull LinearLayout buttonContainer,
      @NonNull EditText txtOtros) {
    this.rootView = rootView;
    this.btnEstado1 = btnEstado1;
    this.btnEstado2 = btnEstado2;
    this.btnEstado3 = btnEstado3;
    this.btnSave = btnSave;
    this.buttonContainer = buttonContainer;
    this.txtOtros = txtOtros;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalidaTemporalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build the root's layout params; attaching is a separate
   * addView step taken only when attachToParent is true, and that step requires a non-null parent.
   */
  @NonNull
  public static DialogSalidaTemporalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_salida_temporal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalidaTemporalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run in declaration order, so if btnEstado2 and txtOtros are both missing, id holds
    // R.id.btnEstado2 at the break and only that one is reported.
    missingId: {
      id = R.id.btnEstado1;
      Button btnEstado1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEstado1 == null) {
        break missingId;
      }

      id = R.id.btnEstado2;
      Button btnEstado2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEstado2 == null) {
        break missingId;
      }

      id = R.id.btnEstado3;
      Button btnEstado3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEstado3 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.txtOtros;
      EditText txtOtros = ViewBindings.findChildViewById(rootView, id);
      if (txtOtros == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a view of another type passed to bind fails
      // with ClassCastException even after all six lookups succeed.
      return new DialogSalidaTemporalBinding((ConstraintLayout) rootView, btnEstado1, btnEstado2,
          btnEstado3, btnSave, buttonContainer, txtOtros);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
