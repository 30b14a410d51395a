/*
 * Gives typed access to the five child views of the item_devolucion_counter_shipment layout, whose
 * root is a ConstraintLayout. Inflating the layout and binding an existing view both end in bind.
 * Bind finds each child by ID, then either creates the binding or throws an exception naming the
 * first missing ID. An instance holds final references into one view tree and nothing else.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Fields are set once by the private constructor, which only bind calls, after every view has been
 * found.
 */
public final class ItemDevolucionCounterShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barraText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageButton moreActionsButton;

  @NonNull
  public final CheckBox selectCheckBox;

  private ItemDevolucionCounterShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barraText, @NonNull TextView daysText, @NonNull TextView descriptionText,
      @NonNull ImageButton moreActionsButton, @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.barraText = barraText;
    this.daysText = daysText;
    this.descriptionText = descriptionText;
    this.moreActionsButton = moreActionsButton;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not converted into layout params.
   */
  @NonNull
  public static ItemDevolucionCounterShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevolucionCounterShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. Parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_devolucion_counter_shipment, parent, false);
    // Attaching by hand requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order: barra_text, days_text, description_text,
   * more_actions_button, select_check_box. The root must also be a ConstraintLayout for the final
   * cast.
   */
  @NonNull
  public static ItemDevolucionCounterShipmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is updated before each lookup, a break leaves it on the failing ID. Example: with
    // days_text and more_actions_button both missing, days_text is reported since it is checked
    // earlier.
    missingId: {
      id = R.id.barra_text;
      TextView barraText = ViewBindings.findChildViewById(rootView, id);
      if (barraText == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.more_actions_button;
      ImageButton moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      id = R.id.select_check_box;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // Only reached after all five views are found, so none of the constructor arguments can be
      // null.
      return new ItemDevolucionCounterShipmentBinding((ConstraintLayout) rootView, barraText,
          daysText, descriptionText, moreActionsButton, selectCheckBox);
    }
    // getResourceName converts the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
