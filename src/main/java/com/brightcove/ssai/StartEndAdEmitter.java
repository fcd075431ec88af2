/*
 * Declares an emitter for ad and companion start/end events that listens for no events.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@Emits(events = {"startAd", "endAd", "startCompanion",
        "endCompanion"})
@ListensFor(events = {})
class StartEndAdEmitter extends BaseEmitter {
}
