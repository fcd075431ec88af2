package com.news.screens.paywall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the paywall view that covers paid content, and tells the trackers subscribed to it when
 * the reader's paywall status changes.
 */
public interface PaywallManager {
    View getPaywall(Context context, ViewGroup parent);

    void removeTracker(PaywallStatusTracker tracker);

    void subscribeTracker(PaywallStatusTracker tracker);

    void updateStatus(Bundle bundle);
}
