/*
 * Shows route stops grouped under section headers, and the value from each item's getTipoGuia is
 * also its view type. Type 0 is a header showing the postal code and city, and types 2 and 3 are
 * stop rows built from the same item layout. Type 2 rows are reordered with platform
 * drag-and-drop, whose drops a DragListener reports to OnDragGuiaLoteListener. Type 3 rows are
 * reordered through the ItemTouchHelper given to setTouchHelper, which calls back into onViewMoved
 * and onViewSwiped. Taps, menu choices, moves and swipes go to the host context. The adapter and
 * its callers share one ArrayList by reference, and moves and swipes change it in place.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.ClipData;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.LayoutGuiasPreRutaItemBinding;
import com.zenverex.pyp.databinding.LayoutGuiasPreRutaSectionHeaderBinding;
import com.zenverex.pyp.ui.interfaces.DragListener;
import com.zenverex.pyp.ui.interfaces.OnDragGuiaLoteListener;
import com.zenverex.pyp.ui.model.ParadaPreRutaItem;
import com.zenverex.pyp.util.SwipeAndDragHelper;

import java.util.ArrayList;

public class ParadasPreRutaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ParadaPreRutaItem> data;
    private OnActionGuiaPreRutaItemLister onActionGuiaPreRutaItemLister;
    private OnDragGuiaLoteListener onDragGuiaLoteListener;
    private ItemTouchHelper touchHelper;

    /**
     * The context is cast to both listener interfaces, so a context that does not implement them
     * throws ClassCastException here. The list is kept by reference and is not copied.
     */
    public ParadasPreRutaAdapter(Context context, ArrayList<ParadaPreRutaItem> data){
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.onDragGuiaLoteListener = (OnDragGuiaLoteListener)context;
        this.onActionGuiaPreRutaItemLister = (OnActionGuiaPreRutaItemLister) context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the header layout. Every other type, including ones that
        // onBindViewHolder does not handle, gets the stop row layout.
        if (viewType == 0) {
            LayoutGuiasPreRutaSectionHeaderBinding binding = LayoutGuiasPreRutaSectionHeaderBinding.inflate(inflater, parent, false);
            return new SectionHeaderViewHolder(binding);
        } else {
            LayoutGuiasPreRutaItemBinding binding = LayoutGuiasPreRutaItemBinding.inflate(inflater, parent, false);
            return new GuiaLoteViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int tipoVista = getItemViewType(position);
        if (tipoVista == 0){
            ((SectionHeaderViewHolder)holder).bindView(position);
        } else if (tipoVista == 2){
            ((GuiaLoteViewHolder)holder).bindViewGuiaLote(position);
        } else if (tipoVista == 3){
            ((GuiaLoteViewHolder)holder).bindViewGuiaPreRuta(position, holder);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks getItemViewType for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getTipoGuia();
    }

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder{

        private LayoutGuiasPreRutaSectionHeaderBinding binding;

        public SectionHeaderViewHolder(LayoutGuiasPreRutaSectionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The header shows only the postal code and city of its own item.
         */
        private void bindView(int position){
            binding.textviewSectionHeader.setText(data.get(position).getCodigoPostalCiudad());
        }
    }

    public class GuiaLoteViewHolder extends RecyclerView.ViewHolder{

        private LayoutGuiasPreRutaItemBinding binding;
        public GuiaLoteViewHolder(LayoutGuiasPreRutaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener((e) -> {

            });
        }

        /**
         * Every listener set here captures the bind-time position. It stays correct only until the
         * row moves without being rebound. The counter is the adapter position plus one, with
         * headers included: if a header sits at 0, the first stop below it shows 2.
         */
        private void bindViewGuiaLote(int position){

            ParadaPreRutaItem paradaPreRutaItem = data.get(position);

            binding.lblDireccion.setText(paradaPreRutaItem.getDireccion());
            binding.lblGuia.setText(paradaPreRutaItem.getGuias());

            binding.lblContador.setText(String.valueOf(position + 1));
            binding.lblContador.setBackgroundResource(R.drawable.bg_counter_guias_lote_pre_ruta);

            if(paradaPreRutaItem.isGpsNoDisponible()){
                Glide.with(context).load(R.drawable.ic_map_marker_off_red).dontAnimate().into(binding.imgGPSNoDisponible);
                binding.imgGPSNoDisponible.setVisibility(View.VISIBLE);
            } else {
                binding.imgGPSNoDisponible.setVisibility(View.GONE);
            }

            Glide.with(context).load(R.drawable.ic_dots_vertical_grey).dontAnimate().into(binding.imgBtnMenu);

            binding.imgBtnMenu.setOnClickListener((v) -> {

                ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.popupMenuStyle);
                PopupMenu popup = new PopupMenu(ctw, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_menu_guia_lote, popup.getMenu());
                // The type is looked up again when the menu is opened, but the position is the one
                // captured at bind time.
                popup.setOnMenuItemClickListener(new PopupMenuGuiaPreRutaItemClickListener(data.get(position).getTipoGuia(), position));
                popup.show();
            });

            binding.viewItem.setTag(position);
            // Touching the counter drags the whole row, which is also the local state of the drag
            binding.lblContador.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // startDragAndDrop needs clip data. The dragged row itself is passed
                    // separately as the local state.
                    ClipData data = ClipData.newPlainText("", "");
                    View.DragShadowBuilder shadow = new View.DragShadowBuilder((View)view.getParent());
                    ((View)view.getParent()).startDragAndDrop(data, shadow, (View)view.getParent(), 0);
                    return true;
                } else {
                    // Returning true for every event makes the counter consume the whole gesture,
                    // so a touch on it never reaches the row's click listener.
                    return true;
                }
            });



            binding.viewItem.setOnClickListener((v) -> {
                onActionGuiaPreRutaItemLister.onClickGuia(v, data.get(position).getTipoGuia(), position);
            });

            // Each bind attaches a new DragListener, so the row also acts as a drop target that
            // reports to OnDragGuiaLoteListener.
            binding.viewItem.setOnDragListener(new DragListener(onDragGuiaLoteListener));
        }

        /**
         * Mirrors bindViewGuiaLote with a different counter background and popup menu. Reordering
         * goes through the ItemTouchHelper instead, so the holder is passed in for startDrag.
         */
        private void bindViewGuiaPreRuta(int position, RecyclerView.ViewHolder holder){

            ParadaPreRutaItem paradaPreRutaItem = data.get(position);

            binding.lblDireccion.setText(paradaPreRutaItem.getDireccion());
            binding.lblGuia.setText(paradaPreRutaItem.getGuias());

            binding.lblContador.setText(String.valueOf(position + 1));
            binding.lblContador.setBackgroundResource(R.drawable.bg_counter_guias_pre_ruta);

            if(paradaPreRutaItem.isGpsNoDisponible()){
                Glide.with(context).load(R.drawable.ic_map_marker_off_red).dontAnimate().into(binding.imgGPSNoDisponible);
                binding.imgGPSNoDisponible.setVisibility(View.VISIBLE);
            } else {
                binding.imgGPSNoDisponible.setVisibility(View.GONE);
            }

            Glide.with(context).load(R.drawable.ic_dots_vertical_grey).dontAnimate().into(binding.imgBtnMenu);

            binding.imgBtnMenu.setOnClickListener((v) -> {

                ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.popupMenuStyle);
                PopupMenu popup = new PopupMenu(ctw, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_menu_guia_pre_ruta, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenuGuiaPreRutaItemClickListener(data.get(position).getTipoGuia(), position));
                popup.show();
            });

            binding.viewItem.setOnClickListener((v) -> {
                onActionGuiaPreRutaItemLister.onClickGuia(v, data.get(position).getTipoGuia(), position);
            });


            // Touching the counter starts reordering through the ItemTouchHelper
            binding.lblContador.setOnTouchListener(((v, event) -> {

                if(event.getActionMasked() == MotionEvent.ACTION_DOWN){

                    // touchHelper stays null until setTouchHelper is called, and until then
                    // touching the counter starts nothing.
                    if(touchHelper != null){
                        touchHelper.startDrag(holder);
                    }
                }

                // Returning false leaves the event to the row's other touch and click handling.
                return false;
            }));

            binding.viewItem.setTag(position);
        }
    }


    /**
     * Implemented by the host context. Every position it receives is an adapter position, either
     * captured at bind time or the one passed to a move or swipe.
     */
    public interface OnActionGuiaPreRutaItemLister{

        void onClickGuia(View view, int tipoGuia, int position);
        void onLongClickGuia(View view, int tipoGuia, int position);
        void onGuiaSwiped(int position, String idParada);
        void onGuiaMoved(int fromPosition, int toPosition);
        void onClickPopupMenuVerGuias(int tipoGuia, int position);
        void onClickPopupMenuActualizarUbicacion(int tipoGuia, int position);
        void onClickPopupMenuAgregarAlFinal(int tipoGuia, int position);
        void onClickPopupMenuMover(int tipoGuia, int position);
    }

    /**
     * Holds the type and position of the row whose menu was opened. It maps each known menu item
     * id to one callback, and ignores ids it does not know.
     */
    class PopupMenuGuiaPreRutaItemClickListener implements PopupMenu.OnMenuItemClickListener{

        private int tipoGuia;
        private int position;

        public PopupMenuGuiaPreRutaItemClickListener(int tipoGuia, int position){
            this.tipoGuia = tipoGuia;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            if(item.getItemId() == R.id.popup_action_ver_guias) {
                onActionGuiaPreRutaItemLister.onClickPopupMenuVerGuias(tipoGuia, position);
            } else if(item.getItemId() == R.id.popup_action_actualizar_ubicacion) {
                onActionGuiaPreRutaItemLister.onClickPopupMenuActualizarUbicacion(tipoGuia, position);
            } else if(item.getItemId() == R.id.popup_action_agregar_al_final){
                onActionGuiaPreRutaItemLister.onClickPopupMenuAgregarAlFinal(tipoGuia, position);
            }else if(item.getItemId() == R.id.popup_action_mover){
                onActionGuiaPreRutaItemLister.onClickPopupMenuMover(tipoGuia, position);
            }

            return false;
        }
    }

    /**
     * Replaces the shared list and redraws every row, which also refreshes every captured position
     * and counter.
     */
    public void setData(ArrayList<ParadaPreRutaItem> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onViewMoved(int fromPosition, int toPosition) {

        // Takes the item out and reinserts a copy at the target index. For example, moving 2 to 5
        // shifts items 3 to 5 up to 2 to 4 and puts the copy at 5. The list then holds a new
        // object, not the original item.
        ParadaPreRutaItem p = data.get(fromPosition);
        ParadaPreRutaItem v = new ParadaPreRutaItem(p);
        data.remove(fromPosition);
        data.add(toPosition, v);
        // Rebinding both ends refreshes their counters and the positions their listeners captured.
        // The payload keeps each holder in place, so the dragged row is rebound without being replaced.
        notifyItemChanged(fromPosition, Boolean.TRUE);
        notifyItemChanged(toPosition, Boolean.TRUE);
        // Notified after the list is updated, so the animation matches the new order.
        notifyItemMoved(fromPosition, toPosition);

        // The host is told only after the list and the views already reflect the move.
        onActionGuiaPreRutaItemLister.onGuiaMoved(fromPosition, toPosition);
    }

    @Override
    public void onViewSwiped(int position) {
        // The id must be read before the removal, because afterwards that index holds the next
        // item.
        String idParada = data.get(position).getIdParada();
        data.remove(position);
        notifyItemRemoved(position);
        // The host receives the removed position and its id after the row is gone.
        onActionGuiaPreRutaItemLister.onGuiaSwiped(position, idParada);
    }

    @Nullable
    public DragListener getDragInstance() {
        if (onDragGuiaLoteListener != null) {
            return new DragListener(onDragGuiaLoteListener);
        }

        return null;
    }

    /**
     * Must be called before type 3 rows can be dragged by their counter.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper){
        this.touchHelper = touchHelper;
    }

    /**
     * Returns the live list, so changes made through it bypass any adapter notification.
     */
    public ArrayList<ParadaPreRutaItem> getData(){
        return this.data;
    }

    /**
     * Unlike setData, this swaps the list without notifying, so visible rows keep the old content
     * until they are rebound or the caller notifies.
     */
    public void updateList(ArrayList<ParadaPreRutaItem> data) {
        this.data = data;
    }
}
