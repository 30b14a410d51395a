/*
 * Binds the views of the fragment_drop_shipment_crear_guia_servicio layout to typed fields of one
 * object. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every required id under that root and only then calls the private constructor. The first absent
 * id stops bind with a NullPointerException naming it, so a returned binding never holds a null
 * field. The progress_layout view is exposed as its own ProgressbarLayoutBinding instead of a
 * plain view.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;

/**
 * Each public field holds the view object bind found under the root, so reading a field never
 * searches the tree again.
 */
public final class FragmentDropShipmentCrearGuiaServicioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputLayout packagesTextField;

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView serviceAutoCompleteTextView;

  @NonNull
  public final TextInputLayout serviceTextField;

  @NonNull
  public final AutoCompleteTextView shipperAutoCompleteTextView;

  @NonNull
  public final TextInputLayout shipperTextField;

  @NonNull
  public final TextInputLayout trackingNumberTextField;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself just stores the references.
   */
  private FragmentDropShipmentCrearGuiaServicioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView msgErrorText, @NonNull Button nextButton,
      @NonNull TextInputLayout packagesTextField, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull AutoCompleteTextView serviceAutoCompleteTextView,
      @NonNull TextInputLayout serviceTextField,
      @NonNull AutoCompleteTextView shipperAutoCompleteTextView,
      @NonNull TextInputLayout shipperTextField, @NonNull TextInputLayout trackingNumberTextField) {
    this.rootView = rootView;
    this.divider = divider;
    this.msgErrorText = msgErrorText;
    this.nextButton = nextButton;
    this.packagesTextField = packagesTextField;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.serviceAutoCompleteTextView = serviceAutoCompleteTextView;
    this.serviceTextField = serviceTextField;
    this.shipperAutoCompleteTextView = shipperAutoCompleteTextView;
    this.shipperTextField = shipperTextField;
    this.trackingNumberTextField = trackingNumberTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentCrearGuiaServicioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to build layout
    // params from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentCrearGuiaServicioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return parent rather than
    // the layout's own root, which bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_crear_guia_servicio, parent, false);
    // Attaching is done by hand instead; a true flag with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentCrearGuiaServicioBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Storing the id before each lookup keeps it pointing at the view being checked. For
      // example, with divider present and msg_error_text absent, the block is left holding
      // R.id.msg_error_text.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.packages_text_field;
      TextInputLayout packagesTextField = ViewBindings.findChildViewById(rootView, id);
      if (packagesTextField == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Only presence is checked on the plain View; ProgressbarLayoutBinding.bind then resolves it
      // into its own binding.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // This nested binding is built before scroll_view and the later ids are checked, so if one
      // of those is missing it is made and then dropped when the exception is thrown.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_auto_complete_text_view;
      AutoCompleteTextView serviceAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.service_text_field;
      TextInputLayout serviceTextField = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextField == null) {
        break missingId;
      }

      id = R.id.shipper_auto_complete_text_view;
      AutoCompleteTextView shipperAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (shipperAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.shipper_text_field;
      TextInputLayout shipperTextField = ViewBindings.findChildViewById(rootView, id);
      if (shipperTextField == null) {
        break missingId;
      }

      id = R.id.tracking_number_text_field;
      TextInputLayout trackingNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberTextField == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException even when every child was found.
      return new FragmentDropShipmentCrearGuiaServicioBinding((ConstraintLayout) rootView, divider,
          msgErrorText, nextButton, packagesTextField, binding_progressLayout, scrollView,
          serviceAutoCompleteTextView, serviceTextField, shipperAutoCompleteTextView,
          shipperTextField, trackingNumberTextField);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the absent
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
