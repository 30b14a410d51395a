/*
 * Binds the fragment_drop_shipment_crear_guia_cliente layout: a ConstraintLayout root with four
 * TextInputLayout fields, an error TextView, a next button, a divider, a nested scroll view and an
 * included progress layout. inflate builds the tree and calls bind, which looks each view up by
 * id. The included layout is itself bound through ProgressbarLayoutBinding, so this binding
 * exposes a nested binding rather than a raw view. Any absent id makes bind throw before an
 * instance is created.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;

public final class FragmentDropShipmentCrearGuiaClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout dniTextField;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout fullNameTextField;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  /**
   * Holds the nested binding, not the view found under progress_layout. Views of the included
   * layout are reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, and called only from bind once all nine lookups succeeded and the nested binding was
   * built. The four TextInputLayout parameters share a type, so their order must match the call in
   * bind.
   */
  private FragmentDropShipmentCrearGuiaClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextInputLayout dniTextField,
      @NonNull TextInputLayout emailTextField, @NonNull TextInputLayout fullNameTextField,
      @NonNull TextView msgErrorText, @NonNull Button nextButton,
      @NonNull TextInputLayout phoneNumberTextField, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.divider = divider;
    this.dniTextField = dniTextField;
    this.emailTextField = emailTextField;
    this.fullNameTextField = fullNameTextField;
    this.msgErrorText = msgErrorText;
    this.nextButton = nextButton;
    this.phoneNumberTextField = phoneNumberTextField;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentCrearGuiaClienteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentCrearGuiaClienteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout params. With attachToParent
    // true, a null parent makes the next addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_crear_guia_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentCrearGuiaClienteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dni_text_field;
      TextInputLayout dniTextField = ViewBindings.findChildViewById(rootView, id);
      if (dniTextField == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.full_name_text_field;
      TextInputLayout fullNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextField == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_number_text_field;
      TextInputLayout phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View because only its presence is checked here. Typed access comes from
      // the nested bind call that follows.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before scroll_view is checked, so if scroll_view then turns out to be missing, this
      // nested binding is built and dropped as the NullPointerException is thrown.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The arguments
      // must follow the constructor's order, with the nested binding rather than the raw progress
      // view.
      return new FragmentDropShipmentCrearGuiaClienteBinding((ConstraintLayout) rootView, divider,
          dniTextField, emailTextField, fullNameTextField, msgErrorText, nextButton,
          phoneNumberTextField, binding_progressLayout, scrollView);
    }
    // id still holds the id of the lookup that failed, for example R.id.phone_number_text_field if
    // only that field is absent. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
