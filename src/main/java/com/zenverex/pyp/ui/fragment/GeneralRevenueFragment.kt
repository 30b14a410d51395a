package com.zenverex.pyp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.zenverex.pyp.R
import com.zenverex.pyp.databinding.FragmentGeneralRevenueBinding
import com.zenverex.pyp.model.viewmodel.GeneralRevenueViewModel
import com.zenverex.pyp.presenter.model.GeneralRevenue
import com.zenverex.pyp.presenter.model.Period
import com.zenverex.pyp.ui.adapter.PeriodsRevenueAdapter
import com.zenverex.pyp.ui.dialogs.FacturaPeriodoResumenDialog
import com.zenverex.pyp.urbanocore.onExclusiveClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Ganancias del usuario: la semana en curso arriba y las semanas anteriores en la lista. Cada
 * semana abre su resumen; el botón lleva al registro de la factura.
 */
@AndroidEntryPoint(BaseFragment::class)
class GeneralRevenueFragment : Hilt_GeneralRevenueFragment() {

    private val viewModel: GeneralRevenueViewModel by viewModels()

    lateinit var bind: FragmentGeneralRevenueBinding

    private val periodsAdapter = PeriodsRevenueAdapter()

    private var periodoActual: Period? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentGeneralRevenueBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.rvWeeks.layoutManager = LinearLayoutManager(requireContext())
        bind.rvWeeks.adapter = periodsAdapter
        periodsAdapter.onItemClick = { position ->
            showResumenPeriodo(periodsAdapter.periods[position], false)
        }
        bind.tvWeekRevenue.onExclusiveClick {
            periodoActual?.let { showResumenPeriodo(it, true) }
        }
        bind.btnRegistrarFac.onExclusiveClick {
            // Reemplaza a este fragment en su contenedor; al volver se cargan de nuevo las ganancias.
            parentFragmentManager.beginTransaction()
                .replace(id, RegistroFacturaFragment())
                .addToBackStack(null)
                .commit()
        }

        viewModel.generalRevenueDataLD.observe(viewLifecycleOwner) { showGeneralRevenue(it) }
        loadGeneralRevenue()
    }

    private fun loadGeneralRevenue() {
        showProgressDialog(R.string.ganancias_cargando)
        // El trabajo termina en el hilo de IO: la pantalla se actualiza en el principal. Los datos
        // llegan por generalRevenueDataLD; aquí solo el error.
        viewModel.fetchData().invokeOnCompletion { error ->
            activity?.runOnUiThread {
                dismissProgressDialog()
                if (error != null && view != null) {
                    // Un fallo de red pide reintentar; una respuesta sin ganancias muestra su motivo.
                    if (error is VolleyError) showSnackBar(R.string.ganancias_error) else showSnackBar(error.message)
                }
            }
        }
    }

    private fun showGeneralRevenue(generalRevenue: GeneralRevenue) {
        periodoActual = generalRevenue.periodo_actual
        bind.tvWeekRevenue.text = "S/ ${periodoActual?.monto_total ?: "0.00"}"
        bind.tvWeekSub.text = periodoActual?.nombre_periodo
            ?.let { getString(R.string.ganancias_semana_actual_de, it) }
            ?: getString(R.string.ganancias_semana_actual)

        periodsAdapter.periods = generalRevenue.periodos.orEmpty().toMutableList()
        bind.cardWeeksTitle.isVisible = periodsAdapter.periods.isNotEmpty()
    }

    private fun showResumenPeriodo(period: Period, isCurrent: Boolean) {
        FacturaPeriodoResumenDialog.getInstance(period, isCurrent)
            .show(childFragmentManager, FacturaPeriodoResumenDialog::class.java.simpleName)
    }
}
