package valsara;

import a40.Unit;

import c3.r0_2;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * Shared stateless callback for the stand-first text; its argument goes unused.
 */
public final class IgnoreMeasureResult extends Lambda implements Function1 {
    public static final IgnoreMeasureResult INSTANCE = new IgnoreMeasureResult();

    public IgnoreMeasureResult() {
        super(1);
    }

    public final void consume(r0_2 it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((r0_2) obj);
        return Unit.a;
    }
}
