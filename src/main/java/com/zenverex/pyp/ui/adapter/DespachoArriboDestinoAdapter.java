/*
 * Binds each GestionDespachoItem to one row: texts for dispatched and arrived totals, tinted
 * origin and destination markers, and two icons loaded with Glide. A row click reports the
 * holder's current adapter position to the listener, which is the context passed to the
 * constructor, cast to OnClickItemWithIconListener.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.DespachoArriboDestinoRowBinding;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.util.CommonUtils;

import java.util.List;

/**
 * Lists the dispatches arriving at destination: code, date, totals dispatched and totals already
 * arrived, origin and destination, and icons for the shipping route and packaging type.
 */
public class DespachoArriboDestinoAdapter extends RecyclerView.Adapter<DespachoArriboDestinoAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and bindView read this list directly, so its size must match
     * what the RecyclerView has been told.
     */
    private List<GestionDespachoItem> data;
    private LayoutInflater inflater;
    private OnClickItemWithIconListener listener;
    private Context context;

    public DespachoArriboDestinoAdapter(Context context, List<GestionDespachoItem> data) {
        this.data = data;
        this.context = context;
        // The context must implement OnClickItemWithIconListener, as in DespachoAdmisionPaqueteAdapter.
        this.listener = (OnClickItemWithIconListener) context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here; RecyclerView adds it itself.
        return new ViewHolder(DespachoArriboDestinoRowBinding.inflate(inflater, parent, false));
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

        private DespachoArriboDestinoRowBinding binding;

        public ViewHolder(DespachoArriboDestinoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The click listener is set once per holder; the position is read at click time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(v -> {
                // Guards the callback, so a null listener just ignores clicks.
                if (listener != null) {
                    listener.onClickItem(v, getAdapterPosition());
                }
            });
        }

        private void bindView(int position) {
            GestionDespachoItem item = data.get(position);
            binding.lblCodDespacho.setText(item.getCodDespacho());
            binding.lblFechaDespacho.setText(item.getFechaDespacho());
            binding.lblGuias.setText(item.getTotalGuias());
            binding.lblPiezas.setText(item.getTotalPiezas());
            binding.lblPeso.setText(item.getTotalPeso());
            binding.lblTotalGuiasArribadas.setText(item.getTotalGuiasAdmitido());
            binding.lblTotalPiezasArribadas.setText(item.getTotalPiezasAdmitido());
            binding.lblTotalPesoArribadas.setText(item.getTotalPesoAdmitido());
            binding.lblOrigen.setText(item.getOrigen());
            binding.lblDestino.setText(item.getDestino());

            // Same tint rule as the admission list: "3" (prime) yellow, any other route blue.
            if (item.getTipoVia().equals("3")) {
                binding.imgTipoEnvio.setColorFilter(ContextCompat.getColor(context, R.color.yellow_1));
            } else {
                binding.imgTipoEnvio.setColorFilter(ContextCompat.getColor(context, R.color.blue_4));
            }

            // The origin and destination markers are rebuilt and tinted with colorAccent on every
            // bind.
            binding.imgOrigen.setImageDrawable(CommonUtils.
                    changeColorDrawable(context, R.drawable.ic_radiobox_marked, R.color.colorAccent));
            binding.imgDestino.setImageDrawable(CommonUtils.
                    changeColorDrawable(context, R.drawable.ic_map_marker_white, R.color.colorAccent));

            // The color filter set above stays on the ImageView, so the route icon Glide loads
            // here is drawn tinted yellow or blue.
            Glide.with(context)
                    .load(item.getIconTipoVia())
                    .into(binding.imgTipoEnvio);

            // The packaging icon is loaded with no tint.
            Glide.with(context)
                    .load(item.getIconTipoEmpaque())
                    .into(binding.imgTipoEmpaque);
        }
    }

}
