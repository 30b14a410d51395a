/*
 * Shows a list of MOPremioItem rows, each with its product text, piece count and a checkbox that
 * mirrors the item's selected flag. Row taps are not handled here but passed to the
 * OnPremioListener with the tapped position, so changing the selection and redrawing is up to the
 * caller.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemManageOrderPremioBinding;
import com.zenverex.pyp.ui.model.MOPremioItem;

import java.util.List;

public class MOPremiosAdapter extends RecyclerView.Adapter<MOPremiosAdapter.ViewHolder> {

    public interface OnPremioListener {
        void onPremioClick(int position);
    }

    private List<MOPremioItem> data;
    private OnPremioListener listener;

    public MOPremiosAdapter(List<MOPremioItem> items, OnPremioListener listener){
        this.data=items;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached (false), since RecyclerView attaches the row
        // itself.
        ItemManageOrderPremioBinding view = ItemManageOrderPremioBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MOPremioItem item = data.get(i);
        viewHolder.binding.lblDescripcion.setText(item.getProducto());
        viewHolder.binding.lblPiezas.setText(item.getPiezas());
        // Set on every bind because holders are recycled, so a row would otherwise keep the
        // previous item's check state.
        viewHolder.binding.chkPieza.setChecked(item.isSelected());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemManageOrderPremioBinding binding;

        public ViewHolder(ItemManageOrderPremioBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The position is read at tap time rather than stored at creation, so it stays correct
            // after the holder is recycled for another item.
            itemView.setOnClickListener(v -> listener.onPremioClick(getAdapterPosition()));
        }
    }
}
