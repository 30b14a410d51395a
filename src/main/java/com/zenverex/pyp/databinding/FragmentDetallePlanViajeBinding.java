/*
 * Gives typed access to the twenty-two required views of the fragment_detalle_plan_viaje layout,
 * whose root is a LinearLayout: three LinearLayout boxes, a FrameLayout header, two ImageViews and
 * sixteen TextViews. The inflate overloads create the view tree from that layout and delegate to
 * bind, which fetches every view by id one after another. Only when all twenty-two are found does
 * bind call the private constructor. Otherwise it throws at the first gap, so no instance of this
 * binding ever exists with a view missing.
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

public final class FragmentDetallePlanViajeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three box fields are declared as LinearLayout, so the views under these ids must be
   * LinearLayouts. bind assigns each looked-up view into that type, and a different class there
   * ends in ClassCastException, not in the missing-view exception.
   */
  @NonNull
  public final LinearLayout boxDatosUnidadEnRuta;

  @NonNull
  public final LinearLayout boxDatosUnidadRutaFinalizada;

  @NonNull
  public final LinearLayout boxNovedades;

  /**
   * Typed as FrameLayout, and the same rule holds: a view of another class under headerBottomSheet
   * fails at its assignment in bind.
   */
  @NonNull
  public final FrameLayout headerBottomSheet;

  @NonNull
  public final ImageView imgIconMensaje;

  @NonNull
  public final ImageView imgIconUbicacion;

  @NonNull
  public final TextView lblAgregarContenedor;

  @NonNull
  public final TextView lblDistanciaRestante;

  @NonNull
  public final TextView lblHoraGPS;

  @NonNull
  public final TextView lblHoraLlegadaHub;

  @NonNull
  public final TextView lblHoraSalidaOrigen;

  @NonNull
  public final TextView lblNombreChofer;

  @NonNull
  public final TextView lblParadasRealizadas;

  /**
   * lblParadasRealizadasB has its own id and is a separate required TextView, looked up apart from
   * lblParadasRealizadas. Both must exist or bind throws.
   */
  @NonNull
  public final TextView lblParadasRealizadasB;

  @NonNull
  public final TextView lblParadasRestantes;

  @NonNull
  public final TextView lblPlacaUnidad;

  @NonNull
  public final TextView lblRuta;

  @NonNull
  public final TextView lblSiglaOrigen;

  @NonNull
  public final TextView lblTiempoRestante;

  @NonNull
  public final TextView lblTiempoTranscurrido;

  @NonNull
  public final TextView lblTotalContenedores;

  @NonNull
  public final TextView lblTotalNovedades;

  /**
   * Takes the root plus all twenty-two views in the order bind passes them. Many parameters share
   * the TextView type, so swapping two arguments in a call would compile and put labels into the
   * wrong fields.
   */
  private FragmentDetallePlanViajeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxDatosUnidadEnRuta,
      @NonNull LinearLayout boxDatosUnidadRutaFinalizada, @NonNull LinearLayout boxNovedades,
      @NonNull FrameLayout headerBottomSheet, @NonNull ImageView imgIconMensaje,
      @NonNull ImageView imgIconUbicacion, @NonNull TextView lblAgregarContenedor,
      @NonNull TextView lblDistanciaRestante, @NonNull TextView lblHoraGPS,
      @NonNull TextView lblHoraLlegadaHub, @NonNull TextView lblHoraSalidaOrigen,
      @NonNull TextView lblNombreChofer, @NonNull TextView lblParadasRealizadas,
      @NonNull TextView lblParadasRealizadasB, @NonNull TextView lblParadasRestantes,
      @NonNull TextView lblPlacaUnidad, @NonNull TextView lblRuta,
      @NonNull TextView lblSiglaOrigen, @NonNull TextView lblTiempoRestante,
      @NonNull TextView lblTiempoTranscurrido, @NonNull TextView lblTotalContenedores,
      @NonNull TextView lblTotalNovedades) {
    this.rootView = rootView;
    this.boxDatosUnidadEnRuta = boxDatosUnidadEnRuta;
    this.boxDatosUnidadRutaFinalizada = boxDatosUnidadRutaFinalizada;
    this.boxNovedades = boxNovedades;
    this.headerBottomSheet = headerBottomSheet;
    this.imgIconMensaje = imgIconMensaje;
    this.imgIconUbicacion = imgIconUbicacion;
    this.lblAgregarContenedor = lblAgregarContenedor;
    this.lblDistanciaRestante = lblDistanciaRestante;
    this.lblHoraGPS = lblHoraGPS;
    this.lblHoraLlegadaHub = lblHoraLlegadaHub;
    this.lblHoraSalidaOrigen = lblHoraSalidaOrigen;
    this.lblNombreChofer = lblNombreChofer;
    this.lblParadasRealizadas = lblParadasRealizadas;
    this.lblParadasRealizadasB = lblParadasRealizadasB;
    this.lblParadasRestantes = lblParadasRestantes;
    this.lblPlacaUnidad = lblPlacaUnidad;
    this.lblRuta = lblRuta;
    this.lblSiglaOrigen = lblSiglaOrigen;
    this.lblTiempoRestante = lblTiempoRestante;
    this.lblTiempoTranscurrido = lblTiempoTranscurrido;
    this.lblTotalContenedores = lblTotalContenedores;
    this.lblTotalNovedades = lblTotalNovedades;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the tree holding all
   * twenty-two views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentDetallePlanViajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetallePlanViajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the same code path reaches bind either way. Attaching is
    // done by hand next, which requires a non-null parent whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detalle_plan_viaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetallePlanViajeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The return at the end of this block is reached only when all twenty-two locals hold a view.
    // Any null lookup skips the rest of the lookups and goes straight to building the error
    // message.
    missingId: {
      // Lookups follow alphabetical order of the id names, box ids first and lbl ids last. For
      // example, if lblRuta and lblTotalNovedades were both absent, the search stops at lblRuta
      // and the message names only that id.
      id = R.id.boxDatosUnidadEnRuta;
      LinearLayout boxDatosUnidadEnRuta = ViewBindings.findChildViewById(rootView, id);
      if (boxDatosUnidadEnRuta == null) {
        break missingId;
      }

      id = R.id.boxDatosUnidadRutaFinalizada;
      LinearLayout boxDatosUnidadRutaFinalizada = ViewBindings.findChildViewById(rootView, id);
      if (boxDatosUnidadRutaFinalizada == null) {
        break missingId;
      }

      id = R.id.boxNovedades;
      LinearLayout boxNovedades = ViewBindings.findChildViewById(rootView, id);
      if (boxNovedades == null) {
        break missingId;
      }

      id = R.id.headerBottomSheet;
      FrameLayout headerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSheet == null) {
        break missingId;
      }

      id = R.id.imgIconMensaje;
      ImageView imgIconMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMensaje == null) {
        break missingId;
      }

      id = R.id.imgIconUbicacion;
      ImageView imgIconUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (imgIconUbicacion == null) {
        break missingId;
      }

      id = R.id.lblAgregarContenedor;
      TextView lblAgregarContenedor = ViewBindings.findChildViewById(rootView, id);
      if (lblAgregarContenedor == null) {
        break missingId;
      }

      id = R.id.lblDistanciaRestante;
      TextView lblDistanciaRestante = ViewBindings.findChildViewById(rootView, id);
      if (lblDistanciaRestante == null) {
        break missingId;
      }

      id = R.id.lblHoraGPS;
      TextView lblHoraGPS = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraGPS == null) {
        break missingId;
      }

      id = R.id.lblHoraLlegadaHub;
      TextView lblHoraLlegadaHub = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraLlegadaHub == null) {
        break missingId;
      }

      id = R.id.lblHoraSalidaOrigen;
      TextView lblHoraSalidaOrigen = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraSalidaOrigen == null) {
        break missingId;
      }

      id = R.id.lblNombreChofer;
      TextView lblNombreChofer = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreChofer == null) {
        break missingId;
      }

      id = R.id.lblParadasRealizadas;
      TextView lblParadasRealizadas = ViewBindings.findChildViewById(rootView, id);
      if (lblParadasRealizadas == null) {
        break missingId;
      }

      id = R.id.lblParadasRealizadasB;
      TextView lblParadasRealizadasB = ViewBindings.findChildViewById(rootView, id);
      if (lblParadasRealizadasB == null) {
        break missingId;
      }

      id = R.id.lblParadasRestantes;
      TextView lblParadasRestantes = ViewBindings.findChildViewById(rootView, id);
      if (lblParadasRestantes == null) {
        break missingId;
      }

      id = R.id.lblPlacaUnidad;
      TextView lblPlacaUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblPlacaUnidad == null) {
        break missingId;
      }

      id = R.id.lblRuta;
      TextView lblRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblRuta == null) {
        break missingId;
      }

      id = R.id.lblSiglaOrigen;
      TextView lblSiglaOrigen = ViewBindings.findChildViewById(rootView, id);
      if (lblSiglaOrigen == null) {
        break missingId;
      }

      id = R.id.lblTiempoRestante;
      TextView lblTiempoRestante = ViewBindings.findChildViewById(rootView, id);
      if (lblTiempoRestante == null) {
        break missingId;
      }

      id = R.id.lblTiempoTranscurrido;
      TextView lblTiempoTranscurrido = ViewBindings.findChildViewById(rootView, id);
      if (lblTiempoTranscurrido == null) {
        break missingId;
      }

      id = R.id.lblTotalContenedores;
      TextView lblTotalContenedores = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalContenedores == null) {
        break missingId;
      }

      id = R.id.lblTotalNovedades;
      TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNovedades == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list one for one. The cast to
      // LinearLayout throws ClassCastException if bind was given a root of another class.
      return new FragmentDetallePlanViajeBinding((LinearLayout) rootView, boxDatosUnidadEnRuta,
          boxDatosUnidadRutaFinalizada, boxNovedades, headerBottomSheet, imgIconMensaje,
          imgIconUbicacion, lblAgregarContenedor, lblDistanciaRestante, lblHoraGPS,
          lblHoraLlegadaHub, lblHoraSalidaOrigen, lblNombreChofer, lblParadasRealizadas,
          lblParadasRealizadasB, lblParadasRestantes, lblPlacaUnidad, lblRuta, lblSiglaOrigen,
          lblTiempoRestante, lblTiempoTranscurrido, lblTotalContenedores, lblTotalNovedades);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:type/entry name for the message, so the report points at the exact view, for example
    // id/lblHoraGPS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
