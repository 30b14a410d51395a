/*
 * Uploads an invoice file with its number, date and subtotal, tagged with the stored province and
 * user, on the IO dispatcher, and reports the interactor's Boolean result through
 * postFacturaResultLD.
 */
package com.zenverex.pyp.model.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenverex.pyp.model.interactor.MisGananciasInteractor
import com.zenverex.pyp.util.Preferences
import com.zenverex.pyp.util.network.volley.MultipartJsonObjectRequest
import javax.inject.Inject

class RegistroFacturaViewModel @Inject constructor() : BaseViewModel() {

    val gananciasInteractor = MisGananciasInteractor()
    val postFacturaResultLD = MutableLiveData<Boolean>()


    fun postFactura (
        numeroFactura: String,
        fechaFactura: String,
        montoFactura: String,
        data: ByteArray,
        fileExtention: String
    ) = executeIO {
        val provinceCode = Preferences.getInstance().getString("codigoProvincia", "")!!
        val userId = Preferences.getInstance().getString("idUsuario", "")!!
        val params = mapOf(
            "vp_fac_fecha" to fechaFactura,
            "vp_fac_numero" to numeroFactura,
            "vp_id_user" to userId,
            "vp_prov_codigo" to provinceCode,
            "vp_fac_sub_tot" to montoFactura,
            "ext" to fileExtention
        )
        // The bytes go as a multipart part named "file", apart from the text params above.
        val dataPart = MultipartJsonObjectRequest.DataPart("file", data)
        val postFacturaResult = gananciasInteractor.uploadFacturaPDF(params, dataPart)

        // If uploadFacturaPDF throws, BaseViewModel logs the failure and no value is posted, so
        // observers get neither true nor false.
        postFacturaResultLD.postValue(postFacturaResult)
    }
}
