package com.sylavel.nca.analytics.tracker

/**
 * An analytics tracker the application starts once; [start] calls back when tracking has begun.
 */
interface Tracker {
    fun start(onTrackerStart: (() -> Unit)?)
}
