/*
 * Binds the fragment_drop_shipment_datos_gestion layout to one object with a typed field per
 * required view: the contact auto-complete field, the email and phone fields, the
 * email-notification switch and its row, and the next button. inflate creates the tree and passes
 * its root to bind. bind checks the ids one by one, in the alphabetical order of the field names,
 * and builds the instance only after all eleven are found. An absent id ends bind with a
 * NullPointerException carrying that id's resource name, and a root that is not a ConstraintLayout
 * fails the final cast.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;

/**
 * Eleven public child views plus the private root, all non-null once bind returns, since bind
 * never constructs a binding with any of them absent.
 */
public final class FragmentDropShipmentDatosGestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionNotifyByEmailLayout;

  @NonNull
  public final AutoCompleteTextView contactAutoCompleteTextView;

  @NonNull
  public final TextInputLayout contactTextField;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final SwitchMaterial notifyByEmailSwitch;

  @NonNull
  public final TextInputLayout packagesTextField;

  @NonNull
  public final TextInputLayout phoneNumber1TextField;

  @NonNull
  public final TextInputLayout phoneNumber2TextField;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reached only from bind, after every lookup succeeded; it copies each reference into its field
   * with no checks of its own.
   */
  private FragmentDropShipmentDatosGestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionNotifyByEmailLayout,
      @NonNull AutoCompleteTextView contactAutoCompleteTextView,
      @NonNull TextInputLayout contactTextField, @NonNull View divider,
      @NonNull TextInputLayout emailTextField, @NonNull Button nextButton,
      @NonNull SwitchMaterial notifyByEmailSwitch, @NonNull TextInputLayout packagesTextField,
      @NonNull TextInputLayout phoneNumber1TextField,
      @NonNull TextInputLayout phoneNumber2TextField, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.actionNotifyByEmailLayout = actionNotifyByEmailLayout;
    this.contactAutoCompleteTextView = contactAutoCompleteTextView;
    this.contactTextField = contactTextField;
    this.divider = divider;
    this.emailTextField = emailTextField;
    this.nextButton = nextButton;
    this.notifyByEmailSwitch = notifyByEmailSwitch;
    this.packagesTextField = packagesTextField;
    this.phoneNumber1TextField = phoneNumber1TextField;
    this.phoneNumber2TextField = phoneNumber2TextField;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentDatosGestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, leaving the root
    // detached until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentDatosGestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the inflated root instead of parent. The optional
    // attach happens on the next lines and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_datos_gestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentDatosGestionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Ids are checked in field-name order, so with both email_text_field and scroll_view absent,
      // the message names email_text_field, the first one reached.
      id = R.id.action_notify_by_email_layout;
      LinearLayout actionNotifyByEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionNotifyByEmailLayout == null) {
        break missingId;
      }

      id = R.id.contact_auto_complete_text_view;
      AutoCompleteTextView contactAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.contact_text_field;
      TextInputLayout contactTextField = ViewBindings.findChildViewById(rootView, id);
      if (contactTextField == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notify_by_email_switch;
      // The found view is cast to SwitchMaterial at this assignment; a view with this id of
      // another class ends bind with a ClassCastException rather than the missing-view message.
      SwitchMaterial notifyByEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifyByEmailSwitch == null) {
        break missingId;
      }

      id = R.id.packages_text_field;
      TextInputLayout packagesTextField = ViewBindings.findChildViewById(rootView, id);
      if (packagesTextField == null) {
        break missingId;
      }

      id = R.id.phone_number1_text_field;
      TextInputLayout phoneNumber1TextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1TextField == null) {
        break missingId;
      }

      id = R.id.phone_number2_text_field;
      TextInputLayout phoneNumber2TextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2TextField == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only if no break ran, so every argument here is non-null.
      return new FragmentDropShipmentDatosGestionBinding((ConstraintLayout) rootView,
          actionNotifyByEmailLayout, contactAutoCompleteTextView, contactTextField, divider,
          emailTextField, nextButton, notifyByEmailSwitch, packagesTextField,
          phoneNumber1TextField, phoneNumber2TextField, scrollView);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
