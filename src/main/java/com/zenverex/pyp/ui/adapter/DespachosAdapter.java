/*
 * Binds each DespachoItem of the list given to the constructor into a card inflated from
 * ItemDespachoBinding, and forwards taps on the card's lock button to an OnDespachoListener.
 * RecyclerView calls onCreateViewHolder to inflate a card and then onBindViewHolder, which hands
 * the position to the holder's bindView. bindView reads the item from the same list whose size
 * getItemCount reports. The list is kept by reference, so whoever changes it must notify the
 * adapter. The listener can be set at any time through setListener; until then, taps on the button
 * are ignored.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ItemDespachoBinding;
import com.zenverex.pyp.ui.model.DespachoItem;
import com.zenverex.pyp.util.CommonUtils;

import java.util.List;

/**
 * Lists the dispatches of a day: code, service order, date, totals, origin and destination, the
 * shipping route icon and the lock button that shows the dispatch state and closes or reopens it.
 */
public class DespachosAdapter extends RecyclerView.Adapter<DespachosAdapter.ViewHolder> {

    public interface OnDespachoListener {
        /**
         * Receives the position read from getAdapterPosition at the moment of the tap, and the
         * implementer looks up the dispatch in its own copy of the list.
         */
        void onCloseDespachoClick(int position);
    }

    private List<DespachoItem> data;
    private LayoutInflater inflater;
    private OnDespachoListener listener;
    /**
     * Kept for the Glide request and for tinting the origin and destination markers on every bind.
     */
    private Context context;

    public DespachosAdapter(Context context, List<DespachoItem> data) {
        this.context = context;
        this.data = data;
        // Built once from the constructor's context and reused by every onCreateViewHolder call.
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDespachoBinding.inflate(inflater, parent, false));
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

        private ItemDespachoBinding binding;

        public ViewHolder(ItemDespachoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Wired once per holder rather than per bind, so rebinding never stacks listeners. The
            // lambda reads the listener field at tap time, so a listener set after the holder
            // exists still receives the tap.
            this.binding.closeButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCloseDespachoClick(getAdapterPosition());
                }
            });
        }

        private void bindView(int position) {
            DespachoItem item = data.get(position);
            binding.barraText.setText(item.getCodDespacho());
            binding.dateText.setText(item.getFechaDespacho());
            binding.guiasText.setText(item.getTotalGuias());
            binding.piezasText.setText(item.getTotalPiezas());
            binding.pesoText.setText(item.getTotalPeso());
            binding.originText.setText(item.getOrigen());
            binding.destinationText.setText(item.getDestino());

            // The service order is shown only once it has been saved for the dispatch.
            if (item.getNroOrden().isEmpty()) {
                binding.osText.setVisibility(View.GONE);
            } else {
                binding.osText.setVisibility(View.VISIBLE);
                binding.osText.setText("OS " + item.getNroOrden());
            }

            // An empty abbreviation (ground dispatches, unlisted commodities) hides the label.
            binding.commodityText.setVisibility(item.getCommodity().isEmpty() ? View.GONE : View.VISIBLE);
            // setText runs even when the label is hidden, so a recycled card never keeps the
            // previous dispatch's commodity.
            binding.commodityText.setText(item.getCommodity());

            // Both markers are re-tinted with colorAccent on each bind through
            // CommonUtils.changeColorDrawable.
            binding.imageOrigen.setImageDrawable(CommonUtils.
                    changeColorDrawable(context, R.drawable.ic_radiobox_marked, R.color.colorAccent));
            binding.imageDestino.setImageDrawable(CommonUtils.
                    changeColorDrawable(context, R.drawable.ic_map_marker_white, R.color.colorAccent));

            // The request is tied to the adapter's context. A new load into the same ImageView
            // replaces the request the recycled card was running.
            Glide.with(context)
                    .load(item.getIconTipoVia())
                    .into(binding.tipoEnvioImage);

            // Estado 0 (unknown) has no icon, and the button is hidden.
            if (item.getIconEstado() == 0) {
                // INVISIBLE keeps the button's space in the row, whereas GONE would shift the
                // neighbouring views.
                binding.closeButton.setVisibility(View.INVISIBLE);
            } else {
                binding.closeButton.setVisibility(View.VISIBLE);
                // Both the icon and its tint come from the item on every bind, so a recycled card
                // reflects this dispatch's state and not the previous one.
                binding.closeButton.setImageResource(item.getIconEstado());
                binding.closeButton.setColorFilter(item.getColorIconEstado());
            }
        }
    }

    public void setListener(OnDespachoListener listener) {
        // Passing null turns the lock button taps off again.
        this.listener = listener;
    }

}
