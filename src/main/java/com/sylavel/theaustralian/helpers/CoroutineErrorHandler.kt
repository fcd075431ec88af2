/*
 * Coroutine exception handler that logs the throwable's message and passes false to an optional
 * consumer. Callers then see a failed coroutine through the same Boolean callback that reports
 * normal results.
 */
package com.sylavel.theaustralian.helpers

import io.reactivex.functions.Consumer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CoroutineErrorHandler(
    private val onResult: Consumer<Boolean>?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("skipping!! CoroutinesException error: ${exception.localizedMessage}.")
        onResult?.accept(false)
    }
}
