/*
 * Shows route rows from RutaSalidaRutaItem with route id, plate, courier and totals, and offers a
 * record-route button only for items whose manifest is active. The hosting Context must implement
 * both click interfaces and becomes the listener for row taps and for that button; setListener can
 * later replace the row-tap listener. Each holder wires its two click handlers once, and bindView
 * refreshes labels, button visibility and icon per position.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.RutaSalidaRutaRowBinding;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.RutaSalidaRutaItem;

import java.util.List;

public class RutaSalidaRutaAdapter extends RecyclerView.Adapter<RutaSalidaRutaAdapter.ViewHolder> {

    private static final String TAG = "RutaSalidaRutaAdapter";

    private List<RutaSalidaRutaItem> data;
    private OnClickItemWithIconListener listener;
    private OnClickGrabarRutaListener listenerGrabarRuta;
    private Context context;
    private LayoutInflater inflater;

    public interface OnClickGrabarRutaListener {
        void onClickGrabarRuta(View v, int position);
    }

    public RutaSalidaRutaAdapter(Context context, List<RutaSalidaRutaItem> data) {
        this.data = data;
        this.context = context;
        // Both casts throw ClassCastException at construction unless the context implements
        // OnClickItemWithIconListener and OnClickGrabarRutaListener.
        listener = (OnClickItemWithIconListener) context;
        listenerGrabarRuta = (OnClickGrabarRutaListener) context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RutaSalidaRutaRowBinding binding = RutaSalidaRutaRowBinding.inflate(inflater, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private RutaSalidaRutaRowBinding binding;

        public ViewHolder(RutaSalidaRutaRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            // The null check lets setListener(null) switch off row taps without removing the
            // handler.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickItem(v, getAdapterPosition());
                }
            });

            // The button sits inside the row and consumes its own tap, so it reaches only this
            // handler and not the row's click listener.
            this.binding.btnGrabarRuta.setOnClickListener(v -> {
                if(listenerGrabarRuta != null){
                    listenerGrabarRuta.onClickGrabarRuta(v, getAdapterPosition());
                }
            });
        }

        private void bindView(int position) {
            RutaSalidaRutaItem rutaSalidaRutaItem = data.get(position);
            binding.lblIdRuta.setText(rutaSalidaRutaItem.getIdRuta());
            binding.lblPlaca.setText(rutaSalidaRutaItem.getPlaca());
            binding.lblNombreCourier.setText(rutaSalidaRutaItem.getNombreCourier());
            binding.lblGuias.setText(rutaSalidaRutaItem.getTotalGuias());
            binding.lblPiezas.setText(rutaSalidaRutaItem.getTotalPiezas());
            binding.lblPeso.setText(rutaSalidaRutaItem.getTotalPeso());
            binding.lblTotalEntregas.setText(rutaSalidaRutaItem.getTotalEntregas());
            binding.lblTotalVisitas.setText(rutaSalidaRutaItem.getTotalVisitas());
            binding.lblTotalPendientes.setText(rutaSalidaRutaItem.getTotalPendientes());

            // Visibility is set in both branches so a recycled holder does not keep the box state
            // of its previous item.
            if(rutaSalidaRutaItem.isManifiestoActivo()) binding.boxBtnGrabarRuta.setVisibility(View.VISIBLE);
            else binding.boxBtnGrabarRuta.setVisibility(View.GONE);

            // The icon is loaded on every bind, including for rows whose box is hidden.
            Glide.with(context).load(R.drawable.ic_package_check_blue).into(binding.btnGrabarRuta);
        }
    }
    /**
     * Replaces only the row-tap listener taken from the context; the record-route listener stays
     * as the constructor set it. Holders read the field at click time, so the change also applies
     * to rows already created.
     */
    public void setListener(OnClickItemWithIconListener listener){
        this.listener = listener;
    }
}
