/*
 * Binds the activity_devolucion_counter layout's views to typed final fields. These include the
 * shipment buttons, a list inside a swipe-refresh container, message and total texts, a no-data
 * panel and a nested progress layout. Both inflate overloads end in bind, which finds each view by
 * ID in a fixed order and throws on the first one absent, so a built instance has every field set.
 * The progress layout is not stored as a plain view: its root goes to
 * ProgressbarLayoutBinding.bind, and the resulting binding is what the progressLayout field holds.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityDevolucionCounterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addShipmentButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ConstraintLayout noDataLayout;

  /**
   * Holds a binding for the included progress layout instead of the view itself, so that layout's
   * inner views are reached through this field.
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
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalShipmentsSelectedText;

  @NonNull
  public final TextView totalShipmentsText;

  private ActivityDevolucionCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addShipmentButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView image, @NonNull LinearLayout layout,
      @NonNull TextView msgErrorText, @NonNull TextView msgText,
      @NonNull ConstraintLayout noDataLayout, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button saveButton,
      @NonNull FloatingActionButton scanBarcodeButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text,
      @NonNull Toolbar toolbar, @NonNull TextView totalShipmentsSelectedText,
      @NonNull TextView totalShipmentsText) {
    this.rootView = rootView;
    this.addShipmentButton = addShipmentButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.image = image;
    this.layout = layout;
    this.msgErrorText = msgErrorText;
    this.msgText = msgText;
    this.noDataLayout = noDataLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.scanBarcodeButton = scanBarcodeButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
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
  public static ActivityDevolucionCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevolucionCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attaching happens only through the addView
    // below. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_devolucion_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevolucionCounterBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks msg_text, the lookups from add_shipment_button through
    // msg_error_text succeed and id is left at R.id.msg_text. The break then skips the constructor
    // call, and the exception names that resource.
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

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // This step checks only that the included layout's root view exists. The nested binding is
      // built from it on the next line.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookup order. Any exception it raises therefore
      // surfaces before recycler_view and the views after it are checked.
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

      // The arguments must follow the constructor's parameter order exactly. Several are TextView
      // or FloatingActionButton, so swapping two of the same type still compiles but binds the
      // wrong fields. The root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityDevolucionCounterBinding((ConstraintLayout) rootView, addShipmentButton,
          divider1, divider2, image, layout, msgErrorText, msgText, noDataLayout,
          binding_progressLayout, recyclerView, saveButton, scanBarcodeButton, swipeRefreshLayout,
          text, toolbar, totalShipmentsSelectedText, totalShipmentsText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
