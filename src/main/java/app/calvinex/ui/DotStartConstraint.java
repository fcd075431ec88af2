/*
 * Builds the constraint block for the vertical timeline line. TimelineContainer creates it with
 * the dot's reference and isStart, remembers it, and passes it to constrainAs for the line's Box;
 * invoke only casts its argument and delegates to constrain.
 */
package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ComposeBridge;

/**
 * Constrains the timeline line: from below the dot (or the parent top) down to the parent bottom,
 * centred horizontally on the dot.
 */
public final class DotStartConstraint extends Lambda implements Function1 {
    /**
     * The line's start and end are both pinned to this reference's start and end, which centres
     * the 1 dp wide line on the dot.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $dotRef;
    public final boolean $isStart;

    public DotStartConstraint(boolean isStart, androidx.constraintlayout.compose.ConstrainedLayoutReference dotRef) {
        super(1);
        this.$isStart = isStart;
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // With isStart true the line begins 8 dp below the dot's own top edge, so nothing is drawn
        // above that point; otherwise it begins at the parent top.
        if (this.$isStart) {
            ComposeBridge.linkToDefault(constrainAs.getTop(), this.$dotRef.getTop(), ComposeBridge.dp((float) 8), 0.0f, 4, null);
        } else {
            ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        }
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$dotRef.getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), this.$dotRef.getEnd(), 0.0f, 0.0f, 6, null);
        // fillToConstraints stretches the height from whichever top anchor was chosen down to the
        // parent bottom, instead of wrapping content.
        constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }
}
