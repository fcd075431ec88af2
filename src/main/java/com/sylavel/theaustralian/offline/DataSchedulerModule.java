/*
 * Picks a platform job scheduler by SDK level when constructed and sends every scheduling request
 * through it, while sync status is read from the fetch module instead. schedule() arms the first
 * run at the next 3 AM (GMT+10) only when the scheduler reports no daily job, and runFetchRightNow
 * asks for a fetch almost at once on any network.
 */
package com.sylavel.theaustralian.offline;

import android.content.Context;
import android.os.Build;

import com.sylavel.theaustralian.offline.scheduler.KKPrefetchScheduler;
import com.sylavel.theaustralian.offline.scheduler.LLPrefetchScheduler;

import java.util.Calendar;
import java.util.TimeZone;

public class DataSchedulerModule {

    private final FetchDataModule fetchDataModule;
    private final BasePrefetchScheduler scheduler;

    private final Context context;

    public DataSchedulerModule(Context context, FetchDataModule fetchDataModule) {
        this.context = context;
        this.fetchDataModule = fetchDataModule;
        // API 21 and above use the platform JobScheduler implementation; older devices fall back
        // to the Firebase JobDispatcher one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduler = new LLPrefetchScheduler(context);
        } else {
            scheduler = new KKPrefetchScheduler(context);
        }

    }


    public boolean isRunning() {
        return fetchDataModule.isSyncing();
    }


    public void schedule() {
        // The KK implementation always returns false, so on older devices every call re-arms the
        // first run.
        if (!scheduler.hasDailyScheduler()) {
            //if service has not been scheduled
            long delay = getFirstScheduleDelay();
            scheduler.scheduleFor3AM(delay);
        }
    }

    public void runFetchRightNow() {
        // A 1 ms delay with the Wi-Fi requirement lifted lets the job run on any network as soon
        // as possible.
        scheduler.schedule(1, true);
    }

    public void scheduleDaily() {
        scheduler.scheduleDaily();
    }

    // Milliseconds until the next 3:00 AM in GMT+10
    private long getFirstScheduleDelay() {
        // Example: at 01:30 GMT+10 the hour is below 3, so the target is 03:00 today and the delay
        // is 5,400,000 ms; at 14:00 the date moves one day ahead and the delay is 13 hours.
        // MILLISECOND is never reset, so both instants share it and the delay comes out in whole
        // seconds.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+10"));
        long timeInMillis = calendar.getTimeInMillis();
        // At exactly 03:00 the hour is already 3, so the run goes to tomorrow.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 3) {
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 3);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        long futureInMillis = calendar.getTimeInMillis();
        return futureInMillis - timeInMillis;
    }

    /**
     * Each platform implementation takes delays in milliseconds and decides for itself how a job
     * is identified and replaced.
     */
    public interface BasePrefetchScheduler {

        void schedule(long delay, boolean ignoreWIFIRequirement);

        void scheduleDaily();

        void scheduleFor3AM(long delay);

        boolean hasDailyScheduler();
    }
}
