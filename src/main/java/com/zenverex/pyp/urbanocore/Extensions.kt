package com.zenverex.pyp.urbanocore

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Tiempo mínimo entre dos clics atendidos de la misma vista.
 */
private const val EXCLUSIVE_CLICK_INTERVAL = 600L

/**
 * Ejecuta block solo cuando el valor no es null. Devuelve el mismo valor, para encadenar ifNull.
 */
inline fun <T> T?.ifSafe(block: (T) -> Unit): T? {
    if (this != null) block(this)
    return this
}

/**
 * Ejecuta block solo cuando el valor es null. Devuelve el mismo valor.
 */
inline fun <T> T?.ifNull(block: () -> Unit): T? {
    if (this == null) block()
    return this
}

/**
 * Clic que ignora los toques repetidos de la misma vista dentro de EXCLUSIVE_CLICK_INTERVAL, para
 * que un doble toque no abra dos veces la misma pantalla o envíe dos veces la misma petición.
 */
fun View.onExclusiveClick(block: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == null || now - lastClick!! >= EXCLUSIVE_CLICK_INTERVAL) {
            lastClick = now
            block(view)
        }
    }
}

/**
 * suspendCoroutine que acepta una sola reanudación: las respuestas que lleguen después de la
 * primera (resume o resumeWithException) se descartan en lugar de lanzar IllegalStateException.
 */
suspend fun <T> secureSuspendCoroutine(block: (Continuation<T>) -> Unit): T = suspendCoroutine { continuation ->
    val resumed = AtomicBoolean(false)
    block(Continuation(continuation.context) { result ->
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(result)
        }
    })
}
