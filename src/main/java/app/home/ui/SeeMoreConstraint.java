/*
 * Constraint block for the "See More" link. It links the link's top and bottom to the title's top
 * and bottom, so it is centered on the title line, and pins its end to the parent's end so the
 * link sits at the far edge of the header.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class SeeMoreConstraint extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The title the link aligns with. SectionHeader remembers this block and rebuilds it when the
     * reference changes.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $titleRef;

    public SeeMoreConstraint(androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef) {
        super(1);
        this.$titleRef = titleRef;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$titleRef.getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$titleRef.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) obj);
        return kotlin.Unit.INSTANCE;
    }
}
