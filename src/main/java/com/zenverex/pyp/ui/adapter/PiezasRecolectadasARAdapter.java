/*
 * Lists collected pieces by barcode, each with a delete control. A tap on the control reports the
 * row's current adapter position to OnPiezaRecolectadaListener. The adapter itself never removes
 * items, so the list changes only when the listener or the list's owner changes it and notifies.
 * Pressing the control also scales its icon up, and releasing it scales the icon back.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemPiezaRecolectadaBinding;
import com.zenverex.pyp.ui.model.PiezaRecolectadaARItem;
import com.zenverex.pyp.util.AnimationUtils;

import java.util.List;

public class PiezasRecolectadasARAdapter extends RecyclerView.Adapter<PiezasRecolectadasARAdapter.ViewHolder> {

    private List<PiezaRecolectadaARItem> data;
    private OnPiezaRecolectadaListener listener;

    /**
     * The list is kept by reference, so removals made by the list's owner are seen here once the
     * adapter is notified.
     */
    public PiezasRecolectadasARAdapter(List<PiezaRecolectadaARItem> data, OnPiezaRecolectadaListener listener){
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPiezaRecolectadaBinding binding = ItemPiezaRecolectadaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PiezaRecolectadaARItem item = data.get(position);
        holder.binding.lblBarra.setText(item.getBarra());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemPiezaRecolectadaBinding binding;
        public ViewHolder(@NonNull ItemPiezaRecolectadaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once when the holder is created rather than on every bind, which is why the
            // position is looked up at click time.
            this.binding.eliminarPiezaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows moves and removals since
                    // the bind. During a removal animation it is RecyclerView.NO_POSITION (-1),
                    // and the tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onBtnEliminarPiezaClick(position);
                    }
                }
            });

            // Enlarges the icon while pressed and restores it on release or cancel
            this.binding.eliminarPiezaLayout.setOnTouchListener((View view, MotionEvent event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AnimationUtils.animationScale(150,
                            new AccelerateDecelerateInterpolator(),
                            this.binding.icon,
                            1.0f, 1.3f, 1f, 1.3f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AnimationUtils.animationScale(150,
                            new AccelerateDecelerateInterpolator(),
                            this.binding.icon,
                            1.3f, 1.0f, 1.3f, 1.0f);
                }
                // Returning false lets the same events go on to the click listener, so the
                // animation runs alongside the normal tap.
                return false;
            });
        }

    }

    /**
     * Receives the adapter position of the tapped row. Removing the item and notifying the adapter
     * is up to the implementer.
     */
    public interface OnPiezaRecolectadaListener{

        void onBtnEliminarPiezaClick(int position);

    }
}
