/*
 * Creates workers by picking the WorkerProvider whose canonicalName equals the requested class
 * name, filling the provider set from the app's component on first use.
 */
package com.sylavel.newskit.downloads.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.downloads.provider.WorkerProvider
import javax.inject.Inject

open class WorkerFactoryImpl : WorkerFactory() {

    @set:Inject
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>

    protected var isInjected = false

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ) = synchronized(this) {
        // Injection runs once, under the lock, and needs the application context to implement
        // HasNewsKitComponent, or the cast throws.
        if (!isInjected) {
            (appContext as HasNewsKitComponent).getNewsKitComponent().inject(this)
            isInjected = true
        }
        // first throws NoSuchElementException when no provider matches the class name.
        providers.first {
            it.canonicalName == workerClassName
        }.provide(appContext, workerParameters)
    }
}
