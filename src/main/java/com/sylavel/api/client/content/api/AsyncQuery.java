package com.sylavel.api.client.content.api;

import com.sylavel.api.client.content.Callback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A query of the content API: get() fetches its result on the calling thread, getInBackground runs
 * get() on a pool thread and hands the result or the failure to the callback on that thread.
 */
public abstract class AsyncQuery<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private volatile Future<?> running;

    public abstract T get() throws Exception;

    /** Hands what is cached for this query to the callback. */
    public abstract void getCached(Callback<T> callback);

    public void getInBackground(final Callback<T> callback) {
        running = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = get();
                } catch (Exception e) {
                    if (!Thread.currentThread().isInterrupted()) {
                        callback.done(null, ArticleCacheStatus.NEW, null, 0, e);
                    }
                    return;
                }
                // A cancelled query delivers nothing.
                if (!Thread.currentThread().isInterrupted()) {
                    callback.done(result, ArticleCacheStatus.NEW, null, 0, null);
                }
            }
        });
    }

    /**
     * With useExpiredCache the cached result is handed over first; the query is then fetched anew
     * (there is no cache age here, so updateNew changes nothing).
     */
    public void getInBackground(boolean useExpiredCache, boolean updateNew, Callback<T> callback) {
        if (useExpiredCache) {
            getCached(callback);
        }
        getInBackground(callback);
    }

    public boolean isRunning() {
        Future<?> future = running;
        return future != null && !future.isDone();
    }

    public void cancel() {
        Future<?> future = running;
        if (future != null) {
            future.cancel(true);
        }
    }
}
