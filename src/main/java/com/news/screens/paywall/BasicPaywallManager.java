/*
 * Inflates the paywall layout and keeps a list of status trackers, relaying each status bundle to
 * every subscribed tracker in the order they subscribed.
 */
package com.news.screens.paywall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.R;

import java.util.ArrayList;
import java.util.List;

public class BasicPaywallManager implements PaywallManager {
    private final List<PaywallStatusTracker> trackers = new ArrayList<>();

    @Override
    public View getPaywall(Context context, ViewGroup parent) {
        // Passing false means the view takes its layout params from parent but is not attached to
        // it, so the caller must add it.
        return LayoutInflater.from(context).inflate(R.layout.paywall, parent, false);
    }

    public List<PaywallStatusTracker> getTrackers() {
        return trackers;
    }

    @Override
    public void removeTracker(PaywallStatusTracker tracker) {
        trackers.remove(tracker);
    }

    @Override
    public void subscribeTracker(PaywallStatusTracker tracker) {
        // A tracker already in the list, by equals, is skipped, so subscribing twice does not
        // deliver each update twice.
        if (!trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }

    @Override
    public void updateStatus(Bundle bundle) {
        for (PaywallStatusTracker tracker : trackers) {
            tracker.updateStatus(bundle);
        }
    }
}
