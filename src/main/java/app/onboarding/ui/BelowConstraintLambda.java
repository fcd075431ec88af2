/*
 * Constrains the content reference of ThankYouScreen. Its top follows the title's bottom after
 * topMargin, its bottom meets the button's top, and its start and end are linked to the parent's,
 * which centres it horizontally. ThankYouScreen remembers one instance and builds a new one only
 * when titleRef, topMargin, buttonRef or landscapeTablet change, so the fields stay fixed for the
 * life of an instance. ConstraintLayout calls invoke with the element's ConstrainScope, and invoke
 * hands it to constrain.
 */
package app.onboarding.ui;

import app.compose.bridge.ConstraintLayoutBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class BelowConstraintLambda extends Lambda implements Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef;
    public final float topMargin;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef;
    public final boolean landscapeTablet;

    public BelowConstraintLambda(final androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef, final float topMargin, final androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef, final boolean landscapeTablet) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, as Function1
        // requires.
        super(1);
        this.titleRef = titleRef;
        this.topMargin = topMargin;
        this.buttonRef = buttonRef;
        this.landscapeTablet = landscapeTablet;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        androidx.constraintlayout.compose.Dimension dimension;
        ComposeBridge.linkToDefault($this$constrainAs.getTop(), this.titleRef.getBottom(), this.topMargin, 0.0F, 4, null);
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // With top and bottom both linked, a fill-to-constraints height spans the whole gap
        // between the title and the button.
        ComposeBridge.linkToDefault($this$constrainAs.getBottom(), this.buttonRef.getTop(), 0.0F, 0.0F, 6, null);
        final androidx.constraintlayout.compose.Dimension.Companion dimensions = androidx.constraintlayout.compose.Dimension.Companion;
        // landscapeTablet selects fixed 360 dp and 706 dp sizes. Otherwise both sizes come from
        // dimensions.getFillToConstraints().
        if (this.landscapeTablet) {
            dimension = ConstraintLayoutBridge.dimensionValue(360);
        } else {
            dimension = dimensions.getFillToConstraints();
        }
        // Height is applied here, before the same local is overwritten with the width choice.
        $this$constrainAs.setHeight(dimension);
        if (this.landscapeTablet) {
            dimension = ConstraintLayoutBridge.dimensionValue(706);
        } else {
            dimension = dimensions.getFillToConstraints();
        }
        $this$constrainAs.setWidth(dimension);
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
