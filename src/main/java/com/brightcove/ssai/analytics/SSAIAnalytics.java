/*
 * Analytics component declared to emit a viewable-impression event and to listen for ad pause,
 * resume, skip and linear-creative click events. Its body only passes null to the base
 * constructor.
 */
package com.brightcove.ssai.analytics;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@Emits(events = {
        "adViewableImpression"
})
@ListensFor(events = {
        "adPaused",
        "adResumed",
        "skipAd",
        "clickLinearCreative"
})
public class SSAIAnalytics extends AbstractComponent {

    @SuppressWarnings("unused")
    protected SSAIAnalytics() {
        super(null);
    }
}
