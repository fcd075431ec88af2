package com.sylavel.api.client;

import com.sylavel.api.client.util.HighPrioThreadFactory;
import com.sylavel.api.client.util.LowPrioThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queue of background downloads and decodes: each element runs on a thread of its priority,
 * in the order it was added.
 */
public class QueueDownloadable {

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

    public static void AddElement(DownloadThread element) {
        (element.getPriority() == Priority.HIGH ? HIGH : LOW).execute(element);
    }
}
