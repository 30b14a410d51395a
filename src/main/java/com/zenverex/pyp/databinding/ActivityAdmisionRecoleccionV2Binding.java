/*
 * Wraps the view tree of the activity_admision_recoleccion_v2 layout in an object that holds the
 * root ConstraintLayout and a typed, non-null reference to each of its 35 named children. Both
 * inflate overloads inflate the layout and hand its root to bind, which can also be called on a
 * tree inflated elsewhere. bind resolves every child by ID, stops at the first one that is absent
 * and throws, and otherwise passes all references to the private constructor, so an instance
 * exists only when the whole tree matched. The included progress layout is exposed as its own
 * nested binding rather than as a bare view. All fields are final, so a binding never changes
 * after it is created.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ActivityAdmisionRecoleccionV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button admitirButton;

  @NonNull
  public final EditText barraEditText;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView centroActividadText;

  @NonNull
  public final LinearLayout courierDetailsContainer;

  @NonNull
  public final TextView detailsTitleText;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; the same holds
   * for divider1.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView estadoText;

  @NonNull
  public final Button formularioButton;

  @NonNull
  public final TextView guiaText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RadioGroup modoAdmisionRadioGroup;

  @NonNull
  public final RadioButton modoCourierRadioButton;

  @NonNull
  public final RadioButton modoRecRadioButton;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final TextView nombreCourierText;

  @NonNull
  public final TextView otrosAdmitidosText;

  @NonNull
  public final TextView otrosRecolectadosText;

  @NonNull
  public final TextView paquetesAdmitidosText;

  @NonNull
  public final TextView paquetesRecolectadosText;

  /**
   * Holds the binding that ProgressbarLayoutBinding.bind builds from the view found under
   * R.id.progress_layout, so callers reach that included layout's children through this object
   * instead of through the raw view.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout recDetailsContainer;

  @NonNull
  public final LinearLayout recSubDetailsContainer;

  @NonNull
  public final TextView rutaCourierText;

  @NonNull
  public final ImageButton scanBarcodeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shipperText;

  @NonNull
  public final ImageButton showSecondaryDetailsButton;

  @NonNull
  public final TextView sobresAdmitidosText;

  @NonNull
  public final TextView sobresRecolectadosText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valijasAdmitidosText;

  @NonNull
  public final TextView valijasRecolectadosText;

  private ActivityAdmisionRecoleccionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button admitirButton, @NonNull EditText barraEditText,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView centroActividadText,
      @NonNull LinearLayout courierDetailsContainer, @NonNull TextView detailsTitleText,
      @NonNull View divider, @NonNull View divider1,
      @NonNull TextView estadoText, @NonNull Button formularioButton, @NonNull TextView guiaText,
      @NonNull TextView label, @NonNull TextView label1, @NonNull RadioGroup modoAdmisionRadioGroup,
      @NonNull RadioButton modoCourierRadioButton, @NonNull RadioButton modoRecRadioButton,
      @NonNull TextView msgErrorText, @NonNull TextView nombreCourierText,
      @NonNull TextView otrosAdmitidosText, @NonNull TextView otrosRecolectadosText,
      @NonNull TextView paquetesAdmitidosText, @NonNull TextView paquetesRecolectadosText,
      @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull LinearLayout recDetailsContainer, @NonNull LinearLayout recSubDetailsContainer,
      @NonNull TextView rutaCourierText, @NonNull ImageButton scanBarcodeButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView shipperText,
      @NonNull ImageButton showSecondaryDetailsButton, @NonNull TextView sobresAdmitidosText,
      @NonNull TextView sobresRecolectadosText, @NonNull Toolbar toolbar,
      @NonNull TextView valijasAdmitidosText, @NonNull TextView valijasRecolectadosText) {
    this.rootView = rootView;
    this.admitirButton = admitirButton;
    this.barraEditText = barraEditText;
    this.bodyLayout = bodyLayout;
    this.centroActividadText = centroActividadText;
    this.courierDetailsContainer = courierDetailsContainer;
    this.detailsTitleText = detailsTitleText;
    this.divider = divider;
    this.divider1 = divider1;
    this.estadoText = estadoText;
    this.formularioButton = formularioButton;
    this.guiaText = guiaText;
    this.label = label;
    this.label1 = label1;
    this.modoAdmisionRadioGroup = modoAdmisionRadioGroup;
    this.modoCourierRadioButton = modoCourierRadioButton;
    this.modoRecRadioButton = modoRecRadioButton;
    this.msgErrorText = msgErrorText;
    this.nombreCourierText = nombreCourierText;
    this.otrosAdmitidosText = otrosAdmitidosText;
    this.otrosRecolectadosText = otrosRecolectadosText;
    this.paquetesAdmitidosText = paquetesAdmitidosText;
    this.paquetesRecolectadosText = paquetesRecolectadosText;
    this.progressLayout = progressLayout;
    this.recDetailsContainer = recDetailsContainer;
    this.recSubDetailsContainer = recSubDetailsContainer;
    this.rutaCourierText = rutaCourierText;
    this.scanBarcodeButton = scanBarcodeButton;
    this.scrollView = scrollView;
    this.shipperText = shipperText;
    this.showSecondaryDetailsButton = showSecondaryDetailsButton;
    this.sobresAdmitidosText = sobresAdmitidosText;
    this.sobresRecolectadosText = sobresRecolectadosText;
    this.toolbar = toolbar;
    this.valijasAdmitidosText = valijasAdmitidosText;
    this.valijasRecolectadosText = valijasRecolectadosText;
  }

  /**
   * Returns, unchanged, the ConstraintLayout that bind received, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout attributes are not turned
   * into layout parameters for any container.
   */
  @NonNull
  public static ActivityAdmisionRecoleccionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls
   * parent.addView; when attachToParent is false a null parent is allowed.
   */
  @NonNull
  public static ActivityAdmisionRecoleccionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; parent, when given, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_admision_recoleccion_v2, parent, false);
    // Attaching happens here as a separate addView, so the view passed to bind is the layout's
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required ID in the fixed order below and builds
   * the binding only when all of them are found. A view of an unexpected class under a known ID
   * fails earlier, with ClassCastException, where the generic result of findChildViewById is
   * assigned to its declared local type.
   */
  @NonNull
  public static ActivityAdmisionRecoleccionV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check leaves this labeled block with id still holding the ID that was just
    // looked up, and only a full pass reaches the return inside it. Example: if admitir_button and
    // barra_edit_text are found but body_layout is not, id equals R.id.body_layout when the block
    // is left, and the message names body_layout.
    missingId: {
      id = R.id.admitir_button;
      Button admitirButton = ViewBindings.findChildViewById(rootView, id);
      if (admitirButton == null) {
        break missingId;
      }

      id = R.id.barra_edit_text;
      EditText barraEditText = ViewBindings.findChildViewById(rootView, id);
      if (barraEditText == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.centro_actividad_text;
      TextView centroActividadText = ViewBindings.findChildViewById(rootView, id);
      if (centroActividadText == null) {
        break missingId;
      }

      id = R.id.courier_details_container;
      LinearLayout courierDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (courierDetailsContainer == null) {
        break missingId;
      }

      id = R.id.details_title_text;
      TextView detailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.estado_text;
      TextView estadoText = ViewBindings.findChildViewById(rootView, id);
      if (estadoText == null) {
        break missingId;
      }

      id = R.id.formulario_button;
      Button formularioButton = ViewBindings.findChildViewById(rootView, id);
      if (formularioButton == null) {
        break missingId;
      }

      id = R.id.guia_text;
      TextView guiaText = ViewBindings.findChildViewById(rootView, id);
      if (guiaText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.modo_admision_radio_group;
      RadioGroup modoAdmisionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (modoAdmisionRadioGroup == null) {
        break missingId;
      }

      id = R.id.modo_courier_radio_button;
      RadioButton modoCourierRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (modoCourierRadioButton == null) {
        break missingId;
      }

      id = R.id.modo_rec_radio_button;
      RadioButton modoRecRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (modoRecRadioButton == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.nombre_courier_text;
      TextView nombreCourierText = ViewBindings.findChildViewById(rootView, id);
      if (nombreCourierText == null) {
        break missingId;
      }

      id = R.id.otros_admitidos_text;
      TextView otrosAdmitidosText = ViewBindings.findChildViewById(rootView, id);
      if (otrosAdmitidosText == null) {
        break missingId;
      }

      id = R.id.otros_recolectados_text;
      TextView otrosRecolectadosText = ViewBindings.findChildViewById(rootView, id);
      if (otrosRecolectadosText == null) {
        break missingId;
      }

      id = R.id.paquetes_admitidos_text;
      TextView paquetesAdmitidosText = ViewBindings.findChildViewById(rootView, id);
      if (paquetesAdmitidosText == null) {
        break missingId;
      }

      id = R.id.paquetes_recolectados_text;
      TextView paquetesRecolectadosText = ViewBindings.findChildViewById(rootView, id);
      if (paquetesRecolectadosText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Fetched as plain View, so any view class under progress_layout passes this step; the null
      // check comes first so the nested bind never receives null.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the lookups continue, so its checks
      // run in the middle of the sequence, between progress_layout and rec_details_container.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rec_details_container;
      LinearLayout recDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recDetailsContainer == null) {
        break missingId;
      }

      id = R.id.rec_sub_details_container;
      LinearLayout recSubDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recSubDetailsContainer == null) {
        break missingId;
      }

      id = R.id.ruta_courier_text;
      TextView rutaCourierText = ViewBindings.findChildViewById(rootView, id);
      if (rutaCourierText == null) {
        break missingId;
      }

      id = R.id.scan_barcode_button;
      ImageButton scanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipper_text;
      TextView shipperText = ViewBindings.findChildViewById(rootView, id);
      if (shipperText == null) {
        break missingId;
      }

      id = R.id.show_secondary_details_button;
      ImageButton showSecondaryDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showSecondaryDetailsButton == null) {
        break missingId;
      }

      id = R.id.sobres_admitidos_text;
      TextView sobresAdmitidosText = ViewBindings.findChildViewById(rootView, id);
      if (sobresAdmitidosText == null) {
        break missingId;
      }

      id = R.id.sobres_recolectados_text;
      TextView sobresRecolectadosText = ViewBindings.findChildViewById(rootView, id);
      if (sobresRecolectadosText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The expected type is the AndroidX appcompat Toolbar, as imported; a framework
      // android.widget.Toolbar under this ID would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valijas_admitidos_text;
      TextView valijasAdmitidosText = ViewBindings.findChildViewById(rootView, id);
      if (valijasAdmitidosText == null) {
        break missingId;
      }

      id = R.id.valijas_recolectados_text;
      TextView valijasRecolectadosText = ViewBindings.findChildViewById(rootView, id);
      if (valijasRecolectadosText == null) {
        break missingId;
      }

      // The root is cast only here, so a root of any other class raises ClassCastException only
      // after every child has been found.
      return new ActivityAdmisionRecoleccionV2Binding((ConstraintLayout) rootView, admitirButton,
          barraEditText, bodyLayout, centroActividadText, courierDetailsContainer,
          detailsTitleText, divider, divider1, estadoText, formularioButton,
          guiaText, label, label1, modoAdmisionRadioGroup, modoCourierRadioButton,
          modoRecRadioButton, msgErrorText, nombreCourierText, otrosAdmitidosText,
          otrosRecolectadosText, paquetesAdmitidosText, paquetesRecolectadosText,
          binding_progressLayout, recDetailsContainer, recSubDetailsContainer, rutaCourierText,
          scanBarcodeButton, scrollView, shipperText, showSecondaryDetailsButton, sobresAdmitidosText,
          sobresRecolectadosText, toolbar, valijasAdmitidosText, valijasRecolectadosText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID instead of a number; it throws Resources.NotFoundException if the resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for an incomplete layout, and callers of inflate receive
    // it unchanged because neither overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
