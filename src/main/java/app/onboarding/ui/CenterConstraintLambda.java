package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import app.compose.bridge.ComposeBridge;

/**
 * Button constraint: a() is linked 16 dp from the parent's b() anchor, and the button is anchored
 * to both parent sides.
 */
public final class CenterConstraintLambda extends Lambda implements Function1 {
    public final boolean landscapeTablet;
    public final boolean expandedWidth;

    public CenterConstraintLambda(final boolean landscapeTablet, final boolean expandedWidth) {
        super(1);
        this.landscapeTablet = landscapeTablet;
        this.expandedWidth = expandedWidth;
    }

    public final void constrain(w3.e_2 $this$constrainAs) {
        w3.s_2 width;
        w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), ComposeBridge.dp(16), 0.0F, 4, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        final w3.s_2.b_2 dimensions = w3.s_2.a;
        // landscapeTablet is checked first, so it wins when both flags hold. Landscape tablet
        // gives c(0.7F), expandedWidth alone gives c(0.5F), and otherwise a().
        if (this.landscapeTablet) {
            width = dimensions.c(0.7F);
        } else if (!this.expandedWidth) {
            width = w3.s_2.a.a();
        } else {
            width = dimensions.c(0.5F);
        }
        $this$constrainAs.h(width);
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
