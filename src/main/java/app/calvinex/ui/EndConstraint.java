package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.s_2;

/**
 * Constrains the content below the title, filling the width up to the parent end.
 */
public final class EndConstraint extends Lambda implements Function1 {
    public final w3.f_2 $dotRef;

    /**
     * TimelineContainer passes textRef here, so both anchors come from the title despite the field
     * name.
     */
    public EndConstraint(w3.f_2 dotRef) {
        super(1);
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.v_2.a(constrainAs.f(), this.$dotRef.b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.e(), this.$dotRef.d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(s_2.a.a());
    }
}
