/*
 * Binds each DistritoInfoPreRutaItem into a grid cell and keeps the item's selected flag in step
 * with the cell's checkbox. When the item shows its checkbox, a tap on the cell flips the checkbox
 * and stores the new state through onCheckedChange; otherwise the tap goes to onDistritoInfoClick.
 * A tap on the checkbox itself has already flipped it, so that path only stores the state. Both
 * selection paths end in onDistritoInfoCheckedChange, which is called after the item has been
 * updated.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.DistritoInfoPreRutaRowBinding;
import com.zenverex.pyp.ui.model.DistritoInfoPreRutaItem;

import java.util.List;

/**
 * Grilla de distritos con sus totales de guías, piezas, peso y paradas, y la barra del porcentaje
 * ruteado. En modo selección cada celda muestra su casilla; marcarla cambia el item y avisa al
 * listener.
 */
public class DistritoInfoPreRutaAdapter extends RecyclerView.Adapter<DistritoInfoPreRutaAdapter.ViewHolder> {

    private List<DistritoInfoPreRutaItem> data;
    /**
     * May be null; every call made through it is checked first.
     */
    private OnDistritoInfoItemListener listener;

    public DistritoInfoPreRutaAdapter(List<DistritoInfoPreRutaItem> data, OnDistritoInfoItemListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DistritoInfoPreRutaRowBinding binding = DistritoInfoPreRutaRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private DistritoInfoPreRutaRowBinding binding;

        public ViewHolder(DistritoInfoPreRutaRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION (-1) while an item is being removed or
                // before the next layout, and data.get(-1) would throw.
                if (position == RecyclerView.NO_POSITION) return;
                // En modo selección el toque marca o desmarca la celda; fuera de él la abre.
                if (data.get(position).isVisibleViewCheckItem()) {
                    // The checkbox must be flipped before onCheckedChange runs, because that
                    // method copies isChecked into the item.
                    binding.chkSelect.setChecked(!binding.chkSelect.isChecked());
                    onCheckedChange(v, position);
                } else if (listener != null) {
                    listener.onDistritoInfoClick(v, position);
                }
            });

            // The checkbox handles its own clicks, so they never reach the itemView listener.
            // CompoundButton toggles its state before calling the click listener, so isChecked
            // already holds the new value here.
            binding.chkSelect.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                onCheckedChange(v, position);
            });
        }

        private void onCheckedChange(View v, int position) {
            // The item is updated before the listener is told. For example, tapping an unchecked
            // cell sets chkSelect to true, then setSelected(true), and only then calls
            // onDistritoInfoCheckedChange, so the host reads the new value.
            data.get(position).setSelected(binding.chkSelect.isChecked());
            if (listener != null) listener.onDistritoInfoCheckedChange(v, position);
        }

        private void bindView(DistritoInfoPreRutaItem item) {
            binding.lblDistrito.setText(item.getNombreZona());
            binding.lblTotalGuias.setText(item.getTotalGuias());
            binding.lblTotalPiezas.setText(item.getTotalPiezas());
            binding.lblTotalPeso.setText(item.getTotalPeso());
            binding.lblTotalParadas.setText(item.getTotalParadas());
            binding.lblTotalRuteados.setText(item.getTotalRuteados());
            binding.lblTotalNoRuteados.setText(item.getTotalNoRuteados());

            // The progress value fills the bar relative to its max; with the default max of 100, a
            // value of 40 fills 40%. INVISIBLE keeps the bar's space when it is hidden.
            binding.pgColorHeader.setProgress(item.getPorcentajeRuteados());
            binding.pgColorHeader.setVisibility(item.isVisibleViewPgBarPorcentajeRuteado() ? View.VISIBLE : View.INVISIBLE);

            binding.chkSelect.setVisibility(item.isVisibleViewCheckItem() ? View.VISIBLE : View.GONE);
            // Setting the state from the item on each bind stops a recycled cell from showing
            // another district's check. Only a click listener is attached, so this programmatic
            // setChecked fires no callback.
            binding.chkSelect.setChecked(item.isSelected());
        }
    }

    public interface OnDistritoInfoItemListener {
        void onDistritoInfoClick(View view, int position);

        void onDistritoInfoCheckedChange(View view, int position);
    }
}
