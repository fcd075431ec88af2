/*
 * Constrains the button reference of ThankYouScreen. Its bottom sits 16 dp above the parent's
 * bottom, and its start and end are linked to the parent's, so a narrower width stays centred.
 * Only the width is decided here; ThankYouScreen sets the 48 dp height through a modifier.
 */
package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class CenterConstraintLambda extends Lambda implements Function1 {
    public final boolean landscapeTablet;
    public final boolean expandedWidth;

    public CenterConstraintLambda(final boolean landscapeTablet, final boolean expandedWidth) {
        super(1);
        this.landscapeTablet = landscapeTablet;
        this.expandedWidth = expandedWidth;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        androidx.constraintlayout.compose.Dimension width;
        ComposeBridge.linkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), ComposeBridge.dp(16), 0.0F, 4, null);
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        final androidx.constraintlayout.compose.Dimension.Companion dimensions = androidx.constraintlayout.compose.Dimension.Companion;
        // landscapeTablet is tested first and wins, so a landscape tablet that is also expanded
        // gets 70% of the parent width, not 50%. Without it, expanded width gives 50% and every
        // other case fills the constraints.
        if (this.landscapeTablet) {
            width = dimensions.percent(0.7F);
        } else if (!this.expandedWidth) {
            width = androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints();
        } else {
            width = dimensions.percent(0.5F);
        }
        $this$constrainAs.setWidth(width);
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
