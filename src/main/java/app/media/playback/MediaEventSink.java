/*
 * Callbacks a playback component calls to report actions, tracking events, media and media state.
 */
package app.media.playback;

import av.TrackingEvent;

import app.metadata.MetaDataHolder;

import selritia.analytics.MetadataEvent;

public interface MediaEventSink {
    void onAction(MetadataEvent action);

    void onEvent(TrackingEvent event);

    void onMedia(MetaDataHolder media);

    void onMediaState(MetaDataHolder media);
}
