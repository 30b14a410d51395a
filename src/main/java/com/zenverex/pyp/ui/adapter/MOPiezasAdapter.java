/*
 * Lists MOPiezaItem pieces with barcode, state and date. Each row has a checkbox that mirrors the
 * item's selected flag, rows that are not selectable are dimmed, and pieces not available in store
 * are marked with an icon. A tap anywhere on the row goes to OnPiezaListener.onPiezaClick with the
 * adapter position. The adapter never changes an item itself, so the host must update the flag and
 * notify the adapter for a rebind to show the new selection.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemManageOrderPiezaBinding;
import com.zenverex.pyp.ui.model.MOPiezaItem;

import java.util.List;

public class MOPiezasAdapter extends RecyclerView.Adapter<MOPiezasAdapter.ViewHolder> {

    public interface OnPiezaListener {
        void onPiezaClick(int position);
    }

    private List<MOPiezaItem> data;
    private OnPiezaListener listener;

    public MOPiezasAdapter(List<MOPiezaItem> items, OnPiezaListener listener){
        this.data=items;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemManageOrderPiezaBinding view = ItemManageOrderPiezaBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MOPiezaItem item = data.get(i);
        viewHolder.binding.lblBarra.setText(item.getBarra());
        viewHolder.binding.lblEstado.setText(item.getEstado());
        viewHolder.binding.lblFecha.setText(item.getFecha());
        // The checkbox only reflects the item's flag as of this bind; toggling the selection is
        // left to the listener.
        viewHolder.binding.chkPieza.setChecked(item.isSelected());
        // Las piezas que no se pueden seleccionar (# EMPRESA o DEVOLUCIÓN) se ven atenuadas.
        viewHolder.binding.contentLayout.setAlpha(item.isSelectable() ? 1f : 0.5f);
        // The icon shows when the piece is not available in store and is removed from the layout
        // (GONE) when it is.
        viewHolder.binding.iconNotAvailablePck.setVisibility(item.isDisponibleEnTienda() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemManageOrderPiezaBinding binding;

        public ViewHolder(ItemManageOrderPiezaBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The listener is called without a null check, so one must be passed to the
            // constructor. The position is read at tap time, so a reused row reports its current
            // index.
            itemView.setOnClickListener(v -> listener.onPiezaClick(getAdapterPosition()));
        }
    }
}
