package app.media.playback

import av.TrackingEvent
import selritia.analytics.MetadataEvent

/** Sends a user action (save, follow) to the media event sink. */
fun MediaEventSource.trackEvent(analyticsEvent: MetadataEvent) = onAction(analyticsEvent)

/** Sends a page view to the media event sink. */
fun MediaEventSource.trackView(analyticsEvent: TrackingEvent) = onEvent(analyticsEvent)
