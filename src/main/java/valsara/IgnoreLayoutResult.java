package valsara;

import kotlin.Unit;

import c3.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless callback for the headline text; the result it receives is discarded.
 */
public final class IgnoreLayoutResult extends Lambda implements Function1 {
    public static final IgnoreLayoutResult INSTANCE = new IgnoreLayoutResult();

    public IgnoreLayoutResult() {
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
