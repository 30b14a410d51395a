/*
 * Binds the activity_place_picker layout: three floating buttons, a marker image, three text
 * views, a progress bar and a toolbar under a CoordinatorLayout root. Both inflate overloads pass
 * the new root to bind, which looks up the nine views in a fixed order and calls the private
 * constructor only when all exist. The first absent view ends the lookup with an exception naming
 * its id, so every field of a returned binding is set.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

/**
 * Holds the views of activity_place_picker that have an id. bind either sets every field or throws.
 */
public final class ActivityPlacePickerBinding implements ViewBinding {
  /**
   * The root passed to bind, private and reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * One of three FloatingActionButton fields, all found by id in bind like the other views.
   */
  @NonNull
  public final FloatingActionButton backFab;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final TextView placeAddressTextView;

  @NonNull
  public final TextView placeCoordinatesTextView;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton selectPlaceFab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all nine lookups returned a view.
   */
  private ActivityPlacePickerBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton backFab, @NonNull ImageView markerImageView, @NonNull FloatingActionButton myLocationFab, @NonNull TextView placeAddressTextView, @NonNull TextView placeCoordinatesTextView, @NonNull TextView placeNameTextView, @NonNull ProgressBar progressBar, @NonNull FloatingActionButton selectPlaceFab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backFab = backFab;
    this.markerImageView = markerImageView;
    this.myLocationFab = myLocationFab;
    this.placeAddressTextView = placeAddressTextView;
    this.placeCoordinatesTextView = placeCoordinatesTextView;
    this.placeNameTextView = placeNameTextView;
    this.progressBar = progressBar;
    this.selectPlaceFab = selectPlaceFab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params do not come from any container.
   */
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of the parent; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_place_picker, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacePickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with its id still in id, skipping the return so the code after
    // the block reports that id.
    missingId: {
      // Views are checked in this order, so with several missing the first is reported, for
      // example back_fab ahead of marker_image_view.
      id = R.id.back_fab;
      FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
      if (backFab == null) {
        break missingId;
      }

      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.my_location_fab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.place_address_text_view;
      TextView placeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeAddressTextView == null) {
        break missingId;
      }

      id = R.id.place_coordinates_text_view;
      TextView placeCoordinatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeCoordinatesTextView == null) {
        break missingId;
      }

      id = R.id.place_name_text_view;
      TextView placeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_place_fab;
      FloatingActionButton selectPlaceFab = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceFab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root type throws a ClassCastException.
      return new ActivityPlacePickerBinding((CoordinatorLayout) rootView, backFab, markerImageView, myLocationFab, placeAddressTextView, placeCoordinatesTextView, placeNameTextView, progressBar, selectPlaceFab, toolbar);
    }
    // The id is turned into its resource name, for example one ending in id/progress_bar, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
