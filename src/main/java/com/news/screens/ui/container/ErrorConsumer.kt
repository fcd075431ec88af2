/*
 * Logs a failed page fetch with its message, then reports the failure to the data source.
 */
package com.news.screens.ui.container

import com.news.screens.frames.DataSource
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ErrorConsumer(private val dataSource: DataSource) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "Error fetching page: %s", e.message)
        dataSource.error()
    }
}
