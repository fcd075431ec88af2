/*
 * Runs a background data fetch as a Firebase JobDispatcher job, using a fetch module and a
 * scheduler module taken from the application's component in onCreate. A job tagged
 * "first_scheduled_run" also sets up the periodic fetch before fetching, and each job stays open
 * until the fetch callback calls jobFinished.
 */
package com.sylavel.theaustralian.offline.service

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.offline.FetchDataModule
import com.sylavel.theaustralian.offline.SchedulerModule
import io.reactivex.functions.Consumer

class KKFetchJobService : JobService() {
    private lateinit var fetchDataModule: FetchDataModule
    private lateinit var schedulerModule: SchedulerModule


    override fun onCreate() {
        super.onCreate()

        (applicationContext as TAUSApp)
                .component()
                .apply {
                    fetchDataModule = provideFetchDataModule()
                    schedulerModule = provideSchedulerModule()
                }
    }

    override fun onStartJob(job: JobParameters): Boolean {

        if ("first_scheduled_run" == job.tag) {
            schedulerModule.schedulePeriodicFetch()
        }

        // A failed fetch asks for the job to be rescheduled
        fetchDataModule.fetch { success ->
            jobFinished(job, !success)
        }

        // True tells the dispatcher the work is still running, so the job stays open until the
        // fetch callback calls jobFinished.
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        // Returning true asks the dispatcher to reschedule a job that was stopped early.
        return true
    }
}
