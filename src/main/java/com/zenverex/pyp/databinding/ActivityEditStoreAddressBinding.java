/*
 * Binds the activity_edit_store_address layout's views to typed final fields. These cover address,
 * reference, apartment and street-number inputs, each with its text field wrapper, plus a
 * map-selection control, a save button, a message text and a nested progress layout. Both inflate
 * overloads end in bind, which looks up every ID in a fixed order and throws NullPointerException
 * naming the first view not found, so every field is set once an instance exists. The progress
 * layout's root is wrapped through ProgressbarLayoutBinding.bind, and that binding is stored in
 * place of the raw view.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;

public final class ActivityEditStoreAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each EditText and its TextInputLayout are looked up separately by their own IDs. Nothing here
   * checks that the edit text sits inside the matching text field.
   */
  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText addressReferenceEditText;

  @NonNull
  public final TextInputLayout addressReferenceTextField;

  @NonNull
  public final TextInputLayout addressTextField;

  @NonNull
  public final EditText apartmentNumberEditText;

  @NonNull
  public final TextInputLayout apartmentNumberTextField;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView msgText;

  /**
   * Stores the nested binding rather than a view, so the progress layout's inner views are reached
   * through this field.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Typed as a LinearLayout, not a Button, so click handling for map selection is attached to this
   * layout.
   */
  @NonNull
  public final LinearLayout selectAddressFromMapButton;

  @NonNull
  public final EditText streetNumberEditText;

  @NonNull
  public final TextInputLayout streetNumberTextField;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditStoreAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEditText, @NonNull EditText addressReferenceEditText,
      @NonNull TextInputLayout addressReferenceTextField,
      @NonNull TextInputLayout addressTextField, @NonNull EditText apartmentNumberEditText,
      @NonNull TextInputLayout apartmentNumberTextField, @NonNull LinearLayout bodyLayout,
      @NonNull View divider, @NonNull TextView msgText,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull Button saveButton,
      @NonNull LinearLayout selectAddressFromMapButton, @NonNull EditText streetNumberEditText,
      @NonNull TextInputLayout streetNumberTextField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressReferenceEditText = addressReferenceEditText;
    this.addressReferenceTextField = addressReferenceTextField;
    this.addressTextField = addressTextField;
    this.apartmentNumberEditText = apartmentNumberEditText;
    this.apartmentNumberTextField = apartmentNumberTextField;
    this.bodyLayout = bodyLayout;
    this.divider = divider;
    this.msgText = msgText;
    this.progressLayout = progressLayout;
    this.saveButton = saveButton;
    this.selectAddressFromMapButton = selectAddressFromMapButton;
    this.streetNumberEditText = streetNumberEditText;
    this.streetNumberTextField = streetNumberTextField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the addView below. A
    // null parent combined with a true attachToParent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_edit_store_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStoreAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the absent view's ID. For
    // example, if street_number_edit_text is missing, every lookup before it succeeds and the
    // exception names that ID, so later views are never checked.
    missingId: {
      id = R.id.address_edit_text;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.address_reference_edit_text;
      EditText addressReferenceEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressReferenceEditText == null) {
        break missingId;
      }

      id = R.id.address_reference_text_field;
      TextInputLayout addressReferenceTextField = ViewBindings.findChildViewById(rootView, id);
      if (addressReferenceTextField == null) {
        break missingId;
      }

      id = R.id.address_text_field;
      TextInputLayout addressTextField = ViewBindings.findChildViewById(rootView, id);
      if (addressTextField == null) {
        break missingId;
      }

      id = R.id.apartment_number_edit_text;
      EditText apartmentNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberEditText == null) {
        break missingId;
      }

      id = R.id.apartment_number_text_field;
      TextInputLayout apartmentNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberTextField == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind runs after the included root is found and before save_button is looked up.
      // Any exception it raises therefore comes ahead of checks on the remaining views.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.select_address_from_map_button;
      LinearLayout selectAddressFromMapButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressFromMapButton == null) {
        break missingId;
      }

      id = R.id.street_number_edit_text;
      EditText streetNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberEditText == null) {
        break missingId;
      }

      id = R.id.street_number_text_field;
      TextInputLayout streetNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberTextField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several EditText and
      // TextInputLayout values share a type, so a swap compiles but binds the wrong fields. The
      // root must also be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityEditStoreAddressBinding((ConstraintLayout) rootView, addressEditText,
          addressReferenceEditText, addressReferenceTextField, addressTextField,
          apartmentNumberEditText, apartmentNumberTextField, bodyLayout, divider, msgText,
          binding_progressLayout, saveButton, selectAddressFromMapButton, streetNumberEditText,
          streetNumberTextField, toolbar);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
