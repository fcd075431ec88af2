package com.sylavel.newskit.tile;

import android.util.Log;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ignores repeated clicks on the same view that arrive within the debounce
 * interval, so that multiple presses are handled only once.
 *
 * For instance if you press a navigation component on a tile multiple times
 * you could end up with multiple intents or even errors as the user is navigating
 * around.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private static final String TAG = DebouncedOnClickListener.class.getSimpleName();

    private long debounceMillis;
    /**
     * Weak keys let views be collected without being removed from the map.
     */
    private Map<View, Long> viewClickMap;

    public DebouncedOnClickListener() {
        this(500);
    }

    public DebouncedOnClickListener(long debounceMillis) {
        this.debounceMillis = debounceMillis;
        viewClickMap = new WeakHashMap<>();
    }

    @Override
    public void onClick(View view) {
        Long timestamp = viewClickMap.get(view);
        Long nowMillis = System.currentTimeMillis();
        // A click exactly at timestamp + debounceMillis is accepted. Example: last accepted click
        // at 1000 with the default 500 drops clicks before 1500.
        if(timestamp!=null && (nowMillis < (timestamp + debounceMillis))){
            Log.d(TAG, "Debouncing click!");
        } else {
            // Only accepted clicks restart the window, so steady tapping still gets one click
            // through per interval.
            viewClickMap.put(view, nowMillis);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);

}
