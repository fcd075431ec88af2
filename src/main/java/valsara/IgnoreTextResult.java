package valsara;

import a40.Unit;

import c3.r0_2;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * Shared no-op result callback. One INSTANCE serves every caller, so it must stay stateless.
 */
public final class IgnoreTextResult extends Lambda implements Function1 {
    public static final IgnoreTextResult INSTANCE = new IgnoreTextResult();

    public IgnoreTextResult() {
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
