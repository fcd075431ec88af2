package article.ui.components;

import kotlin.Unit;

import p40.l0_2;

import w3.e_2;

/**
 * Reads spacing.d when the constraints are applied, not when this object is built. Two anchors get
 * that value as their margin.
 */
public final class CaptionConstraint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $startRef;
    public final l0_2 $spacing;

    public CaptionConstraint(w3.f_2 startRef, l0_2 spacing) {
        super(1);
        this.$startRef = startRef;
        this.$spacing = spacing;
    }

    public final void apply(e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.v_2.a(constrainAs.a(), this.$startRef.b(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.e(), this.$startRef.d(), this.$spacing.d, 0.0f, 4, null);
        w3.e0_2.a(constrainAs.c(), this.$startRef.c(), this.$spacing.d, 0.0f, 4, null);
        constrainAs.h(w3.s_2.a.a());
    }

    @Override
    public Object invoke(Object value) {
        apply((e_2) value);
        return Unit.INSTANCE;
    }
}
