/*
 * Constraint block for the icon when no border is drawn; it makes the same three links as
 * CenterDotConstraints: 0.5 dp from the parent start, with top and bottom tied to the anchor's top
 * and bottom.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class HiddenDotConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $anchor;

    public HiddenDotConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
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
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), ComposeBridge.dp((float) 0.5), 0.0f, 4, null);
        // Tying both vertical edges to the anchor centers the icon on it; TimelineContainer
        // remembers this block in a different group from the bordered variant.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$anchor.getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$anchor.getBottom(), 0.0f, 0.0f, 6, null);
    }
}
