package com.zenverex.pyp.model.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Parent of every coroutine started by execute and executeIO, so cancelling it stops them all.
 */
abstract class BaseViewModel : ViewModel() {
    private val viewModelJob = SupervisorJob()
    /**
     * A failed coroutine is logged, not rethrown on its thread (which would end the app); callers
     * see the failure in the Job that execute and executeIO return.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e -> Log.e("BaseViewModel", "execute", e) }

    private fun viewModelCoroutineScope(dispatcher: CoroutineDispatcher) = CoroutineScope(viewModelJob + dispatcher + errorHandler)
    /**
     * Main runs block on the UI thread, IO on a background pool; both return the launched Job.
     */
    fun execute(block: suspend CoroutineScope.() -> Unit) = viewModelCoroutineScope(Dispatchers.Main).launch { block() }
    fun executeIO(block: suspend CoroutineScope.() -> Unit) = viewModelCoroutineScope(Dispatchers.IO).launch { block() }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
