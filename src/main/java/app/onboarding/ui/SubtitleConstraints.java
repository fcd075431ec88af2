/*
 * Ties the title's horizontal extent to two sibling references captured at construction, so
 * FeatureListItem rebuilds it when the box or arrow reference changes. Its top link to the parent
 * keeps the title at the top of the row, and the subtitle is then hung below it.
 */
package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

/**
 * Applied to the title text. It starts 16 after the icon box and ends 16 before the arrow, is
 * linked to the parent on the other axis, and takes the Dimension.Companion.getFillToConstraints() dimension.
 */
public final class SubtitleConstraints extends Lambda implements Function1 {
    /**
     * Reference to the icon box; the title's start is linked to its end.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $boxRef;
    /**
     * Reference to the arrow; the title's end is linked to its start.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $arrowRef;

    public SubtitleConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference boxRef, androidx.constraintlayout.compose.ConstrainedLayoutReference arrowRef) {
        super(1);
        this.$boxRef = boxRef;
        this.$arrowRef = arrowRef;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Unlike the 6 used for zero-margin links, this call passes the flag 4 together with a
        // 16dp margin.
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$boxRef.getEnd(), ComposeBridge.dp(16), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), this.$arrowRef.getStart(), ComposeBridge.dp(16), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints makes the width span exactly from 16dp after the box to 16dp before
        // the arrow, so long titles wrap rather than overlap the arrow.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
