package valsara;

import kotlin.Unit;

import c3.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless callback for the stand-first text; its argument goes unused.
 */
public final class IgnoreMeasureResult extends Lambda implements Function1 {
    public static final IgnoreMeasureResult INSTANCE = new IgnoreMeasureResult();

    public IgnoreMeasureResult() {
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
