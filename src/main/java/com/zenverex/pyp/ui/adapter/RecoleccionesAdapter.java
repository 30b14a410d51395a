/*
 * Lists RecoleccionItem rows, each showing its recoleccion number, shipper and activity centre,
 * and reports row taps by position to an OnRecoleccionListener. Binding happens directly in
 * onBindViewHolder through the holder's binding, and the click handler is attached once per holder
 * in its constructor.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemRecoleccionesAdmisionRecoleccionBinding;
import com.zenverex.pyp.ui.model.RecoleccionItem;

import java.util.List;

public class RecoleccionesAdapter extends RecyclerView.Adapter<RecoleccionesAdapter.ViewHolder> {

    /**
     * Held by reference; the adapter reads it on every bind and count, so changes need a notify
     * call to appear.
     */
    private List<RecoleccionItem> data;
    private OnRecoleccionListener listener;

    public interface OnRecoleccionListener{
        void onRecoleccionClick(int position);
    }

    public RecoleccionesAdapter(List<RecoleccionItem> data, OnRecoleccionListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecoleccionesAdmisionRecoleccionBinding binding =  ItemRecoleccionesAdmisionRecoleccionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ViewHolder viewHolder = new ViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every bind overwrites all three labels, so a recycled row carries nothing over from its
        // previous item.
        RecoleccionItem item = data.get(position);
        holder.binding.lblNroRecoleccion.setText(item.getNroRecoleccion());
        holder.binding.lblShipper.setText(item.getShipper());
        holder.binding.lblCentroActividad.setText(item.getCentroActividad());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemRecoleccionesAdmisionRecoleccionBinding binding;

        public ViewHolder(ItemRecoleccionesAdmisionRecoleccionBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after moves; it can be RecyclerView.NO_POSITION during a pending
                    // update, and listener must be non-null when a row is tapped.
                    listener.onRecoleccionClick(getAdapterPosition());
                }
            });
        }
    }


}
