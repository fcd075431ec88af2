package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import w3.s_2;
import w3.v_2;

public final class ConstrainBelowAnchor extends Lambda implements Function1 {
    public final f_2 anchor;

    public ConstrainBelowAnchor(f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Same links as ConstrainAfterAnchor. The stand-first uses it with headlineRef, and a new ref
     * rebuilds the instance.
     */
    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        v_2.a(constrainAs.f(), this.anchor.b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(s_2.a.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
