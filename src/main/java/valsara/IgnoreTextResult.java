package valsara;

import kotlin.Unit;

import c3.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op result callback. One INSTANCE serves every caller, so it must stay stateless.
 */
public final class IgnoreTextResult extends Lambda implements Function1 {
    public static final IgnoreTextResult INSTANCE = new IgnoreTextResult();

    public IgnoreTextResult() {
        super(1);
    }

    public final void consume(r0_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((r0_2) obj);
        return Unit.INSTANCE;
    }
}
