/*
 * Builds the constraint block for TimelineContainer's content slot. Although the field is named
 * $dotRef, the container passes the title's reference, so the content's top follows the title's
 * bottom, its start follows the title's start, and it runs to the parent end.
 */
package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ComposeBridge;

/**
 * Constrains the content below the title, filling the width up to the parent end.
 */
public final class EndConstraint extends Lambda implements Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $dotRef;

    public EndConstraint(androidx.constraintlayout.compose.ConstrainedLayoutReference dotRef) {
        super(1);
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$dotRef.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$dotRef.getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // The width is the gap between the title's start and the parent end; the container adds
        // its bottom padding after this constrainAs modifier.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
