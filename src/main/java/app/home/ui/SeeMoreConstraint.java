package app.home.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Constraint block for the "See More" link, bound to the title reference for vertical alignment.
 */
public final class SeeMoreConstraint extends Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $titleRef;

    public SeeMoreConstraint(w3.f_2 titleRef) {
        super(1);
        this.$titleRef = titleRef;
    }

    /**
     * Pins the link to the parent's matching side edge and aligns its top and bottom with the
     * title, so both share one row.
     */
    public final void applyConstraints(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.f(), this.$titleRef.e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), this.$titleRef.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((w3.e_2) obj);
        return kotlin.Unit.INSTANCE;
    }
}
