package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Listens for {@code startCompanion} and {@code endCompanion} and emits {@code renderedCompanion}
 * which is listened for by {@code UiTimedTracker}
 */
@Emits(events = {"renderedCompanion"})
@ListensFor(events = {"startCompanion", "endCompanion"})
public class CompanionAdHandler extends AbstractComponent {

    // Passes null to AbstractComponent; its event wiring is declared only by the annotations
    // above.
    protected CompanionAdHandler() {
        super(null);
    }

}
