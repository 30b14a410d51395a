/*
 * Shows ControlPesoPiezaItem rows in a RecyclerView, filling five labels per row with the item's
 * scale weight, height, length, width and volumetric weight. The adapter keeps the caller's list
 * by reference and sizes itself from it. A long press on a row goes to the optional listener with
 * that row's adapter position.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.AdmisionPaqueteControlPesoRowBinding;
import com.zenverex.pyp.ui.interfaces.OnLongClickItemListener;
import com.zenverex.pyp.ui.model.ControlPesoPiezaItem;

import java.util.List;

public class AdmisionPaqueteControlPesoAdapter extends RecyclerView.Adapter<AdmisionPaqueteControlPesoAdapter.ViewHolder>
{
	private List<ControlPesoPiezaItem> data;
	private OnLongClickItemListener listener;

	public AdmisionPaqueteControlPesoAdapter(List<ControlPesoPiezaItem> data, OnLongClickItemListener listener)
	{
		this.data = data;
		this.listener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		AdmisionPaqueteControlPesoRowBinding binding =
			AdmisionPaqueteControlPesoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

		return new ViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		holder.bindView(position);
	}

	@Override
	public int getItemCount()
	{
		return data.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		private AdmisionPaqueteControlPesoRowBinding binding;

		public ViewHolder(AdmisionPaqueteControlPesoRowBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;

			// Set once per holder, so the position is read when the press happens and a recycled
			// holder reports the row it shows now.
			itemView.setOnLongClickListener(view -> {
				if (listener != null)
					listener.onLongClickItem(view, getAdapterPosition());

				// Returning false leaves the long press unconsumed, so other long-press handling
				// on the view can still run.
				return false;
			});
		}

		/**
		 * Every label is rewritten on each bind, so no text is left over from a recycled row.
		 */
		private void bindView(int position)
		{
			ControlPesoPiezaItem item = data.get(position);
			binding.lblPesoBalanza.setText(item.getPesoBalanza());
			binding.lblAlto.setText(item.getAlto());
			binding.lblLargo.setText(item.getLargo());
			binding.lblAncho.setText(item.getAncho());
			binding.lblPesoVolumetrico.setText(item.getPesoVolumetrico());
		}
	}
}
