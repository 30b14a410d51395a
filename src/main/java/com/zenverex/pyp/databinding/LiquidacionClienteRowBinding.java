/*
 * Maps the layout liquidacion_cliente_row to typed fields: two inner LinearLayouts, a FrameLayout,
 * an ImageView and five TextViews under a LinearLayout root. Every path to an instance runs
 * through bind, because the constructor is private and both inflate overloads end by calling it.
 * bind checks nine children in declaration order and constructs only when all are found. No field
 * other than the private rootView refers to the root.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class LiquidacionClienteRowBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgItem;

  @NonNull
  public final LinearLayout bgTipo;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ImageView imgValija;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtDistrito;

  @NonNull
  public final TextView txtGuia;

  @NonNull
  public final TextView txtHoraLlegadaEstimada;

  @NonNull
  public final TextView txtTipo;

  /**
   * Private, so each instance comes from bind with all nine children already found.
   */
  private LiquidacionClienteRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgItem,
      @NonNull LinearLayout bgTipo, @NonNull FrameLayout containerImage,
      @NonNull ImageView imgValija, @NonNull TextView txtDireccion, @NonNull TextView txtDistrito,
      @NonNull TextView txtGuia, @NonNull TextView txtHoraLlegadaEstimada,
      @NonNull TextView txtTipo) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.bgTipo = bgTipo;
    this.containerImage = containerImage;
    this.imgValija = imgValija;
    this.txtDireccion = txtDireccion;
    this.txtDistrito = txtDistrito;
    this.txtGuia = txtGuia;
    this.txtHoraLlegadaEstimada = txtHoraLlegadaEstimada;
    this.txtTipo = txtTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidacionClienteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiquidacionClienteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when non-null, only supplies layout parameters.
    // addView performs the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.liquidacion_cliente_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidacionClienteRowBinding bind(@NonNull View rootView) {
    // Each search stores its id here first, so on a break id names the first child not found. If
    // txtGuia and txtTipo are both absent, the exception names txtGuia, which is checked earlier.
    int id;
    missingId: {
      id = R.id.bgItem;
      LinearLayout bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.bgTipo;
      LinearLayout bgTipo = ViewBindings.findChildViewById(rootView, id);
      if (bgTipo == null) {
        break missingId;
      }

      id = R.id.containerImage;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.imgValija;
      ImageView imgValija = ViewBindings.findChildViewById(rootView, id);
      if (imgValija == null) {
        break missingId;
      }

      id = R.id.txtDireccion;
      TextView txtDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txtDistrito;
      TextView txtDistrito = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrito == null) {
        break missingId;
      }

      id = R.id.txtGuia;
      TextView txtGuia = ViewBindings.findChildViewById(rootView, id);
      if (txtGuia == null) {
        break missingId;
      }

      id = R.id.txtHoraLlegadaEstimada;
      TextView txtHoraLlegadaEstimada = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraLlegadaEstimada == null) {
        break missingId;
      }

      id = R.id.txtTipo;
      TextView txtTipo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LiquidacionClienteRowBinding((LinearLayout) rootView, bgItem, bgTipo,
          containerImage, imgValija, txtDireccion, txtDistrito, txtGuia, txtHoraLlegadaEstimada,
          txtTipo);
    }
    // getResourceName gives the id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
