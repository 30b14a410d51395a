/*
 * Shows plan-de-viaje containers, each with a selection checkbox, and switches between two column
 * layouts by the item's vía type. A checkbox change is first written into the item's selected flag
 * and then reported to the listener; long presses are reported as well. The listener is optional
 * and is set after construction through setListener. Until one is set, checkbox events still
 * update the items.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ContenedorPlanviajeItemBinding;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;

import java.util.List;

public class ContenedorPlanViajeAdapter extends RecyclerView.Adapter<ContenedorPlanViajeAdapter.ViewHolder>
{
	private List<ContenedorPlanViajeItem> data;
	private OnContenedorItemClickListener listener;
	/**
	 * Created once from the constructor's context and reused for every row inflation.
	 */
	private LayoutInflater inflater;

	public ContenedorPlanViajeAdapter(Context context, List<ContenedorPlanViajeItem> data)
	{
		this.data = data;
		inflater = LayoutInflater.from(context);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		ContenedorPlanviajeItemBinding binding = ContenedorPlanviajeItemBinding.inflate(inflater, parent, false);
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

	/**
	 * Holders read this field on each event, so a listener set or replaced later takes effect at
	 * once.
	 */
	public void setListener(OnContenedorItemClickListener listener)
	{
		this.listener = listener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		private ContenedorPlanviajeItemBinding binding;

		public ViewHolder(ContenedorPlanviajeItemBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;

			itemView.setOnLongClickListener(view -> {
				if (listener != null)
					listener.onLongClickContenedor(view, getAdapterPosition());

				// Returning false leaves the long press unconsumed.
				return false;
			});

			// The item's flag is updated before the listener runs, so the listener already sees
			// the new selection in the list.
			this.binding.chkSeleccionarContenedor.setOnCheckedChangeListener((buttonView, isChecked) -> {
				data.get(getAdapterPosition()).setSelected(isChecked);

				if (listener != null)
					listener.onChkChangeContenedor(buttonView, getAdapterPosition());
			});
		}

		private void bindView(int position)
		{
			ContenedorPlanViajeItem item = data.get(position);

			// For vía types other than "2" and "3", the first three labels show container code,
			// origin and destination, and the fourth column is hidden. Types "2" and "3" show OS,
			// commodity, package type and bultos.
			if (!item.getTipoVia().equals("2") && !item.getTipoVia().equals("3"))
			{
				binding.lblOs.setText(item.getCodigoContenedor());
				binding.lblCommodity.setText(item.getNombreOrigen());
				binding.lblTipoPaquete.setText(item.getNombreDestino());
				binding.column4.setVisibility(View.GONE);
			}
			else
			{
				binding.lblOs.setText(item.getOs());
				binding.lblCommodity.setText(item.getCommodity());
				binding.lblTipoPaquete.setText(item.getTipoPaquete());
				binding.lblBultosLatam.setText(item.getBultosLatam());
				// Recycled rows may have hidden this column for another vía
				binding.column4.setVisibility(View.VISIBLE);
			}

			// Restores the checkbox from the item so a recycled row keeps no other row's tick.
			// When the state differs, this also fires the change listener set in the constructor.
			binding.chkSeleccionarContenedor.setChecked(item.isSelected());
		}
	}

	public interface OnContenedorItemClickListener
	{
		void onChkChangeContenedor(View view, int position);

		void onLongClickContenedor(View view, int position);
	}
}
