/*
 * Lists ManifiestoItem entries, each showing its id, an optional line icon and a delete icon. The
 * caller installs an OnClickItemWithIconListener through setListener, which must happen before any
 * delete icon is tapped, and receives the icon view and the row position on each tap. The delete
 * icon also gets a press feedback: a scale animation on touch down and its reverse on release or
 * cancel.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.EliminarManifiestoRowBinding;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.ManifiestoItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.CommonUtils;

import java.util.List;

public class ManifiestoAdapter extends RecyclerView.Adapter<ManifiestoAdapter.ViewHolder> {

    private static final String TAG = "ManifiestoAdapter";

    private List<ManifiestoItem> data;
    private LayoutInflater inflater;
    /**
     * Kept for Glide loading and for tinting the delete drawable in bindView.
     */
    private Context context;

    private OnClickItemWithIconListener listener;

    public ManifiestoAdapter(Context context, List<ManifiestoItem> data){
        this.data = data;
        this.context = context;

        // Created once here and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        EliminarManifiestoRowBinding view = EliminarManifiestoRowBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindView(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(OnClickItemWithIconListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EliminarManifiestoRowBinding binding;

        public ViewHolder(EliminarManifiestoRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            this.binding.imgDelete.setOnClickListener(v -> {
                listener.onClickIcon(v, getAdapterPosition());
            });

            // Returns false so the touch is not consumed and the view still goes on to deliver the
            // click to the listener above; only the animation is added.
            this.binding.imgDelete.setOnTouchListener((v, event) -> {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    Log.d(TAG, "Button Press");
                    AnimationUtils.animationScale(150, new AccelerateDecelerateInterpolator(), v, 1F, 1.2F, 1F, 1.2F);
                }else if( (event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)){
                    Log.d(TAG, "Button Release");
                    // Passes the same 150 duration with the 1 and 1.2 values swapped, undoing the
                    // press animation.
                    AnimationUtils.animationScale(150, new AccelerateDecelerateInterpolator(), v, 1.2F, 1F, 1.2F, 1F);
                }else {
                    Log.d(TAG, "Event: " + event.getAction());
                }
                return false;
            });
        }

        private void bindView(int i) {
            ManifiestoItem item = data.get(i);
            binding.lblManifiesto.setText(item.getIdManifiesto());
            // The drawable is tinted on every bind, building it anew for each row.
            binding.imgDelete.setBackground(CommonUtils.changeColorDrawable(context, R.drawable.ic_delete_white, R.color.colorPrimary));

            // A value of -1 means the item has no line icon; the view is then hidden with GONE, so
            // it takes no space.
            if(item.getResIconLinea() == -1) {
                binding.imgLinea.setVisibility(View.GONE);
            }else {
                binding.imgLinea.setVisibility(View.VISIBLE);
                // Visibility is restored in this branch because a recycled holder may have been
                // hidden by a previous -1 item.
                Glide.with(context).load(item.getResIconLinea()).centerCrop().into(binding.imgLinea);
            }
        }
    }
}
