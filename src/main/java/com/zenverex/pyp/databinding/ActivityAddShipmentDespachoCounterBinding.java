/*
 * Gives the activity_add_shipment_despacho_counter layout typed fields so callers never look views
 * up by hand. Both inflate overloads end in bind, which checks each id in a fixed order and wraps
 * the included progress layout in its own binding. Only when every check passes does bind call the
 * private constructor, so a built instance holds no null field. A missing view stops the lookup
 * and raises an exception that names its id.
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

/**
 * Holds the views of activity_add_shipment_despacho_counter that have an id. bind either sets every field or throws.
 */
public final class ActivityAddShipmentDespachoCounterBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is private and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText barraEditText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final TextView msgSuccessText;

  /**
   * A nested binding of the included progress layout rather than a bare view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final ImageButton scanBarcodeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned a
   * view.
   */
  private ActivityAddShipmentDespachoCounterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText barraEditText, @NonNull Button confirmButton, @NonNull LinearLayout detailsContainer, @NonNull RecyclerView detailsRecyclerView, @NonNull TextView msgErrorText, @NonNull TextView msgSuccessText, @NonNull ProgressbarLayoutBinding progressLayout, @NonNull ImageButton scanBarcodeButton, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barraEditText = barraEditText;
    this.confirmButton = confirmButton;
    this.detailsContainer = detailsContainer;
    this.detailsRecyclerView = detailsRecyclerView;
    this.msgErrorText = msgErrorText;
    this.msgSuccessText = msgSuccessText;
    this.progressLayout = progressLayout;
    this.scanBarcodeButton = scanBarcodeButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddShipmentDespachoCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShipmentDespachoCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // instead of the layout root; the parent is still passed so the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.activity_add_shipment_despacho_counter, parent, false);
    // With attachToParent true the parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShipmentDespachoCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this labeled block when the view
    // is absent, so the code after the block knows which id failed; only the return inside the
    // block avoids the throw.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first is reported, for
      // example barra_edit_text ahead of confirm_button.
      id = R.id.barra_edit_text;
      EditText barraEditText = ViewBindings.findChildViewById(rootView, id);
      if (barraEditText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_recycler_view;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.msg_success_text;
      TextView msgSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (msgSuccessText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The found view is bound as an included layout, and this nested binding, not the raw view,
      // is what the field keeps.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scan_barcode_button;
      ImageButton scanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type ends in a
      // ClassCastException.
      return new ActivityAddShipmentDespachoCounterBinding((ConstraintLayout) rootView, barraEditText, confirmButton, detailsContainer, detailsRecyclerView, msgErrorText, msgSuccessText, binding_progressLayout, scanBarcodeButton, scrollView, toolbar);
    }
    // Turns the numeric id into its resource name, for example one ending in id/toolbar when the
    // toolbar is absent, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
