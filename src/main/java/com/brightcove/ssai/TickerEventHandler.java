/*
 * Component declared to listen for seek, play, pause, completion and progress events while
 * emitting none. It adds no behavior beyond its annotations and passes null to the base
 * constructor.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@Emits(
        events = {

        }
)
@ListensFor(
        events = {
                "seekTo",
                "didSeekTo",
                "didPlay",
                "didPause",
                "completed",
                "progress"
        }
)
class TickerEventHandler extends AbstractComponent {

    protected TickerEventHandler() {
        super(null);
    }
}
