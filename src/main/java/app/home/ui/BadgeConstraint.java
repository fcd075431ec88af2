package app.home.ui;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

/**
 * Constraint block for the badge chip, bound to the title reference it aligns with.
 */
public final class BadgeConstraint extends Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $titleRef;

    public BadgeConstraint(w3.f_2 titleRef) {
        super(1);
        this.$titleRef = titleRef;
    }

    /**
     * Starts the badge 4 dp past the title's edge and aligns its top and bottom with the title's.
     */
    public final void applyConstraints(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.e0_2.a(constrainAs.e(), this.$titleRef.c(), ComposeBridge.dp(4), 0.0f, 4, null);
        w3.v_2.a(constrainAs.f(), this.$titleRef.e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), this.$titleRef.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((w3.e_2) obj);
        return kotlin.Unit.INSTANCE;
    }
}
