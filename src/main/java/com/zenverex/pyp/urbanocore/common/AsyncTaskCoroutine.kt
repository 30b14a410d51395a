/*
 * Runs doInBackground on the IO dispatcher between main-thread hooks: execute calls onPreExecute
 * on Main, awaits the IO work, stores its value in result, then hands it to onPostExecute on Main.
 */
package com.zenverex.pyp.urbanocore.common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class AsyncTaskCoroutine<I, O> {
    /**
     * Set by each run and null until the first run finishes.
     */
    var result: O? = null

    abstract fun doInBackground(vararg params: I): O

    open fun onPreExecute() { }

    open fun onPostExecute(result: O) { }

    fun <T> execute(vararg input: I) {
        GlobalScope.launch(Dispatchers.Main) {
            onPreExecute()

            callAsync(input)
        }
    }

    private suspend fun callAsync(input: Array<out I>) {
        GlobalScope.async(Dispatchers.IO) {
            result = doInBackground(*input)
        }.await()

        GlobalScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            onPostExecute(result as O)
        }
    }
}
