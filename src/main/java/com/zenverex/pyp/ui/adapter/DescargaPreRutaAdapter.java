/*
 * Shows the district, zone and total guides, pieces and weight for each item of a pre-route
 * unloading list. Each holder forwards row taps to an OnClickItemListener that the caller sets
 * through setListener. Until a listener is set, taps do nothing.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.LayoutDescargarPreRutaItemBinding;
import com.zenverex.pyp.ui.interfaces.OnClickItemListener;
import com.zenverex.pyp.ui.model.DescargaPreRutaItem;

import java.util.List;

public class DescargaPreRutaAdapter extends RecyclerView.Adapter<DescargaPreRutaAdapter.ViewHolder> {

    //region Private members and properties

    private static final String TAG = DescargaPreRutaAdapter.class.getSimpleName();

    private List<DescargaPreRutaItem> data;
    private LayoutInflater inflater;
    /**
     * Read at click time, so a listener set after the rows exist still receives their taps.
     */
    private OnClickItemListener listener;

    //endregion

    //region Constructors

    public DescargaPreRutaAdapter(Context context, List<DescargaPreRutaItem> data){
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    //endregion

    //region Lifecycle

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutDescargarPreRutaItemBinding binding = LayoutDescargarPreRutaItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DescargaPreRutaAdapter.ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LayoutDescargarPreRutaItemBinding binding;

        public ViewHolder(LayoutDescargarPreRutaItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Attached once per holder rather than on each bind. It uses getAdapterPosition to
            // report the row's current position, which is RecyclerView.NO_POSITION while the row
            // is being removed.
            itemView.setOnClickListener(v -> {
                if(listener != null){
                    listener.onClickItem(v, getAdapterPosition());
                }
            });
        }

        private void bindView(int position) {

            // Only the item at the bound position is read, and every label is overwritten, so
            // recycled rows keep nothing from their previous item.
            DescargaPreRutaItem item = data.get(position);

            binding.lblDistrito.setText(item.getNombreDistrito());
            binding.lblZona.setText(item.getNombreZona());
            binding.lblTotalGuias.setText(item.getTotalGuias());
            binding.lblTotalPiezas.setText(item.getTotalPiezas());
            binding.lblTotalPeso.setText(item.getTotalPeso());
        }
    }

    //endregion

    //region Getters and Setters

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    //endregion

}
