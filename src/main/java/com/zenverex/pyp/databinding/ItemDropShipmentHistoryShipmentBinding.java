/*
 * Gives typed access to the four child views of the item_drop_shipment_history_shipment layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to
 * bind. Bind finds each child by ID, then either builds the binding or throws an exception naming
 * the first missing ID. An instance only holds final references to views in one inflated tree.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Fields never change after the private constructor, and only bind calls that constructor.
 */
public final class ItemDropShipmentHistoryShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barraText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  private ItemDropShipmentHistoryShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barraText, @NonNull TextView descriptionText, @NonNull ImageView icon,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.barraText = barraText;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemDropShipmentHistoryShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropShipmentHistoryShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_drop_shipment_history_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks barra_text, description_text, icon and time_text in that order. The root must be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemDropShipmentHistoryShipmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID being looked up, so after a break it names the failed one. With icon
    // and time_text both missing, icon is reported because it is checked first.
    missingId: {
      id = R.id.barra_text;
      TextView barraText = ViewBindings.findChildViewById(rootView, id);
      if (barraText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only once all four views are found.
      return new ItemDropShipmentHistoryShipmentBinding((ConstraintLayout) rootView, barraText,
          descriptionText, icon, timeText);
    }
    // The exception text uses the full resource name from getResourceName instead of the integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
