package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import w3.v_2;
import app.compose.bridge.ComposeBridge;

public final class ConstrainIconEnd extends Lambda implements Function1 {
    public final f_2 anchor;

    public ConstrainIconEnd(f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Links c() to the parent's c() and f() to the anchor's b() with a gap of 16; mask 4 leaves
     * the last margin at its default.
     */
    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        v_2.a(constrainAs.f(), this.anchor.b(), ComposeBridge.dp(16), 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
