/*
 * Rows are inflated with a single LayoutInflater built from the constructor's context. They are
 * filled in onBindViewHolder from the list shared with the caller, whose size getItemCount
 * returns. Each holder wires its button once, when it is created, and reads the adapter's listener
 * and the row position only at tap time. A listener given later through setListener therefore
 * applies to rows that already exist.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.LayoutErrorGuiasParaAdmitirItemBinding;
import com.zenverex.pyp.ui.model.ErrorGuiaParaAdmitirItem;

import java.util.List;

/**
 * Errores de guías de una ciudad con la cantidad de guías en cada uno. El botón Admitir solo se
 * habilita en los errores que lo permiten, y su toque va al listener dado en setListener.
 */
public class ErrorGuiaParaAdmitirAdapter extends RecyclerView.Adapter<ErrorGuiaParaAdmitirAdapter.ViewHolder> {

    private List<ErrorGuiaParaAdmitirItem> data;
    private LayoutInflater inflater;
    private OnErrorItemClickListener listener;

    public ErrorGuiaParaAdmitirAdapter(Context context, List<ErrorGuiaParaAdmitirItem> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutErrorGuiasParaAdmitirItemBinding binding = LayoutErrorGuiasParaAdmitirItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ErrorGuiaParaAdmitirItem item = data.get(position);
        holder.binding.lblDescripcionError.setText(item.getDescripcionError());
        holder.binding.lblTotalErrores.setText(item.getTotalErrores());
        // A disabled button fires no clicks, and the 0.5 alpha is its visual cue. Both values are
        // set on every bind, so a recycled row that was enabled before is turned off when its new
        // item disallows admission.
        holder.binding.btnAdmitir.setEnabled(item.isEnableBtnAdmitir());
        holder.binding.btnAdmitir.setAlpha(item.isEnableBtnAdmitir() ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LayoutErrorGuiasParaAdmitirItemBinding binding;

        public ViewHolder(LayoutErrorGuiasParaAdmitirItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.btnAdmitir.setOnClickListener(v -> {
                // Skips the tap if no listener has been set yet, or if the row has no position
                // (-1) because it is being removed.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onClickBtnAdmitir(v, getAdapterPosition());
                }
            });
        }
    }

    public void setListener(OnErrorItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnErrorItemClickListener {
        void onClickBtnAdmitir(View view, int position);
    }
}
