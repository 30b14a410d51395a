package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.LiquidacionClienteRowBinding;
import com.zenverex.pyp.ui.model.ValijaItem;

import java.util.List;

/**
 * Una fila por valija pendiente. El color de fondo de la fila lo fija el presenter en cada item
 * (gris cuando está seleccionada).
 */
public class ValijasPendientesAdapter extends RecyclerView.Adapter<ValijasPendientesAdapter.ViewHolder> {

    private List<ValijaItem> data;
    private OnValijaClickListener listener;

    public interface OnValijaClickListener {
        void onValijaClick(ValijaItem item);
    }

    public ValijasPendientesAdapter(List<ValijaItem> data, OnValijaClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiquidacionClienteRowBinding binding = LiquidacionClienteRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ValijaItem item = data.get(position);
        holder.binding.bgItem.setBackgroundColor(item.getBackgroundColor());
        holder.binding.txtGuia.setText(item.getIdLiquidacion());
        holder.binding.txtDistrito.setText(item.getOrigen());
        holder.binding.txtDireccion.setText(item.getShipper());
        holder.binding.txtHoraLlegadaEstimada.setText(item.getHoraLlegada());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LiquidacionClienteRowBinding binding;

        public ViewHolder(@NonNull LiquidacionClienteRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> listener.onValijaClick(data.get(getBindingAdapterPosition())));
        }
    }
}
