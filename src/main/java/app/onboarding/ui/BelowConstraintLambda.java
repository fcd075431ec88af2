package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import app.compose.bridge.ComposeBridge;

/**
 * Content constraint for the non-landscape-tablet branch. It differs from BottomConstraintLambda
 * only in the topMargin gap below the title: 20 dp with expandedHeight, 32 dp otherwise.
 */
public final class BelowConstraintLambda extends Lambda implements Function1 {
    public final w3.f_2 titleRef;
    public final float topMargin;
    public final w3.f_2 buttonRef;
    public final boolean landscapeTablet;

    public BelowConstraintLambda(final w3.f_2 titleRef, final float topMargin, final w3.f_2 buttonRef, final boolean landscapeTablet) {
        super(1);
        this.titleRef = titleRef;
        this.topMargin = topMargin;
        this.buttonRef = buttonRef;
        this.landscapeTablet = landscapeTablet;
    }

    public final void constrain(w3.e_2 $this$constrainAs) {
        w3.s_2 dimension;
        w3.v_2.a($this$constrainAs.f(), this.titleRef.b(), this.topMargin, 0.0F, 4, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        w3.v_2.a($this$constrainAs.a(), this.buttonRef.e(), 0.0F, 0.0F, 6, null);
        final w3.s_2.b_2 dimensions = w3.s_2.a;
        // landscapeTablet selects fixed 360 dp and 706 dp sizes. Otherwise both sizes come from
        // dimensions.a().
        if (this.landscapeTablet) {
            dimension = dimensions.d(ComposeBridge.dp(360));
        } else {
            dimension = dimensions.a();
        }
        $this$constrainAs.g(dimension);
        if (this.landscapeTablet) {
            dimension = dimensions.d(ComposeBridge.dp(706));
        } else {
            dimension = dimensions.a();
        }
        $this$constrainAs.h(dimension);
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
