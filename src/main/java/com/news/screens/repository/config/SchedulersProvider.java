package com.news.screens.repository.config;

import io.reactivex.Scheduler;

/**
 * Provides two schedulers: high priority and low priority.
 */
public interface SchedulersProvider {
    /**
     * Provide high priority scheduler that can be used for e.g. network calls.
     */
    Scheduler highPriorityScheduler();

    /**
     * Provide low priority scheduler that can be used for e.g. heavy calculations on a background
     * thread.
     */
    Scheduler lowPriorityScheduler();
}
