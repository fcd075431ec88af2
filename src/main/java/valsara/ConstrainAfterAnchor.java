/*
 * Builds the constraint block handed to ConstraintLayout's constrainAs. When invoked with an
 * element's ConstrainScope, it hangs the element's top from the held reference's bottom and ties
 * its start and end to the parent's edges. It then makes the width fill the space between those
 * two edges.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class ConstrainAfterAnchor extends Lambda implements Function1 {
    /**
     * Set once by the constructor and only read afterwards; each constrain call links to this
     * reference's current bottom anchor.
     */
    public final ConstrainedLayoutReference anchor;

    public ConstrainAfterAnchor(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Links f() to the anchor's b() and both c() and e() to the parent, then sets h() to
     * Dimension.Companion.getFillToConstraints(). The headline uses it with kickerRef.
     */
    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Mask 6 marks both margin arguments as defaulted, so the zeros are placeholders;
        // ConstrainIconEnd passes mask 4 when it supplies a real margin.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.anchor.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ConstrainScope fails the cast with ClassCastException before
        // constrain runs.
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
