/*
 * Shows shipments for counter dispatch as selectable rows, each with a checkbox, tracking number
 * and a client-and-packages line. A row tap flips the model's selected flag, has RecyclerView
 * rebind that row so the checkbox reflects it, and then tells the listener which position changed.
 * Selection state lives in the models, not in the views.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemDespachoCounterShipmentBinding;
import com.zenverex.pyp.model.ShipmentDespachoCounterModel;

import java.util.List;

public class ShipmentsDespachoCounterAdapter extends RecyclerView.Adapter<ShipmentsDespachoCounterAdapter.ViewHolder> {

    private List<ShipmentDespachoCounterModel> data;
    private OnShipmentDespachoCounterListener listener;

    public interface OnShipmentDespachoCounterListener {
        void onSelectionShipmentChanged(int position);
    }

    public ShipmentsDespachoCounterAdapter(List<ShipmentDespachoCounterModel> data, OnShipmentDespachoCounterListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDespachoCounterShipmentBinding binding = ItemDespachoCounterShipmentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemDespachoCounterShipmentBinding binding;

        public ViewHolder(ItemDespachoCounterShipmentBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                // NO_POSITION (-1) is returned while the row is being removed or the adapter is
                // mid-change; returning early avoids data.get(-1).
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The model is flipped before notifyItemChanged so the rebind reads the new state;
                // the listener runs last and sees the updated list.
                data.get(position).setSelected(!data.get(position).isSelected());
                notifyItemChanged(position);
                listener.onSelectionShipmentChanged(position);
            });
        }

        void bindView(int position) {
            ShipmentDespachoCounterModel model = data.get(position);
            // The checkbox is driven from the model on each bind, so a recycled row never keeps
            // another item's check.
            binding.selectCheckBox.setChecked(model.isSelected());
            binding.barraText.setText(model.getTrackingNumber());
            // Joins client name and package count with a bullet; through string concatenation a
            // null value shows as the text null.
            binding.descriptionText.setText(model.getClientName() + " • " + model.getPackages());
        }
    }
}
