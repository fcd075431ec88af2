/*
 * Schedules prefetch jobs through Firebase JobDispatcher with the Google Play driver, and every
 * job starts KKFetchJobService. The millisecond delays are turned into whole-second execution
 * windows one minute wide. Each method cancels a tag before it submits a job marked
 * setReplaceCurrent, so a new request replaces a pending job with the same tag. Only scheduleDaily
 * builds a recurring job.
 */
package com.sylavel.theaustralian.offline.scheduler;

import android.content.Context;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.offline.service.KKFetchJobService;

import java.util.concurrent.TimeUnit;

public class KKPrefetchScheduler implements DataSchedulerModule.BasePrefetchScheduler {

    private final FirebaseJobDispatcher jobDispatcher;

    public KKPrefetchScheduler(Context context)
    {
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    @Override
    public boolean hasDailyScheduler() {
        // This implementation cannot query its pending jobs, so it reports none and
        // DataSchedulerModule.schedule() re-arms the first run on every call.
        return false;
    }

    @Override
    public void schedule(long delay, boolean ignoreWIFIRequirement) {
        final String tag = "run";
        // Cancelling the tag first means at most one one-off "run" job is pending.
        jobDispatcher.cancel(tag);
        // The integer division truncates: a 1 ms delay gives a window of 0 to 60 s, and 5,400,000
        // ms gives 5,400 to 5,460 s.
        Job job = jobDispatcher.newJobBuilder()
                    .setService(KKFetchJobService.class) // the JobService that will be called
                    .setTag(tag) // uniquely identifies the job
                    .setReplaceCurrent(true)
                    .setTrigger(Trigger.executionWindow((int) (delay / 1000), (int) (delay / 1000 + TimeUnit.MINUTES.toSeconds(1))))
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .setConstraints(ignoreWIFIRequirement ? Constraint.ON_ANY_NETWORK : Constraint.ON_UNMETERED_NETWORK)
                    .build();

        jobDispatcher.schedule(job);
    }

    @Override
    public void scheduleDaily() {
        final String tag = "daily_scheduled_run";
        jobDispatcher.cancel(tag);

        // The job recurs for good with a window of 86,400 to 86,460 s (one day plus a minute) and
        // runs only on unmetered networks.
        Job job = jobDispatcher.newJobBuilder()
                .setService(KKFetchJobService.class) // the JobService that will be called
                .setTag(tag) // uniquely identifies the job
                .setReplaceCurrent(true)
                .setRecurring(true)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow((int) TimeUnit.DAYS.toSeconds(1), (int) TimeUnit.DAYS.toSeconds(1) + 60))
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_UNMETERED_NETWORK)
                .build();

        jobDispatcher.schedule(job);
    }

    @Override
    public void scheduleFor3AM(long delay) {
        final String tag = "first_scheduled_run";
        jobDispatcher.cancel(tag);

        // The job is built under "run", the same tag that schedule() uses, so each of the two
        // replaces the other's pending job. The cancelled "first_scheduled_run" tag is not used by
        // the job this method builds.
        final String daily_tag = "run";

        Job job = jobDispatcher.newJobBuilder()
                .setService(KKFetchJobService.class) // the JobService that will be called
                .setTag(daily_tag) // uniquely identifies the job
                .setReplaceCurrent(true)
                .setTrigger(Trigger.executionWindow((int) (delay / 1000), (int) (delay / 1000 + TimeUnit.MINUTES.toSeconds(1))))
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build();

        jobDispatcher.schedule(job);
    }
}
