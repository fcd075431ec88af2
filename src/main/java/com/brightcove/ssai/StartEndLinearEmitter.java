package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Emits the start and end events of linear ads and listens for {@code skipAd} and {@code seekTo}.
 */
@Emits(events = {"adStarted",
                 "adCompleted",
                 "startLinear",
                 "endLinear"})
@ListensFor(events = {"skipAd", "seekTo"})
class StartEndLinearEmitter extends BaseEmitter {

}
