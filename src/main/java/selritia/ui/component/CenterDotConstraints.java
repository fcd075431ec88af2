package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class CenterDotConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $anchor;

    public CenterDotConstraints(w3.f_2 anchor) {
        super(1);
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * Places the bordered icon.
     */
    public final void invoke(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The icon's e() keeps 0.5 dp from the parent's d(). f() and a() both follow the anchor,
        // which is titleRef.
        w3.e0_2.a(constrainAs.e(), constrainAs.d().d(), ComposeBridge.dp((float) 0.5), 0.0f, 4, null);
        w3.v_2.a(constrainAs.f(), this.$anchor.e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), this.$anchor.b(), 0.0f, 0.0f, 6, null);
    }
}
