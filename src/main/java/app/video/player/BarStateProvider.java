/*
 * Zero-argument function whose shared INSTANCE returns a new BarState on every invoke, serving as
 * a lazy initializer.
 */
package app.video.player;

import app.video.state.BarState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BarStateProvider extends Lambda implements Function0 {
    public static final BarStateProvider INSTANCE = new BarStateProvider();

    public BarStateProvider() {
        super(0);
    }

    @Override
    public final BarState invoke() {
        return new BarState();
    }
}
