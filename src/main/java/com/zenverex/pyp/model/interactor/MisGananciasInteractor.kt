/*
 * Wraps two callback-based REST calls as suspend functions: one uploads a PDF invoice as multipart
 * data and one fetches general revenue. Both share the singleton ApiRequest: each call resets its
 * params with newParams, adds the caller's params (and file part for the upload), then sends the
 * request. The listener parses the JSON with Gson into a ResponseOf wrapper and resumes the
 * coroutine. Because params live on the shared instance, overlapping calls from these or other
 * callers could mix their params.
 */
package com.zenverex.pyp.model.interactor

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenverex.pyp.data.rest.ApiRequest
import com.zenverex.pyp.data.rest.ApiRest
import com.zenverex.pyp.presenter.model.GeneralRevenue
import com.zenverex.pyp.presenter.model.ResponseOf
import com.zenverex.pyp.presenter.model.wasSuccessful
import com.zenverex.pyp.urbanocore.ifNull
import com.zenverex.pyp.urbanocore.ifSafe
import com.zenverex.pyp.urbanocore.secureSuspendCoroutine
import com.zenverex.pyp.util.network.volley.MultipartJsonObjectRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

class MisGananciasInteractor {

    /**
     * Resumes with whether the answer was successful; a response that fails to parse counts as a
     * refusal. Transport or HTTP errors are thrown as the VolleyError instead.
     */
    suspend fun uploadFacturaPDF(params: Map<String, String>, data: MultipartJsonObjectRequest.DataPart) = secureSuspendCoroutine<Boolean> { continuation ->
        ApiRequest.getInstance().newParams()
        ApiRequest.getInstance().putAllParams(params)
        // The file part is stored under the form field name "file".
        ApiRequest.getInstance().putData("file", data)
        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_FACTURA_COUNTER, Request.Method.POST, object : ApiRequest.ResponseListener {
            override fun onResponse(response: JSONObject) {
                val result: ResponseOf<Any>? = try {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson can build ResponseOf<Any> rather than a raw type.
                    Gson().fromJson(response.toString(), object : TypeToken<ResponseOf<Any>>() {}.type)
                } catch (e: Exception) {
                    // The raw response is logged so a malformed body can be inspected; parsing
                    // then yields null.
                    Log.e("TAG", "toInstance: $response", e)
                    null
                }
                continuation.resume(result?.wasSuccessful() != null)
            }

            override fun onErrorResponse(error: VolleyError) {
                continuation.resumeWithException(error)
            }
        })
    }

    suspend fun getMisGananciasGeneral(params: Map<String, String>): GeneralRevenue = secureSuspendCoroutine { continuation ->
        ApiRequest.getInstance().newParams()
        ApiRequest.getInstance().putAllParams(params)
        ApiRequest.getInstance().request(ApiRest.Api.GET_MIS_GANANCIAS_GENERAL, Request.Method.GET, object : ApiRequest.ResponseListener {
            override fun onResponse(response: JSONObject) {
                val result: ResponseOf<GeneralRevenue>? = try {
                    Gson().fromJson(response.toString(), object : TypeToken<ResponseOf<GeneralRevenue>>() {}.type)
                } catch (e: Exception) {
                    Log.e("TAG", "toInstance: $response", e)
                    null
                }
                // Data is delivered only when the body parsed, wasSuccessful returned non-null and
                // its data is non-null.
                result?.wasSuccessful()?.data.ifSafe { data ->
                    continuation.resume(data)
                }.ifNull {
                    // A parse failure or an empty or unsuccessful answer ends here as this generic
                    // exception.
                    continuation.resumeWithException(Exception("No se encontraron datos"))
                }
            }

            override fun onErrorResponse(error: VolleyError) {
                // Network or HTTP failures from Volley surface to the caller as the thrown
                // VolleyError.
                continuation.resumeWithException(error)
            }
        })
    }

}
