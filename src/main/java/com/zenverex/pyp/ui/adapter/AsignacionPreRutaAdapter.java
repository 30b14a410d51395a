/*
 * Lists pre-route groups, one row each, showing a one-based counter, district, zone and totals for
 * stops, guides, pieces, weight and volume. Each row has three buttons: assign route, guides and
 * map. A click on any of them goes to an optional OnPreRutaItemClickListener with the view and the
 * row position. The item's pre-route state decides whether the assign button can be used.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ItemAsignarPreRutaBinding;
import com.zenverex.pyp.ui.model.AsignacionPreRutaItem;

import java.util.List;

public class AsignacionPreRutaAdapter extends RecyclerView.Adapter<AsignacionPreRutaAdapter.ViewHolder>
{
	private List<AsignacionPreRutaItem> data;
	private OnPreRutaItemClickListener listener;

	public AsignacionPreRutaAdapter(List<AsignacionPreRutaItem> data, OnPreRutaItemClickListener listener)
	{
		this.data = data;
		this.listener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		ItemAsignarPreRutaBinding binding = ItemAsignarPreRutaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		AsignacionPreRutaItem item = data.get(position);
		// Positions start at zero, so the first row shows "1".
		holder.binding.lblContador.setText(String.valueOf(position + 1));
		holder.binding.lblDistrito.setText(item.getDistrito());
		holder.binding.lblZona.setText(item.getZona());
		holder.binding.lblTotalParadas.setText(item.getTotalParadas());
		holder.binding.lblTotalGuias.setText(item.getTotalGuias());
		holder.binding.lblTotalPiezas.setText(item.getTotalPiezas());
		holder.binding.lblTotalPeso.setText(item.getTotalPeso());
		holder.binding.lblVolumen.setText(item.getVolumen());

		// State 1 enables the assign button at full opacity, and state 2 disables it and dims it
		// to half. Other values change neither setting, so the button keeps whatever the view last
		// had.
		if (item.getEstadoPreRuta() == 1)
		{
			holder.binding.imgBtnAsignarRuta.setEnabled(true);
			holder.binding.imgBtnAsignarRuta.setAlpha(1f);
		}
		else if (item.getEstadoPreRuta() == 2)
		{
			holder.binding.imgBtnAsignarRuta.setEnabled(false);
			holder.binding.imgBtnAsignarRuta.setAlpha(0.5f);
		}
	}

	@Override
	public int getItemCount()
	{
		return data.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		public ItemAsignarPreRutaBinding binding;

		public ViewHolder(ItemAsignarPreRutaBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;

			// Each listener is attached once per holder and reads the position at click time. It
			// does nothing when no listener was given.
			binding.imgBtnAsignarRuta.setOnClickListener(view -> {
				if (listener != null)
					listener.onClickBtnAsignarRuta(view, getAdapterPosition());
			});

			binding.imgBtnGuias.setOnClickListener(view -> {
				if (listener != null)
					listener.onClickBtnGuias(view, getAdapterPosition());
			});

			binding.imgBtnMapa.setOnClickListener(view -> {
				if (listener != null)
					listener.onClickBtnMapa(view, getAdapterPosition());
			});
		}
	}

	public interface OnPreRutaItemClickListener
	{
		void onClickBtnAsignarRuta(View view, int position);

		void onClickBtnGuias(View view, int position);

		void onClickBtnMapa(View view, int position);
	}
}
