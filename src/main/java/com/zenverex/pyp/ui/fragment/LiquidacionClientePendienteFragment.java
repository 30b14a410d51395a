package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentLiquidacionClientePendienteBinding;
import com.zenverex.pyp.presenter.LiquidacionClientePendientePresenter;
import com.zenverex.pyp.ui.adapter.ValijasPendientesAdapter;
import com.zenverex.pyp.ui.model.ValijaItem;
import com.zenverex.pyp.view.LiquidacionCLientePendienteView;

import java.util.List;

/**
 * Valijas pendientes de liquidación del cliente. Se seleccionan tocando la fila o leyendo su código;
 * con alguna seleccionada se abre el modo de acción con el total.
 */
public class LiquidacionClientePendienteFragment extends Fragment implements LiquidacionCLientePendienteView, ActionMode.Callback {

    private FragmentLiquidacionClientePendienteBinding binding;
    private LiquidacionClientePendientePresenter presenter;
    private ActionMode actionMode;

    public static LiquidacionClientePendienteFragment newInstance() {
        return new LiquidacionClientePendienteFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroyActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiquidacionClientePendienteBinding.inflate(inflater, container, false);

        binding.rvLiquidacionesPendientes.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLiquidacionesPendientes.setHasFixedSize(true);
        // La lista no se recarga deslizando.
        binding.swipeRefreshLayout.setEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new LiquidacionClientePendientePresenter(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_liquidacion_cliente_pendiente, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public View baseFindViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public Context getContextView() {
        return getActivity();
    }

    @Override
    public void showActionMode() {
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(this);
        }
    }

    @Override
    public void showValijasPendientes(List<ValijaItem> valijas) {
        binding.rvLiquidacionesPendientes.setAdapter(new ValijasPendientesAdapter(valijas,
                item -> presenter.selectItem(Integer.parseInt(item.getIdLiquidacion()))));
    }

    @Override
    public void setTitleActionMode(String title) {
        if (actionMode != null) {
            actionMode.setTitle(title);
        }
    }

    @Override
    public void hideActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void notifyItemInsert(int position) {
        binding.rvLiquidacionesPendientes.getAdapter().notifyItemInserted(position);
    }

    @Override
    public void notifyItemRemove(int position) {
        binding.rvLiquidacionesPendientes.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void notifyItemChanged(int position) {
        binding.rvLiquidacionesPendientes.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void notifyAllItemChanged() {
        binding.rvLiquidacionesPendientes.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_liquidacion_cliente_pendiente, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return onMenuItemSelected(item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Al cerrar el modo de acción se quitan las selecciones.
        actionMode = null;
        presenter.selectAllItems(false);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_check_all) {
            presenter.onActionSelectAllItems();
            return true;
        } else if (item.getItemId() == R.id.action_leer_codigo_barra) {
            presenter.onActionLeerCodigoBarra();
            return true;
        }
        return false;
    }
}
