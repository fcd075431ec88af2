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
 * Constrains the title after the dot with the given top margin, filling the remaining width.
 */
public final class OffsetConstraint extends Lambda implements Function1 {
    public final w3.f_2 $dotRef;
    public final float $topMargin;

    /**
     * topMargin comes from TimelineContainer's textTopMargin, which defaults to 8.
     */
    public OffsetConstraint(float topMargin, w3.f_2 dotRef) {
        super(1);
        this.$topMargin = topMargin;
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), this.$topMargin, 0.0f, 4, null);
        // The title keeps a 12 gap after the dot, whatever size the icon has.
        e0_2.a(constrainAs.e(), this.$dotRef.c(), ComposeBridge.dp((float) 12), 0.0f, 4, null);
        e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(s_2.a.a());
    }
}
