package com.sylavel.theaustralian.offline.service

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.offline.FetchDataModule
import com.sylavel.theaustralian.offline.DataSchedulerModule

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LLFetchJobService : JobService() {
    private lateinit var fetchDataModule: FetchDataModule
    private lateinit var schedulerModule: DataSchedulerModule

    override fun onCreate() {
        super.onCreate()
        // Throws if the application context is not a TAUSApp.
        val component = (applicationContext as TAUSApp).component()
        fetchDataModule = component.fetchDataModule()
        schedulerModule = component.dataSchedulerModule()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        when (params.jobId) {
            // The first run at 3 AM sets up the daily job, then does the same fetch as 100 and 111.
            110 -> {
                schedulerModule.scheduleDaily()
                // A false result passes needsReschedule = true to jobFinished.
                fetchDataModule.fetch { t -> jobFinished(params, !t) }
                // true keeps the job running until jobFinished is called.
                return true
            }
            100, 111 -> { //do the fetch
                fetchDataModule.fetch { t -> jobFinished(params, !t) }
                return true
            }
        }

        // Unknown job ids have no pending work.
        return false
    }


    /**
     * Called if the system has determined that you must stop execution of your job
     */
    override fun onStopJob(params: JobParameters): Boolean {
        // true asks the system to reschedule the stopped job.
        return true
    }
}
