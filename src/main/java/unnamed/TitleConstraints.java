package unnamed;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Attaches the item to an anchor of $myView with zero margin and spans the parent's sides. The
 * screen uses it for the continue-reading line under the thanks heading, so any gap between them
 * has to come from elsewhere.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;

    public TitleConstraints(ConstrainedLayoutReference myView) {
        super(1);
        this.$myView = myView;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a(constrainAs.f(), this.$myView.b(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a(constrainAs.e(), constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a(constrainAs.c(), constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        constrainAs.h(Dimension.a.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
