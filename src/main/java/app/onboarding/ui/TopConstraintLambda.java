package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Constraint for the title. topMargin is its only captured value, so it is the only key the call
 * site needs.
 */
public final class TopConstraintLambda extends Lambda implements Function1 {
    public final float topMargin;

    public TopConstraintLambda(final float topMargin) {
        super(1);
        this.topMargin = topMargin;
    }

    public final void constrain(w3.e_2 $this$constrainAs) {
        w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), this.topMargin, 0.0F, 4, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.h(w3.s_2.a.a());
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
