/*
 * Renders collected pieces as rows and sends user actions to an OnPiezaRecolectadaListener.
 * Tapping a row calls onPiezaClick, and the per-row options menu calls onEditarPiezaClick or
 * onEliminarPiezaClick. Binding reads each item's collected and admitted flags, its type and its
 * piece counters to set the background, the admitted icon, the menu button and the description.
 * The listener is given at construction and is called without a null check.
 */
package com.zenverex.pyp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ItemAdmitirPiezaRecolectadaBinding;
import com.zenverex.pyp.ui.model.AdmitirPiezaRecolectadaARItem;

import java.util.List;

public class AdmitirPiezasRecolectadasARAdapter extends RecyclerView.Adapter<AdmitirPiezasRecolectadasARAdapter.ViewHolder>
{
	private List<AdmitirPiezaRecolectadaARItem> data;
	private OnPiezaRecolectadaListener listener;

	public AdmitirPiezasRecolectadasARAdapter(List<AdmitirPiezaRecolectadaARItem> data, OnPiezaRecolectadaListener listener)
	{
		this.data = data;
		this.listener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		ItemAdmitirPiezaRecolectadaBinding binding =
			ItemAdmitirPiezaRecolectadaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

		return new ViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		AdmitirPiezaRecolectadaARItem dataItem = data.get(position);

		// Items not yet collected get a light grey background; collected ones are transparent.
		holder.binding.contentLayout.setBackgroundColor(dataItem.isCollected() ? Color.TRANSPARENT : Color.parseColor("#F6F6F6"));

		holder.binding.barraText.setText(dataItem.getBarra());
		holder.binding.admissionIcon.setVisibility(dataItem.isAdmitted() ? View.VISIBLE : View.INVISIBLE);
		// The options button appears only for collected items, and GONE also removes its space
		// from the layout.
		holder.binding.moreActionsButton.setVisibility(!dataItem.isCollected() ? View.GONE : View.VISIBLE);

		// WYB items add admitted over collected piece counts: 2 admitted of 5 collected gives
		// "<estado> • 2/5 piezas". Other types show only the estado.
		String description = (dataItem.getType() == AdmitirPiezaRecolectadaARItem.Type.WYB) ?
			(dataItem.getEstado() + " • " + dataItem.getTotalPiezasAdmitidas() + "/" + dataItem.getTotalPiezasRecolectadas() + " piezas") :
			(dataItem.getEstado());

		holder.binding.descriptionText.setText(description);
	}

	@Override
	public int getItemCount()
	{
		return data.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		private final ItemAdmitirPiezaRecolectadaBinding binding;

		public ViewHolder(ItemAdmitirPiezaRecolectadaBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;

			itemView.setOnClickListener(v -> listener.onPiezaClick(getBindingAdapterPosition()));
			binding.moreActionsButton.setOnClickListener(v ->
			{
				// The position is read when the button is pressed and reused by the menu callbacks
				// below.
				final int position = getBindingAdapterPosition();
				AdmitirPiezaRecolectadaARItem dataItem = data.get(position);

				PopupMenu popupMenu = new PopupMenu(itemView.getContext(), binding.moreActionsButton);
				popupMenu.inflate(R.menu.options_menu_admitir_piezas_recolectadas);

				// Edit is shown only for WYB items whose idCHK equals "44"; getIdCHK is
				// dereferenced here, so it must not be null.
				popupMenu.getMenu().findItem(R.id.action_edit).setVisible(dataItem.getType() == AdmitirPiezaRecolectadaARItem.Type.WYB && dataItem.getIdCHK().equals("44"));
				// The delete entry is titled "Liberar admisión" for admitted items and "Liberar
				// recolección" otherwise. Both titles call onEliminarPiezaClick.
				popupMenu.getMenu().findItem(R.id.action_delete).setTitle(dataItem.isAdmitted() ? "Liberar admisión" : "Liberar recolección");

				popupMenu.setOnMenuItemClickListener(menuItem ->
				{
					if (menuItem.getItemId() == R.id.action_edit)
					{
						listener.onEditarPiezaClick(position);
						return true;
					} else if (menuItem.getItemId() == R.id.action_delete)
					{
						listener.onEliminarPiezaClick(position);
						return true;
					}
					// Any other menu id is reported as not handled.
					return false;
				});

				popupMenu.show();
			});
		}
	}

	/**
	 * Each callback receives the binding-adapter position of the row that was acted on.
	 */
	public interface OnPiezaRecolectadaListener
	{
		void onPiezaClick(int position);

		void onEditarPiezaClick(int position);

		void onEliminarPiezaClick(int position);
	}
}
