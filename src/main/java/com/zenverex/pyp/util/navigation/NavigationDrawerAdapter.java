/*
 * Shows the drawer's options in a RecyclerView, with each option's name and the icon picked by its
 * selected flag. A click marks only that option as selected in the list passed to the constructor,
 * then rebinds every row so the icons swap. Binding also writes each row's view and position back
 * into its item.
 */
package com.zenverex.pyp.util.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.NavigationDrawerRowBinding;

import java.util.List;

/**
 * Title: NavigationDrawerAdapter <el />
 * Description: Adaptador de la lista de opciones del menú Navigation Drawer. Una opción
 * seleccionada muestra su icono negro; las demás, el gris. <el />
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    private List<NavigationDrawerItem> data;
    private LayoutInflater inflater;

    public NavigationDrawerAdapter(Context context, List<NavigationDrawerItem> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NavigationDrawerRowBinding binding = NavigationDrawerRowBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Deja seleccionada solo la opción de esta posición.
     */
    private void selectItem(int position) {
        // Sets every item, not only the clicked one, so the previously selected option is cleared
        // without being tracked.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == position);
        }
        // Refreshes the whole list because the row that lost its selection also needs its icon
        // rebound.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private NavigationDrawerRowBinding binding;

        public ViewHolder(NavigationDrawerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION comes back for a row that no longer has an adapter position. Passing
                // it on would clear every option, since no index equals -1.
                if (position != RecyclerView.NO_POSITION) {
                    selectItem(position);
                }
            });
        }

        private void bindView(int position) {
            NavigationDrawerItem item = data.get(position);
            item.setView(itemView);
            item.setPosition(position);

            binding.titleMenu.setText(item.getNombre());
            // Index 1 is the selected icon and index 0 the unselected one, so icons needs at least
            // two entries.
            binding.iconMenu.setImageResource(item.isSelected() ? item.getIcons()[1] : item.getIcons()[0]);
        }
    }
}
