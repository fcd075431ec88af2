/*
 * Supplies one shared no-op Function1 for player events; invoke casts its argument to
 * BodyPlayerEvent, rejects null and returns Unit.
 */
package app.home.ui;

import app.home.BodyPlayerEvent;
import kotlin.jvm.internal.Lambda;

// Default player event handler that does nothing
public final class IgnoreAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreAction instance = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    public final void accept(BodyPlayerEvent event) {
        // A null event throws here before anything else runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
    }

    @Override
    public Object invoke(Object event) {
        accept((BodyPlayerEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
