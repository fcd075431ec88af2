/*
 * Constraint block that places one ConstraintLayout child as a full-height strip;
 * TimelineContainer uses it for the vertical line, passing lineBelowIcon and the icon reference.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class BadgeConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * When true, the strip's top hangs 8 dp below the anchor's top instead of starting at the
     * parent's top, so the line begins within the icon's span.
     */
    public final boolean $showDot;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $anchor;

    public BadgeConstraints(boolean showDot, androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
        super(1);
        this.$showDot = showDot;
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        if (this.$showDot) {
            ComposeBridge.linkToDefault(constrainAs.getTop(), this.$anchor.getTop(), ComposeBridge.dp(8), 0.0f, 4, null);
        } else {
            ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        }
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), ComposeBridge.dp(8), 0.0f, 4, null);
        // Fill-to-constraints height stretches the strip from whichever top link was chosen down
        // to the parent's bottom.
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
