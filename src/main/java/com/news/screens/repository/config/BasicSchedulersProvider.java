/*
 * Supplies RxJava's shared I/O pool for high priority work and a single-thread executor for low
 * priority work.
 */
package com.news.screens.repository.config;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

/**
 * Provides default set of schedulers.
 */

public class BasicSchedulersProvider implements SchedulersProvider {
    @Override
    public Scheduler highPriorityScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler lowPriorityScheduler() {
        // Each call builds a new single-thread executor, so work is serialised only within the one
        // returned scheduler.
        return Schedulers.from(Executors.newSingleThreadExecutor());
    }
}
