package com.sylavel.newskit.downloads.provider

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds the worker whose class has canonicalName, for the app's WorkerFactory.
 */
interface WorkerProvider {
    val canonicalName: String

    fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
