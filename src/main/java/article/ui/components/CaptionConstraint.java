/*
 * Positions the constrained item along the bottom of the reference item, spanning its width. The
 * bottom edge is linked to the reference bottom with zero margin. Start and end are linked to the
 * reference start and end, with the shared spacing passed as the margin. Width fills the space
 * between those links, so the item is inset by the spacing on both sides.
 */
package article.ui.components;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.FloatRef;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.ComposeBridge;

public final class CaptionConstraint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $startRef;
    /**
     * The spacing is read from this holder each time apply runs, not copied when the object is
     * built.
     */
    public final FloatRef $spacing;

    public CaptionConstraint(androidx.constraintlayout.compose.ConstrainedLayoutReference startRef, FloatRef spacing) {
        super(1);
        this.$startRef = startRef;
        this.$spacing = spacing;
    }

    public final void apply(ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$startRef.getBottom(), 0.0f, 0.0f, 6, null);
        // With 128dp spacing, the start and end links both receive 128dp, so the item is 256dp
        // narrower than the reference.
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$startRef.getStart(), this.$spacing.element, 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), this.$startRef.getEnd(), this.$spacing.element, 0.0f, 4, null);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object value) {
        apply((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
