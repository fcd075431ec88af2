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
 * Attaches the item to an anchor of $myView (getMoreRef at the call site) with no margin and spans
 * it between the parent's two side anchors. It is the last link of the single-column chain;
 * nothing else anchors to the item it places.
 */
public final class LastItemConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;

    public LastItemConstraints(ConstrainedLayoutReference myView) {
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
