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
 * Places the story card $topMargin from an anchor of $myView (the continue-reading line). The
 * screen passes 16, or 20 when expanded, and rebuilds this object when either the margin or the
 * reference changes.
 */
public final class SubtitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;
    public final float $topMargin;

    public SubtitleConstraints(ConstrainedLayoutReference myView, float topMargin) {
        super(1);
        this.$myView = myView;
        this.$topMargin = topMargin;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a(constrainAs.f(), this.$myView.b(), this.$topMargin, 0.0F, 4, null);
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
