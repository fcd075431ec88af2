package article.ui.components;

import kotlin.Unit;

import w3.e_2;

/**
 * Stateless, so one shared instance serves every call. Three anchors are linked to the parent with
 * zero margins.
 */
public final class ParentEdgesConstraint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public ParentEdgesConstraint() {
        super(1);
    }

    public final void apply(e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(w3.s_2.a.a());
    }

    @Override
    public Object invoke(Object value) {
        apply((e_2) value);
        return Unit.INSTANCE;
    }
}
