package com.zenverex.pyp.model.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Parent of every coroutine started by execute and executeIO, so cancelling it stops them all.
 */
abstract class BaseViewModel : ViewModel() {
    private val viewModelJob = Job()

    private fun viewModelCoroutineScope(dispatcher: CoroutineDispatcher) = CoroutineScope(viewModelJob + dispatcher)
    /**
     * Main runs block on the UI thread, IO on a background pool; both return the launched Job.
     */
    fun execute(block: suspend CoroutineScope.() -> Unit) = viewModelCoroutineScope(Dispatchers.Main).launch { block() }
    fun executeIO(block: suspend CoroutineScope.() -> Unit) = viewModelCoroutineScope(Dispatchers.IO).launch { block() }
}
