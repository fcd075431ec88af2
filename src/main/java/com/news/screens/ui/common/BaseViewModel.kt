/*
 * Base for view models that run coroutine work while reporting progress and errors through
 * LiveData. launchWithProgress posts true to progress only if the block is still running after the
 * timeout. It posts false whenever the block ends, whether by returning, throwing or cancellation.
 * showErrors posts a message to error for a failed result and returns the result with the same
 * value or exception.
 */
package com.news.screens.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.github.kittinunf.result.coroutines.mapError
import com.news.screens.util.liveData.SingleLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    companion object {

        const val DEFAULT_PROGRESS_TIMEOUT_MILLIS = 250L
    }

    open val progressTimeoutMillis = DEFAULT_PROGRESS_TIMEOUT_MILLIS

    protected val _progress = MutableLiveData<Boolean>()
    /**
     * Posted to with a [Boolean] whenever some long running task is in progress.
     */
    val progress: LiveData<Boolean>
        get() = _progress

    protected val _error = SingleLiveData<String>()
    /**
     * Posted to some error [String]s that need to be displayed
     */
    val error: LiveData<String>
        get() = _error

    protected open fun CoroutineScope.launchWithProgress(
        context: CoroutineContext = EmptyCoroutineContext,
        progressTimeoutMillis: Long = this@BaseViewModel.progressTimeoutMillis,
        block: suspend () -> Unit
    ): Job = launch(context) {
        // With the default 250 ms, a block finishing in 100 ms cancels this timer first, so
        // progress receives only false.
        val progressJob = launch {
            delay(progressTimeoutMillis)
            _progress.postValue(true)
        }
        try {
            block()
        } finally {
            progressJob.cancel()
            _progress.postValue(false)
        }
    }

    protected open suspend fun <T> showErrors(
        result: SuspendableResult<T, Exception>,
        block: (Exception) -> String = { it.message ?: "" }
    ) = result.mapError {
        _error.postValue(block(it))
        it
    }
}
