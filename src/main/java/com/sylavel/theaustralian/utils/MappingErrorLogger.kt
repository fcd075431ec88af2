/*
 * Logs any throwable from loading the mapping JSON as an error, with its stack trace.
 */
package com.sylavel.theaustralian.utils

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MappingErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "APP 😳 load mapping json error")
    }
}
