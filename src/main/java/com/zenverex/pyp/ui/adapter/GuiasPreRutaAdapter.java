/*
 * Renders each GuiaPreRutaItem of the given list as a row showing guide, sequence and piece count,
 * with no click handling. onCreateViewHolder inflates ItemGuiaPreRutaBinding against the parent
 * without attaching it. onBindViewHolder copies the three values from the item at that position,
 * overwriting whatever a recycled row held.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemGuiaPreRutaBinding;
import com.zenverex.pyp.ui.model.GuiaPreRutaItem;

import java.util.List;

/**
 * Guías de una parada de la pre ruta: número, secuencia y piezas.
 */
public class GuiasPreRutaAdapter extends RecyclerView.Adapter<GuiasPreRutaAdapter.ViewHolder> {

    private List<GuiaPreRutaItem> data;

    public GuiasPreRutaAdapter(List<GuiaPreRutaItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuiaPreRutaBinding binding = ItemGuiaPreRutaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuiaPreRutaItem item = data.get(position);
        holder.binding.lblGuia.setText(item.getGuia());
        holder.binding.lblSecuencia.setText(item.getSecuencia());
        holder.binding.lblPiezas.setText(item.getPiezas());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Private, but onBindViewHolder in the enclosing adapter can still read it, because Java
         * allows an outer class to access a nested class's private members.
         */
        private ItemGuiaPreRutaBinding binding;

        public ViewHolder(ItemGuiaPreRutaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
