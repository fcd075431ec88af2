package selritia.ui.component;

import kotlin.Unit;

public final class ContainerConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $anchor;

    public ContainerConstraints(w3.f_2 anchor) {
        super(1);
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * Places the content box.
     */
    public final void invoke(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Both f() and e() follow the anchor, titleRef, so the content moves with the title. c()
        // meets the parent's c().
        w3.v_2.a(constrainAs.f(), this.$anchor.b(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.e(), this.$anchor.d(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(w3.s_2.a.a());
    }
}
