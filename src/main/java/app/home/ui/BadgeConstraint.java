/*
 * Constraint block for the badge chip. It puts the badge's start 4 dp after the title's end and
 * links the badge's top and bottom to the title's top and bottom, so the chip sits vertically
 * centered beside the title text.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class BadgeConstraint extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The title reference the badge is anchored to. SectionHeader remembers this block and builds
     * a new one only when that reference changes.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $titleRef;

    public BadgeConstraint(androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef) {
        super(1);
        this.$titleRef = titleRef;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$titleRef.getEnd(), ComposeBridge.dp(4), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$titleRef.getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$titleRef.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) obj);
        return kotlin.Unit.INSTANCE;
    }
}
