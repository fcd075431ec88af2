package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Emits the start and end events of ad breaks.
 */
@Emits(
        events = {
                "startAdBreak",
                "endAdBreak",
                "adBreakStarted",
        })
@ListensFor(events = {})
class StartEndAdBreakEmitter extends BaseEmitter {

}
