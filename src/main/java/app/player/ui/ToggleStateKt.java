/*
 * Holds the toggle extension that flips a ToggleState between on and off.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToggleStateKt {
    // On becomes Off; any other state becomes On
    public static final ToggleState toggle(ToggleState $this$toggle) {
        Intrinsics.checkNotNullParameter($this$toggle, "<this>");
        // The result is always one of the two shared instances and never StateUnknown.
        // StateUnknown toggled twice therefore ends at StateOff.
        return $this$toggle instanceof ToggleState.StateOn ? (ToggleState) ToggleState.StateOff.instance : (ToggleState) ToggleState.StateOn.instance;
    }
}
