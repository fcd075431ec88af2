package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TextConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float $horizontalPadding;
    public final w3.f_2 $iconRef;

    public TextConstraints(float horizontalPadding, w3.f_2 iconRef) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
        this.$iconRef = iconRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * Places the title.
     */
    public final void invoke(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The title starts $horizontalPadding from the parent's e(). Its e() keeps 12 dp from
        // iconRef's c(), and its c() meets the parent's c() with no gap.
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), this.$horizontalPadding, 0.0f, 4, null);
        w3.e0_2.a(constrainAs.e(), this.$iconRef.c(), ComposeBridge.dp(12), 0.0f, 4, null);
        w3.e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(w3.s_2.a.a());
    }
}
