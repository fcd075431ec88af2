/*
 * Schedules prefetch jobs on the platform JobScheduler under three fixed IDs: 100 for one-off
 * runs, 110 for the first 3 AM run and 111 for the daily job. All of them start LLFetchJobService.
 * Scheduling again with an ID already in use replaces that pending job, and setPersisted keeps the
 * jobs across reboots, which needs the RECEIVE_BOOT_COMPLETED permission.
 */
package com.sylavel.theaustralian.offline.scheduler;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.annimon.stream.Stream;
import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.offline.service.LLFetchJobService;

import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LLPrefetchScheduler implements DataSchedulerModule.BasePrefetchScheduler {


    private final JobScheduler jobScheduler;
    private final Context context;

    public LLPrefetchScheduler(Context context) {
        this.context = context;
        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public boolean hasDailyScheduler() {
        // Only ID 111 counts, so while only the 3 AM job (110) is pending,
        // DataSchedulerModule.schedule() keeps replacing it.
        return Stream.of(jobScheduler.getAllPendingJobs()).anyMatch(jobInfo -> jobInfo.getId() == 111);
    }

    @Override
    public void schedule(long delay, boolean ignoreWIFIRequirement) {
        // setOverrideDeadline makes the job run 60 s after the delay even if the network
        // constraint is still unmet.
        JobInfo.Builder builder = new JobInfo.Builder(
                100,
                new ComponentName(context, LLFetchJobService.class))
                .setRequiredNetworkType(ignoreWIFIRequirement
                        ? JobInfo.NETWORK_TYPE_ANY : JobInfo.NETWORK_TYPE_UNMETERED)
                .setMinimumLatency(delay)
                .setOverrideDeadline(TimeUnit.SECONDS.toMillis(60) + delay)
                .setPersisted(true)
                .setRequiresDeviceIdle(false)
                .setRequiresCharging(false);

        jobScheduler.schedule(builder.build());
    }

    @Override
    public void scheduleDaily() {
        // The period is one day with no start offset, so the daily timing depends on when this is
        // called. Retries back off linearly from 30 s.
        JobInfo.Builder builder = new JobInfo.Builder(
                111,
                new ComponentName(context, LLFetchJobService.class))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setBackoffCriteria(30000, JobInfo.BACKOFF_POLICY_LINEAR)
                .setPersisted(true)
                .setRequiresDeviceIdle(false)
                .setRequiresCharging(false);

        jobScheduler.schedule(builder.build());
    }

    @Override
    public void scheduleFor3AM(long delay) {
        // The deadline is ten minutes after the delay, so the job runs by then even without an
        // unmetered network.
        JobInfo.Builder builder = new JobInfo.Builder(
                110,
                new ComponentName(context, LLFetchJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setBackoffCriteria(30000, JobInfo.BACKOFF_POLICY_LINEAR)
                .setMinimumLatency(delay)
                .setOverrideDeadline(TimeUnit.MINUTES.toMillis(10) + delay)
                .setPersisted(true)
                .setRequiresDeviceIdle(false)
                .setRequiresCharging(false);

        jobScheduler.schedule(builder.build());
    }
}
