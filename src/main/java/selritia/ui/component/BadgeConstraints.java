package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class BadgeConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $showDot;
    public final w3.f_2 $anchor;

    public BadgeConstraints(boolean showDot, w3.f_2 anchor) {
        super(1);
        this.$showDot = showDot;
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * Constrains the vertical line.
     */
    public final void invoke(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // When lineBelowIcon arrives as $showDot, the f() link moves from the parent's e() to the
        // anchor's e() with an 8 dp gap.
        if (this.$showDot) {
            w3.v_2.a(constrainAs.f(), this.$anchor.e(), ComposeBridge.dp(8), 0.0f, 4, null);
        } else {
            w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        }
        w3.v_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        // The e() link always keeps 8 dp from the parent's d().
        w3.e0_2.a(constrainAs.e(), constrainAs.d().d(), ComposeBridge.dp(8), 0.0f, 4, null);
        constrainAs.g(w3.s_2.a.a());
    }
}
