/*
 * Polls a DataService on a fixed interval for a list of keys and passes each result to a listener.
 * Fetches pause while the host activity is paused. A DataUpdater holds one cache that every
 * UpdateRequest it creates shares. Each request first reports whatever values are cached for its
 * keys, then fetches on each tick. The caller's CacheValuesParser merges each result into the
 * cache, and then the listener is notified. Each request registers for Application lifecycle
 * callbacks, so it must be cancelled to stop polling and to unregister.
 */
package com.sylavel.newskit.data.framedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataUpdater<T> {

    private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 10;

    private final DataService<T> dataService;
    private final SchedulersProvider schedulersProvider;
    /**
     * Shared by all requests from this updater. It is written in the subscribe callback, which
     * runs on the Android main thread because of observeOn, and read in each request's
     * constructor.
     */
    private final Map<String, T> cache = new HashMap<>();

    public DataUpdater(DataService<T> dataService,
                       SchedulersProvider schedulersProvider) {
        this.dataService = dataService;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Building the request starts polling at once. The caller must keep the returned request and
     * call cancel when the view no longer needs updates.
     */
    public UpdateRequest<T> getUpdateRequest(View sourceView,
                                           List<String> values,
                                           DataUpdateListener<T> updateListener,
                                           int refreshSeconds,
                                           CacheValuesParser<T> cacheValuesParser) {
        return new UpdateRequest<>(sourceView, dataService, schedulersProvider, values,
                updateListener, refreshSeconds, cache, cacheValuesParser);
    }

    public static final class UpdateRequest<T> implements Application.ActivityLifecycleCallbacks {

        private final Activity targetActivity;
        private final Application application;
        private final Disposable disposable;

        /**
         * Volatile because lifecycle callbacks write it while the interval's ticks read it in the
         * filter on another thread.
         */
        private volatile boolean activityVisible;

        private UpdateRequest(View sourceView,
                              DataService<T> dataService,
                              SchedulersProvider schedulersProvider,
                              List<String> values,
                              DataUpdateListener<T> updateListener,
                              int refreshSeconds,
                              Map<String, T> cacheReference,
                              CacheValuesParser<T> cacheValuesParser) {
            timber.log.Timber.d("Request created %s", values.toString());

            // Find the host activity to hook the lifecycle monitoring
            Context context = sourceView.getContext();

            // The cast assumes the application context is an Application, which registering for
            // lifecycle callbacks requires.
            application = (Application) context.getApplicationContext();

            Activity activity = null;
            // Unwraps the ContextWrapper chain down to the base context. Each Activity met on the
            // way overwrites the last one, so the innermost Activity is kept.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            // With no activity the flag stays false, so the filter drops every tick, no fetch ever
            // runs, and only cached values reach the listener.
            if (activity != null) {
                targetActivity = activity;
                application.registerActivityLifecycleCallbacks(this);
                activityVisible = true;
            } else {
                targetActivity = null;
                activityVisible = false;
            }

            // Keys with no cache entry are skipped, so this list can be shorter than values. For
            // example, values [A, B, C] with only B cached gives [B].
            List<T> cachedValues = new ArrayList<>();
            for(String value : values) {
                if (cacheReference.containsKey(value)) {
                    cachedValues.add(cacheReference.get(value));
                }
            }

            // Called synchronously from the constructor, before any fetch, even when nothing is
            // cached and the list is empty.
            updateListener.onDataUpdated(cachedValues);

            // Zero or a negative value falls back to the default, so 0 becomes 10 and 30 stays 30.
            // The copy on the next line exists because the retry lambda needs an effectively final
            // value.
            refreshSeconds = refreshSeconds > 0 ? refreshSeconds : DEFAULT_REFRESH_INTERVAL_SECONDS;
            final int retryDelaySeconds = refreshSeconds;

            // An initial delay of 0 makes the first tick fetch at once. Because flatMap does not
            // wait, a fetch slower than the interval can overlap the next one.
            disposable = Observable.interval(0, refreshSeconds, TimeUnit.SECONDS)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .filter(tick -> activityVisible)
                    .flatMap(tick -> dataService.getDataValues(values))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    // Log the failure, notify the listener and keep polling
                    .retryWhen(errors -> errors.flatMap(throwable -> {
                        timber.log.Timber.e("Service ERROR for %s", values.toString());
                        updateListener.onError(throwable);
                        // Resubscribing restarts the whole chain, including the interval, so
                        // the resubscription waits refreshSeconds before the next fetch.
                        return Observable.timer(retryDelaySeconds, TimeUnit.SECONDS);
                    }))
                    .subscribe(newValues -> {
                                // The cache is updated before the listener is notified. How list
                                // entries map to cache keys is decided entirely by the parser.
                                cacheValuesParser.parseCache(cacheReference, newValues);
                                updateListener.onDataUpdated(newValues);
                            },
                            updateListener::onError);
        }

        /**
         * Disposing stops the interval and any fetch still in flight. Unregistering ends the
         * lifecycle callbacks, so both steps are needed to release the request.
         */
        public void cancel() {
            timber.log.Timber.d("Request canceled");
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            application.unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Compared by identity, so pausing any other activity leaves this request polling.
            if (activity == targetActivity) {
                activityVisible = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resuming the same activity lets the next tick fetch again.
            if (activity == targetActivity) {
                activityVisible = true;
            }
        }

        /* Ignored Lifecycle Callbacks */

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }

}
