/*
 * Lists MedidaPaqueteItem entries by description, each row with its own confirm button. Only the
 * button, not the row, is wired: a press reports the row position to the OnMedidaListener given at
 * construction, leaving any action on the item to the caller.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemMedidaDespachoBinding;
import com.zenverex.pyp.ui.model.MedidaPaqueteItem;

import java.util.List;

public class MedidasDespachoAdapter extends RecyclerView.Adapter<MedidasDespachoAdapter.ViewHolder> {

    public interface OnMedidaListener {
        void onBtnConfirmarClick(int position);
    }

    private List<MedidaPaqueteItem> data;
    private OnMedidaListener listener;

    public MedidasDespachoAdapter(List<MedidaPaqueteItem> items, OnMedidaListener listener) {
        this.data = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMedidaDespachoBinding view = ItemMedidaDespachoBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MedidaPaqueteItem item = data.get(i);
        viewHolder.binding.lblMedida.setText(item.getDescripcion());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMedidaDespachoBinding binding;

        public ViewHolder(ItemMedidaDespachoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is taken when the button is pressed, so it follows the item the holder
            // is currently bound to.
            this.binding.btnConfirmar.setOnClickListener(v -> listener.onBtnConfirmarClick(getAdapterPosition()));
        }
    }
}
