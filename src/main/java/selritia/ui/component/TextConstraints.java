/*
 * Constraint block for the title text: a top margin from the parent, a start link to the icon's
 * end and an end link to the parent's end, with the width filling the span between them.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TextConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float $horizontalPadding;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $iconRef;

    public TextConstraints(float horizontalPadding, androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
        this.$iconRef = iconRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The value TimelineContainer passes as horizontalPadding becomes the vertical offset from
        // the parent's top; with the 8 dp default the title starts 8 dp down.
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), this.$horizontalPadding, 0.0f, 4, null);
        // A 12 dp gap separates the title from the icon's end edge, so the title's start moves
        // whenever the icon's measured width changes.
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$iconRef.getEnd(), ComposeBridge.dp(12), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Filling to constraints bounds the title's width to the span between the icon and the
        // parent's end.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
