package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

/**
 * The retry policy of a download's work request: policy, delay and the delay's unit.
 */
interface WorkBackOffProvider {
    fun provideDownloadBackOff(): Triple<BackoffPolicy, Int, TimeUnit>
}
