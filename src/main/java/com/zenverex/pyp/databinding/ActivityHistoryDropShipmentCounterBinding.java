/*
 * Gives typed access to the ten required views of the activity_history_drop_shipment_counter
 * layout, whose root is a ConstraintLayout. Its resource ids are snake_case and each maps to a
 * camelCase field, for example R.id.date_text to dateText. Both inflate overloads end in bind,
 * which checks each id in order and either returns a binding or throws an exception naming the
 * first missing view. The binding keeps only these references.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zenverex.pyp.R;

public final class ActivityHistoryDropShipmentCounterBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the layout root that bind casts, not any view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msgErrorText;

  /**
   * Also a ConstraintLayout, but it is a view inside the root, found by id, and distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all ten views were found.
   */
  private ActivityHistoryDropShipmentCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull LinearLayout headerLayout, @NonNull ImageView image,
      @NonNull TextView msgErrorText, @NonNull ConstraintLayout noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectDateLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.image = image;
    this.msgErrorText = msgErrorText;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.selectDateLayout = selectDateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDropShipmentCounterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDropShipmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, while a non-null
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_history_drop_shipment_counter, parent, false);
    // Adding by hand means a null parent with attachToParent true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDropShipmentCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw below, leaving id at that view's id so the
    // message names it.
    missingId: {
      // Renaming an id in the layout breaks this lookup until the matching R.id name here changes
      // too.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      LinearLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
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

      // Reached only if all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityHistoryDropShipmentCounterBinding((ConstraintLayout) rootView, dateText,
          headerLayout, image, msgErrorText, noDataLayout, recyclerView, selectDateLayout,
          swipeRefreshLayout, text, toolbar);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.zenverex.pyp:id/no_data_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that want to recover from a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
