package unnamed;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.ConstraintLayoutBaseScope;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Right pane in tablet landscape, the mirror of ImageConstraints. Horizontally it spans from the
 * guideline to the parent's far edge. Vertically it runs from the parent to an anchor of
 * $bottomRef, which the screen passes as the button. Width and height take the same Dimension
 * value.
 */
public final class SecondaryConstraints extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor $guideline;
    public final ConstrainedLayoutReference $bottomRef;

    public SecondaryConstraints(ConstraintLayoutBaseScope.VerticalAnchor guideline, ConstrainedLayoutReference bottomRef) {
        super(1);
        this.$guideline = guideline;
        this.$bottomRef = bottomRef;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.a(constrainAs.e(), this.$guideline, 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a(constrainAs.c(), constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.a(constrainAs.f(), constrainAs.d().e(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.a(constrainAs.a(), this.$bottomRef.e(), 0.0F, 0.0F, 6, null);
        Dimension.Companion dimension = Dimension.a;
        constrainAs.g(dimension.a());
        constrainAs.h(dimension.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
