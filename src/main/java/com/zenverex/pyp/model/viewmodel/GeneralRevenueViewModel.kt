/*
 * Fetches general revenue for the user and province saved in Preferences, runs the request on the
 * IO dispatcher and publishes the result in generalRevenueDataLD.
 */
package com.zenverex.pyp.model.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenverex.pyp.model.interactor.MisGananciasInteractor
import com.zenverex.pyp.presenter.model.GeneralRevenue
import com.zenverex.pyp.util.Preferences
import javax.inject.Inject

class GeneralRevenueViewModel @Inject constructor() : BaseViewModel() {

    val gananciasInteractor = MisGananciasInteractor()

    val generalRevenueDataLD = MutableLiveData<GeneralRevenue>()

    fun fetchData() = executeIO {
        val provinceCode = Preferences.getInstance().getString("codigoProvincia", "")!!
        val userId = Preferences.getInstance().getString("idUsuario", "")!!
        val params = mapOf(
            "vp_prov_codigo" to provinceCode,
            "vp_id_user" to userId
        )
        val generalRevenueData = gananciasInteractor.getMisGananciasGeneral(params)
        // postValue hands the result to the main thread; if the call above throws, BaseViewModel
        // only logs it and nothing is posted.
        generalRevenueDataLD.postValue(generalRevenueData)
    }
}
