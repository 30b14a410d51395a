/*
 * Lists the pieces of a package admission in a RecyclerView and lets the user edit or delete one
 * through a long-press context menu. PiezaAdmisionPaquetePresenter is built with this activity as
 * its view and loads data through init. It pushes the list back through showPiezas, and later asks
 * for refreshes with notifyAllItemChanged or onResultEditPieza. Context-menu choices and item long
 * clicks are passed on to the presenter. Closing plays a slide-down exit animation.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityPiezaAdmisionPaqueteBinding;
import com.zenverex.pyp.presenter.PiezaAdmisionPaquetePresenter;
import com.zenverex.pyp.ui.adapter.AdmisionPaqueteControlPesoAdapter;
import com.zenverex.pyp.ui.interfaces.OnLongClickItemListener;
import com.zenverex.pyp.ui.model.ControlPesoPiezaItem;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.PiezaAdmisionPaqueteView;

import java.util.ArrayList;

public class PiezaAdmisionPaqueteActivity extends BActivity implements PiezaAdmisionPaqueteView, OnLongClickItemListener {

    private PiezaAdmisionPaquetePresenter presenter;

    private ActivityPiezaAdmisionPaqueteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPiezaAdmisionPaqueteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // Only when the activity is recreated from saved state is the Preferences singleton
        // re-initialized with the "UserProfile" name. This happens before the presenter is built
        // and its init runs.
        if (savedInstanceState != null) {
            Preferences.getInstance().init(this, "UserProfile");
        }

        if (presenter == null) {
            presenter = new PiezaAdmisionPaquetePresenter(this);
            presenter.init();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; the toolbar only has the up button.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        // This menu opens from the RecyclerView registered in setupViews.
        menu.setHeaderTitle("Pieza");
        inflater.inflate(R.menu.context_menu_pieza_admision_paquete, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.context_menu_editar) {
            // Neither action passes a position; the only position this activity gives the
            // presenter comes from onLongClickItem.
            presenter.onActionEditar();
            return true;
        } else if (item.getItemId() == R.id.context_menu_eliminar) {
            presenter.onActionEliminar();
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @NonNull
    @Override
    public Context getContextView() {
        return this;
    }

    @Override
    public void showPiezas(ArrayList<ControlPesoPiezaItem> piezaItems) {
        // A new adapter is built on every call, with this activity as its long-click listener.
        AdmisionPaqueteControlPesoAdapter adapter = new AdmisionPaqueteControlPesoAdapter(piezaItems, this);
        binding.rvPiezas.setAdapter(adapter);
    }

    @Override
    public void notifyAllItemChanged() {
        // Requires showPiezas to have installed an adapter first; otherwise getAdapter() returns
        // null.
        binding.rvPiezas.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResultEditPieza() {
        // The list is refreshed first, and then the presenter is asked to send the edit result.
        binding.rvPiezas.getAdapter().notifyDataSetChanged();
        presenter.sendResultEditPieza();
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onLongClickItem(View view, int position) {
        presenter.onLongClickItem(position);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // Replaces the default up arrow with a close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_toolbar_white);

        binding.rvPiezas.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPiezas.setHasFixedSize(true);

        // Makes long presses on the list open the context menu built in onCreateContextMenu.
        registerForContextMenu(binding.rvPiezas);
    }
}
