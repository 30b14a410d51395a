/*
 * Binds the contenedor_planviaje_item layout: a LinearLayout root holding a selection CheckBox,
 * the column4 LinearLayout and four TextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the six children by ID, in declaration order, and constructs the
 * binding only when all of them are present. Several field names also appear in
 * ContenedorBPlanDeViajeRowBinding, but these IDs are resolved only within this item's own root,
 * so the two bindings stay separate.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ContenedorPlanviajeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only interactive child this binding holds; a listener attached to it stays with this view
   * for as long as the view is reused.
   */
  @NonNull
  public final CheckBox chkSeleccionarContenedor;

  /**
   * column4 is the only LinearLayout besides the root that is bound, since it is the only one
   * given an ID in this layout.
   */
  @NonNull
  public final LinearLayout column4;

  @NonNull
  public final TextView lblBultosLatam;

  @NonNull
  public final TextView lblCommodity;

  @NonNull
  public final TextView lblOs;

  @NonNull
  public final TextView lblTipoPaquete;

  private ContenedorPlanviajeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkSeleccionarContenedor, @NonNull LinearLayout column4,
      @NonNull TextView lblBultosLatam, @NonNull TextView lblCommodity, @NonNull TextView lblOs,
      @NonNull TextView lblTipoPaquete) {
    this.rootView = rootView;
    this.chkSeleccionarContenedor = chkSeleccionarContenedor;
    this.column4 = column4;
    this.lblBultosLatam = lblBultosLatam;
    this.lblCommodity = lblCommodity;
    this.lblOs = lblOs;
    this.lblTipoPaquete = lblTipoPaquete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorPlanviajeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached and with no parent, so layout parameters from the XML root are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorPlanviajeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the item root itself. When attachToParent is true, the
    // root is still attached, but explicitly on the next lines.
    View root = inflater.inflate(R.layout.contenedor_planviaje_item, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorPlanviajeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // For example, with chkSeleccionarContenedor present and column4 missing, the break happens at
    // the second step. The exception then names column4, and the four TextViews are not looked up.
    missingId: {
      id = R.id.chkSeleccionarContenedor;
      CheckBox chkSeleccionarContenedor = ViewBindings.findChildViewById(rootView, id);
      if (chkSeleccionarContenedor == null) {
        break missingId;
      }

      id = R.id.column4;
      LinearLayout column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.lblBultosLatam;
      TextView lblBultosLatam = ViewBindings.findChildViewById(rootView, id);
      if (lblBultosLatam == null) {
        break missingId;
      }

      id = R.id.lblCommodity;
      TextView lblCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lblCommodity == null) {
        break missingId;
      }

      id = R.id.lblOs;
      TextView lblOs = ViewBindings.findChildViewById(rootView, id);
      if (lblOs == null) {
        break missingId;
      }

      id = R.id.lblTipoPaquete;
      TextView lblTipoPaquete = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoPaquete == null) {
        break missingId;
      }

      // All six children were found; the cast additionally requires the root to be a LinearLayout.
      return new ContenedorPlanviajeItemBinding((LinearLayout) rootView, chkSeleccionarContenedor,
          column4, lblBultosLatam, lblCommodity, lblOs, lblTipoPaquete);
    }
    // Reached only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
