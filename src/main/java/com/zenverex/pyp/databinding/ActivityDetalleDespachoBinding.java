/*
 * Maps the activity_detalle_despacho layout onto typed fields: containers, buttons, labels, a
 * RecyclerView, five EditText inputs and a nested ProgressbarLayoutBinding for the included
 * progress layout. Both inflate overloads create the view tree and give it to bind. bind finds
 * each of the 32 required children by id in a fixed order and wraps the progress view in its own
 * binding before calling the private constructor. A missing child makes bind throw, so a caller
 * never receives a binding with an absent view, and the final fields keep the same views for the
 * life of the instance.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ActivityDetalleDespachoBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot; bodyLayout is a different ConstraintLayout
   * that bind looks up among the views under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxBtnsControlPeso;

  @NonNull
  public final LinearLayout boxControlDePeso;

  @NonNull
  public final LinearLayout boxSKU;

  @NonNull
  public final LinearLayout boxShipper;

  @NonNull
  public final LinearLayout boxSubDetalleDatosEnvio;

  @NonNull
  public final LinearLayout boxTamanoEmpaque;

  @NonNull
  public final ImageButton btnBorrarBarra;

  @NonNull
  public final Button btnConfirmarPieza;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowSubDetalleDatosEnvio;

  @NonNull
  public final LinearLayout destinoContainerLayout;

  @NonNull
  public final TextView lblCiudad;

  @NonNull
  public final TextView lblDespachados;

  @NonNull
  public final TextView lblDestino;

  @NonNull
  public final TextView lblNroGuia;

  @NonNull
  public final TextView lblPesoVolumetrico;

  @NonNull
  public final TextView lblPieza;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final TextView lblShipper;

  @NonNull
  public final TextView lblTotalEscaneados;

  @NonNull
  public final LinearLayout medidaEstandarContainerLayout;

  @NonNull
  public final LinearLayout medidaNoEstandarContainerLayout;

  /**
   * Holds a binding rather than a view, so callers reach the progress layout's own views through
   * this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvMedidas;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtAlto;

  @NonNull
  public final EditText txtAncho;

  @NonNull
  public final EditText txtBarra;

  @NonNull
  public final EditText txtLargo;

  @NonNull
  public final EditText txtPesoBalanza;

  /**
   * Takes 33 arguments that must stay in the same order as the fields; several share a type, such
   * as the five EditText inputs, so swapping two of them in the call from bind would still compile
   * but would store the wrong views.
   */
  private ActivityDetalleDespachoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout boxBtnsControlPeso,
      @NonNull LinearLayout boxControlDePeso, @NonNull LinearLayout boxSKU,
      @NonNull LinearLayout boxShipper, @NonNull LinearLayout boxSubDetalleDatosEnvio,
      @NonNull LinearLayout boxTamanoEmpaque, @NonNull ImageButton btnBorrarBarra,
      @NonNull Button btnConfirmarPieza, @NonNull ImageButton btnScanBarCode,
      @NonNull ImageButton btnShowSubDetalleDatosEnvio,
      @NonNull LinearLayout destinoContainerLayout, @NonNull TextView lblCiudad,
      @NonNull TextView lblDespachados, @NonNull TextView lblDestino, @NonNull TextView lblNroGuia,
      @NonNull TextView lblPesoVolumetrico, @NonNull TextView lblPieza, @NonNull TextView lblPiezas,
      @NonNull TextView lblShipper, @NonNull TextView lblTotalEscaneados,
      @NonNull LinearLayout medidaEstandarContainerLayout,
      @NonNull LinearLayout medidaNoEstandarContainerLayout,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RecyclerView rvMedidas,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar, @NonNull EditText txtAlto,
      @NonNull EditText txtAncho, @NonNull EditText txtBarra, @NonNull EditText txtLargo,
      @NonNull EditText txtPesoBalanza) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.boxBtnsControlPeso = boxBtnsControlPeso;
    this.boxControlDePeso = boxControlDePeso;
    this.boxSKU = boxSKU;
    this.boxShipper = boxShipper;
    this.boxSubDetalleDatosEnvio = boxSubDetalleDatosEnvio;
    this.boxTamanoEmpaque = boxTamanoEmpaque;
    this.btnBorrarBarra = btnBorrarBarra;
    this.btnConfirmarPieza = btnConfirmarPieza;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowSubDetalleDatosEnvio = btnShowSubDetalleDatosEnvio;
    this.destinoContainerLayout = destinoContainerLayout;
    this.lblCiudad = lblCiudad;
    this.lblDespachados = lblDespachados;
    this.lblDestino = lblDestino;
    this.lblNroGuia = lblNroGuia;
    this.lblPesoVolumetrico = lblPesoVolumetrico;
    this.lblPieza = lblPieza;
    this.lblPiezas = lblPiezas;
    this.lblShipper = lblShipper;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.medidaEstandarContainerLayout = medidaEstandarContainerLayout;
    this.medidaNoEstandarContainerLayout = medidaNoEstandarContainerLayout;
    this.progressLayout = progressLayout;
    this.rvMedidas = rvMedidas;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtAlto = txtAlto;
    this.txtAncho = txtAncho;
    this.txtBarra = txtBarra;
    this.txtLargo = txtLargo;
    this.txtPesoBalanza = txtPesoBalanza;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityDetalleDespachoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is inflated with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleDespachoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; the inflater is told not to
    // attach because it would then return the parent, and bind must receive the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_detalle_despacho, parent, false);
    // A true attachToParent needs a non-null parent, since a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleDespachoBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id on the first missing
    // view in this order. For example, if only txtLargo is absent, the first 30 lookups succeed,
    // the nested progress binding is already built, and the 31st lookup breaks with id set to
    // R.id.txtLargo, so txtPesoBalanza is never checked.
    missingId: {
      // Layout ids with underscores, such as body_layout, become camel-case fields such as
      // bodyLayout, so a search for the field name will not find the id.
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.boxBtnsControlPeso;
      LinearLayout boxBtnsControlPeso = ViewBindings.findChildViewById(rootView, id);
      if (boxBtnsControlPeso == null) {
        break missingId;
      }

      id = R.id.boxControlDePeso;
      LinearLayout boxControlDePeso = ViewBindings.findChildViewById(rootView, id);
      if (boxControlDePeso == null) {
        break missingId;
      }

      id = R.id.boxSKU;
      LinearLayout boxSKU = ViewBindings.findChildViewById(rootView, id);
      if (boxSKU == null) {
        break missingId;
      }

      id = R.id.boxShipper;
      LinearLayout boxShipper = ViewBindings.findChildViewById(rootView, id);
      if (boxShipper == null) {
        break missingId;
      }

      id = R.id.boxSubDetalleDatosEnvio;
      LinearLayout boxSubDetalleDatosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (boxSubDetalleDatosEnvio == null) {
        break missingId;
      }

      id = R.id.boxTamanoEmpaque;
      LinearLayout boxTamanoEmpaque = ViewBindings.findChildViewById(rootView, id);
      if (boxTamanoEmpaque == null) {
        break missingId;
      }

      id = R.id.btnBorrarBarra;
      ImageButton btnBorrarBarra = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarBarra == null) {
        break missingId;
      }

      id = R.id.btnConfirmarPieza;
      Button btnConfirmarPieza = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarPieza == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.btnShowSubDetalleDatosEnvio;
      ImageButton btnShowSubDetalleDatosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubDetalleDatosEnvio == null) {
        break missingId;
      }

      id = R.id.destino_container_layout;
      LinearLayout destinoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinoContainerLayout == null) {
        break missingId;
      }

      id = R.id.lblCiudad;
      TextView lblCiudad = ViewBindings.findChildViewById(rootView, id);
      if (lblCiudad == null) {
        break missingId;
      }

      id = R.id.lblDespachados;
      TextView lblDespachados = ViewBindings.findChildViewById(rootView, id);
      if (lblDespachados == null) {
        break missingId;
      }

      id = R.id.lblDestino;
      TextView lblDestino = ViewBindings.findChildViewById(rootView, id);
      if (lblDestino == null) {
        break missingId;
      }

      id = R.id.lblNroGuia;
      TextView lblNroGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNroGuia == null) {
        break missingId;
      }

      id = R.id.lblPesoVolumetrico;
      TextView lblPesoVolumetrico = ViewBindings.findChildViewById(rootView, id);
      if (lblPesoVolumetrico == null) {
        break missingId;
      }

      id = R.id.lblPieza;
      TextView lblPieza = ViewBindings.findChildViewById(rootView, id);
      if (lblPieza == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
        break missingId;
      }

      id = R.id.lblShipper;
      TextView lblShipper = ViewBindings.findChildViewById(rootView, id);
      if (lblShipper == null) {
        break missingId;
      }

      id = R.id.lblTotalEscaneados;
      TextView lblTotalEscaneados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEscaneados == null) {
        break missingId;
      }

      id = R.id.medida_estandar_container_layout;
      LinearLayout medidaEstandarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (medidaEstandarContainerLayout == null) {
        break missingId;
      }

      id = R.id.medida_no_estandar_container_layout;
      LinearLayout medidaNoEstandarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (medidaNoEstandarContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View, because this method needs only the container; the views inside
      // it are matched by the nested binding below.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // If ProgressbarLayoutBinding.bind throws, the lookups for rvMedidas and the later ids do
      // not run, and the error comes from that call instead of the throw at the end of this
      // method.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rvMedidas;
      RecyclerView rvMedidas = ViewBindings.findChildViewById(rootView, id);
      if (rvMedidas == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAlto;
      EditText txtAlto = ViewBindings.findChildViewById(rootView, id);
      if (txtAlto == null) {
        break missingId;
      }

      id = R.id.txtAncho;
      EditText txtAncho = ViewBindings.findChildViewById(rootView, id);
      if (txtAncho == null) {
        break missingId;
      }

      id = R.id.txtBarra;
      EditText txtBarra = ViewBindings.findChildViewById(rootView, id);
      if (txtBarra == null) {
        break missingId;
      }

      id = R.id.txtLargo;
      EditText txtLargo = ViewBindings.findChildViewById(rootView, id);
      if (txtLargo == null) {
        break missingId;
      }

      id = R.id.txtPesoBalanza;
      EditText txtPesoBalanza = ViewBindings.findChildViewById(rootView, id);
      if (txtPesoBalanza == null) {
        break missingId;
      }

      // Reached only after all 32 lookups found a view. The cast requires the layout's root to be
      // a ConstraintLayout, and the wrapped binding_progressLayout is passed in place of the raw
      // progress view.
      return new ActivityDetalleDespachoBinding((ConstraintLayout) rootView, bodyLayout,
          boxBtnsControlPeso, boxControlDePeso, boxSKU, boxShipper, boxSubDetalleDatosEnvio,
          boxTamanoEmpaque, btnBorrarBarra, btnConfirmarPieza, btnScanBarCode,
          btnShowSubDetalleDatosEnvio, destinoContainerLayout, lblCiudad, lblDespachados, lblDestino,
          lblNroGuia, lblPesoVolumetrico, lblPieza, lblPiezas, lblShipper, lblTotalEscaneados,
          medidaEstandarContainerLayout, medidaNoEstandarContainerLayout, binding_progressLayout,
          rvMedidas, scroll, toolbar, txtAlto, txtAncho, txtBarra, txtLargo, txtPesoBalanza);
    }
    // Converts the int id to the package:type/entry form, for example
    // com.zenverex.pyp:id/txtLargo, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
