/*
 * Wraps an inflated plan_de_viaje_row layout, whose root must be a LinearLayout, in an object
 * holding typed references to its card, three image buttons, six text labels and map view. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each child by id and hands them all to the
 * private constructor. Lookups happen once per binding, so later access through the public fields
 * costs no search. A missing child or a root of another type makes bind throw instead of returning
 * a partial object.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zenverex.pyp.R;

public final class PlanDeViajeRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton imgBtnDetallePlanViaje;

  @NonNull
  public final ImageButton imgBtnNovedades;

  @NonNull
  public final ImageButton imgBtnUbicacionUnidad;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblNombreChofer;

  @NonNull
  public final TextView lblOrigen;

  @NonNull
  public final TextView lblPlacaUnidad;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final TextView lblTransporte;

  /**
   * Only the reference is held here; this class forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PlanDeViajeRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton imgBtnDetallePlanViaje, @NonNull ImageButton imgBtnNovedades,
      @NonNull ImageButton imgBtnUbicacionUnidad, @NonNull TextView lblFecha,
      @NonNull TextView lblNombreChofer, @NonNull TextView lblOrigen,
      @NonNull TextView lblPlacaUnidad, @NonNull TextView lblTotalNovedades,
      @NonNull TextView lblTransporte, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBtnDetallePlanViaje = imgBtnDetallePlanViaje;
    this.imgBtnNovedades = imgBtnNovedades;
    this.imgBtnUbicacionUnidad = imgBtnUbicacionUnidad;
    this.lblFecha = lblFecha;
    this.lblNombreChofer = lblNombreChofer;
    this.lblOrigen = lblOrigen;
    this.lblPlacaUnidad = lblPlacaUnidad;
    this.lblTotalNovedades = lblTotalNovedades;
    this.lblTransporte = lblTransporte;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDeViajeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from, so
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDeViajeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet a given parent still supplies LayoutParams
    // for the root; attaching afterwards through addView keeps the return value the inflated root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.plan_de_viaje_row, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDeViajeRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path below, with id still
    // holding the id that was not found; checks run in field-name order, so with both lblFecha and
    // mapView absent the message names lblFecha.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below rootView and returns null when nothing matches; a view of
      // another class under this id fails at this typed assignment with ClassCastException rather
      // than taking the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBtnDetallePlanViaje;
      ImageButton imgBtnDetallePlanViaje = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDetallePlanViaje == null) {
        break missingId;
      }

      id = R.id.imgBtnNovedades;
      ImageButton imgBtnNovedades = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNovedades == null) {
        break missingId;
      }

      id = R.id.imgBtnUbicacionUnidad;
      ImageButton imgBtnUbicacionUnidad = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnUbicacionUnidad == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblNombreChofer;
      TextView lblNombreChofer = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreChofer == null) {
        break missingId;
      }

      id = R.id.lblOrigen;
      TextView lblOrigen = ViewBindings.findChildViewById(rootView, id);
      if (lblOrigen == null) {
        break missingId;
      }

      id = R.id.lblPlacaUnidad;
      TextView lblPlacaUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblPlacaUnidad == null) {
        break missingId;
      }

      id = R.id.lblTotalNovedades;
      TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNovedades == null) {
        break missingId;
      }

      id = R.id.lblTransporte;
      TextView lblTransporte = ViewBindings.findChildViewById(rootView, id);
      if (lblTransporte == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout, even after
      // every child was found.
      return new PlanDeViajeRowBinding((LinearLayout) rootView, cardView, imgBtnDetallePlanViaje,
          imgBtnNovedades, imgBtnUbicacionUnidad, lblFecha, lblNombreChofer, lblOrigen,
          lblPlacaUnidad, lblTotalNovedades, lblTransporte, mapView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/mapView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
