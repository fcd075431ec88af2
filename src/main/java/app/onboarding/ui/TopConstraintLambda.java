/*
 * Constrains the title reference of ThankYouScreen. It spans from the parent's start to its end
 * with fill-to-constraints width, and its top sits topMargin below the parent's top.
 */
package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class TopConstraintLambda extends Lambda implements Function1 {
    public final float topMargin;

    /**
     * ThankYouScreen passes 100 dp when the width class is Expanded and 80 dp otherwise, and
     * builds a new instance whenever that margin changes.
     */
    public TopConstraintLambda(final float topMargin) {
        super(1);
        this.topMargin = topMargin;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), this.topMargin, 0.0F, 4, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
