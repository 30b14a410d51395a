/*
 * Gives typed access to the fourteen child views of the item_despacho layout, so callers use
 * fields instead of repeated view lookups. Both inflate overloads end in bind, which looks up
 * every view by ID once. It then either builds the binding or throws an exception naming the first
 * view it could not find. The binding keeps no state beyond these view references, and getRoot
 * returns the LinearLayout at the top of the tree. Callers either inflate a fresh copy or call
 * bind on a view already inflated from this layout.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points to. To work with another inflated copy of the layout, call bind again.
 */
public final class ItemDespachoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barraText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView commodityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final TextView guiasText;

  @NonNull
  public final ImageView imageDestino;

  @NonNull
  public final ImageView imageOrigen;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView osText;

  @NonNull
  public final TextView pesoText;

  @NonNull
  public final TextView piezasText;

  @NonNull
  public final ImageView tipoEnvioImage;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The parameter order follows bind's lookup order.
   */
  private ItemDespachoBinding(@NonNull LinearLayout rootView, @NonNull TextView barraText,
      @NonNull ImageButton closeButton, @NonNull TextView commodityText,
      @NonNull TextView dateText, @NonNull TextView destinationText, @NonNull LinearLayout dots,
      @NonNull TextView guiasText, @NonNull ImageView imageDestino, @NonNull ImageView imageOrigen,
      @NonNull TextView originText, @NonNull TextView osText, @NonNull TextView pesoText,
      @NonNull TextView piezasText, @NonNull ImageView tipoEnvioImage) {
    this.rootView = rootView;
    this.barraText = barraText;
    this.closeButton = closeButton;
    this.commodityText = commodityText;
    this.dateText = dateText;
    this.destinationText = destinationText;
    this.dots = dots;
    this.guiasText = guiasText;
    this.imageDestino = imageDestino;
    this.imageOrigen = imageOrigen;
    this.originText = originText;
    this.osText = osText;
    this.pesoText = pesoText;
    this.piezasText = piezasText;
    this.tipoEnvioImage = tipoEnvioImage;
  }

  /**
   * Returns the same LinearLayout object that bind received, which is the view to place into a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout_ attributes have no parent to build
   * layout params from. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ItemDespachoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemDespachoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. Parent is still passed so that layout params are built from it, and the
    // optional attaching happens by hand just below.
    View root = inflater.inflate(R.layout.item_despacho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID in alphabetical field order. rootView must be a LinearLayout
   * inflated from item_despacho, or the cast at the end throws ClassCastException even when every
   * child is found.
   */
  @NonNull
  public static ItemDespachoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path. Because id is
    // set before each lookup, after a break it holds the ID that failed. Example: if both
    // date_text and peso_text are absent, date_text is checked first and is the one reported.
    missingId: {
      id = R.id.barra_text;
      TextView barraText = ViewBindings.findChildViewById(rootView, id);
      if (barraText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commodity_text;
      TextView commodityText = ViewBindings.findChildViewById(rootView, id);
      if (commodityText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.guias_text;
      TextView guiasText = ViewBindings.findChildViewById(rootView, id);
      if (guiasText == null) {
        break missingId;
      }

      id = R.id.imageDestino;
      ImageView imageDestino = ViewBindings.findChildViewById(rootView, id);
      if (imageDestino == null) {
        break missingId;
      }

      id = R.id.imageOrigen;
      ImageView imageOrigen = ViewBindings.findChildViewById(rootView, id);
      if (imageOrigen == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.os_text;
      TextView osText = ViewBindings.findChildViewById(rootView, id);
      if (osText == null) {
        break missingId;
      }

      id = R.id.peso_text;
      TextView pesoText = ViewBindings.findChildViewById(rootView, id);
      if (pesoText == null) {
        break missingId;
      }

      id = R.id.piezas_text;
      TextView piezasText = ViewBindings.findChildViewById(rootView, id);
      if (piezasText == null) {
        break missingId;
      }

      id = R.id.tipo_envio_image;
      ImageView tipoEnvioImage = ViewBindings.findChildViewById(rootView, id);
      if (tipoEnvioImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemDespachoBinding((LinearLayout) rootView, barraText, closeButton,
          commodityText, dateText, destinationText, dots, guiasText, imageDestino, imageOrigen,
          originText, osText, pesoText, piezasText, tipoEnvioImage);
    }
    // getResourceName turns the integer ID into its full resource name, for example one ending in
    // id/close_button, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause or try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
