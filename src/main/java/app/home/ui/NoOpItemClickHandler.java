/*
 * Accepts a BodyPlayerEvent, only checks that it is not null, and returns Unit. The shared
 * noOpInstance is the default onPlayerEvent callback for the sponsored story item.
 */
package app.home.ui;

import app.home.BodyPlayerEvent;

import kotlin.jvm.internal.Lambda;

public final class NoOpItemClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpItemClickHandler noOpInstance = new NoOpItemClickHandler();

    public NoOpItemClickHandler() {
        super(1);
    }

    public final void accept(BodyPlayerEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((BodyPlayerEvent) o);
        return kotlin.Unit.INSTANCE;
    }
}
