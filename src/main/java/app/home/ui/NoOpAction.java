/*
 * Supplies a shared do-nothing event callback: invoke casts its argument to BodyPlayerEvent,
 * null-checks it, and returns Unit.
 */
package app.home.ui;

import app.home.BodyPlayerEvent;

import kotlin.jvm.internal.Lambda;

// Default event handler that ignores the event.
public final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    public final void handleItem(BodyPlayerEvent it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object event) {
        // A non-BodyPlayerEvent argument fails at this cast, and a null one fails the check in
        // handleItem.
        handleItem((BodyPlayerEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
