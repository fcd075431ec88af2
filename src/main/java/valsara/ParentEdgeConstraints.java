/*
 * Pins an element's top and start to the parent's top and start, with both margins left to their
 * defaults. The block needs no captured data, so one shared INSTANCE serves every call. The page
 * uses it for the column holding the kicker, which sits at the top of the layout.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class ParentEdgeConstraints extends Lambda implements Function1 {
    /**
     * Having no fields lets the kicker's constrainAs call reuse this same block on every
     * composition.
     */
    public static final ParentEdgeConstraints INSTANCE = new ParentEdgeConstraints();

    public ParentEdgeConstraints() {
        super(1);
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // No end or width is set, so the kicker column takes its own measured width from the start
        // edge.
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
