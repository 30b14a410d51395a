/*
 * Shows shipments for counter return as selectable rows with tracking number, days in store and a
 * client-and-packages line, plus a menu button per row. Tapping a row flips the model's selected
 * flag, rebinds that row and notifies the listener; the menu button opens a popup whose
 * view-details entry reports the row position to the listener. Selection state is kept in the
 * models, so bindView restores the checkbox on recycled rows.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ItemDevolucionCounterShipmentBinding;
import com.zenverex.pyp.model.ShipmentDevolucionCounterModel;

import java.util.List;

public class ShipmentsDevolucionCounterAdapter
    extends RecyclerView.Adapter<ShipmentsDevolucionCounterAdapter.ViewHolder> {

    private List<ShipmentDevolucionCounterModel> data;
    private OnShipmentDespachoCounterListener listener;

    public interface OnShipmentDespachoCounterListener {
        void onSelectionShipmentChanged(int position);
        void onViewDetailsShipment(int position);
    }

    public ShipmentsDevolucionCounterAdapter(List<ShipmentDevolucionCounterModel> data, OnShipmentDespachoCounterListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDevolucionCounterShipmentBinding binding = ItemDevolucionCounterShipmentBinding.inflate(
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

        public ItemDevolucionCounterShipmentBinding binding;

        public ViewHolder(ItemDevolucionCounterShipmentBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // Skips taps on a row that has no adapter position, such as one being removed,
                // where data.get would otherwise fail.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The model is updated before notifyItemChanged so the rebind shows the new
                // checkbox; the listener is told afterwards.
                data.get(position).setSelected(!data.get(position).isSelected());
                notifyItemChanged(position);
                listener.onSelectionShipmentChanged(position);
            });

            this.binding.moreActionsButton.setOnClickListener(v -> {
                // A new PopupMenu anchored to the button is built on each tap, so no menu state
                // carries over between rows.
                PopupMenu popupMenu = new PopupMenu(itemView.getContext(), this.binding.moreActionsButton);
                popupMenu.inflate(R.menu.options_menu_shipments_devolucion_counter);
                popupMenu.setOnMenuItemClickListener(item -> {
                    // Only the view-details entry is handled; any other item returns false and is
                    // left unconsumed.
                    if (item.getItemId() == R.id.view_details) {
                        // The position is read when the entry is chosen, which can be later than
                        // the button tap.
                        listener.onViewDetailsShipment(getBindingAdapterPosition());
                        return true;
                    }
                    return false;
                });
                popupMenu.show();
            });
        }

        void bindView(int position) {
            ShipmentDevolucionCounterModel model = data.get(position);
            binding.selectCheckBox.setChecked(model.isSelected());
            binding.barraText.setText(model.getTrackingNumber());
            binding.daysText.setText(model.getDaysOnStore());
            binding.descriptionText.setText(model.getClientName() + " • " + model.getPackages());
        }
    }
}
