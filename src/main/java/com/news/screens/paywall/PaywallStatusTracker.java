package com.news.screens.paywall;

import android.os.Bundle;

/**
 * Told by the {@link PaywallManager} when the reader's paywall status changes.
 */
public interface PaywallStatusTracker {
    void updateStatus(Bundle bundle);

    void subscribeDisplayer(PaywallDisplayer displayer);

    void removeDisplayer(PaywallDisplayer displayer);
}
