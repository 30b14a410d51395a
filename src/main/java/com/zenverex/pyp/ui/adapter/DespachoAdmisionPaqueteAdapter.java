/*
 * Shows dispatch cards for package admission. Each card has a code, date, totals, origin and
 * destination, plus icons for shipping and packing type; a commodity is added unless tipoVia is 1.
 * The constructor takes the listener from the context itself, so the context must implement
 * OnClickItemWithIconListener; setListener can replace it later. Taps on a card are forwarded to
 * that listener with the card's position.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.DespachoAdmisionPaqueteRowBinding;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.util.CommonUtils;

import java.util.List;

public class DespachoAdmisionPaqueteAdapter extends RecyclerView.Adapter<DespachoAdmisionPaqueteAdapter.ViewHolder> {

    //region Private members and properties

    private static final String TAG = DespachoAdmisionPaqueteAdapter.class.getSimpleName();

    private List<GestionDespachoItem> data;
    private LayoutInflater inflater;
    private OnClickItemWithIconListener listener;
    /**
     * Used for colors, tinted drawables and Glide requests.
     */
    private Context context;

    //endregion

    //region Constructors

    public DespachoAdmisionPaqueteAdapter(Context context, List<GestionDespachoItem> data){
        this.data = data;
        this.context = context;
        // Throws ClassCastException when the context does not implement the listener interface.
        this.listener = (OnClickItemWithIconListener) context;
        this.inflater = LayoutInflater.from(context);
    }

    //endregion

    //region Lifecycle

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DespachoAdmisionPaqueteRowBinding binding = DespachoAdmisionPaqueteRowBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DespachoAdmisionPaqueteAdapter.ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private DespachoAdmisionPaqueteRowBinding binding;

        public ViewHolder(DespachoAdmisionPaqueteRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Attached once per holder. getAdapterPosition gives the current row, or
            // RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener(v -> {
                if(listener != null){
                    listener.onClickItem(v, getAdapterPosition());
                }
            });
        }

        private void bindView(int position) {

            GestionDespachoItem item = data.get(position);
            binding.lblCodDespacho.setText(item.getCodDespacho());
            binding.lblFechaDespacho.setText(item.getFechaDespacho());
            binding.lblGuias.setText(item.getTotalGuias());
            binding.lblPiezas.setText(item.getTotalPiezas());
            binding.lblPeso.setText(item.getTotalPeso());
            binding.lblOrigen.setText(item.getOrigen());
            binding.lblDestino.setText(item.getDestino());
            // tipoVia must parse as an integer. A value of 1 hides the commodity label and value;
            // any other number shows them with the item's commodity.
            if(Integer.parseInt(item.getTipoVia()) == 1){
                binding.lblCommodity.setVisibility(View.GONE);
                binding.txtCommodity.setVisibility(View.GONE);
            }else{
                binding.lblCommodity.setVisibility(View.VISIBLE);
                binding.txtCommodity.setVisibility(View.VISIBLE);
                binding.txtCommodity.setText(item.getCommodity());
            }

            // tipoVia is compared as a string here, so "3" tints yellow. A padded value such as
            // "03" falls through to blue even though it parses to 3 above.
            if (item.getTipoVia().equals("3")){
                binding.imgTipoEnvio.setColorFilter(ContextCompat.getColor(context, R.color.yellow_1));
            }else{
                binding.imgTipoEnvio.setColorFilter(ContextCompat.getColor(context, R.color.blue_4));
            }

            // Both markers are recolored with colorAccent through CommonUtils on every bind.
            binding.imgOrigen.setImageDrawable(CommonUtils.
                    changeColorDrawable(context, R.drawable.ic_radiobox_marked, R.color.colorAccent));
            binding.imgDestino.setImageDrawable(CommonUtils.
                    changeColorDrawable(context, R.drawable.ic_map_marker_white, R.color.colorAccent));

            // The tint set above stays on the ImageView and applies to the icon Glide loads into
            // it.
            Glide.with(context)
                    .load(item.getIconTipoVia())
                    .into(binding.imgTipoEnvio);

            Glide.with(context)
                    .load(item.getIconTipoEmpaque())
                    .into(binding.imgTipoEmpaque);

        }
    }

    //endregion

    //region Getters and Setters

    public void setListener(OnClickItemWithIconListener listener) {
        this.listener = listener;
    }

    //endregion

}
