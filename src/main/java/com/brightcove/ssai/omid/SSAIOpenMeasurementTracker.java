/*
 * Open Measurement component declared to listen for ad lifecycle, impression, beacon, skip,
 * pause/resume, buffering, full-screen and volume events while emitting none. It only passes null
 * to the base constructor.
 */
package com.brightcove.ssai.omid;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@Emits(events = {
})
@ListensFor(events = {
        "adDataReady",
        "startAd",
        "endAd",
        "sendImpression",
        "sendTrackingBeacon",
        "skipAd",
        "adPaused",
        "adResumed",
        "bufferingStarted",
        "bufferingCompleted",
        "enterFullScreen",
        "exitFullScreen",
        "volumeChange"
})
class SSAIOpenMeasurementTracker extends AbstractComponent {

    @SuppressWarnings("unused")
    protected SSAIOpenMeasurementTracker() {
        super(null);
    }

}
