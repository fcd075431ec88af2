/*
 * Supplies one shared, stateless callback that takes a player event, requires it to be non-null,
 * and returns Unit without doing anything else.
 */
package app.home.ui;

import app.home.BodyPlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default player event callback; ignores every event.
public final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    public final void onEvent(BodyPlayerEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any non-event argument before the null check
        // runs.
        onEvent((BodyPlayerEvent) o);
        return Unit.INSTANCE;
    }
}
