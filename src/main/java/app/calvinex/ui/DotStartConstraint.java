package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.s_2;
import app.compose.bridge.ComposeBridge;

/**
 * Constrains the timeline line: from below the dot (or the parent top) down to the parent bottom,
 * centred horizontally on the dot.
 */
public final class DotStartConstraint extends Lambda implements Function1 {
    /**
     * Holds the dot reference and isStart, which pick the start of the constraint block applied to
     * the timeline line.
     */
    public final w3.f_2 $dotRef;
    public final boolean $isStart;

    public DotStartConstraint(boolean isStart, w3.f_2 dotRef) {
        super(1);
        this.$isStart = isStart;
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // With isStart, the line starts 8 below the dot, so nothing is drawn above the first dot.
        // Otherwise it starts at the parent top.
        if (this.$isStart) {
            w3.v_2.a(constrainAs.f(), this.$dotRef.e(), ComposeBridge.dp((float) 8), 0.0f, 4, null);
        } else {
            w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        }
        w3.v_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.e(), this.$dotRef.d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.c(), this.$dotRef.c(), 0.0f, 0.0f, 6, null);
        constrainAs.g(s_2.a.a());
    }
}
