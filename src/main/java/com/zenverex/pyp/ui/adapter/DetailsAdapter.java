/*
 * Shows each DetailsItem as a title row with its description below, with no click handling.
 * onBindViewHolder reads the item at the given position straight from the list passed to the
 * constructor, and getItemCount reports that list's size. The list must therefore be non-null, and
 * its owner must notify the adapter after changing it.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemDetailsBinding;
import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.List;

/**
 * Una fila por detalle: el título y debajo su descripción.
 */
public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {

    private List<DetailsItem> data;

    public DetailsAdapter(List<DetailsItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context gives the row the parent's theme. attachToRoot is
        // false because RecyclerView adds the view itself.
        ItemDetailsBinding binding = ItemDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailsItem item = data.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.descriptionText.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Left public so that onBindViewHolder reaches the views directly. Because the holder is
         * static, it keeps no reference to the adapter.
         */
        public ItemDetailsBinding binding;

        public ViewHolder(@NonNull ItemDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
