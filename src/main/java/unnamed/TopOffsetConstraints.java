package unnamed;

import constraintlayout.ConstrainScope;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * First item of the single-column chain. It sits $topOffset from a parent anchor (80, or 100 when
 * expanded) and spans the parent's sides. Every later item in the chain depends on where this one
 * lands.
 */
public final class TopOffsetConstraints extends Lambda implements Function1 {
    public final float $topOffset;

    public TopOffsetConstraints(float topOffset) {
        super(1);
        this.$topOffset = topOffset;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a(constrainAs.f(), constrainAs.d().e(), this.$topOffset, 0.0F, 4, null);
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
