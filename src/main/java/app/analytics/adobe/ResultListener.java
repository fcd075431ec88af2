package app.analytics.adobe;

import selritia.analytics.MetadataEvent;

import tracking.TrackingEvent2;

/**
 * Receives tracking results through onResult and metadata events through onEvent.
 */
public interface ResultListener {
    void onResult(TrackingEvent2 trackingEvent);
    void onEvent(MetadataEvent metadataEvent);
}
