package search.ui;

import a40.Unit;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * Default row click handler. It ignores the text but still rejects null.
 */
public final class NoOpStringCallback extends Lambda implements Function1 {

    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    public final void invoke(String it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.a;
    }
}
