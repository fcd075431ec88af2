/*
 * Zero-argument function whose shared INSTANCE returns a new ControlsState on every invoke,
 * serving as a lazy initializer.
 */
package app.video.player;

import app.video.state.ControlsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControlsStateProvider extends Lambda implements Function0 {
    public static final ControlsStateProvider INSTANCE = new ControlsStateProvider();

    public ControlsStateProvider() {
        super(0);
    }

    @Override
    public final ControlsState invoke() {
        return new ControlsState();
    }
}
