/*
 * Generic envelope pairing a payload with a success flag; both start null and have private
 * setters, so outside code can only read them.
 */
package com.zenverex.pyp.presenter.model

class ResponseOf<DataType> { var data: DataType? = null; private set; var success: Boolean? = null; private set }
