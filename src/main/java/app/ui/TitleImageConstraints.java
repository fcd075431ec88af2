/*
 * Constraint block for the title image, shared through one static instance. Applied to a
 * ConstrainScope, it pairs the image's top, start and end anchors with the parent's through
 * ComposeBridge.linkToDefault and sets its width to fill to constraints.
 */
package app.ui;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class TitleImageConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TitleImageConstraints INSTANCE = new TitleImageConstraints();

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0f, 6, null);
        // With both start and end paired to the parent, fill-to-constraints sizes the image to the
        // span between them, which suits the FillWidth content scale used when the image is drawn.
        $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    public TitleImageConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
