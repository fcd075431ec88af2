package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float $horizontalPadding;

    public IconConstraints(float horizontalPadding) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * Places the tags row.
     */
    public final void invoke(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The row starts $horizontalPadding from the parent's e(), and its c() keeps 12 dp from
        // the parent's c(). It takes no ref besides the parent.
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), this.$horizontalPadding, 0.0f, 4, null);
        w3.e0_2.a(constrainAs.c(), constrainAs.d().c(), ComposeBridge.dp(12), 0.0f, 4, null);
        constrainAs.h(w3.s_2.a.a());
    }
}
