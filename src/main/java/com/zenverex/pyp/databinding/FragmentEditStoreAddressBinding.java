/*
 * Binds the views of the fragment_edit_store_address layout to typed, final fields, and wraps one
 * included progress view in its own ProgressbarLayoutBinding. The inflate overloads build the tree
 * and pass the root to bind. bind checks eleven ids in order, wraps the view at progress_layout
 * with ProgressbarLayoutBinding.bind, and hands all results to the private constructor. getRoot
 * returns the root ConstraintLayout, and the first id with no view stops bind with a
 * NullPointerException naming it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentEditStoreAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four fields are TextInputLayout containers; the text field inside each is reached through its
   * getEditText().
   */
  @NonNull
  public final TextInputLayout addressReferenceTextField;

  @NonNull
  public final TextInputLayout addressTextField;

  @NonNull
  public final TextInputLayout apartmentNumberTextField;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final TextView msgText;

  /**
   * Not a view but a nested binding, built in bind from the view found at progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputLayout streetNumberTextField;

  /**
   * The view at toolbar must be an androidx.appcompat Toolbar or a subclass; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind after every lookup has succeeded; stores each reference as given,
   * including the already built progress binding.
   */
  private FragmentEditStoreAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressReferenceTextField,
      @NonNull TextInputLayout addressTextField,
      @NonNull TextInputLayout apartmentNumberTextField, @NonNull LinearLayout bodyLayout,
      @NonNull View divider, @NonNull TextView msgErrorText, @NonNull TextView msgText,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull Button saveButton,
      @NonNull TextInputLayout streetNumberTextField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressReferenceTextField = addressReferenceTextField;
    this.addressTextField = addressTextField;
    this.apartmentNumberTextField = apartmentNumberTextField;
    this.bodyLayout = bodyLayout;
    this.divider = divider;
    this.msgErrorText = msgErrorText;
    this.msgText = msgText;
    this.progressLayout = progressLayout;
    this.saveButton = saveButton;
    this.streetNumberTextField = streetNumberTextField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_store_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditStoreAddressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.progress_layout;
      // Looked up as a plain View first, so a missing include is reported under progress_layout
      // through the same error path as every other id.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, between lookups. If a later id such as save_button is
      // missing, this object is discarded along with the rest.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups pass.
      return new FragmentEditStoreAddressBinding((ConstraintLayout) rootView,
          addressReferenceTextField, addressTextField, apartmentNumberTextField, bodyLayout,
          divider, msgErrorText, msgText, binding_progressLayout, saveButton,
          streetNumberTextField, toolbar);
    }
    // id is the last lookup attempted, reported as a name like
    // "com.zenverex.pyp:id/street_number_text_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
