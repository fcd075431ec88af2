/*
 * Click listener that forwards a click to onDebouncedClick only when at least debounceMillis (500
 * by default) have passed since the last accepted click on the same view. Faster repeats are
 * logged and dropped.
 */
package com.sylavel.newskit.frame;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long debounceMillis;
    /**
     * Time of the last accepted click for each view. Its weak keys let an entry go once its view
     * is no longer strongly referenced.
     */
    private final Map<View, Long> viewClickMap = new WeakHashMap<>();

    public DebouncedOnClickListener(long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    public DebouncedOnClickListener() {
        this(500);
    }

    @Override
    public void onClick(View v) {
        Long lastClickTime = this.viewClickMap.get(v);
        Long currentTime = System.currentTimeMillis();

        // With 500 ms: a click at 1000 is accepted, 1400 is dropped, and 1500 is accepted. Dropped
        // clicks do not reset the timer.
        if (lastClickTime == null || currentTime >= lastClickTime + debounceMillis) {
            this.viewClickMap.put(v, currentTime);
            onDebouncedClick(v);
        } else {
            timber.log.Timber.d("Debouncing click!");
        }
    }

    public abstract void onDebouncedClick(View v);
}
