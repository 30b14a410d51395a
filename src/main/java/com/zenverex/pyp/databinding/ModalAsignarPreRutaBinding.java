/*
 * Wraps the views of the modal_asignar_pre_ruta layout: four SearchableSpinner fields, one
 * TextView and two Buttons. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each id in a fixed order and returns a binding only when all seven views are found;
 * otherwise it throws. Callers then read the public fields directly instead of calling
 * findViewById again.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;
import com.zenverex.pyp.util.components.searchablespinner.SearchableSpinner;

/**
 * Holds the views of modal_asignar_pre_ruta that have an id. bind either sets every field or throws.
 */
public final class ModalAsignarPreRutaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or bound view itself, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableSpinner spinnerCouriers;

  @NonNull
  public final SearchableSpinner spinnerRutas;

  @NonNull
  public final SearchableSpinner spinnerUnidades;

  @NonNull
  public final SearchableSpinner spinnerChoferes;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnAsignar;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees no argument is
   * null.
   */
  private ModalAsignarPreRutaBinding(@NonNull LinearLayout rootView, @NonNull SearchableSpinner spinnerCouriers, @NonNull SearchableSpinner spinnerRutas, @NonNull SearchableSpinner spinnerUnidades, @NonNull SearchableSpinner spinnerChoferes, @NonNull TextView lblMsgError, @NonNull Button btnCancelar, @NonNull Button btnAsignar) {
    this.rootView = rootView;
    this.spinnerCouriers = spinnerCouriers;
    this.spinnerRutas = spinnerRutas;
    this.spinnerUnidades = spinnerUnidades;
    this.spinnerChoferes = spinnerChoferes;
    this.lblMsgError = lblMsgError;
    this.btnCancelar = btnCancelar;
    this.btnAsignar = btnAsignar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached view with no parent, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ModalAsignarPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAsignarPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attachToRoot is
    // false so inflate returns the layout root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.modal_asignar_pre_ruta, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by inflate and directly on a view already inflated from this layout.
   */
  @NonNull
  public static ModalAsignarPreRutaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.spinnerCouriers;
      // findChildViewById searches the views below rootView for this id and returns null if none
      // matches.
      SearchableSpinner spinnerCouriers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCouriers == null) {
        break missingId;
      }

      id = R.id.spinnerRutas;
      SearchableSpinner spinnerRutas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRutas == null) {
        break missingId;
      }

      id = R.id.spinnerUnidades;
      SearchableSpinner spinnerUnidades = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnidades == null) {
        break missingId;
      }

      id = R.id.spinnerChoferes;
      SearchableSpinner spinnerChoferes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChoferes == null) {
        break missingId;
      }

      id = R.id.lblMsgError;
      TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgError == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnAsignar;
      Button btnAsignar = ViewBindings.findChildViewById(rootView, id);
      if (btnAsignar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ModalAsignarPreRutaBinding((LinearLayout) rootView, spinnerCouriers, spinnerRutas, spinnerUnidades, spinnerChoferes, lblMsgError, btnCancelar, btnAsignar);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view;
    // for example, if spinnerRutas is absent, id is R.id.spinnerRutas when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
