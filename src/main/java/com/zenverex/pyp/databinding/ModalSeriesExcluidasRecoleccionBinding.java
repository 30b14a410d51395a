/*
 * Binds the modal_series_excluidas_recoleccion layout, exposing two buttons, the lvSeriesExcluidas
 * RecyclerView and the txtSerie text field under a LinearLayout root. The static inflate methods
 * create the views and always finish through bind. bind on its own can wrap a hierarchy built some
 * other way, as long as it holds the same ids. The binding only stores references and sets no
 * adapter, layout manager or listener on any of them.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ModalSeriesExcluidasRecoleccionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregar;

  @NonNull
  public final Button btnTerminar;

  /**
   * bind returns whatever view carries this id, cast to RecyclerView. A different widget under the
   * id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView lvSeriesExcluidas;

  @NonNull
  public final EditText txtSerie;

  private ModalSeriesExcluidasRecoleccionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgregar, @NonNull Button btnTerminar,
      @NonNull RecyclerView lvSeriesExcluidas, @NonNull EditText txtSerie) {
    this.rootView = rootView;
    this.btnAgregar = btnAgregar;
    this.btnTerminar = btnTerminar;
    this.lvSeriesExcluidas = lvSeriesExcluidas;
    this.txtSerie = txtSerie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSeriesExcluidasRecoleccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSeriesExcluidasRecoleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view, never parent, because attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.modal_series_excluidas_recoleccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSeriesExcluidasRecoleccionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAgregar;
      Button btnAgregar = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregar == null) {
        break missingId;
      }

      id = R.id.btnTerminar;
      Button btnTerminar = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminar == null) {
        break missingId;
      }

      id = R.id.lvSeriesExcluidas;
      RecyclerView lvSeriesExcluidas = ViewBindings.findChildViewById(rootView, id);
      if (lvSeriesExcluidas == null) {
        break missingId;
      }

      id = R.id.txtSerie;
      EditText txtSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtSerie == null) {
        break missingId;
      }

      return new ModalSeriesExcluidasRecoleccionBinding((LinearLayout) rootView, btnAgregar,
          btnTerminar, lvSeriesExcluidas, txtSerie);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
