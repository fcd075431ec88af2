/*
 * Receives two kinds of callbacks: TrackingEvent results and MetadataEvent events.
 */
package app.analytics.adobe;

import selritia.analytics.MetadataEvent;

import av.TrackingEvent;

public interface ResultListener {
    void onResult(TrackingEvent trackingEvent);
    void onEvent(MetadataEvent metadataEvent);
}
