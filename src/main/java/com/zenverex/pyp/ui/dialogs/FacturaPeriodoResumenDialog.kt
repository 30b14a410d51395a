/*
 * Shows a dialog with one period's guide counts and S/ amounts for each category. getInstance
 * stores a Period and a current-period flag in the arguments bundle. onCreate reads them back, and
 * onCreateView fills the text views from the period. The Done button dismisses the dialog.
 */
package com.zenverex.pyp.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenverex.pyp.databinding.ModalFacturaPeriodoResumenBinding
import com.zenverex.pyp.presenter.model.Period
import com.zenverex.pyp.urbanocore.onExclusiveClick

private const val PERIOD = "PERIOD"
private const val IS_CURRENT = "IS_CURRENT"

/**
 * A simple [Fragment] subclass.
 * Use the [FacturaPeriodoResumenDialog.getInstance] factory method to
 * create an instance of this fragment.
 */
class FacturaPeriodoResumenDialog : BaseDialogFragment() {

    /**
     * Null when there are no arguments or no PERIOD entry. In that case, every text view keeps its
     * layout default.
     */
    private var period: Period? = null
    /**
     * Stays false when the IS_CURRENT key is absent, because getBoolean defaults to false.
     */
    private var isCurrentPeriod = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the Period that getInstance stored in the bundle as a Serializable.
            period = it.getSerializable(PERIOD) as Period?
            isCurrentPeriod = it.getBoolean(IS_CURRENT)
        }
    }

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var bind: ModalFacturaPeriodoResumenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the dialog framework adds the returned root to the view
        // tree itself.
        bind = ModalFacturaPeriodoResumenBinding.inflate(inflater, container, false)

        period?.let {
            bind.tvGuiasDropShipment.text = "${it.num_drop}"
            bind.tvMontoDropShipment.text = "S/ ${it.monto_drop}"
            bind.tvGuiasLogInversa.text = "${it.num_li}"
            bind.tvMontoLogInversa.text = "S/ ${it.monto_li}"
            bind.tvGuiasEntrTienda.text = "${it.num_ent_t}"
            bind.tvMontoEntrTienda.text = "S/ ${it.mont_ent_t}"
            bind.tvGuiasDevoluciones.text = "${it.num_dev}"
            bind.tvMontoDevoluciones.text = "S/ ${it.mont_dev}"
            bind.tvGuiasDistribucion.text = "${it.num_dist}"
            bind.tvMontoDistribucion.text = "S/ ${it.mont_dist}"
            // Penalties are shown like the other categories: penalidades as the count and
            // valor_penalidad as the amount.
            bind.tvGuiasPenalidades.text = "${it.penalidades}"
            bind.tvMontoPenalidades.text = "S/ ${it.valor_penalidad}"
        }


        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in onViewCreated, so bind has already been assigned by onCreateView.
        bind.btnHecho.onExclusiveClick {
            dismiss()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FacturaPeriodoResumenDialog.
         */
        fun getInstance(period: Period, isCurrent: Boolean) =
            FacturaPeriodoResumenDialog().apply {
                // Kept in arguments so the values survive when the system recreates the fragment,
                // and onCreate reads them again.
                arguments = bundleOf(PERIOD to period, IS_CURRENT to isCurrent)
            }
    }
}
