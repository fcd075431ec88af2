/*
 * Builds the constraint block that places the dot icon; the container constructs it with the
 * title's reference and rebuilds it whenever that reference changes.
 */
package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

/**
 * Constrains the dot to the parent start, vertically aligned with the title.
 */
public final class LabelConstraint extends Lambda implements Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $textRef;

    public LabelConstraint(androidx.constraintlayout.compose.ConstrainedLayoutReference textRef) {
        super(1);
        this.$textRef = textRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        // Linking both top and bottom to the title's top and bottom centres the dot on the title's
        // full height, so a title that wraps to two lines keeps the dot at the middle of both
        // lines.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$textRef.getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$textRef.getBottom(), 0.0f, 0.0f, 6, null);
    }
}
