package com.sylavel.api.client;

import com.sylavel.api.client.util.HighPrioThreadFactory;
import com.sylavel.api.client.util.LowPrioThreadFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queue of background downloads and decodes: each element runs on a thread of its priority,
 * in the order it was added. A QueueDownloadable itself is such an element whose result is
 * handed back on the main thread.
 */
public abstract class QueueDownloadable {

    public enum Priority {
        HIGH,
        LOW
    }

    /**
     * A queued piece of work and the priority of the thread that runs it.
     */
    public abstract static class DownloadThread implements Runnable {
        private final Priority priority;

        public DownloadThread(Priority priority) {
            this.priority = priority;
        }

        public Priority getPriority() {
            return priority;
        }
    }

    private static final ExecutorService HIGH = Executors.newSingleThreadExecutor(new HighPrioThreadFactory());
    private static final ExecutorService LOW = Executors.newSingleThreadExecutor(new LowPrioThreadFactory());

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void AddElement(DownloadThread element) {
        (element.getPriority() == Priority.HIGH ? HIGH : LOW).execute(element);
    }

    private final Priority priority;

    protected QueueDownloadable(Priority priority) {
        this.priority = priority;
    }

    /** Runs on the queue's thread. */
    protected abstract Object execute();

    /** Runs on the main thread with what {@link #execute()} returned. */
    protected void onPostExecute(Object result) {
    }

    /** Runs on the main thread when {@link #execute()} threw instead. */
    protected void onCancelled() {
    }

    public static void AddElement(final QueueDownloadable task) {
        AddElement(new DownloadThread(task.priority) {
            @Override
            public void run() {
                Object result;
                try {
                    result = task.execute();
                } catch (RuntimeException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onCancelled();
                        }
                    });
                    return;
                }
                final Object done = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(done);
                    }
                });
            }
        });
    }
}
