package valsara;

import a40.Unit;

import c3.r0_2;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * Shared stateless callback for the headline text; the result it receives is discarded.
 */
public final class IgnoreLayoutResult extends Lambda implements Function1 {
    public static final IgnoreLayoutResult INSTANCE = new IgnoreLayoutResult();

    public IgnoreLayoutResult() {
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
