/*
 * Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which no registry here
 * serves: the members the app's pre-Lollipop prefetch scheduler and its job service call. The jobs
 * go to Google Play services' scheduler, a host service that is not rebuilt: scheduling and
 * cancelling reach nothing, and no job is started.
 */
package com.firebase.jobdispatcher

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class FirebaseJobDispatcher(driver: GooglePlayDriver) {

    fun newJobBuilder(): Job.Builder = Job.Builder()

    fun schedule(job: Job) {
    }

    fun cancel(tag: String) {
    }
}

class GooglePlayDriver(context: Context)

/** A job's run time, a window of seconds from now. */
class JobTrigger internal constructor()

object Trigger {
    @JvmStatic
    fun executionWindow(windowStart: Int, windowEnd: Int) = JobTrigger()
}

class RetryStrategy private constructor() {
    companion object {
        @JvmField
        val DEFAULT_EXPONENTIAL = RetryStrategy()
    }
}

object Constraint {
    const val ON_UNMETERED_NETWORK = 1
    const val ON_ANY_NETWORK = 2
}

object Lifetime {
    const val FOREVER = 2
}

/** A job as the builder describes it, for Play services' scheduler. */
class Job internal constructor() {

    class Builder internal constructor() {
        fun setService(service: Class<out JobService>) = this
        fun setTag(tag: String) = this
        fun setTrigger(trigger: JobTrigger) = this
        fun setRecurring(recurring: Boolean) = this
        fun setLifetime(lifetime: Int) = this
        fun setReplaceCurrent(replaceCurrent: Boolean) = this
        fun setRetryStrategy(retryStrategy: RetryStrategy) = this
        fun setConstraints(vararg constraints: Int) = this
        fun build() = Job()
    }
}

/** What a started job is told: its tag. */
class JobParameters(val tag: String)

/** A job's service: a started job runs through [onStartJob]; [jobFinished] ends it. */
abstract class JobService : Service() {

    abstract fun onStartJob(job: JobParameters): Boolean

    abstract fun onStopJob(job: JobParameters): Boolean

    fun jobFinished(job: JobParameters, needsReschedule: Boolean) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
