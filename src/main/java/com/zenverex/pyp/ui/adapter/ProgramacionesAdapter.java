/*
 * Displays a mixed list of programacion rows and date headers from one list of
 * ProgramacionWrapperItem. Each wrapper's getType picks the view type, onCreateViewHolder picks
 * the layout and holder for it, and onBindViewHolder casts the holder back by the same type. Each
 * holder then casts the list item to ProgramacionItem or ProgramacionFechaItem, so an item's type
 * code must agree with its class. Row taps go to the OnProgramacionListener with the clicked
 * adapter position.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ItemProgramacionBinding;
import com.zenverex.pyp.databinding.ItemProgramacionFechaBinding;
import com.zenverex.pyp.ui.model.ProgramacionFechaItem;
import com.zenverex.pyp.ui.model.ProgramacionItem;
import com.zenverex.pyp.ui.model.ProgramacionWrapperItem;

import java.util.List;

/**
 * Declared without a holder type because two different ViewHolder classes are returned;
 * onBindViewHolder casts each holder to the right one.
 */
public class ProgramacionesAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ProgramacionesAdapter";
    private List<ProgramacionWrapperItem> data;
    private OnProgramacionListener listener;

    public interface OnProgramacionListener {
        void onProgramacionClick(int position);
    }

    public ProgramacionesAdapter(List<ProgramacionWrapperItem> data, OnProgramacionListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * The type code comes from the item itself: 100 binds a date header and 101 a programacion
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // 101: programacion row, anything else: date header
        switch (viewType) {
            case 101:
                ItemProgramacionBinding binding = ItemProgramacionBinding.inflate(layoutInflater, parent, false);
                return new ProgramacionViewHolder(binding, listener);

            default:
                ItemProgramacionFechaBinding bindingHeader = ItemProgramacionFechaBinding.inflate(layoutInflater, parent, false);
                return new FechaViewHolder(bindingHeader);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A type other than 100 or 101 gets a date-header holder from onCreateViewHolder but is
        // left unbound here.
        switch (getItemViewType(position)) {
            case 100:
                ((FechaViewHolder)holder).bindView(position);
                break;

            case 101:
                ((ProgramacionViewHolder)holder).bindView(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so no bind reaches data.get in that state.
        if(data == null) return 0;
        return data.size();
    }

    public class ProgramacionViewHolder extends RecyclerView.ViewHolder{
        public OnProgramacionListener listener;
        public ItemProgramacionBinding binding;

        public ProgramacionViewHolder(ItemProgramacionBinding binding,OnProgramacionListener listener){
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;

            // The position is read at click time, so it follows rows that moved since binding; it
            // can be RecyclerView.NO_POSITION while a change is pending.
            itemView.setOnClickListener(v -> listener.onProgramacionClick(getAdapterPosition()));
        }

        void bindView(int position) {
            ProgramacionItem programacionItem = (ProgramacionItem) data.get(position);
            binding.lblBarra.setText(programacionItem.getBarra());
            binding.lblDestinatario.setText(programacionItem.getDestinatario());
            binding.lblPiezas.setText(programacionItem.getPiezas());

            // Both branches set visibility because holders are recycled; without the else, a row
            // reused from an unavailable item would keep the icon.
            if(!programacionItem.isDisponibleEnTienda()){
                Glide.with(itemView.getContext())
                        .load(R.drawable.ic_package_not_avalible)
                        .into(binding.iconNotAvailablePck);

                binding.iconNotAvailablePck.setVisibility(View.VISIBLE);
            } else {
                binding.iconNotAvailablePck.setVisibility(View.GONE);
            }
        }
    }

    public class FechaViewHolder extends RecyclerView.ViewHolder{
        public ItemProgramacionFechaBinding binding;

        public FechaViewHolder(ItemProgramacionFechaBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            ProgramacionFechaItem itemFecha = (ProgramacionFechaItem) data.get(position);
            binding.lblFecha.setText(itemFecha.getFecha());
        }
    }
}
