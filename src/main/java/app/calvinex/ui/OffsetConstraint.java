/*
 * Builds the constraint block for the title text from the top margin and dot reference that
 * TimelineContainer supplies; the container rebuilds it when the dot reference differs or the
 * margin's flag reads as changed.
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
 * Constrains the title after the dot with the given top margin, filling the remaining width.
 */
public final class OffsetConstraint extends Lambda implements Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $dotRef;
    public final float $topMargin;

    public OffsetConstraint(float topMargin, androidx.constraintlayout.compose.ConstrainedLayoutReference dotRef) {
        super(1);
        this.$topMargin = topMargin;
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The title's vertical position comes from the parent top and topMargin alone, not from
        // the dot; the dot follows the title through LabelConstraint. With the default 8 dp the
        // title starts 8 dp below the entry's top.
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), this.$topMargin, 0.0f, 4, null);
        // A 12 dp gap separates the title from the dot's end edge; with the end link and
        // fillToConstraints, the title takes all the width to the right of that gap.
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$dotRef.getEnd(), ComposeBridge.dp((float) 12), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
