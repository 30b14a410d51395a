/*
 * Binds the modal_factura_periodo_resumen layout: one Button and twelve TextViews. The TextViews
 * come in pairs, a guias value and a monto value for each of six categories. Both inflate
 * overloads build the tree and hand it to bind. bind looks up all thirteen ids in order and builds
 * the binding only if every one is present; otherwise it throws with the name of the first missing
 * id.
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

/**
 * Holds the views of modal_factura_periodo_resumen that have an id. bind either sets every field or throws.
 */
public final class ModalFacturaPeriodoResumenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView fields form six guias/monto pairs keyed by the same suffix (Devoluciones,
   * Distribucion, DropShipment, EntrTienda, LogInversa, Penalidades). Callers filling one of a
   * pair usually need the matching field with the same suffix.
   */
  @NonNull
  public final Button btnHecho;

  @NonNull
  public final TextView tvGuiasDevoluciones;

  @NonNull
  public final TextView tvGuiasDistribucion;

  @NonNull
  public final TextView tvGuiasDropShipment;

  @NonNull
  public final TextView tvGuiasEntrTienda;

  @NonNull
  public final TextView tvGuiasLogInversa;

  @NonNull
  public final TextView tvGuiasPenalidades;

  @NonNull
  public final TextView tvMontoDevoluciones;

  @NonNull
  public final TextView tvMontoDistribucion;

  @NonNull
  public final TextView tvMontoDropShipment;

  @NonNull
  public final TextView tvMontoEntrTienda;

  @NonNull
  public final TextView tvMontoLogInversa;

  @NonNull
  public final TextView tvMontoPenalidades;

  /**
   * The arguments are positional and twelve share the TextView type, so swapping two still
   * compiles. Argument order must match the field order this constructor assigns.
   */
  private ModalFacturaPeriodoResumenBinding(@NonNull LinearLayout rootView, @NonNull Button btnHecho, @NonNull TextView tvGuiasDevoluciones, @NonNull TextView tvGuiasDistribucion, @NonNull TextView tvGuiasDropShipment, @NonNull TextView tvGuiasEntrTienda, @NonNull TextView tvGuiasLogInversa, @NonNull TextView tvGuiasPenalidades, @NonNull TextView tvMontoDevoluciones, @NonNull TextView tvMontoDistribucion, @NonNull TextView tvMontoDropShipment, @NonNull TextView tvMontoEntrTienda, @NonNull TextView tvMontoLogInversa, @NonNull TextView tvMontoPenalidades) {
    this.rootView = rootView;
    this.btnHecho = btnHecho;
    this.tvGuiasDevoluciones = tvGuiasDevoluciones;
    this.tvGuiasDistribucion = tvGuiasDistribucion;
    this.tvGuiasDropShipment = tvGuiasDropShipment;
    this.tvGuiasEntrTienda = tvGuiasEntrTienda;
    this.tvGuiasLogInversa = tvGuiasLogInversa;
    this.tvGuiasPenalidades = tvGuiasPenalidades;
    this.tvMontoDevoluciones = tvMontoDevoluciones;
    this.tvMontoDistribucion = tvMontoDistribucion;
    this.tvMontoDropShipment = tvMontoDropShipment;
    this.tvMontoEntrTienda = tvMontoEntrTienda;
    this.tvMontoLogInversa = tvMontoLogInversa;
    this.tvMontoPenalidades = tvMontoPenalidades;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFacturaPeriodoResumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ModalFacturaPeriodoResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated root, not the parent, is what gets bound; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.modal_factura_periodo_resumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view tree inflated from this layout. The lookups use the snake_case resource
   * ids, while the fields carry camelCase names.
   */
  @NonNull
  public static ModalFacturaPeriodoResumenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_hecho, then the six tv_guias ids, then the six tv_monto ids. The
      // exception reports only the first one missing in this order.
      id = R.id.btn_hecho;
      Button btnHecho = ViewBindings.findChildViewById(rootView, id);
      if (btnHecho == null) {
        break missingId;
      }

      // Each step stores the id before the lookup so that, on a break, the throw below knows which
      // id failed.
      id = R.id.tv_guias_devoluciones;
      TextView tvGuiasDevoluciones = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiasDevoluciones == null) {
        break missingId;
      }

      id = R.id.tv_guias_distribucion;
      TextView tvGuiasDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiasDistribucion == null) {
        break missingId;
      }

      id = R.id.tv_guias_drop_shipment;
      TextView tvGuiasDropShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiasDropShipment == null) {
        break missingId;
      }

      id = R.id.tv_guias_entr_tienda;
      TextView tvGuiasEntrTienda = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiasEntrTienda == null) {
        break missingId;
      }

      id = R.id.tv_guias_log_inversa;
      TextView tvGuiasLogInversa = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiasLogInversa == null) {
        break missingId;
      }

      id = R.id.tv_guias_penalidades;
      TextView tvGuiasPenalidades = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiasPenalidades == null) {
        break missingId;
      }

      id = R.id.tv_monto_devoluciones;
      TextView tvMontoDevoluciones = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoDevoluciones == null) {
        break missingId;
      }

      id = R.id.tv_monto_distribucion;
      TextView tvMontoDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoDistribucion == null) {
        break missingId;
      }

      id = R.id.tv_monto_drop_shipment;
      TextView tvMontoDropShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoDropShipment == null) {
        break missingId;
      }

      id = R.id.tv_monto_entr_tienda;
      TextView tvMontoEntrTienda = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoEntrTienda == null) {
        break missingId;
      }

      id = R.id.tv_monto_log_inversa;
      TextView tvMontoLogInversa = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoLogInversa == null) {
        break missingId;
      }

      id = R.id.tv_monto_penalidades;
      TextView tvMontoPenalidades = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoPenalidades == null) {
        break missingId;
      }

      // Only reached when all thirteen views were found. rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ModalFacturaPeriodoResumenBinding((LinearLayout) rootView, btnHecho, tvGuiasDevoluciones, tvGuiasDistribucion, tvGuiasDropShipment, tvGuiasEntrTienda, tvGuiasLogInversa, tvGuiasPenalidades, tvMontoDevoluciones, tvMontoDistribucion, tvMontoDropShipment, tvMontoEntrTienda, tvMontoLogInversa, tvMontoPenalidades);
    }
    // getResourceName maps the int id back to its full resource name for the message. For example,
    // a layout lacking tv_monto_penalidades passes the first twelve checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
