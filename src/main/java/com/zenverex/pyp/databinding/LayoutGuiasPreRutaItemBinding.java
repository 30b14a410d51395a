/*
 * Gives typed access to the views of layout_guias_pre_ruta_item: a LinearLayout, an ImageButton,
 * an ImageView, three TextViews and the ConstraintLayout root, which is exposed both through
 * getRoot and as viewItem. Both inflate overloads end in bind. bind finds the six children by id
 * in a fixed order, then either constructs the binding with all of them or throws on the first
 * absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class LayoutGuiasPreRutaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.content_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton imgBtnMenu;

  @NonNull
  public final ImageView imgGPSNoDisponible;

  @NonNull
  public final TextView lblContador;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblGuia;

  /**
   * The same object as rootView, taken from the root by a cast rather than by a search.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  private LayoutGuiasPreRutaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton imgBtnMenu,
      @NonNull ImageView imgGPSNoDisponible, @NonNull TextView lblContador,
      @NonNull TextView lblDireccion, @NonNull TextView lblGuia,
      @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgBtnMenu = imgBtnMenu;
    this.imgGPSNoDisponible = imgGPSNoDisponible;
    this.lblContador = lblContador;
    this.lblDireccion = lblDireccion;
    this.lblGuia = lblGuia;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuiasPreRutaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuiasPreRutaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent set layout parameters. The attach comes
    // from addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guias_pre_ruta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuiasPreRutaItemBinding bind(@NonNull View rootView) {
    // id is written before every search, so after a break it holds the first child not found. If
    // imgGPSNoDisponible and lblGuia are both absent, the exception names imgGPSNoDisponible,
    // which is searched earlier.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnMenu;
      ImageButton imgBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMenu == null) {
        break missingId;
      }

      id = R.id.imgGPSNoDisponible;
      ImageView imgGPSNoDisponible = ViewBindings.findChildViewById(rootView, id);
      if (imgGPSNoDisponible == null) {
        break missingId;
      }

      id = R.id.lblContador;
      TextView lblContador = ViewBindings.findChildViewById(rootView, id);
      if (lblContador == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblGuia;
      TextView lblGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblGuia == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new LayoutGuiasPreRutaItemBinding((ConstraintLayout) rootView, contentLayout,
          imgBtnMenu, imgGPSNoDisponible, lblContador, lblDireccion, lblGuia, viewItem);
    }
    // getResourceName maps the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
