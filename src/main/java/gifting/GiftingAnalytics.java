/*
 * Analytics hooks that GiftingTrackingInterceptor calls for gift responses and failures, plus the
 * master-head value it matches requests against.
 */
package gifting;

/**
 * Analytics interface for gifting functionality.
 */
public interface GiftingAnalytics {
    void logTimedEvent(
            String eventName,
            String timestampKey,
            long timestamp,
            String responseTimeKey,
            long responseTime
    );

    void logEventWithValue(String eventName, String paramKey, long paramValue);

    String getMasterHeadValue();
}
