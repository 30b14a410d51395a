package com.zenverex.pyp.util.components.headerdecor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Title: StickyHeaderAdapter <el />
 * Description: Adaptador por encabezados para lista <el />
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * Devuelve el valor o objeto exclusivo que representa un encabezado dada la ficha o elemento en el
     * posición especificada.
     */
    long getHeaderId(int position);

    /**
     * Devuelve un nuevo soporte de visualización del encabezado para esa categoría.
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Vincula la vista de encabezado en la posición especificada a los datos correspondientes al artículo en
     * esa posición en el conjunto de datos.
     */
    void onBindHeaderViewHolder(T holder, int position);
}
