/*
 * Constraint block for the title text. It ties the title's top and bottom to the parent's top and
 * bottom, and its start to the parent's start. The end is left free, so the wrap-content title
 * keeps its own width.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class EndTopBottomConstraint extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The block holds no state, so one shared instance serves every header and is passed to
     * constrainAs without being remembered.
     */
    public static final EndTopBottomConstraint INSTANCE = new EndTopBottomConstraint();

    public EndTopBottomConstraint() {
        super(1);
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) obj);
        return kotlin.Unit.INSTANCE;
    }
}
