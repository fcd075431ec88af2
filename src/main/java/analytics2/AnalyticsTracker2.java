package analytics2;

import com.sylavel.nca.analytics.model.NewsAuEvent;

/**
 * A minimal analytics tracker interface
 */
public interface AnalyticsTracker2 {

    /**
     * Track event
     * @param event: The event to trace
     * @param data: The data to trace
     */
    public void trackEvent(NewsAuEvent event, Object data);
}
