/*
 * Lists the containers of a trip plan and groups them under sticky headers by destination. The
 * constructor walks the list once to give each position a header id, and getHeaderId reads that
 * id. A header shows the destination name of the item at the position it is bound with. Only
 * neighbouring items are compared, so each destination forms a single group only when its items
 * are adjacent.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ContenedorPlanDeViajeHeaderBinding;
import com.zenverex.pyp.databinding.ContenedorPlanDeViajeRowBinding;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;
import com.zenverex.pyp.util.components.headerdecor.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContenedoresPlanDeViajeAdapter extends RecyclerView.Adapter<ContenedoresPlanDeViajeAdapter.ViewHolder> implements StickyHeaderAdapter<ContenedoresPlanDeViajeAdapter.HeaderHolder> {

    private List<ContenedorPlanViajeItem> data;
    private LayoutInflater inflater;

    /**
     * Holds the header id for each item position, in the same order and size as data once
     * construction finishes.
     */
    private ArrayList<Integer> indexHeaderRows = new ArrayList<>();

    public ContenedoresPlanDeViajeAdapter(Context context, List<ContenedorPlanViajeItem> data){
        this.data = data;
        this.inflater = LayoutInflater.from(context);

        // Runs only here, so the ids reflect the list as it was when the adapter was built.
        calculateIndexHeaderRows();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final ContenedorPlanDeViajeRowBinding binding =  ContenedorPlanDeViajeRowBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindView(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Positions that share an id fall under one header.
        return indexHeaderRows.get(position);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        ContenedorPlanDeViajeHeaderBinding binding =  ContenedorPlanDeViajeHeaderBinding.inflate(inflater, viewGroup, false);
        return new HeaderHolder(binding);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder headerHolder, int i) {
        headerHolder.bindView(i);
    }

    private boolean isLastItem(int index){
        return (index == getItemCount() - 1);
    }

    /**
     * En este metodo, recorremos todos los items de la lista para luego
     * validar si el siguiente item tiene un destino diferente al actual,
     * se esta utilizando la propiedad "nombreDestino"
     */
    private void calculateIndexHeaderRows(){

        int indexHeader = 0;

        for (int i=0; i<data.size(); i++){

            //Se agrega al indice el header actual
            indexHeaderRows.add(indexHeader);

            //Si el destino del item siguiente es diferente al actual,
            //el item siguiente pertenece a un nuevo header
            if(data.size() - 1 > i){
                // For destinations A, A, B, A the ids come out 0, 0, 1, 2. The last A starts a new
                // group because it differs from the B before it. getNombreDestino is called on
                // every item except the last, so those items must not return null.
                if(!data.get(i).getNombreDestino().equals(data.get(i+1).getNombreDestino())){
                    indexHeader = indexHeader + 1;
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ContenedorPlanDeViajeRowBinding binding;

        public ViewHolder(ContenedorPlanDeViajeRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void bindView(int position) {

            ContenedorPlanViajeItem item = data.get(position);

            binding.lblContenedor.setText(item.getCodigoContenedor());

        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        private ContenedorPlanDeViajeHeaderBinding binding;

        public HeaderHolder(ContenedorPlanDeViajeHeaderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void bindView(int position){

            ContenedorPlanViajeItem item = data.get(position);

            // Every item under one header has the same destination, so the item at this position
            // gives the header title.
            binding.lblParada.setText(item.getNombreDestino());
        }
    }
}
