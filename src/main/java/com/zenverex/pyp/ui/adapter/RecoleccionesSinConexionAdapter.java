/*
 * Lists RecoleccionSinConexionItem rows with their recoleccion number and scanned total, and
 * forwards two kinds of tap to an OnRecoleccionListener: a tap on the row and a tap on its confirm
 * button. Both handlers are set once per holder in the constructor and pass the holder's adapter
 * position as read at tap time.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemRecoleccionSinConexionBinding;
import com.zenverex.pyp.ui.model.RecoleccionSinConexionItem;

import java.util.List;

public class RecoleccionesSinConexionAdapter extends RecyclerView.Adapter<RecoleccionesSinConexionAdapter.ViewHolder> {

    private List<RecoleccionSinConexionItem> data;
    private OnRecoleccionListener listener;

    public interface OnRecoleccionListener{
        void onRecoleccionClick(int position);
        void onBtnConfirmarClick(int position);
    }

    public RecoleccionesSinConexionAdapter(List<RecoleccionSinConexionItem> data, OnRecoleccionListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecoleccionSinConexionBinding binding =  ItemRecoleccionSinConexionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ViewHolder viewHolder = new ViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both labels are set on every bind, so a recycled holder shows only the current item.
        RecoleccionSinConexionItem item = data.get(position);
        holder.binding.lblNroRecoleccion.setText(item.getNroRecoleccion());
        holder.binding.lblTotalEscaneados.setText(item.getTotalEscaneado());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemRecoleccionSinConexionBinding binding;

        public ViewHolder(ItemRecoleccionSinConexionBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> listener.onRecoleccionClick(getAdapterPosition()));
            // The confirm button consumes its own tap, so pressing it calls onBtnConfirmarClick
            // and does not also fire onRecoleccionClick for the row.
            this.binding.btnConfirmar.setOnClickListener(v -> listener.onBtnConfirmarClick(getAdapterPosition()));
        }
    }


}
