/*
 * Lists PaisItem entries, drawing each name in a barcode-row layout over the item's own background
 * colour with its icon loaded by Glide. Two tap targets report through the
 * OnClickItemWithIconListener set by setListener: the whole row calls onClickItem and the icon
 * container calls onClickIcon, each with the tapped view and the position. setListener must be
 * called before the first tap.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.databinding.CodigoBarraRowBinding;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.PaisItem;

import java.util.List;

public class PaisesAdapter extends RecyclerView.Adapter<PaisesAdapter.ViewHolder> {

    private static final String TAG = "PaisesAdapter";

    private List<PaisItem> data;
    private LayoutInflater inflater;
    private Context context;

    private OnClickItemWithIconListener listener;

    public PaisesAdapter(Context context, List<PaisItem> data){
        this.data = data;
        this.context = context;

        // Created once from the given context and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CodigoBarraRowBinding view = CodigoBarraRowBinding.inflate(inflater, viewGroup, false);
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

        private CodigoBarraRowBinding binding;

        public ViewHolder(CodigoBarraRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> listener.onClickItem(v, getAdapterPosition()));

            // This listener is on the icon container, not the image itself, so taps on the
            // container's padding count as icon taps too.
            this.binding.containerImgIcon.setOnClickListener(v -> listener.onClickIcon(v, getAdapterPosition()));
        }

        private void bindView(int i) {
            PaisItem item = data.get(i);
            binding.lblCodigoBarra.setText(item.getNombre());
            // The colour is set on every bind so a recycled row never keeps the previous country's
            // background.
            binding.bgLinearLayout.setBackgroundColor(item.getBackgroundColor());
            Glide.with(context).load(item.getIcon()).into(binding.imgIcon);
        }
    }
}
