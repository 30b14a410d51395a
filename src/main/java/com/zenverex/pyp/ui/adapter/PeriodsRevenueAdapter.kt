/*
 * Lists revenue periods in a RecyclerView, one row per Period showing its month name, its total
 * amount prefixed with S/ and its certificate state name. Assigning a new list redraws every row,
 * and tapping a row passes its position to onItemClick.
 */
package com.zenverex.pyp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.pyp.databinding.RowRevenueWeekBinding
import com.zenverex.pyp.presenter.model.Period
import com.zenverex.pyp.presenter.model.certEstadosMap
import com.zenverex.pyp.urbanocore.common.MONTHS
import com.zenverex.pyp.urbanocore.onExclusiveClick

class PeriodsRevenueAdapter : RecyclerView.Adapter<PeriodsRevenueAdapter.ViewHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    /**
     * Only assigning a new list triggers the refresh. Adding to or removing from the current list
     * in place does not notify the adapter.
     */
    var periods = mutableListOf<Period>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val bind: RowRevenueWeekBinding) : RecyclerView.ViewHolder(bind.root) {
        init {
            bind.itemParent.onExclusiveClick {
                // Passes layoutPosition, the row's position as currently laid out. When
                // onItemClick is null, the tap does nothing.
                onItemClick?.invoke(layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RowRevenueWeekBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val period = periods[position]

        holder.bind.tvPeriodName.text = "${MONTHS[period.mes_periodo]}"
        holder.bind.tvRevenue.text = "S/ ${period.monto_total}"
        // If cert_estado has no entry in certEstadosMap, the safe call yields null and the
        // template shows the literal text null.
        holder.bind.tvEstado.text = "${certEstadosMap[period.cert_estado]?.stateName}"
    }

    override fun getItemCount(): Int = periods.size
}
