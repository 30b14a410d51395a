/*
 * Lists pieces with their barcode, a one-line description and an icon that appears when the piece
 * is not available in store. When the warehouse text is empty, the description joins status and
 * date. Otherwise it joins warehouse and warehouse date. Either pair is separated by the text_dot
 * string with a space on each side.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ItemPiezaBinding;
import com.zenverex.pyp.ui.model.PiezaItem;

import java.util.List;

import org.apache.commons.text.WordUtils;
import org.jetbrains.annotations.NotNull;

public class PiezasAdapter extends RecyclerView.Adapter<PiezasAdapter.ViewHolder> {

    private List<PiezaItem> data;

    public PiezasAdapter(List<PiezaItem> data){
        this.data = data;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemPiezaBinding binding = ItemPiezaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        PiezaItem item = data.get(position);

        holder.binding.lblBarra.setText(item.getBarra());

        StringBuilder descrition = new StringBuilder();

        // getAlmacen must not be null. An empty string selects the status-and-date branch.
        if(item.getAlmacen().isEmpty()){
            descrition.append(WordUtils.capitalize(item.getEstado(), new char[0]));
            descrition.append(" ");
            descrition.append(holder.itemView.getContext().getString(R.string.text_dot));
            descrition.append(" ");

            descrition.append(item.getFecha());
        } else {
            // With the default whitespace delimiters, the first letter of each word is
            // capitalized, so "almacen central" becomes "Almacen Central".
            descrition.append(WordUtils.capitalize(item.getAlmacen()));
            descrition.append(" ");
            descrition.append(holder.itemView.getContext().getString(R.string.text_dot));
            descrition.append(" ");
            descrition.append(item.getFechaAlmacen());
        }
        holder.binding.lblDescripcion.setText(descrition.toString());


        // Visibility is set in both branches because holders are recycled, and a row could
        // otherwise keep the icon state of an earlier item. The image is loaded only when the icon
        // is shown.
        if(item.isDisponibleEnTienda()){
            holder.binding.iconNotAvailablePck.setVisibility(View.GONE);
        } else {
            holder.binding.iconNotAvailablePck.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.ic_package_not_avalible)
                    .dontAnimate()
                    .into(holder.binding.iconNotAvailablePck);
        }
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so a null list fails here.
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ItemPiezaBinding binding;
        public ViewHolder(@NotNull ItemPiezaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
