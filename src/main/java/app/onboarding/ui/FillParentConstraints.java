/*
 * Constraint block for the row's arrow icon: its end is linked to the parent end, and its top and
 * bottom to the parent top and bottom with zero margins, which centers it vertically. Because it
 * captures nothing, one shared instance serves every composition.
 */
package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class FillParentConstraints extends Lambda implements Function1 {
    /**
     * A single stateless instance, so the constraint block passed in is the same object on every
     * recomposition.
     */
    public static final FillParentConstraints INSTANCE = new FillParentConstraints();

    public FillParentConstraints() {
        super(1);
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry point used by constrainAs; it casts the argument and returns
        // Unit.
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
