/*
 * Holds typed references to the twenty-two child views of the activity_despacho_counter layout,
 * whose root is a ConstraintLayout. Besides plain widgets, these include a RecyclerView, a
 * SwipeRefreshLayout, two FloatingActionButtons, nested ConstraintLayout and LinearLayout
 * containers, and an included progress layout. inflate builds the view tree from the resource and
 * hands it to bind, which looks up every child by id in a fixed order. The holder is constructed
 * only once all children are found; the first missing one ends binding with a NullPointerException
 * naming its id. The included layout is stored as a ProgressbarLayoutBinding rather than a View.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

/**
 * The type Activity despacho counter binding.
 */
public final class ActivityDespachoCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two FloatingActionButtons in this binding; scanBarcodeButton is the other, and each is
   * resolved under its own id.
   */
  @NonNull
  public final FloatingActionButton addShipmentButton;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout fromLayout;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView and from noDataLayout
   * despite sharing their type.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView image;

  /**
   * layout, layout1 and layout2 share a type and differ only by id, so each must be looked up
   * under its own id in bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final ConstraintLayout noDataLayout;

  /**
   * Nested binding of the included progress layout rather than its root View; bind builds it from
   * the view found under R.id.progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FloatingActionButton scanBarcodeButton;

  @NonNull
  public final ImageButton swapButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout toLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalShipmentsSelectedText;

  @NonNull
  public final TextView totalShipmentsText;

  /**
   * Private, called only from bind after all null checks pass. The parameters include five
   * LinearLayouts, four TextViews, two Views, two FloatingActionButtons and three
   * ConstraintLayouts, so the argument order at the call in bind must match this list, or views
   * would be swapped without a compile error.
   */
  private ActivityDespachoCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addShipmentButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout fromLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView msgErrorText, @NonNull ConstraintLayout noDataLayout,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button saveButton, @NonNull FloatingActionButton scanBarcodeButton,
      @NonNull ImageButton swapButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView text, @NonNull LinearLayout toLayout, @NonNull Toolbar toolbar,
      @NonNull TextView totalShipmentsSelectedText, @NonNull TextView totalShipmentsText) {
    this.rootView = rootView;
    this.addShipmentButton = addShipmentButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fromLayout = fromLayout;
    this.headerLayout = headerLayout;
    this.image = image;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.msgErrorText = msgErrorText;
    this.noDataLayout = noDataLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.scanBarcodeButton = scanBarcodeButton;
    this.swapButton = swapButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.toLayout = toLayout;
    this.toolbar = toolbar;
    this.totalShipmentsSelectedText = totalShipmentsSelectedText;
    this.totalShipmentsText = totalShipmentsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDespachoCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is supplied and nothing is attached, so placing getRoot() on
    // screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDespachoCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so parent only supplies layout parameters.
    // attachToParent true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_despacho_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDespachoCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding its value. For example, with all
    // views present except swap_button, fifteen lookups succeed and the sixteenth fails. The
    // message names swap_button, and the six later ids are never checked.
    missingId: {
      id = R.id.add_shipment_button;
      FloatingActionButton addShipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addShipmentButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.from_layout;
      LinearLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View because this id belongs to the root of an included layout; it is
      // null-checked before being wrapped.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Any exception thrown inside ProgressbarLayoutBinding.bind propagates straight out,
      // skipping the remaining ten lookups and the missing-id report.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scan_barcode_button;
      FloatingActionButton scanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.swap_button;
      ImageButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.to_layout;
      LinearLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_shipments_selected_text;
      TextView totalShipmentsSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (totalShipmentsSelectedText == null) {
        break missingId;
      }

      id = R.id.total_shipments_text;
      TextView totalShipmentsText = ViewBindings.findChildViewById(rootView, id);
      if (totalShipmentsText == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityDespachoCounterBinding((ConstraintLayout) rootView, addShipmentButton,
          divider1, divider2, fromLayout, headerLayout, image, layout, layout1, layout2,
          msgErrorText, noDataLayout, binding_progressLayout, recyclerView, saveButton,
          scanBarcodeButton, swapButton, swipeRefreshLayout, text, toLayout, toolbar,
          totalShipmentsSelectedText, totalShipmentsText);
    }
    // Reached only through a break; getResourceName turns the recorded id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
