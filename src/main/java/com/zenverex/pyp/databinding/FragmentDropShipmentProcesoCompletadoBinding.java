/*
 * Binds the views of the fragment_drop_shipment_proceso_completado layout to typed, final fields,
 * so callers reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up eleven ids under that root in a fixed order and hands every
 * result to the private constructor, and getRoot then returns the root ConstraintLayout. The first
 * id that finds no view stops bind with a NullPointerException naming it, so a binding with a
 * missing field is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentDropShipmentProcesoCompletadoBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, cast to ConstraintLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clientText;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Declared as a TextView, so bind assigns the view found at home_button to that type. A view of
   * an unrelated class at that id fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final TextView homeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final Button newOperationButton;

  @NonNull
  public final TextView packagesText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView trackingNumberText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The fields keep the same references, not copies.
   */
  private FragmentDropShipmentProcesoCompletadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clientText, @NonNull LinearLayout detailsLayout,
      @NonNull TextView homeButton, @NonNull ImageView icon, @NonNull ConstraintLayout imageLayout,
      @NonNull Button newOperationButton, @NonNull TextView packagesText,
      @NonNull NestedScrollView scrollView, @NonNull TextView sellerText,
      @NonNull TextView successText, @NonNull TextView trackingNumberText) {
    this.rootView = rootView;
    this.clientText = clientText;
    this.detailsLayout = detailsLayout;
    this.homeButton = homeButton;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.newOperationButton = newOperationButton;
    this.packagesText = packagesText;
    this.scrollView = scrollView;
    this.sellerText = sellerText;
    this.successText = successText;
    this.trackingNumberText = trackingNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentProcesoCompletadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so the inflater has no parent to resolve
    // the root's layout attributes against. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentProcesoCompletadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout params for
    // the root. Attaching happens in the addView below, so attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_proceso_completado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentProcesoCompletadoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, so if both details_layout and icon are missing, only
    // details_layout is reported.
    missingId: {
      id = R.id.client_text;
      TextView clientText = ViewBindings.findChildViewById(rootView, id);
      if (clientText == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.home_button;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.new_operation_button;
      Button newOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (newOperationButton == null) {
        break missingId;
      }

      id = R.id.packages_text;
      TextView packagesText = ViewBindings.findChildViewById(rootView, id);
      if (packagesText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seller_text;
      TextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tracking_number_text;
      TextView trackingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class fails here with
      // a ClassCastException, even after all eleven lookups have passed.
      return new FragmentDropShipmentProcesoCompletadoBinding((ConstraintLayout) rootView,
          clientText, detailsLayout, homeButton, icon, imageLayout, newOperationButton,
          packagesText, scrollView, sellerText, successText, trackingNumberText);
    }
    // Reached only by a break. id still holds the failed lookup, which getResourceName turns into
    // a name like "com.zenverex.pyp:id/client_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
