/*
 * Fills one read-only row per DetalleGuiaPreRutaItem. onCreateViewHolder inflates
 * ItemGuiaAsignarPreRutaBinding against the parent without attaching it, and onBindViewHolder
 * copies eight values from the item at that position. No listener is wired, so the rows take no
 * taps.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemGuiaAsignarPreRutaBinding;
import com.zenverex.pyp.ui.model.DetalleGuiaPreRutaItem;

import java.util.List;

/**
 * Guías de una pre ruta: orden en la ruta y en el lote, guía, piezas, código de seguimiento,
 * shipper y cliente.
 */
public class DetalleGuiaPreRutaAdapter extends RecyclerView.Adapter<DetalleGuiaPreRutaAdapter.ViewHolder> {

    private List<DetalleGuiaPreRutaItem> data;

    public DetalleGuiaPreRutaAdapter(List<DetalleGuiaPreRutaItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself when it lays it out.
        ItemGuiaAsignarPreRutaBinding binding = ItemGuiaAsignarPreRutaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every label is overwritten on each bind, so a recycled row shows nothing from the guide
        // it held before.
        DetalleGuiaPreRutaItem item = data.get(position);
        holder.binding.lblNumRuta.setText(item.getNumRuta());
        holder.binding.lblNumLote.setText(item.getNumLote());
        holder.binding.lblGuia.setText(item.getGuia());
        holder.binding.lblTotalPiezas.setText(item.getTotalPiezas());
        holder.binding.lblPieza.setText(item.getPieza());
        holder.binding.lblCodSeguimiento.setText(item.getCodSeguimiento());
        holder.binding.lblShipper.setText(item.getShipper());
        holder.binding.lblCliente.setText(item.getCliente());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Private, yet the enclosing adapter still reads it in onBindViewHolder, because Java lets
         * an outer class access a nested class's private members.
         */
        private ItemGuiaAsignarPreRutaBinding binding;

        public ViewHolder(ItemGuiaAsignarPreRutaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
