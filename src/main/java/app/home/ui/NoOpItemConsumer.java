/*
 * Supplies a click handler for one BodyPlayerEvent that only checks the event is non-null and
 * returns Unit, so callers share one do-nothing default through INSTANCE.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.BodyPlayerEvent;

// Default click handler that ignores the event
public final class NoOpItemConsumer extends Lambda implements Function1 {
    public static final NoOpItemConsumer INSTANCE = new NoOpItemConsumer();

    public NoOpItemConsumer() {
        super(1);
    }

    public final void consume(BodyPlayerEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((BodyPlayerEvent) obj);
        return Unit.INSTANCE;
    }
}
