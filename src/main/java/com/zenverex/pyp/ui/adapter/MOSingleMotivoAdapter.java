/*
 * Shows a single-choice list of MOMotivoItem reasons, drawing each as a radio button with its
 * description, and indenting and recolouring sub-items. A tap on an unselected row marks that item
 * selected in the shared list, redraws the row and then reports the position to the
 * OnSingleMotivoListener. This adapter clears no other row's flag.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ItemSingleMotivoManageOrderBinding;
import com.zenverex.pyp.ui.model.MOMotivoItem;

import java.util.List;

public class MOSingleMotivoAdapter extends RecyclerView.Adapter<MOSingleMotivoAdapter.ViewHolder> {

    public static final String TAG = "MOSingleMotivoAdapter";

    public interface OnSingleMotivoListener {
        void onSingleMotivoClick(int position);
    }

    private List<MOMotivoItem> data;
    private OnSingleMotivoListener listener;

    public MOSingleMotivoAdapter(List<MOMotivoItem> data, OnSingleMotivoListener listener){
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemSingleMotivoManageOrderBinding view = ItemSingleMotivoManageOrderBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MOMotivoItem item = data.get(i);
        viewHolder.binding.lblDescripcion.setText(item.getDescripcion());
        // The radio state comes only from the item's selected flag, so the list data, not the
        // view, is what decides the selection.
        viewHolder.binding.rBtnChecked.setChecked(item.isSelected());

        // Both branches set the spacer and the colour because recycled holders keep the previous
        // row's look; sub-items are shown visible-spaced in darkPrimaryText, top-level items
        // gone-spaced in gris_2.
        if(item.isSubItem()) {
            viewHolder.binding.spaceSubItem.setVisibility(View.VISIBLE);
            viewHolder.binding.lblDescripcion.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.darkPrimaryText));
        } else {
            viewHolder.binding.spaceSubItem.setVisibility(View.GONE);
            viewHolder.binding.lblDescripcion.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.gris_2));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSingleMotivoManageOrderBinding binding;
        /**
         * Holds the listener given at creation, which shadows the adapter's field inside this
         * holder.
         */
        public OnSingleMotivoListener listener;

        public ViewHolder(ItemSingleMotivoManageOrderBinding binding, OnSingleMotivoListener listener) {
            super(binding.getRoot());
            this.binding=binding;
            this.listener = listener;
            itemView.setOnClickListener(view -> {
                // A tap on an already selected row does nothing, so the callback fires only when a
                // row changes to selected; the flag is written before notifyItemChanged so the
                // rebind shows the checked state.
                if(!data.get(getAdapterPosition()).isSelected()) {
                    data.get(getAdapterPosition()).setSelected(true);
                    notifyItemChanged(getAdapterPosition());
                    listener.onSingleMotivoClick(getAdapterPosition());
                }
            });
        }
    }
}
