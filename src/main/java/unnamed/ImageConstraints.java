/*
 * Constraint block for the left pane in two-pane mode. It bounds the pane from the parent's start
 * to the guideline and from the parent's top to the top of a bottom reference, and fills that
 * whole box.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class ImageConstraints extends Lambda implements Function1 {
    /**
     * The guideline is the screen's 50% vertical anchor and bottomRef is the button, whose top
     * limits the pane's height.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor $guideline;
    public final ConstrainedLayoutReference $bottomRef;

    public ImageConstraints(ConstraintLayoutBaseScope.VerticalAnchor guideline, ConstrainedLayoutReference bottomRef) {
        super(1);
        this.$guideline = guideline;
        this.$bottomRef = bottomRef;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), this.$guideline, 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        // Linking the bottom to the button's top keeps the pane from overlapping the button, which
        // is itself pinned 16 dp above the parent bottom.
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$bottomRef.getTop(), 0.0F, 0.0F, 6, null);
        Dimension.Companion dimension = Dimension.Companion;
        // Both dimensions fill their constraints, so the pane takes the full box between the four
        // links and shrinks if the button's top moves up.
        constrainAs.setHeight(dimension.getFillToConstraints());
        constrainAs.setWidth(dimension.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
