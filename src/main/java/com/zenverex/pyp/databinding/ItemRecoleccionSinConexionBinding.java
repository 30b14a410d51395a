/*
 * Binds the item_recoleccion_sin_conexion layout, a LinearLayout root holding a Button and two
 * TextViews, to final public fields. inflate creates the tree and routes it through bind, which
 * resolves btnConfirmar, lblNroRecoleccion and lblTotalEscaneados in that order and throws on the
 * first missing one, so every field of a returned instance is set.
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

public final class ItemRecoleccionSinConexionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView lblNroRecoleccion;

  @NonNull
  public final TextView lblTotalEscaneados;

  private ItemRecoleccionSinConexionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmar, @NonNull TextView lblNroRecoleccion,
      @NonNull TextView lblTotalEscaneados) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.lblNroRecoleccion = lblNroRecoleccion;
    this.lblTotalEscaneados = lblTotalEscaneados;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoleccionSinConexionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoleccionSinConexionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root instead of parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.item_recoleccion_sin_conexion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoleccionSinConexionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // After a break, id still holds the id whose lookup returned null, and the code below turns it
    // into the message.
    missingId: {
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.lblNroRecoleccion;
      TextView lblNroRecoleccion = ViewBindings.findChildViewById(rootView, id);
      if (lblNroRecoleccion == null) {
        break missingId;
      }

      id = R.id.lblTotalEscaneados;
      TextView lblTotalEscaneados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEscaneados == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRecoleccionSinConexionBinding((LinearLayout) rootView, btnConfirmar,
          lblNroRecoleccion, lblTotalEscaneados);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
