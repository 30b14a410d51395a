package com.zenverex.pyp.presenter.model

/**
 * La misma respuesta cuando el servidor indicó éxito; null cuando success es false o no llegó.
 */
fun <DataType> ResponseOf<DataType>.wasSuccessful(): ResponseOf<DataType>? =
    if (success == true) this else null
