/*
 * Handles drops between the guide RecyclerViews. When the view being dragged, carried as the
 * drag's local state, is dropped on the pre-route list or on an item view, its item is removed
 * from the rvGuiasLote adapter's list, marked with type 3, inserted into the target adapter's list
 * and reported through OnDragGuiaLoteListener. A drop whose target resolves to rvGuiasLote itself
 * moves nothing. isDropped and positionTarget are instance fields, so they keep their values from
 * one event to the next.
 */
package com.zenverex.pyp.ui.interfaces;

import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.adapter.ParadasPreRutaAdapter;
import com.zenverex.pyp.ui.model.ParadaPreRutaItem;

import java.util.ArrayList;

public class DragListener implements View.OnDragListener {

    /**
     * Becomes true on the first drop, and nothing in this class sets it back to false.
     */
    private boolean isDropped = false;
    private int positionTarget = -1;

    private OnDragGuiaLoteListener onDragGuiaLoteListener;

    public DragListener(OnDragGuiaLoteListener onDragGuiaLoteListener) {
        this.onDragGuiaLoteListener = onDragGuiaLoteListener;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        View view = (View) event.getLocalState();
        int id = v.getId();
        // The source list is always looked up as rvGuiasLote from the root view, whichever view
        // received the event.
        RecyclerView rvGuia = v.getRootView().findViewById(R.id.rvGuiasLote);
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                isDropped = true;
                RecyclerView rv;
                switch (id) {
                    case R.id.viewItem:
                        rv = (RecyclerView) v.getParent();
                        // An item view's tag holds its adapter position, which is used below in
                        // place of hit-testing.
                        positionTarget = (int) v.getTag();
                        break;

                    case R.id.rvGuiasLote:
                        rv = v.getRootView().findViewById(R.id.rvGuiasLote);
                        break;

                    case R.id.rvGuiasPreRuta:
                        rv = v.getRootView().findViewById(R.id.rvGuiasPreRuta);
                        break;

                    default:
                        return true;
                }
                // A drop whose target is the source list, or a drag without a local-state view, is
                // consumed without moving anything.
                if (rvGuia.getId() == rv.getId() || view == null) return true;

                ParadasPreRutaAdapter adapterFrom = (ParadasPreRutaAdapter) rvGuia.getAdapter();
                int positionFrom = rvGuia.getChildAdapterPosition(view);

                rvGuia.getId();

                ParadaPreRutaItem itemFrom = adapterFrom.getData().get(positionFrom);

                ArrayList<ParadaPreRutaItem> listFrom = adapterFrom.getData();
                listFrom.remove(positionFrom);
                adapterFrom.updateList(listFrom);
                adapterFrom.notifyItemRemoved(positionFrom);

                ParadasPreRutaAdapter adapterTo = (ParadasPreRutaAdapter) rv.getAdapter();

                ArrayList<ParadaPreRutaItem> listTo = adapterTo.getData();
                View targetView = rv.findChildViewUnder(event.getX(), event.getY());
                int childPosition = id == R.id.viewItem ? positionTarget : rv.getChildAdapterPosition(targetView);
                // The item goes just after the child under the drop point; for example, a child at
                // position 2 gives index 3. If no child is found (-1), the item is appended at the
                // end of the list.
                positionTarget = childPosition == -1 ? listTo.size() : childPosition + 1;
                itemFrom.setTipoGuia(3);
                listTo.add(positionTarget, itemFrom);
                adapterTo.notifyItemInserted(positionTarget);
                adapterTo.updateList(listTo);

                onDragGuiaLoteListener.onDragGuiaLoteEnded(itemFrom, itemFrom.getIdParada(), positionTarget);
                break;
        }
        // Keep the dragged view visible while no drop has happened
        if (!isDropped && event.getLocalState() != null) {
            ((View) event.getLocalState()).setVisibility(View.VISIBLE);
        }
        return true;
    }
}
