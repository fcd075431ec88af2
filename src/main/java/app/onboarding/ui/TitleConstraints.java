/*
 * Constraint block that FeatureListItem applies to the subtitle text: it places the subtitle 4dp
 * below the referenced text, aligns the two start edges and fills the width up to 16dp before the
 * arrow. It is created only when a subtitle is present and rebuilt when either reference changes.
 */
package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class TitleConstraints extends Lambda implements Function1 {
    /**
     * The text the subtitle hangs under; FeatureListItem passes the title reference, so the
     * subtitle shares the title's start edge.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $textRef;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $arrowRef;

    public TitleConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference textRef, androidx.constraintlayout.compose.ConstrainedLayoutReference arrowRef) {
        super(1);
        this.$textRef = textRef;
        this.$arrowRef = arrowRef;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$textRef.getBottom(), ComposeBridge.dp(4), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$textRef.getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), this.$arrowRef.getStart(), ComposeBridge.dp(16), 0.0f, 4, null);
        // The width fills from the shared start edge to 16dp before the arrow, matching the
        // title's right edge.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point used by constrainAs; it casts the argument and returns Unit.
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
