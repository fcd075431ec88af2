/*
 * Constraint block for the caller's content box: its top links to the anchor's bottom and its
 * start to the anchor's start, so with the title reference from TimelineContainer the content
 * begins right under the title and lines up with it.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class ContainerConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $anchor;

    public ContainerConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
        super(1);
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$anchor.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$anchor.getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints width makes the box span from the anchor's start to the parent's end
        // instead of wrapping its content.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
