/*
 * Shows a drop shipment history as one list that mixes title rows and shipment rows. Each
 * DSHistory item reports its own view type through getType: 100 selects the header layout and
 * holder, and anything else selects the shipment layout. onBindViewHolder dispatches on the same
 * type, and each holder casts the item to its model class. An item's type must therefore match its
 * class.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemDropShipmentHistoryHeaderBinding;
import com.zenverex.pyp.databinding.ItemDropShipmentHistoryShipmentBinding;
import com.zenverex.pyp.model.DSHistory;
import com.zenverex.pyp.model.DSHistoryHeaderModel;
import com.zenverex.pyp.model.DSHistoryShipmentModel;

import java.util.List;

public class DSHistoryAdapter extends RecyclerView.Adapter {

    private List<DSHistory> data;


    public DSHistoryAdapter(List<DSHistory> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the type passed to onCreateViewHolder for this row.
        return data.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        switch (type){
            case 100:
                ItemDropShipmentHistoryHeaderBinding binding = ItemDropShipmentHistoryHeaderBinding.inflate(layoutInflater, viewGroup, false);
                return new HeaderViewHolder(binding);
            default:
                ItemDropShipmentHistoryShipmentBinding bindingShipment = ItemDropShipmentHistoryShipmentBinding.inflate(layoutInflater, viewGroup, false);
                return new ShipmentViewHolder(bindingShipment);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only 100 and 101 are bound here; 101 is the shipment type.
        switch (getItemViewType(position)){
            case 100:
                ((HeaderViewHolder) holder).bindView(position);
                break;
            case 101:
                ((ShipmentViewHolder) holder).bindView(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        public ItemDropShipmentHistoryHeaderBinding binding;

        public HeaderViewHolder(ItemDropShipmentHistoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int pos){
            DSHistoryHeaderModel header = (DSHistoryHeaderModel) data.get(pos);
            binding.text.setText(header.getTitle());
        }
    }

    public class ShipmentViewHolder extends RecyclerView.ViewHolder {
        public ItemDropShipmentHistoryShipmentBinding binding;

        public ShipmentViewHolder(ItemDropShipmentHistoryShipmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int pos){
            DSHistoryShipmentModel shipment = (DSHistoryShipmentModel) data.get(pos);
            binding.barraText.setText(shipment.getTrackingNumber());
            // The icon is shown only for dispatched shipments. Setting it to GONE otherwise also
            // hides an icon left on a recycled row.
            binding.icon.setVisibility(shipment.isDispatched() ? View.VISIBLE : View.GONE);
            binding.timeText.setText(shipment.getTime());
            // The second line joins the client name and the package count with a bullet, for
            // example "client • 3".
            binding.descriptionText.setText(shipment.getClientName() + " • " + shipment.getPackages());
        }
    }
}
