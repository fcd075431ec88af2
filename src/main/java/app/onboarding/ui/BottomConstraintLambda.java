/*
 * Constrains the content reference in the landscape-tablet branch of ThankYouScreen. It sits
 * between the title's bottom and the button's top with zero margins on every link, and spans from
 * the parent's start to its end. Unlike BelowConstraintLambda it takes no top margin, so the
 * element starts right under the title. ThankYouScreen remembers the instance and replaces it only
 * when titleRef, buttonRef or landscapeTablet change. invoke is the Function1 entry that
 * ConstraintLayout calls with a ConstrainScope.
 */
package app.onboarding.ui;

import app.compose.bridge.ConstraintLayoutBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class BottomConstraintLambda extends Lambda implements Function1 {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef;
    public final boolean landscapeTablet;

    public BottomConstraintLambda(final androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef, final androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef, final boolean landscapeTablet) {
        super(1);
        this.titleRef = titleRef;
        this.buttonRef = buttonRef;
        this.landscapeTablet = landscapeTablet;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        androidx.constraintlayout.compose.Dimension dimension;
        // Linking both horizontal sides to the parent centres the element when its width is fixed,
        // as in the 706 dp case.
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getTop(), this.titleRef.getBottom(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getBottom(), this.buttonRef.getTop(), 0.0F, 0.0F, 6, null);
        final androidx.constraintlayout.compose.Dimension.Companion dimensions = androidx.constraintlayout.compose.Dimension.Companion;
        // When landscapeTablet holds, both sizes are fixed, at 360 dp and 706 dp. Otherwise both
        // come from dimensions.getFillToConstraints().
        if (this.landscapeTablet) {
            dimension = ConstraintLayoutBridge.dimensionValue(360);
        } else {
            dimension = dimensions.getFillToConstraints();
        }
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
        // An argument that is not a ConstrainScope fails this cast; Unit is returned because the
        // block produces no value.
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
